/*
 * Drives the dashboard's Task tab and the task create and edit activities against the test server,
 * then checks both the rows shown and the tasks stored. openTasks logs in, keeps the dashboard in
 * a field and waits until the first tab lists rows; later steps act through views, popup menus and
 * dialogs. Tabs are reached through TaskFragment's static taskTabs and tabViewPagerAdapter, so
 * they belong to the TaskFragment built most recently. rows reads task names from the list's
 * laid-out children in order, which is why the tall screen qualifier matters, and task finds a
 * stored task by exact name in a copy of the server state.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.CreateTaskActivity;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.EditCreateTaskActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Tasks from the dashboard's Task tab: create for a colleague, edit, complete, filter and search, refusal. Rows show
 * task names with each word capitalised.
 */
@Config(qualifiers = "w360dp-h1200dp")
public class TaskTest extends AppTestBase {

    /** Id of the seeded menu entry "To-Do Task" (action TaskFragment). */
    private static final int TODO_MENU_ID = 6;

    /**
     * Set by openTasks; a second call in the same test replaces it with the new user's dashboard.
     */
    private DashBoardActivity dashboard;

    /**
     * A manager creates a task for a colleague with category, dates, times and one assignee picked
     * from a searched directory, then the colleague's own list must show it.
     */
    @Test
    public void taskCreatedForColleagueIsInTheirList() {
        openTasks("rahul.mehta", "Manager@123", false);
        shadowOf(dashboard).clickMenuItem(R.id.nav_create_task);
        CreateTaskActivity create = Robolectric.buildActivity(CreateTaskActivity.class,
                nextStarted(CreateTaskActivity.class)).setup().get();
        Spinner category = create.findViewById(R.id.sp_Category_type);
        // Four entries means the categories have loaded; selection 2 is later stored as
        // category_id "2".
        idleUntil("the categories", () -> category.getCount() == 4);
        category.setSelection(2);
        ((EditText) create.findViewById(R.id.et_task)).setText("Draft release notes");
        // DatePicker months are zero-based, so month 0 is January: (2031, 0, 12) is stored as
        // "2031-01-12".
        pickDate(create, R.id.et_assign_task_date, 2031, 0, 10);
        pickTime(create, R.id.et_assign_task_time, 9, 30);
        pickDate(create, R.id.et_end_Task_date, 2031, 0, 12);
        pickTime(create, R.id.et_end_Task_time, 17, 0);
        create.findViewById(R.id.tv_expand_emplyee_list).performClick();
        ((EditText) create.findViewById(R.id.etSearch)).setText("asha");
        RecyclerView employees = create.findViewById(R.id.rv_emplyee_list);
        // Typing "asha" in the search must narrow the directory to a single row before it is
        // tapped.
        idleUntil("Asha in the directory", () -> employees.getChildCount() == 1);
        employees.getChildAt(0).findViewById(R.id.ll_employee_base).performClick();
        create.findViewById(R.id.bt_submit_task).performClick();
        // latestMessage stays null until an AlertDialog is showing, so this waits for the server's
        // answer.
        idleUntil("the success message", () -> create.getString(R.string.Task_created_successfully).equals(latestMessage()));

        JsonObject task = task("Draft release notes");
        // The manager's id is 1 and the assignee's id is 2.
        assertEquals(1, task.get("created_by").getAsInt());
        assertEquals("[2]", task.get("assignees").toString());
        assertEquals("2", task.get("category_id").getAsString());
        assertEquals("2031-01-12", task.get("date_to").getAsString());
        assertEquals("17:00:00", task.get("time_to").getAsString());

        // Logging in again replaces the dashboard field and rebuilds the task tabs for the
        // assignee.
        openTasks("asha.verma", "Asha@2024", false);
        assertTrue(rows(tab(0)).contains("Draft Release Notes"));
    }

    /**
     * Edits through the row menu's menu2: once the form loads the task, the name shows as stored
     * (not capitalised), and saving must keep the id, assignees and description.
     */
    @Test
    public void editFromRowMenuChangesStoredTask() {
        openTasks("asha.verma", "Asha@2024", false);
        rowMenu(tab(0), "Review Login Module", R.id.menu2);
        EditCreateTaskActivity edit = Robolectric.buildActivity(EditCreateTaskActivity.class,
                nextStarted(EditCreateTaskActivity.class)).setup().get();
        Spinner category = edit.findViewById(R.id.sp_Category_type);
        // Category position 1 means the task's data has been bound into the form.
        idleUntil("the task's category", () -> category.getSelectedItemPosition() == 1);
        EditText name = edit.findViewById(R.id.et_task);
        assertEquals("Review login module", name.getText().toString());
        name.setText("Review login and logout");
        edit.findViewById(R.id.bt_submit_task).performClick();
        idleUntil("the saved message", () -> edit.getString(R.string.task_saved_successfully).equals(latestMessage()));

        JsonObject task = task("Review login and logout");
        assertEquals(2, task.get("id").getAsInt());
        assertEquals("[2]", task.get("assignees").toString());
        assertEquals("Code review of the new login flow.", task.get("description").getAsString());
    }

