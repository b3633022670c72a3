package melnedor.com.zimyo.pojos;

public class ApplyLeaveRequestModel {

    // Field names double as the JSON keys. Dates go as yyyy-MM-dd.
    private String leave_type_id;
    private String from_date;
    private String to_date;
    /**
     * 1 for a half day, 0 for full days. half_day_type is "first_half" or "second_half" for a half
     * day and null otherwise, the same values the pending-leave lists read back.
     */
    private int is_half_day;
    private String half_day_type;
    private String reason;
    /**
     * The file name uploadAttachment answered with, or null when no proof is attached.
     */
    private String attachment;

    public void setLeave_type_id(String leave_type_id) {
        this.leave_type_id = leave_type_id;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public void setIs_half_day(int is_half_day) {
        this.is_half_day = is_half_day;
    }

    public void setHalf_day_type(String half_day_type) {
        this.half_day_type = half_day_type;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
