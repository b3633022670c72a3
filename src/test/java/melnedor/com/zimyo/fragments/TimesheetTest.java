/*
 * Drives the timesheet screens end to end under Robolectric against the test server from
 * AppTestBase, acting as a user on the lists, toolbar menu, dialogs and log form. Each test logs
 * in, opens Time Sheet from the dashboard drawer and taps a grid tile. Tile 0 leads to the
 * time-log list (rvClients) and tile 1 to the timesheet list (rvTimeSheet), seen either by Asha as
 * an employee or by Rahul as a manager. Results are checked both on screen and in the server's
 * JSON state, which is only read or changed while holding its lock. openTile fills the fields that
 * the helpers read, so every test calls it first.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.LoginActivity;
import melnedor.com.zimyo.activities.TimesheetActivity;
import melnedor.com.zimyo.adapters.TimeLogsAdapter;
import melnedor.com.zimyo.adapters.TimesheetAdapter;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TimesheetTest extends AppTestBase {

    /**
     * Controller of the TimesheetActivity that openTile built; tests call recreate on it to
     * rebuild the screen as a rotation would.
     */
    private ActivityController<TimesheetActivity> sheets;
    /**
     * Reassigned after each recreate, so helpers that look up views find them in the rebuilt
     * screen and not in the old one.
     */
    private TimesheetActivity activity;

    @Test
    public void logsAreListedNewestFirstAndPagedOnScroll() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
        // The first page of the time-log list holds 50 rows.
        idleUntil("the first page", () -> rv.getAdapter().getItemCount() == 50);
        // The newest log is listed first, so it heads the list.
        assertEquals("Leave screen", heading(rv, 0));
        // Scrolling far past the end reaches the last row, which asks for the next page.
        rv.scrollBy(0, 100000);
        // A total of 53 means the second page adds only 3 rows, which ends the list.
        idleUntil("the second page", () -> rv.getAdapter().getItemCount() == 53);
        rv.scrollToPosition(52);
        // The oldest log is dated 27 days back, and the row's subheading begins with that date in
        // dd-MM-yyyy form.
        String lastDay = LocalDate.now().minusDays(27).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertTrue(((TextView) rowAt(rv, 52).findViewById(R.id.tvSubHeading)).getText().toString().startsWith(lastDay));
    }

    @Test
    public void dateFilterListsOnlyTheLogsFromThePickedDay() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
        idleUntil("the logs", () -> rv.getAdapter().getItemCount() == 50);
        // Row 1 is selected before filtering, so the test can show that the filter drops the
        // selection.
        rowAt(rv, 1).performClick();
        menu(R.id.nav_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.tv_from_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate from = LocalDate.now().minusDays(3);
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView fromDate = filter.findViewById(R.id.tv_from_date);
        // Waits until the picker's callback has written the date into the field, because applying
        // the filter earlier would send no from-date.
        idleUntil("the picked day", () -> fromDate.getText().length() > 0);
        filter.findViewById(R.id.btn_apply).performClick();
        // Six logs fall within the last three days.
        idleUntil("the logs of the last three days", () -> rv.getAdapter().getItemCount() == 6);
        // The new rows come unselected, so a row picked before the filter is no longer deleted.
        menu(R.id.nav_delete);
        assertEquals(app().getString(R.string.please_select_logs), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editOpensTheLogsFormWithItsIdAndTheToken() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
        idleUntil("the logs", () -> rv.getAdapter().getItemCount() == 50);
        // Tapping the edit icon of row 0 opens the log form in a WebView and does not navigate to
        // the native form.
        rowAt(rv, 0).findViewById(R.id.ivEdit).performClick();
        idleUntil("the form", () -> activity.findViewById(R.id.wv_payment) != null);
        String url = shadowOf((WebView) activity.findViewById(R.id.wv_payment)).getLastLoadedUrl();
        // The loaded URL must end with the stored login token as the token_pram query value; the
        // path segments come from the row's log and its user.
        assertEquals("https://hrms.example/home/genrateform/101/add_time_logs/Engineering/2?token_pram="
                + MySharedPrefrences.getStringKey(app(), "token"), url);
    }

    @Test
    public void deletingASelectedLogRemovesItOnTheServer() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
        idleUntil("the logs", () -> rv.getAdapter().getItemCount() == 50);
        // Row 1 holds log 1, which is the log that the assertion after the delete looks for.
        rowAt(rv, 1).performClick();
        menu(R.id.nav_delete);
        // The delete runs only after the confirmation alert is accepted.
        button(AlertDialog.BUTTON_POSITIVE);
        idleUntil("the row to go", () -> rv.getAdapter().getItemCount() == 49);
        // log returns null once no entry with that id is left on the server.
        assertNull(log(1));
        assertEquals(56, (int) locked(() -> server.state().getAsJsonArray("time_logs").size()));
    }

    @Test
    public void submittedLogsAreMappedAndCanNoLongerBeEdited() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
        idleUntil("the logs", () -> rv.getAdapter().getItemCount() == 50);
        // Rows 0 and 2 hold logs 2 and 4, as the checks below show, while log 1 in row 1 stays
        // unselected.
        rowAt(rv, 0).performClick();
        rowAt(rv, 2).performClick();
        menu(R.id.nav_add);
        // Submitting sets mapped to 1 on the server, and the test waits for it because the request
        // runs in the background.
        idleUntil("the submission", () -> log(2).get("mapped").getAsInt() == 1);
        assertEquals(1, log(4).get("mapped").getAsInt());
        assertEquals(0, log(1).get("mapped").getAsInt());
        // A mapped row hides its edit icon and disables its checkbox, so it can no longer be
        // changed or chosen, while unmapped rows keep both.
        idleUntil("the rows to show it", () -> rowAt(rv, 0).findViewById(R.id.ivEdit).getVisibility() == View.GONE);
        assertFalse(rowAt(rv, 2).findViewById(R.id.checkBox).isEnabled());
        assertTrue(rowAt(rv, 1).findViewById(R.id.checkBox).isEnabled());
    }

    @Test
    public void anExpiredSessionOnSubmitLeadsBackToLogin() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
        idleUntil("the logs", () -> rv.getAdapter().getItemCount() == 50);
        // Emptying the sessions under the lock makes the server refuse the current token on the
        // next request.
        synchronized (server.state()) {
            server.state().getAsJsonObject("sessions").entrySet().clear();
        }
        rowAt(rv, 0).performClick();
        menu(R.id.nav_add);
        idleUntil("the session-expired alert", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        button(AlertDialog.BUTTON_POSITIVE);
        // Accepting the alert starts LoginActivity.
        nextStarted(LoginActivity.class);
        // The stored token is cleared to an empty string.
        assertEquals("", MySharedPrefrences.getStringKey(app(), "token"));
        // Log 2 in row 0 stays unmapped, because the server rejected the submission.
        assertEquals(0, log(2).get("mapped").getAsInt());
    }

    @Test
    public void logsAddedAndEditedInTheFormAreStoredAndListed() {
        // Spinners report a choice once, through the real AdapterView, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The finally block clears the property again, so tests run afterwards keep Robolectric's
        // default spinner behaviour.
        try {
            RecyclerView rv = openTile("asha.verma", "Asha@2024", 0, R.id.rvClients);
            idleUntil("the logs", () -> rv.getAdapter().getItemCount() == 50);
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            // Navigating without arguments opens the form in add mode.
            nav.navigate(R.id.action_timeLogsFragment_to_addEditLogsFragment);
            // select waits until enough choices have loaded; the job spinner is filled only after
            // a project has been chosen.
            select(R.id.spProject, 2);
            select(R.id.spJob, 1);
            field(R.id.etTask).setText("Payslip screen");
            // The date picker opens on today, and accepting it unchanged gives the LocalDate.now()
            // that the assertion below expects.
            field(R.id.etDate).performClick();
            ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            time(R.id.etStartTime, 10, 0);
            time(R.id.etEndTime, 12, 30);
            // save returns only once the time-log list has reloaded its first page.
            RecyclerView list = save();
            // The new log is the newest one, so it heads the list.
            assertEquals("Payslip screen", heading(list, 0));
            synchronized (server.state()) {
                // The added log gets id 58. Its date, start time, end time and job are joined into
                // one string, so a single check covers all four.
                JsonObject added = log(58);
                assertEquals(LocalDate.now() + " 10:00-12:30 23", added.get("date").getAsString() + " "
                        + added.get("start").getAsString() + "-" + added.get("end").getAsString() + " " + added.get("job_id"));
            }

            Bundle edit = new Bundle();
            // IS_EDIT together with the serialized item of row 1 puts the form into edit mode for
            // that log.
            edit.putBoolean(AddEditLogsFragment.IS_EDIT, true);
            edit.putSerializable(AddEditLogsFragment.DATA, ((TimeLogsAdapter) list.getAdapter()).getItem(1));
            nav.navigate(R.id.action_timeLogsFragment_to_addEditLogsFragment, edit);
            // The test waits until the job spinner shows the two jobs of the log's project before
            // changing anything, because a selection made earlier could be overwritten when those
            // jobs arrive.
            idleUntil("the log's jobs", () -> spinner(R.id.spJob) != null && spinner(R.id.spJob).getAdapter().getCount() == 2);
            select(R.id.spProject, 1);
            select(R.id.spJob, 2);
            field(R.id.etTask).setText("Leave screen review");
            // The edited log keeps its place at row 1, and only its heading changes.
            assertEquals("Leave screen review", heading(save(), 1));
            synchronized (server.state()) {
                // The edit updates log 2 in place, and no new entry is added.
                assertEquals("Leave screen review 22", log(2).get("task").getAsString() + " " + log(2).get("job_id"));
            }
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    @Test
    public void managerSeesOwnDraftsAndTheTeamsSubmittedTimesheets() {
        // The manager's tile 1 shows a pager, and lists walks its view tree to find one
        // RecyclerView per tab.
        openTile("rahul.mehta", "Manager@123", 1, R.id.rvTimeSheet);
        List<RecyclerView> tabs = lists(activity.findViewById(R.id.pager));
        assertEquals(2, tabs.size());
        idleUntil("both tabs", () -> tabs.get(0).getAdapter().getItemCount() == 2 && tabs.get(1).getAdapter().getItemCount() == 2);
        // Tab 0 lists the manager's own drafts.
        assertEquals("Week 49 - Planning", heading(tabs.get(0), 0));
        // Tab 1 lists the team's submitted timesheets, newest week first.
        assertEquals("Week 48 - Audits", heading(tabs.get(1), 0));
        assertEquals("Week 47 - Payroll", heading(tabs.get(1), 1));
    }

    @Test
    public void teamTimesheetsKeepLoadingPagesOnScroll() {
        // Adds 45 submitted timesheets for Asha, which gives the manager's approval tab several
        // pages to load.
        ashasTimesheets(45, 1);
        openTile("rahul.mehta", "Manager@123", 1, R.id.rvTimeSheet);
        ViewPager pager = activity.findViewById(R.id.pager);
        // Switches to the approval tab.
        pager.setCurrentItem(1);
        RecyclerView rv = lists(pager).get(1);
        idleUntil("the approval list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        int first = rv.getAdapter().getItemCount();
        for (int page = 1; page <= 2; page++) {
            // Each further page adds 15 rows, so the expected counts are first + 15 and then first
            // + 30.
            int expected = first + 15 * page;
            rv.scrollBy(0, 100000);
            idleUntil("page " + page, () -> rv.getAdapter().getItemCount() == expected);
        }
    }

    @Test
    public void aPageLostOnTheNetworkIsAskedForOnTheNextScroll() {
        // Adds 30 drafts, so Asha's own list has a page beyond the first one.
        ashasTimesheets(30, 0);
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 1, R.id.rvTimeSheet);
        idleUntil("the first page", () -> rv.getAdapter().getItemCount() > 2);
        int first = rv.getAdapter().getItemCount();
        // The server drops out of reach, as on a network drop; the next test starts a new one.
        server.stop();
        server = null;
        rv.scrollBy(0, 100000);
        // Right after the scroll the loading row is already appended, which makes the count one
        // more than before.
        assertEquals(first + 1, rv.getAdapter().getItemCount());
        // When the request fails, the loading row is removed again and no rows are added.
        idleUntil("the page to fail", () -> rv.getAdapter().getItemCount() == first);
        // Scrolling up and then down reaches the end once more, which triggers a new request for
        // the same page.
        rv.scrollBy(0, -500);
        rv.scrollBy(0, 100000);
        // The page is asked for again, so its loading row shows again.
        assertEquals(first + 1, rv.getAdapter().getItemCount());
    }

    @Test
    public void listsRebuiltWithoutTheNetworkShowTheirEmptyCards() {
        openTile("rahul.mehta", "Manager@123", 1, R.id.rvTimeSheet);
        // The screen turns while the server is out of reach, so both tabs ask for their first page again.
        server.stop();
        server = null;
        // Recreating the activity rebuilds the screen, so both tabs ask for their first page while
        // the server cannot be reached.
        activity = sheets.recreate().get();
        List<RecyclerView> tabs = lists(activity.findViewById(R.id.pager));
        // A list with no rows is set to GONE so that its empty card shows in its place.
        idleUntil("the empty cards", () -> tabs.get(0).getVisibility() == View.GONE && tabs.get(1).getVisibility() == View.GONE);
        assertEquals(0, tabs.get(0).getAdapter().getItemCount() + tabs.get(1).getAdapter().getItemCount());
    }

    @Test
    public void aDeleteStillOnItsWayWhenTheScreenTurnsIsDropped() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 1, R.id.rvTimeSheet);
        // Asha has two drafts.
        idleUntil("the drafts", () -> rv.getAdapter().getItemCount() == 2);
        // The server is kept busy, so the delete has no answer yet when the screen is rebuilt.
        synchronized (server.state()) {
            rowAt(rv, 0).findViewById(R.id.ivDelete).performClick();
            button(AlertDialog.BUTTON_POSITIVE);
            // Idling the main looper sends the delete request, which then stays unanswered while
            // the lock is held.
            shadowOf(Looper.getMainLooper()).idle();
            // The screen is rebuilt before the delete has been answered.
            activity = sheets.recreate().get();
        }
        // Looks up the list in the rebuilt activity and not in the old one.
        RecyclerView again = activity.findViewById(R.id.rvTimeSheet);
        // A draft's row, not the loading row, heads the rebuilt list.
        idleUntil("the drafts again", () -> again.getAdapter().getItemCount() > 0
                && ((TimesheetAdapter) again.getAdapter()).getItem(0).getTASKID() > 0);
    }

    @Test
    public void employeeHasNoApprovalTabAndDeletesADraft() {
        RecyclerView rv = openTile("asha.verma", "Asha@2024", 1, R.id.rvTimeSheet);
        // An employee gets no tab layout, so only the drafts list is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        idleUntil("the drafts", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("Week 49 - Mobile App", heading(rv, 0));
        rowAt(rv, 0).findViewById(R.id.ivDelete).performClick();
        button(AlertDialog.BUTTON_POSITIVE);
        idleUntil("the row to go", () -> rv.getAdapter().getItemCount() == 1);
        // The array is copied under the lock, so the loop can read the copy without holding it.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("timesheets").deepCopy())) {
            // The deleted draft of row 0 has task_id 2, and no entry with that id may be left.
            assertTrue(e.getAsJsonObject().get("task_id").getAsInt() != 2);
        }
    }

    /** Logs in, opens "Time Sheet" from the drawer, taps the grid tile and returns the list it shows. */
    private RecyclerView openTile(String user, String password, int tile, int listId) {
        // Logs in through AppTestBase and gets back the intent that starts the dashboard.
        Intent dashboard = loginAs(user, password);
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        NavigationView nav = home.findViewById(R.id.right_nav);
        // The drawer item with id 7 is added only once the server's menu has loaded;
        // performIdentifierAction then works like a tap on it.
        idleUntil("the server's menu", () -> nav.getMenu().findItem(7) != null);
        nav.getMenu().performIdentifierAction(7, 0);
        // nextStarted returns the intent that started TimesheetActivity, and the activity is built
        // and set up from that intent.
        sheets = Robolectric.buildActivity(TimesheetActivity.class, nextStarted(TimesheetActivity.class)).setup();
        activity = sheets.get();
        RecyclerView grid = activity.findViewById(R.id.rv_time_track);
        // A tile's view holder exists only after the grid has been bound, so the click waits for
        // it.
        idleUntil("the grid", () -> grid.findViewHolderForAdapterPosition(tile) != null);
        grid.findViewHolderForAdapterPosition(tile).itemView.performClick();
        idleUntil("the list", () -> activity.findViewById(listId) != null);
        return activity.findViewById(listId);
    }

    /** Adds count of Asha's timesheets with the status, dated a year back so they come after the seed's. */
    private static void ashasTimesheets(int count, int status) {
        synchronized (server.state()) {
            for (int i = 0; i < count; i++) {
                JsonObject t = new JsonObject();
                // Task ids count up from 500, with one per added timesheet.
                t.addProperty("task_id", 500 + i);
                t.addProperty("employee_id", 2);
                t.addProperty("name", "Week " + i);
                t.addProperty("project_id", 11);
                t.addProperty("status", status);
                // Each added timesheet is dated one day earlier than the one before, starting a
                // year back.
                t.addProperty("date", LocalDate.now().minusYears(1).minusDays(i).toString());
                server.state().getAsJsonArray("timesheets").add(t);
            }
        }
    }

    private void select(int spinnerId, int position) {
        // Waits for more than position choices, so setSelection picks an entry that exists.
        idleUntil("the choices", () -> spinner(spinnerId) != null && spinner(spinnerId).getAdapter().getCount() > position);
        spinner(spinnerId).setSelection(position);
    }

    private Spinner spinner(int id) {
        return activity.findViewById(id);
    }

    private EditText field(int id) {
        // The ids refer to TextInputLayout wrappers, so the inner EditText is returned.
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    private void time(int id, int hour, int minute) {
        // Tapping the field opens a TimePickerDialog, which is set to the given time and then
        // confirmed.
        field(id).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Saves the log form and returns the time-log list the app goes back to, once it has reloaded. */
    private RecyclerView save() {
        // Idling first lets pending picker callbacks fill the fields before the form is submitted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_submit).performClick();
        // The save is complete when the app is back on the time-log list with its 50-row first
        // page loaded.
        idleUntil("the time logs", () -> activity.findViewById(R.id.rvClients) != null
                && ((RecyclerView) activity.findViewById(R.id.rvClients)).getAdapter().getItemCount() == 50);
        return activity.findViewById(R.id.rvClients);
    }

    private static View rowAt(RecyclerView rv, int position) {
        // Only rows that have been laid out have view holders, so far rows must be scrolled to
        // first, as the first test does with row 52.
        idleUntil("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String heading(RecyclerView rv, int position) {
        return ((TextView) rowAt(rv, position).findViewById(R.id.tvHeading)).getText().toString();
    }

    private void menu(int item) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(item, 0);
    }

    private static void button(int which) {
        // The latest dialog must be an appcompat AlertDialog, or the cast fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
    }

    private static JsonObject log(int id) {
        // Searches a copy taken under the lock; the object returned belongs to that copy, so
        // changing it does not change the server's state.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("time_logs").deepCopy())) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        // Returns null when no entry has the given id.
        return null;
    }

    private static List<RecyclerView> lists(View view) {
        List<RecyclerView> found = new ArrayList<>();
        // The check for RecyclerView comes first, so the walk stops there and lists nested inside
        // a RecyclerView are not collected; found lists are kept in view-tree order.
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(lists(group.getChildAt(i)));
            }
        }
        return found;
    }
}
