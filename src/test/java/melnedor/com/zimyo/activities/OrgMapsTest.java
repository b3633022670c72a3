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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.gms.GmsStandIn;

/** J15: the map clock-in screen shows the offices of its org.json asset and punches in, then out. */
public class OrgMapsTest extends AppTestBase {

    @Test
    public void clockInAndOutOnTheMap() {
        Constants.currentLocation.setValue(null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("asha.verma", "Asha@2024");
        OrgMapsActivity map = Robolectric.buildActivity(OrgMapsActivity.class).setup().get();
        idleUntil("today's status", () -> map.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);
        assertEquals(2, GmsStandIn.lastMap().markers.size());

        GmsStandIn.sendLocation(28.5356, 77.3912);
        map.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the clock-out button", () -> map.findViewById(R.id.bt_clock_out).getVisibility() == View.VISIBLE);
        map.findViewById(R.id.bt_clock_out).performClick();
        idleUntil("the punch out", () -> todaysPunch() != null && todaysPunch().has("out"));
    }

    /** A punch the server refuses, clocked in elsewhere meanwhile, stays queued to be sent again. */
    @Test
    public void refusedPunchStaysQueued() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("asha.verma", "Asha@2024");
        OrgMapsActivity map = Robolectric.buildActivity(OrgMapsActivity.class).setup().get();
        idleUntil("today's status", () -> map.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);
        punchedInToday(2, "09:12:00");

        GmsStandIn.sendLocation(28.5356, 77.3912);
        map.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the refusal", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null ? null : d.findViewById(android.R.id.message);
            return text != null && d.isShowing() && text.getText().toString().equals("You are already clocked in");
        });
        assertEquals(1, new DatabaseHandler(app()).getClockInUnpostedData().size());
    }

    private static JsonObject todaysPunch() {
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("punches")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(LocalDate.now().toString())) {
                    return p.deepCopy();
                }
            }
        }
        return null;
    }
}
