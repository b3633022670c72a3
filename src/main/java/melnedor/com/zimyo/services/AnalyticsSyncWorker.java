/*
 * Uploads unposted analytics records to the server as a WorkManager job. doWork takes the
 * analytics database handler from ZMApplication, checks that it is open and not locked, and reads
 * the unposted rows. In PROD builds only, it hands a non-empty list to postUnpostedAnalyticsData,
 * which makes one blocking Retrofit call and, on success, passes the last record's s_id to
 * updateAnlytics. The call is kept in a field so onStopped can cancel it. Any exception is
 * recorded through CommonUtils.saveAnlytics and reported as failure.
 */
package melnedor.com.zimyo.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.database.AnalyticsDatabaseHandler;
import melnedor.com.zimyo.pojos.AnalyticsPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class AnalyticsSyncWorker extends Worker {

    private static final String TAG = "SYNC_WORKER";
    private List<AnalyticsPojo> list;
    private Call<ResponseModel> callPunch;
    private int counterList;
    private Context context;
    private AnalyticsDatabaseHandler db;

    public AnalyticsSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // If the handler's writable database reports closed, the handler is fetched from the
        // Application once more before the checks below.
        db = ((ZMApplication) getApplicationContext()).getAnalyticsDatabase();
        try {
            if (!db.getWritableDatabase().isOpen()) {
                db = ((ZMApplication) getApplicationContext()).getAnalyticsDatabase();
            }
            // Reading is skipped when the database is closed or locked by this or another thread,
            // so the worker does not wait on a lock. WorkManager treats the failure returned in
            // that case as final and does not retry it.
            if (db.getReadableDatabase().isOpen() && !db.getReadableDatabase().isDbLockedByOtherThreads() && !db.getReadableDatabase().isDbLockedByCurrentThread()) {
                List<AnalyticsPojo> analyticsData = db.getAnalyticsUnpostedData();
                if (Constants.BuildType == Constants.BuildTypeEnum.PROD) {
                    if (analyticsData != null && analyticsData.size() > 0) {
                        return postUnpostedAnalyticsData(context, analyticsData);
                    }
                }
                // Reached in non-PROD builds or when there are no unposted rows, and both cases
                // end the work as failure.
                return Result.failure();
            } else {
                return Result.failure();
            }
        } catch (Exception e) {
            CommonUtils.saveAnlytics(getApplicationContext(), "ZM_APPLICATION", "ANALYTICS", new Date().getTime(), e.getMessage());
            return Result.failure();
        }

    }

    private Result postUnpostedAnalyticsData(Context context, List<AnalyticsPojo> analyticsData) throws IOException {
        // The synchronous execute() fits here because doWork already runs on a WorkManager
        // background thread and must return its Result only after the upload completes.
        callPunch = MyRetrofit.getRetrofit(context).sendAnalytics(analyticsData);
        Response<ResponseModel> response = callPunch.execute();
        if (response.isSuccessful() && db != null) {
            if (analyticsData != null && analyticsData.size() > 0) {
                // Only the last element's s_id is passed, so the order returned by
                // getAnalyticsUnpostedData decides which id is used. For example, rows with ids 4,
                // 5 and 9 in that order pass 9.
                db.updateAnlytics(analyticsData.get(analyticsData.size() - 1).getS_id());
                return Result.success();
            } else {
                return Result.failure();
            }
        } else {
            return Result.failure();
        }
    }


    @Override
    public void onStopped() {
        if (callPunch != null) {
            // Cancelling makes a blocked execute() throw, and doWork's catch then records the
            // error and returns failure.
            callPunch.cancel();
        }
        super.onStopped();
    }


    /**
     * Shows a notification with msg whose tap opens the system internet-connectivity panel. On
     * Android O and later it first creates the channel, which must exist before posting. The fixed
     * notification id 0 means each call replaces the previous one.
     */
    private void sendNotification(String msg) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "zimyo";// The id of the channel.
            CharSequence name = context.getString(R.string.app_name);// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, importance));
        }

        Intent settingsIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.app_logo_transparent);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setContentTitle(context.getString(R.string.app_name));
        mBuilder.setContentText(msg);
        mBuilder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId("zimyo");
        }

        mBuilder.setAutoCancel(true);
        mNotificationManager.notify(0, mBuilder.build());
    }
}
