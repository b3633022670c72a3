/*
 * Maps one loan record to and from JSON through Gson, with each field bound to an upper-case key
 * by @SerializedName and reached through a plain getter and setter. Amounts, ids, tenures and
 * status codes are ints, and the two interest percentages are doubles. Because these are
 * primitives, a key absent from the JSON leaves its field at 0, which reads the same as an
 * explicit 0. Unlike the other classes here, it does not implement Serializable, so
 * ObjectOutputStream cannot write it.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class LoanPojo{

	@SerializedName("ACTION_REMARKS")
	private String aCTIONREMARKS;

	@SerializedName("ACTIVE_LOAN")
	private int aCTIVELOAN;

	/**
	 * Separate from LOAN_AMOUNT and AMOUNT: each key fills its own field, and nothing here copies
	 * one value into another.
	 */
	@SerializedName("APPROVED_AMOUNT")
	private int aPPROVEDAMOUNT;

	@SerializedName("APPROVED_BY")
	private int aPPROVEDBY;

	@SerializedName("APPROVED_ON")
	private String aPPROVEDON;

	/**
	 * Held apart from TENURE in the same way, so setting one leaves the other unchanged.
	 */
	@SerializedName("APPROVED_TENURE")
	private int aPPROVEDTENURE;

	@SerializedName("APPROVE_IP")
	private String aPPROVEIP;

	@SerializedName("CONSIDER_PRESEQUITE")
	private int cONSIDERPRESEQUITE;

	@SerializedName("CREATED_IP")
	private String cREATEDIP;

	@SerializedName("CREATED_ON")
	private String cREATEDON;

	@SerializedName("EMPLOYEE_ID")
	private int eMPLOYEEID;

	@SerializedName("ENTITY_ID")
	private int eNTITYID;

	/**
	 * A double, so fractional percentages survive parsing. The int amount fields accept only whole
	 * numbers, and an amount with a fractional part in the JSON makes Gson fail rather than round
	 * it.
	 */
	@SerializedName("INTREST_PERCENTAGE")
	private double iNTRESTPERCENTAGE;

	@SerializedName("LOAN_AMOUNT")
	private int lOANAMOUNT;

	@SerializedName("LOAN_ID")
	private int lOANID;

	@SerializedName("ORG_ID")
	private int oRGID;

	@SerializedName("ORG_LOAN_ID")
	private String oRGLOANID;

	@SerializedName("PRESEQUITE_INTREST_PERCENTAGE")
	private double pRESEQUITEINTRESTPERCENTAGE;

	@SerializedName("REQUEST_DATE")
	private String rEQUESTDATE;

	@SerializedName("REQUEST_STATUS")
	private int rEQUESTSTATUS;

	@SerializedName("UPDATED_ON")
	private String uPDATEDON;

	@SerializedName("TENURE")
	private int tENURE;

	@SerializedName("AMOUNT")
	private int aMOUNT;

	/**
	 * Filled together with AMOUNT and TENURE by the three-argument constructor; in parsed records
	 * it stays 0 when the key is absent.
	 */
	@SerializedName("REQUEST_TYPE")
	private int rEQUESTTYPE;

	/**
	 * Takes the request type first, then the amount, then the tenure. The fields are assigned in a
	 * different order, but each one receives its matching argument, and every other field keeps
	 * its default.
	 */
	public LoanPojo(int rEQUESTTYPE, int aMOUNT, int tENURE) {
		this.tENURE = tENURE;
		this.aMOUNT = aMOUNT;
		this.rEQUESTTYPE = rEQUESTTYPE;
	}

	/**
	 * Gson uses this no-argument constructor when it parses a response.
	 */
	public LoanPojo() {

	}

	public void setACTIVELOAN(int aCTIVELOAN){
		this.aCTIVELOAN = aCTIVELOAN;
	}

	public int getACTIVELOAN(){
		return aCTIVELOAN;
	}

	public void setORGID(int oRGID){
		this.oRGID = oRGID;
	}

	public int getORGID(){
		return oRGID;
	}

	public void setACTIONREMARKS(String aCTIONREMARKS){
		this.aCTIONREMARKS = aCTIONREMARKS;
	}

	public String getACTIONREMARKS(){
		return aCTIONREMARKS;
	}

	public void setENTITYID(int eNTITYID){
		this.eNTITYID = eNTITYID;
	}

	public int getENTITYID(){
		return eNTITYID;
	}

	public void setEMPLOYEEID(int eMPLOYEEID){
		this.eMPLOYEEID = eMPLOYEEID;
	}

	public int getEMPLOYEEID(){
		return eMPLOYEEID;
	}

	public void setTENURE(int tENURE){
		this.tENURE = tENURE;
	}

	public int getTENURE(){
		return tENURE;
	}

	public void setAPPROVEDTENURE(int aPPROVEDTENURE){
		this.aPPROVEDTENURE = aPPROVEDTENURE;
	}

	public int getAPPROVEDTENURE(){
		return aPPROVEDTENURE;
	}

	public void setAPPROVEDON(String aPPROVEDON){
		this.aPPROVEDON = aPPROVEDON;
	}

	public String getAPPROVEDON(){
		return aPPROVEDON;
	}

	public void setAPPROVEIP(String aPPROVEIP){
		this.aPPROVEIP = aPPROVEIP;
	}

	public String getAPPROVEIP(){
		return aPPROVEIP;
	}

	public void setORGLOANID(String oRGLOANID){
		this.oRGLOANID = oRGLOANID;
	}

	public String getORGLOANID(){
		return oRGLOANID;
	}

	public void setLOANID(int lOANID){
		this.lOANID = lOANID;
	}

	public int getLOANID(){
		return lOANID;
	}

	public void setREQUESTSTATUS(int rEQUESTSTATUS){
		this.rEQUESTSTATUS = rEQUESTSTATUS;
	}

	public int getREQUESTSTATUS(){
		return rEQUESTSTATUS;
	}

	public void setCONSIDERPRESEQUITE(int cONSIDERPRESEQUITE){
		this.cONSIDERPRESEQUITE = cONSIDERPRESEQUITE;
	}

	public int getCONSIDERPRESEQUITE(){
		return cONSIDERPRESEQUITE;
	}

	public void setUPDATEDON(String uPDATEDON){
		this.uPDATEDON = uPDATEDON;
	}

	public String getUPDATEDON(){
		return uPDATEDON;
	}

	public void setLOANAMOUNT(int lOANAMOUNT){
		this.lOANAMOUNT = lOANAMOUNT;
	}

	public int getLOANAMOUNT(){
		return lOANAMOUNT;
	}

	public void setPRESEQUITEINTRESTPERCENTAGE(double pRESEQUITEINTRESTPERCENTAGE){
		this.pRESEQUITEINTRESTPERCENTAGE = pRESEQUITEINTRESTPERCENTAGE;
	}

	public double getPRESEQUITEINTRESTPERCENTAGE(){
		return pRESEQUITEINTRESTPERCENTAGE;
	}

	public void setCREATEDIP(String cREATEDIP){
		this.cREATEDIP = cREATEDIP;
	}

	public String getCREATEDIP(){
		return cREATEDIP;
	}

	public void setINTRESTPERCENTAGE(double iNTRESTPERCENTAGE){
		this.iNTRESTPERCENTAGE = iNTRESTPERCENTAGE;
	}

	public double getINTRESTPERCENTAGE(){
		return iNTRESTPERCENTAGE;
	}

	public void setAMOUNT(int aMOUNT){
		this.aMOUNT = aMOUNT;
	}

	public int getAMOUNT(){
		return aMOUNT;
	}

	public void setREQUESTDATE(String rEQUESTDATE){
		this.rEQUESTDATE = rEQUESTDATE;
	}

	public String getREQUESTDATE(){
		return rEQUESTDATE;
	}

	public void setCREATEDON(String cREATEDON){
		this.cREATEDON = cREATEDON;
	}

	public String getCREATEDON(){
		return cREATEDON;
	}

	public void setREQUESTTYPE(int rEQUESTTYPE){
		this.rEQUESTTYPE = rEQUESTTYPE;
	}

	public int getREQUESTTYPE(){
		return rEQUESTTYPE;
	}

	public void setAPPROVEDAMOUNT(int aPPROVEDAMOUNT){
		this.aPPROVEDAMOUNT = aPPROVEDAMOUNT;
	}

	public int getAPPROVEDAMOUNT(){
		return aPPROVEDAMOUNT;
	}

	public void setAPPROVEDBY(int aPPROVEDBY){
		this.aPPROVEDBY = aPPROVEDBY;
	}

	public int getAPPROVEDBY(){
		return aPPROVEDBY;
	}

}
