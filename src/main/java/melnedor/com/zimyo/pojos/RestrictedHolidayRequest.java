/*
 * Holds a leave type id, the date of the chosen restricted holiday and a reason. Each is a string
 * that stays null until it is set.
 */
package melnedor.com.zimyo.pojos;

public class RestrictedHolidayRequest {

    private String leave_type_id;
    private String restrictedHolidayDate;
    private String reason;

    public void setLeave_type_id(String leave_type_id) {
        this.leave_type_id = leave_type_id;
    }

    public void setRestrictedHolidayDate(String restrictedHolidayDate) {
        this.restrictedHolidayDate = restrictedHolidayDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
