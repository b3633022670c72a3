/*
 * Maps one entry of a JSON payload to fields through Gson's @SerializedName keys and exposes them
 * through read-only getters. The class declares no setters, so its values come from Gson filling
 * the fields reflectively. The implicit no-argument constructor runs the field initializers, so a
 * key missing from the JSON leaves its -1 or false default in place. Loosely typed keys are kept
 * as Object, and two keys hold nested objects of their own classes.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class ManycatItem{

	@SerializedName("APP_BANNER")
	private String appBanner;

	@SerializedName("APP_NAME")
	private String appName;

	@SerializedName("APP_STATUS")
	private boolean appStatus = false;

	@SerializedName("APP_ICON")
	private String appIcon;

	/**
	 * -1 stays when APP_ID is absent from the JSON. The other int keys below use the same default,
	 * so a missing key can be told apart from 0.
	 */
	@SerializedName("APP_ID")
    private int appId = -1;

	/**
	 * Declared as Object, so Gson stores whatever JSON type arrives: a String, a Double for any
	 * number (5 becomes 5.0), a map for a nested object, or null. Callers must check the runtime
	 * type before casting.
	 */
	@SerializedName("PRODUCT_PRICE")
	private Object productPrice;

	@SerializedName("APP_CATEGORY")
    private int appCategory = -1;

	@SerializedName("APP_DESCRIPTION")
	private String appDescription;

	@SerializedName("VISIBILITY")
	private boolean visibility = false;

	@SerializedName("PRICING_TYPE")
    private int pricingType = -1;

	@SerializedName("TERMS_CONDITION")
	private Object termsCondition;

	@SerializedName("GO_LIVE_DATE")
	private Object goLiveDate;

	@SerializedName("APP_TYPE")
    private int appType = -1;

	@SerializedName("FORM_ID")
	private Object formId;

	@SerializedName("IS_PAYABLE")
    private int isPayable = -1;

	@SerializedName("PARTNER_ID")
    private int partnerId = -1;

	/**
	 * Read from the key PAYMNET_TERM exactly as spelled; changing the annotation string stops the
	 * value from being read.
	 */
	@SerializedName("PAYMNET_TERM")
	private PAYMNETTERM paymentTerm;

	@SerializedName("APP_FOR")
	private APPFOR appFor;

	@SerializedName("EXTRA_PRAM")
	private Object extraPram;

	@SerializedName("APP_LIVE_STATUS")
	private boolean appLiveStatus = false;

	@SerializedName("EMPLOYEE_CONSENT_NEEDED")
	private boolean employeeConsentNeeded = false;

	@SerializedName("SSO_URL")
	private String ssoUrl;


	public int getAPPID(){
		return appId;
	}

	public Object getEXTRAPRAM(){
		return extraPram;
	}

	public String getAPPBANNER(){
		return appBanner;
	}

	public PAYMNETTERM getPAYMNETTERM(){
		return paymentTerm;
	}

	public APPFOR getAPPFOR(){
		return appFor;
	}

	public boolean isAPPSTATUS(){
		return appStatus;
	}

	public String getAPPNAME(){
		return appName;
	}

	public String getAPPICON(){
		return appIcon;
	}

	public int getAPPCATEGORY(){
		return appCategory;
	}

	public boolean isEMPLOYEECONSENTNEEDED(){
		return employeeConsentNeeded;
	}

	public Object getPRODUCTPRICE(){
		return productPrice;
	}

	public String getAPPDESCRIPTION(){
		return appDescription;
	}

	public String getSSOURL(){
		return ssoUrl;
	}

	public boolean isVISIBILITY(){
		return visibility;
	}

	public int getPRICINGTYPE(){
		return pricingType;
	}

	public Object getTERMSCONDITION(){
		return termsCondition;
	}

	public Object getGOLIVEDATE(){
		return goLiveDate;
	}

	public int getAPPTYPE(){
		return appType;
	}

	public Object getFORMID(){
		return formId;
	}

	public int getISPAYABLE() {
        return isPayable;
    }

	public int getPARTNERID() {
        return partnerId;
    }

    public boolean isAPPLIVESTATUS() {
        return appLiveStatus;
    }
}
