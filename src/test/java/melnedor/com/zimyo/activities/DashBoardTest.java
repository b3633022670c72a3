/*
 * A walk through the dashboard's navigation for a manager login. The drawer menu comes from the
 * server's menus list. Every item except Logout is triggered and must either move the
 * NavController to a destination id or start an activity class, as mapped in opens. The bottom
 * tabs are then clicked in turn, ending on home. Finally the More popup is checked against the
 * company flags, with on-duty switched off in the server state before login so its item is hidden.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

public class DashBoardTest extends AppTestBase {

    @Test
    public void drawerBottomNavAndMorePopupOpenTheirScreens() {
        synchronized (server.state()) {
            // This is set before login so that the flags the dashboard loads already have on-duty
            // off.
            server.state().getAsJsonObject("company").getAsJsonObject("flags").addProperty("is_od_enabled", false);
        }
        Intent dashboard = loginAs("rahul.mehta", "Manager@123");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
        Menu drawer = ((NavigationView) activity.findViewById(R.id.right_nav)).getMenu();
        // The drawer holds more than one item only after the server's menu has arrived.
        idleUntil("the server's menu", () -> drawer.size() > 1);

        // Server menu action -> the screen (activity class) or destination (id) the drawer opens.
        Map<String, Object> opens = new HashMap<>();
        opens.put("profileFragment", R.id.nav_me);
        opens.put("ApprovalActivity", ApprovalActivity2.class);
        opens.put("LeaveActvity", LeaveActivity.class);
        opens.put("AttendanceFragment", AttandanceSummaryActivity.class);
        opens.put("HealthFragment", UploadDocumentActivity.class);
        opens.put("TaskFragment", R.id.nav_task);
        opens.put("TimesheetFragement", TimesheetActivity.class);
        opens.put("Notification", EmployeeAnnouncementActivity.class);
        opens.put("FinanceFragment", R.id.nav_finance);
        opens.put("TrackYourTeamFragment", TrackYourTeamActivity.class);
        opens.put("ExpenseActivity", CommonWebviewActivity.class);
        opens.put("separation", CommonWebviewActivity.class);
        opens.put("FirstVisitActivity", FirstVisitActivity.class);
        opens.put("Feedback", R.id.nav_feedback);
        // Iterates over a copy of the server's menu entries, leaving out Logout.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("menus").deepCopy())) {
            JsonObject item = e.getAsJsonObject();
            String action = item.get("action").getAsString();
            if (action.equals("Logout")) {
                continue;
            }
            // performIdentifierAction returns true only for an item the menu has and handles, so a
            // missing id fails with the action as the message.
            assertTrue(action, drawer.performIdentifierAction(item.get("id").getAsInt(), 0));
            Object expected = opens.get(action);
            if (expected instanceof Integer) {
                idleUntil(action, () -> nav.getCurrentDestination().getId() == (Integer) expected);
            } else {
                @SuppressWarnings("unchecked")
                Intent started = nextStarted((Class<? extends Activity>) expected);
                // Web sections share one activity. The page address drops the websection/ prefix
                // from the server's url and appends the token: websection/expense becomes
                // BASE_URL, then expense?token=, then TOKEN.
                if (expected == CommonWebviewActivity.class) {
                    assertEquals(CommonWebviewActivity.BASE_URL + item.get("url").getAsString().replace("websection/", "")
                            + "?token=" + Constants.TOKEN, started.getStringExtra("param2"));
                }
            }
        }

        // home comes last, so the popup checks below start from the home destination.
        int[] tabs = {R.id.nav_task, R.id.nav_finance, R.id.nav_me, R.id.nav_home};
        for (int tab : tabs) {
            activity.findViewById(tab).performClick();
            idleUntil("bottom tab", () -> nav.getCurrentDestination().getId() == tab);
        }

        // "More" lists the requests the company's flags allow (on duty is off here).
        activity.findViewById(R.id.nav_more).performClick();
        Menu more = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        // The on-duty item is hidden because is_od_enabled was set to false above.
        assertFalse(more.findItem(R.id.nav_on_duty).isVisible());
        Map<Integer, Class<? extends Activity>> popup = new HashMap<>();
        popup.put(R.id.nav_apply_leave, ApplyLeaveActivity.class);
        popup.put(R.id.nav_attandance_regularize, ApplyRegularization2Activity.class);
        popup.put(R.id.nav_comp_off, CompoffActivity.class);
        popup.put(R.id.nav_restricted_holiday, RestrictedHolidayActivity.class);
        popup.put(R.id.nav_work_from_home, ApplyWfm2Activity.class);
        popup.put(R.id.nav_short_leave, ShortLeaveActivity.class);
        // HashMap order is unspecified, but each item only has to start its own activity, so the
        // order does not matter.
        for (Map.Entry<Integer, Class<? extends Activity>> entry : popup.entrySet()) {
            assertTrue(more.findItem(entry.getKey()).isVisible());
            more.performIdentifierAction(entry.getKey(), 0);
            nextStarted(entry.getValue());
        }
        // The popup items start activities without moving the navigation destination.
        assertEquals(R.id.nav_home, nav.getCurrentDestination().getId());
    }
}
