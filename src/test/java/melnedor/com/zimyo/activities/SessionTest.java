/*
 * Covers the app's session: start-up into login with background sync scheduled, refused and
 * accepted logins, the forgot-password link, and logout from the drawer. Accepted logins come from
 * the base class's loginAs, and the dashboard is then built from the intent it returns. Menus and
 * sessions are compared against the test server's JSON state. dialogMessage is shared with
 * TripTest and reads whichever alert is latest, so a test that expects two alerts in a row must
 * dismiss the first.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SessionTest extends AppTestBase {

    @Test
    public void startOpensLoginWithSyncScheduled() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(LoginActivity.class);
        // ZMApplication.onCreate hands its periodic sync to WorkManager, which gives it to the system's job scheduler.
        for (String tag : new String[]{"ZM_APPLICATION", "ANALYTICS_SYNC"}) {
            // get() blocks on the returned future. Each tag must have at least one unique work
            // entry, and its first entry must still be waiting to run.
            List<WorkInfo> work = WorkManager.getInstance(app()).getWorkInfosForUniqueWork(tag).get();
            assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        }
        JobScheduler jobs = (JobScheduler) app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Two pending jobs, one for each unique work tag above.
        idleUntil("the sync jobs", () -> jobs.getAllPendingJobs().size() == 2);
        // Only the first pending job's service is checked; WorkManager runs its jobs through
        // SystemJobService.
        assertEquals(SystemJobService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
    }

    @Test
    public void wrongPasswordRefusedWithServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user_name)).setText("asha.verma");
        ((EditText) login.findViewById(R.id.et_password)).setText("asha@2024");
        // The typed password differs from the accepted one only in the case of its first letter,
        // so the refusal shows the check is case sensitive.
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("Invalid user id or password", dialogMessage());
        assertFalse(login.isFinishing());
        // No token is stored after the refusal; the key reads as an empty string.
        assertEquals("", MySharedPrefrences.getStringKey(app(), "token"));
        // The refusal starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void loginLandsOnDashboardWithServersMenu() {
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        String token = MySharedPrefrences.getStringKey(app(), "token");
        // The server's sessions object maps the stored token to employee id 2.
        assertEquals(2, (int) locked(() -> server.state().getAsJsonObject("sessions").get(token).getAsInt()));
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.right_nav)).getMenu();
        // The menu comes from the server, so it is read only once it holds more than one entry.
        idleUntil("the server's menu", () -> menu.size() > 1);
        // An employee gets every entry of the company's menu but the managers' ones, in the server's order.
        List<String> expected = new ArrayList<>();
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("menus").deepCopy())) {
            JsonObject item = e.getAsJsonObject();
            // Only the presence of manager_only is checked, so an entry with that key is left out
            // whatever its value.
            if (!item.has("manager_only")) {
                expected.add(item.get("id").getAsString() + " " + item.get("name").getAsString());
            }
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // Each entry is written as "id title" to match the expected strings, and comparing the
            // lists also checks their order.
            shown.add(menu.getItem(i).getItemId() + " " + menu.getItem(i).getTitle());
        }
        assertEquals(expected, shown);
        // MB002 is the employee code this account shows.
        assertEquals("MB002", ((TextView) activity.findViewById(R.id.tv_employee_id)).getText().toString());
    }

    @Test
    public void forgotPasswordFromLoginLink() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent forgot = nextStarted(ForgotPasswordActivity.class);
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        EditText user = activity.findViewById(R.id.et_user_name);

        // An address no user has; the server's message for it is expected verbatim.
        user.setText("nobody@meadowbrook.example");
        activity.findViewById(R.id.bt_submit).performClick();
        assertEquals("No user found with this user id or email", dialogMessage());
        // Dismissed so the next dialogMessage waits for the new alert; otherwise the first one,
        // still showing, would be read again.
        ShadowDialog.getLatestDialog().dismiss();

        // Padded with spaces, and the assertion below still expects the link to be sent.
        user.setText(" asha.verma@meadowbrook.example ");
        activity.findViewById(R.id.bt_submit).performClick();
        // Only the start of the message is fixed.
        assertTrue(dialogMessage().startsWith("Password link sent to registered email id"));
    }

    @Test
    public void logoutFromDrawerReturnsToLoginAndEndsSession() {
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        String token = MySharedPrefrences.getStringKey(app(), "token");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.right_nav)).getMenu();
        idleUntil("the server's menu", () -> menu.size() > 1);
        // The last drawer entry is taken as logout and run with no flags.
        menu.performIdentifierAction(menu.getItem(menu.size() - 1).getItemId(), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent login = nextStarted(LoginActivity.class);
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, so the dashboard's task is
        // cleared behind it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The token no longer appears in the server's sessions.
        assertFalse(locked(() -> server.state().getAsJsonObject("sessions").has(token)));
        assertEquals("", MySharedPrefrences.getStringKey(app(), "token"));
        assertTrue(activity.isFinishing());
    }

    /** The message of the alert the screen shows, once the server's answer has arrived. */
    static String dialogMessage() {
        // Waits until the latest dialog is showing and has an android.R.id.message view, so a
        // dialog without that view does not count.
        idleUntil("an alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        // Only the latest dialog is read; earlier alerts that are still showing are ignored.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
