/*
 * Groups the inputs for a short-leave application: a date, the reasons, and two integer codes for
 * time and type. There are no annotations, so under Gson the field names themselves, such as
 * leave_date, become the JSON keys.
 */
package melnedor.com.zimyo.pojos;

public class ApplyShortLeaveRequestPojo {
    private String leave_date;
    private String reasons;
    private int leave_time;
    private int leave_type;

    /**
     * leave_time and leave_type are both ints, so the compiler cannot catch the two being swapped
     * at a call site.
     */
    public ApplyShortLeaveRequestPojo(String leave_date, String reasons, int leave_time, int leave_type) {
        this.leave_date = leave_date;
        this.reasons = reasons;
        this.leave_time = leave_time;
        this.leave_type = leave_type;
    }

    public String getLeave_date() {
        return leave_date;
    }

    public void setLeave_date(String leave_date) {
        this.leave_date = leave_date;
    }

    public String getReasons() {
        return reasons;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public int getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(int leave_time) {
        this.leave_time = leave_time;
    }

    public int getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(int leave_type) {
        this.leave_type = leave_type;
    }
}