    /**
     * Completes a task through menu1 and the confirm dialog; the pending tab must drop it and the
     * all tab must reorder.
     */
    @Test
    public void completeFromRowMenuMarksTaskDone() {
        openTasks("asha.verma", "Asha@2024", false);
        Fragment pending = tab(1);
        // The pending tab's view must exist before rows can read it.
        idleUntil("the pending tab", () -> pending.getView() != null && rows(pending).contains("Prepare Sprint Report"));
        rowMenu(tab(0), "Prepare Sprint Report", R.id.menu1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the task to be done", () -> task("Prepare sprint report").get("status").getAsString().equals("Done"));
        idleUntil("the pending tab to refresh", () -> !rows(pending).contains("Prepare Sprint Report")
                && rows(pending).contains("Review Login Module"));
        // open tasks first, then by due date
        idleUntil("the all tab to refresh", () -> rows(tab(0)).equals(Arrays.asList(
                "Review Login Module", "Submit Travel Bills", "Prepare Sprint Report")));
    }

    /**
     * A manager's team tab is narrowed by an applied filter, kept when a later filter dialog is
     * closed without applying, and narrowed further by a search.
     */
    @Test
    public void filterAndSearchNarrowTeamTasks() {
        openTasks("rahul.mehta", "Manager@123", false);
        TaskFragment.taskTabs.getTabAt(2).select();
        Fragment team = tab(2);
        idleUntil("the team's pending tasks", () -> rows(team).equals(Arrays.asList(
                "Review Login Module", "Update Client Visit Log", "Prepare Sprint Report")));

        shadowOf(dashboard).clickMenuItem(R.id.nav_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.spStatus)).setSelection(0);
        ((Spinner) filter.findViewById(R.id.spCategory)).setSelection(1);
        ((Spinner) filter.findViewById(R.id.spAssignee)).setSelection(1);
        // Spinner selections are delivered through the main looper, so it is idled before Apply
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        filter.findViewById(R.id.btn_apply).performClick();
        idleUntil("Asha's development tasks", () -> rows(team).equals(Arrays.asList(
                "Review Login Module", "Prepare Sprint Report")));
        // a choice closed without apply is not used by the next refresh
        shadowOf(dashboard).clickMenuItem(R.id.nav_filter);
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spCategory)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Closing with img_close must drop the category 2 choice made in this dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        ((SwipeRefreshLayout.OnRefreshListener) team).onRefresh();
        idleUntil("the applied filter again", () -> rows(team).equals(Arrays.asList(
                "Review Login Module", "Prepare Sprint Report")));

        // The search view is the toolbar's action_search item; setQuery with false does not
        // submit, so the list must narrow as the text changes.
        SearchView search = (SearchView) ((Toolbar) dashboard.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        search.setQuery("sprint", false);
        idleUntil("the search result", () -> rows(team).equals(Arrays.asList("Prepare Sprint Report")));
    }

