/*
 * Runs the trip screen: a trip button whose label and colour follow the stored trip state, and a
 * list of past trips loaded from the server. onResume picks the button state from shared
 * preferences, the LocationService logging flag and the locally stored points of the current trip,
 * then fetches the history. A button tap passes a chain of checks before DistanceTrackActivity
 * opens: SDK level, overlay permission, battery optimization, the OEM autostart dialog, the
 * clock-in rule, location permission, GPS and Play Services. Tapping a history row opens its map
 * image through the navigation graph.
 */
package melnedor.com.zimyo.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.CommonWebviewActivity;
import melnedor.com.zimyo.activities.DistanceTrackActivity;
import melnedor.com.zimyo.adapters.CheckInAdapter;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.interfaces.OnHolderClick;
import melnedor.com.zimyo.pojos.LatLngDBDataModel;
import melnedor.com.zimyo.pojos.MyTravelHistory;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.FusedLocationProviderNew;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class CheckInFragment extends BaseFragment implements FusedLocationProviderNew.NotifyCallback, OnHolderClick {

    /**
     * The same list instance is handed to CheckInAdapter in setAdapter, so getTripHistory
     * refreshes the screen by clearing and refilling it in place and then notifying the adapter;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<MyTravelHistory> travelHistories = new ArrayList<>();
    private DatabaseHandler db;
    private FusedLocationProviderNew fusedLocationProviderNew;
    private Dialog dialog;
    private TextView tvApprovalNotFound;
    private ImageView ivNotFound;
    private RecyclerView rvCheckinList;
    private CheckInAdapter checkInAdapter;
    /**
     * Both clock-in flags are read from shared preferences in init, once per view creation, and
     * are checked together in callStrartTrip: starting is refused only when tripInClockin is true
     * and isClockIn is false.
     */
    private boolean isClockIn;
    private boolean tripInClockin = false;
    private Button btCheckIn,btStartTrip;
    /**
     * Held so onDestroyView can cancel a history request that is still in flight.
     */
    private Call<ResponseModel> callGetTripHistory;

    /**
     * Request code sent by callStrartTrip and requestPemission and matched in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code passed with the overlay settings intent in openOverlaySettings.
     */
    private static final int  RC_OVERLAY = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_check_in, container, false);
    }

    @Override
    public void findId(View view) {

        btStartTrip = view.findViewById(R.id.bt_trip_start);
        btCheckIn = view.findViewById(R.id.bt_check_in);
        rvCheckinList = view.findViewById(R.id.rv_checkin_list);
        tvApprovalNotFound = view.findViewById(R.id.tv_approval_not_found);
        ivNotFound = view.findViewById(R.id.iv_not_found);
        ivNotFound.setVisibility(View.GONE);
        tvApprovalNotFound.setVisibility(View.GONE);
    }

    @Override
    public void init() {

        // Built with the host activity and this fragment as its NotifyCallback; in this class it
        // is used only to check Play Services availability in callStrartTrip.
        fusedLocationProviderNew = new FusedLocationProviderNew(getLifecycleActivity(), this);
        isClockIn = MySharedPrefrences.getBooleanKey(context, "is checkin");
        tripInClockin = MySharedPrefrences.getBooleanKey(context, "trip_in_clockin");
        // Default empty-state text; onResume may replace it with the in-progress text.
        tvApprovalNotFound.setText(getString(R.string.trip_not_started_yet));

        db = new DatabaseHandler(context);

        // Uses rvCheckinList, so the views located in findId must already be set.
        setAdapter();
    }

    @Override
    public void setListener() {

        btStartTrip.setOnClickListener(this);
        btCheckIn.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A trip counts as live only when the stored start flag is set and LocationService reports
        // that it is logging; if either is false, the stored points decide between Resume and
        // Start below.
        boolean trackLocation = MySharedPrefrences.getBooleanKey(context,
                "is_trip_start") && LocationService.isLogging;

        if(trackLocation) {
            btStartTrip.setText(getString(R.string.track_trip));
            btStartTrip.setBackground(getResources().getDrawable(R.drawable.trip_started_bg));
            tvApprovalNotFound.setText(getString(R.string.trip_in_progress));
        }else {
            // The stored trip id must parse as an int. A null or blank id, or an id with no stored
            // points, shows the Start state.
            String tripId = MySharedPrefrences.getStringKey(context, "trip id");
            if(tripId == null || tripId.trim().isEmpty() || db.fetchAllLatLng(Integer.parseInt(tripId)).size() <= 0){
                btStartTrip.setText(getResources().getString(R.string.trip_start));
                btStartTrip.setBackground(getResources().getDrawable(R.drawable.clock_in_button_bg));
                tvApprovalNotFound.setText(getString(R.string.trip_not_started_yet));
            }else {
                // The first stored point's dateTime is read as epoch milliseconds and gives the
                // time since the trip began.
                List<LatLngDBDataModel> docHindiList = db.fetchAllLatLng(Integer.parseInt(tripId));
                String presstime = docHindiList.get(0).getDateTime();
                long postTime = Long.parseLong(presstime);
                long currentTime = System.currentTimeMillis();
                long diffirence = currentTime - postTime;
                // Now we "split" the date difference:
                int days = (int) (diffirence / (1000 * 60 * 60 * 24));
                diffirence -= days * (1000L * 60 * 60 * 24);
                int hours = (int) (diffirence / (1000 * 60 * 60));
                diffirence -= hours * (1000 * 60 * 60);
                int minutes = (int) (diffirence / (1000 * 60));

                // Resume is shown only when no whole day has passed and the absolute hour remainder
                // is under 12. Otherwise the trip is treated as closed and Start is shown.
                if (days == 0 && (hours < 0 ? -hours : hours) < 12) {// trip not auto closed
                    btStartTrip.setText(getString(R.string.resume_trip));
                    btStartTrip.setBackground(getResources().getDrawable(R.drawable.trip_started_bg));
                    tvApprovalNotFound.setText(getString(R.string.trip_in_progress));
                }else{
                    btStartTrip.setText(getResources().getString(R.string.trip_start));
                    btStartTrip.setBackground(getResources().getDrawable(R.drawable.clock_in_button_bg));
                    tvApprovalNotFound.setText(getString(R.string.trip_not_started_yet));
                }
            }
        }

        // History is fetched on every resume, so returning from another screen reloads the list;
        // when offline, only a toast is shown and the existing rows stay.
        if(CommonUtils.isNetworkConnected(context)) {
            getTripHistory();
        }else{
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Check which request we're responding to
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {

                    callStrartTrip();

                } else {
                    CommonUtils.showAlertWithoutFinish(context, context.getResources().getString(R.string.permission_denied),
                            context.getResources().getString(R.string.by_dening_permission_you_can_not_use_App));

                }
                return;
            }

        }
    }

    /**
     * Opens the system screen for drawing over other apps with this package preselected, then
     * finishes the host activity; if no activity handles the intent, the exception is caught and
     * the host activity is not finished.
     */
    private void openOverlaySettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        try {
            startActivityForResult(intent, RC_OVERLAY);
            ((Activity) context).finish();
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_trip_start) {
            // Checks run in order. SDK 23 or lower only shows a toast, so the overlay branch in
            // practice covers SDK 24 and 25 when overlay permission is missing; from SDK 26 on,
            // the overlay check is skipped.
            if (Build.VERSION.SDK_INT <= 23) {
                showToast(getString(R.string.trip_not_available));
            } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 26 && !Settings.canDrawOverlays(getLifecycleActivity())) {
                CommonUtils.showAlertWithAction(context, null, getString(R.string.overlay_permission_required_permission_message), (dialog, which) -> openOverlaySettings(), null, "ok", null);
            } else {
                // Battery optimization must be off first; this tap then hands over to
                // requestDisableBatteryOptimizations and ends without starting the trip.
                if (!CommonUtils.isIgnoringBatteryOptimizations(context)) {
                    CommonUtils.requestDisableBatteryOptimizations(activity);

                } else if (!CommonUtils.isPowerSaverIntentAvailable(context) || LocationService.isLogging) {
                    callStrartTrip();
                } else {
                    // The dialog below is titled with the device brand. Its three actions match,
                    // in order, the three labels passed after them: Troubleshoot opens the bundled
                    // FAQ page in CommonWebviewActivity, the already-done button starts the trip,
                    // and the settings button opens the OEM power-saver screen.
                    String message = getString(R.string.autostart_settings_message);
                    //If autostart settings is available
                    //Pop up and show the reasons why the app needs to be configured
                    //"This might not work on some phones due to additional battery settigs
                    // Recommended settings - Never put the app into any restricted mode
                    // If available turn off autostart for the app"

                    CommonUtils.showAlertWithAction(context, Build.BRAND.toUpperCase(), message,
                            (dialog, which) -> {

                                Intent intent = new Intent(context, CommonWebviewActivity.class);
                                intent.putExtra("param4", getString(R.string.troubleshoot));
                                intent.putExtra("param2", "file:///android_asset/faq.html");
                                startActivity(intent);
                            },
                            (dialog, which) -> {
                                // All the best to the user.
                                //Welcome to tracking
                                callStrartTrip();
                            },
                            (dialog, which) -> {
                                //On clicking "Take me to settings" Open the autostart/powersaver/protected apps settings
                                //Depending on the OEM
                                CommonUtils.startPowerSaverIntent(context);
                            }, getString(R.string.troubleshoot), getString(R.string.ok_already_done), getString(R.string.take_me_to_settings), false, true);

                }

            }
        }

    }

    /**
     * Last gate before tracking, in this order: the clock-in rule, then location permission (fine
     * or coarse is enough), then GPS, then Play Services. DistanceTrackActivity opens only when
     * all pass. A missing permission starts a request, and a grant comes back here through
     * onRequestPermissionsResult.
     */
    private void callStrartTrip(){

        if (tripInClockin && !isClockIn){
            CommonUtils.showDialogAlert(context, getString(R.string.you_didnt_clock_in));
        } else {
            String buttonText = btStartTrip.getText().toString().trim();

            if (ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);

            } else if (CommonUtils.isGpsEnabled(context)) {

                if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {

                    startActivity(new Intent(context, DistanceTrackActivity.class));

                } else
                    CommonUtils.showDialogAlert(context, getString(R.string.Please_download_play_services));

            } else {
                CommonUtils.showGPSDisabledAlertToUser(context);
            }
        }
    }

    /**
     * Sets up a vertical list with dividers over the shared travelHistories list; this fragment is
     * the click handler and receives row taps in onHolderClick.
     */
    private void setAdapter() {

        checkInAdapter = new CheckInAdapter(context, travelHistories, this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        rvCheckinList.addItemDecoration(dividerItemDecoration);
        rvCheckinList.setAdapter(checkInAdapter);
        rvCheckinList.setLayoutManager(new LinearLayoutManager(context));
     }

     /**
      * Shows progress while the call runs and hides it in both callbacks. A successful response
      * replaces the rows only when it holds at least one trip. An empty or missing list shows the
      * not-found views but leaves earlier rows in place. An error flag, a null body or null data
      * hides progress and changes nothing else.
      */
     private void getTripHistory() {

         callGetTripHistory = MyRetrofit.getRetrofit(context).getTripHistory();
         showProgress();
         callGetTripHistory.enqueue(new Callback<ResponseModel>() {
             @Override
             public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                 if(response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null){
                     if(response.body().getData().getMy_travel_history() != null && response.body().getData().getMy_travel_history().size() > 0) {
                         travelHistories.clear();
                         travelHistories.addAll(response.body().getData().getMy_travel_history());
                         checkInAdapter.notifyDataSetChanged();

                         ivNotFound.setVisibility(View.GONE);
                         tvApprovalNotFound.setVisibility(View.GONE);

                     }else {
                         ivNotFound.setVisibility(View.VISIBLE);
                         tvApprovalNotFound.setVisibility(View.VISIBLE);
                     }
                 }
             }

             @Override
             public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                 // Cancelled calls, such as the one cancelled in onDestroyView, show no toast;
                 // otherwise the message depends on whether the device is offline.
                 if(!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                     showToast(context.getString(R.string.no_network));
                 else if(!call.isCanceled())
                     showToast(context.getString(R.string.something_went_wrong));
             }
         });
     }

    @Override
    public void onDestroyView() {

        // Cancelling before the views go away keeps a late response from touching them; a call
        // that reports itself cancelled is ignored in onFailure.
        if(callGetTripHistory != null)
            callGetTripHistory.cancel();
        super.onDestroyView();
    }

    @Override
    public void onGettingLocation(Object object, boolean isLockedLocation) {

    }

    @Override
    public void onHolderClick(RecyclerView.ViewHolder holder, int position) {
        // A map opens only for a non-null URL that ends in .jpg and that URLUtil accepts; for
        // example, a link to a .png file falls through to the not-available alert.
        if(travelHistories.get(position).getMAP_IMAGE() != null && travelHistories.get(position).getMAP_IMAGE().endsWith(".jpg") && URLUtil.isValidUrl(travelHistories.get(position).getMAP_IMAGE())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", travelHistories.get(position).getMAP_IMAGE());
            // The controller is found from a view in this fragment. Navigating only while the
            // current destination is attendanceFragment means a second quick tap, made after the
            // destination has changed, does not navigate again.
            NavController navController = Navigation.findNavController(btStartTrip);
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.attendanceFragment) {
                navController.navigate(R.id.action_attendanceFragment_to_imageFragment, bundle);
            }
        }else {
            CommonUtils.showDialogAlert(context, getString(R.string.travel_map_not_available));
        }
    }
    /**
     * Asks for location only when both fine and background location are missing. A consent dialog
     * comes first when the system says a rationale is due for all three permissions, or when the
     * stored first-time flags show that none has been asked yet; otherwise the request goes out
     * directly. If either permission is already held, the trip start goes ahead.
     */
    public void checkLocationPermission() {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

                CommonUtils.showAlertWithAction(context, null, getString(R.string.user_consent), (dialog, which) -> {
                    requestPemission();
                }, null, getString(R.string.ok), null);

            } else {
                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        && MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        && MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    //show message the app require location permission
                    CommonUtils.showAlertWithAction(context, null, getString(R.string.user_consent), (dialog, which) -> {
                        requestPemission();
                    }, null, getString(R.string.ok), null);

                } else {
                    requestPemission();
                }
            }
        } else {
            callStrartTrip();
        }
    }

    /**
     * Clears each first-time flag before asking, so a later checkLocationPermission skips the
     * consent dialog. Background location is added to the request only on Android 10 (Q) and
     * later. The request goes through the host activity, not the fragment.
     */
    private void requestPemission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, false);

                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, false);
                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION, false);

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, false);

                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, false);

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, false);

                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, false);
                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION, false);

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, false);

                if (MySharedPrefrences.isFirstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION))
                    MySharedPrefrences.firstTimeAskingPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION, false);

                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled. A non-OK result stores battery_denied and shows the
        // rejection alert; an OK result goes on to callStrartTrip. Both outcomes are logged
        // through saveAnlytics.
        if (requestCode == 1002) {
            if (resultCode != Activity.RESULT_OK) {
                MySharedPrefrences.setKey(context, "battery_denied", true);
                CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.battery_optimization_permission_rejected));
                CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Please Disable battery optimization.");
            } else {
                callStrartTrip();
                CommonUtils.saveAnlytics(context, activity.getClass().getSimpleName(), "Home Fragment", new Date().getTime(), "Battery optimization allowed.");
            }
        }
    }
}
