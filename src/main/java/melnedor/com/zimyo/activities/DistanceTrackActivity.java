/*
 * Runs one trip from start to end, in cooperation with LocationService. handleIntent picks the
 * action: start a trip on the server, show the running trip, resume a stored one, or end it. The
 * preference keys "trip id", "is_trip_start" and "current time", together with the trip's points
 * in DatabaseHandler, hold the trip's state between openings. The activity starts the service with
 * the LOGGING extra so that it records fixes, and it also binds to the service to control the chat
 * head and read the elapsed time. Local broadcasts from the service extend pathPoints, which feeds
 * both the map polyline and the distance text. Ending a trip posts every stored point, the
 * unfiltered fixes and a map snapshot, and only after the server accepts it is the trip state
 * cleared.
 */
package melnedor.com.zimyo.activities;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.database.TripStopDatabaseHandler;
import melnedor.com.zimyo.pojos.LatLngDBDataModel;
import melnedor.com.zimyo.pojos.LatLngModel;
import melnedor.com.zimyo.pojos.LatLngSave;
import melnedor.com.zimyo.pojos.PostTripData;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.TripEndDataModel;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * The trip screen. Opening it starts a new trip, resumes a stored one or shows the running one;
 * with "end_trip" it ends the trip. LocationService records the path and this screen draws it
 * from the service's local broadcasts.
 */
