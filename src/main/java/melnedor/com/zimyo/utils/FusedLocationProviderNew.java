package melnedor.com.zimyo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.ZMApplication;

/**
 * Gets the device position from the fused location client. Continuous updates (the application's
 * provider) keep Constants.currentLocation fresh; a single update answers one punch through
 * NotifyCallback.
 */
public class FusedLocationProviderNew {

    private static final String TAG = "FUSED_LOCATION";

    public interface NotifyCallback {
        /**
         * location is an android.location.Location, or null when no fix could be had. The flag is
         * the one given to requestSingleUpdate, and true for continuous updates.
         */
        void onGettingLocation(Object location, boolean flag);
    }

    private Context context;
    private final NotifyCallback notifyCallback;
    private FusedLocationProviderClient fusedLocationClient;
    private CancellationTokenSource cancellationTokenSource;
    private boolean isUpdating = false;

    /**
     * One callback for every startLocationUpdates, so a new request replaces the previous one.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location != null) {
                Constants.currentLocation.setValue(location);
                notifyCallback.onGettingLocation(location, true);
            }
        }
    };

    /**
     * updateContext must be called before any request.
     */
    public FusedLocationProviderNew(NotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
    }

    public FusedLocationProviderNew(Context context, NotifyCallback notifyCallback) {
        this.notifyCallback = notifyCallback;
        updateContext(context);
    }

    public void updateContext(Context context) {
        if (this.context != context) {
            this.context = context;
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        }
    }

    /**
     * Shows Google's error dialog when the context is an activity; otherwise it only returns false.
     */
    public boolean isGooglePlayServicesAvailable(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            if (context instanceof Activity) {
                GoogleApiAvailability.getInstance().getErrorDialog((Activity) context, status, 2).show();
            }
            return false;
        }
        return true;
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Fixes arrive on the main looper every intervalMillis and go to Constants.currentLocation.
     * Without location permission nothing is requested.
     */
    public void startLocationUpdates(long intervalMillis) {
        if (!hasLocationPermission()) {
            return;
        }
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis).build();
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        isUpdating = true;
    }

    public void stopLocationUpdates() {
        if (isUpdating) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
            isUpdating = false;
        }
    }

    /**
     * Answers once through onGettingLocation(location, flag). A cached Constants.currentLocation is
     * handed back as it is, so callers clear it first when they need a fresh fix. Otherwise the
     * high-accuracy settings are checked (the result is kept in ZMApplication.isHighAccuracy for the
     * "not found" dialogs) and a current fix is asked for; null means none came.
     */
    public void requestSingleUpdate(Context context, final boolean flag) {
        updateContext(context);
        Location cached = Constants.currentLocation.getValue();
        if (cached != null) {
            notifyCallback.onGettingLocation(cached, flag);
            return;
        }
        if (!hasLocationPermission()) {
            notifyCallback.onGettingLocation(null, flag);
            return;
        }
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build();
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();
        LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest)
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<LocationSettingsResponse> task) {
                        ((ZMApplication) FusedLocationProviderNew.this.context.getApplicationContext()).setHighAccuracy(task.isSuccessful());
                        getCurrentLocation(flag);
                    }
                });
    }

    private void getCurrentLocation(final boolean flag) {
        cancellationTokenSource = new CancellationTokenSource();
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.getToken())
                .addOnCompleteListener(new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // Cancelled by destroy: nobody is waiting any more.
                        if (task.isCanceled()) {
                            return;
                        }
                        Location location = null;
                        if (task.isSuccessful()) {
                            location = task.getResult();
                        } else if (task.getException() != null) {
                            CommonUtils.Log(TAG, "getCurrentLocation: " + task.getException().getMessage());
                        }
                        if (location != null) {
                            Constants.currentLocation.setValue(location);
                        }
                        notifyCallback.onGettingLocation(location, flag);
                    }
                });
    }

    /**
     * Stops updates and cancels a pending single update.
     */
    public void destroy() {
        stopLocationUpdates();
        if (cancellationTokenSource != null) {
            cancellationTokenSource.cancel();
        }
    }
}
