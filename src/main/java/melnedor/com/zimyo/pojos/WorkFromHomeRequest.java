/*
 * Request body for a work-from-home day, filled field by field through setters. It has no getters,
 * so its values are read only by reflection, such as a JSON serializer.
 */
package melnedor.com.zimyo.pojos;

public class WorkFromHomeRequest {

    private String punch_in;
    private String punch_out;
    private String requested_date;
    private String reason;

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
}
