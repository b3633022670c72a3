/*
 * Starts BackgroundSyncService on every broadcast this receiver gets, to post unsynced attendance
 * data. If the start call throws, the failure is recorded through CommonUtils.saveAnlytics with
 * the current epoch-millisecond time instead of propagating.
 */
package melnedor.com.zimyo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;

import melnedor.com.zimyo.services.BackgroundSyncService;
import melnedor.com.zimyo.utils.CommonUtils;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("RECEIVER", "BACKGROUND");
        try {
            context.startService(new Intent(context, BackgroundSyncService.class));
        } catch (Exception e) {
            CommonUtils.saveAnlytics(context, "BACKGROUND_SERVICE", "Attendence Data", new Date().getTime(), "Service Failed to start");
        }
    }
}
