/*
 * Holds one attendance request as plain String fields, each with a getter and setter and no
 * validation or parsing, so dates and times stay in the text form they arrived in. It declares no
 * @SerializedName, so a reflective mapper such as Gson ties each JSON key to the exact,
 * case-sensitive field name. Implementing Serializable lets Java serialization write it, for
 * example into an Android Bundle.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes it and stops older serialized copies from reading back.
 */
public class MyAttendancePending implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }



    /**
     * Kept apart from REQUESTED_DATE below: the two read different keys, and renaming either field
     * changes which key it reads.
     */
    private String REQUEST_DATE;

    public String getREQUEST_DATE() {
        return REQUEST_DATE;
    }

    public void setREQUEST_DATE(String value) {
        this.REQUEST_DATE = value;
    }


    private String REASON;

    public String getREASON() {
        return REASON;
    }

    public void setREASON(String value) {
        this.REASON = value;
    }


    private String ATTENDANCE_STATUS;

    public String getATTENDANCE_STATUS() {
        return ATTENDANCE_STATUS;
    }

    public void setATTENDANCE_STATUS(String value) {
        this.ATTENDANCE_STATUS = value;
    }


    private String PUNCH_IN;

    public String getPUNCH_IN() {
        return PUNCH_IN;
    }

    public void setPUNCH_IN(String value) {
        this.PUNCH_IN = value;
    }


    private String PUNCH_OUT;

    public String getPUNCH_OUT() {
        return PUNCH_OUT;
    }

    public void setPUNCH_OUT(String value) {
        this.PUNCH_OUT = value;
    }


    private String TOTAL_TIME;

    public String getTOTAL_TIME() {
        return TOTAL_TIME;
    }

    public void setTOTAL_TIME(String value) {
        this.TOTAL_TIME = value;
    }


    private String SHIFT_TIME_FROM;

    public String getSHIFT_TIME_FROM() {
        return SHIFT_TIME_FROM;
    }

    public void setSHIFT_TIME_FROM(String value) {
        this.SHIFT_TIME_FROM = value;
    }


    private String SHIFT_TIME_TO;

    public String getSHIFT_TIME_TO() {
        return SHIFT_TIME_TO;
    }

    public void setSHIFT_TIME_TO(String value) {
        this.SHIFT_TIME_TO = value;
    }


    private String SHIFT_TOTAL_TIME;

    public String getSHIFT_TOTAL_TIME() {
        return SHIFT_TOTAL_TIME;
    }

    public void setSHIFT_TOTAL_TIME(String value) {
        this.SHIFT_TOTAL_TIME = value;
    }


    private String REQUESTED_DATE;

    public String getREQUESTED_DATE() {
        return REQUESTED_DATE;
    }

    public void setREQUESTED_DATE(String value) {
        this.REQUESTED_DATE = value;
    }


    private String REQUESTED_TYPE;

    public String getREQUESTED_TYPE() {
        return REQUESTED_TYPE;
    }

    public void setREQUESTED_TYPE(String value) {
        this.REQUESTED_TYPE = value;
    }


    private String REGID;

    public String getREGID() {
        return REGID;
    }

    public void setREGID(String value) {
        this.REGID = value;
    }


}
