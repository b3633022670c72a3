/*
 * Holds one time-log entry that Gson maps to and from JSON, each field bound by @SerializedName to
 * a mostly upper-case key, with a few lower-case keys mixed in. The public constructor fills the
 * fields needed to create a log. The no-argument constructor lets Gson build an instance and keep
 * the field defaults for keys the JSON leaves out. Being Serializable, an instance can also be
 * passed whole through Java serialization. The getters and setters only read and write the fields;
 * none of them validates or converts a value.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeLogPojo implements Serializable {
    @SerializedName("ORG_ID")
    private int orgId;

    @SerializedName("JOB_ID")
    private int jobId;

    @SerializedName("TASK_NAME")
    private String taskName;

    @SerializedName("IP")
    private String ip;

    /**
     * Stays 0 when the JSON has no IS_MAPPED key, because Gson uses the no-argument constructor
     * and so this initializer runs; getIsMapped near the end of the class reads it.
     */
    @SerializedName("IS_MAPPED")
    private int isMapped = 0;

    /**
     * Starts as an empty list rather than null, so getLogIds can be iterated even when LOG_IDS is
     * absent; the separate loglist field below uses another key and starts as null.
     */
    @SerializedName("LOG_IDS")
    private List<Integer> logIds = new ArrayList<>();

    private boolean selected = false;

    @SerializedName("REMARKS")
    private String remarks;

    @SerializedName("PROJECT_NAME")
    private String projectName;

    @SerializedName("JOB_NAME")
    private String jobName;

    @SerializedName("DATE")
    private String date;

    @SerializedName("STATUS")
    private int status;

    @SerializedName("TIME_SPEND")
    private String timeSpend;

    /**
     * PROJECT_ID lands in projectCode, while the lower-case project_id key lands in projectId
     * below, so getPROJECTID and getProjectId return different fields and can hold different
     * values.
     */
    @SerializedName("PROJECT_ID")
    private int projectCode;

    @SerializedName("START_TIME")
    private String startTime;

    @SerializedName("END_TIME")
    private String endTime;

    @SerializedName("WORK_ITEM")
    private String workItem;

    @SerializedName("project_id")
    private int projectId;

    @SerializedName("ID")
    private int id;

    @SerializedName("TASK_ID")
    private String taskId;

    @SerializedName("loglist")
    private ArrayList<Integer> loglist;

    @SerializedName("token_pram")
    private String token_pram;

    public TimeLogPojo() {
    }

    /**
     * Stores projectcode in projectCode, so it is sent under PROJECT_ID and not project_id; every
     * field not passed keeps its default, so taskName, ip and the rest are null and isMapped is 0.
     */
    public TimeLogPojo(int projectcode, int jobID, String taskId, String startTime, String endTime, String date, String remarks) {
        this.projectCode = projectcode;
        this.jobId = jobID;
        this.taskId = taskId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.date = date;
        this.remarks = remarks;
    }

    public void setIsMapped(int isMapped) {
        this.isMapped = isMapped;
    }

    public void setORGID(int orgId) {
        this.orgId = orgId;
    }

    public int getORGID() {
        return orgId;
    }

    public void setJOBID(int jobId) {
        this.jobId = jobId;
    }

    public int getJOBID() {
        return jobId;
    }

    public void setTASKNAME(String taskName) {
        this.taskName = taskName;
    }

    public String getTASKNAME() {
        return taskName;
    }

    public void setIP(String ip) {
        this.ip = ip;
    }

    public String getIP() {
        return ip;
    }

    public void setREMARKS(String remarks) {
        this.remarks = remarks;
    }

    public String getREMARKS() {
        return remarks;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setJOBNAME(String jobName) {
        this.jobName = jobName;
    }

    public String getJOBNAME() {
        return jobName;
    }

    public void setDATE(String date) {
        this.date = date;
    }

    public String getDATE() {
        return date;
    }

    public void setSTATUS(int status) {
        this.status = status;
    }

    public int getSTATUS() {
        return status;
    }

    public void setTIMESPEND(String timeSpend) {
        this.timeSpend = timeSpend;
    }

    public String getTIMESPEND() {
        return timeSpend;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setID(int id) {
        this.id = id;
    }

    public int getID() {
        return id;
    }

    public void setTASKID(String taskId) {
        this.taskId = taskId;
    }

    public String getTASKID() {
        return taskId;
    }

    /**
     * Writes projectCode, the PROJECT_ID field, not projectId; setProjectId is the one for the
     * project_id key.
     */
    public void setPROJECTID(int projectCode) {
        this.projectCode = projectCode;
    }

    public int getPROJECTID() {
        return projectCode;
    }

    /**
     * Prints most JSON-bound fields; startTime, endTime, workItem, logIds, loglist, token_pram,
     * isMapped and selected are not included.
     */
    @Override
    public String toString() {
        return
                "TimeLogPojo{" +
                        "oRG_ID = '" + orgId + '\'' +
                        ",jOB_ID = '" + jobId + '\'' +
                        ",tASK_NAME = '" + taskName + '\'' +
                        ",iP = '" + ip + '\'' +
                        ",rEMARKS = '" + remarks + '\'' +
                        ",project_name = '" + projectName + '\'' +
                        ",jOB_NAME = '" + jobName + '\'' +
                        ",dATE = '" + date + '\'' +
                        ",sTATUS = '" + status + '\'' +
                        ",tIME_SPEND = '" + timeSpend + '\'' +
                        ",project_id = '" + projectId + '\'' +
                        ",iD = '" + id + '\'' +
                        ",tASK_ID = '" + taskId + '\'' +
                        ",pROJECT_ID = '" + projectCode + '\'' +
                        "}";
    }

    public List<Integer> getLogIds() {
        return logIds;
    }

    /**
     * Keeps the given list itself, so passing null makes getLogIds return null.
     */
    public void setLogIds(List<Integer> logIds) {
        this.logIds = logIds;
    }

    public String getwORKITEM() {
        return workItem;
    }

    public void setwORKITEM(String workItem) {
        this.workItem = workItem;
    }

    public String geteND_TIME() {
        return endTime;
    }

    public void seteND_TIME(String endTime) {
        this.endTime = endTime;
    }

    public String getsTARTTIME() {
        return startTime;
    }

    public void setsTARTTIME(String startTime) {
        this.startTime = startTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ArrayList<Integer> getLoglist() {
        return loglist;
    }

    public void setLoglist(ArrayList<Integer> loglist) {
        this.loglist = loglist;
    }

    public String getToken_pram() {
        return token_pram;
    }

    public void setToken_pram(String token_pram) {
        this.token_pram = token_pram;
    }

    public int getIsMapped() {
        return isMapped;
    }
}
