/*
 * Holds a latitude, a longitude, a location and a checked-in value as strings. Nothing in the
 * class sets them, so they stay null unless they are filled from outside.
 */
package melnedor.com.zimyo.pojos;

public class CheckinsDataModel {

    private String lat;
    private String lng;
    private String location;
    private String ischeckedIn;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getIscheckedIn() {
        return ischeckedIn;
    }
}
