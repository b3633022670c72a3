/*
 * Holds one leave type and its balance figures as plain fields with paired getters and setters,
 * and implements Serializable so instances can be written as Java-serialized values. Counts and
 * balances are stored as strings, so callers must parse them before any arithmetic, while the two
 * proof fields are ints that default to 0. The three constructors fill different subsets of
 * fields: none, only the name, or the id, name, remaining, balance and proof fields.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class LeaveType implements Serializable {

    // ================================================================================
    // Properties
    // ================================================================================

    private String LEAVE_TYPE_NAME;
    private String LEAVE_ID;
    /**
     * Kept as text, like BALANCE, so a null or non-numeric value passes through unchanged.
     */
    private String TOTAL_REMAINING;
    private String BALANCE;
    /**
     * No constructor sets MAX_AT_A_TIME or MIN_AT_A_TIME, so both stay null until their setters
     * run.
     */
    private String MAX_AT_A_TIME;
    private String MIN_AT_A_TIME;
    /**
     * Initialised to 0 here, so the no-argument and name-only constructors leave both proof fields
     * at 0.
     */
    private int IS_ANY_PROOF_REQURIED = 0;
    private int PROOF_REQ_DAYS = 0;


    // ================================================================================
    // Constructors
    // ================================================================================

    public LeaveType(String leaveId, String leaveTypeName, String totalRemaining, String balance, int is_any_proof_required, int proof_req_days) {

        // The parameters come as leaveId and then leaveTypeName, the reverse of the field order.
        // Swapping them at a call site still compiles but stores the id as the name.
        this.LEAVE_TYPE_NAME = leaveTypeName;
        this.LEAVE_ID = leaveId;
        this.TOTAL_REMAINING = totalRemaining;
        this.BALANCE = balance;
        this.IS_ANY_PROOF_REQURIED = is_any_proof_required;
        this.PROOF_REQ_DAYS = proof_req_days;

    }

    public LeaveType() {
    }

    public LeaveType(String leaveTypeName) {
        this.LEAVE_TYPE_NAME = leaveTypeName;
    }

    // ================================================================================
    // Public Methods
    // ================================================================================

    public String getLEAVE_TYPE_NAME() {
        return LEAVE_TYPE_NAME;
    }

    public void setLEAVE_TYPE_NAME(String leaveTypeName) {
        this.LEAVE_TYPE_NAME = leaveTypeName;
    }


    public String getLEAVE_ID() {
        return LEAVE_ID;
    }

    public void setLEAVE_ID(String leaveid) {
        this.LEAVE_ID = leaveid;
    }


    public String getTOTAL_REMAINING() {
        return TOTAL_REMAINING;
    }

    public void setTOTAL_REMAINING(String total) {
        this.TOTAL_REMAINING = total;
    }


    public String getBALANCE() {
        return BALANCE;
    }

    public void setBALANCE(String balance) {
        this.BALANCE = balance;
    }

    public String getMAX_AT_A_TIME() {
        return MAX_AT_A_TIME;
    }

    public void setMAX_AT_A_TIME(String max_at_a_time) {
        this.MAX_AT_A_TIME = max_at_a_time;
    }


    public String getMIN_AT_A_TIME() {
        return MIN_AT_A_TIME;
    }

    public void setMIN_AT_A_TIME(String min_at_a_time) {
        this.MIN_AT_A_TIME = min_at_a_time;
    }

    public int getIS_ANY_PROOF_REQURIED() {
        return IS_ANY_PROOF_REQURIED;
    }

    public void setIS_ANY_PROOF_REQURIED(int is_any_proof_required) {
        this.IS_ANY_PROOF_REQURIED = is_any_proof_required;
    }

    public int getPROOF_REQ_DAYS() {
        return PROOF_REQ_DAYS;
    }

    public void setPROOF_REQ_DAYS(int proof_req_days) {
        this.PROOF_REQ_DAYS = proof_req_days;
    }

}
