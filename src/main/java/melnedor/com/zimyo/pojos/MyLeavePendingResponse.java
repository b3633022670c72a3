/*
 * Holds one leave request, mostly as String fields with getters and setters, so dates and day
 * counts stay as text. Unannotated fields read the JSON key equal to their case-sensitive name.
 * The last two fields pin that key with @SerializedName and have getters only. The int and boolean
 * fields start at -1 or false, and those values remain when their key is absent, because the
 * implicit constructor runs these initializers. Serializable lets instances pass through Java
 * serialization.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyLeavePendingResponse implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }


    private String LEAVE_ID;

    public String getLEAVE_ID() {
        return LEAVE_ID;
    }

    public void setLEAVE_ID(String value) {
        this.LEAVE_ID = value;
    }


    private String LEAVE_TYPE;

    public String getLEAVE_TYPE() {
        return LEAVE_TYPE;
    }

    public void setLEAVE_TYPE(String value) {
        this.LEAVE_TYPE = value;
    }


    private String DATE_FROM;

    public String getDATE_FROM() {
        return DATE_FROM;
    }

    public void setDATE_FROM(String value) {
        this.DATE_FROM = value;
    }


    /**
     * STATUS and LEAVE_STAUS are separate fields read from separate keys; each has to be filled on
     * its own.
     */
    private String STATUS;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String value) {
        this.STATUS = value;
    }


    private String DATE_TO;

    public String getDATE_TO() {
        return DATE_TO;
    }

    public void setDATE_TO(String value) {
        this.DATE_TO = value;
    }


    private String TOTAL_DAYS;

    public String getTOTAL_DAYS() {
        return TOTAL_DAYS;
    }

    public void setTOTAL_DAYS(String value) {
        this.TOTAL_DAYS = value;
    }


    private String REASON_FOR_LEAVE;

    public String getREASON_FOR_LEAVE() {
        return REASON_FOR_LEAVE;
    }

    public void setREASON_FOR_LEAVE(String value) {
        this.REASON_FOR_LEAVE = value;
    }


    private String LEAVE_STAUS;

    public String getLEAVE_STAUS() {
        return LEAVE_STAUS;
    }

    public void setLEAVE_STAUS(String value) {
        this.LEAVE_STAUS = value;
    }


    /**
     * -1 survives when IS_HALF_DAY is absent, so a missing key can be told apart from an explicit
     * 0.
     */
    private int IS_HALF_DAY = -1;

    public int getIS_HALF_DAY() {
        return IS_HALF_DAY;
    }

    public void setIS_HALF_DAY(int value) {
        this.IS_HALF_DAY = value;
    }


    private String HALF_DAY_TYPE;

    public String getHALF_DAY_TYPE() {
        return HALF_DAY_TYPE;
    }

    public void setHALF_DAY_TYPE(String value) {
        this.HALF_DAY_TYPE = value;
    }


    private String LEAVE_TYPE_NAME;

    public String getLEAVE_TYPE_NAME() {
        return LEAVE_TYPE_NAME;
    }

    public void setLEAVE_TYPE_NAME(String value) {
        this.LEAVE_TYPE_NAME = value;
    }


    /**
     * The annotation fixes the key to LEAVE_TIME, so renaming this field still reads the same key;
     * -1 stays when the key is missing.
     */
    @SerializedName("LEAVE_TIME")
    private int LEAVE_TIME = -1;

    @SerializedName("IS_SHORT_LEAVE")
    private boolean IS_SHORT_LEAVE = false;

    public boolean isIS_SHORT_LEAVE() {
        return IS_SHORT_LEAVE;
    }

    public int getLEAVE_TIME() {
        return LEAVE_TIME;
    }
}