public class DistanceTrackActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * The request code for the settings resolution launched in handleIntent; onActivityResult
     * matches on it.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1001;

    private Toolbar toolbar;
    private TextView tvToolbarHeaderName, tvTripStatus, tvDistance, tvTime;
    private Button btEndTrip;
    private GoogleMap map;
    private Polyline pathPolyline;
    private Marker currentMarker;
    /**
     * The path held in memory for the map. showTrip rebuilds it from the database and each
     * LocationUpdated broadcast adds to it, so updateTripInfo's distance covers only what is in
     * this list.
     */
    private final List<LatLng> pathPoints = new ArrayList<>();
    private DatabaseHandler db;
    private TripStopDatabaseHandler tripStopDb;
    private LocationService locationService;
    /**
     * Both calls are kept so that onDestroy can cancel whichever one is still in flight.
     */
    private Call<ResponseModel> callStartTrip, callEndTrip;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof LocationService.LocationServiceBinder) {
                locationService = ((LocationService.LocationServiceBinder) service).getService();
                // The service is often reached only after onStart has run with locationService
                // still null, so the chat head is hidden and the elapsed time filled in here
                // instead.
                locationService.hideChatHead();
                updateTripInfo();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Once this is null, onStart, onStop and updateTripInfo skip every call to the
            // service.
            locationService = null;
        }
    };

    /**
     * "LocationUpdated" extends the path, "PredictLocation" only moves the position marker,
     * "providerChanged" means location settings need the user and "TripEnded" means an end was
     * asked for elsewhere.
     */
    private final BroadcastReceiver tripReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The switch below works on a String, and a switch on a null String throws, so intents
            // without an action are dropped here.
            if (intent.getAction() == null) {
                return;
            }
            // Only the first two actions use the location, and each of them ignores the broadcast
            // when it is null.
            Location location = intent.getParcelableExtra("location");
            switch (intent.getAction()) {
                case "LocationUpdated":
                    if (location != null) {
                        // Each accepted fix is appended, and then the polyline and the distance
                        // are rebuilt from the whole list. The work per fix therefore grows with
                        // the length of the trip.
                        pathPoints.add(new LatLng(location.getLatitude(), location.getLongitude()));
                        tvTripStatus.setText(getString(R.string.trip_in_progress));
                        renderPath();
                        updateTripInfo();
                    }
                    break;
                case "PredictLocation":
                    if (location != null) {
                        // A predicted position moves only the marker. It is never added to
                        // pathPoints, so it never counts toward the distance.
                        moveMarker(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                    break;
                case "providerChanged":
                    tvTripStatus.setText(getString(R.string.gps_not_enabled));
                    break;
                case "TripEnded":
                    // Only showTrip and endTrip's failure and offline paths enable the button
                    // again.
                    btEndTrip.setEnabled(false);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distance_track);

        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        tvTripStatus = findViewById(R.id.tv_trip_status);
        tvDistance = findViewById(R.id.tv_distance);
        tvTime = findViewById(R.id.tv_time);
        btEndTrip = findViewById(R.id.bt_end_trip);
    }

    @Override
    public void init() {
        tvToolbarHeaderName.setText(getString(R.string.track_trip));
        // Trip points live in DatabaseHandler, while TripStopDatabaseHandler, a shared instance,
        // counts how often a trip was stopped from outside.
        db = new DatabaseHandler(context);
        tripStopDb = TripStopDatabaseHandler.getInstance(context);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // The map arrives asynchronously. Until then renderPath and moveMarker return early,
            // and onMapReady draws whatever points have gathered in the meantime.
            mapFragment.getMapAsync(this);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("LocationUpdated");
        filter.addAction("PredictLocation");
        filter.addAction("providerChanged");
        filter.addAction("TripEnded");
        // The receiver is registered before the service is bound and before handleIntent starts
        // anything, so updates sent after this point reach the screen. onDestroy unregisters it.
        LocalBroadcastManager.getInstance(context).registerReceiver(tripReceiver, filter);

        // BIND_AUTO_CREATE creates the service if it is not running. Logging itself is requested
        // only through startLogging's intent.
        bindService(new Intent(context, LocationService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        // This call comes last because its branches use the views, the database handlers and the
        // registered receiver.
        handleIntent(getIntent());
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
        btEndTrip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_end_trip) {
            endTrip();
        }
    }

    /**
     * The activity is singleTop, so the notification and the end-trip callers reach a shown
     * screen here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // first opened the screen.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * A settings resolution from LocationService is shown first. Then "end_trip" ends the trip, a
     * running trip is shown, a stored trip is resumed, and otherwise a new trip is started.
     */
    private void handleIntent(Intent intent) {
        // The PendingIntent that LocationService passes for changing location settings. The user's
        // answer returns through onActivityResult with REQUEST_CHECK_SETTINGS.
        PendingIntent resolution = intent.getParcelableExtra(LocationService.RESOULUTION);
        if (resolution != null) {
            try {
                startIntentSenderForResult(resolution.getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                CommonUtils.Log(TAG, e.getMessage());
            }
        }

        // An end request comes first, even while a trip is running. A trip counts as running only
        // when both the preference flag and the service's isLogging are set, because the flag
        // alone stays set after the service is killed. That case falls through to hasStoredTrip
        // and resumeTrip.
        if (intent.getBooleanExtra("end_trip", false)) {
            endTrip();
        } else if (MySharedPrefrences.getBooleanKey(context, "is_trip_start") && LocationService.isLogging) {
            showTrip();
        } else if (hasStoredTrip()) {
            resumeTrip();
        } else {
            startTrip();
        }
    }

    private boolean hasStoredTrip() {
        String tripId = MySharedPrefrences.getStringKey(context, "trip id");
        // A stored trip needs a non-blank trip id and at least one stored point under it. A
        // successful end sets the id to "", so an ended trip never qualifies.
        return tripId != null && !tripId.trim().isEmpty() && db.fetchAllLatLng(Integer.parseInt(tripId.trim())).size() > 0;
    }

    /**
     * A stored trip that is not logging was stopped from outside (killed, reboot, dialog), so the
     * stop is counted. After repeated stops on a phone with auto-start settings, the user is sent
     * there.
     */
    private void resumeTrip() {
        String tripId = MySharedPrefrences.getStringKey(context, "trip id").trim();
        // handleIntent calls this only after hasStoredTrip returned true, so the id here is
        // non-null and numeric. Each resume records one stop for the trip.
        tripStopDb.insertAnlytics(Integer.parseInt(tripId));
        // The flag is set before logging starts, so the next handleIntent treats the trip as
        // running once the service is logging.
        MySharedPrefrences.setKey(context, "is_trip_start", true);
        startLogging();
        showTrip();

        // The dialog needs both repeated stops and an available power-saver settings intent.
        // Otherwise the trip resumes without a prompt.
        if (tripStopDb.getTripStoppedMultipleTimes() && CommonUtils.isPowerSaverIntentAvailable(context)) {
            CommonUtils.showAlertWithAction(context, null, getString(R.string.trip_stopped_multiple_times),
                    (dialog, which) -> CommonUtils.startPowerSaverIntent(context), null,
                    getString(R.string.take_me_to_settings), getString(R.string.ok));
        }
    }

    @SuppressLint("MissingPermission")
    private void startTrip() {
        // Without the server there is no trip id to store points under, so an offline start closes
        // the screen.
        if (!CommonUtils.isNetworkConnected(context)) {
            showToast(getString(R.string.no_network));
            finish();
            return;
        }
        // The app-wide current location is used when one is held; otherwise the fused provider's
        // last known location is used. If neither gives a location, an alert is shown.
        Location location = Constants.currentLocation.getValue();
        if (location != null) {
            postStartTrip(location);
        } else {
            // The callers have checked the location permission before opening this screen.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    postStartTrip(task.getResult());
                } else {
                    CommonUtils.showAlertWithFinish(context, null, getString(R.string.unable_to_get_location));
                }
            });
        }
    }

    private void postStartTrip(final Location location) {
        // The start time is captured before the request but saved only on success. That keeps
        // "current time" equal to the value sent as trip_start_date_time, and endTrip later sends
        // it back as travelled_trip_time_start.
        final String startTime = CommonUtils.getCurrentDateTime();
        PostTripData postTripData = new PostTripData();
        postTripData.setUser_lat(String.valueOf(location.getLatitude()));
        postTripData.setUser_lng(String.valueOf(location.getLongitude()));
        postTripData.setUser_location(CommonUtils.getAddress(location.getLatitude(), location.getLongitude(), context));
        postTripData.setTrip_start_date_time(startTime);

        showProgress();
        callStartTrip = MyRetrofit.getRetrofit(context).postTrip(postTripData);
        callStartTrip.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null && response.body().getData().getTrip() != null) {
                    // This id keys every local point of the trip and the later stop_trip request.
                    String tripId = response.body().getData().getTrip().getTrip_id().trim();
                    MySharedPrefrences.setKey(context, "trip id", tripId);
                    MySharedPrefrences.setKey(context, "current time", startTime);

                    // The start point is stored with epoch milliseconds, since LocationService and
                    // the trip screens take the trip's age from the first stored point. It was
                    // sent with start_trip, so it is not left pending.
                    LatLngSave latLngSave = new LatLngSave();
                    latLngSave.setLat(location.getLatitude());
                    latLngSave.setLng(location.getLongitude());
                    latLngSave.setIsupLoaded(1);
                    latLngSave.setDateTime(String.valueOf(System.currentTimeMillis()));
                    latLngSave.setTripId(Integer.parseInt(tripId));
                    db.insertLatLngData(latLngSave);

                    MySharedPrefrences.setKey(context, "is_trip_start", true);
                    startLogging();
                    showTrip();
                } else {
                    // A rejected start writes no trip id, no start time and no point, and logging
                    // is not started.
                    showErrorDialogWithFinish(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Only onDestroy cancels, so a cancelled call neither toasts nor calls finish
                // again.
                if (!call.isCanceled()) {
                    showToast(getString(R.string.something_went_wrong));
                    finish();
                }
            }
        });
    }

    private void startLogging() {
        Intent intent = new Intent(context, LocationService.class);
        // A started service can outlive this screen, whereas the binding ends when onDestroy
        // unbinds it.
        intent.putExtra(LocationService.LOGGING, true);
        startService(intent);
    }

    private void showTrip() {
        tvTripStatus.setText(getString(R.string.trip_in_progress));
        btEndTrip.setEnabled(true);
        // The list is cleared before reloading, so reopening or resuming does not draw the same
        // points twice. This relies on "trip id" already holding a number.
        pathPoints.clear();
        // The stored points, since the service loads them only once it starts logging.
        for (LatLngDBDataModel point : db.fetchAllLatLng(Integer.parseInt(MySharedPrefrences.getStringKey(context, "trip id").trim()))) {
            pathPoints.add(new LatLng(Double.parseDouble(point.getLat()), Double.parseDouble(point.getLng())));
        }
        renderPath();
        updateTripInfo();
    }

    /**
     * The whole stored path of the trip goes to stop_trip with its distance and the map's picture.
     * Only after the server accepts it are logging stopped, the trip state cleared and the stored
     * points dropped, so a failed call can be retried with the End button.
     */
    private void endTrip() {
        final String tripId = MySharedPrefrences.getStringKey(context, "trip id");
        // With no trip id there is nothing to end, so the screen only closes.
        if (tripId == null || tripId.trim().isEmpty()) {
            finish();
            return;
        }
        if (!CommonUtils.isNetworkConnected(context)) {
            showToast(getString(R.string.no_network));
            // The button is enabled again so the user can retry once online, because a TripEnded
            // broadcast may have disabled it.
            btEndTrip.setEnabled(true);
            return;
        }
        btEndTrip.setEnabled(false);

        TripEndDataModel tripEndDataModel = new TripEndDataModel();
        tripEndDataModel.setTrip_id(tripId.trim());

        // The distance is summed in metres over consecutive stored points and sent in kilometres.
        // For example, three points 400 m and 600 m apart give 1000 m, which is sent as
        // travelled_km 1.0.
        List<LatLngDBDataModel> points = db.fetchAllLatLng(Integer.parseInt(tripId.trim()));
        double distance = 0;
        LatLng previous = null;
        for (LatLngDBDataModel point : points) {
            LatLng latLng = new LatLng(Double.parseDouble(point.getLat()), Double.parseDouble(point.getLng()));
            if (previous != null) {
                distance += CommonUtils.distance(previous, latLng);
            }
            previous = latLng;
            LatLngModel latLngModel = new LatLngModel();
            latLngModel.setLat(latLng.latitude);
            latLngModel.setLng(latLng.longitude);
            tripEndDataModel.getLocation_logs().add(latLngModel);
        }
        tripEndDataModel.setTravelled_km(distance / 1000);
        // The last stored point is reported as the end position. With no stored points the
        // end-position fields stay unset and travelled_km is 0.
        if (previous != null) {
            tripEndDataModel.setUser_lat(String.valueOf(previous.latitude));
            tripEndDataModel.setUser_lng(String.valueOf(previous.longitude));
            tripEndDataModel.setUser_location(CommonUtils.getAddress(previous.latitude, previous.longitude, context));
        }

        // Every fix that passed the age and accuracy checks, before the Kalman filter.
        double inaccurateDistance = 0;
        List<LatLngModel> inaccurateLogs = new ArrayList<>();
        if (LocationService.inaccurateLocationList != null) {
            Location previousLocation = null;
            // distanceTo gives metres, so this sum is divided by 1000 below just like the filtered
            // distance.
            for (Location location : LocationService.inaccurateLocationList) {
                if (previousLocation != null) {
                    inaccurateDistance += previousLocation.distanceTo(location);
                }
                previousLocation = location;
                LatLngModel latLngModel = new LatLngModel();
                latLngModel.setLat(location.getLatitude());
                latLngModel.setLng(location.getLongitude());
                inaccurateLogs.add(latLngModel);
            }
        }
        tripEndDataModel.setInaccurate_distance(inaccurateDistance / 1000);
        tripEndDataModel.setInaccurate_location_logs(inaccurateLogs);
        // This is the start time that postStartTrip saved.
        tripEndDataModel.setTravelled_trip_time_start(MySharedPrefrences.getStringKey(context, "current time"));
        tripEndDataModel.setTravelled_trip_end_time(CommonUtils.getCurrentDateTime());

        showProgress();
        // The progress indicator is shown before the snapshot so that it also covers the
        // asynchronous capture. The request is sent from the snapshot's callback, or right away
        // without an image when the map never loaded.
        if (map != null) {
            map.snapshot(bitmap -> postEndTrip(tripEndDataModel, bitmap));
        } else {
            postEndTrip(tripEndDataModel, null);
        }
    }

    /** The trip map's picture goes with the trip as a Base64 JPEG. */
    private void postEndTrip(TripEndDataModel tripEndDataModel, Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The snapshot is compressed to JPEG at quality 80. Base64.DEFAULT wraps the encoded
            // text into lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            tripEndDataModel.setTravelled_map_image(Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
            // The file name is built from the trip id, so trip id 42 gives "trip_42.jpg".
            tripEndDataModel.setFile_name("trip_" + tripEndDataModel.getTrip_id() + ".jpg");
        }
        callEndTrip = MyRetrofit.getRetrofit(context).postEndTrip(tripEndDataModel);
        callEndTrip.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // stopLogging clears isLogging first, so the service's onDestroy does not
                    // schedule a restart.
                    if (locationService != null) {
                        locationService.stopLogging();
                    }
                    // stopService ends the started service, but while this screen stays bound the
                    // service lives on until onDestroy unbinds.
                    stopService(new Intent(context, LocationService.class));
                    MySharedPrefrences.setKey(context, "is_trip_start", false);
                    // The id is set to blank rather than removed, and hasStoredTrip and endTrip
                    // both treat blank as no trip. dumpLocationTable then drops the stored points.
                    MySharedPrefrences.setKey(context, "trip id", "");
                    db.dumpLocationTable();
                    showToast(getString(R.string.trip_ended));
                    finish();
                } else {
                    // All trip state is kept, so pressing End again sends the same stored path.
                    btEndTrip.setEnabled(true);
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled()) {
                    btEndTrip.setEnabled(true);
                    showToast(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // This draws any points that arrived before the map was ready.
        renderPath();
    }

    private void renderPath() {
        // With no points nothing is drawn, and the marker stays wherever a prediction last put it.
        if (map == null || pathPoints.isEmpty()) {
            return;
        }
        if (pathPolyline == null) {
            // The polyline is created once, and later its points are replaced, so the map always
            // shows a single line for the trip.
            pathPolyline = map.addPolyline(new PolylineOptions()
                    .addAll(pathPoints)
                    .width(8)
                    .color(ContextCompat.getColor(context, R.color.colorPrimary)));
        } else {
            pathPolyline.setPoints(pathPoints);
        }
        // After each redraw the marker moves to the last recorded point.
        moveMarker(pathPoints.get(pathPoints.size() - 1));
    }

    private void moveMarker(LatLng latLng) {
        if (map == null) {
            return;
        }
        if (currentMarker == null) {
            currentMarker = map.addMarker(new MarkerOptions().position(latLng));
        } else {
            currentMarker.setPosition(latLng);
        }
        // Every move re-centres the camera at zoom 16, which overrides any panning the user has
        // done.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    private void updateTripInfo() {
        double distance = 0;
        // The sum runs over consecutive pairs and is shown with two decimals, so 1234.5 m appears
        // as "1.23" followed by the km string.
        for (int i = 1; i < pathPoints.size(); i++) {
            distance += CommonUtils.distance(pathPoints.get(i - 1), pathPoints.get(i));
        }
        tvDistance.setText(String.format(Locale.getDefault(), "%.2f%s", distance / 1000, getString(R.string.km)));
        if (locationService != null) {
            // Despite its name, timeLeftToEnd supplies the elapsed text shown here. When it
            // returns null, the previous text stays.
            String elapsed = locationService.timeLeftToEnd();
            if (elapsed != null) {
                tvTime.setText(elapsed);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled dialog, brings up the alert about
        // disabled GPS.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode != RESULT_OK) {
            CommonUtils.showGPSDisabledAlertToUser(context);
        }
    }

    /**
     * While a trip runs, the chat head stands in for this screen when it is not visible. It needs
     * the overlay permission.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the service is usually not bound yet, and onServiceConnected hides
        // the chat head instead.
        if (locationService != null) {
            locationService.hideChatHead();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The chat head is shown only while the service is logging and, from Android M on, only if
        // the overlay permission has been granted. Below M there is no runtime check.
        if (locationService != null && LocationService.isLogging
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context))) {
            locationService.showChatHead();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled calls end in onFailure, which stays silent for them.
        if (callStartTrip != null) {
            callStartTrip.cancel();
        }
        if (callEndTrip != null) {
            callEndTrip.cancel();
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(tripReceiver);
        // Unbinding does not stop a service that was started through startLogging, so logging goes
        // on after this screen is gone.
        unbindService(serviceConnection);
        super.onDestroy();
    }
}
