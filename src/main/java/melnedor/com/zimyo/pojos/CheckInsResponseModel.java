/*
 * Describes one recorded trip: the distance travelled, its date, a map image reference, and start
 * and end times. There are no annotations, so under Gson the snake_case field names are the JSON
 * keys. Note that the start time field ends in time_start while the end field ends in end_time.
 */
package melnedor.com.zimyo.pojos;

public class CheckInsResponseModel {

    /**
     * A primitive double, so a missing key leaves the distance at 0.0 rather than null.
     */
    private double travelled_km;
    private String travelled_trip_date;
    /**
     * Stored only as a string; nothing here loads or checks the image it refers to.
     */
    private String travelled_map_image;
    private String travelled_trip_time_start;
    private String travelled_trip_end_time;

    public double getTravelled_km() {
        return travelled_km;
    }

    public void setTravelled_km(double travelled_km) {
        this.travelled_km = travelled_km;
    }

    public String getTravelled_trip_date() {
        return travelled_trip_date;
    }

    public void setTravelled_trip_date(String travelled_trip_date) {
        this.travelled_trip_date = travelled_trip_date;
    }

    public String getTravelled_map_image() {
        return travelled_map_image;
    }

    public void setTravelled_map_image(String travelled_map_image) {
        this.travelled_map_image = travelled_map_image;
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
}
