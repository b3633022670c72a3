/*
 * Carries one job record between JSON and the app. Gson reads and writes the fields through their
 * @SerializedName keys, and the accessors expose them. Through ChipInterface the same object also
 * acts as a chip, whose id, label and info are the job's iD, jOBNAME and projectName. Gson builds
 * parsed objects with the no-argument constructor, so the initialisers for jobIds and iD apply to
 * them, while the eleven-argument constructor fills only a subset of fields.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobsPojo implements Serializable, ChipInterface {

	@SerializedName("ASSIGNEE")
	private List<TeamPojo> aSSIGNEE;

	@SerializedName("CREATED_BY")
	private int cREATEDBY;

	@SerializedName("CREATED_ON")
	private String cREATEDON;

	@SerializedName("DEPARTMENT_ID")
	private int departmentId;

	@SerializedName("IP")
	private String iP;

	@SerializedName("MODIFIED_BY")
	private int mODIFIEDBY;

	@SerializedName("MODIFIED_ON")
	private String mODIFIEDON;

	@SerializedName("ORG_ID")
	private int oRGID;

	/**
	 * Bound to the lower-case key project_id, while pROJECTID is bound to PROJECT_ID. The two are
	 * separate values, so a response that fills only one leaves the other at 0.
	 */
	@SerializedName("project_id")
	private int projectId;

	@SerializedName("PROJECT_NAME")
	private String projectName;

	/**
	 * Starts as an empty list, so getJobIds returns a list even when IDS is absent from the JSON.
	 * There is no setter, so only Gson or a caller changing the returned list alters it.
	 */
	@SerializedName("IDS")
	private List<Integer> jobIds = new ArrayList<>();


	@SerializedName("ID")
	private int iD = 0;

	@SerializedName("RATE_PER_HOUR")
	private String rATEPERHOUR;

	@SerializedName("JOB_STATUS")
	private int jOBSTATUS;

	@SerializedName("END_DATE")
	private String eNDDATE;

	@SerializedName("START_DATE")
	private String sTARTDATE;

	@SerializedName("JOB_NAME")
	private String jOBNAME;

	@SerializedName("HOURS")
	private String hOURS;

	@SerializedName("DESCRIPTION")
	private String dESCRIPTION;

	@SerializedName("BILLABLE_STATUS")
	private int bILLABLESTATUS;

	/**
	 * A plain list of ids, unlike aSSIGNEE, which holds TeamPojo objects. It is filled by the
	 * constructor or by Gson.
	 */
	@SerializedName("ASSIGNEES")
	private List<Integer> aSSIGNEES;

	/**
	 * Declared as Object because the setters store either a List<WorkItemPojo> or a List<String>.
	 * When Gson fills it from JSON it holds Gson's own generic list or map form, so readers must
	 * check the runtime type before casting.
	 */
	@SerializedName("WORK_ITEMS")
	private Object wORKITEMS;

	@SerializedName("PROJECT_ID")
	private int pROJECTID;

	public JobsPojo() {

	}

	/**
	 * Sets only the fields a new job needs: iD stays 0 and aSSIGNEE and projectName stay null. The
	 * argument order differs from the field order; for example, pROJECTID comes fifth and
	 * rATEPERHOUR sixth.
	 */
	public JobsPojo(String jOBNAME, String sTARTDATE, String eNDDATE, String hOURS, int pROJECTID, String rATEPERHOUR, String dESCRIPTION, int bILLABLESTATUS, int jOBSTATUS, List<Integer> aSSIGNEES, Object wORKITEMS) {
		this.rATEPERHOUR = rATEPERHOUR;
		this.jOBSTATUS = jOBSTATUS;
		this.eNDDATE = eNDDATE;
		this.sTARTDATE = sTARTDATE;
		this.jOBNAME = jOBNAME;
		this.hOURS = hOURS;
		this.dESCRIPTION = dESCRIPTION;
		this.bILLABLESTATUS = bILLABLESTATUS;
		this.aSSIGNEES = aSSIGNEES;
		this.wORKITEMS = wORKITEMS;
		this.pROJECTID = pROJECTID;

	}


	public void setCREATEDBY(int cREATEDBY){
		this.cREATEDBY = cREATEDBY;
	}

	public int getCREATEDBY(){
		return cREATEDBY;
	}

	public void setRATEPERHOUR(String rATEPERHOUR){
		this.rATEPERHOUR = rATEPERHOUR;
	}

	public String getRATEPERHOUR(){
		return rATEPERHOUR;
	}

	public void setORGID(int oRGID){
		this.oRGID = oRGID;
	}

	public int getORGID(){
		return oRGID;
	}

	public void setJOBSTATUS(int jOBSTATUS){
		this.jOBSTATUS = jOBSTATUS;
	}

	public int getJOBSTATUS(){
		return jOBSTATUS;
	}

	public void setMODIFIEDBY(int mODIFIEDBY){
		this.mODIFIEDBY = mODIFIEDBY;
	}

	public int getMODIFIEDBY(){
		return mODIFIEDBY;
	}

	public void setIP(String iP){
		this.iP = iP;
	}

	public String getIP(){
		return iP;
	}

	public void setENDDATE(String eNDDATE){
		this.eNDDATE = eNDDATE;
	}

	public String getENDDATE(){
		return eNDDATE;
	}

	public void setSTARTDATE(String sTARTDATE){
		this.sTARTDATE = sTARTDATE;
	}

	public String getSTARTDATE(){
		return sTARTDATE;
	}

	public void setProjectName(String projectName){
		this.projectName = projectName;
	}

	public String getProjectName(){
		return projectName;
	}

	public void setJOBNAME(String jOBNAME){
		this.jOBNAME = jOBNAME;
	}

	public String getJOBNAME(){
		return jOBNAME;
	}

	public void setHOURS(String hOURS){
		this.hOURS = hOURS;
	}

	public String getHOURS(){
		return hOURS;
	}

	public void setDESCRIPTION(String dESCRIPTION){
		this.dESCRIPTION = dESCRIPTION;
	}

	public String getDESCRIPTION(){
		return dESCRIPTION;
	}

	public void setProjectId(int projectId){
		this.projectId = projectId;
	}

	public int getProjectId(){
		return projectId;
	}

	public void setBILLABLESTATUS(int bILLABLESTATUS){
		this.bILLABLESTATUS = bILLABLESTATUS;
	}

	public int getBILLABLESTATUS(){
		return bILLABLESTATUS;
	}

	public void setASSIGNEE(List<TeamPojo> aSSIGNEE){
		this.aSSIGNEE = aSSIGNEE;
	}

	public List<TeamPojo> getASSIGNEE(){
		return aSSIGNEE;
	}

	public void setCREATEDON(String cREATEDON){
		this.cREATEDON = cREATEDON;
	}

	public String getCREATEDON(){
		return cREATEDON;
	}

	public void setID(int iD){
		this.iD = iD;
	}

	public int getID(){
		return iD;
	}

	public void setMODIFIEDON(String mODIFIEDON){
		this.mODIFIEDON = mODIFIEDON;
	}

	public String getMODIFIEDON(){
		return mODIFIEDON;
	}

	public void setWORKITEMS(List<WorkItemPojo> wORKITEMS){
		this.wORKITEMS = wORKITEMS;
	}

	/**
	 * Stores a List<String> in the same field that setWORKITEMS uses, replacing any work-item list
	 * held before. getWORKITEMS then returns this string list.
	 */
	public void setWORKITEM(List<String> temp){
		this.wORKITEMS = temp;
	}

	public Object getWORKITEMS(){
		return wORKITEMS;
	}

	public void setPROJECTID(int pROJECTID){
		this.pROJECTID = pROJECTID;
	}

	public int getPROJECTID(){
		return pROJECTID;
	}

	@Override
	public String toString(){
		// The labels differ from the JSON keys, and departmentId, jobIds and aSSIGNEES are not
		// printed.
		return 
				"JobsPojo{" + 
				"cREATED_BY = '" + cREATEDBY + '\'' + 
				",rATE_PER_HOUR = '" + rATEPERHOUR + '\'' + 
				",oRG_ID = '" + oRGID + '\'' + 
				",jOB_STATUS = '" + jOBSTATUS + '\'' + 
				",mODIFIED_BY = '" + mODIFIEDBY + '\'' + 
				",iP = '" + iP + '\'' + 
				",eND_DATE = '" + eNDDATE + '\'' + 
				",sTART_DATE = '" + sTARTDATE + '\'' +
				",project_name = '" + projectName + '\'' +
				",jOB_NAME = '" + jOBNAME + '\'' + 
				",hOURS = '" + hOURS + '\'' + 
				",dESCRIPTION = '" + dESCRIPTION + '\'' +
				",project_id = '" + projectId + '\'' +

				",bILLABLE_STATUS = '" + bILLABLESTATUS + '\'' + 
				",aSSIGNEE = '" + aSSIGNEE + '\'' + 
				",cREATED_ON = '" + cREATEDON + '\'' + 
				",iD = '" + iD + '\'' + 
				",mODIFIED_ON = '" + mODIFIEDON + '\'' + 
				",wORK_ITEMS = '" + wORKITEMS + '\'' + 
				",pROJECT_ID = '" + pROJECTID + '\'' + 
				"}";
	}

	/**
	 * Returns iD boxed as an Integer, so a job that was never parsed or given an id reports 0.
	 */
	@Override
	public Object getId() {
		return iD;
	}

	@Override
	public String getLabel() {
		return jOBNAME;
	}

	/**
	 * Comes from projectName, which the eleven-argument constructor does not set, so jobs built
	 * that way return null here.
	 */
	@Override
	public String getInfo() {
		return projectName;
	}

	/**
	 * Both avatar methods return null, so the chip is given no image source.
	 */
	@Override
	public Drawable getAvatarDrawable() {
		return null;
	}

	@Override
	public Uri getAvatarUri() {
		return null;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this object.
	 */
	public List<Integer> getJobIds() {
		return jobIds;
	}
}
