/*
 * Holds the trip id and the trip start date-time as strings. Both stay null until set, and nothing
 * here parses or checks them.
 */
package melnedor.com.zimyo.pojos;

public class TripResponseModel {
    private String trip_id;
    private String trip_start_date_time;

    public String getTrip_id() {
        return trip_id;
    }

    public void setTrip_id(String trip_id) {
        this.trip_id = trip_id;
    }

    public String getTrip_start_date_time() {
        return trip_start_date_time;
    }

    public void setTrip_start_date_time(String trip_start_date_time) {
        this.trip_start_date_time = trip_start_date_time;
    }
}
