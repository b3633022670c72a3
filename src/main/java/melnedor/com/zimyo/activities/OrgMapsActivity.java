/*
 * Runs an attendance screen where the user punches in and out from a map showing branch locations
 * and their own position. init loads saved flags and any punches still flagged "false" in the
 * local database. It then either fetches the current clock status or starts an upload chain in
 * which each server response posts the next queued row. A button press passes permission,
 * web-punch, GPS, network, Play Services and (for punch in) health checks, then asks
 * FusedLocationProviderNew for one fix. onGettingLocation and processAttendance test that fix
 * against stored organisation points and insert a row, and DatabaseHandler calls back
 * entryListener to post it. The shared fields list, counterList and postingIds keep the startup
 * chain and the per-insert posting from sending the same row twice.
 */
package melnedor.com.zimyo.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.interfaces.DBListener;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.pojos.ClockInRequestModel;
import melnedor.com.zimyo.pojos.HealthResponsePojo;
import melnedor.com.zimyo.pojos.LatLngDBDataModel;
import melnedor.com.zimyo.pojos.LatLngModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.FusedLocationProviderNew;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Three callback roles meet here: the map calls onMapReady, the location helper calls
 * onGettingLocation, and the database handler calls entryListener after an insert. The view setup
 * hooks it overrides run in the order onCreate calls them.
 */
public class OrgMapsActivity extends BaseActivity implements OnMapReadyCallback, FusedLocationProviderNew.NotifyCallback,DBListener {


    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    private Button btClockIn;
    private Button btClockOut;
    private TextView tvClockInTime;
    private TextView tvClockOutTime;
    /**
     * Reloaded from the "Clock in" preference on each button press.
     */
    private boolean isClockedIn;
    private FusedLocationProviderNew fusedLocationProviderNew;
    /**
     * The last fix delivered to onGettingLocation; processAttendance reads this field, so it must
     * be set before that call.
     */
    private Location location;
    /**
     * Counts fixes that came back null in a row. After the third null fix the flow gives up and
     * resets it to zero.
     */
    private int counterLocation = 0;
    /**
     * Index into list of the next queued row for the startup upload chain. postUnpostedData posts
     * list.get(counterList), and each punch response increments it.
     */
    private int counterList = 0;
    /**
     * Rows read in init whose upload flag is still "false"; the startup chain walks them in order.
     */
    private List<ClockInDataModel> list = new ArrayList<>();
    // Ids of the punches posted and not answered yet.
    private final Set<String> postingIds = new HashSet<>();

