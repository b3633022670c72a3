/*
 * Holds a status and a reg_id, both strings that stay null until they are set.
 */
package melnedor.com.zimyo.pojos;

public class AttendanceApproveRequestModel {

    private String status;
    private String reg_id;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }
}
