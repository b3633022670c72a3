/*
 * Holds a role as ROLE_ID and ROLE_NAME, both Strings that start null. The id is text, so
 * comparing ids needs equals rather than ==.
 */
package melnedor.com.zimyo.pojos;

public class RowDataPacketResponse {
    private String ROLE_ID;
    private String ROLE_NAME;

    public String getROLE_ID() {
        return ROLE_ID;
    }

    public void setROLE_ID(String ROLE_ID) {
        this.ROLE_ID = ROLE_ID;
    }

    public String getROLE_NAME() {
        return ROLE_NAME;
    }

    public void setROLE_NAME(String ROLE_NAME) {
        this.ROLE_NAME = ROLE_NAME;
    }
}
