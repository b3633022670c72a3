/*
 * Uploads punch records saved locally but not yet sent to the server, while the device is online
 * and the app is in the background. doWork first fetches the attendance data to learn the
 * web-punch flag. It then starts a loop in which postUnpostedData picks the record at index
 * counterList and postClockInTimeToServer sends it, marks it in the database, increments
 * counterList and calls postUnpostedData again. Once the index passes the end of the list, the
 * result is success. A forced-login error, an unexpected response code or an exception ends the
 * run with failure.
 */
package melnedor.com.zimyo.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.ClockInRequestModel;
import melnedor.com.zimyo.pojos.ErrorResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class SyncWorker extends Worker {

    private Context context;
    private static final String TAG = "SYNC_WORKER";
    /**
     * The request most recently started, replaced for each record so onStopped can cancel the
     * current one.
     */
    private Call<ResponseModel> callPunch;
    private DatabaseHandler db;
    /**
     * Index of the next record in list to send. It also counts how many records this run has
     * marked.
     */
    private int counterList;
    /**
     * Unposted records loaded once at the start of doWork and walked in order by counterList.
     */
    private List<ClockInDataModel> list;
    /**
     * Server flag copied from the attendance response; 0 makes every record be marked without
     * being sent.
     */
    private int webPunch = 0;


    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Result result;
        // A new database handler and a zeroed index on every run, so state from an earlier run is
        // never reused.
        db = new DatabaseHandler(context);
        counterList = 0;
        try {
            list = db.getClockInUnpostedData();
            CommonUtils.Log(TAG, "SyncWorker Started");
            // counterList is 0 here, so this check means "at least one unposted record". An empty
            // list, no network, or the app in the foreground all end in success without sending
            // anything. A null list makes size throw, which the catch below turns into failure.
            if (counterList != list.size() && CommonUtils.isNetworkConnected(context))
                if (!((ZMApplication) getApplicationContext()).isForeground()) {
                    CommonUtils.Log(TAG, "SyncWorker Posting Data");

                    callPunch = MyRetrofit.getRetrofit(context).getAttandanceData();
                    Response<ResponseModel> response = callPunch.execute();
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        if (response.body().getData().getClock_out_in() != null) {
                            // The flag is saved to preferences for other code and also kept in the
                            // field that postClockInTimeToServer reads.
                            MySharedPrefrences.setKey(context, "webPunch", response.body().getData().getClock_out_in().getWebPunch());
                            webPunch = response.body().getData().getClock_out_in().getWebPunch();
                            return postUnpostedData();
                        } else {
                            return Result.failure();
                        }
                    } else {
                        return Result.failure();
                    }
                }
            return Result.success();
        } catch (Exception e) {
            result = Result.failure();
        }

        return result;
    }

    /**
     * Builds the request for one record, sends it or skips it, and on any outcome that marks the
     * record continues with the next one by calling postUnpostedData. punch true means "punch
     * out". offline is copied into the request unchanged.
     */
    private Result postClockInTimeToServer(String id, String LAT, String LNG, String Place, boolean punch, String punchTime, boolean offline) throws IOException {

        ClockInRequestModel clockInRequestModel = new ClockInRequestModel();
        clockInRequestModel.setLAT(LAT);
        clockInRequestModel.setLNG(LNG);
        clockInRequestModel.setOffline(offline);
        String place;

        // A place stored as "N/A" in any letter case is replaced by reverse-geocoding the stored
        // LAT and LNG. A null or empty lookup result falls back to the stored text.
        if (Place.equalsIgnoreCase("N/A")) {
            place = CommonUtils.getAddress(Double.parseDouble(LAT), Double.parseDouble(LNG), context);
        } else {
            place = Place;
        }

        if (place != null && place.length() > 0) {
            clockInRequestModel.setPLACE(place);
        } else {
            clockInRequestModel.setPLACE(Place);
        }


        // Any exception while filling in the device details is ignored, so the record is still
        // sent with whatever fields were set before it.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            clockInRequestModel.setPunch_date_time(punchTime);
            clockInRequestModel.setDeviceName(Build.MODEL);
            clockInRequestModel.setDeviceMan(Build.MANUFACTURER);
            clockInRequestModel.setDeviceId(CommonUtils.getUniqueDeviceId(context));
        } catch (Exception e) {
        }

        if (punch) {
            clockInRequestModel.setPUNCH_TYPE("punch out");
        } else {
            clockInRequestModel.setPUNCH_TYPE("punch in");
        }

        if (callPunch != null) {
            callPunch.cancel();
        }


        // Web punch disabled: mark the record as handled without posting it
        if (webPunch == 0) {
            counterList++;
            updateDb(id);
            // Logs an analytics event so each record skipped because web punch is off is recorded.
            CommonUtils.saveAnlytics(context, getClass().getSimpleName(), context.getString(R.string.web_clock_in_off), new Date().getTime(), "");
            return postUnpostedData();
        }

        callPunch = MyRetrofit.getRetrofit(context).punchIn(clockInRequestModel);

        Response<ResponseModel> response = callPunch.execute();
        // An unsuccessful response is a code outside 200–299. Its error body is parsed as
        // ErrorResponse. If there is no usable JSON, the parse or isForceLogin throws and the
        // catch returns failure.
        if (!response.isSuccessful()) {
            try {
                Gson gson = new Gson();
                String json = "";
                if (response.errorBody() != null) {
                    json = response.errorBody().string();
                } else {
                    json = new Gson().toJson(response.body());
                }

                ErrorResponse errorResponse = gson.fromJson(json, ErrorResponse.class);
                // On a forced login, the stored token and employee id are cleared and the run
                // stops, leaving this record and the rest unposted.
                if (errorResponse.isForceLogin()) {
                    MySharedPrefrences.setKey(context, "token", "");
                    MySharedPrefrences.setKey(context, "user_emp_id", "");
                    return Result.failure();
                } else {
                    // Any other server error still marks the record as posted and moves on, so
                    // that record is not sent again.
                    counterList++;
                    updateDb(id);
                    return postUnpostedData();
                }
            } catch (Exception e) {
                return Result.failure();
            }
        } else if (response.code() == 200 || response.code() == 500) {
            counterList++;
            updateDb(id);
            return postUnpostedData();
        } else {
            return Result.failure();
        }

    }

    /**
     * Stops with success once counterList reaches list.size(). Otherwise it maps the record's
     * stored punch type, compared case-insensitively with "punch out", to the boolean that
     * postClockInTimeToServer expects.
     */
    private Result postUnpostedData() throws IOException {
        if (list != null && counterList < list.size()) {
            ClockInDataModel model = list.get(counterList);
            if (model.getPUNCH_TYPE().equalsIgnoreCase("punch out")) {
                return postClockInTimeToServer(model.getID(), model.getLAT(), model.getLNG(), model.getPLACE(), true, model.getClockInTime(), model.getOffline() != 0);
            } else {
                return postClockInTimeToServer(model.getID(), model.getLAT(), model.getLNG(), model.getPLACE(), false, model.getClockInTime(), model.getOffline() != 0);
            }
        } else {
            return Result.success();
        }
    }

    /**
     * Passes "true" and the record id to the database handler's clock-in update, which marks the
     * record as done.
     */
    private void updateDb(String id) {
        db.updateClockInDate("true", id);
    }

    /**
     * Cancels the in-flight request so a blocked execute returns when WorkManager stops the
     * worker.
     */
    @Override
    public void onStopped() {
        if (callPunch != null) {
            callPunch.cancel();
        }
        super.onStopped();
    }

    /**
     * Posts a notification on the "zimyo" channel that opens DashBoardActivity with its parent
     * stack. It uses id 0, so it replaces any earlier notification with that id.
     */
    private void sendNotification(String messageBody) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = context.getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel("zimyo", NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        PendingIntent resultPendingIntent;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(DashBoardActivity.class);
        stackBuilder.addNextIntent(intent);
        resultPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context);
        nBuilder.setSmallIcon(R.drawable.app_logo_transparent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(messageBody)
                .setContentIntent(resultPendingIntent);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            nBuilder.setChannelId("zimyo");
        }
        nBuilder.setAutoCancel(true);

        int mNotificationId = 0;
        mNotifyMgr.notify(mNotificationId, nBuilder.build());
    }


}
