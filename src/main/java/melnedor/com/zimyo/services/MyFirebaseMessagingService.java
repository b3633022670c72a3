/*
 * Turns incoming Firebase data messages into high-importance notifications that open
 * DashBoardActivity with notification_type "approval". onMessageReceived pulls the title and body
 * from the data map and passes them to createNotification. That method creates the notification
 * channel on first use from Android O, builds the notification and posts it under a new id.
 */
package melnedor.com.zimyo.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    String CHANNEL_ID = "ZIMYO";
    /**
     * Incremented before each post, so the first notification gets id 1 and later ones don't
     * replace earlier ones. It is an instance field, so it starts again from 0 when the service is
     * recreated.
     */
    int NOTIFY_ID = 0;
    private NotificationManager notifManager;

    public NotificationManager getNotifManager() {
        return notifManager;
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages with a data payload are shown; a missing title or body key gives null
        // text.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            String subject = data.get("title");
            String msg = data.get("body");
            createNotification(subject, msg, getApplicationContext());
        }
    }

    public void createNotification(String title, String message, Context context) {
        NOTIFY_ID++;
        String id = context.getString(R.string.app_notification);
        String name = context.getString(R.string.app_name);
        String notifyAction = "approval";
        Intent intent = new Intent(context, DashBoardActivity.class);
        intent.putExtra("notification_type", notifyAction);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the parent activities declared for DashBoardActivity, so back navigation from it
        // goes to them.
        stackBuilder.addParentStack(DashBoardActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means all these notifications share one
        // PendingIntent; its extras are the same every time.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification;
        NotificationCompat.Builder mBuilder;

        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is created only when the lookup finds none; once it exists, the system
            // keeps its importance and vibration as first set.
            NotificationChannel mChannel = notifManager != null ? notifManager.getNotificationChannel(id) : null;
            if (mChannel == null) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                mChannel = new NotificationChannel(id, name, importance);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(mChannel);
            }
            mBuilder = new NotificationCompat.Builder(context, id);

            mBuilder.setContentTitle(title)
                    .setSmallIcon(R.drawable.app_logo_transparent) // required
                    .setContentText(message) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setChannelId(id)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setTicker(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message)) //to show long text
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {

            // Before O the channel id is ignored, and PRIORITY_HIGH sets how prominently the
            // notification appears.
            mBuilder = new NotificationCompat.Builder(context, id);
            mBuilder.setContentTitle(title)
                    .setSmallIcon(R.drawable.app_logo_transparent) // required
                    .setContentText(message) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(resultPendingIntent)
                    .setTicker(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message)) //to show long text
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        notification = mBuilder.build();
        // Issue the notification
        notifManager.notify(NOTIFY_ID, notification);
    }

}
