/*
 * Posts locally stored, unposted clock-in records to the server one at a time as a started
 * service. onStartCommand loads the records into list and resets counterList. postUnpostedData
 * moves the service to the foreground and sends the record at counterList through
 * postClockInTimeToServer. Its asynchronous callback advances the counter and calls
 * postUnpostedData again, forming a chain that ends when the list is exhausted or a request fails.
 * updateDb marks a record posted and stops the service once the counter reaches the list size.
 */
package melnedor.com.zimyo.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.DistanceTrackActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.ClockInRequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class BackgroundSyncService extends Service {

    private static final String TAG = "BACKGROUND_SERVICE";
    private static final String CHANNEL_ID = "ZIMYO";
    private static final int NOTIFICATION_ID = 12345678;
    private int counterList = 0;
    private List<ClockInDataModel> list = new ArrayList<>();
    private Call<ResponseModel> callPunch;
    private Context context;
    private DatabaseHandler db;
    private NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android O and later the channel must exist before a notification using CHANNEL_ID is
        // posted. IMPORTANCE_LOW keeps the sync notification silent.
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is driven only through start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        db = new DatabaseHandler(context);
        // Resetting to 0 makes each start walk the freshly loaded list from its first record.
        counterList = 0;
        try {
            list = db.getClockInUnpostedData();
            // With counterList at 0, this posts only when at least one record exists, the network
            // is up and the app is in the background; otherwise the service stops. Exceptions here
            // are logged and stop the service.
            if(counterList != list.size() && CommonUtils.isNetworkConnected(context) && !((ZMApplication) getApplication()).isForeground()){
                postUnpostedData();
            } else {
                stopSelf();
            }
        } catch (Exception e){
            CommonUtils.Log(TAG, "Unposted data sync failed: " + e);
            stopForeground(true);
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void postUnpostedData(){
        // startForeground runs for each record with the same NOTIFICATION_ID, so one ongoing
        // notification stays shown while the chain runs.
        startForeground(NOTIFICATION_ID, getNotification());
        if(list!=null && counterList<list.size()){
            ClockInDataModel dataModel = list.get(counterList);
            // PUNCH_TYPE is compared case-insensitively with "punch out", and any other value is
            // sent as a punch in. A getOffline() of 0 maps to false, and any other value maps to
            // true.
            if(dataModel.getPUNCH_TYPE().equalsIgnoreCase("punch out")){
                postClockInTimeToServer(dataModel.getID(),dataModel.getLAT(),dataModel.getLNG(),
                        dataModel.getPLACE(), true, dataModel.getClockInTime(), (dataModel.getOffline()==0)?false : true);
            }
            else postClockInTimeToServer(dataModel.getID(),dataModel.getLAT(),dataModel.getLNG(),
                    dataModel.getPLACE(), false, dataModel.getClockInTime(), (dataModel.getOffline()==0)?false : true);
        }
        else{
            stopSelf();
            stopForeground(true);
        }
    }

    private void postClockInTimeToServer(final String recordId, String lat, String lng, String place, boolean isPunchOut, String punchTime, boolean isOffline) {
        ClockInRequestModel clockInDataModel = new ClockInRequestModel();
        clockInDataModel.setLAT(lat);
        clockInDataModel.setLNG(lng);
        clockInDataModel.setOffline(isOffline);
        // The stored coordinate strings must parse as doubles, or parseDouble throws
        // NumberFormatException. The reverse-geocoded address is preferred, and the stored place
        // is used only when getAddress returns null or an empty string.
        String googlePlace = CommonUtils.getAddress(Double.parseDouble(lat), Double.parseDouble(lng), context);
        if(googlePlace!=null && googlePlace.length()>0){
            clockInDataModel.setPLACE(googlePlace);
        } else clockInDataModel.setPLACE(place);
        try {
            // The device fields are filled inside this try block, so an exception from
            // getUniqueDeviceId leaves the device id unset while the request is still sent.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            clockInDataModel.setPunch_date_time(punchTime);
            clockInDataModel.setDeviceName(Build.MODEL);
            clockInDataModel.setDeviceMan(Build.MANUFACTURER);
            clockInDataModel.setDeviceId(CommonUtils.getUniqueDeviceId(context));
        } catch (Exception e) {
        }
        if (isPunchOut) {
            clockInDataModel.setPUNCH_TYPE("punch out");
        } else clockInDataModel.setPUNCH_TYPE("punch in");


        // The call is kept in callPunch, and enqueue runs it asynchronously so this method returns
        // before any response arrives.
        callPunch=MyRetrofit.getRetrofit(context).punchIn(clockInDataModel);
        callPunch.enqueue(new Callback<ResponseModel>() {
            // Any HTTP response, including an error status, advances the counter and starts the next
            // record. Only a successful response marks this one posted.
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                counterList++;
                postUnpostedData();
                if (response.isSuccessful()) updateDb("true", recordId);
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A transport failure ends the whole chain, and the remaining records stay
                // unposted until the service is started again.
                stopSelf();
                stopForeground(true);
            }
        });
    }

    private void updateDb(String updatedValue, String recordId) {
        if(db ==null) db = new DatabaseHandler(context);
        db.updateClockInDate(updatedValue, recordId);
        // For example, with three records the third response raises counterList to 3.
        // postUnpostedData has already stopped the service, and this check also stops it because 3
        // is not below list.size() 3.
        if(counterList>=list.size()) {
            stopSelf();
            stopForeground(true);
        }
    }

    private Notification getNotification(){
        Intent intent = new Intent(BackgroundSyncService.this, LocationService.class);
        Intent notifyIntent = new Intent(BackgroundSyncService.this, DistanceTrackActivity.class);
        // Tapping the ongoing notification opens DistanceTrackActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(BackgroundSyncService.this, 0, notifyIntent,0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BackgroundSyncService.this)
                .setContentTitle(getString(R.string.sync_in_progress))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setSmallIcon(R.drawable.app_logo_transparent)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setWhen(System.currentTimeMillis());

        // The channel id is set only on Android O and later, where it matches the channel created
        // in onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }

        Notification notification = builder.build();
        return notification;
    }


}
