/*
 * Holds one short-leave type read from JSON through Gson's @SerializedName keys. Only
 * numberOfHours can be set, through the constructor, and the class has no setters, so every other
 * field gets its value only from outside these methods, such as Gson deserialization.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class ShortLeaveTypeResponsePojo {
    @SerializedName("CREATED_BY")
    private int createdBy = -1;
    @SerializedName("DELETE_STATUS")
    private int deleteStatus = -1;
    @SerializedName("CERATED_ON")
    private String createdOn;
    @SerializedName("ORG_ID")
    private int orgId = -1;
    @SerializedName("NUMBER_OF_HOURS")
    private String numberOfHours;
    @SerializedName("LEAVES_IN_MONTH")
    private int leavesInMonth = -1;
    @SerializedName("SHL_ID")
    private int shlId = -1;

    /**
     * Sets only numberOfHours; the int fields keep their -1 initializers and createdOn stays null.
     */
    public ShortLeaveTypeResponsePojo(String numberOfHours) {
        this.numberOfHours = numberOfHours;
    }

    public int getCREATEDBY() {
        return createdBy;
    }

    public int getDELETESTATUS() {
        return deleteStatus;
    }

    public String getNUMBEROFHOURS() {
        return numberOfHours;
    }

    public int getORGID() {
        return orgId;
    }

    public int getLEAVESINMONTH() {
        return leavesInMonth;
    }

    public int getSHLID() {
        return shlId;
    }

    public String getCERATEDON() {
        return createdOn;
    }
}
