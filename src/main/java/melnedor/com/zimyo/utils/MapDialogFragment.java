/*
 * Non-cancelable dialog that shows a location fix on a Google map with a marker, its geocoded
 * address and shaded circles for each entry of Constants.BAY_AREA_LANDMARKS, then reports the
 * user's choice to an OnItemClick listener. Once the view is built, a CountDownTimer advances the
 * progress bar every 100 ms while a main-thread Handler posts runnableAutoPunch after the same
 * 5000 ms, submitting on the user's behalf. A click or changeLocation removes that pending post;
 * changeLocation then reposts it and redraws the map, so it needs onMapReady to have run. Dismiss
 * calls made while detached are remembered and carried out in onStart.
 */
package melnedor.com.zimyo.utils;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;

public class MapDialogFragment extends DialogFragment implements OnMapReadyCallback, View.OnClickListener {
    private Context context;
    GoogleMap mMap;
    OnItemClick onItemClick;
    private Location location;
    private LatLng latLng;
    private String address = "";
    private ProgressBar progress;
    private TextView tvAddress;
    private CountDownTimer timer;
    private Handler handlerAutoPunch;
    private Runnable runnableAutoPunch;
    /**
     * Shared length of the countdown and of the auto-submit delay, so the bar and the auto-submit
     * run over the same 5000 ms.
     */
    private long timeMiliseconds = 5000;
    /**
     * Pending-dismiss state written by dismiss or dismissAllowingStateLoss while detached and
     * consumed in onStart; whichever was called last decides whether state loss is allowed.
     */
    private boolean allowStateLoss = false;
    private boolean shouldDismiss = false;
    private boolean isClockin;

    /**
     * Used by the system to recreate the dialog after the process was killed. The host's listener
     * and fix are gone then, so onCreate closes it and the host asks again.
     */
    public MapDialogFragment() {
    }

