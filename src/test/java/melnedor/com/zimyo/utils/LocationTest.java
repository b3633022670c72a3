/*
 * Tests that device location moves through the app: the permission state, the location requests
 * the screens make, fixes sent through GmsStandIn.sendLocation reaching Constants.currentLocation
 * and the map markers, and geofence entry and exit turning into punches that are queued in
 * DatabaseHandler and synced to the test server. Constants.currentLocation and
 * Constants.BAY_AREA_LANDMARKS are static, so they outlive a single test. The landmark tests
 * therefore clear the map in finally. Most tests idle the main looper after setup, so work the
 * screens post runs before a fix is sent or a result is asserted.
 */
package melnedor.com.zimyo.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.LoginActivity;
import melnedor.com.zimyo.activities.OrgMapsActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.ClockInDataModel;
import melnedor.com.zimyo.services.BackgroundSyncService;
import melnedor.com.zimyo.services.GeoFencingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.gms.GmsStandIn;

public class LocationTest extends AppTestBase {

    /**
     * Turns the location requests GmsStandIn holds into their intervals in milliseconds, in list
     * order, so a whole set can be compared at once. An empty array means no request is active,
     * and {5000} means exactly one request at 5 s.
     */
    private static long[] intervals() {
        List<LocationRequest> requests = GmsStandIn.locationRequests();
        long[] out = new long[requests.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = requests.get(i).getIntervalMillis();
        }
        return out;
    }

    @Test
    public void positionFromTheHostReachesTheMapScreen() {
        // The permission is granted before the screen is built, so the screen can request updates
        // as soon as it starts; withoutPermissionNothingIsRequested shows the case without it.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(OrgMapsActivity.class).setup();
        // Runs what the screen posted to the main thread during setup, so its request and map are
        // in place before the fix arrives.
        shadowOf(Looper.getMainLooper()).idle();

        GmsStandIn.sendLocation(28.4595, 77.0266);

        assertEquals(28.4595, Constants.currentLocation.getValue().getLatitude(), 1e-9);
        List<MarkerOptions> markers = GmsStandIn.lastMap().markers;
        // The last marker is the newest one, so this checks the fix even if the screen placed
        // other markers before it.
        LatLng marker = markers.get(markers.size() - 1).getPosition();
        assertEquals(new LatLng(28.4595, 77.0266), marker);
    }

    @Test
    public void backgroundSlowsUpdatesToFifteenMinutes() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // In the foreground there is exactly one request, at 5 s.
        assertArrayEquals(new long[]{5000}, intervals());

        login.pause().stop();
        // Stopping the screen sends the app to the background; one second of looper time lets
        // delayed work run before the check. 900000 ms is 15 × 60 × 1000, that is 15 minutes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertArrayEquals(new long[]{900000}, intervals());

