/*
 * Holds one pending leave request of a team member, with a getter and setter for each field. Most
 * fields are Strings. IS_HALF_DAY and LEAVE_TIME are ints that start at -1, and IS_SHORT_LEAVE is
 * a boolean that starts false, so a new object reads -1, -1 and false until they are set. Two
 * separate name fields, NAME and name, sit side by side, each with its own accessors.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class TeamLeavePending
{
    private String LEAVE_ID;
    private String LEAVE_TYPE;
    private String DATE_FROM;
    private String DATE_TO;
    private String STATUS;
    private String TOTAL_DAYS;
    private String REASON_FOR_LEAVE;
    /**
     * Field and accessors use the spelling LEAVE_STAUS, so callers must read it through
     * getLEAVE_STAUS. It is a separate value from STATUS.
     */
    private String LEAVE_STAUS;
    private String NAME;
    /**
     * Starts at -1, so a value never set can be told apart from any non-negative value written
     * through setIS_HALF_DAY.
     */
    private int IS_HALF_DAY = -1;
    private String HALF_DAY_TYPE;
    private String LEAVE_TYPE_NAME;
    /**
     * The annotation repeats the field name, so the JSON key stays LEAVE_TIME even if the field is
     * renamed.
     */
    @SerializedName("LEAVE_TIME")
    private int LEAVE_TIME = -1;
    @SerializedName("IS_SHORT_LEAVE")
    private boolean IS_SHORT_LEAVE = false;
    /**
     * Distinct from NAME: Java names are case-sensitive, so the two fields and their getName and
     * getNAME accessors hold separate values.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getLEAVE_ID() {
        return LEAVE_ID;
    }

    public void setLEAVE_ID(String LEAVE_ID) {
        this.LEAVE_ID = LEAVE_ID;
    }

    public String getLEAVE_TYPE() {
        return LEAVE_TYPE;
    }

    public void setLEAVE_TYPE(String LEAVE_TYPE) {
        this.LEAVE_TYPE = LEAVE_TYPE;
    }

    public String getDATE_FROM() {
        return DATE_FROM;
    }

    public void setDATE_FROM(String DATE_FROM) {
        this.DATE_FROM = DATE_FROM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getDATE_TO() {
        return DATE_TO;
    }

    public void setDATE_TO(String DATE_TO) {
        this.DATE_TO = DATE_TO;
    }

    public String getTOTAL_DAYS() {
        return TOTAL_DAYS;
    }

    public void setTOTAL_DAYS(String TOTAL_DAYS) {
        this.TOTAL_DAYS = TOTAL_DAYS;
    }

    public String getREASON_FOR_LEAVE() {
        return REASON_FOR_LEAVE;
    }

    public void setREASON_FOR_LEAVE(String REASON_FOR_LEAVE) {
        this.REASON_FOR_LEAVE = REASON_FOR_LEAVE;
    }

    public String getLEAVE_STAUS() {
        return LEAVE_STAUS;
    }

    public void setLEAVE_STAUS(String LEAVE_STAUS) {
        this.LEAVE_STAUS = LEAVE_STAUS;
    }

    public int getIS_HALF_DAY() {
        return IS_HALF_DAY;
    }

    public void setIS_HALF_DAY(int IS_HALF_DAY) {
        this.IS_HALF_DAY = IS_HALF_DAY;
    }

    public String getHALF_DAY_TYPE() {
        return HALF_DAY_TYPE;
    }

    public void setHALF_DAY_TYPE(String HALF_DAY_TYPE) {
        this.HALF_DAY_TYPE = HALF_DAY_TYPE;
    }

    public String getLEAVE_TYPE_NAME() {
        return LEAVE_TYPE_NAME;
    }

    public void setLEAVE_TYPE_NAME(String LEAVE_TYPE_NAME) {
        this.LEAVE_TYPE_NAME = LEAVE_TYPE_NAME;
    }

    public int getLEAVE_TIME() {
        return LEAVE_TIME;
    }

    public void setLEAVE_TIME(int LEAVE_TIME) {
        this.LEAVE_TIME = LEAVE_TIME;
    }

    public boolean isIS_SHORT_LEAVE() {
        return IS_SHORT_LEAVE;
    }

    public void setIS_SHORT_LEAVE(boolean IS_SHORT_LEAVE) {
        this.IS_SHORT_LEAVE = IS_SHORT_LEAVE;
    }
}
