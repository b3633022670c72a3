/*
 * Records attendance punches on the device. A clock-in or clock-out press checks location
 * permission, the webPunch setting and GPS, then asks FusedLocationProviderNew for one location
 * fix. onGettingLocation checks that fix against organization locations stored as JSON under
 * "ORG_LOCATION", builds a ClockInDataModel and inserts it through DatabaseHandler. The last
 * stored row, read in setData at start or passed to entryListener, decides which of the two
 * buttons is shown. A pull to refresh, or a connectivity broadcast reporting a connection,
 * validates the stored token and leaves for DashBoardActivity or LoginActivity.
 */
package melnedor.com.zimyo.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.interfaces.DBListener;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.LatLngModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.FusedLocationProviderNew;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class OfflineAttendanceActivity extends BaseActivity implements View.OnClickListener, FusedLocationProviderNew.NotifyCallback, DBListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Request code that onRequestPermissionsResult matches to recognise the location permission
     * request made from onClick.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    private Button btClockIn;
    private Button btClockOut;
    private ProgressDialog dialog;
    private TextView tvClockInTime;
    /**
     * Shared between onClick and onRequestPermissionsResult: it records which button asked for
     * permission, true for clock-out and false for clock-in, so a later grant can replay that
     * button.
     */
    private boolean isClockedIn;
    private FusedLocationProviderNew fusedLocationProviderNew;
    private DatabaseHandler db;
    /**
     * Holds the rows read by setData; only its last element is used, to restore the button state.
     */
    private List<ClockInDataModel> clockInDataModelList = new ArrayList<>();
    private int counter = 0;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Kept as a field so onDestroy can cancel a token check that is still in flight.
     */
    private Call<ResponseModel> callTokenValidation;
    private LinearLayout llBatteryOptimization;
    private TextView tvBatteryStatus, tvBatteryOptimization;


    /**
     * Registered as a field initialiser so it exists before the activity is started, as the
     * Activity Result API requires. It receives the result of the battery optimization settings
     * screen launched from onClick.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any result other than RESULT_OK, including the user backing out, stores the
                    // "battery_denied" flag and logs a denial event. Only an OK result is logged
                    // as allowed.
                    if (result.getResultCode() != RESULT_OK) {
                        MySharedPrefrences.setKey(context, "battery_denied", true);
                        CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "", new Date().getTime(), "Please Disable battery optimization.");
                    } else {
                        CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "", new Date().getTime(), "Battery optimization allowed.");
                    }
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_attendance);
        // Views must be looked up before init, because init calls setData, which writes to
        // tvClockInTime and the buttons.
        findId();
        setToolBar();
        init();
        setListeners();
        // Registers the connectivity receiver. onResume calls this again, which only registers
        // anew after onStop has cleared the field.
        checkInternetConnection();
    }

    @Override
    public void findId() {
        btClockIn = findViewById(R.id.bt_clock_in);
        btClockOut = findViewById(R.id.bt_clock_out);
        tvClockInTime = findViewById(R.id.tv_clock_in_time);
        swipeRefresh = findViewById(R.id.sr_offline);
        llBatteryOptimization = findViewById(R.id.ll_battery_optimization);
        tvBatteryOptimization = findViewById(R.id.tv_battery_optimization);
        tvBatteryStatus = findViewById(R.id.tv_battery_status);

    }

    @Override
    public void init() {
        // Preference value read at start; onClick overwrites it and re-reads it on the clock-out
        // path.
        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
        fusedLocationProviderNew = new FusedLocationProviderNew(this, this);
        // Only a value of 1 lets the buttons request a location; any other value, including the
        // default, shows the web clock-in off alert.
        webPunch = MySharedPrefrences.getIntegerKey(context, "webPunch");

        // Any exception from setData, such as a database failure or a row without a button value,
        // is swallowed, and the layout's default button state stays on screen.
        try {
            setData();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkInternetConnection();
        // The row is tappable only while the app is not exempt from battery optimization, and the
        // status label then reads "enabled". Once exempt, the row is disabled and greyed so the
        // exemption request is not shown again.
        if (!CommonUtils.isIgnoringBatteryOptimizations(context)) {
            llBatteryOptimization.setEnabled(true);
            tvBatteryOptimization.setTextColor(getResources().getColor(R.color.black));
            tvBatteryStatus.setTextColor(getResources().getColor(R.color.zimyo_blue_new));
            tvBatteryStatus.setText(getText(R.string.enabled));
        } else {
            llBatteryOptimization.setEnabled(false);
            tvBatteryOptimization.setTextColor(getResources().getColor(R.color.grey1));
            tvBatteryStatus.setTextColor(getResources().getColor(R.color.grey1));
            tvBatteryStatus.setText(getString(R.string.disabled));
        }
    }

    @Override
    public void setListeners() {
        btClockIn.setOnClickListener(this);
        btClockOut.setOnClickListener(this);
        swipeRefresh.setOnRefreshListener(this);
        llBatteryOptimization.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_clock_in:
                CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Clock In click", new Date().getTime(), "");
                isClockedIn = false;
                // Permission is requested only when both fine and coarse location are denied, so
                // coarse location alone lets the punch go ahead.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                } else {
                    if (webPunch == 1) {
                        if (CommonUtils.isGpsEnabled(context)) {
                            if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                showProgress();
                                // The progress dialog stays up until onGettingLocation,
                                // insertDataIntoDb or entryListener hides it.
                                fusedLocationProviderNew.requestSingleUpdate(context, false);

                            }
                        } else {
                            CommonUtils.showGPSDisabledAlertToUser(context);
                        }
                    } else {
                        CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                    }
                }
                break;
            // Mirrors the clock-in branch; the only differences are the analytics label, the
            // preference re-read and the true flag passed with the location request.
            case R.id.bt_clock_out:
                CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Clock Out click", new Date().getTime(), "");
                isClockedIn = true;
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                } else {
                    if (webPunch == 1) {
                        // The clock-in state is re-read here from the saved preference.
                        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");
                        if (CommonUtils.isGpsEnabled(context)) {
                            if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                showProgress();

                                fusedLocationProviderNew.requestSingleUpdate(context, true);
                            }
                        } else {
                            CommonUtils.showGPSDisabledAlertToUser(context);
                        }
                    } else {
                        CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                    }
                }
                break;
            case R.id.ll_battery_optimization:
                // Opens the system prompt that asks to exempt this package from battery
                // optimization, using a "package:" URI built from the app's own package name. The
                // launcher registered above handles the result.
                Intent intent = new Intent();
                String packageName = context.getPackageName();
                intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                someActivityResultLauncher.launch(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // Only the first grant result is checked. The button press that asked for the
                // permission is replayed, so its checks and punch type apply.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The grant is checked again for fine location specifically. If only coarse
                    // was granted, nothing is replayed and the user must press the button again.
                    if (ContextCompat
                            .checkSelfPermission(context,
                                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        onClick(isClockedIn ? btClockOut : btClockIn);
                    }
                } else {
                    CommonUtils.showAlertWithoutFinish(context, context.getResources().getString(R.string.permission_denied), context.getResources().getString(R.string.permission_denied_location_manually));
                }
            }
        }
    }


    @Override
    public void onGettingLocation(Object location, boolean isPunchOut) {
        // The fix arrives as Object and is cast here. A null fix skips the punch and shows one of
        // two alerts, depending on whether the application reports high accuracy mode.
        Location location1 = (Location) location;
        if (location1 != null) {
            List<LatLngModel> list = new ArrayList<>();
            // Organization locations are read from the JSON preference on every fix, so updated
            // locations apply without restarting the activity.
            list = new Gson().fromJson(MySharedPrefrences.getStringKey(context, "ORG_LOCATION"), new TypeToken<List<LatLngModel>>() {
            }.getType());
            ClockInDataModel model = new ClockInDataModel();
            // When there is no saved organization location list, or it is empty, the premises
            // check is skipped and any fix is accepted in the else branch below.
            if (list != null && list.size() > 0) {
                // punches are only allowed within 200 of one of the organization locations
                boolean pass = false;
                for (LatLngModel obj : list
                ) {

                    // Organization locations with both latitude and longitude at zero are not
                    // compared, so such an entry never matches. The
                    // first location within 200 (in the units of CommonUtils.distance) accepts the
                    // punch, and the loop stops there so only one row is inserted.
                    if ((obj.getLat() != 0 || obj.getLng() != 0) && CommonUtils.distance(new LatLng(location1.getLatitude(), location1.getLongitude()), new LatLng(obj.getLat(), obj.getLng())) <= 200.00) {
                        // For example, with two organization entries where the first is (0, 0) and
                        // the second is within 200 of the fix, the first is skipped and the second
                        // sets pass and inserts one row.
                        pass = true;
                        Long tsLong = location1.getTime() / 1000;
                        model.setLAT(String.valueOf(location1.getLatitude()));
                        model.setLNG(String.valueOf(location1.getLongitude()));

                        // No place lookup is done here; every row stores "N/A" as its place.
                        model.setPLACE("N/A");
                        // Device details are filled on a best effort basis; if one fails, the
                        // remaining device fields are skipped and the row is still inserted.
                        try {
                            model.setDeviceName(Build.MODEL);
                            model.setDeviceMan(Build.MANUFACTURER);
                            model.setDeviceId(CommonUtils.getUniqueDeviceId(context));
                        } catch (Exception e) {
                        }
                        if (isPunchOut)
                            model.setPUNCH_TYPE("punch out");
                        else
                            model.setPUNCH_TYPE("punch in");
                        // The punch time is the device's current clock in local time, not the
                        // fix's own timestamp. setData and entryListener parse this same
                        // "yyyy-MM-dd HH:mm:ss" pattern, so the two must stay in step.
                        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        // Each new row is saved as not yet uploaded, with the flag held as the
                        // string "false" rather than a boolean.
                        model.setIsClockInUploaded("false");
                        model.setClockInTime(time);
                        // WHICH_BUTTON copies the punch type, and that is the value setData and
                        // entryListener compare when choosing which button to show.
                        model.setWHICH_BUTTON(model.getPUNCH_TYPE());
                        // Offline is 0 when the device has a network connection at the moment of
                        // the punch and 1 otherwise.
                        model.setOffline(CommonUtils.isNetworkConnected(context) ? 0 : 1);

                        CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Punch Location Data", new Date().getTime(), new Gson().toJson(model));
                        insertDataIntoDb(model);
                        break;
                    }
                }
                // Reached when every entry was either (0, 0) or farther than 200 from the fix, so
                // no row is written.
                if (!pass) {
                    hideProgress();
                    CommonUtils.showAlertWithoutFinish(context, "", "You cannot punch in/out beyond the organization premises. Please try the same within the premises area.");
                }
            } else {
                // Same row construction as in the premises branch, used when no organization
                // location list is available.
                Long tsLong = location1.getTime() / 1000;

                model.setLAT(String.valueOf(location1.getLatitude()));
                model.setLNG(String.valueOf(location1.getLongitude()));


                model.setPLACE("N/A");
                try {
                    model.setDeviceName(Build.MODEL);
                    model.setDeviceMan(Build.MANUFACTURER);
                    model.setDeviceId(CommonUtils.getUniqueDeviceId(context));
                } catch (Exception e) {
                }
                if (isPunchOut)
                    model.setPUNCH_TYPE("punch out");
                else
                    model.setPUNCH_TYPE("punch in");
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                model.setIsClockInUploaded("false");
                model.setClockInTime(time);
                model.setWHICH_BUTTON(model.getPUNCH_TYPE());
                model.setOffline(CommonUtils.isNetworkConnected(context) ? 0 : 1);

                CommonUtils.saveAnlytics(context, context.getClass().getSimpleName(), "Punch Location Data", new Date().getTime(), new Gson().toJson(model));
                insertDataIntoDb(model);
            }
            hideProgress();

        } else {
            if (((ZMApplication) getApplication()).isHighAccuracy()) {
                // In high accuracy mode the alert only offers Ok. Otherwise a second button opens
                // the system location source settings.
                CommonUtils.showAlertWithAction(context, null, getString(R.string.settings_ok_but_not_found), null, null, "Ok", null);

            } else {
                CommonUtils.showAlertWithAction(context, null, getString(R.string.settings_not_ok_but_not_found), null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                }, "Ok", "Enable through settings");
            }
            hideProgress();


        }

    }


    /**
     * The insert is passed to DatabaseHandler, which holds this activity as its DBListener, and
     * the progress dialog is hidden at once rather than waiting for entryListener.
     */
    private void insertDataIntoDb(ClockInDataModel model) {
        db.insertClockIn(model);
        hideProgress();


    }


    @Override
    public void entryListener(Context context, String tableName, int id, List<ClockInDataModel> list) {
        ClockInDataModel modelAdd = list.get(list.size() - 1);
        CommonUtils.showAlertWithoutFinish(context, null, "Dear user,\nYour attendance is marked in the offline mode. Your punch time will be reflected post synchronization.");

        if (list != null && list.size() > 0) {
            // Converts the stored time for display; for example "2024-03-05 09:15:00" becomes
            // "05-03-2024 09:15:00".
            String lastTime = CommonUtils.convertDateString(modelAdd.getClockInTime(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss");
            tvClockInTime.setText(lastTime);


            // After a punch out only clock-in is shown, and after a punch in only clock-out is
            // shown. A WHICH_BUTTON value matching neither leaves both buttons as they were.
            if (modelAdd.getWHICH_BUTTON().equalsIgnoreCase("punch out")) {
                btClockOut.setEnabled(false);
                btClockIn.setEnabled(true);
                btClockIn.setVisibility(View.VISIBLE);
                btClockOut.setVisibility(View.GONE);
            } else if (modelAdd.getWHICH_BUTTON().equalsIgnoreCase("punch in")) {
                btClockOut.setEnabled(true);
                btClockIn.setEnabled(false);
                btClockIn.setVisibility(View.GONE);
                btClockOut.setVisibility(View.VISIBLE);
            }
        } else {
            btClockIn.setEnabled(true);
            btClockIn.setVisibility(View.VISIBLE);
        }
        hideProgress();

    }


    /**
     * Creates the DatabaseHandler used by later inserts and passes this activity as its listener.
     * It then restores the button state from the most recent stored punch, in the same way
     * entryListener does after an insert.
     */
    private void setData() {
        db = new DatabaseHandler(context, this);
        clockInDataModelList = db.getClockInList();
        if (clockInDataModelList != null && clockInDataModelList.size() > 0) {
            int last = clockInDataModelList.size() - 1;
            ClockInDataModel modelLast = clockInDataModelList.get(last);
            String lastTime = CommonUtils.convertDateString(modelLast.getClockInTime(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy HH:mm:ss");
            tvClockInTime.setText(lastTime);
            if (modelLast.getWHICH_BUTTON().equalsIgnoreCase("punch out")) {
                btClockOut.setEnabled(false);
                btClockIn.setEnabled(true);
                btClockIn.setVisibility(View.VISIBLE);
                btClockOut.setVisibility(View.GONE);
            } else if (modelLast.getWHICH_BUTTON().equalsIgnoreCase("punch in")) {
                btClockOut.setEnabled(true);
                btClockIn.setEnabled(false);
                btClockIn.setVisibility(View.GONE);
                btClockOut.setVisibility(View.VISIBLE);
            }
        } else {
            btClockIn.setEnabled(true);
            btClockIn.setVisibility(View.VISIBLE);
        }
        hideProgress();
    }

    /**
     * Returns whole seconds since the epoch; casting to int keeps the value within int range only
     * until the year 2038.
     */
    public int GetUnixTime() {
        // get unix time in seconds
        int unixTime =
                (int) (Calendar.getInstance().getTimeInMillis() / 1000L);
        convertInTime(unixTime);
        return unixTime;
    }

    private void convertInTime(int unixTime) {
        // formats the current time; the result is not used
        DateFormat dfm = new SimpleDateFormat("EEE, d MMM yyyy, HH:mm");
        String GMT_In_Time = dfm.format(Calendar.getInstance().getTime());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the other activities in this task, so going back leaves the
        // app instead of returning to an earlier screen.
        finishAffinity();
    }

    /**
     * A missing or empty token goes straight to login without a network call. Otherwise the server
     * decides whether the user continues to the dashboard or back to login.
     */
    private void AuthenticateToken() {
        if (MySharedPrefrences.getStringKey(context, "token") == null || MySharedPrefrences.getStringKey(context, "token").isEmpty()) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        } else {
            callTokenValidation = MyRetrofit.getRetrofit(context).authenticateToken();
            swipeRefresh.setRefreshing(true);

            callTokenValidation.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    swipeRefresh.setRefreshing(false);
                    // Only a successful HTTP response with a body whose error flag is false counts
                    // as a valid token. Any other response clears "user_emp_id" before sending the
                    // user to login.
                    if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                        startActivity(new Intent(context, DashBoardActivity.class));
                        finish();
                    } else {

                        MySharedPrefrences.setKey(context, "user_emp_id", "");
                        startActivity(new Intent(context, LoginActivity.class));
                        finish();

                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    swipeRefresh.setRefreshing(false);
                    // A call cancelled by onDestroy ends here and is ignored. An HttpException
                    // shows no toast, while other failures, such as no network, show the no
                    // network message.
                    if (!call.isCanceled()) {
                        if (!(t instanceof HttpException)) {
                            showToast(context.getString(R.string.no_network));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a late response from starting DashBoardActivity or LoginActivity after
        // this screen has been destroyed.
        if (callTokenValidation != null)
            callTokenValidation.cancel();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // With no network, the spinner started by the swipe is stopped here, because
        // AuthenticateToken, which would otherwise clear it, is never called.
        if (CommonUtils.isNetworkConnected(context)) {
            AuthenticateToken();
        } else {
            swipeRefresh.setRefreshing(false);
            CommonUtils.showNewtworkDialog(context);

        }
    }

    private BroadcastReceiver connectivityBroadcastReceiver;
    /**
     * Loaded from preferences in init; it gates both punch buttons in onClick.
     */
    private int webPunch = 0;

    private void checkInternetConnection() {
        // The receiver is created and registered once until onStop unregisters it.
        if (connectivityBroadcastReceiver == null) {
            connectivityBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // The receiver reads the network state from the broadcast's EXTRA_NETWORK_INFO
                    // extra.
                    NetworkInfo noConnectivity = (NetworkInfo) intent.getExtras().getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);
                    NetworkInfo.State state = noConnectivity.getState();
                    Log.d("TEST Internet", noConnectivity.toString() + " " + state.toString());
                    // A connected state counts only if CommonUtils.isOnline also agrees. It then
                    // runs onRefresh, so regaining a connection triggers the token check and can
                    // move the user off this screen.
                    if (state == NetworkInfo.State.CONNECTED && CommonUtils.isOnline()) {
                        CommonUtils.showToast(OfflineAttendanceActivity.this, getString(R.string.internet_is_on));
                        onRefresh();
                    } else if (!CommonUtils.isOnline()) {
                        CommonUtils.showToast(OfflineAttendanceActivity.this, getString(R.string.no_network));
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // A registration failure is logged and swallowed, and the field keeps the receiver, so
            // this method does not try to register it again until onStop clears the field.
            try {
                registerReceiver(connectivityBroadcastReceiver, intentFilter);

            } catch (Exception e) {
                CommonUtils.Log(TAG, e.toString());
            }
        }

    }

    @Override
    protected void onStop() {
        // Unregistering and clearing the field here lets checkInternetConnection in onResume
        // register a fresh receiver. A failure to unregister is logged and leaves the field set.
        try {
            if (connectivityBroadcastReceiver != null) {
                unregisterReceiver(connectivityBroadcastReceiver);
                connectivityBroadcastReceiver = null;
            }
        } catch (Exception e) {
            CommonUtils.Log(TAG, e.toString());
        }
        super.onStop();
    }

    @Override
    public void setToolBar() {
    }
}
