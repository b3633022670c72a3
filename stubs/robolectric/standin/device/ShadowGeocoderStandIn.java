// Host side of the device's Geocoder under Robolectric: answers from places a test adds.
package standin.device;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder (served by Play services on a phone) over a small table of places the test names with
 * addPlace: a name search finds the places whose address contains the text, a reverse lookup finds the
 * nearest place within 250 m. The table is kept per Robolectric Application, so each test starts empty.
 */
@Implements(Geocoder.class)
public class ShadowGeocoderStandIn {

    private static Application app;
    private static final List<Address> places = new ArrayList<>();

    private static List<Address> places() {
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            places.clear();
        }
        return places;
    }

    /** A place the geocoder knows, by its one-line address. */
    public static void addPlace(String addressLine, double lat, double lng) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, addressLine);
        address.setLatitude(lat);
        address.setLongitude(lng);
        places().add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        List<Address> out = new ArrayList<>();
        for (Address place : places()) {
            if (out.size() < maxResults && place.getAddressLine(0).toLowerCase(Locale.ROOT).contains(locationName.toLowerCase(Locale.ROOT))) {
                out.add(place);
            }
        }
        return out;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address nearest = null;
        float best = 250;
        float[] distance = new float[1];
        for (Address place : places()) {
            Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), distance);
            if (distance[0] <= best) {
                best = distance[0];
                nearest = place;
            }
        }
        List<Address> out = new ArrayList<>();
        if (nearest != null && maxResults > 0) {
            out.add(nearest);
        }
        return out;
    }
}
