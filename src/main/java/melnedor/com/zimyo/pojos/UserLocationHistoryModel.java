/*
 * Holds one captured user location as seven String fields, coordinates included as text, with
 * plain getters and setters and no parsing, so values stay null until set. It implements
 * Serializable so instances can be written with Java object serialization.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value, and previously serialized instances then fail
 * to deserialize with InvalidClassException.
 */
public class UserLocationHistoryModel implements Serializable {
    private String ID ;
    private String USER_ID;
    private String ORG_ID;
    private String USER_LAT;
    private String USER_LNG;
    private String USER_LOCATION;
    private String CAPTURED_ON;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getUSER_LAT() {
        return USER_LAT;
    }

    public void setUSER_LAT(String USER_LAT) {
        this.USER_LAT = USER_LAT;
    }

    public String getUSER_LNG() {
        return USER_LNG;
    }

    public void setUSER_LNG(String USER_LNG) {
        this.USER_LNG = USER_LNG;
    }

    public String getUSER_LOCATION() {
        return USER_LOCATION;
    }

    public void setUSER_LOCATION(String USER_LOCATION) {
        this.USER_LOCATION = USER_LOCATION;
    }

    public String getCAPTURED_ON() {
        return CAPTURED_ON;
    }

    public void setCAPTURED_ON(String CAPTURED_ON) {
        this.CAPTURED_ON = CAPTURED_ON;
    }
}
