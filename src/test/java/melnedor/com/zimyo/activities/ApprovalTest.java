/*
 * Robolectric tests of the leave and attendance approval screens, run against the test server's
 * shared JSON state. Each test logs in, builds the dashboard or an approval activity, and then
 * builds the next activity from the intent the previous one started, because Robolectric only
 * records startActivity calls. The rows helper forces a RecyclerView layout to check list
 * contents, and the request helper reads a copy of the server's lists to check the outcome. Writes
 * to server.state() happen inside a synchronized block on that object, and reads go through
 * locked.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TeamLeavePendingAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ApprovalTest extends AppTestBase {

    @Test
    public void managerApprovesLeaveFromPushAndItLeavesEmployeesList() {
        // The balance is added before any screen opens, so approving the request can be seen as
        // leave_taken on this same object moving from 0 to 1.
        JsonObject balance = ashasCasualLeave();
        // Asha sees her seeded leave request through the Home tile.
        ApprovalActivity mine = fromHomeTile("asha.verma", "Asha@2024", R.id.ll_my_leaver_approval);
        rows(mine.findViewById(R.id.rv_approvals), 1);

        // An approval push opens the tabs for Rahul; his team leave tab lists Asha's request.
        Intent dashboard = loginAs("rahul.mehta", "Manager@123").putExtra("notification_type", "approval");
        // The notification_type extra makes the dashboard start ApprovalActivity2 itself. setup()
        // only runs the dashboard so that this start is recorded for nextStarted.
        Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup();
        ApprovalActivity2 tabs = Robolectric.buildActivity(ApprovalActivity2.class, nextStarted(ApprovalActivity2.class)).setup().get();
        // Page 2 of the manager's pager is the team leave list. It is found by its
        // FragmentPagerAdapter tag, so the pager must already have created it.
        RecyclerView team = page(tabs, 2);
        rows(team, 1);
        assertEquals("Asha Verma", ((TextView) team.getChildAt(0).findViewById(R.id.tv_emp_name)).getText().toString());
        team.getChildAt(0).findViewById(R.id.iv_approved).performClick();
        // The list turns GONE once its last row is removed, and that is the end of the approval
        // this wait relies on.
        idleUntil("the approved row to leave the list", () -> team.getVisibility() == View.GONE);

        assertEquals("approved", request("leave_requests", 1).get("status").getAsString());
        assertEquals(1, locked(() -> balance.get("leave_taken").getAsDouble()), 0);
        // A fresh login and a fresh activity show the employee's own list reloaded from the
        // server, which is now empty.
        ApprovalActivity after = fromHomeTile("asha.verma", "Asha@2024", R.id.ll_my_leaver_approval);
        notFound(after, R.string.no_pending_leave_request);
    }

    @Test
    public void managerApprovesAttendanceFromHomeTileAndItBecomesThePunch() {
        ApprovalActivity team = fromHomeTile("rahul.mehta", "Manager@123", R.id.ll_team_attanadnce_Regualization);
        RecyclerView rv = team.findViewById(R.id.rv_approvals);
        rows(rv, 1);
        rv.getChildAt(0).findViewById(R.id.iv_approved).performClick();
        // ApprovalActivity reports an empty list through tv_approval_not_found, so the not-found
        // text is the sign that the approval finished.
        notFound(team, R.string.no_pending_team_attendance_req);

        assertEquals("approved", request("attendance_requests", 81).get("status").getAsString());
        String day = LocalDate.now().minusDays(3).toString();
        // Counting matches shows that the approval left exactly one punch for employee 2 on that
        // day, with the request's times, and did not add a second one.
        int punches = 0;
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("punches").deepCopy())) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(day)) {
                assertEquals("09:30:00", p.get("in").getAsString());
                assertEquals("18:30:00", p.get("out").getAsString());
                punches++;
            }
        }
        assertEquals(1, punches);

        // Asha's own attendance tab (drawer 'ApprovalActivity') no longer holds it.
        ApprovalActivity2 tabs = fromDrawer("asha.verma", "Asha@2024");
        // The employee's pager has two pages: own leave at 0 and own attendance at 1. The
        // manager's pager also has a page 2.
        assertEquals(2, ((ViewPager) tabs.findViewById(R.id.view_pager)).getAdapter().getCount());
        idleUntil("the empty attendance tab", () -> page(tabs, 1).getVisibility() == View.GONE);
    }

    @Test
    public void rejectedLeaveKeepsTheBalance() {
        JsonObject balance = ashasCasualLeave();
        ApprovalActivity team = fromHomeTile("rahul.mehta", "Manager@123", R.id.ll_team_Leave_approval);
        RecyclerView rv = team.findViewById(R.id.rv_approvals);
        rows(rv, 1);
        rv.getChildAt(0).findViewById(R.id.iv_reject).performClick();
        notFound(team, R.string.no_pending_team_leave_req);
        assertEquals("rejected", request("leave_requests", 1).get("status").getAsString());
        // After a rejection, leave_taken on the balance added above must still be 0.
        assertEquals(0, locked(() -> balance.get("leave_taken").getAsDouble()), 0);
    }

    @Test
    public void employeeRevokesOwnLeaveAndAttendanceRequests() {
        ApprovalActivity2 tabs = fromDrawer("asha.verma", "Asha@2024");
        RecyclerView leave = page(tabs, 0);
        rows(leave, 1);
        // On the employee's own rows, the reject icon revokes the request.
        leave.getChildAt(0).findViewById(R.id.iv_reject).performClick();
        idleUntil("the revoked leave to leave the list", () -> leave.getVisibility() == View.GONE);
        // A revoke removes the entry from the server list instead of changing its status, so the
        // lookup returns null.
        assertNull(request("leave_requests", 1));

        RecyclerView attendance = page(tabs, 1);
        rows(attendance, 1);
        attendance.getChildAt(0).findViewById(R.id.iv_reject).performClick();
        idleUntil("the revoked attendance to leave the list", () -> attendance.getVisibility() == View.GONE);
        assertNull(request("attendance_requests", 81));
    }

    @Test
    public void teamListsAreEmptyForAnEmployee() {
        ApprovalActivity team = fromHomeTile("asha.verma", "Asha@2024", R.id.ll_team_Leave_approval);
        notFound(team, R.string.no_pending_team_leave_req);
        ApprovalActivity attendance = fromHomeTile("asha.verma", "Asha@2024", R.id.ll_team_attanadnce_Regualization);
        notFound(attendance, R.string.no_pending_team_attendance_req);
    }

    @Test
    public void requestsScreenOpensOnTheTeamsLeave() {
        loginAs("rahul.mehta", "Manager@123");
        // ApprovalActivity3 takes its user and request types as extras. With both set to 1, the
        // team's leave list is on page 1.
        Intent intent = new Intent(app(), ApprovalActivity3.class)
                .putExtra(ApprovalActivity3.USER_TYPE, 1).putExtra(ApprovalActivity3.REQUEST_TYPE, 1);
        ApprovalActivity3 requests = Robolectric.buildActivity(ApprovalActivity3.class, intent).setup().get();
        RecyclerView team = page(requests, 1);
        rows(team, 1);
        team.getChildAt(0).findViewById(R.id.iv_approved).performClick();
        idleUntil("the leave to be approved", () -> "approved".equals(request("leave_requests", 1).get("status").getAsString()));
    }

    @Test
    public void aRefusedRevokeClosesTheSpinner() {
        ApprovalActivity2 tabs = fromDrawer("asha.verma", "Asha@2024");
        // Both lists are loaded while the requests are still pending, so each one has a row to
        // click.
        RecyclerView[] lists = {page(tabs, 0), page(tabs, 1)};
        rows(lists[0], 1);
        rows(lists[1], 1);
        // Rahul decides both requests meanwhile, so they can no longer be revoked.
        synchronized (server.state()) {
            for (String list : new String[]{"leave_requests", "attendance_requests"}) {
                for (JsonElement e : server.state().getAsJsonArray(list)) {
                    e.getAsJsonObject().addProperty("status", "approved");
                }
            }
        }
        for (RecyclerView rv : lists) {
            // Resetting before each click stops the second pass from matching the toast left by
            // the first.
            ShadowToast.reset();
            rv.getChildAt(0).findViewById(R.id.iv_reject).performClick();
            idleUntil("the refusal", () -> "Only a pending request can be revoked".equals(ShadowToast.getTextOfLatestToast()));
            // The dialog shown while the revoke runs must also be closed when the revoke is
            // refused.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void filterAfterRecreationReloadsTheShownPages() {
        loginAs("rahul.mehta", "Manager@123");
        Intent intent = new Intent(app(), ApprovalActivity3.class).putExtra(ApprovalActivity3.USER_TYPE, 1);
        ActivityController<ApprovalActivity3> controller = Robolectric.buildActivity(ApprovalActivity3.class, intent).setup();
        rows(page(controller.get(), 1), 1);
        // recreate() gives a new activity instance, so its pages are looked up again through its
        // own fragment manager.
        ApprovalActivity3 requests = controller.recreate().get();
        rows(page(requests, 1), 1);
        ((RadioButton) requests.findViewById(R.id.rb_leave)).setChecked(true);
        requests.findViewById(R.id.btn_apply).performClick();
        idleUntil("the team's leave", () -> page(requests, 1).getAdapter() instanceof TeamLeavePendingAdapter);
    }

    /** A Casual Leave balance of Asha's with nothing taken (the leave area's seed may hold another; both are updated). */
    private static JsonObject ashasCasualLeave() {
        // None is taken yet. Of these fields, only leave_taken is checked by the tests.
        JsonObject balance = new JsonObject();
        balance.addProperty("employee_id", 2);
        balance.addProperty("leave_type_id", 1);
        balance.addProperty("carry_forward", 0);
        balance.addProperty("new_assigned", 6);
        balance.addProperty("leave_taken", 0);
        balance.addProperty("yet_to_accrue", 6);
        synchronized (server.state()) {
            server.state().getAsJsonArray("leave_balances").add(balance);
        }
        // The live object in the server's array is returned, not a copy, so later reads see the
        // server's updates. Those reads go through locked.
        return balance;
    }

    private ApprovalActivity fromHomeTile(String user, String password, int tile) {
        Activity home = Robolectric.buildActivity(DashBoardActivity.class, loginAs(user, password)).setup().get();
        home.findViewById(tile).performClick();
        return Robolectric.buildActivity(ApprovalActivity.class, nextStarted(ApprovalActivity.class)).setup().get();
    }

    private ApprovalActivity2 fromDrawer(String user, String password) {
        Activity home = Robolectric.buildActivity(DashBoardActivity.class, loginAs(user, password)).setup().get();
        NavigationView nav = home.findViewById(R.id.right_nav);
        // The drawer is filled from the server's menu after login, so item 2 exists only once that
        // load has finished.
        idleUntil("the server's menu", () -> nav.getMenu().findItem(2) != null);
        nav.getMenu().performIdentifierAction(2, 0);
        return Robolectric.buildActivity(ApprovalActivity2.class, nextStarted(ApprovalActivity2.class)).setup().get();
    }

    /** The list of the pager's page at the position. */
    private static RecyclerView page(FragmentActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
        // A page the pager has not created gives a null fragment, and the call below then throws.
        return page.requireView().findViewById(R.id.rv_approvals);
    }

    private static void rows(RecyclerView rv, int count) {
        idleUntil(count + " rows", () -> {
            // RecyclerView creates its child views only during layout, and nothing triggers one
            // here, so every poll measures and lays out the list at 720 by 1280.
            rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 720, 1280);
            // Both the adapter's item count and the number of bound children must equal count, and
            // an adapter must be set.
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() == count;
        });
    }

    private static void notFound(Activity activity, int text) {
        TextView message = activity.findViewById(R.id.tv_approval_not_found);
        idleUntil("the not-found text", () -> message.getText().toString().equals(activity.getString(text)));
    }

    private static JsonObject request(String list, int id) {
        // The list is deep-copied through locked and searched outside it. A copy is returned, and
        // null means no entry has that id.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray(list).deepCopy())) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
