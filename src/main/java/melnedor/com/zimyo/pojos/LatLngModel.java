package melnedor.com.zimyo.pojos;

/**
 * A point with keys "lat" and "lng", used for organization locations and trip paths.
 */
public class LatLngModel {

    private double lat;
    private double lng;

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
}