    /**
     * For the employee's own pending tab, a category chosen and then closed without applying must
     * not narrow the refreshed list.
     */
    @Test
    public void closedFilterLeavesMyTasksUnfiltered() {
        openTasks("asha.verma", "Asha@2024", false);
        TaskFragment.taskTabs.getTabAt(1).select();
        Fragment mine = tab(1);
        List<String> pending = Arrays.asList("Review Login Module", "Prepare Sprint Report");
        idleUntil("her pending tasks", () -> rows(mine).equals(pending));
        shadowOf(dashboard).clickMenuItem(R.id.nav_filter);
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spCategory)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_close).performClick();
        ((SwipeRefreshLayout.OnRefreshListener) mine).onRefresh();
        idleUntil("her pending tasks again", () -> rows(mine).equals(pending));
    }

    /** J38: nothing in the app shows the pending-task list, so it is added to Tasks as Tasks adds its tabs. */
    @Test
    public void pendingTaskListCompletesATask() {
        // A PendingTaskFragment is added to the static adapter as a third tab (index 2), and
        // notifyDataSetChanged lets the pager create it before it is selected.
        openTasks("asha.verma", "Asha@2024", false);
        PendingTaskFragment pending = new PendingTaskFragment();
        TaskFragment.tabViewPagerAdapter.addFragment(pending, "Pending");
        TaskFragment.tabViewPagerAdapter.notifyDataSetChanged();
        TaskFragment.taskTabs.getTabAt(2).select();
        // hers, by due date; Rahul's and the done one are not listed
        idleUntil("her pending tasks", () -> rows(pending).equals(Arrays.asList("Review Login Module", "Prepare Sprint Report")));
        // saving an edit from this list keeps the description
        rowMenu(pending, "Review Login Module", R.id.menu2);
        EditCreateTaskActivity edit = Robolectric.buildActivity(EditCreateTaskActivity.class,
                nextStarted(EditCreateTaskActivity.class)).setup().get();
        Spinner category = edit.findViewById(R.id.sp_Category_type);
        idleUntil("the task's category", () -> category.getSelectedItemPosition() == 1);
        edit.findViewById(R.id.bt_submit_task).performClick();
        idleUntil("the saved message", () -> edit.getString(R.string.Task_created_successfully).equals(latestMessage()));
        // Saving without changes must leave the stored description as it was.
        assertEquals("Code review of the new login flow.", task("Review login module").get("description").getAsString());
        rowMenu(pending, "Prepare Sprint Report", R.id.menu1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil("the task to be done", () -> task("Prepare sprint report").get("status").getAsString().equals("Done"));
        // After the completion only one pending row remains.
        idleUntil("the list to refresh", () -> rows(pending).equals(Arrays.asList("Review Login Module")));
    }

    @Test
    public void taskWithoutNameIsRefused() {
        // fromDrawer is true, so this test also covers reaching Tasks through the drawer entry.
        openTasks("asha.verma", "Asha@2024", true);
        dashboard.findViewById(R.id.fab_next).performClick();
        CreateTaskActivity create = Robolectric.buildActivity(CreateTaskActivity.class,
                nextStarted(CreateTaskActivity.class)).setup().get();
        Spinner category = create.findViewById(R.id.sp_Category_type);
        idleUntil("the categories", () -> category.getCount() == 4);
        // A category is chosen and the name left empty, so only the name check can refuse the
        // task.
        category.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is taken before submitting so the refusal can be shown to store nothing.
        int before = locked(() -> server.state().getAsJsonArray("tasks").size());
        create.findViewById(R.id.bt_submit_task).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView error = create.findViewById(R.id.tv_task_name_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(create.getString(R.string.Please_enter_task_name), error.getText().toString());
        assertEquals(before, (int) locked(() -> server.state().getAsJsonArray("tasks").size()));
    }

    /** Logs in, opens the dashboard, then Tasks from the drawer's To-Do entry or the bottom navigation, and waits for the first tab's list. */
    private void openTasks(String user, String password, boolean fromDrawer) {
        Intent intent = loginAs(user, password);
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        if (fromDrawer) {
            Menu drawer = ((NavigationView) dashboard.findViewById(R.id.right_nav)).getMenu();
            // The drawer entry comes with the server's menu, so the test waits for it before
            // choosing it.
            idleUntil("the server's menu", () -> drawer.findItem(TODO_MENU_ID) != null);
            drawer.performIdentifierAction(TODO_MENU_ID, 0);
        } else {
            dashboard.findViewById(R.id.nav_task).performClick();
        }
        // The adapter is static and set when TaskFragment builds its tabs; the first tab also
        // needs a view and at least one row.
        idleUntil("the task tabs", () -> TaskFragment.tabViewPagerAdapter != null
                && TaskFragment.tabViewPagerAdapter.getItem(0).getView() != null
                && !rows(tab(0)).isEmpty());
    }

    private static Fragment tab(int index) {
        // Indexes the adapter's fragments, in the order the tabs were added.
        return TaskFragment.tabViewPagerAdapter.getItem(index);
    }

    /** Task names shown in a tab's list, top to bottom. */
    private static List<String> rows(Fragment tab) {
        RecyclerView list = list(tab);
        List<String> names = new ArrayList<>();
        // A list that is not visible is read as empty rather than by its stale children.
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        // Only laid-out children are read, so rows scrolled off screen are not returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_task_name);
            // Rows use tv_task_name, or tv_my_task_name when that view is absent.
            names.add((name != null ? name : (TextView) row.findViewById(R.id.tv_my_task_name)).getText().toString());
        }
        return names;
    }

    /** The tab's list of tasks (rv_all_task in the pending-task list). */
    private static RecyclerView list(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.rv_my_task);
        // Falls back to rv_all_task when the tab has no rv_my_task.
        return list != null ? list : tab.getView().findViewById(R.id.rv_all_task);
    }

    /** Opens a row's options menu and picks an item, as a user does. */
    private static void rowMenu(Fragment tab, String taskName, int item) {
        RecyclerView list = list(tab);
        // The index in rows matches the child index because both walk the same children in order.
        int index = rows(tab).indexOf(taskName);
        assertTrue(taskName + " listed", index >= 0);
        list.getChildAt(index).findViewById(R.id.textViewOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu's click listener is invoked directly with the chosen item, as a tap on that
        // item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private static void pickDate(Activity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based; the positive button writes the date into the field.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void pickTime(Activity activity, int field, int hour, int minute) {
        activity.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hours are 0 to 23, so (17, 0) is stored as "17:00:00".
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static JsonObject task(String name) {
        // Searches a deep copy taken under the lock and matches the stored name exactly, e.g.
        // "Prepare sprint report" and not the shown "Prepare Sprint Report"; no match raises an
        // AssertionError.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("tasks").deepCopy())) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no stored task " + name);
    }
}
