/*
 * Reopens DistanceTrackActivity when a broadcast arrives while shared preferences mark a trip as
 * started but LocationService is not logging. The activity is launched only when ZMApplication
 * reports it is not in the foreground.
 */
package melnedor.com.zimyo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.DistanceTrackActivity;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class LocationBroadcastReceiver extends BroadcastReceiver {

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        CommonUtils.Log("LocationBroadcast", "ON_RECEIVE");

        boolean isTripStart = MySharedPrefrences.getBooleanKey(context, "is_trip_start");
        if(isTripStart && !LocationService.isLogging){
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's
            // Context rather than from an Activity. The "loging" extra is set to true for the
            // activity to read.
            Intent intentT = new Intent(context, DistanceTrackActivity.class);
            intentT.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentT.putExtra("loging",true);
            if(!((ZMApplication) context.getApplicationContext()).isForeground()){
                context.startActivity(intentT);
                CommonUtils.Log("LocationBroadcast", "ACTIVITY_STARTED");
            }
        }
    }

}
