/*
 * Keeps the coordinates as doubles, where the stored row that is read back keeps them as strings,
 * and it keeps the time as a date-time string.
 */
package melnedor.com.zimyo.pojos;

/**
 * A trip point before it is inserted into lat_lng_storage. No setter fills id, so it stays null.
 */
public class LatLngSave {

    private String id;
    private double lat;
    private double lng;
    private String dateTime;
    /**
     * An int flag that stays 0 when setIsupLoaded is never called; tripId also defaults to 0.
     */
    private int isupLoaded;
    private int tripId;

    public String getId() {
        return id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getIsupLoaded() {
        return isupLoaded;
    }

    public void setIsupLoaded(int isupLoaded) {
        this.isupLoaded = isupLoaded;
    }

    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }
}
