/*
 * The test runs the app through three activities: a dashboard loaded while online, the splash
 * started with no active network, which opens the offline clock-in screen, and a new dashboard
 * started after connectivity returns. It waits for the offline punch on the server only after that
 * dashboard is built. Going offline and back online is done by setting the shadow
 * ConnectivityManager's active network info and network capabilities.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.gms.GmsStandIn;

/** J14: started offline, the app opens the offline clock-in screen; the punch is kept and sent once back online. */
public class OfflineAttendanceTest extends AppTestBase {

    @Test
    public void offlineClockInSentAfterReconnect() {
        // Cleared so the offline screen can only use the location sent after it opens.
        Constants.currentLocation.setValue(null);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        // The online dashboard must finish loading today's status before the network is taken
        // away.
        idleUntil("today's status", () -> home.findViewById(R.id.bt_clock_in).getVisibility() == View.VISIBLE);

        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: the splash started next sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<OfflineAttendanceActivity> screen = Robolectric.buildActivity(OfflineAttendanceActivity.class,
                nextStarted(OfflineAttendanceActivity.class)).setup();
        OfflineAttendanceActivity offline = screen.get();
        // The fix arrives after the screen is set up, a few metres from the office.
        GmsStandIn.sendLocation(28.5356, 77.3912);
        offline.findViewById(R.id.bt_clock_in).performClick();
        idleUntil("the clock-out button", () -> offline.findViewById(R.id.bt_clock_out).getVisibility() == View.VISIBLE);
        // The clock-out button shows the punch was taken locally, while the server has none yet.
        assertTrue(punchesToday().isEmpty());
        // The screen goes to the background and comes back before the network does.
        screen.pause().stop().restart().start().resume();

        // Both the network info and the INTERNET capability are restored, so connectivity reads as
        // back through either API.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        // The system's broadcast of the network coming back; no pull-to-refresh.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, cm.getActiveNetworkInfo()));
        // The broadcast starts a dashboard; building it is what lets the kept punch be sent.
        Robolectric.buildActivity(DashBoardActivity.class, nextStarted(DashBoardActivity.class)).setup();
        idleUntil("the offline punch on the server", () -> punchesToday().size() == 1);
        // The server marks the punch as made offline.
        assertEquals(true, punchesToday().get(0).get("offline").getAsBoolean());
    }

    private static List<JsonObject> punchesToday() {
        List<JsonObject> list = new ArrayList<>();
        // Synchronizes on the state object and copies each match, so the list stays valid after
        // the lock is released; only employee 2's punches dated today are kept.
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("punches")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(LocalDate.now().toString())) {
                    list.add(p.deepCopy());
                }
            }
        }
        return list;
    }
}
