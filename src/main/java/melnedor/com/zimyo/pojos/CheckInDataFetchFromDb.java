/*
 * Holds an id, a location, a longitude and a checked-in value, all kept as strings. It has setters
 * only, so nothing in the class reads them back.
 */
package melnedor.com.zimyo.pojos;

public class CheckInDataFetchFromDb {

    private String id;
    private String location;
    private String lng;
    private String ischeckedIn;

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setIscheckedIn(String ischeckedIn) {
        this.ischeckedIn = ischeckedIn;
    }
}
