/*
 * Builds and posts a reminder to clock in or out when the current time is near the user's shift
 * start or end. getPunchData makes a blocking request for the punch status and passes it to
 * getShiftTime. getShiftTime makes a second blocking request for today's shift times and, inside a
 * narrow time window, calls showNotification, which picks the text and hands it to
 * sendNotification. Both requests are stored in the shared callPunch field so onStopped can cancel
 * whichever is running. doWork itself returns failure straight away.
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

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class PunchNotificationWorker extends Worker {

    /**
     * Application or worker context used for Retrofit, string resources and the notification
     * service.
     */
    private Context context;
    private static final String TAG = "CLOCK_WORKER";
    /**
     * Holds whichever request was started last, so onStopped can cancel it.
     */
    private Call<ResponseModel> callPunch;

    public PunchNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.failure();
    }

    /**
     * Proceeds only when the response is successful, has a body whose isError is false, and
     * carries non-null data. The Clock_out_in status then picks which shift boundary getShiftTime
     * checks, and a missing Clock_out_in returns failure. execute blocks, so this must run off the
     * main thread, and a network IOException propagates to the caller.
     */
    private Result getPunchData() throws IOException {
        callPunch = MyRetrofit.getRetrofit(context).getAttandanceData();
        Response<ResponseModel> response = callPunch.execute();
        if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
            if (response.body().getData().getClock_out_in() != null) {
                return getShiftTime(response.body().getData().getClock_out_in().getStatus());
            }
            return Result.failure();
        }
        return Result.failure();
    }

    private Result getShiftTime(int status) throws IOException {
        // Today's date in dd-MM-yyyy form is sent so the server returns the shift for the current
        // day.
        String currentDateTime = CommonUtils.getCurrentDateTime("dd-MM-yyyy");
        AttendenceDetailRequestPojo attendenceDetailRequestPojo = new AttendenceDetailRequestPojo(currentDateTime);
        callPunch = MyRetrofit.getRetrofit(context).getEventDetail(attendenceDetailRequestPojo);

        Response<ResponseModel> response = callPunch.execute();
        if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = calendar.getTime();
            // Today's date is prefixed to each shift time, so a server value like "09:30 AM"
            // becomes "<today> 09:30 AM", which matches the "dd-MM-yyyy hh:mm aa" pattern parsed
            // below.
            String dataDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date);

            String shiftInDateTime = dataDate + " " + response.body().getData().getUser_shift_in();
            String shiftOutDateTime = dataDate + " " + response.body().getData().getUser_shift_out();

            long timeDifferenceInMillis;
            // Status 1 measures against the shift-in time; any other status measures against the
            // shift-out time.
            if (status == 1) {
                timeDifferenceInMillis = CommonUtils.getTimeDifference(CommonUtils.getDateTimeMillisFromString(shiftInDateTime, "dd-MM-yyyy hh:mm aa"), CommonUtils.getCurrentDateTimeMillis());
            } else {
                timeDifferenceInMillis = CommonUtils.getTimeDifference(CommonUtils.getDateTimeMillisFromString(shiftOutDateTime, "dd-MM-yyyy hh:mm aa"), CommonUtils.getCurrentDateTimeMillis());
            }

            CommonUtils.Log(TAG, String.valueOf(timeDifferenceInMillis));

            // Notify only when the current time is close to the shift boundary
            if (timeDifferenceInMillis > -20 && timeDifferenceInMillis < 10) {
                showNotification(status);
                return Result.success();
            }

        }

        return Result.failure();

    }

    /**
     * Status 0 selects the clock-out text; every other value, including 1, selects the clock-in
     * text.
     */
    private void showNotification(int status) {
        String title = status == 0 ? context.getString(R.string.clock_out_time) : context.getString(R.string.clock_in_time);
        sendNotification(title);
    }

    /**
     * Cancelling the stored call ends a blocked execute when WorkManager stops the worker, before
     * the base class handles the stop.
     */
    @Override
    public void onStopped() {
        if (callPunch != null) {
            callPunch.cancel();
        }
        super.onStopped();
    }

    private void sendNotification(String messageBody) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. Creating "zimyo" again with the same id
        // does not add a second channel. The app name is the label users see.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = context.getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel("zimyo", NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
        PendingIntent resultPendingIntent;
        // A tap opens DashBoardActivity on top of its declared parent activities, so Back walks up
        // through them.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(DashBoardActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent and refreshes its
        // intent on each call.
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
        // The notification is removed when the user taps it.
        nBuilder.setAutoCancel(true);

        // A fixed id of 0 makes each new reminder replace the previous one instead of stacking.
        int mNotificationId = 0;
        mNotifyMgr.notify(mNotificationId, nBuilder.build());
    }


}
