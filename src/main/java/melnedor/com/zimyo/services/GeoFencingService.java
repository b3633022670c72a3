/*
 * Keeps circular geofences around every entry of Constants.BAY_AREA_LANDMARKS registered with Play
 * services while a stored flag says they should be, and holds a foreground notification that says
 * whether monitoring runs or Wi-Fi or location is off. onStartCommand reads a STATUS extra to add,
 * remove or re-register the geofences. Add and remove first pass a permission check and finish in
 * onComplete, which flips the stored GEOFENCES_ADDED_KEY flag on success. Two receivers registered
 * in onCreate track Wi-Fi state in wasWifiEnabled and location mode in gpsTurnedOff, and rebuild
 * the notification when either changes. onDestroy unregisters them and, if the flag is still set,
 * starts the service again with status 0.
 */
package melnedor.com.zimyo.services;

import android.Manifest;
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
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.SplashActivity;
import melnedor.com.zimyo.geofencing.GeoFenceActivity;
import melnedor.com.zimyo.geofencing.GeofenceBroadcastReceiver;
import melnedor.com.zimyo.geofencing.GeofenceErrorMessages;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class GeoFencingService extends Service implements OnCompleteListener<Void> {

    private static final String TAG = GeoFenceActivity.class.getSimpleName();
    public static final String STATUS = "status";
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private static final String CHANNEL_ID = "zimyo";
    /**
     * Built lazily and then cached, so add and remove use the same broadcast; removal by this
     * PendingIntent drops every geofence registered with it.
     */
    private PendingIntent mGeofencePendingIntent;
    /**
     * Filled once in onCreate from the landmark map; each add request sends the whole list.
     */
    private ArrayList<Geofence> mGeofenceList;
    private Context context;
    private GeofencingClient mGeofencingClient;
    private WifiManager wifiManager;
    /**
     * Boxed so it can be null before onCreate reads the real Wi-Fi state; afterwards it holds the
     * last state seen, so the receiver can react only to changes.
     */
    private Boolean wasWifiEnabled = null;
    /**
     * True while location mode was last seen as off by gpsReceiver; it starts false whatever the
     * real mode is.
     */
    private boolean gpsTurnedOff = false;
    private BroadcastReceiver mWifiStateChangedReceiver;
    private BroadcastReceiver gpsReceiver;

    /**
     * An operation asked for while location permission was missing; it is retried on the next
     * onStartCommand and reset to NONE when any geofence task completes.
     */
    private enum PendingGeofenceTask {
        ADD, REMOVE, NONE
    }

    private PendingGeofenceTask mPendingGeofenceTask = PendingGeofenceTask.NONE;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mGeofenceList = new ArrayList<>();
        mGeofencePendingIntent = null;
        // Needs mGeofenceList to exist already, so it must stay after the list is created.
        populateGeofenceList();
        mGeofencingClient = LocationServices.getGeofencingClient(context);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wasWifiEnabled = wifiManager.isWifiEnabled();

        if (mWifiStateChangedReceiver == null) {
            mWifiStateChangedReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A missing extra reads as unknown, which matches no case; ENABLING is ignored
                    // too.
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                    switch (state) {
                        case WifiManager.WIFI_STATE_DISABLING:
                        case WifiManager.WIFI_STATE_DISABLED:
                            // The flag is cleared first, so the branch below always finds it false
                            // and shows the Wi-Fi-off notice, with the Wi-Fi settings panel as its
                            // tap action.
                            wasWifiEnabled = false;
                            if (getGeofencesAdded()) {
                                if (!gpsTurnedOff && wasWifiEnabled) {
                                    startForeground(123, getNotification(getString(R.string.monitoring_geo_fencing), null, false));
                                } else {
                                    if (!wasWifiEnabled) {
                                        Intent intentWifi = new Intent(Settings.Panel.ACTION_WIFI);
                                        startForeground(123, getNotification(getString(R.string.wifi_off_geo_fencing), intentWifi, false));
                                    } else if (gpsTurnedOff) {
                                        Intent intentGps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startForeground(123, getNotification(getString(R.string.gps_not_enabled), intentGps, false));
                                    }
                                }
                            } else {
                                // With no geofences stored as added, no notification is kept.
                                stopForeground(true);
                            }
                            break;
                        case WifiManager.WIFI_STATE_ENABLED:
                            // The Wi-Fi state alone decides; a network connection may not be
                            // established yet.
                            // Acts only on a change from disabled to enabled. Later ENABLED
                            // broadcasts find the flag already true and do nothing more.
                            if (wasWifiEnabled != null && !wasWifiEnabled) {
                                // Inside this block wasWifiEnabled is still false, so with
                                // location on the monitoring notice is shown and with location off
                                // the location-settings notice is; the flag turns true only
                                // afterwards.
                                if (getGeofencesAdded()) {
                                    if (!gpsTurnedOff && !wasWifiEnabled) {
                                        startForeground(123, getNotification(getString(R.string.monitoring_geo_fencing), null, false));
                                    } else {
                                        if (wasWifiEnabled) {
                                            Intent intentWifi = new Intent(Settings.Panel.ACTION_WIFI);
                                            startForeground(123, getNotification(getString(R.string.wifi_off_geo_fencing), intentWifi, false));
                                        } else if (gpsTurnedOff) {
                                            Intent intentGps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startForeground(123, getNotification(getString(R.string.gps_not_enabled), intentGps, false));
                                        }
                                    }
                                } else {
                                    stopForeground(true);
                                }
                                wasWifiEnabled = true;
                            }
                            break;
                    }
                }
            };
            // Registered for the lifetime of the service; onDestroy unregisters it.
            IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
            registerReceiver(mWifiStateChangedReceiver, filter);
        }

        if (gpsReceiver == null) {
            gpsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        // Acts only when the current mode disagrees with gpsTurnedOff. For
                        // example, if gpsTurnedOff is false and the mode becomes OFF, the
                        // condition holds and the flag is set true; a repeat broadcast with no
                        // real change is ignored.
                        if ((intent.getAction().matches("android.location.PROVIDERS_CHANGED")) && (gpsTurnedOff != (CommonUtils.getLocationMode(context) == Settings.Secure.LOCATION_MODE_OFF))) {
                            if (CommonUtils.getLocationMode(context) != Settings.Secure.LOCATION_MODE_OFF) {
                                if (gpsTurnedOff) {
                                    gpsTurnedOff = false;
                                }
                            } else {
                                gpsTurnedOff = true;
                            }
                            if (getGeofencesAdded()) {
                                if (!gpsTurnedOff && wasWifiEnabled) {
                                    // stopForeground before each startForeground swaps the
                                    // notification under id 123. The order is: monitoring when
                                    // location and Wi-Fi are on, else the Wi-Fi-off notice, else
                                    // the location-off notice.
                                    stopForeground(true);
                                    startForeground(123, getNotification(getString(R.string.monitoring_geo_fencing), null, false));
                                } else if (!wasWifiEnabled) {
                                    stopForeground(true);
                                    Intent intentWifi = new Intent(Settings.Panel.ACTION_WIFI);
                                    startForeground(123, getNotification(getString(R.string.wifi_off_geo_fencing), intentWifi, false));
                                } else if (gpsTurnedOff) {
                                    stopForeground(true);
                                    Intent intentGps = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startForeground(123, getNotification(getString(R.string.gps_not_enabled), intentGps, false));
                                }
                            } else {
                                stopForeground(true);
                            }
                        }
                    } catch (Settings.SettingNotFoundException e) {
                        // A missing location-mode setting is only logged; the flags and the
                        // notification stay as they were.
                        e.printStackTrace();
                    }


                }
            };
        }
        registerReceiver(gpsReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Retries a task that a handler deferred for lack of permission; if permission is still
        // missing, addGeofences or removeGeofences shows a toast and the task stays pending.
        performPendingGeofenceTask();
        // A START_STICKY restart can pass a null intent; then only the pending task above is
        // retried.
        if (intent != null) {
            // A missing extra reads as 0. Here 1 adds when not added, 2 removes when added, and 0
            // re-registers or removes depending on the stored flag; any other value does nothing.
            int status = intent.getIntExtra(STATUS, 0);
            if (status == 1 && !getGeofencesAdded()) {
                // Skipped when the ADD was just retried by performPendingGeofenceTask above.
                if (mPendingGeofenceTask != PendingGeofenceTask.ADD) {
                    addGeofencesButtonHandler();
                }
                // The notification is shown at once, before the asynchronous add completes.
                if (wasWifiEnabled != null && wasWifiEnabled) {
                    startForeground(123, getNotification(getString(R.string.monitoring_geo_fencing), null, false));
                } else {
                    Intent intentWifi = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                    startForeground(123, getNotification(getString(R.string.wifi_off_geo_fencing), intentWifi, false));
                }
            } else if (status == 2 && getGeofencesAdded()) {
                removeGeofencesButtonHandler();
                stopForeground(true);
            } else if (status == 0 && getGeofencesAdded()) {
                // Worked case: with the flag true it is set false, and a successful add then
                // toggles it in onComplete back to true, so the geofences are registered again and
                // the flag ends true. The restart from onDestroy takes this path.
                updateGeofencesAdded(!getGeofencesAdded());
                addGeofencesButtonHandler();
                if (wasWifiEnabled != null && wasWifiEnabled) {
                    startForeground(123, getNotification(getString(R.string.monitoring_geo_fencing), null, false));
                } else {
                    Intent intentWifi = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                    startForeground(123, getNotification(getString(R.string.wifi_off_geo_fencing), intentWifi, false));
                }
            } else if (status == 0 && !getGeofencesAdded()) {
                // With the flag false it is set true, so that a successful removal toggles it back
                // to false.
                updateGeofencesAdded(!getGeofencesAdded());
                removeGeofencesButtonHandler();
                stopForeground(true);
            }
        }
        super.onStartCommand(intent, flags, startId);

        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is only started.
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        if (mWifiStateChangedReceiver != null) {
            unregisterReceiver(mWifiStateChangedReceiver);
        }
        if (gpsReceiver != null) {
            unregisterReceiver(gpsReceiver);
        }

        // Restart the service while geofences are still active
        if (MySharedPrefrences.getBooleanKey(getApplicationContext(), Constants.GEOFENCES_ADDED_KEY) && Constants.BAY_AREA_LANDMARKS.size() > 0) {
            Intent serviceIntent = new Intent(this, GeoFencingService.class);
            serviceIntent.putExtra(GeoFencingService.STATUS, 0);

            // When the app is not in the foreground, SplashActivity is launched as a new task
            // before the restart.
            if (!((ZMApplication) context.getApplicationContext()).isForeground()) {
                Intent intentDashboard = new Intent(context, SplashActivity.class);
                intentDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentDashboard);
            }
            // From API 26 a background start needs startForegroundService, and the started service
            // must then call startForeground.
            if (Build.VERSION.SDK_INT >= 26) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
            // Sets this service component to enabled; DONT_KILL_APP keeps the app process running
            // through the change.
            ComponentName receiver = new ComponentName(this, GeoFencingService.class);
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }
        super.onDestroy();
    }

    /**
     * Builds the low-importance ongoing notice. The tap action is intentTemp, or DashBoardActivity
     * when it is null. Each caller in this file passes notify false, so the result is only used by
     * startForeground.
     */
    private Notification getNotification(String content, Intent intentTemp, boolean notify) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intentTemp == null ? intent : intentTemp);

        // Request code 0 with FLAG_UPDATE_CURRENT means every notice built here shares one
        // PendingIntent slot, and the latest intent replaces earlier ones.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.app_logo_transparent)
                .setPriority(Notification.PRIORITY_MIN)
                .setContentText(content)
                .setContentIntent(resultPendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        builder.setAutoCancel(true);
        if (notify) {
            mNotificationManager.notify(0, builder.build());
        }
        return builder.build();
    }

    private void populateGeofenceList() {
        for (Map.Entry<String, LatLng> entry : Constants.BAY_AREA_LANDMARKS.entrySet()) {
            // Each landmark gets a 250 m circle that never expires and reports both enter and
            // exit, identified by its map key.
            mGeofenceList.add(new Geofence.Builder()
                    // Set the request ID of the geofence. This is a string to identify this
                    // geofence.
                    .setRequestId(entry.getKey())
                    .setCircularRegion(
                            entry.getValue().latitude,
                            entry.getValue().longitude,
                            250.0f
                    )
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .build());
        }
    }

    private void performPendingGeofenceTask() {
        if (mPendingGeofenceTask == GeoFencingService.PendingGeofenceTask.ADD) {
            addGeofences();
        } else if (mPendingGeofenceTask == GeoFencingService.PendingGeofenceTask.REMOVE) {
            removeGeofences();
        }
    }

    /**
     * Defers the add when permissions are missing, otherwise starts it now; the result arrives in
     * onComplete.
     */
    public boolean addGeofencesButtonHandler() {
        if (!checkPermissions()) {
            mPendingGeofenceTask = GeoFencingService.PendingGeofenceTask.ADD;
            return false;
        }
        addGeofences();
        return false;
    }

    /**
     * Returns true only when the removal was actually started.
     */
    public boolean removeGeofencesButtonHandler() {
        if (!checkPermissions()) {
            mPendingGeofenceTask = GeoFencingService.PendingGeofenceTask.REMOVE;
            return false;
        }
        removeGeofences();
        return true;
    }

    @SuppressWarnings("MissingPermission")
    private void addGeofences() {

        // Get the list of geofences to be added and add them as an API request.
        if (!checkPermissions()) {
            CommonUtils.showToast(context, getString(R.string.insufficient_permissions));
            return;
        }

        // Asynchronous; this service receives the result through onComplete.
        mGeofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent()).addOnCompleteListener(this);

    }


    @SuppressWarnings("MissingPermission")
    private void removeGeofences() {

        if (!checkPermissions()) {
            CommonUtils.showToast(context, getString(R.string.insufficient_permissions));
            return;
        }

        // Removes every geofence registered with the cached PendingIntent, not specific request
        // ids.
        mGeofencingClient.removeGeofences(getGeofencePendingIntent()).addOnCompleteListener(this);
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Cleared whether the task succeeded or failed.
        mPendingGeofenceTask = GeoFencingService.PendingGeofenceTask.NONE;
        // Success flips the flag rather than setting it, so callers set it to the opposite of the
        // target first, as the status 0 paths do; after a plain add from status 1 it goes from
        // false to true.
        if (task.isSuccessful()) {
            // Toggle the stored geofences-added state.
            updateGeofencesAdded(!getGeofencesAdded());

        } else {
            // Get the status code for the error and log it using a user-friendly message.
            String errorMessage = GeofenceErrorMessages.getErrorString(this, task.getException());
            // On failure the stored flag is left unchanged and only a warning is logged.
            Log.w(TAG, errorMessage);
        }
    }

    private boolean checkPermissions() {
        boolean permissionState;
        // From Android 10, background location permission is needed in addition to fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionState = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    &&
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            permissionState = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return permissionState;
    }


    private PendingIntent getGeofencePendingIntent() {
        // Reuse the PendingIntent if we already have it.
        if (mGeofencePendingIntent != null) {
            return mGeofencePendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        // FLAG_UPDATE_CURRENT specifies that if a previous PendingIntent already exists with the
        // same parameters, then it should be replaced with the new one. This is instead of the
        // default behavior, which is that the new PendingIntent is essentially ignored.
        mGeofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return mGeofencePendingIntent;
    }

    private void updateGeofencesAdded(boolean added) {
        // Persisted, so the state outlives the service and is read by the restart check in
        // onDestroy.
        MySharedPrefrences.setKey(context, Constants.GEOFENCES_ADDED_KEY, added);
    }

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // No initial trigger for geofences the device is already inside when they are added.
        builder.setInitialTrigger(0);
        // The request always carries the full landmark list built in onCreate.
        builder.addGeofences(mGeofenceList);
        return builder.build();
    }

    private boolean getGeofencesAdded() {
        return MySharedPrefrences.getBooleanKey(context, Constants.GEOFENCES_ADDED_KEY);
    }

}
