/*
 * Holds one attendance request as eleven String fields with a getter and setter each, and is
 * Java-serializable so the whole record can be written out as one object. Punch times, total time
 * and ids all stay as text, so comparing or adding them needs parsing by the caller.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class TeamAttendanceApproval implements Serializable
{
    /**
     * Every field starts null, because the class declares no constructor or initializers.
     */
    private String REGID;
    private String USER_ID;
    private String ORG_ID;
    private String REQUEST_DATE;
    private String PUNCH_IN;
    private String PUNCH_OUT;
    /**
     * Stored as given rather than computed from PUNCH_IN and PUNCH_OUT, so the three values can
     * disagree if they are set separately.
     */
    private String TOTAL_TIME;
    private String ATTENDANCE_STATUS;
    private String REASON;
    private String REQUESTED_TYPE;
    private String NAME;

    public String getREGID() {
        return REGID;
    }

    public void setREGID(String REGID) {
        this.REGID = REGID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getREQUEST_DATE() {
        return REQUEST_DATE;
    }

    public void setREQUEST_DATE(String REQUEST_DATE) {
        this.REQUEST_DATE = REQUEST_DATE;
    }

    public String getPUNCH_IN() {
        return PUNCH_IN;
    }

    public void setPUNCH_IN(String PUNCH_IN) {
        this.PUNCH_IN = PUNCH_IN;
    }

    public String getPUNCH_OUT() {
        return PUNCH_OUT;
    }

    public void setPUNCH_OUT(String PUNCH_OUT) {
        this.PUNCH_OUT = PUNCH_OUT;
    }

    public String getTOTAL_TIME() {
        return TOTAL_TIME;
    }

    public void setTOTAL_TIME(String TOTAL_TIME) {
        this.TOTAL_TIME = TOTAL_TIME;
    }

    public String getATTENDANCE_STATUS() {
        return ATTENDANCE_STATUS;
    }

    /**
     * Accepts any text; this class enforces no set of allowed statuses.
     */
    public void setATTENDANCE_STATUS(String ATTENDANCE_STATUS) {
        this.ATTENDANCE_STATUS = ATTENDANCE_STATUS;
    }

    public String getREASON() {
        return REASON;
    }

    public void setREASON(String REASON) {
        this.REASON = REASON;
    }

    public String getREQUESTED_TYPE() {
        return REQUESTED_TYPE;
    }

    public void setREQUESTED_TYPE(String REQUESTED_TYPE) {
        this.REQUESTED_TYPE = REQUESTED_TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }
}
