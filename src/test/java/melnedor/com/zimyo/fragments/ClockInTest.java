/*
 * Drives clock-in and clock-out from the dashboard against the fake server, then checks the
 * server's punch records and the dialogs the app shows. Each test logs in and builds
 * DashBoardActivity. It supplies a location fix through GmsStandIn or Constants.currentLocation,
 * taps an attendance button, and polls with idleUntil until the server state or the views settle.
 * Before every test the fixture clears the shared current location and grants location permission,
 * so a test that needs a denial must revoke it itself. The shared server state is read and edited
 * only inside blocks synchronized on that state object.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.gms.GmsStandIn;

/** J12: clock in / out from Home's attendance tile, with the office fence, health gate and offline queue. */
public class ClockInTest extends AppTestBase {

    /**
     * The activity under test. startHome and the offline test reassign it, so every later lookup
     * goes to the newest instance.
     */
    private DashBoardActivity home;

    @Before
    public void openHome() {
        // Constants.currentLocation is static and outlives a test, so a fix left by an earlier
        // test could otherwise let a tap punch before this test sends its own fix.
        Constants.currentLocation.setValue(null);
        // Location is granted by default; the tests that cover the permission prompt deny it again
        // before tapping.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Logs in through loginAs, which returns the dashboard intent, then creates Home and runs it
     * through setup. It waits until either attendance button is visible, which shows that today's
     * status has loaded. Calling it a second time replaces home with a fresh activity that reads
     * the server's flags again.
     */
    private void startHome(String user, String password) {
        Intent dashboard = loginAs(user, password);
        home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        idleUntil("today's status", () -> home.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE
                || home.findViewById(R.id.bt_clock_out).getVisibility() == View.VISIBLE);
    }

    /**
     * Today is taken from the device clock, so these are the employee's punches for the test run's
     * date.
     */
    private List<JsonObject> todaysPunches(int employeeId) {
        return punches(employeeId, LocalDate.now());
    }

    /**
     * Filters the server's punch array by employee id and by the "date" string, compared with
     * LocalDate's yyyy-MM-dd form. It returns deep copies, so the caller can read them after the
     * lock is released without seeing later server edits.
     */
    private List<JsonObject> punches(int employeeId, LocalDate day) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("punches")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("employee_id").getAsInt() == employeeId && p.get("date").getAsString().equals(day.toString())) {
                    list.add(p.deepCopy());
                }
            }
        }
        return list;
    }

    @Test
    public void clockInThenOutAtTheOffice() {
        startHome("asha.verma", "Asha@2024");
        // Sends the office fix used throughout these tests, inside the fence, before the tap.
        GmsStandIn.sendLocation(28.5356, 77.3912);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the punch in", () -> todaysPunches(2).size() == 1);
        idleUntil("the clock-out button", () -> home.findViewById(R.id.bt_clock_out).getVisibility() == View.VISIBLE);
        // The time shown on the tile must match, character for character, the "in" string the
        // server stored.
        assertEquals(todaysPunches(2).get(0).get("in").getAsString(), ((TextView) home.findViewById(R.id.tv_clock_in_time)).getText().toString());

        home.findViewById(R.id.bt_clock_out).performClick();
        // Clock-out completes the same record by adding an "out" field, so today's list still
        // holds exactly that one punch.
        idleUntil("the punch out", () -> todaysPunches(2).get(0).has("out"));
        idleUntil("the clock-in button", () -> home.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);
    }

    /** The punch is refused outside every office fence, and when health is mandatory and not declared today. */
    @Test
    public void punchRefusedAwayFromOfficeOrWithoutTodaysHealth() {
        startHome("asha.verma", "Asha@2024");
        // A fix away from the office, so the tap must be refused with the fence dialog.
        GmsStandIn.sendLocation(28.6139, 77.2090);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the fence message", () -> dialogSays(R.string.geo_fence_message));
        // Dismissed so that the next dialogSays poll sees only a newer dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // The company flag only takes effect once Home is reopened, which is why startHome runs
        // again and the test waits for the flag to reach shared preferences.
        synchronized (server.state()) {
            server.state().getAsJsonObject("company").getAsJsonObject("flags").addProperty("is_health_status_required", true);
        }
        startHome("asha.verma", "Asha@2024");
        idleUntil("the health flag", () -> MySharedPrefrences.getBooleanKey(app(), "isHealthMandatory"));
        GmsStandIn.sendLocation(28.5356, 77.3912);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the health message", () -> dialogSays(R.string.health_not_updated_message));
        assertTrue(todaysPunches(2).isEmpty());

        // The same gate holds when the tap first asks for location and it is granted.
        ShadowDialog.getLatestDialog().dismiss();
        // Revoking permission sends the next tap down the permission-request path instead of
        // punching at once.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home.findViewById(R.id.bt_clock_in).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not deliver the result on its own, so the test hands Home the same
        // request code and permissions with both marked granted.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil("the health message after the grant", () -> dialogSays(R.string.health_not_updated_message));
        assertTrue(todaysPunches(2).isEmpty());
    }

    /** An office south of the equator and west of Greenwich takes punches as any other. */
    @Test
    public void clockInAtAnOfficeInTheSouthWest() {
        // Moves the first company office to a negative latitude and longitude, unlike the positive
        // coordinates used elsewhere, so the fence check runs with both signs flipped.
        synchronized (server.state()) {
            JsonObject office = server.state().getAsJsonObject("company").getAsJsonArray("locations").get(0).getAsJsonObject();
            office.addProperty("lat", -23.5613);
            office.addProperty("lng", -46.6565);
        }
        startHome("asha.verma", "Asha@2024");
        GmsStandIn.sendLocation(-23.5613, -46.6565);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the punch in", () -> todaysPunches(2).size() == 1);
    }

    /** A refusal ~290 m from the office releases the punch lock: a fix inside and a second tap on the same Home punch. */
    @Test
    public void secondTapPunchesAfterRefusalOutside() {
        startHome("asha.verma", "Asha@2024");
        // This fix is 0.0025 degrees of latitude north of the office fix used below, which puts it
        // outside the fence.
        GmsStandIn.sendLocation(28.5381, 77.3910);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the fence message", () -> dialogSays(R.string.geo_fence_message));
        ShadowDialog.getLatestDialog().dismiss();

        // The second tap can only punch if the refusal released the punch lock; otherwise the tap
        // is ignored and the wait times out.
        GmsStandIn.sendLocation(28.5356, 77.3912);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the punch in", () -> todaysPunches(2).size() == 1);
    }

    /** J68: without location, Clock In asks for it; the grant reaches Home, starts updates and punches. */
    @Test
    public void grantAskedByClockInPunchesWithoutSecondTap() {
        // Permission is denied before Home starts, so Home has no location updates running when
        // the tap comes.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        startHome("asha.verma", "Asha@2024");
        home.findViewById(R.id.bt_clock_in).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        GmsStandIn.sendLocation(28.5356, 77.3912);
        // The fix sent after the grant must land in the shared current location, which shows that
        // the grant started updates.
        assertEquals(28.5356, Constants.currentLocation.getValue().getLatitude(), 1e-9);
        // There is no second tap: the pending punch goes ahead once the fix arrives.
        idleUntil("the punch in", () -> todaysPunches(2).size() == 1);
    }

    /** Offline, the punch waits in the local queue; the next time Home opens online it is sent, once. */
    @Test
    public void offlinePunchSentOnceOnline() {
        startHome("asha.verma", "Asha@2024");
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes connectivity checks report that the device is offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        GmsStandIn.sendLocation(28.5356, 77.3912);
        home.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the offline message", () -> dialogSays(R.string.offline_punch_message));
        // The punch is written to the local database queue, not to the server.
        assertEquals(1, queued());
        assertTrue(todaysPunches(2).isEmpty());

        // Reconnects over Wi-Fi, then builds a new Home from a plain intent with no login, so the
        // queue is sent during Home's startup.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home = Robolectric.buildActivity(DashBoardActivity.class, new Intent(app(), DashBoardActivity.class)).setup().get();
        idleUntil("the queued punch", () -> todaysPunches(2).size() == 1);
        // The server marks this record as offline, which tells it apart from a live punch.
        assertTrue(todaysPunches(2).get(0).get("offline").getAsBoolean());
        // An empty queue together with exactly one punch on the server proves the queued punch was
        // sent once, not twice.
        idleUntil("the queue drained", () -> queued() == 0);
        idleUntil("the clock-out button", () -> home.findViewById(R.id.bt_clock_out).getVisibility() == View.VISIBLE);
    }

    /** A punch queued offline yesterday and still on its way when today's clock-in is saved is posted once. */
    @Test
    public void queuedPunchOnItsWayIsNotPostedAgainWithTheNextPunch() throws InterruptedException {
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        // Puts a clock-in at the office, dated yesterday at 09:00:00, into the local queue before
        // Home exists.
        queuePunch("punch in", LocalDate.now().minusDays(1) + " 09:00:00", 28.5356, 77.3912);
        // The stand-in answers once Home is up. The main looper then runs a task at a time until
        // today's status is shown and has posted the queued punch, whose answer is left waiting.
        home = locked(() -> Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get());
        // Steps the main looper one task at a time instead of idling it fully, so the loop stops
        // as soon as the clock-in button shows. Between tasks it sleeps 5 ms while the looper is
        // idle, and gives up after 30 seconds.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        while (home.findViewById(R.id.bt_clock_in).getVisibility() != View.VISIBLE) {
            assertTrue("timed out waiting for today's status", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }

        // A fix at the office, given without running the looper.
        Location office = new Location(LocationManager.GPS_PROVIDER);
        office.setLatitude(28.5356);
        office.setLongitude(77.3912);
        office.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Constants.currentLocation.setValue(office);
        home.findViewById(R.id.bt_clock_in).performClick();
        // Both conditions must hold together: today's punch is saved and the local queue is empty.
        idleUntil("both punches", () -> todaysPunches(2).size() == 1 && queued() == 0);
        // Yesterday keeps its two punches and gains the queued one, once.
        assertEquals(3, punches(2, LocalDate.now().minusDays(1)).size());
    }

    /**
     * Counts the unposted clock-in rows in the local database. Any exception the handler throws
     * fails the test as an AssertionError.
     */
    private static int queued() {
        try {
            return new DatabaseHandler(app()).getClockInUnpostedData().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * True only when the latest dialog is still showing and its standard message view holds
     * exactly the text of the given string resource. It returns false when there is no dialog, no
     * message view, or the dialog has been dismissed.
     */
    private static boolean dialogSays(int message) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null ? null : d.findViewById(android.R.id.message);
        return text != null && d.isShowing() && text.getText().toString().equals(app().getString(message));
    }
}
