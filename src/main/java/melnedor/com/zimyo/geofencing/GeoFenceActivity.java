package melnedor.com.zimyo.geofencing;

/**
 * Names the geofencing log tag; GeoFencingService logs under this class's simple name.
 */
public class GeoFenceActivity {
}
