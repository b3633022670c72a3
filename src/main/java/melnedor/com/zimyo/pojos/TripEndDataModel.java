/*
 * Collects the values reported when a trip ends: the user's last position and place, the trip id,
 * the travelled distance, the start and end times, a file name, a map image, and two lists of
 * location points. The second list is named inaccurate and carries its own distance. Every member
 * is a plain getter or setter with no computation. The list fields start as empty ArrayLists, so
 * their getters return an empty list rather than null unless a setter was given null.
 */
package melnedor.com.zimyo.pojos;

import java.util.ArrayList;
import java.util.List;

public class TripEndDataModel {
    private String user_lat;
    private String user_lng;
    private String user_location;
    private String trip_id;
    /**
     * Primitive doubles default to 0.0, so a trip ended without a distance being set reports zero
     * rather than a missing value.
     */
    private double travelled_km;
    private String travelled_trip_time_start;
    private String travelled_trip_end_time;
    private String file_name;
    private String travelled_map_image;
    private List<LatLngModel> location_logs = new ArrayList<>();
    /**
     * This is set independently of travelled_km, and nothing here adds the two together or checks
     * that they agree.
     */
    private double inaccurate_distance = 0.0;
    private List<LatLngModel> inaccurate_location_logs = new ArrayList<>();

    public String getUser_lat() {
        return user_lat;
    }

    public void setUser_lat(String user_lat) {
        this.user_lat = user_lat;
    }

    public String getUser_lng() {
        return user_lng;
    }

    public void setUser_lng(String user_lng) {
        this.user_lng = user_lng;
    }

    public String getUser_location() {
        return user_location;
    }

    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public double getTravelled_km() {
        return travelled_km;
    }

    public void setTravelled_km(double travelled_km) {
        this.travelled_km = travelled_km;
    }

    public String getTravelled_trip_time_start() {
        return travelled_trip_time_start;
    }

    public void setTravelled_trip_time_start(String travelled_trip_time_start) {
        this.travelled_trip_time_start = travelled_trip_time_start;
    }

    public String getTravelled_trip_end_time() {
        return travelled_trip_end_time;
    }

    public void setTravelled_trip_end_time(String travelled_trip_end_time) {
        this.travelled_trip_end_time = travelled_trip_end_time;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getTravelled_map_image() {
        return travelled_map_image;
    }

    public void setTravelled_map_image(String travelled_map_image) {
        this.travelled_map_image = travelled_map_image;
    }

    public List<LatLngModel> getLocation_logs() {
        return location_logs;
    }

    /**
     * Stores the caller's list itself, not a copy. getLocation_logs returns that same list, so
     * later changes on either side show up in this model.
     */
    public void setLocation_logs(List<LatLngModel> location_logs) {
        this.location_logs = location_logs;
    }

    public void setInaccurate_distance(double inaccurate_distance) {
        this.inaccurate_distance = inaccurate_distance;
    }

    public double getInaccurate_distance() {
        return inaccurate_distance;
    }

    public List getInaccurate_location_logs() {
        return inaccurate_location_logs;
    }

    public void setInaccurate_location_logs(List inaccurate_location_logs) {
        this.inaccurate_location_logs = inaccurate_location_logs;
    }
}
