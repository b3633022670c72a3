package melnedor.com.zimyo.pojos;

/**
 * Regularization and on-duty body. type is boxed, so a regularization that never sets it sends
 * no type key; on-duty sends 3 with customer_name and visitlocation.
 */
public class AttendanceRegularizeRequest {

    private String punch_in;
    private String punch_out;
    private String requested_date;
    private String reason;
    private Integer type;
    private String customer_name;
    private String visitlocation;

    public void setPunch_in(String punch_in) {
        this.punch_in = punch_in;
    }

    public void setPunch_out(String punch_out) {
        this.punch_out = punch_out;
    }

    public void setRequested_date(String requested_date) {
        this.requested_date = requested_date;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setVisitlocation(String visitlocation) {
        this.visitlocation = visitlocation;
    }
}
