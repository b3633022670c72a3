/*
 * Holds one travel record as nine String fields, each with a plain getter and setter. Values are
 * stored as given, with no parsing. DISTANCE, DATE and the start and end times remain text, so any
 * arithmetic or date handling needs the caller to parse them. With no @SerializedName, a
 * reflective mapper such as Gson reads each field from the JSON key with its exact name. It does
 * not implement Serializable, so it cannot go through Java serialization as it stands.
 */
package melnedor.com.zimyo.pojos;

public class MyTravelHistory {

    private String DID;

    public String getDID() {
        return DID;
    }

    public void setDID(String value) {
        this.DID = value;
    }


    private String ORG_ID;

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String value) {
        this.ORG_ID = value;
    }


    private String USER_ID;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String value) {
        this.USER_ID = value;
    }


    private String DISTANCE;

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String value) {
        this.DISTANCE = value;
    }


    private String DATE;

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String value) {
        this.DATE = value;
    }


    private String MAP_IMAGE;

    public String getMAP_IMAGE() {
        return MAP_IMAGE;
    }

    public void setMAP_IMAGE(String value) {
        this.MAP_IMAGE = value;
    }


    private String TIME_START;

    public String getTIME_START() {
        return TIME_START;
    }

    public void setTIME_START(String value) {
        this.TIME_START = value;
    }


    private String TIME_END;

    public String getTIME_END() {
        return TIME_END;
    }

    public void setTIME_END(String value) {
        this.TIME_END = value;
    }


    private String TRIP_STATUS;

    public String getTRIP_STATUS() {
        return TRIP_STATUS;
    }

    public void setTRIP_STATUS(String value) {
        this.TRIP_STATUS = value;
    }


}
