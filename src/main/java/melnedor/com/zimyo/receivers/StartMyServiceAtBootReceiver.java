/*
 * On boot completion, restarts GeoFencingService when preferences record that geofences were added
 * and the landmark list is not empty. For any broadcast it then relaunches DistanceTrackActivity
 * under the same trip-started, not-logging and not-foreground conditions as
 * LocationBroadcastReceiver. Each start sits in its own try block that prints and swallows
 * exceptions, so a geofence failure does not prevent the trip check.
 */
package melnedor.com.zimyo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.DistanceTrackActivity;
import melnedor.com.zimyo.services.GeoFencingService;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class StartMyServiceAtBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            boolean geofencesAdded = MySharedPrefrences.getBooleanKey(context, Constants.GEOFENCES_ADDED_KEY);
            if(geofencesAdded){
                int geofenceCount = Constants.BAY_AREA_LANDMARKS.size();
                if(geofenceCount>0){
                    try{
                        Intent calIntent = new Intent(context, GeoFencingService.class);
                        calIntent.putExtra("status", 0);
                        // From Android O, a background app must use startForegroundService, which
                        // requires the started service to call startForeground soon after. Older
                        // versions use plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(calIntent);
                        } else {
                            context.startService(calIntent);
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }

        // This check sits outside the action test, so it runs for every broadcast delivered here,
        // not only for boot completion.
        boolean isTripStart = MySharedPrefrences.getBooleanKey(context, "is_trip_start");
        if(isTripStart && !LocationService.isLogging){
            try{
                Intent intentT = new Intent(context, DistanceTrackActivity.class);
                intentT.putExtra("loging",true);
                intentT.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if(!((ZMApplication) context.getApplicationContext()).isForeground()){
                    context.startActivity(intentT);
                    CommonUtils.Log("LocationBroadcast", "ACTIVITY_STARTED");
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
