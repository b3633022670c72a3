/*
 * Holds one client record that Gson fills from upper-case JSON keys through the @SerializedName
 * annotations, and also serves as a chip item for the materialchips library through ChipInterface.
 * As a chip, its id is clientId, its label is clientName, and it supplies no avatar or extra info.
 * It is Serializable, so Java serialization can carry it. The eight-argument constructor sets only
 * the fields a caller types in: name, location, GST, contact details, currency and billing method.
 * The ids, status, IP and audit fields stay at 0 or null until their setters or Gson fill them.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;

import java.io.Serializable;

public class ClientPojo implements Serializable, ChipInterface {

	@SerializedName("CREATED_BY")
	private int createdBy;
	@SerializedName("ORG_ID")
	private int orgId;
	@SerializedName("CONTACT_PERSON_PHONE")
	private String contactPersonPhone;
	@SerializedName("MODIFIED_BY")
	private int modifiedBy;
	@SerializedName("CLIENT_NAME")
	private String clientName;
	@SerializedName("CLIENT_GST")
	private String clientGst;
	@SerializedName("IP")
	private String ip;
	@SerializedName("CONTACT_PERSON_NAME")
	private String contactPersonName;
	@SerializedName("CLIENT_LOCATION")
	private String clientLocation;
	@SerializedName("STATUS")
	private int status;
	@SerializedName("CLIENT_ID")
	private int clientId;
	@SerializedName("CREATED_ON")
	private String createdOn;
	@SerializedName("CONTACT_PERSON_EMAIL")
	private String contactPersonEmail;
	@SerializedName("MODIFIED_ON")
	private String modifiedOn;
	@SerializedName("LOCATION_NAME")
	private String locationName;
	/**
	 * Gson reads the "CURRENCY" key into this field because of the annotation. Renaming the Java
	 * field leaves the JSON key unchanged.
	 */
	@SerializedName("CURRENCY")
	private String CURRENCY;
	/**
	 * The JSON key is "BILLING_METHOD", while the field and its accessors use the spelling
	 * BILLING_METHORD. Only the annotation ties the two together, so keep it when renaming.
	 */
	@SerializedName("BILLING_METHOD")
	private int BILLING_METHORD;

	/**
	 * Gson uses this no-argument constructor when deserializing. Any field whose key is absent
	 * keeps its default of 0 or null.
	 */
	public ClientPojo() {}

	/**
	 * Builds a client from entered values only. clientId stays 0 here, so getId() returns an
	 * Integer 0 for objects made this way.
	 */
	public ClientPojo(String clientName, String clientLocation, String clientGst, String contactPersonName, String contactPersonEmail, String contactPersonPhone, String currency, int billingMethord) {
		this.clientName = clientName;
		this.clientLocation = clientLocation;
		this.clientGst = clientGst;
		this.contactPersonName = contactPersonName;
		this.contactPersonEmail = contactPersonEmail;
		this.contactPersonPhone = contactPersonPhone;
		this.CURRENCY = currency;
		this.BILLING_METHORD = billingMethord;
	}

	public void setCREATEDBY(int createdBy){
		this.createdBy = createdBy;
	}

	public int getCREATEDBY(){
		return createdBy;
	}

	public void setORGID(int orgId){
		this.orgId = orgId;
	}

	public int getORGID(){
		return orgId;
	}

	public void setCONTACTPERSONPHONE(String contactPersonPhone){
		this.contactPersonPhone = contactPersonPhone;
	}

	public String getCONTACTPERSONPHONE(){
		return contactPersonPhone;
	}

	public void setMODIFIEDBY(int modifiedBy){
		this.modifiedBy = modifiedBy;
	}

	public int getMODIFIEDBY(){
		return modifiedBy;
	}

	public void setCLIENTNAME(String clientName){
		this.clientName = clientName;
	}

	public String getCLIENTNAME(){
		return clientName;
	}

	public void setCLIENTGST(String clientGst){
		this.clientGst = clientGst;
	}

	public String getCLIENTGST(){
		return clientGst;
	}

	public void setIP(String ip){
		this.ip = ip;
	}

	public String getIP(){
		return ip;
	}

	public void setCONTACTPERSONNAME(String contactPersonName){
		this.contactPersonName = contactPersonName;
	}

	public String getCONTACTPERSONNAME(){
		return contactPersonName;
	}

	public void setCLIENTLOCATION(String clientLocation){
		this.clientLocation = clientLocation;
	}

	public String getCLIENTLOCATION(){
		return clientLocation;
	}

	public void setSTATUS(int status){
		this.status = status;
	}

	public int getSTATUS(){
		return status;
	}

	public void setCLIENTID(int clientId){
		this.clientId = clientId;
	}

	public int getCLIENTID(){
		return clientId;
	}

	public void setCREATEDON(String createdOn){
		this.createdOn = createdOn;
	}

	public String getCREATEDON(){
		return createdOn;
	}

	public void setCONTACTPERSONEMAIL(String contactPersonEmail){
		this.contactPersonEmail = contactPersonEmail;
	}

	public String getCONTACTPERSONEMAIL(){
		return contactPersonEmail;
	}

	public void setMODIFIEDON(String modifiedOn){
		this.modifiedOn = modifiedOn;
	}

	public String getMODIFIEDON(){
		return modifiedOn;
	}

	public void setLOCATIONNAME(String locationName){
		this.locationName = locationName;
	}

	public String getLOCATIONNAME(){
		return locationName;
	}

	@Override
	public String toString(){
		// CURRENCY and BILLING_METHORD are not included, so two clients that differ only in those
		// fields print the same.
		return
				"ClientPojo{" +
						"cREATED_BY = '" + createdBy + '\'' +
						",oRG_ID = '" + orgId + '\'' +
						",cONTACT_PERSON_PHONE = '" + contactPersonPhone + '\'' +
						",mODIFIED_BY = '" + modifiedBy + '\'' +
						",cLIENT_NAME = '" + clientName + '\'' +
						",cLIENT_GST = '" + clientGst + '\'' +
						",iP = '" + ip + '\'' +
						",cONTACT_PERSON_NAME = '" + contactPersonName + '\'' +
						",cLIENT_LOCATION = '" + clientLocation + '\'' +
						",sTATUS = '" + status + '\'' +
						",cLIENT_ID = '" + clientId + '\'' +
						",cREATED_ON = '" + createdOn + '\'' +
						",cONTACT_PERSON_EMAIL = '" + contactPersonEmail + '\'' +
						",mODIFIED_ON = '" + modifiedOn + '\'' +
						",lOCATION_NAME = '" + locationName + '\'' +
						"}";
	}

	/**
	 * Autoboxes the int clientId to an Integer. A client with no id set therefore reports 0, not
	 * null.
	 */
	@Override
	public Object getId() {
		return clientId;
	}

	@Override
	public String getLabel() {
		return clientName;
	}

	/**
	 * Returning null from both avatar methods means the chip is given no image source.
	 */
	@Override
	public Uri getAvatarUri() {
		return null;
	}

	@Override
	public Drawable getAvatarDrawable() {
		return null;
	}

	@Override
	public String getInfo() {
		// No secondary text is supplied for the chip. getLabel() is the only text it gets.
		return null;
	}

	public String getCURRENCY() {
		return CURRENCY;
	}

	public void setCURRENCY(String CURRENCY) {
		this.CURRENCY = CURRENCY;
	}

	/**
	 * These accessors keep the field's BILLING_METHORD spelling, so code that calls them must use
	 * that spelling too.
	 */
	public int getBILLING_METHORD() {
		return BILLING_METHORD;
	}

	public void setBILLING_METHORD(int BILLING_METHORD) {
		this.BILLING_METHORD = BILLING_METHORD;
	}
}
