/*
 * Runs a trip-recording Android service that receives fused location fixes, filters them, stores
 * accepted points in the local database, uploads them while a trip is started and broadcasts them
 * to the trip screen. onStartCommand or a bound client calls startLogging, which takes a wake
 * lock, schedules the 12-hour end-of-trip task and calls startUpdatingLocation. From then on each
 * fix flows from the fused callback through onLocationChanged into filterAndAddLocation, which
 * sorts it into the lists by age, accuracy, time gaps and agreement with a Kalman estimate.
 * stopLogging ends updates and sums the length of the accepted path. Alongside this the service
 * keeps a draggable overlay icon that opens the trip screen, records battery levels, and re-checks
 * high-accuracy location settings when the location mode changes. Several lists, the logging flag
 * and the database handler are static, so every instance and any code reading them directly share
 * the same state.
 */
package melnedor.com.zimyo.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DistanceTrackActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.interfaces.ApiInterface;
import melnedor.com.zimyo.pojos.LatLngDBDataModel;
import melnedor.com.zimyo.pojos.LatLngModel;
import melnedor.com.zimyo.pojos.LatLngSave;
import melnedor.com.zimyo.pojos.PostUserLocationHistoryModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.KalmanLatLong;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Started or bound service that is also a platform LocationListener and GPS status listener.
 * onLocationChanged is invoked by the fused callback in startLocationUpdates and by
 * getLastLocation, and the GPS status callbacks arrive once startUpdatingLocation registers this
 * object with addGpsStatusListener.
 */