        // Starting again swaps the 15-minute request back for the 5 s one rather than adding a
        // second request.
        login.start();
        assertArrayEquals(new long[]{5000}, intervals());
    }

    @Test
    public void withoutPermissionNothingIsRequested() {
        Robolectric.buildActivity(OrgMapsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        GmsStandIn.sendLocation(28.4595, 77.0266);

        // No request exists at all, so the fix sent above reaches neither the shared location nor
        // the map.
        assertArrayEquals(new long[0], intervals());
        assertNull(Constants.currentLocation.getValue());
        assertTrue(GmsStandIn.lastMap().markers.isEmpty());
    }

    @Test
    public void locationGrantedOnTheMapScreenStartsUpdates() {
        OrgMapsActivity activity = Robolectric.buildActivity(OrgMapsActivity.class).setup().get();
        // Without the permission, tapping clock-in on the map screen asks for it with request code
        // 99.
        activity.findViewById(R.id.bt_clock_in).performClick();
        assertEquals(99, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The grant is recorded before the result is delivered, so any permission check the screen
        // makes while handling the result already sees it.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});

        GmsStandIn.sendLocation(28.4595, 77.0266);

        assertArrayEquals(new long[]{5000}, intervals());
        assertEquals(28.4595, Constants.currentLocation.getValue().getLatitude(), 1e-9);
    }

    @Test
    public void homeReportsGpsOff() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = GmsStandIn.locationManager();
        // Only the GPS provider is switched off; the permission itself stays granted, so the
        // notice must come from the provider state.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        TextView tvPermission = activity.findViewById(R.id.tvPermission);
        // The notice is not visible right after setup, so the test keeps idling until it appears.
        idleUntil("Home's location notice", () -> tvPermission.getVisibility() == View.VISIBLE);

        assertEquals(app().getString(R.string.gps_not_enabled), tvPermission.getText().toString());
        // With GPS off, clock-in stays disabled.
        assertFalse(activity.findViewById(R.id.bt_clock_in).isEnabled());
    }

    @Test
    public void officeGeofenceEntryQueuesAPunchIn() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // The office landmark sits on the same point the fixes below are measured from.
        Constants.BAY_AREA_LANDMARKS.put("office", new LatLng(28.4595, 77.0266));
        try {
            Robolectric.buildService(GeoFencingService.class, new Intent().putExtra(GeoFencingService.STATUS, 1))
                    .create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one fence, with the landmark's key "office" as its id.
            assertEquals(List.of("office"), GmsStandIn.geofenceIds());

            // The first fix is about 1.2 km north-east of the office and the second about 15 m
            // from it, so the pair moves from outside the fence to inside it.
            GmsStandIn.sendLocation(28.4700, 77.0400);
            GmsStandIn.sendLocation(28.4596, 77.0267);

            idleUntil("the queued punch", () -> {
                // The wait condition cannot throw a checked exception, so a database failure is
                // rethrown unchecked and fails the test instead of reading as false.
                try {
                    return new DatabaseHandler(app()).getClockInUnpostedData().size() == 1;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            List<ClockInDataModel> queued = new DatabaseHandler(app()).getClockInUnpostedData();
            assertEquals("punch in", queued.get(0).getPUNCH_TYPE());
            // The stored latitude is that of the fix that entered the fence, 28.4596, not the
            // landmark's 28.4595.
            assertEquals("28.4596", queued.get(0).getLAT());
        } finally {
            // The landmark map is static, so it is emptied even when an assertion fails, or later
            // tests would still see the office fence.
            Constants.BAY_AREA_LANDMARKS.clear();
        }
    }

    @Test
    public void leavingTheOfficeFenceAfterTheAutomaticPunchInPunchesOut() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Constants.BAY_AREA_LANDMARKS.put("office", new LatLng(28.4595, 77.0266));
        try {
            // Logging in through the form makes the punches belong to asha.verma, whose punches
            // the server check finds under employee id 2.
            ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
            ((EditText) login.get().findViewById(R.id.et_user_name)).setText("asha.verma");
            ((EditText) login.get().findViewById(R.id.et_password)).setText("Asha@2024");
            login.get().findViewById(R.id.bt_login).performClick();
            nextStarted(DashBoardActivity.class);
            // The app is backgrounded and given a second of looper time, as in
            // backgroundSlowsUpdatesToFifteenMinutes, before the service starts.
            login.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Robolectric.buildService(GeoFencingService.class, new Intent().putExtra(GeoFencingService.STATUS, 1))
                    .create().startCommand(0, 1);

            GmsStandIn.sendLocation(28.4700, 77.0400);
            GmsStandIn.sendLocation(28.4596, 77.0267);
            // The entry must show on the server as today's "in" before the fix back outside is
            // sent; the exit must then add "out" to the same day's record.
            syncUntilTodaysPunchHas("in");
            GmsStandIn.sendLocation(28.4700, 77.0400);
            syncUntilTodaysPunchHas("out");
        } finally {
            Constants.BAY_AREA_LANDMARKS.clear();
        }
    }

    @Test
    public void mapDialogLeftOpenWhenTheProcessDiesIsClosedOnReturn() {
        ActivityController<OrgMapsActivity> host = Robolectric.buildActivity(OrgMapsActivity.class).setup();
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(28.4595);
        at.setLongitude(77.0266);
        // A map dialog is shown under the tag "map", with a callback that does nothing.
        new MapDialogFragment(host.get(), at, (view, pos) -> { }, true).show(host.get().getSupportFragmentManager(), "map");
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        // Saving state and then destroying the screen is how the test models the process dying
        // with the dialog open.
        host.saveInstanceState(saved).pause().stop().destroy();

        // The new screen is restored from the saved bundle, so the fragment manager can bring the
        // dialog back.
        OrgMapsActivity back = Robolectric.buildActivity(OrgMapsActivity.class).setup(saved).get();
        // Six seconds of looper time pass before the check, so the dialog need not close at the
        // very moment of return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(back.getSupportFragmentManager().findFragmentByTag("map"));
    }

    /** Runs the sync service the app started, as the system does, until asha.verma's punch today has the key. */
    private static void syncUntilTodaysPunchHas(String key) {
        // Takes each start request the app made until none are left; only the sync service is run,
        // and other services' requests are dropped.
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(BackgroundSyncService.class.getName())) {
                Robolectric.buildService(BackgroundSyncService.class, i).create().startCommand(0, 1);
            }
        }
        idleUntil("the punch " + key + " on the server", () -> {
            // Holds the lock on the state object while walking the punches, so the read does not
            // interleave with a writer that takes the same lock.
            synchronized (server.state()) {
                for (JsonElement e : server.state().getAsJsonArray("punches")) {
                    JsonObject p = e.getAsJsonObject();
                    // LocalDate.toString gives the yyyy-MM-dd form, so only today's record for
                    // employee 2 matches, and only once it has the key.
                    if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(LocalDate.now().toString())
                            && p.has(key)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
