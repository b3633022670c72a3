/*
 * Describes one employee, filled by Gson from snake_case and upper-case JSON keys, and exposed to
 * the material chips library through ChipInterface. It keeps two id fields, employee_id and
 * EMPLOYEE_ID, and two name fields, emp_name and EMPLOYEE_NAME, and getId and getLabel choose
 * between each pair. Int fields start at -1 when the constructor runs, and getId treats any value
 * of zero or below as absent. It is also Serializable, so the object can be written out whole,
 * businessUnit included.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;

import java.io.Serializable;

public class TeamPojo implements ChipInterface, Serializable {

	@SerializedName("designation_name")
	private String designationName;

	@SerializedName("gender")
	private String gender;

	@SerializedName("date_of_birth")
	private String dateOfBirth;

	@SerializedName("emp_name")
	private String empName;

	@SerializedName("mobile_no")
	private String mobileNo;

	@SerializedName("reporting_to")
	private int reportingTo = -1;

	/**
	 * Two forms of joining date, joining_date and joining_date_o, are stored side by side as
	 * Strings; nothing here converts one into the other.
	 */
	@SerializedName("joining_date_o")
	private String joiningDateO;

	@SerializedName("employee_status")
	private int employeeStatus = -1;

	/**
	 * Arrives as one String under the upper-case key, and getEMPLOYEEDETAILS and
	 * setEMPLOYEEDETAILS read and write it, while the field itself is camel case.
	 */
	@SerializedName("EMPLOYEE_DETAILS")
	private String employeeDetails;

	@SerializedName("department")
	private int department = -1;

	@SerializedName("emp_email")
	private String empEmail;

	@SerializedName("joining_date")
	private String joiningDate;

	@SerializedName("emp_code")
	private String empCode;

	@SerializedName("last_working_date")
	private String lastWorkingDate;

	@SerializedName("department_name")
	private String departmentName;

	@SerializedName("entity_id")
	private int entityId = -1;

	/**
	 * Typed as Object, so Gson keeps whatever JSON shape arrives, such as a map, list, number or
	 * string. A value passed to setBusinessUnit must be Serializable or null for Java
	 * serialization of a TeamPojo to succeed.
	 */
	@SerializedName("business_unit")
	private Object businessUnit;

	@SerializedName("emp_shift")
	private int empShift = -1;

	@SerializedName("date_of_birth_o")
	private String dateOfBirthO;

	@SerializedName("location_name")
	private String locationName;

	@SerializedName("user_id")
	private int userId = -1;

	@SerializedName("org_id")
	private int orgId = -1;

	/**
	 * Filled from the lower-case key or by the constructor; getId returns it whenever it is above
	 * zero.
	 */
	@SerializedName("employee_id")
	private int employeeId = -1;

	/**
	 * Second id field, read from the upper-case key; getId falls back to it when employeeId is
	 * zero or below.
	 */
	@SerializedName("EMPLOYEE_ID")
	private int EMPLOYEE_ID = -1;

	@SerializedName("DEPARTMENT_ID")
	private int DEPARTMENT_ID = -1;

	/**
	 * Fallback text for getLabel when empName is null.
	 */
	@SerializedName("EMPLOYEE_NAME")
	private String EMPLOYEE_NAME;


	@SerializedName("location")
	private int location = -1;

	@SerializedName("designation")
	private int designation = -1;

	@SerializedName("user_emp_id")
	private int userEmpId = -1;

	/**
	 * Sets the id, name and email that getId, getLabel and getInfo read; every other int field
	 * keeps its -1 initializer and the remaining Strings stay null.
	 */
	public TeamPojo(int employeeId, String empName, String empEmail) {
		this.employeeId = employeeId;
		this.empName = empName;
		this.empEmail = empEmail;
	}

	public void setDesignationName(String designationName){
		this.designationName = designationName;
	}

	public String getDesignationName(){
		return designationName;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public void setEmpName(String empName){
		this.empName = empName;
	}

	public String getEmpName(){
		return empName;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setReportingTo(int reportingTo){
		this.reportingTo = reportingTo;
	}

	public int getReportingTo(){
		return reportingTo;
	}

	public void setJoiningDateO(String joiningDateO){
		this.joiningDateO = joiningDateO;
	}

	public String getJoiningDateO(){
		return joiningDateO;
	}

	public void setEmployeeStatus(int employeeStatus){
		this.employeeStatus = employeeStatus;
	}

	public int getEmployeeStatus(){
		return employeeStatus;
	}

	public void setEMPLOYEEDETAILS(String employeeDetails){
		this.employeeDetails = employeeDetails;
	}

	public String getEMPLOYEEDETAILS(){
		return employeeDetails;
	}

	public void setDepartment(int department){
		this.department = department;
	}

	public int getDepartment(){
		return department;
	}

	public void setEmpEmail(String empEmail){
		this.empEmail = empEmail;
	}

	public String getEmpEmail(){
		return empEmail;
	}

	public void setJoiningDate(String joiningDate){
		this.joiningDate = joiningDate;
	}

	public String getJoiningDate(){
		return joiningDate;
	}

	public void setEmpCode(String empCode){
		this.empCode = empCode;
	}

	public String getEmpCode(){
		return empCode;
	}

	public void setLastWorkingDate(String lastWorkingDate){
		this.lastWorkingDate = lastWorkingDate;
	}

	public String getLastWorkingDate(){
		return lastWorkingDate;
	}

	public void setDepartmentName(String departmentName){
		this.departmentName = departmentName;
	}

	public String getDepartmentName(){
		return departmentName;
	}

	public void setEntityId(int entityId){
		this.entityId = entityId;
	}

	public int getEntityId(){
		return entityId;
	}

	public void setBusinessUnit(Object businessUnit){
		this.businessUnit = businessUnit;
	}

	public Object getBusinessUnit(){
		return businessUnit;
	}

	public void setEmpShift(int empShift){
		this.empShift = empShift;
	}

	public int getEmpShift(){
		return empShift;
	}

	public void setDateOfBirthO(String dateOfBirthO){
		this.dateOfBirthO = dateOfBirthO;
	}

	public String getDateOfBirthO(){
		return dateOfBirthO;
	}

	public void setLocationName(String locationName){
		this.locationName = locationName;
	}

	public String getLocationName(){
		return locationName;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setOrgId(int orgId){
		this.orgId = orgId;
	}

	public int getOrgId(){
		return orgId;
	}

	public void setEmployeeId(int employeeId){
		this.employeeId = employeeId;
	}

	public int getEmployeeId(){
		return employeeId;
	}

	public void setLocation(int location){
		this.location = location;
	}

	public int getLocation(){
		return location;
	}

	public void setDesignation(int designation){
		this.designation = designation;
	}

	public int getDesignation(){
		return designation;
	}

	/**
	 * Builds a debug string that leaves out EMPLOYEE_ID, DEPARTMENT_ID, EMPLOYEE_NAME and
	 * userEmpId, so it does not show the fallback values that getId and getLabel may use; null
	 * Strings print as null.
	 */
	@Override
	public String toString() {
		return "TeamPjo{" +
				"designation_name = '" + designationName + '\'' +
				",gender = '" + gender + '\'' +
				",date_of_birth = '" + dateOfBirth + '\'' +
				",emp_name = '" + empName + '\'' +
				",mobile_no = '" + mobileNo + '\'' +
				",reporting_to = '" + reportingTo + '\'' +
				",joining_date_o = '" + joiningDateO + '\'' +
				",employee_status = '" + employeeStatus + '\'' +
				",eMPLOYEE_DETAILS = '" + employeeDetails + '\'' +
				",department = '" + department + '\'' +
				",emp_email = '" + empEmail + '\'' +
				",joining_date = '" + joiningDate + '\'' +
				",emp_code = '" + empCode + '\'' +
				",last_working_date = '" + lastWorkingDate + '\'' +
				",department_name = '" + departmentName + '\'' +
				",entity_id = '" + entityId + '\'' +
				",business_unit = '" + businessUnit + '\'' +
				",emp_shift = '" + empShift + '\'' +
				",date_of_birth_o = '" + dateOfBirthO + '\'' +
				",location_name = '" + locationName + '\'' +
				",user_id = '" + userId + '\'' +
				",org_id = '" + orgId + '\'' +
				",employee_id = '" + employeeId + '\'' +
				",location = '" + location + '\'' +
				",designation = '" + designation + '\'' +
				"}";
	}



	/**
	 * Returns employeeId when it is above zero, otherwise EMPLOYEE_ID, boxed as an Integer.
	 * Example: employeeId 0 with EMPLOYEE_ID 57 gives 57, while employeeId 12 gives 12 whatever
	 * EMPLOYEE_ID holds.
	 */
	@Override
	public Object getId() {
		return employeeId <= 0? EMPLOYEE_ID: employeeId;
	}

	/**
	 * Returns null, as getAvatarDrawable also does, so this object supplies no image for the chip.
	 */
	@Override
	public Uri getAvatarUri() {
		return null;
	}

	@Override
	public Drawable getAvatarDrawable() {
		return null;
	}

	/**
	 * Uses empName unless it is null, then EMPLOYEE_NAME. An empty empName is not null and is
	 * returned as it is, and the result is null when both fields are null.
	 */
	@Override
	public String getLabel() {
		return empName == null? EMPLOYEE_NAME: empName;
	}

	private String getUniqueName() {
		return empName.replace(" ", "_");
	}

	/**
	 * The chip's secondary text is the email alone, and it is null when empEmail was never set.
	 */
	@Override
	public String getInfo() {
		return empEmail;
	}

	/**
	 * Raw upper-case id, without the fallback that getId applies.
	 */
	public int getEMPLOYEE_ID() {
		return EMPLOYEE_ID;
	}

	public void setEMPLOYEE_ID(int EMPLOYEE_ID) {
		this.EMPLOYEE_ID = EMPLOYEE_ID;
	}

	public int getDEPARTMENT_ID() {
		return DEPARTMENT_ID;
	}

	public void setDEPARTMENT_ID(int DEPARTMENT_ID) {
		this.DEPARTMENT_ID = DEPARTMENT_ID;
	}

	/**
	 * Raw value; getLabel reads it only when empName is null.
	 */
	public String getEMPLOYEE_NAME() {
		return EMPLOYEE_NAME;
	}

	public void setEMPLOYEE_NAME(String EMPLOYEE_NAME) {
		this.EMPLOYEE_NAME = EMPLOYEE_NAME;
	}

	/**
	 * Separate from userId and from both employee id fields; nothing in this class relates them.
	 */
	public int getUserEmpId() {
		return userEmpId;
	}

	public void setUserEmpId(int userEmpId) {
		this.userEmpId = userEmpId;
	}
}