public class LocationService extends Service
        implements LocationListener, GpsStatus.Listener {

    /**
     * Log or request TAG
     */
    public static final String LOG_TAG = LocationService.class.getSimpleName();
    /**
     * Intent extra key. onStartCommand starts logging only when this boolean extra is true, and
     * createLocationHandler sets it to true when it restarts the service.
     */
    public static final String LOGGING = "loging";
    /**
     * Bundle key under which a stop marker's formatted gap time is stored in the extras of the fix
     * that began the gap.
     */
    public static final String STOP_TIME = "stopTime";
    /**
     * Intent extra key carrying the settings-resolution PendingIntent that turnOnGps hands to the
     * trip screen.
     */
    public static final String RESOULUTION = "resolution";
    /**
     * Interval of the request that turnOnGps builds only to check location settings; it never
     * receives fixes.
     */
    public static final int MIN_INTERVAL = 5 * 1000; // 5 seconde in milliseconds
    /**
     * A gap longer than this between consecutive raw fixes marks the earlier fix as a stop. For
     * example, fixes 12 minutes apart produce a stop marker, while fixes 9 minutes apart do not.
     */
    public static final long MARKER_TIME_DIFF = 10 * 60 * 1000; // 10 min in milliseconds
    /**
     * Accuracy floor in meters. minaccuracy never drops below it, the request's smallest
     * displacement never goes below it, and the Kalman rejection only turns on once minaccuracy
     * has reached it.
     */
    public static final double MIN_ACCURACY = 35.0;

    /**
     * Id shared by startForeground and the per-fix notify in onLocationChanged, so each fix
     * replaces the same ongoing notification.
     */
    private static final int NOTIFICATION_ID = 12345678;
    /**
     * Trip length limit in hours. It sets the wake-lock timeout, the end-of-trip delay and the
     * restore window; 12 hours is 43,200,000 ms.
     */
    private static long TIME_OUT_LOCATION = 12; // In Hours

    /**
     * Raw fixes that preceded a gap longer than MARKER_TIME_DIFF, each carrying its STOP_TIME
     * extra.
     */
    public static ArrayList<Location> stopLocationList;

    /**
     * True from startLogging until stopLogging or onDestroy. Fixes are filtered and stored only
     * while it is set, and onDestroy schedules a reopen of the trip screen when it is still true.
     */
    public static boolean isLogging = false;

    /**
     * The minimal time between updates in milliseconds
     */
    public static long UPDATE_INTERVAL = 10 * 1000;

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value
     */
    public static long FASTEST_INTERVAL = 1000 * 2;
    /**
     * Accepted points of the current run, restored from the database on start. stopLogging sums
     * distances along it, and uploads and distance totals only begin once it holds two points.
     */
    public static ArrayList<Location> locationList;
    /**
     * Every fix that passed the age and accuracy checks, in arrival order, whether or not the
     * later checks rejected it. The stop, lost and GPS-off markers are all taken from its last
     * element.
     */
    public static ArrayList<Location> inaccurateLocationList;
    /**
     * First raw fix after the location-mode receiver set gpsTurnedOff.
     */
    public static ArrayList<Location> gpsOnLocationList;
    /**
     * Last raw fix seen when the location mode switched to off, added once per distinct fix.
     */
    public static ArrayList<Location> gpsOFFLocationList;
    /**
     * Single binder whose getService hands bound clients this service instance.
     */
    public final LocationServiceBinder binder = new LocationServiceBinder();
    /**
     * Static handler recreated in onCreate; every insert, fetch and upload-flag update goes
     * through it.
     */
    private static DatabaseHandler db;
    /**
     * Replaced with a fresh instance after more than three consecutive rejections in
     * filterAndAddLocation.
     */
    KalmanLatLong kalmanFilter;
    /**
     * Fixes dropped for an accuracy of zero or less, or above 50 m, once the run has a point.
     */
    public ArrayList<Location> noAccuracyLocationList;
    /**
     * Fixes dropped for being too old: more than 5 s once the run has a point, more than 60 s
     * before that.
     */
    public ArrayList<Location> oldLocationList;
    /**
     * Last raw fix at each GPS-stopped or provider-unavailable event.
     */
    public ArrayList<Location> lostLocationList;
    /**
     * Single GPS fixes requested when GPS starts, kept only when the run already has accepted
     * points.
     */
    public ArrayList<Location> rebindLocationList;
    /**
     * Fixes rejected because they lay too far from the Kalman estimate.
     */
    public ArrayList<Location> kalmanNGLocationList;
    /**
     * Guard for startUpdatingLocation and stopUpdatingLocation. It is set while fused updates are
     * meant to run and cleared when they stop or setup throws.
     */
    boolean isLocationManagerUpdatingLocation;
    private Context context;
    private PowerManager.WakeLock cpuWakeLock;
    private LocationManager locationManager;
    /**
     * Raw battery levels from every ACTION_BATTERY_CHANGED broadcast. It is cleared when updates
     * start, so its first and last entries bracket the run.
     */
    ArrayList<Integer> batteryLevelArray;
    private GoogleMap map;
    /**
     * Count of fixes delivered to onLocationChanged, mock ones included; reset when updates start.
     */
    int gpsCount;
    private MapView mapView;
    private Polyline runningPathPolyline;
    private Polyline inaccuratePath;
    private PowerManager pm;
    private Dialog dialog;
    /**
     * Successful upload count. It is raised only in the upload callback and reset when updates
     * start.
     */
    public int countHit = 0;
    /**
     * Sum in meters of the distances between consecutive accepted points, counted only once the
     * run is older than five seconds.
     */
    public float totalTravel = 0;
    private ApiInterface apiServices;
    private List<LatLngDBDataModel> listdbData, listdbDataAll;
    private int lstsize;
    private View mChatHeadView;
    private WindowManager mWindowManager;
    private int screenWidth, screenHeight;
    private WindowManager.LayoutParams params;
    private NotificationManager mNotificationManager;
    private ScheduledExecutorService scheduledTaskExecutor;
    private Runnable mRunnable;
    private ScheduledFuture scheduleFuture;
    /**
     * Set by the end-of-trip task and cleared by stopLogging. While it is true, accepted points
     * are still stored and uploaded, but the broadcasts that follow storage are skipped.
     */
    private boolean tripToBeEnded = false;
    private int counter = 0;
    /**
     * Best accuracy seen so far in meters. It starts at 100 and never drops below MIN_ACCURACY;
     * fixes less precise than it are broadcast only as predictions.
     */
    private double minaccuracy = 100;
    /**
     * Set by the location-mode receiver for any mode other than off. The next raw fix clears it
     * and is recorded in gpsOnLocationList.
     */
    private boolean gpsTurnedOff = false;
    private HandlerThread locationHandler;
    private Call<JsonObject> callDirection;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback locationCallback;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    private BroadcastReceiver gpsReceiver;
    /**
     * Battery level divided by its scale, e.g. level 45 at scale 100 gives 0.45.
     */
    ArrayList<Float> batteryLevelScaledArray;
    /**
     * Scale from the latest battery broadcast, written into the log file's column headers.
     */
    int batteryScale;
    /**
     * Speed of the last accepted point, fed into the Kalman step. Zero means no estimate yet,
     * which filterAndAddLocation replaces with 3 m/s.
     */
    float currentSpeed = 0.0f; // meters/second
    /**
     * Elapsed realtime in milliseconds at the start of the run. It is the base for runAge and for
     * the elapsed time in stopLogging.
     */
    long runStartTimeInMillis;
    /**
     * Receiver for any Battery Changed
     */
    private BroadcastReceiver batteryInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Battery-changed is a sticky broadcast, so one reading arrives as soon as the
            // receiver is registered. A missing level defaults to 0 and a missing scale to -1.
            int batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            batteryLevelArray.add(batteryLevel);
            batteryLevelScaledArray.add(batteryLevel / (float) scale);
            batteryScale = scale;
        }
    };

    public LocationService() {
    }

    /**
     * Builds every list, the Kalman filter, the database handler, the overlay and both receivers
     * before any command arrives, so onStartCommand and bound clients can use them at once.
     */
    @Override
    public void onCreate() {
        // inflate chat head layout and create params for screen, so viewHead can move on screen
        context = this;
        dialog = new Dialog(context);
        pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        db = new DatabaseHandler(context);
        isLocationManagerUpdatingLocation = false;
        locationList = new ArrayList<>();
        noAccuracyLocationList = new ArrayList<>();
        oldLocationList = new ArrayList<>();
        inaccurateLocationList = new ArrayList<>();
        stopLocationList = new ArrayList<>();
        gpsOnLocationList = new ArrayList<>();
        gpsOFFLocationList = new ArrayList<>();
        kalmanNGLocationList = new ArrayList<>();
        lostLocationList = new ArrayList<>();
        rebindLocationList = new ArrayList<>();
        // filterAndAddLocation recreates the filter later with this same constructor argument.
        kalmanFilter = new KalmanLatLong(3);
        isLogging = false;
        batteryLevelArray = new ArrayList<>();
        batteryLevelScaledArray = new ArrayList<>();
        registerReceiver(batteryInfoReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /**
         *  Instructs the PackageManager that this component is now enabled.
         */
        ComponentName receiver = new ComponentName(context, LocationService.class);
        // Forces this service component to the enabled state without killing the app process.
        context.getPackageManager().setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence channelName = getString(R.string.app_name);
            // The channel id created here must match the one getNotification sets on Android O and
            // later.
            NotificationChannel notificationChannel = new NotificationChannel("zimyo", channelName, NotificationManager.IMPORTANCE_NONE);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // A single thread runs the end-of-trip task, so its retries and reschedules never overlap.
        scheduledTaskExecutor = Executors.newScheduledThreadPool(1);
        // End-of-trip task. It marks the trip as ending, then ends it when the network is up;
        // otherwise it shows a toast and reschedules itself a minute later, repeating until a
        // connection is found.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                tripToBeEnded = true;
                // Need to check after some mins to see if Network is available or not
                // If not then schedule again
                if (CommonUtils.isNetworkConnected(context)) {
                    callEndTrip();
                } else {
                    CommonUtils.showToast(context, context.getString(R.string.no_network));
                    scheduleFuture = scheduledTaskExecutor.schedule(mRunnable, 1, TimeUnit.MINUTES);
                }

            }
        };

        // The overlay view is inflated once and reused; showChatHead and hideChatHead only attach
        // and detach it.
        mChatHeadView = LayoutInflater.from(this).inflate(R.layout.layout_chat_head, null);
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Screen size bounds the drag clamping in the touch listener.
        getScreenDisplay();

        // Set the Layout Params according to Android Version
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before Android O the overlay uses TYPE_PHONE, from O on TYPE_APPLICATION_OVERLAY.
            // Both start at the top-left corner 100 px down and take no focus, so touches outside
            // the icon go to the windows behind it.
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = 0;
            params.y = 100;
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.x = 0;
            params.y = 100;
        }

        ImageView mChatProfile = mChatHeadView.findViewById(R.id.chat_head_profile_iv);
        // A tap opens the trip screen and a drag moves the overlay. The two are told apart by
        // whether any move of more than 5 px happened between down and up.
        mChatProfile.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;
            private int lastAction;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The view's and the finger's start positions are kept so each move is applied
                    // as an offset from them.
                    case MotionEvent.ACTION_DOWN:
                        initialX = params.x;
                        initialY = params.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // lastAction is still ACTION_DOWN only if no move passed the 5 px
                        // threshold, so this gesture counts as a tap.
                        if (lastAction == MotionEvent.ACTION_DOWN) {
                            Intent intent = new Intent(LocationService.this, DistanceTrackActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        lastAction = event.getAction();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(event.getRawX() - initialTouchX) > 5 || Math.abs(event.getRawY() - initialTouchY) > 5) {
                            lastAction = event.getAction();
                        }
                        // The new position is the start position plus the finger offset, clamped
                        // so the view stays on screen. For example, a start x of 0 with the finger
                        // moved -30 px gives x 0; on a 1080 px screen with a 150 px view, any x
                        // past 930 is held at 930.
                        if (initialX + (int) (event.getRawX() - initialTouchX) < 0) {
                            params.x = 0;
                        } else if (initialX + (int) (event.getRawX() - initialTouchX) +
                                mChatHeadView.getWidth() > screenWidth) {
                            params.x = screenWidth - mChatHeadView.getWidth();
                        } else {
                            params.x = initialX + (int) (event.getRawX() - initialTouchX);
                        }

                        if (initialY + (int) (event.getRawY() - initialTouchY) < 0) {
                            params.y = 0;
                        } else if (initialY + (int) (event.getRawY() - initialTouchY) +
                                mChatHeadView.getHeight() > screenHeight) {
                            params.y = screenHeight - mChatHeadView.getHeight();
                        } else {
                            params.y = initialY + (int) (event.getRawY() - initialTouchY);
                        }
                        mWindowManager.updateViewLayout(mChatHeadView, params);
                        return true;
                }
                return false;
            }
        });

        // The null check keeps a single receiver instance for the lifetime of this object.
        if (gpsReceiver == null) {
            gpsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    //If Action is Location
                    if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                        try {
                            // Mode 0 is treated as off and records the last raw fix as a GPS-off
                            // marker, skipping it if already present. Any other mode sets
                            // gpsTurnedOff, so the next raw fix is marked as GPS-on.
                            int mode = CommonUtils.getLocationMode(context);
                            String status = "";
                            switch (mode) {
                                case 0:
                                    status = "GPS Turned off";
                                    if (inaccurateLocationList.size() > 0 && !gpsOFFLocationList.contains(inaccurateLocationList.get(inaccurateLocationList.size() - 1))) {
                                        gpsOFFLocationList.add(inaccurateLocationList.get(inaccurateLocationList.size() - 1));
                                    }
                                    break;
                                case 1:
                                    status = "Device only. Uses GPS to determine location";
                                    gpsTurnedOff = true;
                                    break;
                                case 2:
                                    status = "Battery saving. Uses Wi-Fi and mobile networks to determine location";
                                    gpsTurnedOff = true;
                                    break;
                                case 3:
                                    status = "High accuracy. Uses GPS, Wi-Fi, and mobile networks to determine location";
                                    gpsTurnedOff = true;
                                    break;
                                default:
                                    gpsTurnedOff = true;
                                    break;
                            }
                            // Runs for every mode, so any provider change triggers a settings
                            // check that may open the resolution screen while logging.
                            turnOnGps();
                            CommonUtils.Log(LOG_TAG, status);
                        } catch (Settings.SettingNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    /**
     * Screen size in pixels from the default display; it is reread on configuration changes so the
     * clamping follows rotation.
     */
    private void getScreenDisplay() {
        Display display = mWindowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
    }


    /**
     * addView throws if the view is already attached or the overlay cannot be added. The exception
     * is swallowed, so a repeated call leaves the view as it is.
     */
    public void showChatHead() {
        try {
            mWindowManager.addView(mChatHeadView, params);
        } catch (Exception ex) {

        }
    }

    /**
     * A null window token means the view is not attached, so removal is skipped.
     */
    public void hideChatHead() {
        try {
            if (mChatHeadView.getWindowToken() != null) {
                mWindowManager.removeView(mChatHeadView);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Collects the points still to be posted into one model with the current time and status 1,
     * or, when none remain, the trip's last stored point. It then hands the model to getDialog.
     * The stored trip id must parse as an integer here.
     */
    public void callEndTrip() {


        listdbData = db.fetchAlllatLngDataFromDBToPostServer();

        lstsize = listdbData.size();

        String tripId = MySharedPrefrences.getStringKey(context, "trip id");
        int trip_id = Integer.parseInt(tripId);

        listdbDataAll = db.fetchAllLatLng(trip_id);
        // Index of the trip's last stored point, used only when there are no points left to post.
        int lstsizeAll = listdbDataAll.size() - 1;

        final LatLngDBDataModel latLngDBDataModelAll = new LatLngDBDataModel();
        latLngDBDataModelAll.setDateTime(String.valueOf(System.currentTimeMillis()));
        latLngDBDataModelAll.setStatus(1);

        if (listdbData != null && lstsize > 0) {
            // The first pending point becomes the model's own position, and every pending point is
            // added to its list in fetch order.
            latLngDBDataModelAll.setLat(listdbData.get(0).getLat());
            latLngDBDataModelAll.setLng(listdbData.get(0).getLng());

            for (LatLngDBDataModel model : listdbData) {
                LatLngModel latLngModel = new LatLngModel();
                latLngModel.setLat(Double.parseDouble(model.getLat()));
                latLngModel.setLng(Double.parseDouble(model.getLng()));
                latLngDBDataModelAll.getLatLng().add(latLngModel);
            }
        } else {
            latLngDBDataModelAll.setLat(listdbDataAll.get(lstsizeAll).getLat());
            latLngDBDataModelAll.setLng(listdbDataAll.get(lstsizeAll).getLng());

            LatLngModel latLngModel = new LatLngModel();
            latLngModel.setLat(Double.parseDouble(listdbDataAll.get(lstsizeAll).getLat()));
            latLngModel.setLng(Double.parseDouble(listdbDataAll.get(lstsizeAll).getLng()));
            latLngDBDataModelAll.getLatLng().add(latLngModel);
        }

        getDialog(latLngDBDataModelAll);
    }

    /**
     * START_STICKY lets the system recreate the service after it is killed and call this method
     * with a null intent. The null check turns that call into a no-op until a real start arrives.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            final boolean loging = intent.getBooleanExtra(LOGGING, false);
            if (loging) {
                startLogging();
            }
        }
        return Service.START_STICKY;
    }

    /**
     * Returns Binder Object
     *
     * @param intent Intent
     * @return IBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }


    /**
     * Returning true asks the system to call onRebind, rather than onBind, when clients bind
     * again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return true;
    }

    @Override
    public void onDestroy() {
        // While logging, a one-shot alarm reopens the trip screen five seconds after the service
        // is destroyed.
        if (isLogging) {
            Intent restartIntennt = new Intent(context, DistanceTrackActivity.class);

            PendingIntent PendingRestartIntenttent = PendingIntent.getActivity(context,0 ,restartIntennt, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000, PendingRestartIntenttent);
        }
        // Its updates end with the service, and isLogging is cleared so the reopened trip screen starts
        // logging again.
        isLogging = false;
        stopUpdatingLocation();
        // Broadcast sent on every destroy under this fixed action name, for any receiver
        // registered for it.
        Intent yesIntent = new Intent("YouWillNeverKillMe");
        sendBroadcast(yesIntent);
        unregisterReceiver(batteryInfoReceiver);
        unregisterReceiver(gpsReceiver);
        // shutdownNow drops a pending end-of-trip task, so a destroyed service never ends the trip
        // later.
        scheduledTaskExecutor.shutdownNow();
        // The wake lock is released here as well, since the service can be destroyed without
        // stopLogging being called.
        if (cpuWakeLock != null && cpuWakeLock.isHeld()) {
            cpuWakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Only the GPS provider is tracked; disabling it records the last raw fix as lost.
     */
    @Override
    public void onProviderDisabled(String provider) {
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            notifyLocationProviderStatusUpdated(false);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            notifyLocationProviderStatusUpdated(true);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

        // OUT_OF_SERVICE counts as unavailable. Any other status, including temporarily
        // unavailable, counts as available and requests a single GPS fix.
        if (provider.equals(LocationManager.GPS_PROVIDER)) {
            if (status == android.location.LocationProvider.OUT_OF_SERVICE) {
                notifyLocationProviderStatusUpdated(false);
            } else {
                notifyLocationProviderStatusUpdated(true);
            }
        }

    }

    @Override
    public void onGpsStatusChanged(int event) {
        // GPS engine start requests one fix, stop records a lost marker, and the first fix only
        // logs whether each satellite was used in it.
        switch (event) {
            case GpsStatus.GPS_EVENT_STARTED:
                gpsEventStart();
                break;

            case GpsStatus.GPS_EVENT_STOPPED:
                gpsEventStopped();
                break;
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                // Without fine location permission the first-fix event is ignored.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                final GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                for (GpsSatellite sat : gpsStatus.getSatellites()) {
                    CommonUtils.Log(LOG_TAG,"gpsx.GpsStatus.Sat.fixed: " + sat.usedInFix());
                }
                break;
        }
    }

    @SuppressLint("MissingPermission")
    private void gpsEventStart() {
        // Asks for one GPS fix on the calling thread's looper and keeps it only when the run
        // already has accepted points. It does nothing until startUpdatingLocation has set
        // locationManager, or when neither location permission is granted.
        if (locationManager != null) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (locationList.size() > 0) {
                        rebindLocationList.add(location);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            }, Looper.myLooper());
        }
    }

    /**
     * Copies the latest raw fix into lostLocationList; nothing is recorded when no raw fix exists
     * yet.
     */
    private void gpsEventStopped() {
        if (inaccurateLocationList != null && inaccurateLocationList.size() > 0) {
            lostLocationList.add(inaccurateLocationList.get(inaccurateLocationList.size() - 1));
        }
    }

    /**
     * Maps provider availability onto the GPS start and stop handlers.
     */
    private void notifyLocationProviderStatusUpdated(boolean isLocationProviderAvailable) {
        if (isLocationProviderAvailable) {
            gpsEventStart();
        } else {
            gpsEventStopped();
        }
    }

    /**
     * Starts updating location.
     */
    @SuppressLint("WakelockTimeout")
    public void startLogging() {
        // The wake lock times out after 12 × 60 × 60 × 1000 = 43,200,000 ms, the same span as the
        // end-of-trip delay, so the CPU is not held past one trip even if stopLogging is never
        // called.
        if (pm != null) {
            cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, LOG_TAG);
            cpuWakeLock.acquire(TIME_OUT_LOCATION * 60 * 60 * 1000L);

        }

        // Set before updates start, so the first fixes that arrive are already filtered and
        // stored.
        isLogging = true;

        // wait for 12 hours to end the trip
        scheduleFuture = scheduledTaskExecutor.schedule(mRunnable, TIME_OUT_LOCATION, TimeUnit.HOURS);


        // In JSON mode no updates, no foreground notification and no fallback fix are started.
        if (!Constants.JSON_MODE) {
            startUpdatingLocation();
            // Foreground status, with its ongoing notification, keeps the service running while
            // the app is in the background.
            startForeground(NOTIFICATION_ID, getNotification());

            /*
             * Making current location request in case of does not get callback of onLocationResult
             */

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If no point has been accepted five seconds after start, the cached last
                    // location is replayed once through onLocationChanged.
                    if (locationList != null && locationList.size() <= 0)
                        getLastLocation();
                }
            }, 5000);

        }
    }

    /**
     * Stops updates, drops foreground status and the overlay, cancels the end-of-trip task, and
     * returns the straight-line length of the accepted path in meters. The sum runs only with at
     * least two points and two battery readings, otherwise 0 is returned. For example, three
     * points 100 m and then 150 m apart give 250.
     */
    public float stopLogging() {
        stopUpdatingLocation();
        stopForeground(true);
        tripToBeEnded = false;
        hideChatHead();
        if (scheduleFuture != null) {
            // cancel(true) also interrupts the task if it is running at that moment.
            scheduleFuture.cancel(true);
        }

        float totalDistance = 0F;
        if (locationList.size() > 1 && batteryLevelArray.size() > 1) {
            long elapsedMillis = (SystemClock.elapsedRealtimeNanos() / 1000000) - runStartTimeInMillis;
            long elapsedSeconds = elapsedMillis / 1000;
            for (int i = 0; i < locationList.size() - 1; i++) {
                totalDistance = totalDistance + locationList.get(i).distanceTo(locationList.get(i + 1));
            }
            int batteryLevelStart = batteryLevelArray.get(0);
            int batteryLevelEnd = batteryLevelArray.get(batteryLevelArray.size() - 1);
            float batteryLevelStartScaled = batteryLevelScaledArray.get(0);
            float batteryLevelEndScaled = batteryLevelScaledArray.get(batteryLevelScaledArray.size() - 1);
        }
        // Cleared here so a fix still delivered after this point is no longer stored.
        isLogging = false;
        if (cpuWakeLock != null && cpuWakeLock.isHeld()) {
            cpuWakeLock.release();
        }
        return totalDistance;
    }


    /**
     * Starts a fresh run. It resets the counters and every list, reloads the current trip's stored
     * points, then requests fused updates. The isLocationManagerUpdatingLocation guard makes
     * repeated calls do nothing until stopUpdatingLocation clears it or setup fails.
     */
    public void startUpdatingLocation() {
        if (!isLocationManagerUpdatingLocation) {
            isLocationManagerUpdatingLocation = true;
            // Measured on the elapsed-realtime clock, the same clock as the fixes' timestamps, so
            // runAge in filterAndAddLocation is a plain subtraction.
            runStartTimeInMillis = (SystemClock.elapsedRealtimeNanos() / 1000000);
            /*
             * Reset Values if Previous service exists
             */

            countHit = 0;
            totalTravel = 0;

            /*
             * Clear All List
             */

            locationList.clear();
            oldLocationList.clear();
            noAccuracyLocationList.clear();
            inaccurateLocationList.clear();
            stopLocationList.clear();
            gpsOnLocationList.clear();
            gpsOFFLocationList.clear();
            kalmanNGLocationList.clear();
            lostLocationList.clear();
            rebindLocationList.clear();

            /*
             * Fetch Data from Database
             */
            // 24 * 60 * 60 * 1000 = ONE DAY Time
            final String trip_id = MySharedPrefrences.getStringKey(context, "trip id");
            // Restoring happens only when a trip id is stored and that trip has stored points.
            if (trip_id != null && !trip_id.trim().isEmpty()) {
                // The trip's stored points in the order the database returns them; the first one's
                // time value is treated as the trip start.
                List<LatLngDBDataModel> latLngDBDataModelList = db.fetchAllLatLng(Integer.parseInt(trip_id));
                locationList.clear();
                /*
                 * Filling the locationList from Database data
                 */

                if (!latLngDBDataModelList.isEmpty()) {
                // Remaining trip time is the first stored time value plus 12 hours minus now. For
                // example, a first point 3 hours old leaves 9 hours, and the end-of-trip task is
                // rescheduled for then.
                final long timeLeft = Long.parseLong(latLngDBDataModelList.get(0).getDateTime()) + TIME_OUT_LOCATION * 60 * 60 * 1000 - System.currentTimeMillis();

                final long duration = System.currentTimeMillis() - Long.parseLong(latLngDBDataModelList.get(0).getDateTime());
                int days = (int) (duration / (24 * 60 * 60 * 1000));
                int hrs = (int) (            // converting remaining milliseconds to hour
                        (duration - (days * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
                int min = (int) (            // converting remaining milliseconds to min
                        (duration - (days * 24 * 60 * 60 * 1000) - (hrs * 60 * 60 * 1000)) / (60 * 1000));

                // The restore proceeds only when the elapsed time splits into zero whole days and
                // fewer than 12 hours, using the absolute hour count. For example, 5 h 20 min
                // restores, while 13 h or 1 day 2 h does not. In that case the lists stay empty
                // and the 12-hour task from startLogging stays in force.
                boolean timeFromLastLatLngLessThan12Hrs = days == 0 && ((hrs < 0) ? -hrs < 12 : hrs < 12);

                if (timeFromLastLatLngLessThan12Hrs) {

                    // Always true here because the list was cleared above, so the loop below
                    // rebuilds the raw track and its stop markers from the stored points.
                    boolean isInaccurateLocationListEmpty = inaccurateLocationList.isEmpty();

                    if (scheduleFuture != null) {
                        scheduleFuture.cancel(true);
                    }
                    // Replaces the 12-hour task from startLogging with one that fires when this
                    // trip's own 12 hours run out.
                    scheduleFuture = scheduledTaskExecutor.schedule(mRunnable, timeLeft, TimeUnit.MILLISECONDS);
                    Location lastLocation = null;
                    for (LatLngDBDataModel latLngDBDataModel : latLngDBDataModelList) {
                        // Each stored point becomes a GPS location whose wall time and elapsed
                        // time are both set from the stored time value, so later gap checks
                        // compare stored values with each other.
                        final Location location = new Location(LocationManager.GPS_PROVIDER);
                        location.setLatitude(Double.parseDouble(latLngDBDataModel.getLat()));
                        location.setLongitude(Double.parseDouble(latLngDBDataModel.getLng()));
                        location.setTime(Long.parseLong(latLngDBDataModel.getDateTime()));
                        location.setElapsedRealtimeNanos(Long.parseLong(latLngDBDataModel.getDateTime()));
                        CommonUtils.Log(LOG_TAG + " TIME", String.valueOf(location.getTime()));
                        locationList.add(location);
                        /**
                         * Setting inaccurate location List
                         */
                        if (isInaccurateLocationListEmpty) {
                            // The gap check runs only once the raw list holds two points, so the
                            // first two restored points are never compared. After that, a gap
                            // above 10 minutes marks the earlier point as a stop, just as in
                            // filterAndAddLocation.
                            if (inaccurateLocationList.size() > 1) {
                                lastLocation = inaccurateLocationList.get(inaccurateLocationList.size() - 1);
                                final long locationTimeDifference = getLocationTimeDiff(lastLocation, location);
                                if (locationTimeDifference > MARKER_TIME_DIFF) {
                                    final Bundle bundle = new Bundle();
                                    bundle.putString(STOP_TIME, timeDiffrence(getLocationTimeDiff(inaccurateLocationList.get(inaccurateLocationList.size() - 1), location)));
                                    lastLocation = inaccurateLocationList.get(inaccurateLocationList.size() - 1);
                                    lastLocation.setExtras(bundle);
                                    stopLocationList.add(lastLocation);
                                }
                            }
                            inaccurateLocationList.add(location);
                        }

                    }
                }
                }
            }

            // The platform manager is used only for GPS status events and single fixes; the stream
            // of fixes comes from the fused client.
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            try {

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setPowerRequirement(Criteria.POWER_HIGH);
                criteria.setAltitudeRequired(false);
                criteria.setSpeedRequired(true);
                criteria.setAltitudeRequired(true);
                criteria.setCostAllowed(true);
                criteria.setBearingRequired(false);
                criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setBearingAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setSpeedAccuracy(Criteria.ACCURACY_HIGH);

                // Registers this service for GPS start, stop and first-fix events;
                // stopUpdatingLocation removes the registration.
                locationManager.addGpsStatusListener(this);
                mLocationRequest = new LocationRequest();
                // High accuracy every UPDATE_INTERVAL (10 s), while still accepting fixes as often
                // as every 2 s.
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(UPDATE_INTERVAL);
                mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
                if (Constants.currentLocation.getValue() != null) {
                    Location currentLoc = Constants.currentLocation.getValue();
                    // Smallest displacement is the last known accuracy clamped between
                    // MIN_ACCURACY and minaccuracy. With minaccuracy 100, an accuracy of 20 gives
                    // 35, 60 gives 60 and 150 gives 100.
                    mLocationRequest.setSmallestDisplacement(currentLoc.getAccuracy() <= MIN_ACCURACY ? (float) MIN_ACCURACY : currentLoc.getAccuracy() > minaccuracy ? (float) minaccuracy : currentLoc.getAccuracy());
                } else {
                    mLocationRequest.setSmallestDisplacement((float) MIN_ACCURACY);
                }

                // initialize starts fused updates only when Google Play services is available. If
                // it is not, no fixes arrive while the guard flag stays set.
                initialize();
                gpsCount = 0;
                // Battery history restarts here, so stopLogging compares readings from this run
                // only.
                batteryLevelArray.clear();
                batteryLevelScaledArray.clear();
            } catch (Exception e) {
                // The exception is not reported; the flag is cleared so a later call can set up again.
                isLocationManagerUpdatingLocation = false;
            }
        }
    }

    /**
     * Feeds the last published fix back through the normal pipeline and does nothing when none was
     * published. A cached fix older than 60 s lands in oldLocationList while the run has no
     * points.
     */
    public void getLastLocation() {
        if (Constants.currentLocation != null && Constants.currentLocation.getValue() != null) {
            onLocationChanged(Constants.currentLocation.getValue());
        }
    }

    /**
     * The GPS status listener is removed whenever a manager exists, but fused updates are removed
     * only while the flag says they are running. Clearing the flag lets startUpdatingLocation set
     * up again.
     */
    public void stopUpdatingLocation() {
        if (locationManager != null) {
            locationManager.removeGpsStatusListener(this);
        }
        if (isLocationManagerUpdatingLocation) {
            if (mFusedLocationClient != null) {
                mFusedLocationClient.removeLocationUpdates(locationCallback);
            }
            isLocationManagerUpdatingLocation = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix, even a rejected one, refreshes the ongoing notification under the same id.
        mNotificationManager.notify(NOTIFICATION_ID, getNotification());
        ++gpsCount;
        // Take here only useful Location instances
        if (location.isFromMockProvider()) {

            CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "", new Date().getTime(), "Mock locations not allowed");
            Toast.makeText(context, getString(R.string.mock_location_not_allowed), Toast.LENGTH_SHORT).show();

            return;
        }

        try {

            // Any mode other than high accuracy triggers the settings check in turnOnGps, once per
            // fix.
            if (CommonUtils.getLocationMode(context) != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                turnOnGps();
            }

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (isLogging) {
            filterAndAddLocation(location);
        }
    }

    /**
     * method helps to return the age of location
     * from the time when it was acquired
     */
    public static long getLocationAge(Location newLocation) {
        long locationAge;
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            // Elapsed realtime is monotonic, so wall-clock changes do not affect the age. For
            // example, a fix stamped at 1,000,000 ms and read at 1,006,000 ms is 6,000 ms old.
            long currentTimeInMilli = (SystemClock.elapsedRealtimeNanos() / 1000000);
            long locationTimeInMilli = (newLocation.getElapsedRealtimeNanos() / 1000000);
            locationAge = currentTimeInMilli - locationTimeInMilli;
        } else {
            locationAge = System.currentTimeMillis() - newLocation.getTime();
        }
        return locationAge;
    }

    /**
     * method helps to return the Time difference between locations
     */
    public static long getLocationTimeDiff(Location previousLocation, Location newLocation) {
        long time_diff = 0;
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            // Positive when newLocation is later. For example, 700,000 ms minus 100,000 ms gives
            // 600,000 ms, which equals MARKER_TIME_DIFF and is not yet a stop, because the callers
            // test with strictly greater.
            long previousLocationTimeInMilli = previousLocation.getElapsedRealtimeNanos() / 1000000;
            long newLocationTimeInMili = newLocation.getElapsedRealtimeNanos() / 1000000;
            time_diff = (newLocationTimeInMili - previousLocationTimeInMilli);

        } else {
            time_diff = newLocation.getTime() - previousLocation.getTime();
        }
        return time_diff;
    }

    /**
     * Decides the fate of one fix and returns true only when it is stored as an accepted point.
     * The order matters. The best-accuracy record is updated first, then old and imprecise fixes
     * are dropped. Next the fix joins the raw track with its stop and GPS-on markers and becomes
     * the current location. Only then do the accuracy and Kalman checks decide whether it is
     * stored, uploaded and broadcast.
     */
    private boolean filterAndAddLocation(Location location) {

        // Tracks the best accuracy seen, floored at MIN_ACCURACY. Starting from 100, a 40 m fix
        // sets it to 40, and a later 20 m fix sets it to 35.
        if (location.getAccuracy() < minaccuracy) {
            if (location.getAccuracy() <= MIN_ACCURACY)
                minaccuracy = MIN_ACCURACY;
            else
                minaccuracy = location.getAccuracy();
        }
        long age = getLocationAge(location);
        // Once the run has a point, fixes older than 5 s are dropped. The first point may be up to
        // 60 s old, so a recent cached fix can start the run.
        if ((age > 5 * 1000 && locationList.size() > 0) || (age > 60 * 1000 && locationList.size() <= 0)) {
            // more than 5 seconds old
            oldLocationList.add(location);
            return false;
        }


        // This check, the accuracy check below and the Kalman check all apply only after the first
        // point, so the first fix young enough is always accepted.
        if ((location.getAccuracy() <= 0 || location.getAccuracy() > 50) && locationList.size() > 0) {
            noAccuracyLocationList.add(location);
            return false;
        }


        /**
         * Setting inaccurate location List
         */
        Location lastLocation = null;
        if (inaccurateLocationList.size() > 0) {
            lastLocation = inaccurateLocationList.get(inaccurateLocationList.size() - 1);
            final long locationTimeDifference = getLocationTimeDiff(lastLocation, location);
            // A gap over MARKER_TIME_DIFF since the previous raw fix marks that fix as a stop. Its
            // extras are replaced by a bundle holding the formatted gap, e.g. 25 minutes.
            if (locationTimeDifference > MARKER_TIME_DIFF) {
                final Bundle bundle = new Bundle();
                bundle.putString(STOP_TIME, timeDiffrence(getLocationTimeDiff(inaccurateLocationList.get(inaccurateLocationList.size() - 1), location)));
                lastLocation = inaccurateLocationList.get(inaccurateLocationList.size() - 1);
                lastLocation.setExtras(bundle);
                stopLocationList.add(lastLocation);
            }
        }//when the gps as turned on again
        float totalAccuracy = location.getAccuracy();
        // Every fix that reaches this point joins the raw track, including those the checks below
        // turn away.
        inaccurateLocationList.add(location);
        // Only the first fix after a mode change is recorded, because gpsTurnedOff is cleared
        // here.
        if (!gpsOnLocationList.contains(location) && gpsTurnedOff) {
            gpsOnLocationList.add(location);
            gpsTurnedOff = false;
        }
        // Published as the current location before the remaining checks. Later requests size their
        // displacement from it, and getLastLocation can replay it.
        Constants.currentLocation.setValue(location);

        // A fix less precise than the best seen so far is broadcast only as a prediction and is
        // not stored; with minaccuracy at 35, a 45 m fix stops here. The fix that just set
        // minaccuracy passes, since its accuracy equals it.
        if (totalAccuracy > minaccuracy && locationList.size() > 0 && locationList.size() > 0) {
            Intent broadcastIntent = new Intent("PredictLocation");
            broadcastIntent.putExtra("location", location);
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent);
            return false;
        }

        // Milliseconds from run start to the fix. It is the time input of the Kalman step and the
        // 5 s warm-up gate for distance and uploads.
        long runAge = (location.getElapsedRealtimeNanos() / 1000000) - runStartTimeInMillis;

        // initial speed estimate of 3m/s
        float speed = currentSpeed == 0.0f ? 3.0f : currentSpeed;

        /** Kalman Filter */

        kalmanFilter.Process(location.getLatitude(), location.getLongitude(), location.getAccuracy(), runAge, speed);
        // The filter is stepped with the fix, its accuracy, runAge and the speed estimate. Its
        // position estimate is then compared with the raw fix, and the distance in meters is the
        // deviation tested below.
        double predictLat = kalmanFilter.get_lat();
        double predictLng = kalmanFilter.get_lng();
        final Location predictLocation = new Location("");
        predictLocation.setLatitude(predictLat);
        predictLocation.setLongitude(predictLng);
        float predictedDeltaInMeters = predictLocation.distanceTo(location);


        // Once a fix at MIN_ACCURACY or better has been seen, reject points that lie farther from
        // the Kalman prediction than its variance

        if (minaccuracy <= MIN_ACCURACY && locationList.size() > 0) {
            // A fix farther from the estimate than the filter's variance value is rejected. On the
            // fourth consecutive rejection the filter is recreated, so it can settle on the new
            // position.
            if (predictedDeltaInMeters > kalmanFilter.variance)
            { // reject this point
                kalmanFilter.consecutiveRejectCount++;
                if (kalmanFilter.consecutiveRejectCount > 3) {
                    kalmanFilter = new KalmanLatLong(3);
                }

                /** NG data **/
                this.kalmanNGLocationList.add(location);
                return false;
            } else {
                // An accepted fix ends the rejection streak.
                kalmanFilter.consecutiveRejectCount = 0;
            }
        }

/** End Kalman Filter */
        currentSpeed = location.getSpeed();


/** add location to Local store */
        locationList.add(location);

        // Stored with the not-uploaded flag 0; a successful upload callback sets it to 1.
        LatLngSave latLngSave = new LatLngSave();
        latLngSave.setLat(location.getLatitude());
        latLngSave.setLng(location.getLongitude());
        latLngSave.setIsupLoaded(0);
        // The stored time value is the fix's elapsed-realtime nanoseconds written as a decimal
        // string.
        long currentTime = (location.getElapsedRealtimeNanos());
        latLngSave.setDateTime(String.valueOf(currentTime));

        // A blank stored trip id saves the point under trip 0.
        String t = MySharedPrefrences.getStringKey(context, "trip id");
        t = t.trim();
        int trip_id;
        if (t.isEmpty()) {
            trip_id = 0;
        } else {
            trip_id = Integer.parseInt(t);
        }

        latLngSave.setTripId(trip_id);
        db.insertLatLngData(latLngSave);

        // Uploads need both the stored trip-started flag and active logging.
        final boolean tripStart = MySharedPrefrences.getBooleanKey(context, "is_trip_start") &&
                isLogging;

// api call // uploadlocation
        if (locationList.size() > 1 && runAge > 5 * 1000) {
            //Start load update (memory and speed data)

            totalTravel = totalTravel + location.distanceTo(locationList.get(locationList.size() - 2));
            // Inside the gate of at least two points and a run older than 5 s, the distance to the
            // previous accepted point is added to totalTravel. The point is posted only inside
            // this same gate.
            if (tripStart) {
                //Call Api Start Trip
                postEndLatLngToServer(location.getLatitude(), location.getLongitude(), latLngSave);
            }

        }

        // While the trip is ending, the point is still stored, but listeners get no update.
        if (!tripToBeEnded) {

            Intent broadcastIntent = new Intent("LocationUpdated");
            broadcastIntent.putExtra("location", location);
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent);

            // PredictLocation listeners receive both the fixes turned away for accuracy and the
            // accepted ones.
            Intent broadcastIntent2 = new Intent("PredictLocation");
            broadcastIntent2.putExtra("location", location);
            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent2);


        }


        return true;
    }

    /**
     * Returns the time elapsed since the stored start string, read in the format yyyy-MM-dd
     * HH:mm:ss, or null when no start is stored. It shows hours and minutes, or minutes alone when
     * under an hour; for example, 2 h 35 min ago gives 2 and 35 with the hours and minutes labels.
     * Whole days are split off and not shown, and negative parts are made positive.
     */
    public String timeLeftToEnd() {
        final String startDate = MySharedPrefrences.getStringKey(context, "current time");
        if (startDate != null && !startDate.isEmpty()) {
            long duration = CommonUtils.getCurrentDateTimeMillis() - CommonUtils.getDateTimeMillisFromString(startDate, "yyyy-MM-dd HH:mm:ss");
            int days = (int) (duration / (24 * 60 * 60 * 1000));
            int hrs = (int) (            // converting remaining milliseconds to hour
                    (duration - (days * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
            int min = (int) (            // converting remaining milliseconds to min
                    (duration - (days * 24 * 60 * 60 * 1000) - (hrs * 60 * 60 * 1000)) / (60 * 1000));
            hrs = (hrs < 0) ? -hrs : hrs;
            min = (min < 0) ? -min : min;
            return hrs > 0 ? String.format("%d %s %d %s", hrs, getString(R.string.hours), min, getString(R.string.minutes)) : String.format("%d %s", min, getString(R.string.minutes));
        }
        return null;

    }

    /**
     * Formats a duration in milliseconds the same way: 4,500,000 ms gives 1 hour and 15 minutes,
     * and 600,000 ms gives 10 minutes only. Days are left out of the text, so 25 hours shows as 1
     * hour 0 minutes.
     */
    public String timeDiffrence(long duration) {
        int days = (int) (duration / (24 * 60 * 60 * 1000));
        int hrs = (int) (            // converting remaining milliseconds to hour
                (duration - (days * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
        int min = (int) (            // converting remaining milliseconds to min
                (duration - (days * 24 * 60 * 60 * 1000) - (hrs * 60 * 60 * 1000)) / (60 * 1000));
        hrs = (hrs < 0) ? -hrs : hrs;
        min = (min < 0) ? -min : min;
        return hrs > 0 ? String.format("%d %s %d %s", hrs, getString(R.string.hours), min, getString(R.string.minutes)) : String.format("%d %s", min, getString(R.string.minutes));
    }

    /**
     * Saves the log data
     */
    public synchronized void saveLog(long elapseTime, double distance, int gpsCount, int batteryLevelStart, int batteryLevelEnd, float batteryLevelStartScaled, float batteryLevelEndScaled) {
        // Writes to a fixed CSV file at the root of external storage, overwriting it on each call
        // because append is false. Any exception while writing is swallowed.
        final String filename = Objects.requireNonNull(Environment.getExternalStorageDirectory()).getAbsolutePath() + "/zimyo.csv";

        FileWriter writer = null;
        try {
            writer = new FileWriter(filename, false);
            // The header names the two scaled columns with the current battery scale, e.g.
            // BatteryLevelStart(/100).
            StringBuilder stringBuilder = new StringBuilder("Time,Distance,GPSCount,BatteryLevelStart,BatteryLevelEnd,").
                    append("BatteryLevelStart(/").append(batteryScale).append("),").
                    append("BatteryLevelEnd(/").append(batteryScale).append(")").append("\n");

            writer.append(stringBuilder);
            stringBuilder = new StringBuilder();


            stringBuilder.append(elapseTime)
                    .append(",")
                    .append(distance)
                    .append(",")
                    .append(gpsCount)
                    .append(",")
                    .append(batteryLevelStart)
                    .append(",")
                    .append(batteryLevelEnd)
                    .append(",")
                    .append(batteryLevelStartScaled)
                    .append(",")
                    .append(batteryLevelEndScaled)
                    .append("\n");

            writer.append(stringBuilder);
            writer.close();
        } catch (Exception e) {
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Posts one accepted point with its stored time value and the stored trip id; the location
     * text is sent empty.
     */
    private void postEndLatLngToServer(double endLat, double endlng, final LatLngSave latLngSave) {
        final PostUserLocationHistoryModel postUserLocationHistoryModel = new PostUserLocationHistoryModel();
        postUserLocationHistoryModel.setUser_lat(String.valueOf(endLat));
        postUserLocationHistoryModel.setUser_lng(String.valueOf(endlng));
        postUserLocationHistoryModel.setUser_location("");
        postUserLocationHistoryModel.setTrip_id(MySharedPrefrences.getStringKey(context, "trip id"));
        postUserLocationHistoryModel.setUser_lat_lng_time(latLngSave.getDateTime());
        MyRetrofit.getRetrofit(context).postUserLocation(postUserLocationHistoryModel).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Only a successful response whose body has its error flag false counts as an
                // upload. The point's row is then marked uploaded by id, which is skipped when the
                // saved object has no id. Failures leave the row unmarked.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    countHit++;
                    counter++;
                    latLngSave.setIsupLoaded(1);
                    if (latLngSave.getId() != null && !latLngSave.getId().trim().isEmpty()) {
                        db.updateLatLng(1, latLngSave.getId());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the ongoing trip notification, rebuilt on every fix. Tapping it brings the existing
     * DistanceTrackActivity to the top instead of stacking a new one.
     */
    private Notification getNotification() {
        final Intent notIntent = new Intent(getApplicationContext(), DistanceTrackActivity.class);
        notIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent across every rebuild.
        final PendingIntent pendingNotIntent = PendingIntent.getActivity(this, 0, notIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentTitle(getString(R.string.trip_in_progress))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setVibrate(null)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.app_logo_transparent)
                .setContentIntent(pendingNotIntent)
                .setWhen(System.currentTimeMillis());
        //Set the Channel ID for Android O.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("zimyo");
        }

        return builder.build();
    }

    /**
     * Tells local listeners the trip ended, then opens the trip screen in a new task with end_trip
     * set.
     */
    private void getDialog(LatLngDBDataModel latLngDBDataModelStart) {
        Intent broadcastIntent = new Intent("TripEnded");
        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent);

        Intent intent = new Intent(context, DistanceTrackActivity.class);
        intent.putExtra("end_trip", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the screen size is reread, and an attached overlay is
        // snapped to the right edge at y 100, since its old x may lie off screen.
        getScreenDisplay();
        if (mChatHeadView.getWindowToken() != null && mChatHeadView.getWindowToken().isBinderAlive()) {
            params.x = screenWidth - mChatHeadView.getWidth();
            params.y = 100;
            mWindowManager.updateViewLayout(mChatHeadView, params);
        }
    }

    /**
     * Checks whether the current settings satisfy a high-accuracy request every MIN_INTERVAL. Only
     * a resolvable failure while logging acts: it opens the trip screen with the resolution
     * PendingIntent under RESOULUTION and sends a local providerChanged broadcast.
     */
    protected void turnOnGps() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(MIN_INTERVAL).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);

        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    if (isLogging) {
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                        context.startActivity(new Intent(context, DistanceTrackActivity.class).putExtra(RESOULUTION, pendingIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        Intent broadcastIntent = new Intent("providerChanged");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent);
                    }
                }
            }
        });
    }

    /**
     * Asks the directions service for a route between two fixes, passing each as
     * longitude,latitude. It then adds the route's points, or falls back to storing newLocation
     * alone.
     */
    public void getDirectionApiDistance(final Location currentLocation, final Location newLocation) {
        callDirection = MyRetrofit.getDirectionRetrofit(context).getDirections(context.getString(R.string.direction_key), String.format("%s,%s", currentLocation.getLongitude(), currentLocation.getLatitude()), String.format("%s,%s", newLocation.getLongitude(), newLocation.getLatitude()));
        callDirection.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A usable answer needs at least one feature whose geometry has coordinates;
                // anything else, including an unsuccessful response, takes the fallback branch.
                if (response.isSuccessful() && response.body().getAsJsonObject().getAsJsonArray("features").size() > 0
                        && response.body().getAsJsonObject().getAsJsonArray("features").get(0).getAsJsonObject().getAsJsonObject("geometry").getAsJsonArray("coordinates").size() > 0) {
                    JsonArray jsonElements = response.body().getAsJsonObject().getAsJsonArray("features").get(0).getAsJsonObject().getAsJsonObject("geometry").getAsJsonArray("coordinates");
                    ArrayList<Location> directionLocations = new ArrayList<>();
                    ArrayList<LatLng> dblLatLngS = new ArrayList<>();
                    for (int i = 0; i < jsonElements.size(); i++) {
                        JsonArray jsonElement_child = jsonElements.get(i).getAsJsonArray();
                        CommonUtils.Log("location", String.valueOf(jsonElement_child));
                        // Coordinates come as [longitude, latitude] pairs, so index 1 is the
                        // latitude.
                        final LatLng latLng = new LatLng(jsonElement_child.get(1).getAsDouble(), jsonElement_child.get(0).getAsDouble());
                        final Location loc = new Location(LocationManager.PASSIVE_PROVIDER);
                        loc.setLongitude(jsonElement_child.get(0).getAsDouble());
                        loc.setLatitude(jsonElement_child.get(1).getAsDouble());
                        dblLatLngS.add(latLng);
                        // Route points go straight into locationList and are broadcast one by one,
                        // with no filtering and no per-point upload. The whole route is then
                        // stored in one bulk insert stamped with newLocation's time.
                        locationList.add(loc);
                        Intent broadcastIntent = new Intent("LocationUpdated");
                        broadcastIntent.putExtra("location", loc);
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent);
                    }
                    String s = MySharedPrefrences.getStringKey(context, "trip id");
                    s = s.trim();

                    db.insertMultipleLatLngData(dblLatLngS, s, newLocation.getTime());
                } else {
                    // The fallback mirrors the tail of filterAndAddLocation: store the point, add
                    // the distance, upload when the trip is started, and broadcast unless the trip
                    // is ending. It sends no PredictLocation broadcast.
                    locationList.add(newLocation);
                    LatLngSave latLngSave = new LatLngSave();
                    latLngSave.setLat(newLocation.getLatitude());
                    latLngSave.setLng(newLocation.getLongitude());
                    latLngSave.setIsupLoaded(0);
                    long currentTime = (newLocation.getElapsedRealtimeNanos());
                    latLngSave.setDateTime(String.valueOf(currentTime));

                    String s = MySharedPrefrences.getStringKey(context, "trip id");
                    s = s.trim();
                    int trip_id;
                    if (s.isEmpty()) {
                        trip_id = 0;
                    } else {
                        trip_id = Integer.parseInt(s);
                    }

                    latLngSave.setTripId(trip_id);
                    db.insertLatLngData(latLngSave);
                    final boolean isTripStart = MySharedPrefrences.getBooleanKey(context, "is_trip_start") &&
                            isLogging;
                    long runAge = (newLocation.getElapsedRealtimeNanos() / 1000000) - runStartTimeInMillis;
                    if (locationList.size() > 1 && runAge > 5 * 1000) {
                        //Start load update (memory and speed data)
                        totalTravel = totalTravel + newLocation.distanceTo(locationList.get(locationList.size() - 2));
                        if (isTripStart) {
                            //Call Api Start Trip
                            postEndLatLngToServer(newLocation.getLatitude(), newLocation.getLongitude(), latLngSave);
                        }
                    }
                    if (!tripToBeEnded) {

                        Intent broadcastIntent = new Intent("LocationUpdated");
                        broadcastIntent.putExtra("location", newLocation);
                        LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failed request takes the same fallback as an unusable answer.
                locationList.add(newLocation);
                LatLngSave latLngSave = new LatLngSave();
                latLngSave.setLat(newLocation.getLatitude());
                latLngSave.setLng(newLocation.getLongitude());
                latLngSave.setIsupLoaded(0);
                long currentTime = (newLocation.getElapsedRealtimeNanos());
                latLngSave.setDateTime(String.valueOf(currentTime));

                String s = MySharedPrefrences.getStringKey(context, "trip id");
                s = s.trim();
                int trip_id;
                if (s.isEmpty()) {
                    trip_id = 0;
                } else {
                    trip_id = Integer.parseInt(s);
                }

                latLngSave.setTripId(trip_id);
                db.insertLatLngData(latLngSave);
                final boolean isTripStart = MySharedPrefrences.getBooleanKey(context, "is_trip_start") &&
                        isLogging;
                long runAge = (newLocation.getElapsedRealtimeNanos() / 1000000) - runStartTimeInMillis;
                if (locationList.size() > 1 && runAge > 5 * 1000) {
                    //Start load update (memory and speed data)
                    totalTravel = totalTravel + newLocation.distanceTo(locationList.get(locationList.size() - 2));
                    if (isTripStart) {
                        //Call Api Start Trip
                        postEndLatLngToServer(newLocation.getLatitude(), newLocation.getLongitude(), latLngSave);
                    }
                }
                if (!tripToBeEnded) {

                    Intent broadcastIntent = new Intent("LocationUpdated");
                    broadcastIntent.putExtra("location", newLocation);
                    LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(broadcastIntent);
                }
            }
        });
    }

    /**
     * Class used for the client Binder.
     */
    public class LocationServiceBinder extends Binder {
        public LocationService getService() {
            // Return this instance of LocationService so clients can call public methods
            return LocationService.this;
        }
    }

    /**
     * Creates the fused client and starts updates only when Google Play services reports success.
     * An exception during setup is printed and leaves no updates running.
     */
    private void initialize() {

        if (isGooglePlayServicesAvailable(context)) {
            try {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
                if (mFusedLocationClient != null) {
                    startLocationUpdates();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reports whether Google Play services is usable. An error dialog is shown only for an
     * Activity context, so with this service's own context a failure just returns false.
     */
    public boolean isGooglePlayServicesAvailable(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            if (context instanceof Activity) {
                GoogleApiAvailability.getInstance().getErrorDialog((Activity) context, status, 2).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Starting location updates
     * Check whether location settings are satisfied and then
     * location updates will be requested
     */
    public void startLocationUpdates() {
        // Each batch is reduced to its last location, which goes through onLocationChanged like
        // any other fix.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult.getLastLocation() != null) {
                    final Location lastLocation = locationResult.getLastLocation();
                    onLocationChanged(lastLocation);
                }
            }
        };
        // Without fine location permission no updates are requested, and nothing reports it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Pending batched fixes are flushed before the new request. Updates are delivered on
            // the calling thread's looper.
            mFusedLocationClient.flushLocations();
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    locationCallback,
                    Looper.myLooper());
        }
    }

    /**
     * Polls every 10 s on a background thread. When the stored trip-started flag is set but
     * logging is off and the service is not listed as running, it starts the service with LOGGING
     * true.
     */
    public void createLocationHandler() {
        // Quit the previous handler thread so a new one is not leaked on every cycle
        if (locationHandler != null && locationHandler.isAlive()) {
            locationHandler.quit();
        }
        locationHandler = new HandlerThread("LocationHandler");
        locationHandler.start();
        new Handler(locationHandler.getLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MySharedPrefrences.getBooleanKey(context, "is_trip_start") && !isLogging && !isMyServiceRunning(LocationService.class)) {
                    Intent intent = new Intent(getApplicationContext(), LocationService.class);
                    intent.putExtra(LocationService.LOGGING, true);
                    getApplicationContext().startService(intent);
                }
                // Calling itself quits this thread and starts a new one, so the poll repeats for
                // as long as the process lives.
                createLocationHandler();
            }
        }, 10000);
    }

    /**
     * Matches services by class name against the running-services list and stops at the first
     * match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
