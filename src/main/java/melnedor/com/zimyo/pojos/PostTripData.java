/*
 * Holds trip-start data: latitude, longitude and location as strings, plus the start date-time
 * string. Each field stays null until its setter is called.
 */
package melnedor.com.zimyo.pojos;

public class PostTripData {
    private String user_lat;
    private String user_lng;
    private String user_location;
    private String trip_start_date_time;

    public void setUser_lat(String user_lat) {
        this.user_lat = user_lat;
    }

    public void setUser_lng(String user_lng) {
        this.user_lng = user_lng;
    }

    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }

    public void setTrip_start_date_time(String trip_start_date_time) {
        this.trip_start_date_time = trip_start_date_time;
    }
}
