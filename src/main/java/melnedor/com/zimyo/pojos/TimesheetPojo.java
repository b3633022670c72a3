/*
 * Holds one timesheet record read from or written as JSON by Gson, each field bound to an
 * upper-case key through @SerializedName. Numeric fields start at -1 and taskIds at an empty list.
 * Because the class has only the implicit no-argument constructor, Gson runs these initializers,
 * so a key missing from the JSON leaves its field at -1 rather than 0. The accessors copy values
 * in and out without checks, and taskIds has a getter but no setter.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimesheetPojo {

    /**
     * -1 here and on the other int fields is what remains when the key is absent from the JSON, so
     * a caller can tell that case apart from a 0 the JSON actually sent.
     */
    @SerializedName("CREATED_BY")
    private int createdBy = -1;

    @SerializedName("ALL_DETAILS")
    private String allDetails;

    @SerializedName("ORG_ID")
    private int orgId = -1;

    @SerializedName("TIMESHEET_NAME")
    private String timesheetName;

    @SerializedName("PROJECT")
    private String project;

    /**
     * Only Gson or a caller holding the list from getTaskIds can change it; there is no setter.
     */
    @SerializedName("TASK_IDS")
    private List<Integer> taskIds = new ArrayList<>();

    @SerializedName("EMPLOYEE_ID")
    private int employeeId = -1;

    @SerializedName("MODIFIED_BY")
    private int modifiedBy = -1;

    @SerializedName("CLIENT_NAME")
    private String clientName;

    @SerializedName("IP")
    private String ip;

    /**
     * Typed Object, so Gson fills it with whatever JSON value arrives, such as a String, a Double
     * for a number, a List for an array or a Map for an object, and callers must check the type
     * before casting.
     */
    @SerializedName("TASK_DESCRIPTION")
    private Object taskDescription;

    @SerializedName("STATUS")
    private int status = -1;

    @SerializedName("CLIENT_ID")
    private int clientId= -1;

    @SerializedName("BILLABLE_STATUS")
    private int billableStatus = -1;

    @SerializedName("CREATED_ON")
    private String createdOn;

    @SerializedName("MODIFIED_ON")
    private String modifiedOn;

    /**
     * Also typed Object, with the same rule as taskDescription: its runtime type follows the shape
     * of the JSON value.
     */
    @SerializedName("JOB")
    private Object job;

    @SerializedName("TASK_ID")
    private int taskId= -1;

    public void setCREATEDBY(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getCREATEDBY() {
        return createdBy;
    }

    public void setALLDETAILS(String allDetails) {
        this.allDetails = allDetails;
    }

    public String getALLDETAILS() {
        return allDetails;
    }

    public void setORGID(int orgId) {
        this.orgId = orgId;
    }

    public int getORGID() {
        return orgId;
    }

    public void setTIMESHEETNAME(String timesheetName) {
        this.timesheetName = timesheetName;
    }

    public String getTIMESHEETNAME() {
        return timesheetName;
    }

    public void setPROJECT(String project) {
        this.project = project;
    }

    public String getPROJECT() {
        return project;
    }

    public void setEMPLOYEEID(int employeeId) {
        this.employeeId = employeeId;
    }

    public int getEMPLOYEEID() {
        return employeeId;
    }

    public void setMODIFIEDBY(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public int getMODIFIEDBY() {
        return modifiedBy;
    }

    public void setCLIENTNAME(String clientName) {
        this.clientName = clientName;
    }

    public String getCLIENTNAME() {
        return clientName;
    }

    public void setIP(String ip) {
        this.ip = ip;
    }

    public String getIP() {
        return ip;
    }

    public void setTASKDESCRIPTION(Object taskDescription) {
        this.taskDescription = taskDescription;
    }

    public Object getTASKDESCRIPTION() {
        return taskDescription;
    }

    public void setSTATUS(int status) {
        this.status = status;
    }

    public int getSTATUS() {
        return status;
    }

    public void setCLIENTID(int clientId) {
        this.clientId = clientId;
    }

    public int getCLIENTID() {
        return clientId;
    }

    public void setBILLABLESTATUS(int billableStatus) {
        this.billableStatus = billableStatus;
    }

    public int getBILLABLESTATUS() {
        return billableStatus;
    }

    public void setCREATEDON(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCREATEDON() {
        return createdOn;
    }

    public void setMODIFIEDON(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getMODIFIEDON() {
        return modifiedOn;
    }

    public void setJOB(Object job) {
        this.job = job;
    }

    public Object getJOB() {
        return job;
    }

    /**
     * Setting -1 puts the field back in the same state as an absent TASK_ID key.
     */
    public void setTASKID(int taskId) {
        this.taskId = taskId;
    }

    public int getTASKID() {
        return taskId;
    }

    /**
     * Prints every JSON-bound field except taskIds.
     */
    @Override
    public String toString() {
        return
                "TimesheetPojo{" +
                        "cREATED_BY = '" + createdBy + '\'' +
                        ",aLL_DETAILS = '" + allDetails + '\'' +
                        ",oRG_ID = '" + orgId + '\'' +
                        ",tIMESHEET_NAME = '" + timesheetName + '\'' +
                        ",pROJECT = '" + project + '\'' +
                        ",eMPLOYEE_ID = '" + employeeId + '\'' +
                        ",mODIFIED_BY = '" + modifiedBy + '\'' +
                        ",cLIENT_NAME = '" + clientName + '\'' +
                        ",iP = '" + ip + '\'' +
                        ",tASK_DESCRIPTION = '" + taskDescription + '\'' +
                        ",sTATUS = '" + status + '\'' +
                        ",cLIENT_ID = '" + clientId + '\'' +
                        ",bILLABLE_STATUS = '" + billableStatus + '\'' +
                        ",cREATED_ON = '" + createdOn + '\'' +
                        ",mODIFIED_ON = '" + modifiedOn + '\'' +
                        ",jOB = '" + job + '\'' +
                        ",tASK_ID = '" + taskId + '\'' +
                        "}";
    }

    /**
     * Returns the field itself, not a copy, so adding to or clearing the returned list changes
     * this object; when TASK_IDS is absent it is the empty list from the initializer.
     */
    public List<Integer> getTaskIds() {
        return taskIds;
    }
}
