package melnedor.com.zimyo.pojos;

public class CompOffRequestModel {

    // Field names double as the JSON keys. worked_date is the yyyy-MM-dd day worked.
    private String worked_date;
    private String reason;

    public void setWorked_date(String worked_date) {
        this.worked_date = worked_date;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
