/*
 * Holds one employee record that Gson decodes from a JSON object. Each field is bound to a mostly
 * upper-case key through @SerializedName. There are no setters and no explicit constructor, so
 * values arrive only through Gson's reflective field writes. Callers read them back through
 * getters named after the key with its underscores removed. A key Gson does not find leaves its
 * field at the Java default: 0 for int fields, and null for the String, Object and EmpDetails
 * fields.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class PresentEmployeeList {

	/**
	 * The annotation string is the exact JSON key. Renaming the Java field is harmless, but
	 * changing the string breaks the binding silently: Gson skips unknown keys, and the field
	 * keeps its default with no error.
	 */
	@SerializedName("ORG_ID")
	private int orgId;

	@SerializedName("ENTITY_ID")
	private int entityId;

	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON value. A string becomes
	 * String, any number becomes Double, an object becomes a Map and an array becomes a List. For
	 * example, 42 comes back as 42.0, so callers must check the type before casting or printing.
	 */
	@SerializedName("MODE_OF_SEPARATION")
	private Object modeOfSeparation;

	@SerializedName("USER_ID")
	private int userId;

	@SerializedName("BUSINESS_CODE")
	private Object businessCode;

	@SerializedName("REPORTING_TO")
	private int reportingTo;

	@SerializedName("BLOOD_GROUP")
	private String bloodGroup;

	@SerializedName("ATTENDANCEID")
	private int attendanceId;

	@SerializedName("EMPLOYEE_SHIFT")
	private int employeeShift;

	/**
	 * Typed String, while its counterpart under TIME_TO_OLD is Object, so the two values can come
	 * back as different Java types for the same kind of data.
	 */
	@SerializedName("TIME_FROM_OLD")
	private String timeFromOld;

	/**
	 * When the JSON holds a nested object this arrives as a Map, and when it holds a string it
	 * stays a String. Nothing in this class parses that string further.
	 */
	@SerializedName("SHIFT_JSON_DATA")
	private Object shiftJsonData;

	@SerializedName("MOTHER_NAME")
	private String motherName;

	/**
	 * This is the only lower-case key and the only field bound to a dedicated class. Gson decodes
	 * the nested JSON object into EmpDetails, and null or absence leaves it null, so check before
	 * dereferencing.
	 */
	@SerializedName("emp_details")
	private EmpDetails empDetails;

	@SerializedName("PERMANENT_ADDRESS")
	private String permanentAddress;

	@SerializedName("SKILL_LEVEL")
	private int skillLevel;

	@SerializedName("ANNIVERSARY_DATE")
	private String anniversaryDate;

	@SerializedName("USER_IP")
	private String userIp;

	@SerializedName("ESI_NUMBER")
	private String esiNumber;

	@SerializedName("JOB_DESCRIPTION")
	private String jobDescription;

	@SerializedName("IP")
	private String ip;

	@SerializedName("DEPARTMENT")
	private int department;

	@SerializedName("EMP_GRADE")
	private Object empGrade;

	/**
	 * NOTICE_PERIOD is a different key from EMPLOYEE_NOTICE_PERIOD and has a different type: this
	 * one is text, the other an int. Each is filled independently.
	 */
	@SerializedName("NOTICE_PERIOD")
	private String noticePeriod;

	@SerializedName("EMPLOYEE_STATUS")
	private int employeeStatus;

	@SerializedName("ATTENDANCE_REGULARIZATION")
	private int attendanceRegularization;

	/**
	 * Left untyped, so a JSON true or false arrives as Boolean, a number as Double and a string as
	 * String.
	 */
	@SerializedName("IS_TRANSFERED")
	private Object isTransfered;

	@SerializedName("LEAVE_RULE_ID")
	private int leaveRuleId;

	@SerializedName("CREATED_ON")
	private String createdOn;

	@SerializedName("SOURCE")
	private String source;

	/**
	 * An int rather than a boolean, so a JSON true or false under this key makes Gson throw
	 * instead of mapping to 1 or 0.
	 */
	@SerializedName("IS_SYNC")
	private int isSync;

	@SerializedName("JOINING_MAIL_STATUS")
	private int joiningMailStatus;

	@SerializedName("LOCATION")
	private int location;

	@SerializedName("PERSNLID")
	private int persnlId;

	@SerializedName("NATIONALITY")
	private String nationality;

	@SerializedName("EFFECTIVE_DATE")
	private Object effectiveDate;

	@SerializedName("LAST_MODIFIED_BY")
	private int lastModifiedBy;

	@SerializedName("APPROVAL_STATUS")
	private int approvalStatus;

	@SerializedName("ROSTER_STATUS")
	private int rosterStatus;

	@SerializedName("COST_CENTER")
	private Object costCenter;

	@SerializedName("SPOUSE_NAME")
	private Object spouseName;

	@SerializedName("EMPLOYEE_CODE")
	private String employeeCode;

	@SerializedName("PAYROLL_STATUS")
	private int payrollStatus;

	@SerializedName("BIO_METRIC_ID")
	private String bioMetricId;

	@SerializedName("LOGIN_POP_STATUS")
	private int loginPopStatus;

	@SerializedName("TIME_TO")
	private String timeTo;

	@SerializedName("UAN_NUMBER")
	private Object uanNumber;

	@SerializedName("SUB_DEPARTMENT")
	private Object subDepartment;

	@SerializedName("EMPLOYEE_MODIFIED_DETAILS")
	private Object employeeModifiedDetails;

	@SerializedName("SOURCE_ID")
	private int sourceId;

	@SerializedName("EMPLOYMENT_TYPE")
	private Object employmentType;

	@SerializedName("TRANSFER_DATES")
	private Object transferDates;

	@SerializedName("EMPLOYEE_PERSONAL_EMAIL")
	private Object employeePersonalEmail;

	@SerializedName("SHIFT_TIME_TO")
	private Object shiftTimeTo;

	@SerializedName("ATTENDANCE_REASON")
	private Object attendanceReason;

	@SerializedName("MOBILE_PHONE")
	private Object mobilePhone;

	@SerializedName("EMPLOYEE_EMAIL")
	private String employeeEmail;

	@SerializedName("EMPLOYEE_NOTICE_PERIOD")
	private int employeeNoticePeriod;

	@SerializedName("APPOINTMENT_LATTER_DATE")
	private Object appointmentLatterDate;

	@SerializedName("DESIGNATION")
	private int designation;

	@SerializedName("TIME_TO_OLD")
	private Object timeToOld;

	@SerializedName("ABOUT_ME")
	private String aboutMe;

	@SerializedName("EMPLOYEE_ID")
	private int employeeId;

	@SerializedName("EMPLOYEE_LAST_NAME")
	private Object employeeLastName;

	@SerializedName("EMPLOYEE_MIDDLE_NAME")
	private Object employeeMiddleName;

	@SerializedName("MARITAL_STATUS")
	private int maritalStatus;

	@SerializedName("RESIDENCE_PHONE")
	private String residencePhone;

	@SerializedName("PROBATION_PERIOD")
	private String probationPeriod;

	@SerializedName("STATUS")
	private int status;

	@SerializedName("SOURCE_OF_HIRE")
	private Object sourceOfHire;

	@SerializedName("EMPLOYEE_SECONDRY_SHIFT")
	private Object employeeSecondryShift;

	@SerializedName("REPORTING_HR")
	private Object reportingHr;

	/**
	 * Kept as String, so leading zeros and digits beyond the int or long range survive decoding. A
	 * bare JSON number is also accepted and stored as its text.
	 */
	@SerializedName("ACCOUNT_NUMBER")
	private String accountNumber;

	@SerializedName("SEPARATION_MAIL_STATUS")
	private int separationMailStatus;

	@SerializedName("OFFICE_PHONE")
	private String officePhone;

	@SerializedName("LEAVE_ASSIGN_DATE")
	private Object leaveAssignDate;

	@SerializedName("ATTENDANCE_CATEGORY")
	private Object attendanceCategory;

	@SerializedName("CREATED_BY")
	private int createdBy;

	/**
	 * Date-like fields typed String hold the raw text from the JSON. Nothing here parses,
	 * validates or normalises the format.
	 */
	@SerializedName("JOINING_DATE")
	private String joiningDate;

	@SerializedName("SECONDRY_REPORTING_MANAGER")
	private Object secondryReportingManager;

	@SerializedName("DATE_OF_GRATUITY")
	private Object dateOfGratuity;

	@SerializedName("TOTAL_TIME")
	private String totalTime;

	/**
	 * Stored as the raw integer flag. The same rule as the other int fields applies: a missing key
	 * reads as 0.
	 */
	@SerializedName("IS_DUMMY_RECORD")
	private int isDummyRecord;

	@SerializedName("BUSINESS_UNIT")
	private Object businessUnit;

	@SerializedName("LAST_WORKING_DAYS")
	private String lastWorkingDays;

	@SerializedName("RESIGNATION_DATE")
	private String resignationDate;

	@SerializedName("DATE")
	private String date;

	@SerializedName("ACCOUNT_HOLDER_NAME")
	private Object accountHolderName;

	@SerializedName("ADDRESS")
	private String address;

	@SerializedName("ACCOUNT_TYPE")
	private int accountType;

	@SerializedName("SOURCE_OF_VERIFICATION")
	private int sourceOfVerification;

	@SerializedName("EMP_USER_ID")
	private int empUserId;

	@SerializedName("BATCH_ID")
	private Object batchId;

	@SerializedName("LAST_MODIFIED_ON")
	private String lastModifiedOn;

	@SerializedName("AADHAR_CARD")
	private String aadharCard;

	@SerializedName("PAN_CARD")
	private Object panCard;

	@SerializedName("IFSC_CODE")
	private String ifscCode;

	@SerializedName("SPOUSE_DOB")
	private Object spouseDob;

	@SerializedName("TIME_FROM")
	private String timeFrom;

	@SerializedName("SHIFT_TOTAL_TIME")
	private Object shiftTotalTime;

	@SerializedName("RESTRICT_CLOCK")
	private int restrictClock;

	@SerializedName("GENDER")
	private String gender;

	/**
	 * A separate key from emp_details. Both may be present and are kept independently, this one as
	 * an untyped Object, usually a Map when the value is a JSON object.
	 */
	@SerializedName("EMPLOYEE_DETAILS")
	private Object employeeDetails;

	@SerializedName("FATHER_NAME")
	private String fatherName;

	@SerializedName("DATE_OF_BIRTH")
	private String dateOfBirth;

	@SerializedName("PROBATION_CONFIRM_DATE")
	private Object probationConfirmDate;

	@SerializedName("PF_NUMBER")
	private Object pfNumber;

	@SerializedName("EMPLOYEE_NAME")
	private String employeeName;

	@SerializedName("TOTAL_TIME_OLD")
	private Object totalTimeOld;

	@SerializedName("SHIFT_TIME_FROM")
	private Object shiftTimeFrom;

	@SerializedName("BANK_NAME")
	private String bankName;

	/**
	 * Getter names keep the key upper-case without underscores, so bean-style tools would see a
	 * property like ORGID rather than orgId. Gson itself serialises by the annotated fields and
	 * ignores these methods.
	 */
	public int getORGID(){
		return orgId;
	}

	public int getENTITYID(){
		return entityId;
	}

	/**
	 * Object getters hand back whatever Gson built, unchanged; test with instanceof before
	 * casting.
	 */
	public Object getMODEOFSEPARATION(){
		return modeOfSeparation;
	}

	public int getUSERID(){
		return userId;
	}

	public Object getBUSINESSCODE(){
		return businessCode;
	}

	public int getREPORTINGTO(){
		return reportingTo;
	}

	public String getBLOODGROUP(){
		return bloodGroup;
	}

	public int getATTENDANCEID(){
		return attendanceId;
	}

	public int getEMPLOYEESHIFT(){
		return employeeShift;
	}

	public String getTIMEFROMOLD(){
		return timeFromOld;
	}

	public Object getSHIFTJSONDATA(){
		return shiftJsonData;
	}

	public String getMOTHERNAME(){
		return motherName;
	}

	/**
	 * The only getter in camel case. It returns the same EmpDetails instance Gson built, not a
	 * copy, so changes made through it affect this record.
	 */
	public EmpDetails getEmpDetails(){
		return empDetails;
	}

	public String getPERMANENTADDRESS(){
		return permanentAddress;
	}

	public int getSKILLLEVEL(){
		return skillLevel;
	}

	public String getANNIVERSARYDATE(){
		return anniversaryDate;
	}

	public String getUSERIP(){
		return userIp;
	}

	public String getESINUMBER(){
		return esiNumber;
	}

	public String getJOBDESCRIPTION(){
		return jobDescription;
	}

	public String getIP(){
		return ip;
	}

	public int getDEPARTMENT(){
		return department;
	}

	public Object getEMPGRADE(){
		return empGrade;
	}

	public String getNOTICEPERIOD(){
		return noticePeriod;
	}

	public int getEMPLOYEESTATUS(){
		return employeeStatus;
	}

	public int getATTENDANCEREGULARIZATION(){
		return attendanceRegularization;
	}

	public Object getISTRANSFERED(){
		return isTransfered;
	}

	public int getLEAVERULEID(){
		return leaveRuleId;
	}

	public String getCREATEDON(){
		return createdOn;
	}

	public String getSOURCE(){
		return source;
	}

	public int getISSYNC(){
		return isSync;
	}

	public int getJOININGMAILSTATUS(){
		return joiningMailStatus;
	}

	public int getLOCATION(){
		return location;
	}

	public int getPERSNLID(){
		return persnlId;
	}

	public String getNATIONALITY(){
		return nationality;
	}

	public Object getEFFECTIVEDATE(){
		return effectiveDate;
	}

	public int getLASTMODIFIEDBY(){
		return lastModifiedBy;
	}

	public int getAPPROVALSTATUS(){
		return approvalStatus;
	}

	public int getROSTERSTATUS(){
		return rosterStatus;
	}

	public Object getCOSTCENTER(){
		return costCenter;
	}

	public Object getSPOUSENAME(){
		return spouseName;
	}

	public String getEMPLOYEECODE(){
		return employeeCode;
	}

	public int getPAYROLLSTATUS(){
		return payrollStatus;
	}

	public String getBIOMETRICID(){
		return bioMetricId;
	}

	public int getLOGINPOPSTATUS(){
		return loginPopStatus;
	}

	public String getTIMETO(){
		return timeTo;
	}

	public Object getUANNUMBER(){
		return uanNumber;
	}

	public Object getSUBDEPARTMENT(){
		return subDepartment;
	}

	public Object getEMPLOYEEMODIFIEDDETAILS(){
		return employeeModifiedDetails;
	}

	public int getSOURCEID(){
		return sourceId;
	}

	public Object getEMPLOYMENTTYPE(){
		return employmentType;
	}

	public Object getTRANSFERDATES(){
		return transferDates;
	}

	public Object getEMPLOYEEPERSONALEMAIL(){
		return employeePersonalEmail;
	}

	public Object getSHIFTTIMETO(){
		return shiftTimeTo;
	}

	public Object getATTENDANCEREASON(){
		return attendanceReason;
	}

	/**
	 * The value may be a String or a Double depending on how the JSON wrote it. A number loses any
	 * leading zero and prints with a trailing ".0".
	 */
	public Object getMOBILEPHONE(){
		return mobilePhone;
	}

	public String getEMPLOYEEEMAIL(){
		return employeeEmail;
	}

	public int getEMPLOYEENOTICEPERIOD(){
		return employeeNoticePeriod;
	}

	public Object getAPPOINTMENTLATTERDATE(){
		return appointmentLatterDate;
	}

	public int getDESIGNATION(){
		return designation;
	}

	public Object getTIMETOOLD(){
		return timeToOld;
	}

	public String getABOUTME(){
		return aboutMe;
	}

	public int getEMPLOYEEID(){
		return employeeId;
	}

	public Object getEMPLOYEELASTNAME(){
		return employeeLastName;
	}

	public Object getEMPLOYEEMIDDLENAME(){
		return employeeMiddleName;
	}

	public int getMARITALSTATUS(){
		return maritalStatus;
	}

	public String getRESIDENCEPHONE(){
		return residencePhone;
	}

	public String getPROBATIONPERIOD(){
		return probationPeriod;
	}

	public int getSTATUS(){
		return status;
	}

	public Object getSOURCEOFHIRE(){
		return sourceOfHire;
	}

	public Object getEMPLOYEESECONDRYSHIFT(){
		return employeeSecondryShift;
	}

	public Object getREPORTINGHR(){
		return reportingHr;
	}

	public String getACCOUNTNUMBER(){
		return accountNumber;
	}

	public int getSEPARATIONMAILSTATUS(){
		return separationMailStatus;
	}

	public String getOFFICEPHONE(){
		return officePhone;
	}

	public Object getLEAVEASSIGNDATE(){
		return leaveAssignDate;
	}

	public Object getATTENDANCECATEGORY(){
		return attendanceCategory;
	}

	public int getCREATEDBY(){
		return createdBy;
	}

	public String getJOININGDATE(){
		return joiningDate;
	}

	public Object getSECONDRYREPORTINGMANAGER(){
		return secondryReportingManager;
	}

	public Object getDATEOFGRATUITY(){
		return dateOfGratuity;
	}

	public String getTOTALTIME(){
		return totalTime;
	}

	public int getISDUMMYRECORD(){
		return isDummyRecord;
	}

	public Object getBUSINESSUNIT(){
		return businessUnit;
	}

	public String getLASTWORKINGDAYS(){
		return lastWorkingDays;
	}

	public String getRESIGNATIONDATE(){
		return resignationDate;
	}

	/**
	 * Returns the DATE value exactly as received. Any conversion to a date type is left to the
	 * caller.
	 */
	public String getDATE(){
		return date;
	}

	public Object getACCOUNTHOLDERNAME(){
		return accountHolderName;
	}

	public String getADDRESS(){
		return address;
	}

	public int getACCOUNTTYPE(){
		return accountType;
	}

	public int getSOURCEOFVERIFICATION(){
		return sourceOfVerification;
	}

	public int getEMPUSERID(){
		return empUserId;
	}

	public Object getBATCHID(){
		return batchId;
	}

	public String getLASTMODIFIEDON(){
		return lastModifiedOn;
	}

	public String getAADHARCARD(){
		return aadharCard;
	}

	public Object getPANCARD(){
		return panCard;
	}

	public String getIFSCCODE(){
		return ifscCode;
	}

	public Object getSPOUSEDOB(){
		return spouseDob;
	}

	public String getTIMEFROM(){
		return timeFrom;
	}

	public Object getSHIFTTOTALTIME(){
		return shiftTotalTime;
	}

	public int getRESTRICTCLOCK(){
		return restrictClock;
	}

	public String getGENDER(){
		return gender;
	}

	public Object getEMPLOYEEDETAILS(){
		return employeeDetails;
	}

	public String getFATHERNAME(){
		return fatherName;
	}

	public String getDATEOFBIRTH(){
		return dateOfBirth;
	}

	public Object getPROBATIONCONFIRMDATE(){
		return probationConfirmDate;
	}

	public Object getPFNUMBER(){
		return pfNumber;
	}

	public String getEMPLOYEENAME(){
		return employeeName;
	}

	public Object getTOTALTIMEOLD(){
		return totalTimeOld;
	}

	public Object getSHIFTTIMEFROM(){
		return shiftTimeFrom;
	}

	/**
	 * None of these getters alters state. Once decoding has finished, the record changes only
	 * through the nested EmpDetails or any mutable Map or List held in an Object field.
	 */
	public String getBANKNAME(){
		return bankName;
	}
}