    /**
     * location must be non-null because its coordinates are read at once; any exception from the
     * address lookup is swallowed, leaving address as the empty default.
     */
    public MapDialogFragment(Context context, Location location, OnItemClick onItemClick, boolean isClockin) {
        setCancelable(false);
        this.context = context;
        this.location = location;
        this.latLng = new LatLng(location.getLatitude(), location.getLongitude());
        this.onItemClick = onItemClick;
        this.isClockin= isClockin;
        try {
            address = CommonUtils.getAddress(location.getLatitude(), location.getLongitude(), context);
        } catch (Exception e) {

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention keeps timer and handlerAutoPunch from an earlier view alive across a
        // configuration change, which is why onCreateView checks for them.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Location_dailog);
        // retain this fragment
        setRetainInstance(true);
        if (onItemClick == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_dialog, container, false);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later, so the map and marker can appear after the view is shown;
        // addMarker relies on tvAddress being set below.
        mapFragment.getMapAsync(this);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSubmit = view.findViewById(R.id.bt_submit);
        ImageView imgRefresh = view.findViewById(R.id.img_refresh);
        tvAddress = view.findViewById(R.id.tv_address);
        progress = view.findViewById(R.id.progress);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        imgRefresh.setOnClickListener(this);

        // Drops an auto-submit still queued by a previous view of this retained instance before
        // the reference is replaced by a new runnable.
        if (handlerAutoPunch != null) {
            handlerAutoPunch.removeCallbacks(runnableAutoPunch);
        }
        // Passes the same value as pressing Submit: 0 when isClockin is true, 1 otherwise.
        runnableAutoPunch = new Runnable() {
            @Override
            public void run() {
                onItemClick.onClick(btnSubmit, !isClockin ? 1 : 0);
            }
        };
        if (handlerAutoPunch == null) {
            handlerAutoPunch = new Handler(Looper.getMainLooper());
        }
        handlerAutoPunch.removeCallbacks(runnableAutoPunch);
        // First view: starts a 5000 ms countdown ticking every 100 ms, each tick adding 1 to the
        // bar, about 50 steps in all.
        if (timer == null) {
            timer = new CountDownTimer(timeMiliseconds, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int progressPercent = progress.getProgress();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progress.setProgress(progressPercent + 1, true);
                    } else{
                        progress.setProgress(progressPercent + 1);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        } else {
            // A surviving timer is cancelled and cleared and the bar reset, but no new countdown
            // starts here, while the auto-submit below is still posted.
            timer.cancel();
            timer = null;
            progress.setProgress(0);
        }
        // Fires 5000 ms later unless onClick or changeLocation removes it first.
        handlerAutoPunch.postDelayed(runnableAutoPunch, timeMiliseconds);
        return view;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Hides the loading indicator only when the host context is a BaseActivity.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideProgress();
        }
        mMap = googleMap;
        // Gestures are off so the view stays on the fix; only the zoom buttons move it, within
        // levels 4 to 18.
        mMap.getUiSettings().setAllGesturesEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMinZoomPreference(4);
        mMap.setMaxZoomPreference(18);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Without a position the camera goes to a fixed fallback point at zoom 4; a known fix is
        // framed at zoom 16.
        if (latLng == null) {
            latLng = new LatLng(20.5937, 78.9629);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        // Clearing first keeps circles and markers from piling up when the map is redrawn.
        mMap.clear();
        if (Constants.BAY_AREA_LANDMARKS.size() > 0) {
            for (String key : Constants.BAY_AREA_LANDMARKS.keySet()) {
                LatLng latLng = Constants.BAY_AREA_LANDMARKS.get(key);
                // Each landmark gets a 250 m circle with a translucent green fill (alpha 50) and a
                // stronger edge (alpha 128).
                mMap.addCircle(new CircleOptions().center(latLng)
                        .fillColor(Color.argb(50, 30, 207, 0))
                        .strokeColor(Color.argb(128, 30, 207, 0)).strokeWidth(1).radius(250));
            }
        }
        addMarker();
    }

    /**
     * Needs tvAddress from onCreateView and mMap from onMapReady; it also refreshes the address
     * text and the camera before placing the marker.
     */
    private void addMarker() {
        tvAddress.setText(getAddress());
        if (latLng == null) {
            latLng = new LatLng(20.5937, 78.9629);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.marker));
        mMap.addMarker(markerOptions);
    }

    public void changeLocation(Location location) {
        if (handlerAutoPunch == null) {
            handlerAutoPunch = new Handler(Looper.getMainLooper());
        }
        handlerAutoPunch.removeCallbacks(runnableAutoPunch);
        // Unlike onCreateView, an existing timer is restarted here from a zeroed bar, giving a new
        // 5000 ms window that matches the reposted auto-submit.
        if (timer == null) {
            timer = new CountDownTimer(timeMiliseconds, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int progressPercent = progress.getProgress();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progress.setProgress(progressPercent + 1, true);
                    } else {
                        progress.setProgress(progressPercent + 1);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        } else {
            timer.cancel();
            progress.setProgress(0);
            timer.start();
        }
        handlerAutoPunch.postDelayed(runnableAutoPunch, timeMiliseconds);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideProgress();
        }
        this.location = location;
        // Reset first so a failed lookup shows an empty address rather than the previous fix's.
        address = "";
        try {
            address = CommonUtils.getAddress(location.getLatitude(), location.getLongitude(), context);
        } catch (Exception e) {

        }
        // The new location must be non-null, and mMap must already be set by onMapReady.
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (latLng == null) {
            latLng = new LatLng(20.5937, 78.9629);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 4));
        } else {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
        // Same redraw as onMapReady, now centred on the new fix.
        mMap.clear();
        if (Constants.BAY_AREA_LANDMARKS.size() > 0) {
            for (String key : Constants.BAY_AREA_LANDMARKS.keySet()) {
                LatLng latLng = Constants.BAY_AREA_LANDMARKS.get(key);
                mMap.addCircle(new CircleOptions().center(latLng)
                        .fillColor(Color.argb(50, 30, 207, 0))
                        .strokeColor(Color.argb(128, 30, 207, 0)).strokeWidth(1).radius(250));
            }
        }
        addMarker();
    }

    @Override
    public void onClick(View view) {
        // Stops the queued auto-submit and the countdown before notifying, so the timer path
        // cannot call the listener a second time; handlerAutoPunch is set once onCreateView has
        // run.
        handlerAutoPunch.removeCallbacks(runnableAutoPunch);
        progress.setProgress(0);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cancel always reports 0; Submit and refresh report 0 when isClockin and 1 otherwise. The
        // dialog does not close itself here and leaves that to the listener.
        if (view.getId() == R.id.btn_cancel) {
            onItemClick.onClick(view, 0);
        } else if (view.getId() == R.id.bt_submit) {
            onItemClick.onClick(view, !isClockin ? 1 : 0);
        } else if (view.getId() == R.id.img_refresh) {
            onItemClick.onClick(view, !isClockin ? 1 : 0);
        }
    }

    public Location getLocation() {
        return location;
    }

    public String getAddress() {
        // A null address from the lookup is replaced by "N/A" and kept.
        if (address == null) {
            address = "N/A";
        }
        return address;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Carries out a dismissal requested while detached, in the mode last requested.
        if (shouldDismiss) {
            if (allowStateLoss) {
                dismissAllowingStateLoss();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        if (getActivity() != null) {
            // Attached: dismiss now and clear the pending flag.
            shouldDismiss = false;
            super.dismiss();
        } else {
            // Save shouldDismiss and allowStateLoss.
            shouldDismiss = true;
            allowStateLoss = false;
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getActivity() != null) {
            // Do normal execution of dismissing allowing state loss.
            shouldDismiss = false;
            super.dismissAllowingStateLoss();
        } else {
            // Save dismissing flag and set that dismiss allowing state loss.
            shouldDismiss = true;
            allowStateLoss = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message keeps a retained dialog from being dismissed when its view
        // is torn down on a configuration change.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

}
