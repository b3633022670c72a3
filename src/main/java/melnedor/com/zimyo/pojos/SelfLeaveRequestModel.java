/*
 * Holds a leave id and a leave type as strings, with setters only.
 */
package melnedor.com.zimyo.pojos;

public class SelfLeaveRequestModel {

    private String leave_id;
    private String leave_type;

    public void setLeave_id(String leave_id) {
        this.leave_id = leave_id;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }
}
