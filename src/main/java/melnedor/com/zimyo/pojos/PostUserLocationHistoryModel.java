/*
 * Holds one location-history point as strings: latitude, longitude, place name, trip id and the
 * time of the point. All fields are write-only.
 */
package melnedor.com.zimyo.pojos;

public class PostUserLocationHistoryModel {

    private String user_lat;
    private String user_lng;
    private String user_location;
    /**
     * Kept as a string, while LatLngSave holds the trip id as an int, so an int id must be turned
     * into text before setTrip_id is called.
     */
    private String trip_id;
    private String user_lat_lng_time;

    public void setUser_lat(String user_lat) {
        this.user_lat = user_lat;
    }

    public void setUser_lng(String user_lng) {
        this.user_lng = user_lng;
    }

    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public void setUser_lat_lng_time(String user_lat_lng_time) {
        this.user_lat_lng_time = user_lat_lng_time;
    }
}
