/*
 * Gathers app-wide static state and fixed settings in one class: endpoint addresses for three
 * build types, preference and channel names, geofence values, and mutable shared fields such as
 * the token, announcement list, face-recognition registry and current location. Any code can read
 * or reassign the non-final fields directly.
 */
package melnedor.com.zimyo;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import melnedor.com.zimyo.pojos.AnnouncementResponseModel;
import melnedor.com.zimyo.tflite.SimilarityClassifier;

public class Constants {
    public static Date currentDate;
    /**
     * Starts as PROD but is not final, so it can be reassigned at run time.
     */
    public static BuildTypeEnum BuildType = BuildTypeEnum.PROD;
    public static List<AnnouncementResponseModel> anouncementList = new ArrayList<>();
    public static String TOKEN = "";
    public static final String DEV_BASE_URL = "https://demo-serviceapis.hrapp.example:8080";
    public static final String DEV_HRMS_URL = "https://demo-hrms.hrapp.example/";
    public static final String PROD_BASE_URL = "https://serviceapis.hrapp.example:8080";   //Live
    public static final String PROD_HRMS_URL = "https://hrms.hrapp.example/"; //Live

    public static final String TEST_BASE_URL = "https://test-serviceapis.hrapp.example:8080";
    public static boolean JSON_MODE = false;
    public static final String HHMMSS_FORMAT = "HH:mm:ss";
    /**
     * Keyed by String; putting an existing key replaces its Recognition.
     */
    public static HashMap<String, SimilarityClassifier.Recognition> registered = new HashMap<>();

    public static final String PREFS_NAME = "ZMApp";
    public static final boolean MANNUAL_MODE = false;

    /**
     * Created without a value, so getValue returns null until a location is set.
     */
    public static MutableLiveData<Location> currentLocation = new MutableLiveData<>();

    public static final String CHANNEL_ID = "zimyo";

    public enum BuildTypeEnum {DEV, TEST, PROD}

    public static final long ACCEPTABLE_TIME_DIFF = 5;

    public static String PACKAGE_NAME = "melnedor.com.Zimyo";

    /**
     * Built once at class load from PACKAGE_NAME, giving "melnedor.com.Zimyo.GEOFENCES_ADDED_KEY";
     * reassigning PACKAGE_NAME later leaves this key unchanged.
     */
    public static final String GEOFENCES_ADDED_KEY = Constants.PACKAGE_NAME + ".GEOFENCES_ADDED_KEY";

    public static final float GEOFENCE_RADIUS_IN_METERS = 250;

    public static final boolean OVERIDE_TRIP_PATH = false;

    /**
     * The reference is final but the map starts empty and its entries can still change.
     */
    public static final HashMap<String, LatLng> BAY_AREA_LANDMARKS = new HashMap<String, LatLng>();



}
