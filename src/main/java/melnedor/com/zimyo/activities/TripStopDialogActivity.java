/*
 * Interrupts the user with a repeating vibration and a non-cancelable dialog asking whether to
 * resume or end a trip. The vibration starts in onCreate and runs until onDestroy cancels it,
 * while the dialog is rebuilt on every onResume and dismissed on onPause. Resume opens
 * DistanceTrackActivity only when GPS is on, otherwise it asks the user to enable GPS. End
 * broadcasts a local "TripEnded" intent and opens DistanceTrackActivity flagged to end the trip.
 */
package melnedor.com.zimyo.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.CommonUtils;

public class TripStopDialogActivity extends Activity {

    private Ringtone mRingTone;
    private Context context;
    private Dialog dialog1;
    private Vibrator vib;

    /**
     * Alternating off and on durations in milliseconds, starting with a 0 ms delay; passed with
     * repeat index 0, the whole sequence loops until vib.cancel().
     */
    long[] pattern = {0, 100, 1000, 300, 200, 100, 500, 200, 100};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.context = this;

        vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        vib.vibrate(pattern, 0);


    }


    private void openTripDailog() {
        // Any dialog still showing is dismissed before a new one is created, so repeated resumes
        // do not stack dialogs.
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }

        dialog1 = new Dialog(context, R.style.Transparent_dialog);

        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.dailog_trip_resume);
        // Neither touching outside nor the back key closes the dialog; the user must pick Resume
        // or End.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCancelable(false);

        Button btnResume = dialog1.findViewById(R.id.bt_trip_resume);
        Button btnEnd = dialog1.findViewById(R.id.bt_trip_end);


        btnResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // GPS is read before callStrartTrip; when it is off the dialog stays open under
                // the GPS alert so the user can try Resume again.
                boolean gpsOn = CommonUtils.isGpsEnabled(context);
                callStrartTrip();
                if (gpsOn) {
                    CommonUtils.showToast(context, getString(R.string.your_trip_resumed));
                    dialog1.dismiss();
                }
            }
        });

        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callEndTrip();
                dialog1.dismiss();
            }
        });

        dialog1.show();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed here so the dialog window is not left attached while paused; onResume builds a
        // fresh one.
        if (dialog1 != null && dialog1.isShowing()) {

            dialog1.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        openTripDailog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        vib.cancel();
    }

    private void callStrartTrip() {
        if (CommonUtils.isGpsEnabled(context)) {
            startActivity(new Intent(context, DistanceTrackActivity.class));
            finish();
        } else {
            CommonUtils.showGPSDisabledAlertToUser(context);
        }
    }

    public void callEndTrip() {

        // The local broadcast goes out before the tracking screen starts, so receivers see
        // "TripEnded" first.
        Intent stopIntent = new Intent("TripEnded");
        LocalBroadcastManager.getInstance(context).sendBroadcast(stopIntent);

        Intent intent = new Intent(context, DistanceTrackActivity.class);
        intent.putExtra("end_trip", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        finish();
    }

}
