/*
 * Holds a punch request built field by field through setters: coordinates and place as strings,
 * punch type, device name, maker and id, the punch date-time, an offline flag and face data. There
 * is only the implicit default constructor, so every String starts null and isOffline starts
 * false. It is Serializable, so Java serialization can carry it.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class ClockInRequestModel implements Serializable {

    private String LAT;
    private String LNG;
    private String PLACE;
    private String PUNCH_TYPE;
    private String deviceName;
    private String deviceMan;
    private String deviceId;
    private String punch_date_time;
    /**
     * A primitive that defaults to false. The accessors are named isOffline() and setOffline(),
     * while Gson's default field naming would emit the key "isOffline".
     */
    private boolean isOffline;
    /**
     * Stored and returned as an opaque string. Nothing here checks or converts it.
     */
    private String face_data;

    public String getLAT() {
        return LAT;
    }

    public void setLAT(String LAT) {
        this.LAT = LAT;
    }

    public String getLNG() {
        return LNG;
    }

    public void setLNG(String LNG) {
        this.LNG = LNG;
    }

    public String getPLACE() {
        return PLACE;
    }

    public void setPLACE(String PLACE) {
        this.PLACE = PLACE;
    }

    public String getPUNCH_TYPE() {
        return PUNCH_TYPE;
    }

    public void setPUNCH_TYPE(String PUNCH_TYPE) {
        this.PUNCH_TYPE = PUNCH_TYPE;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMan() {
        return deviceMan;
    }

    public void setDeviceMan(String deviceMan) {
        this.deviceMan = deviceMan;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPunch_date_time() {
        return punch_date_time;
    }

    public void setPunch_date_time(String punch_date_time) {
        this.punch_date_time = punch_date_time;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public String getFace_data() {
        return face_data;
    }

    public void setFace_data(String face_data) {
        this.face_data = face_data;
    }
}
