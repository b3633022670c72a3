/*
 * Shows team members' last known locations and the organisation's office locations as markers on a
 * Google map. init sets a default centre, starts the team-list request and asks for the map
 * asynchronously, so the response and onMapReady can arrive in either order. Whichever finishes
 * second places the members: the response returns early while map is null, and onMapReady draws
 * any members already in teamMemberList. addUserLocation clears the map, redraws members and
 * offices, and fits the camera around them all. onDestroyView cancels the pending request.
 */
package melnedor.com.zimyo.fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TabViewPagerAdapter;
import melnedor.com.zimyo.pojos.LatLngModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.TeamListResponseModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class TrackMapScreenFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    private TabViewPagerAdapter tabViewPagerAdapter;
    /**
     * Kept so onDestroyView can cancel it; a cancelled call reaches onFailure with isCanceled()
     * true, which suppresses both the toast and the camera move.
     */
    private Call<ResponseModel> callTeamList;
    /**
     * Shared by the response callback, onMapReady and the info window adapter; after filtering it
     * holds only members whose location is not exactly "0","0".
     */
    private List<TeamListResponseModel> teamMemberList = new ArrayList<>();
    private Double latfirst = 0.0;
    private Double lngfirst = latfirst;
    /**
     * Parsed as the fallback camera target at zoom 4; init overwrites these defaults before the
     * request or the map can use them.
     */
    private String Lat = "0.0", Lng = "0.0";
    /**
     * Office locations decoded in onMapReady and reused by addUserLocation, which must redraw them
     * after map.clear(); stays null until onMapReady runs.
     */
    private ArrayList<LatLngModel> lngModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_track_map_screen, container, false);
    }

    @Override
    public void findId(View view) {
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void init() {
        // Set before the request and map are started, so every fallback camera move lands on this
        // point.
        Lat = "20.5937";
        Lng = "78.9629";
        if (CommonUtils.isNetworkConnected(context))
            getTeamList();
        else
            CommonUtils.showNewtworkDialog(context);
        // Requested whether or not the network check passed, so offline users still get the map
        // and any stored office markers.
        mapFragment.getMapAsync(this);
    }

    private void getTeamList() {
        callTeamList = MyRetrofit.getRetrofit(context).getTeamList();
        showProgress();
        // Both callbacks hide the progress shown just before this call.
        callTeamList.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // An unsuccessful status, a null body, an error flag or missing data leaves
                    // the map untouched apart from hiding progress.
                    if (response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        if (response.body().getData().getTeam_list() != null && response.body().getData().getTeam_list().size() > 0) {
                            teamMemberList.clear();
                            teamMemberList.addAll(response.body().getData().getTeam_list());
                            // Drop members without a known last location
                            for (int i = 0; i < teamMemberList.size(); i++) {
                                TeamListResponseModel model = teamMemberList.get(i);
                                // Both strings must equal "0" ignoring case. A member with "0.0",
                                // or with only one coordinate at "0", is kept and parsed later in
                                // addUserLocation. Decrementing i after removal re-checks the
                                // element that shifted into index i, e.g. removing index 2 of 5
                                // moves the old index 3 to 2.
                                if (model.getEmp_last_lat().equalsIgnoreCase("0") && model.getEmp_last_lng().equalsIgnoreCase("0")) {
                                    teamMemberList.remove(i);
                                    i--;
                                }
                            }

                            // When the map is not ready yet, onMapReady places the members.
                            if (map == null)
                                return;
                            // If every member was filtered out, the camera falls back to the
                            // default centre instead of fitting bounds.
                            if (teamMemberList.size() > 0) {
                                addUserLocation(teamMemberList);
                            } else {
                                LatLng curlatLng = new LatLng(Double.parseDouble(Lat),
                                        Double.parseDouble(Lng));
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(curlatLng).zoom(4).build();
                                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }
                        } else {
                            // An empty or missing team list is reported and the camera reset. map
                            // may still be null here, hence the check before animating.
                            showError(response);
                            LatLng curlatLng = new LatLng(Double.parseDouble(Lat),
                                    Double.parseDouble(Lng));
                            CameraPosition cameraPosition = new CameraPosition.Builder().target(curlatLng).zoom(4).build();
                            if (map != null)
                                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // The toast depends on connectivity at failure time: offline gives the no-network
                // message, otherwise a generic error. Cancelled calls show nothing.
                if (!call.isCanceled() && CommonUtils.isNetworkConnected(context) == false)
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));

                if (call.isCanceled() || map == null)
                    return;
                LatLng curlatLng = new LatLng(Double.parseDouble(Lat),
                        Double.parseDouble(Lng));
                CameraPosition cameraPosition = new CameraPosition.Builder().target(curlatLng).zoom(4).build();
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Caps the zoom that newLatLngBounds may choose, which matters when all points are close
        // together, such as a single office.
        map.setMaxZoomPreference(18);
        LatLng curlatLng = new LatLng(Double.parseDouble(Lat),
                Double.parseDouble(Lng));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(curlatLng).zoom(4).build();
        // Initial view on the default centre; replaced below by a bounds animation when office
        // locations exist.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        lngModels = new ArrayList<>();
        Gson gson = new Gson();
        String orgLocData = MySharedPrefrences.getStringKey(context, "ORG_LOCATION");
        Type type = new TypeToken<List<LatLngModel>>() {
        }.getType();
        // The JSON comes from the "ORG_LOCATION" preference. A null result is handled by the check
        // below, which then skips office markers.
        lngModels = gson.fromJson(orgLocData, type);
        if (lngModels != null && lngModels.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLngModel model : lngModels) {
                builder.include(new LatLng(model.getLat(), model.getLng()));
                createOrgMarker(model.getLat(), model.getLng());
            }

            LatLngBounds bounds = builder.build();
            // Padding is 20% of the map view's width on every side, e.g. 216 px for a 1080 px wide
            // map. requireView() throws if the child map fragment has no view.
            int padding = (int) (mapFragment.requireView().getWidth() * 0.20); // offset from edges of the map in pixels
            int width = mapFragment.requireView().getWidth();
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, mapFragment.getView().getHeight(), padding);
            map.animateCamera(cu);
        }

        // A team list that arrived before the map was ready is placed now.
        if (teamMemberList.size() > 0)
            addUserLocation(teamMemberList);
        map.setOnMarkerClickListener(this);
        // getInfoWindow returning null keeps the default window frame, and getInfoContents
        // supplies only the inner content.
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoContents(Marker marker) {

                View v = getLayoutInflater().inflate(R.layout.info_window_layout, null);
                TextView tvLocality = v.findViewById(R.id.tv_location_name);
                TextView tvLat = v.findViewById(R.id.tv_user_name);
                TextView tvLng = v.findViewById(R.id.tv_lat_lng);

                String snippet = marker.getSnippet();
                // Only createMarker sets the "Employee" tag. Office markers have no tag, so they
                // take the else branch and show only their title.
                if (Objects.equals(marker.getTag(), "Employee")) {
                    for (int i = 0; i < teamMemberList.size(); i++) {

                        try {
                            // The snippet holds the employee name, matched ignoring case. If
                            // several members share a name, each match rewrites the views, so the
                            // last one wins. An exception on any member (e.g. a null name) is
                            // swallowed and the loop goes on.
                            if (teamMemberList.get(i).getEmp_name().equalsIgnoreCase(snippet)) {
                                String address = teamMemberList.get(i).getEmp_last_loc_address();
                                // A null or empty address shows "N/A"; line breaks become commas
                                // so the address stays on one line.
                                tvLocality.setText((address == null || address.isEmpty()) ? "N/A" : address.replace("\n", ","));
                                tvLat.setText(teamMemberList.get(i).getEmp_name());
                                tvLng.setText(teamMemberList.get(i).getDepartment_name());
                                tvLocality.setVisibility(View.VISIBLE);
                                tvLng.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    tvLat.setText(marker.getTitle());
                    tvLocality.setVisibility(View.GONE);
                    tvLng.setVisibility(View.GONE);
                }

                return v;
            }

            @Override
            public View getInfoWindow(Marker marker) {

                return null;
            }
        });
        map.setOnInfoWindowClickListener(this);
    }

    private void addUserLocation(List<TeamListResponseModel> userlist) {
        // clear() also removes the office markers, which is why they are re-added from lngModels
        // below.
        map.clear();
        boolean included = false;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < userlist.size(); i++) {
            // A member whose coordinates fail to parse is skipped. included is set only after a
            // point was actually added to the builder.
            try {
                LatLng latLng = new LatLng(Double.parseDouble(userlist.get(i).getEmp_last_lat()),
                        Double.parseDouble(userlist.get(i).getEmp_last_lng()));
                builder.include(latLng);
                included = true;

                createMarker(Double.parseDouble(userlist.get(i).getEmp_last_lat()),
                        Double.parseDouble(userlist.get(i).getEmp_last_lng()),
                        userlist.get(i).getLocation(), userlist.get(i).getEmp_name());
            } catch (Exception e) {
            }
        }
        // Offices count toward the bounds, so the camera frames employees and offices together.
        if (lngModels != null && lngModels.size() > 0) {
            included = true;
            for (LatLngModel model : lngModels) {
                builder.include(new LatLng(model.getLat(), model.getLng()));
                createOrgMarker(model.getLat(), model.getLng());
            }
        }

        // build() throws if nothing was included, so the camera is left as is when no member
        // parsed and no org location exists.
        if (!included)
            return;
        LatLngBounds latLngBounds = builder.build();
        int padding = (int) (mapFragment.requireView().getWidth() * 0.20); // offset from edges of the map in pixels
        int width = mapFragment.requireView().getWidth();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, width, mapFragment.requireView().getHeight(), padding);
        map.animateCamera(cameraUpdate);
    }

    /**
     * The marker icon is the drawable cropped to a circle, then scaled and centre-cropped to 50x50
     * px. The employee name goes into the snippet because the info window adapter looks members up
     * by it.
     */
    private void createMarker(double latitude, double longitude, String location, String empName) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.markerui);
        Bitmap roundedImage = getCroppedBitmap(imageBitmap);
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(roundedImage, 50, 50);

        Marker marker = map.addMarker(new MarkerOptions()
                .draggable(true)
                .position(new LatLng(latitude, longitude))
                .title(location).anchor(0.5f, 0.5f).title(location)
                .snippet(empName)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));

        // The tag tells the info window adapter that this marker is an employee.
        marker.setTag("Employee");
    }

    /**
     * Title and snippet both come from the "ORG_NAME" preference. No tag is set, so the adapter
     * shows only the title.
     */
    private void createOrgMarker(double latitude, double longitude) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.office);
        Bitmap roundedImage = getCroppedBitmap(imageBitmap);
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(roundedImage, 50, 50);
        map.addMarker(new MarkerOptions()
                .draggable(true)
                .position(new LatLng(latitude, longitude))
                .anchor(0.5f, 0.5f)
                .title(MySharedPrefrences.getStringKey(context,
                        "ORG_NAME"))
                .snippet(MySharedPrefrences.getStringKey(context,
                        "ORG_NAME"))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
    }

    /**
     * Draws an opaque circle, then draws the source with SRC_IN, which keeps source pixels only
     * where the circle has alpha. The corners stay transparent. The radius is half the width, so
     * for a 100x60 image a circle of radius 50 centred at (50,30) spans the full height and clips
     * only at the sides.
     */
    private Bitmap getCroppedBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Only this colour's alpha affects SRC_IN; the grey itself never appears in the output.
        final int color = 0xFF424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0x00, 0x00, 0x00, 0x00);
        paint.setColor(color);
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                bitmap.getWidth() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops the callback from touching the map or context after the view is
        // gone.
        if (callTeamList != null)
            callTeamList.cancel();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click behaviour, which opens the info
        // window and centres the marker.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }
}