    /**
     * Kept as fields so onDestroy can cancel whatever is still pending.
     */
    private Call<ResponseModel> callGetAttendence,callPunch, callHealth;
    private DatabaseHandler db;
    /**
     * Both clock buttons act only when this is 1. It starts from the stored preference and is
     * refreshed by AttandanceData.
     */
    private int webPunch = 0;
    private GoogleMap mMap;
    /**
     * Branch points parsed from the asset org.json. They are used only for drawing markers and
     * circles; the distance test in processAttendance reads the ORG_LOCATION preference instead.
     */
    private List<LatLngDBDataModel> lngDBDataModels = new ArrayList<>();
    private Timer timer;
    /**
     * Initial camera target as strings, set in init and parsed in onMapReady.
     */
    private String Lat;
    private String Lng;
    private Boolean isManager;
    /**
     * The accuracy circle, marker and icon are created on the first fix and reused afterwards.
     */
    private Circle locationAccuracyCircle;
    private Marker userPositionMarker;
    private BitmapDescriptor userPositionMarkerBitmapDescriptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_maps);

        // findId must run first, because init, setToolBar and setListeners all use the views it
        // looks up.
        findId();
        init();
        setToolBar();
        setListeners();

    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        btClockIn = findViewById(R.id.bt_clock_in);
        btClockOut = findViewById(R.id.bt_clock_out);
        tvClockInTime = findViewById(R.id.tv_clock_in_time);
        tvClockOutTime = findViewById(R.id.tv_clock_out_time);
    }

    @Override
    public void init() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, which draws from Lat, Lng and lngDBDataModels.
        mapFragment.getMapAsync(this);

        Lat = "20.5937";
        Lng = "78.9629";

        db = new DatabaseHandler(context);
        isClockedIn = (boolean) MySharedPrefrences.getBooleanKey(context, "Clock in");
        fusedLocationProviderNew = new FusedLocationProviderNew(this);
        fusedLocationProviderNew.updateContext(context);
        // Stays at the stored value until an attendance response replaces it.
        webPunch = MySharedPrefrences.getIntegerKey(context, "webPunch");
        counterList=0;
        if (!CommonUtils.isGpsEnabled(context)) {
            CommonUtils.showGPSDisabledAlertToUser(context);
        }

        // If the read throws, list keeps its earlier value, which is an empty list on a fresh
        // instance.
        try{
            list = db.getClockInUnpostedData();
        }catch (Exception ex){

        }


        // counterList is 0 here, so this holds only when nothing is queued, and then the server
        // status is fetched. Otherwise, when online, only the first queued row is posted and its
        // response chains the rest. Offline with a queue, neither runs and the buttons keep their
        // layout state.
        if (counterList==list.size()){
            AttandanceData();
        }else{
            if (CommonUtils.isNetworkConnected(context)){
                postUnpostedData();
            }
        }
        // The asset is parsed leniently. If the JSON is absent or empty, lngDBDataModels may end
        // up null, which onMapReady checks.
        String branchData= CommonUtils.getAssetJsonData(getApplicationContext(),"org.json");
        Gson gson = new GsonBuilder().setLenient().create();
        lngDBDataModels = gson.fromJson(branchData , new TypeToken<ArrayList<LatLngDBDataModel>>(){}.getType());


    }

    @Override
    public void setToolBar() {
        tvToolbarHeaderName.setText("Clockin");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's navigation icon acts as the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setListeners() {
        // Both buttons share one listener; onClick tells them apart by view id.
        btClockIn.setOnClickListener(this);
        btClockOut.setOnClickListener(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Without either location permission the map is left bare: no markers, no user position
        // and no LiveData observer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
        // Gestures are off, so the camera moves only by code (zoomMapTo), while the zoom buttons
        // stay usable within the 4 to 18 range.
        mMap.getUiSettings().setAllGesturesEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMinZoomPreference(4);
        mMap.setMaxZoomPreference(18);
        LatLng latLng = new LatLng(Double.parseDouble(Lat), Double.parseDouble(Lng));

        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(4).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        // Each branch gets a marker plus a translucent green circle of radius 50. Lat and lng
        // strings that are not numbers make parseDouble throw here.
        if (lngDBDataModels != null) {
            for (LatLngDBDataModel latLngModel : lngDBDataModels) {
                LatLng latLngCheck = new LatLng(Double.parseDouble(latLngModel.getLat()), Double.parseDouble(latLngModel.getLng()));
                mMap.addMarker(new MarkerOptions()
                        .position(latLngCheck)
                        .title("ORG"));

                mMap.addCircle(new CircleOptions()
                        .center(latLngCheck)
                        .fillColor(Color.argb(50, 30, 207, 0))
                        .strokeColor(Color.argb(128, 30, 207, 0))
                        .strokeWidth(1f)
                        .radius(50d));
            }
        }
        // The observer is tied to this activity's lifecycle and is only registered once mMap is
        // set. This ensures drawUserPositionMarker always has a map to draw on.
        Constants.currentLocation.observe(OrgMapsActivity.this, new Observer<Location>() {
            @Override
            public void onChanged(@Nullable Location location) {
                if (location != null) {
                    drawUserPositionMarker(location);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_clock_in:
                // With neither permission, fine location is requested under code 99 and the press
                // ends. The user has to tap again after granting.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                    return;
                }
                if (webPunch == 1) {
                    isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");

                    // Checks run in order: GPS, then network, then Play Services. When Play
                    // Services is unavailable, this branch shows nothing.
                    if (CommonUtils.isGpsEnabled(context)) {
                        if (CommonUtils.isNetworkConnected(context)) {
                            if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                try {
                                    // The spinner stays up across the health check and the
                                    // location request. Whichever callback ends the flow hides it.
                                    showProgress();
                                    // false means punch in, which is the only case where
                                    // checkHealth may call the server.
                                    checkHealth(false);


                                } catch (Exception ex) {
                                    showToast("Sorry! Some Error occured");
                                }
                            }
                        } else {
                            CommonUtils.showNewtworkDialog(context);
                        }
                    } else {
                        // With GPS off, an online device gets the GPS alert and an offline one
                        // gets the network dialog instead.
                        if (CommonUtils.isNetworkConnected(context)) {
                            CommonUtils.showGPSDisabledAlertToUser(context);
                        } else {
                            CommonUtils.showNewtworkDialog(context);
                        }

                    }

                } else {
                    CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                }
                break;

            case R.id.bt_clock_out:
                 Boolean isTripInProgress = false;
                // A trip counts as running only when the "is_trip_start" preference and
                // LocationService.isLogging are both true. Clock-out is then refused at the else
                // branch below.
                isTripInProgress = MySharedPrefrences.getBooleanKey(context, "is_trip_start") && LocationService.isLogging;

                if (!isTripInProgress) {

                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                99);
                        return;
                    }
                    if (webPunch == 1) {
                        isClockedIn = MySharedPrefrences.getBooleanKey(context, "Clock in");

                        if (CommonUtils.isGpsEnabled(context)) {
                            if (CommonUtils.isNetworkConnected(context)) {
                                if (fusedLocationProviderNew.isGooglePlayServicesAvailable(context)) {
                                    try {
                                        showProgress();
                                        // true marks a punch out, so checkHealth goes straight to
                                        // the location request.
                                        checkHealth(true);

                                    } catch (Exception ex) {
                                        showToast("Sorry! Some Error occured");
                                    }
                                }
                            } else {
                                CommonUtils.showNewtworkDialog(context);
                            }
                        } else {
                            if (CommonUtils.isNetworkConnected(context)) {
                                CommonUtils.showGPSDisabledAlertToUser(context);
                            } else {
                                CommonUtils.showNewtworkDialog(context);
                            }

                        }

                    } else {
                        CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.web_clock_in_off));
                    }
                } else {
                    CommonUtils.showAlertWithoutFinish(context, "", getString(R.string.trip_is_running));

                }
                break;
        }
    }
    /**
     * Called back by DatabaseHandler after insertDataIntoDb stores a punch. Online, it posts every
     * row still flagged "false" and not already on its way. Offline, it only sets the buttons from
     * the newest row.
     */
    @Override
    public void entryListener(Context context, String data, int size, List<ClockInDataModel> clockInEntry) {
        List<ClockInDataModel> list = clockInEntry;
        // Index of the newest row. The offline branch reads it, so it needs a non-empty list
        // there.
        int sizeEntry=list.size()-1;


        if (CommonUtils.isNetworkConnected(context)) {
            // Every unflagged row not already on its way is posted here, so the startup chain has
            // nothing left to post.
            counterList = this.list.size();
            for (ClockInDataModel clockInDataModel : list) {

                // Rows already in postingIds have a call still pending, for example one started by
                // postUnpostedData, so they are not sent twice.
                if (clockInDataModel.getIsClockInUploaded().equalsIgnoreCase("false") && !postingIds.contains(clockInDataModel.getID())) {
                    // The stored punch type picks the isfromClockOut argument. The int offline
                    // flag becomes a boolean: 0 is false and anything else is true.
                    if (clockInDataModel.getPUNCH_TYPE().equalsIgnoreCase("punch out")) {
                        postClockInTimeToServer(clockInDataModel.getID(), clockInDataModel.getLAT(),
                                clockInDataModel.getLNG(), clockInDataModel.getPLACE(),
                                true, clockInDataModel.getClockInTime(), clockInDataModel.getOffline() != 0);
                    } else {
                        postClockInTimeToServer(clockInDataModel.getID(), clockInDataModel.getLAT(),
                                clockInDataModel.getLNG(), clockInDataModel.getPLACE(),
                                false, clockInDataModel.getClockInTime(), clockInDataModel.getOffline() != 0);

                    }
                }
            }

        } else {
            // Offline, nothing is sent. The newest row's WHICH_BUTTON decides the layout: after
            // "punch out" only clock in shows, and after "punch in" only clock out shows.
            ClockInDataModel clockInDataModel = list.get(sizeEntry);
            if (clockInDataModel.getWHICH_BUTTON().equalsIgnoreCase("punch out")) {
                btClockIn.setVisibility(View.VISIBLE);
                btClockOut.setVisibility(View.GONE);
                btClockOut.setEnabled(false);
                btClockIn.setEnabled(true);
            } else if (clockInDataModel.getWHICH_BUTTON().equalsIgnoreCase("punch in")) {
                btClockIn.setVisibility(View.GONE);
                btClockOut.setVisibility(View.VISIBLE);
                btClockOut.setEnabled(true);
                btClockIn.setEnabled(false);
            }

            // Online, the spinner is instead hidden by the post callbacks.
            hideProgress();
        }

    }
    private void checkHealth(Boolean isClockOut) {
        boolean isHealthMandatory = MySharedPrefrences.getBooleanKey(context, "isHealthMandatory");
        // Only a punch in with the "isHealthMandatory" preference set goes to the server. Every
        // other case skips straight to the location request below.
        if (!isClockOut && isHealthMandatory) {
            callHealth = MyRetrofit.getRetrofit(context).getHealthUpdate(1);
            showProgress();
            callHealth.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    // A non-2xx reply, or one without a body or data, ends the flow with an error
                    // shown and no punch.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {

                        List<HealthResponsePojo> lis = response.body().getData().getHealth_log();
                        boolean ishealthUpdate = false;
                        for (HealthResponsePojo res : lis) {
                            // Today's date is taken in local time, as capturedOn is kept.
                            String responseDate = CommonUtils.convertDateString(res.getCapturedOn(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
                            if (responseDate.equalsIgnoreCase(CommonUtils.getCurrentDateTime("dd-MM-yyyy")))
                            {
                                ishealthUpdate = true;
                                break;
                            }
                        }

                        if (ishealthUpdate) {
                            // A health entry exists for today, so the punch continues. The spinner
                            // stays up until the location flow finishes.
                            OrgMapsActivity.this.fusedLocationProviderNew.requestSingleUpdate(context,isClockOut);

                        } else {
                            hideProgress();
                            // No entry for today ends the attempt here. Neither dialog button
                            // restarts it.
                            showHealthDailogAlert();
                        }
                    } else {
                        hideProgress();
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    // Cancelled calls, such as those cancelled in onDestroy, stay silent.
                    // Otherwise the toast depends on whether the device is online.
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(OrgMapsActivity.this.context)) {
                        OrgMapsActivity.this.showToast(OrgMapsActivity.this.context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        OrgMapsActivity.this.showToast(OrgMapsActivity.this.context.getString(R.string.something_went_wrong));
                    }
                }
            });
        } else {
            fusedLocationProviderNew.requestSingleUpdate(context,isClockOut);
        }
    }
    public void showHealthDailogAlert() {
        // The dialog cannot be dismissed by tapping outside it, and both buttons only close it.
        // The punch is not retried from here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCustom_Full_Width);
        builder.setTitle("Health Update");
        builder.setMessage("Your today's health status is not updated, Update Now?")
                .setCancelable(false)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void onGettingLocation(Object object,boolean isclockOut) {


            // Delivered by requestSingleUpdate, which also passes back the isclockOut value it was
            // given.
            location = (Location) object;
            // A fix from a mock provider ends the attempt with an alert and stores nothing.
            if(location!=null && location.isFromMockProvider())
            {
                CommonUtils.showDialogAlert(context,"Mock location not allowed");
                hideProgress();
                return;
            }

            if (location == null) {
                // Trace: the first null fix moves the counter to 1 and retries, the second moves
                // it to 2 and retries, and the third finds it above 1, resets it and shows the
                // alert.
                if (counterLocation > 1) {
                    counterLocation = 0;
                    CommonUtils.showAlertWithoutFinish(context, "", "We are facing trouble in getting your location.Please try after sometime");
                    hideProgress();
                } else {
                    counterLocation++;
                    fusedLocationProviderNew.requestSingleUpdate(context,isclockOut);
                }
            } else {
                counterLocation = 0;
                // A real fix resets the retry count and hands off to processAttendance, which
                // reads the location field just set.
                processAttendance(isclockOut);

            }
    }

    private void insertDataIntoDb(ClockInDataModel clockInDataModel) {
        // This constructor takes the activity as DBListener, which lets the insert call back
        // entryListener, the next step that posts the row.
        DatabaseHandler db = new DatabaseHandler(context,this);
        db.insertClockIn(clockInDataModel);
    }

    /**
     * Reads the values of one punch, resolves an address for them and sends them. Each response
     * moves on to the next queued row, and an accepted one marks the row uploaded, so one call
     * drives the whole upload chain.
     */
    private void postClockInTimeToServer(String id, String latitude, String longitude, String nameOfPlace, boolean isfromClockOut, String time, boolean isOffline) {
        ClockInRequestModel clockInRequestModel = new ClockInRequestModel();
        clockInRequestModel.setLAT(latitude);
        clockInRequestModel.setLNG(longitude);
        clockInRequestModel.setOffline(isOffline);
        // The stored coordinates must parse as doubles. An address lookup that gives null or an
        // empty string sends "N/A" as the place.
        String s = CommonUtils.getAddress(Double.parseDouble(latitude), Double.parseDouble(longitude), context);
        if (s != null && s.length() > 0) {
            clockInRequestModel.setPLACE(s);
        } else {
            clockInRequestModel.setPLACE("N/A");
        }
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // If getUniqueDeviceId throws, the time, model and manufacturer are already set, and
            // only the device id stays unset.
            clockInRequestModel.setPunch_date_time(time);
            clockInRequestModel.setDeviceName(android.os.Build.MODEL);
            clockInRequestModel.setDeviceMan(android.os.Build.MANUFACTURER);
            clockInRequestModel.setDeviceId(CommonUtils.getUniqueDeviceId(context));
        } catch (Exception ex) {

        }
        if (isfromClockOut) {
            clockInRequestModel.setPUNCH_TYPE("punch out");
        } else {
            clockInRequestModel.setPUNCH_TYPE("punch in");
        }

        // The field holds only the latest punch call, so onDestroy cancels that one.
        callPunch = MyRetrofit.getRetrofit(context).punchIn(clockInRequestModel);
        showProgress();
        // The id is added before enqueue, so an entryListener pass that runs meanwhile skips this
        // row.
        postingIds.add(id);
        callPunch.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                postingIds.remove(id);
                // Any response advances the chain, but only an accepted punch marks the row
                // uploaded. A failed call leaves the row flagged "false" and stops the chain.
                counterList++;
                postUnpostedData();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // Only an accepted punch flips the row's flag to "true", so it is not queued
                    // again.
                    updateDb("true", id);
                    CommonUtils.getDayFromDate(response.body().getData().getClock_out_in().getCurrentDate(), context);
                    String date = response.body().getData().getClock_out_in().getCurrentDate();
                    // The server date must split on "-" into at least three parts, or the index
                    // reads throw.
                    String[] splittedDate = date.split("-");
                    // With parts A-B-C, "Y-M-D" keeps A-B-C, "d-M-y" gives C-B-A and "m-d-y" gives
                    // B-C-A. Any other DATE_FORMAT_TYPE skips getMonthAndYearAnddate.
                    if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("Y-M-D")) {
                        date = splittedDate[0] + "-" + splittedDate[1] + "-" + splittedDate[2];
                        String month = splittedDate[0];
                        CommonUtils.getMonthAndYearAnddate(date, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("d-M-y")) {
                        date = splittedDate[2] + "-" + splittedDate[1] + "-" + splittedDate[0];
                        String month = splittedDate[0];
                        CommonUtils.getMonthAndYearAnddate(date, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
                        date = splittedDate[1] + "-" + splittedDate[2] + "-" + splittedDate[0];
                        String month = splittedDate[0];
                        CommonUtils.getMonthAndYearAnddate(date, context);
                    }
                    tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                    tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                    // Status 0 means clocked in, so only clock out shows and "is checkin" becomes
                    // true. Status 1 means clocked out and reverses that. Any other status changes
                    // only the two time labels.
                    if (response.body().getData().getClock_out_in().getStatus() == 0) {
                        MySharedPrefrences.setKey(context, "current time", CommonUtils.getCurrentDateTime());
                        btClockIn.setEnabled(false);
                        btClockOut.setEnabled(true);
                        btClockIn.setVisibility(View.GONE);
                        btClockOut.setVisibility(View.VISIBLE);
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", true);
                    } else if (response.body().getData().getClock_out_in().getStatus() == 1) {
                        btClockIn.setEnabled(true);
                        btClockOut.setEnabled(false);
                        btClockIn.setVisibility(View.VISIBLE);
                        btClockOut.setVisibility(View.GONE);
                        MySharedPrefrences.setKey(context, "is checkin", false);
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                    }
                } else {
                    // A non-2xx reply, a missing body or a body with its error flag set leaves the
                    // row flagged "false".
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                postingIds.remove(id);
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void postUnpostedData() {
        // Sends one row at most. The rest of the chain continues from that row's response
        // callback.
        if (list != null && counterList < list.size()) {
            showProgress();
            ClockInDataModel dataModel = list.get(counterList);
            if (dataModel.getPUNCH_TYPE().equalsIgnoreCase("punch out")) {
                postClockInTimeToServer(dataModel.getID(), dataModel.getLAT(), dataModel.getLNG(), dataModel.getPLACE(),
                        true, dataModel.getClockInTime(), dataModel.getOffline() != 0);
            } else {
                postClockInTimeToServer(dataModel.getID(), dataModel.getLAT(), dataModel.getLNG(), dataModel.getPLACE(),
                        false, dataModel.getClockInTime(), dataModel.getOffline() != 0);

            }
        }
    }

    private void updateDb(String isUploaded, String id) {
        DatabaseHandler db = new DatabaseHandler(context,this);
        db.updateClockInDate(isUploaded, id);
        // Hides the spinner once the startup chain has passed the last queued row.
        if (counterList >= list.size()) {
            hideProgress();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkBatteryOptimization() {
        // Only on API 23 and above. When the app is not yet exempt from battery optimisation, it
        // asks the system for the exemption under request code 1002.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = context.getPackageName();
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivityForResult(intent, 1002);
            }
        }
    }

    private void AttandanceData() {
        // Used at startup when nothing is queued, to learn the current clock status, the times to
        // show and the web-punch setting.
        callGetAttendence = MyRetrofit.getRetrofit(context).getAttandanceData();
        showProgress();
        callGetAttendence.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {

                    CommonUtils.getDayFromDate(response.body().getData().getClock_out_in().getCurrentDate(), context);
                    String date = response.body().getData().getClock_out_in().getCurrentDate();
                    String[] splittedDate = date.split("-");
                    if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("Y-M-D")) {
                        date = splittedDate[0] + "-" + splittedDate[1] + "-" + splittedDate[2];
                        String month = splittedDate[0];
                        CommonUtils.getMonthAndYearAnddate(date, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("d-M-y")) {
                        date = splittedDate[2] + "-" + splittedDate[1] + "-" + splittedDate[0];
                        String month = splittedDate[0];
                        CommonUtils.getMonthAndYearAnddate(date, context);
                    } else if (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE").equalsIgnoreCase("m-d-y")) {
                        date = splittedDate[1] + "-" + splittedDate[2] + "-" + splittedDate[0];
                        String month = splittedDate[0];
                        CommonUtils.getMonthAndYearAnddate(date, context);
                    }

                    tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                    tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                    // Stored and applied to the field at once, so the next button press follows
                    // the server's setting.
                    MySharedPrefrences.setKey(context, "webPunch", response.body().getData().getClock_out_in().getWebPunch());
                    webPunch = response.body().getData().getClock_out_in().getWebPunch();
                    // The status and date handling match postClockInTimeToServer's success branch,
                    // except that "current time" is not written.
                    if (response.body().getData().getClock_out_in().getStatus() == 0) {
                        btClockIn.setVisibility(View.GONE);
                        btClockOut.setVisibility(View.VISIBLE);
                        btClockIn.setEnabled(false);
                        btClockOut.setEnabled(true);
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", true);
                    } else if (response.body().getData().getClock_out_in().getStatus() == 1) {
                        btClockIn.setVisibility(View.VISIBLE);
                        btClockOut.setVisibility(View.GONE);
                        btClockIn.setEnabled(true);
                        btClockOut.setEnabled(false);
                        tvClockInTime.setText(response.body().getData().getClock_out_in().getTIMEFROM());
                        tvClockOutTime.setText(response.body().getData().getClock_out_in().getTIMETO());
                        MySharedPrefrences.setKey(context, "is checkin", false);
                    }
                } else {
                    showError(response);

                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void processAttendance(boolean isClockOut) {
        ArrayList<LatLngModel> list = new ArrayList<>();
        Gson gson = new Gson();
        String file = MySharedPrefrences.getStringKey(context, "ORG_LOCATION");
        // A missing ORG_LOCATION preference gives null here, which sends the punch down the branch
        // with no distance check.
        list = gson.fromJson(file, new TypeToken<List<LatLngModel>>() {
        }.getType());
        ClockInDataModel clockInDataModel = new ClockInDataModel();
        boolean isOrgLoc = false;
        if (list != null && list.size() > 0) {
            // The punch is accepted only within 200 m of one of the organisation locations
            for (LatLngModel latLngModel : list) {
                // Entries with both coordinates at zero are not compared.
                if (latLngModel.getLat() != 0 || latLngModel.getLng() != 0) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    Double distance = CommonUtils.distance(latLng, new LatLng(latLngModel.getLat(), latLngModel.getLng()));
                    // The first location within 200 is enough; the break below stops the search
                    // after one row is inserted.
                    if (distance <= 200d) {

                        isOrgLoc = true;
                        long timeStamp = location.getTime() / 1000;
                        clockInDataModel.setLAT(String.valueOf(location.getLatitude()));
                        clockInDataModel.setLNG(String.valueOf(location.getLongitude()));
                        // Place is stored as "N/A"; the address is looked up only when the row is
                        // posted.
                        clockInDataModel.setPLACE("N/A");
                        try {
                            clockInDataModel.setDeviceName(android.os.Build.MODEL);
                            clockInDataModel.setDeviceMan(android.os.Build.MANUFACTURER);
                            clockInDataModel.setDeviceId(CommonUtils.getUniqueDeviceId(context));
                        } catch (Exception ex) {

                        }
                        if(isClockOut){
                            clockInDataModel.setPUNCH_TYPE("punch out");
                        }else {
                            clockInDataModel.setPUNCH_TYPE("punch in");
                        }
                        // The punch time comes from the device clock at this moment, not from the
                        // fix's timestamp. It is formatted in the default time zone.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date today = new Date();
                        String currentDateTime = df.format(today);
                        // A "false" flag queues the row for upload. WHICH_BUTTON copies the punch
                        // type so entryListener can set the buttons while offline.
                        clockInDataModel.setIsClockInUploaded("false");
                        clockInDataModel.setClockInTime(currentDateTime);
                        clockInDataModel.setWHICH_BUTTON(clockInDataModel.getPUNCH_TYPE());

                        // Offline is stored as 0 or 1 and later turned into the boolean sent to
                        // the server.
                        if (CommonUtils.isNetworkConnected(context)) {
                            clockInDataModel.setOffline(0);
                        } else {
                            clockInDataModel.setOffline(1);

                        }


                        // Triggers entryListener through DatabaseHandler, which posts the row or,
                        // when offline, sets the buttons.
                        insertDataIntoDb(clockInDataModel);

                        break;
                    }
                }
            }

            // No stored location was within range, so nothing is inserted and the user is told
            // why.
            if (!isOrgLoc) {

                hideProgress();

                    CommonUtils.showAlertWithoutFinish(context, "", "You cannot punch in/out beyond the organization premises. Please try the same within the premises area.");

            }

        } else {  long timeStamp = location.getTime() / 1000;
            clockInDataModel.setLAT(String.valueOf(location.getLatitude()));
            clockInDataModel.setLNG(String.valueOf(location.getLongitude()));
            clockInDataModel.setPLACE("N/A");
            try {
                clockInDataModel.setDeviceName(android.os.Build.MODEL);
                clockInDataModel.setDeviceMan(android.os.Build.MANUFACTURER);
                clockInDataModel.setDeviceId(CommonUtils.getUniqueDeviceId(context));
            } catch (Exception ex) {

            }

            if(isClockOut){
                clockInDataModel.setPUNCH_TYPE("punch out");
            }else {
                clockInDataModel.setPUNCH_TYPE("punch in");
            }
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date today = new Date();
            String currentDateTime = df.format(today);
            clockInDataModel.setIsClockInUploaded("false");
            clockInDataModel.setClockInTime(currentDateTime);
            clockInDataModel.setWHICH_BUTTON(clockInDataModel.getPUNCH_TYPE());

            if (CommonUtils.isNetworkConnected(context)) {
                clockInDataModel.setOffline(0);
            } else {
                clockInDataModel.setOffline(1);

            }


            insertDataIntoDb(clockInDataModel);

        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes each call's onFailure see isCanceled, so no toast appears after the
        // screen is gone.
        if (callGetAttendence != null) {
            callGetAttendence.cancel();
        }
        if (callPunch != null) {
            callPunch.cancel();
        }
        if (callHealth!=null){
            callHealth.cancel();
        }

        super.onDestroy();
    }
    private void drawUserPositionMarker(Location lastLocation) {

        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

        // The icon is loaded once and reused for every later fix.
        if (userPositionMarkerBitmapDescriptor == null) {

            userPositionMarkerBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.marker);
        }

        // The marker is added on the first fix and only moved after that.
        if (userPositionMarker == null) {
            userPositionMarker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .flat(true)
                    .icon(userPositionMarkerBitmapDescriptor));
        } else {
            userPositionMarker.setPosition(latLng);
        }

        // The camera moves before the accuracy circle is drawn or updated for the same fix.
        zoomMapTo(lastLocation);
        drawLocationAccuracyCircle(lastLocation);
    }

    private void drawLocationAccuracyCircle(Location lastLocation) {

        // A negative accuracy is skipped, which leaves any existing circle where it was.
        if (lastLocation.getAccuracy() < 0) {
            return;
        }

        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

        if (locationAccuracyCircle == null) {
            // The radius is the fix's accuracy value, so the circle grows and shrinks with each
            // update.
            locationAccuracyCircle = mMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .fillColor(Color.argb(64, 0, 64, 64))
                    .strokeColor(Color.argb(64, 0, 0, 0))
                    .strokeWidth(0.0f)
                    .radius(lastLocation.getAccuracy()));
        } else {
            locationAccuracyCircle.setRadius(lastLocation.getAccuracy());
            locationAccuracyCircle.setCenter(latLng);
        }
    }

    /**
     * The first fix jumps the camera to zoom 15.5 without animation. Later fixes only pan, keeping
     * the current zoom.
     */
    private boolean didInitialZoom = false;
    /**
     * Allows one pan animation at a time. Fixes that arrive while it runs do not move the camera.
     */
    private boolean zoomable = true;

    private void zoomMapTo(Location lastLocation) {
        LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

        if (!didInitialZoom) {
            try {

                // If this throws, didInitialZoom stays false and the code falls through to the
                // animated pan.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5f));
                didInitialZoom = true;
                return;
            } catch (Exception e) {
            }
        }

        if (zoomable) {
            try {
                // Cleared before the animation starts and set again when it finishes or is
                // cancelled.
                zoomable = false;
                mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        zoomable = true;
                    }

                    @Override
                    public void onCancel() {
                        zoomable = true;
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code-99 request from onClick is handled here, and every entry in the result
        // array must be granted.
        if (requestCode == 99 && grantResults.length > 0) {
            boolean permissionAllowed = true;
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED)
                    permissionAllowed = false;
            }
            if (permissionAllowed) {
                ((ZMApplication) getApplication()).locationPermissonChnaged();
            } else {
                CommonUtils.showToast(context, "Please provide all permission for clock in/out");
            }
        } else {
            // Any other request code, or an empty result array for code 99, leads to
            // showAlertWithFinish.
            CommonUtils.showAlertWithFinish(context, null, "Please provide all permission for clock in/out");
        }

    }
}
