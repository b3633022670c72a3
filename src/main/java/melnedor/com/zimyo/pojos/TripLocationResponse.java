package melnedor.com.zimyo.pojos;

/**
 * A trip stop. It is both a row of the picked-location list and the body sent for each stop.
 * Coordinates stay strings. A stop picked on the map has no id.
 */
public class TripLocationResponse {

    private String lat;
    private String lng;
    private String date;
    private String employee_id;
    private String place;
    private String id;

    public TripLocationResponse(String lat, String lng, String date, String employee_id, String place) {
        this.lat = lat;
        this.lng = lng;
        this.date = date;
        this.employee_id = employee_id;
        this.place = place;
    }

    public TripLocationResponse(String lat, String lng, String date, String employee_id, String place, String id) {
        this(lat, lng, date, employee_id, place);
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPlace() {
        return place;
    }

    public String getId() {
        return id;
    }
}
