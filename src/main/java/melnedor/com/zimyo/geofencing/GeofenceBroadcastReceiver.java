/*
 * Turns a geofence transition into an attendance punch stored on the device. onReceive checks the
 * event, then picks punch in or punch out against the "is checkin" flag in shared preferences. It
 * fills a ClockInDataModel from the triggering location and the device, flips the flag and inserts
 * the row. The insert reports back through entryListener, which starts the sync service. The flag
 * is the only state kept between events, so it decides whether the next transition is acted on.
 */
package melnedor.com.zimyo.geofencing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.interfaces.DBListener;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.services.BackgroundSyncService;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Receives the office geofence transitions registered by GeoFencingService. Entering punches in and
 * leaving punches out: the punch is queued in the clock_in table and BackgroundSyncService posts it.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver implements DBListener {

    private static final String TAG = GeofenceBroadcastReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // A null event ends the call with nothing stored and the flag unchanged.
        if (geofencingEvent == null) {
            return;
        }
        if (geofencingEvent.hasError()) {
            CommonUtils.Log(TAG, GeofenceErrorMessages.getErrorString(context, geofencingEvent.getErrorCode()));
            return;
        }

        // A punch in is queued only when not clocked in, and a punch out only when clocked in.
        int transition = geofencingEvent.getGeofenceTransition();
        boolean isClockIn = MySharedPrefrences.getBooleanKey(context, "is checkin");
        String punchType;
        // For example, an enter while the flag is false becomes a punch in, and an enter while it
        // is already true is ignored. Any other transition type, such as dwell, also returns here.
        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER && !isClockIn) {
            punchType = "punch in";
        } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT && isClockIn) {
            punchType = "punch out";
        } else {
            return;
        }

        Location location = geofencingEvent.getTriggeringLocation();
        // The flag is written only further down, so a missing location leaves both the flag and
        // the table unchanged.
        if (location == null) {
            return;
        }

        ClockInDataModel model = new ClockInDataModel();
        model.setLAT(String.valueOf(location.getLatitude()));
        model.setLNG(String.valueOf(location.getLongitude()));
        // BackgroundSyncService looks the address up when it posts the punch.
        model.setPLACE("N/A");
        model.setDeviceName(Build.MODEL);
        model.setDeviceMan(Build.MANUFACTURER);
        model.setDeviceId(CommonUtils.getUniqueDeviceId(context));
        model.setPUNCH_TYPE(punchType);
        model.setWHICH_BUTTON(punchType);
        // The upload state is stored as the text "false", not as a boolean.
        model.setIsClockInUploaded("false");
        // Local device time in the default time zone, 24-hour clock, with no zone in the text.
        model.setClockInTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // 1 means there was no network when the punch was made, and 0 means there was.
        model.setOffline(CommonUtils.isNetworkConnected(context) ? 0 : 1);
        // Only an enter with the flag false or an exit with the flag true reach this line, so it
        // always flips the flag: true after a punch in, false after a punch out. It is set before
        // the insert, so it changes even if the insert does not store the row.
        MySharedPrefrences.setKey(context, "is checkin", transition == Geofence.GEOFENCE_TRANSITION_ENTER);
        // The receiver itself is passed as the DBListener that the insert reports to.
        new DatabaseHandler(context, this).insertClockIn(model);
    }

    /**
     * Called by the insert with the pending punches.
     */
    @Override
    public void entryListener(Context applicationContext, String userClockIn, int punchTime, List<ClockInDataModel> clockInDataModelList) {
        try {
            // The callback's arguments are not read. If the service cannot be started, the
            // exception is caught and logged as an analytics event, so the receiver does not
            // crash.
            applicationContext.startService(new Intent(applicationContext, BackgroundSyncService.class));
        } catch (Exception e) {
            CommonUtils.saveAnlytics(applicationContext, "GEOFENCE", "Attendence Data", new Date().getTime(), "Service Failed to start");
        }
    }
}
