/*
 * Holds one trip record as ten String fields with plain getters and setters and no validation, so
 * each value is null until it is set. The fields and accessor names match the first ten of
 * TravelHistoryModel, but the two classes share no supertype, so moving data between them means
 * copying it field by field.
 */
package melnedor.com.zimyo.pojos;

public class TripDetails {
    /**
     * None of these upper-case fields carries an annotation, so renaming one changes the key it
     * maps to under name-based JSON mapping.
     */
    private String DID;
    private String ORG_ID;
    private String USER_ID;
    /**
     * Distance is stored as text, not as a number, so no arithmetic or range check happens here.
     */
    private String DISTANCE;
    private String DATE;
    private String MAP_IMAGE;
    private String TIME_START;
    private String TIME_END;
    private String CREATED_BY;
    private String CREATED_ON;

    public String getDID() {
        return DID;
    }

    public void setDID(String DID) {
        this.DID = DID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getMAP_IMAGE() {
        return MAP_IMAGE;
    }

    public void setMAP_IMAGE(String MAP_IMAGE) {
        this.MAP_IMAGE = MAP_IMAGE;
    }

    public String getTIME_START() {
        return TIME_START;
    }

    public void setTIME_START(String TIME_START) {
        this.TIME_START = TIME_START;
    }

    public String getTIME_END() {
        return TIME_END;
    }

    public void setTIME_END(String TIME_END) {
        this.TIME_END = TIME_END;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }
}
