/*
 * Holds one project as Gson reads it from or writes it to JSON, and also lets the project appear
 * as a chip in the materialchips library through ChipInterface. For a chip, getId gives the
 * project id, getLabel the project name and getInfo the client name, while both avatar methods
 * return null. The nine-argument constructor fills the fields a new project needs; the no-argument
 * one lets Gson build an instance and keep field defaults for absent keys. Several fields are
 * typed Object, so their runtime type follows the JSON shape or what the caller passed in.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class TimesheetProjectPojo implements Serializable, ChipInterface {

    @SerializedName("CREATED_BY")
    private int createdBy;

    @SerializedName("ORG_ID")
    private int orgId;

    @SerializedName("CONTACT_PERSON_PHONE")
    private String contactPersonPhone;

    /**
     * Object-typed like employeeName, teamIds and modifiedOn; after Gson parsing, a JSON number
     * here arrives as a Double, a string as a String, and null stays null.
     */
    @SerializedName("MODIFIED_BY")
    private Object modifiedBy;

    @SerializedName("CLIENT_NAME")
    private String clientName;

    @SerializedName("IP")
    private String ip;

    @SerializedName("CLIENT_GST")
    private String clientGst;

    @SerializedName("END_DATE")
    private String endDate;

    /**
     * The initializer matches the int default, so projectCost is 0 both when PROJECT_COST is
     * absent and when the JSON sends 0.
     */
    @SerializedName("PROJECT_COST")
    private int projectCost=0;

    @SerializedName("START_DATE")
    private String startDate;

    @SerializedName("CONTACT_PERSON_NAME")
    private String contactPersonName;

    @SerializedName("EMPLOYEE_NAME")
    private Object employeeName;

    @SerializedName("CLIENT_LOCATION")
    private String clientLocation;

    @SerializedName("PROJECT_NAME")
    private String projectName;

    @SerializedName("MANAGER_ID")
    private int managerId;

    @SerializedName("STATUS")
    private int status;

    @SerializedName("CLIENT_ID")
    private int clientId;

    @SerializedName("DEPARTMENT_ID")
    private int departmentId;

    /**
     * Holds the List<Integer> given to the constructor when built in code, but after Gson parses a
     * JSON array it holds a list of Double values, so reading its elements as Integer fails with a
     * ClassCastException.
     */
    @SerializedName("TEAM_IDS")
    private Object teamIds;

    @SerializedName("DESCRIPTION")
    private String description;

    @SerializedName("CREATED_ON")
    private String createdOn;

    @SerializedName("CONTACT_PERSON_EMAIL")
    private String contactPersonEmail;

    @SerializedName("MODIFIED_ON")
    private Object modifiedOn;

    /**
     * PROJECT_ID; also the value getId hands to the chip.
     */
    @SerializedName("PROJECT_ID")
    private int projectId;

    /**
     * Leaves projectId, createdBy, orgId, status and the client-name and contact fields at their
     * defaults, so getId returns 0 until setPROJECTID is called.
     */
    public TimesheetProjectPojo(String projectName, String startDate, String endDate, String description, int managerId, int departmentId, List<Integer> teamIds, int clientId, int projectCost) {
        this.projectName = projectName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.managerId = managerId;
        this.departmentId = departmentId;
        this.teamIds = teamIds;
        this.description = description;
        this.clientId = clientId;
        this.projectCost = projectCost;
    }

    public TimesheetProjectPojo() {
    }

    public void setCREATEDBY(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getCREATEDBY() {
        return createdBy;
    }

    public void setORGID(int orgId) {
        this.orgId = orgId;
    }

    public int getORGID() {
        return orgId;
    }

    public void setCONTACTPERSONPHONE(String contactPersonPhone) {
        this.contactPersonPhone = contactPersonPhone;
    }

    public String getCONTACTPERSONPHONE() {
        return contactPersonPhone;
    }

    public void setMODIFIEDBY(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Object getMODIFIEDBY() {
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

    public void setCLIENTGST(String clientGst) {
        this.clientGst = clientGst;
    }

    public String getCLIENTGST() {
        return clientGst;
    }

    public void setENDDATE(String endDate) {
        this.endDate = endDate;
    }

    public String getENDDATE() {
        return endDate;
    }

    public void setPROJECTCOST(int projectCost) {
        this.projectCost = projectCost;
    }

    public int getPROJECTCOST() {
        return projectCost;
    }

    public void setSTARTDATE(String startDate) {
        this.startDate = startDate;
    }

    public String getSTARTDATE() {
        return startDate;
    }

    public void setCONTACTPERSONNAME(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getCONTACTPERSONNAME() {
        return contactPersonName;
    }

    public void setEMPLOYEENAME(Object employeeName) {
        this.employeeName = employeeName;
    }

    public Object getEMPLOYEENAME() {
        return employeeName;
    }

    public void setCLIENTLOCATION(String clientLocation) {
        this.clientLocation = clientLocation;
    }

    public String getCLIENTLOCATION() {
        return clientLocation;
    }

    public void setPROJECTNAME(String projectName) {
        this.projectName = projectName;
    }

    public String getPROJECTNAME() {
        return projectName;
    }

    public void setMANAGERID(int managerId) {
        this.managerId = managerId;
    }

    public int getMANAGERID() {
        return managerId;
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

    public void setDESCRIPTION(String description) {
        this.description = description;
    }

    public String getDESCRIPTION() {
        return description;
    }

    public void setCREATEDON(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCREATEDON() {
        return createdOn;
    }

    public void setCONTACTPERSONEMAIL(String contactPersonEmail) {
        this.contactPersonEmail = contactPersonEmail;
    }

    public String getCONTACTPERSONEMAIL() {
        return contactPersonEmail;
    }

    public void setMODIFIEDON(Object modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Object getMODIFIEDON() {
        return modifiedOn;
    }

    public void setPROJECTID(int projectId) {
        this.projectId = projectId;
    }

    public int getPROJECTID() {
        return projectId;
    }

    /**
     * Prints every JSON-bound field except teamIds and departmentId.
     */
    @Override
    public String toString() {
        return
                "TimesheetProjectPojo{" +
                        "cREATED_BY = '" + createdBy + '\'' +
                        ",oRG_ID = '" + orgId + '\'' +
                        ",cONTACT_PERSON_PHONE = '" + contactPersonPhone + '\'' +
                        ",mODIFIED_BY = '" + modifiedBy + '\'' +
                        ",cLIENT_NAME = '" + clientName + '\'' +
                        ",iP = '" + ip + '\'' +
                        ",cLIENT_GST = '" + clientGst + '\'' +
                        ",eND_DATE = '" + endDate + '\'' +
                        ",pROJECT_COST = '" + projectCost + '\'' +
                        ",sTART_DATE = '" + startDate + '\'' +
                        ",cONTACT_PERSON_NAME = '" + contactPersonName + '\'' +
                        ",eMPLOYEE_NAME = '" + employeeName + '\'' +
                        ",cLIENT_LOCATION = '" + clientLocation + '\'' +
                        ",pROJECT_NAME = '" + projectName + '\'' +
                        ",mANAGER_ID = '" + managerId + '\'' +
                        ",sTATUS = '" + status + '\'' +
                        ",cLIENT_ID = '" + clientId + '\'' +
                        ",dESCRIPTION = '" + description + '\'' +
                        ",cREATED_ON = '" + createdOn + '\'' +
                        ",cONTACT_PERSON_EMAIL = '" + contactPersonEmail + '\'' +
                        ",mODIFIED_ON = '" + modifiedOn + '\'' +
                        ",pROJECT_ID = '" + projectId + '\'' +
                        "}";
    }

    /**
     * Returns the Object field unchanged; its runtime type depends on whether it came from the
     * constructor or from Gson, as noted on the field.
     */
    public Object getTeamIds() {
        return teamIds;
    }

    public void setTeamIds(Type teamIds) {
        this.teamIds = teamIds;
    }

    /**
     * Boxes the int projectId into an Integer; a project built with the nine-argument constructor
     * and never given an id reports 0.
     */
    @Override
    public Object getId() {
        return projectId;
    }

    /**
     * The chip's label is projectName, which is null when PROJECT_NAME is absent from the JSON.
     */
    @Override
    public String getLabel() {
        return projectName;
    }

    /**
     * Returns clientName, which the nine-argument constructor never sets, so chips built from that
     * constructor have a null info value unless setCLIENTNAME is called.
     */
    @Override
    public String getInfo() {
        return clientName;
    }

    /**
     * DEPARTMENT_ID is read and written through these camel-case accessors, unlike most fields
     * here.
     */
    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Always returns null, as does getAvatarUri, so this class supplies the chip with neither an
     * avatar drawable nor an avatar URI.
     */
    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }
}
