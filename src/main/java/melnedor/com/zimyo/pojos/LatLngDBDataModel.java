package melnedor.com.zimyo.pojos;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored trip point read back from lat_lng_storage. Coordinates and date_time stay strings as
 * the cursor returns them. latLng starts empty and collects the path at trip end.
 */
public class LatLngDBDataModel {

    private String id;
    private String dateTime;
    private int status;
    private String lat;
    private String lng;
    private String provider;
    private int tripId;
    private List<LatLngModel> latLng = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
    }

    public List<LatLngModel> getLatLng() {
        return latLng;
    }
}
