/*
 * Exercises OrgMapsActivity's clock-in and clock-out against the test server, whose JSON state is
 * read back while holding its monitor. Each test grants both location permissions and logs in
 * before building the screen. It then waits for the clock-in button to become visible and sends a
 * location fix before tapping, so the punch has a position. The helpers todaysPunch and queued
 * read the two places a punch can end up: the server's punches array for employee 2 today, and the
 * device's table of clock-in records not yet posted.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.gms.GmsStandIn;

/** J15: the map clock-in screen shows the offices of its org.json asset and punches in, then out. */
public class OrgMapsTest extends AppTestBase {

    @Test
    public void clockInAndOutOnTheMap() {
        // Constants.currentLocation is static and outlives a single test, so it is cleared here.
        // The only fix this test gives the screen is then the one sent just before the tap.
        Constants.currentLocation.setValue(null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("asha.verma", "Asha@2024");
        OrgMapsActivity map = Robolectric.buildActivity(OrgMapsActivity.class).setup().get();
        idleUntil("today's status", () -> map.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);
        // Counted on the map that was created last, after the status wait.
        assertEquals(2, GmsStandIn.lastMap().markers.size());

        GmsStandIn.sendLocation(28.5356, 77.3912);
        map.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the clock-out button", () -> map.findViewById(R.id.bt_clock_out).getVisibility() == View.VISIBLE);
        map.findViewById(R.id.bt_clock_out).performClick();
        // A punch has an "out" member only after clock-out reaches the server, so this waits for
        // the second post, not the first.
        idleUntil("the punch out", () -> todaysPunch() != null && todaysPunch().has("out"));
    }

    /** A punch the server refuses, clocked in elsewhere meanwhile, stays queued to be sent again. */
    @Test
    public void refusedPunchStaysQueued() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("asha.verma", "Asha@2024");
        OrgMapsActivity map = Robolectric.buildActivity(OrgMapsActivity.class).setup().get();
        idleUntil("today's status", () -> map.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);
        // The server gets today's punch in only after the screen has read today's status, so the
        // screen still offers clock in while the server already holds one.
        punchedInToday(2, "09:12:00");

        GmsStandIn.sendLocation(28.5356, 77.3912);
        map.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the refusal", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null ? null : d.findViewById(android.R.id.message);
            // Requires the exact text in the latest dialog's message view and that the dialog is
            // still showing, so an older alert cannot pass.
            return text != null && d.isShowing() && text.getText().toString().equals("You are already clocked in");
        });
        // Exactly one clock-in record is still unposted: the refused punch remains queued instead
        // of being dropped.
        assertEquals(1, new DatabaseHandler(app()).getClockInUnpostedData().size());
    }

    /** A punch queued offline yesterday and still on its way when the map saves today's punch in is posted once. */
    @Test
    public void queuedPunchOnItsWayIsNotPostedAgainWithTheNextPunch() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("asha.verma", "Asha@2024");
        // Web punch is on, as today's status last kept it.
        MySharedPrefrences.setKey(app(), "webPunch", 1);
        // Dated from LocalDate.now() minus one day at 09:00:00, so it always falls the day before
        // the punch the map saves.
        queuePunch("punch in", LocalDate.now().minusDays(1) + " 09:00:00", 28.5356, 77.3912);
        // The map posts the queued punch as it opens; the stand-in answers only after the tap.
        locked(() -> {
            OrgMapsActivity map = Robolectric.buildActivity(OrgMapsActivity.class).setup().get();
            GmsStandIn.sendLocation(28.5356, 77.3912);
            map.findViewById(R.id.bt_clock_in).performClick();
            return null;
        });
        // Waits for both sides: today's punch on the server and an empty queue on the device.
        idleUntil("both punches", () -> todaysPunch() != null && queued() == 0);
        // Yesterday keeps its two punches and gains the queued one, once.
        String yesterday = LocalDate.now().minusDays(1).toString();
        // count() yields a long, so the expected value is 3L and the boxed result is cast to long
        // to select assertEquals(long, long).
        assertEquals(3L, (long) locked(() -> server.state().getAsJsonArray("punches").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(yesterday)).count()));
    }

    /**
     * Number of clock-in records the device still has to post. Any exception from the database is
     * rethrown as an AssertionError, so the count can be used inside a wait condition and still
     * fail the test.
     */
    private static int queued() {
        try {
            return new DatabaseHandler(app()).getClockInUnpostedData().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject todaysPunch() {
        // Holds the state object's monitor while walking the punches array, so code synchronized
        // on the same object cannot change it during the walk.
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("punches")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(LocalDate.now().toString())) {
                    // Returns a deep copy of the first match, a snapshot that later server writes
                    // leave unchanged. Employee 2 is the id the login gives this account, as
                    // SessionTest checks.
                    return p.deepCopy();
                }
            }
        }
        // Null when today has no punch for employee 2; the wait conditions test for null before
        // calling has.
        return null;
    }
}
