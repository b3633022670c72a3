/*
 * Holds a leave id, a status string and two int flags for a leave decision. It has only setters,
 * so nothing in the class reads the values back, and a flag that is never set stays 0.
 */
package melnedor.com.zimyo.pojos;

public class ApproveLeaveRequestModel {

    private String status;
    private String leave_id;
    private int is_short_leave;
    private int is_loss_pay_leave;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLeave_id(String leave_id) {
        this.leave_id = leave_id;
    }

    public void setIs_short_leave(int is_short_leave) {
        this.is_short_leave = is_short_leave;
    }

    public void setIs_loss_pay_leave(int is_loss_pay_leave) {
        this.is_loss_pay_leave = is_loss_pay_leave;
    }
}
