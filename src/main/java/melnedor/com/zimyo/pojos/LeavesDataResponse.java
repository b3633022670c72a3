/*
 * Holds one employee's leave summary values, with a getter and a setter for each field, and is
 * Serializable so it can be written as a Java-serialized value. Every value is a string except
 * TOTAL_REMAINING, which is a double, so only that one can be used in arithmetic without parsing.
 * Fields and accessors are interleaved, so LEAVE_TYPE_NAME and ORG_ID are declared further down
 * than the rest.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class LeavesDataResponse implements Serializable{
    private String EMPLOYEE_ID;
    private  String LEAVE_SUMMARY_ID;
    private String MONTH;
    private String YEAR;
    private String LEAVE_TYPE;
    private String CARRY_FORWARD;
    private String NEW_ASSIGNED;
    private String LEAVE_TAKEN;
    private String YET_TO_ACRESS;


    public String getLEAVE_TYPE_NAME() {
        return LEAVE_TYPE_NAME;
    }

    public void setLEAVE_TYPE_NAME(String LEAVE_TYPE_NAME) {
        this.LEAVE_TYPE_NAME = LEAVE_TYPE_NAME;
    }

    /**
     * Declared after its accessors; field order does not change how the class behaves.
     */
    private String LEAVE_TYPE_NAME;
    /**
     * Starts at 0, so an object whose value was never set reports 0 remaining rather than null.
     * LeaveType keeps its own TOTAL_REMAINING as a String instead.
     */
    private   double TOTAL_REMAINING=0;

    private String YEAR_END_BALANCE;
    private String ASSIGN_LEAVE_DATE;
    private String UPDATE_DATE;
    private String IP;

    public String getLEAVE_SUMMARY_ID() {
        return LEAVE_SUMMARY_ID;
    }

    public void setLEAVE_SUMMARY_ID(String LEAVE_SUMMARY_ID) {
        this.LEAVE_SUMMARY_ID = LEAVE_SUMMARY_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    /**
     * Held as a String like the other ids here, whereas LoanPojo keeps ORG_ID as an int.
     */
    private String ORG_ID;

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
        this.EMPLOYEE_ID = EMPLOYEE_ID;
    }

    public String getMONTH() {
        return MONTH;
    }

    public void setMONTH(String MONTH) {
        this.MONTH = MONTH;
    }

    public String getYEAR() {
        return YEAR;
    }

    public void setYEAR(String YEAR) {
        this.YEAR = YEAR;
    }

    public String getLEAVE_TYPE() {
        return LEAVE_TYPE;
    }

    public void setLEAVE_TYPE(String LEAVE_TYPE) {
        this.LEAVE_TYPE = LEAVE_TYPE;
    }

    public String getCARRY_FORWARD() {
        return CARRY_FORWARD;
    }

    public void setCARRY_FORWARD(String CARRY_FORWARD) {
        this.CARRY_FORWARD = CARRY_FORWARD;
    }

    public String getNEW_ASSIGNED() {
        return NEW_ASSIGNED;
    }

    public void setNEW_ASSIGNED(String NEW_ASSIGNED) {
        this.NEW_ASSIGNED = NEW_ASSIGNED;
    }

    public String getLEAVE_TAKEN() {
        return LEAVE_TAKEN;
    }

    public void setLEAVE_TAKEN(String LEAVE_TAKEN) {
        this.LEAVE_TAKEN = LEAVE_TAKEN;
    }

    /**
     * Returns the primitive double, so callers need no null check.
     */
    public double getTOTAL_REMAINING() {
        return TOTAL_REMAINING;
    }

    public void setTOTAL_REMAINING(double TOTAL_REMAINING) {
        this.TOTAL_REMAINING = TOTAL_REMAINING;
    }

    public String getYET_TO_ACRESS() {
        return YET_TO_ACRESS;
    }

    public void setYET_TO_ACRESS(String YET_TO_ACRESS) {
        this.YET_TO_ACRESS = YET_TO_ACRESS;
    }

    public String getYEAR_END_BALANCE() {
        return YEAR_END_BALANCE;
    }

    public void setYEAR_END_BALANCE(String YEAR_END_BALANCE) {
        this.YEAR_END_BALANCE = YEAR_END_BALANCE;
    }

    public String getASSIGN_LEAVE_DATE() {
        return ASSIGN_LEAVE_DATE;
    }

    public void setASSIGN_LEAVE_DATE(String ASSIGN_LEAVE_DATE) {
        this.ASSIGN_LEAVE_DATE = ASSIGN_LEAVE_DATE;
    }

    public String getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public void setUPDATE_DATE(String UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }
}
