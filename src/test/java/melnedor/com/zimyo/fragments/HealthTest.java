/*
 * Submits the daily health declaration by two routes and checks the server's health records. One
 * route starts from Home's health tile when the company requires a declaration, after which a
 * clock-in goes through. The other starts from a drawer menu item that opens
 * UploadDocumentActivity. On both routes a temperature that is not a number is first rejected with
 * an error on the field, then a valid one is accepted.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.UploadDocumentActivity;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.gms.GmsStandIn;

/** J23: the daily health declaration, from Home's health tile (where it unlocks the clock-in) and from the drawer. */
public class HealthTest extends AppTestBase {

    /**
     * Returns a deep copy of the first record for the employee dated today, or null if there is
     * none; the lookup runs under the server-state lock.
     */
    private static JsonObject todaysHealth(int employeeId) {
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("health")) {
                JsonObject h = e.getAsJsonObject();
                if (h.get("employee_id").getAsInt() == employeeId && h.get("date").getAsString().equals(LocalDate.now().toString())) {
                    return h.deepCopy();
                }
            }
        }
        return null;
    }

    @Test
    public void declaredFromHomeThenClockInAllowed() {
        // The requirement is set before Home is built, so Home reads the flag at startup.
        synchronized (server.state()) {
            server.state().getAsJsonObject("company").getAsJsonObject("flags").addProperty("is_health_status_required", true);
        }
        // Same setup as the clock-in tests: no stale fix, and location is granted.
        Constants.currentLocation.setValue(null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        idleUntil("the health flag", () -> MySharedPrefrences.getBooleanKey(app(), "isHealthMandatory")
                && home.findViewById(R.id.tvHealthUpdate).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.tvHealthUpdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form's root is reached through its update button once the looper has shown it.
        View health = home.findViewById(R.id.btn_update).getRootView();
        ((Spinner) health.findViewById(R.id.sp_zone)).setSelection(2);
        TextInputLayout temperature = health.findViewById(R.id.et_temperature);
        // A lone "." is not a valid temperature, so the field shows the resource's error.
        temperature.getEditText().setText(".");
        health.findViewById(R.id.btn_update).performClick();
        assertEquals(app().getString(R.string.please_enter_valid_temp), temperature.getError());
        temperature.getEditText().setText("98.6");
        health.findViewById(R.id.btn_update).performClick();
        idleUntil("the declaration", () -> todaysHealth(2) != null);
        assertEquals("Orange", todaysHealth(2).get("zone").getAsString());
        // After saving, the app navigates back to Home, where the clock-in button is visible
        // again.
        idleUntil("back on Home", () -> Navigation.findNavController(home, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_home
                && home.findViewById(R.id.bt_clock_in) != null && home.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);

        GmsStandIn.sendLocation(28.5356, 77.3912);
        home.findViewById(R.id.bt_clock_in).performClick();
        // Any punch by employee 2 dated today satisfies the wait.
        idleUntil("the punch in", () -> {
            synchronized (server.state()) {
                for (JsonElement e : server.state().getAsJsonArray("punches")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(LocalDate.now().toString())) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void declaredFromDrawer() {
        Intent dashboard = loginAs("vikram.rao", "vikram123");
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        NavigationView nav = home.findViewById(R.id.right_nav);
        // The drawer menu comes from the server's answer, so the test waits for item id 5 and then
        // passes it straight to the selection listener.
        idleUntil("the server's menu", () -> nav.getMenu().findItem(5) != null);
        home.onNavigationItemSelected(nav.getMenu().findItem(5));
        // The intent Home started is used to build the activity, since Robolectric does not launch
        // it.
        UploadDocumentActivity upload = Robolectric.buildActivity(UploadDocumentActivity.class, nextStarted(UploadDocumentActivity.class)).setup().get();
        ((Spinner) upload.findViewById(R.id.spZone)).setSelection(1);
        TextInputLayout temperature = upload.findViewById(R.id.etTemprature);
        temperature.getEditText().setText("-");
        upload.findViewById(R.id.btn_update).performClick();
        // This screen uses its own literal message, spelling included, rather than the string
        // resource used on Home.
        assertEquals("Please Enter a valid Temprature", temperature.getError());
        temperature.getEditText().setText("98.4");
        upload.findViewById(R.id.btn_update).performClick();
        idleUntil("the declaration", () -> todaysHealth(3) != null);
        assertEquals("Green", todaysHealth(3).get("zone").getAsString());
    }
}
