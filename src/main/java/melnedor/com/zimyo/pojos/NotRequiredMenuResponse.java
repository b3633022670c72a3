/*
 * Holds a single leave_type string, with a getter and setter, matched to the JSON key of the same
 * name.
 */
package melnedor.com.zimyo.pojos;

public class NotRequiredMenuResponse {

    private String leave_type;

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }
}
