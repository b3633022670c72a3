/*
 * Describes one fintech app read from JSON and carries it between Android components as a
 * Parcelable. Gson fills the fields through the no-arg constructor, so absent numeric keys keep -1
 * and absent booleans false. CREATOR rebuilds an instance through the Parcel constructor, which
 * must read fields in exactly the order writeToParcel writes them. The getters only expose fields,
 * except getSHORTDESCRIPTION, which fills the list with three fixed rows when it finds it empty.
 */
package melnedor.com.zimyo.pojos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FintechProductsPojo implements Parcelable {


    /**
     * Android looks up this static field by its name to unparcel single instances and arrays.
     */
    public static final Creator<FintechProductsPojo> CREATOR = new Creator<FintechProductsPojo>() {
        @Override
        public FintechProductsPojo createFromParcel(Parcel in) {
            return new FintechProductsPojo(in);
        }

        @Override
        public FintechProductsPojo[] newArray(int size) {
            return new FintechProductsPojo[size];
        }
    };
    @SerializedName("APP_ID")
    private int appId = -1;
    @SerializedName("DISPLAY_TEXT")
    private String displayText;
    @SerializedName("EXTRA_PRAM")
    private String extraPram;
    @SerializedName("APP_BANNER")
    private String appBanner;
    @SerializedName("org_consents")
    private List<OrgConsentsItem> orgConsents;
    @SerializedName("APP_STATUS")
    private boolean appStatus;
    @SerializedName("APP_NAME")
    private String appName;
    @SerializedName("APP_ICON")
    private String appIcon;
    @SerializedName("APP_CATEGORY")
    private int appCategory = -1;
    @SerializedName("EMPLOYEE_CONSENT_NEEDED")
    private boolean employeeConsentNeeded = false;
    @SerializedName("APP_DESCRIPTION")
    private String appDescription;
    @SerializedName("SSO_URL")
    private String ssoUrl;
    @SerializedName("partner")
    private Partner partner;
    @SerializedName("APP_SUB_CATEGORY")
    private int appSubCategory=-1;
    @SerializedName("GO_LIVE_DATE")
    private String goLiveDate;
    @SerializedName("APP_TYPE")
    private int appType=-1;
    @SerializedName("FORM_ID")
    private int formId=-1;
    @SerializedName("PARTNER_ID")
    private int partnerId=-1;
    @SerializedName("APP_LIVE_STATUS")
    private boolean appLiveStatus =false;

    /**
     * Reads back in the same sequence as writeToParcel. The Parcel holds no field names, so
     * reordering either side, or adding a field to only one side, shifts every later value and
     * gives wrong data or a read failure.
     */
    protected FintechProductsPojo(Parcel in) {
        appId = in.readInt();
        displayText = in.readString();
        extraPram = in.readString();
        appBanner = in.readString();
        // Returns null when the writer stored a null list, because writeTypedList then records a
        // length of -1.
        orgConsents = in.createTypedArrayList(OrgConsentsItem.CREATOR);
        // Booleans travel as one byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        appStatus = in.readByte() != 0;
        appName = in.readString();
        appIcon = in.readString();
        appCategory = in.readInt();
        employeeConsentNeeded = in.readByte() != 0;
        appDescription = in.readString();
        ssoUrl = in.readString();
        sHORTDESCRIPTION = in.createTypedArrayList(SubCategoryShortDesc.CREATOR);
        // The class loader lets the Parcel resolve Partner's CREATOR; a partner written as null is
        // read back as null.
        partner = in.readParcelable(Partner.class.getClassLoader());
        appSubCategory = in.readInt();
        goLiveDate = in.readString();
        appType = in.readInt();
        formId = in.readInt();
        partnerId = in.readInt();
        appLiveStatus = in.readByte() != 0;
    }

    // Gson maps this field by its name, so the name must stay as is
    private ArrayList<SubCategoryShortDesc> sHORTDESCRIPTION = new ArrayList<>();

    /**
     * Used by Gson, which then keeps the field initializers as defaults for keys missing from the
     * JSON.
     */
    public FintechProductsPojo() {

    }

    public int getAPPID() {
        return appId;
    }

    public String getDISPLAYTEXT() {
        return displayText;
    }

    /**
     * The field is a String but is returned as Object, so callers cast it to use it as text.
     */
    public Object getEXTRAPRAM() {
        return extraPram;
    }

    public String getAPPBANNER() {
        return appBanner;
    }

    public List<OrgConsentsItem> getOrgConsents() {
        return orgConsents;
    }

    public boolean isAPPSTATUS() {
        return appStatus;
    }

    public String getAPPNAME() {
        return appName;
    }

    public String getAPPICON() {
        return appIcon;
    }

    public int getAPPCATEGORY() {
        return appCategory;
    }

    public boolean isEMPLOYEECONSENTNEEDED() {
        return employeeConsentNeeded;
    }

    public String getAPPDESCRIPTION() {
        return appDescription;
    }

    public String getSSOURL() {
        return ssoUrl;
    }

    public ArrayList<SubCategoryShortDesc> getSHORTDESCRIPTION() {
        // Mutates the stored list. On a call that finds it empty, it appends three fixed
        // label/value rows, so later calls, and a later writeToParcel, see those rows instead of
        // an empty list.
        if (sHORTDESCRIPTION.size() == 0) {
            sHORTDESCRIPTION.add(new SubCategoryShortDesc("Cover Limit", "25L"));
            sHORTDESCRIPTION.add(new SubCategoryShortDesc("Cover Year", "60 Years"));
            sHORTDESCRIPTION.add(new SubCategoryShortDesc("Premium", "Rs 634 P.M."));
        }

        return sHORTDESCRIPTION;
    }

    public Partner getPartner() {
        return partner;
    }

    public int getAPPSUBCATEGORY() {
        return appSubCategory;
    }

    public Object getGOLIVEDATE() {
        return goLiveDate;
    }

    public int getAPPTYPE() {
        return appType;
    }

    /**
     * Boxes the int into an Integer; a missing FORM_ID yields -1, not null.
     */
    public Object getFORMID() {
        return formId;
    }

    public int getPARTNERID() {
        return partnerId;
    }

    public boolean isAPPLIVESTATUS() {
        return appLiveStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appId);
        dest.writeString(displayText);
        dest.writeString(extraPram);
        dest.writeString(appBanner);
        dest.writeTypedList(orgConsents);
        dest.writeByte((byte) (appStatus ? 1 : 0));
        dest.writeString(appName);
        dest.writeString(appIcon);
        dest.writeInt(appCategory);
        dest.writeByte((byte) (employeeConsentNeeded ? 1 : 0));
        dest.writeString(appDescription);
        dest.writeString(ssoUrl);
        dest.writeTypedList(sHORTDESCRIPTION);
        dest.writeParcelable(partner, flags);
        dest.writeInt(appSubCategory);
        dest.writeString(goLiveDate);
        dest.writeInt(appType);
        dest.writeInt(formId);
        dest.writeInt(partnerId);
        dest.writeByte((byte) (appLiveStatus ? 1 : 0));
    }
}
