/*
 * Each test drives the leave screens through their real views under Robolectric: it logs in,
 * reaches a screen from the dashboard's right drawer or its More popup, fills spinners, date
 * pickers and text fields, and submits. It then checks the screen (alert text, error labels,
 * toasts) and the server's JSON state. The server state is only read through copies taken under
 * its lock. Every picked or expected date is built from TODAY, matching the server's seeded rows,
 * which are dated relative to the current day (the first holiday is 20 days back, a pending
 * request 3 days ahead).
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Base64;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class LeaveTest extends AppTestBase {

    /**
     * Fixed once when the class loads, so every date picked and asserted in a run shares one base
     * day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    @Test
    public void drawerLeaveShowsBalancesAndHolidays() {
        DashBoardActivity home = dashboard();
        ((NavigationView) home.findViewById(R.id.right_nav)).getMenu().performIdentifierAction(3, 0);
        // visible() attaches the window so the RecyclerViews get laid out; the child-count waits
        // below depend on that.
        LeaveActivity leave = Robolectric.buildActivity(LeaveActivity.class, nextStarted(LeaveActivity.class)).setup().visible().get();
        ViewPager pager = leave.findViewById(R.id.leave_viewPager);
        // The pager's adapter is only set once the leave summary has been loaded.
        idleUntil("the leave summary", () -> pager.getAdapter() != null);
        RecyclerView balances = leave.findViewById(R.id.rv_leaves_data);
        // Waits for laid-out rows, not just an adapter count, because getChildAt reads real item
        // views.
        idleUntil("the balance rows", () -> balances.getChildCount() > 0);
        assertEquals(4, balances.getAdapter().getItemCount());
        // Casual Leave of asha: 6 assigned, 1.5 taken.
        assertEquals("Casual Leave", text(balances.getChildAt(0), R.id.tv_comp_off_balance));
        // The balance is assigned minus taken, 6 - 1.5 = 4.5, shown with two decimals.
        assertEquals("4.50", text(balances.getChildAt(0), R.id.tv_com_off_count));
        // Page 1 is the holidays tab; its list is only filled after switching to it.
        pager.setCurrentItem(1);
        RecyclerView holidays = leave.findViewById(R.id.rv_holidays_data);
        idleUntil("the holiday rows", () -> holidays.getChildCount() > 0);
        assertEquals(4, holidays.getAdapter().getItemCount());
        assertEquals("Republic Day", text(holidays.getChildAt(0), R.id.tv_holiday_name));
        // The seeded holiday dated 20 days back is expected as the first row.
        assertEquals(TODAY.minusDays(20).toString(), text(holidays.getChildAt(0), R.id.tv_date));
    }

    @Test
    public void applyLeaveWithProofIsPendingForTheManager() throws Exception {
        ApplyLeaveActivity screen = openFromMore(R.id.nav_apply_leave, ApplyLeaveActivity.class);
        choose(screen, R.id.sp_leave_type, 2); // Sick Leave: a proof beyond 2 days
        // From +10 to +12 days counts both ends, so 3 days, past the 2-day limit; the request row
        // later records total_days 3.0.
        pickDate(screen, R.id.et_leave_from, TODAY.plusDays(10));
        pickDate(screen, R.id.et_leave_to, TODAY.plusDays(12));
        ((EditText) screen.findViewById(R.id.et_reason)).setText("Fever");
        // The first submit, without an attachment, must be stopped by the visible attachment
        // error.
        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_attachment_error).getVisibility());

        // A file in the app's cache dir with a PDF header serves as the certificate the picker
        // returns.
        File proof = new File(app().getCacheDir(), "certificate.pdf");
        Files.write(proof.toPath(), "%PDF-1.4 medical certificate".getBytes(StandardCharsets.UTF_8));
        screen.findViewById(R.id.bt_attachment).performClick();
        // The attach button must fire ACTION_GET_CONTENT; receiveResult then hands the file's URI
        // back as if the user had picked it.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
        // The upload runs asynchronously; the attachment name label is filled only once it
        // completes.
        idleUntil("the upload", () -> "certificate.pdf".equals(text(screen.getWindow().getDecorView(), R.id.tv_attachment_name)));
        screen.findViewById(R.id.bt_submit).performClick();
        // The resubmit with the proof succeeds, and the alert names the approving manager.
        assertTrue(answer().contains("sent to Rahul Mehta"));

        JsonObject request = last("leave_requests");
        // fields joins the values with spaces: employee 2, leave type 2, both dates, 3.0 days,
        // status pending.
        assertEquals("2 2 " + TODAY.plusDays(10) + " " + TODAY.plusDays(12) + " 3.0 pending", fields(request,
                "employee_id", "leave_type_id", "date_from", "date_to", "total_days", "status"));
        JsonObject kept = last("leave_proofs");
        // The request refers to the stored proof by its file name, and the proof keeps the file's
        // bytes Base64 encoded, so decoding returns the written text.
        assertEquals(kept.get("file_name").getAsString(), request.get("attachment").getAsString());
        assertEquals("%PDF-1.4 medical certificate", new String(Base64.getDecoder().decode(kept.get("content").getAsString()), StandardCharsets.UTF_8));
    }

    @Test
    public void applyLeaveFlagsEndBeforeStartAndMissingReason() {
        ApplyLeaveActivity screen = openFromMore(R.id.nav_apply_leave, ApplyLeaveActivity.class);
        choose(screen, R.id.sp_leave_type, 1);
        pickDate(screen, R.id.et_leave_from, TODAY.plusDays(10));
        // To is set two days before From, which must raise the end-before-start error on the To
        // field.
        pickDate(screen, R.id.et_leave_to, TODAY.plusDays(8));
        screen.findViewById(R.id.bt_submit).performClick();
        assertEquals(screen.getString(R.string.end_date_is_previous_from_start_date), text(screen.getWindow().getDecorView(), R.id.tv_leave_to_error));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_leave_to_error).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_reason_error).getVisibility());
        // The server still holds only its one seeded request, so nothing was posted.
        assertEquals(1, (int) locked(() -> server.state().getAsJsonArray("leave_requests").size()));
    }

    @Test
    public void leaveOnADayAlreadyAppliedIsRefused() {
        ApplyLeaveActivity screen = openFromMore(R.id.nav_apply_leave, ApplyLeaveActivity.class);
        choose(screen, R.id.sp_leave_type, 3);
        // The seeded pending request of asha is for today + 3.
        pickDate(screen, R.id.et_leave_from, TODAY.plusDays(2));
        // The range +2 to +4 covers the seeded pending request at +3, so the server refuses the
        // overlap.
        pickDate(screen, R.id.et_leave_to, TODAY.plusDays(4));
        ((EditText) screen.findViewById(R.id.et_reason)).setText("Trip");
        screen.findViewById(R.id.bt_submit).performClick();
        assertTrue(answer().contains("already applied"));
        // Still only the seeded row: the refused request is not stored.
        assertEquals(1, (int) locked(() -> server.state().getAsJsonArray("leave_requests").size()));
    }

    @Test
    public void shortLeaveIsStored() {
        ShortLeaveActivity screen = openFromMore(R.id.nav_short_leave, ShortLeaveActivity.class);
        choose(screen, R.id.sp_leave_type, 1);
        pickDate(screen, R.id.et_date, TODAY.plusDays(5));
        // Picks the late-coming option; the stored leave_time expected below is 1.
        screen.findViewById(R.id.rb_late_comming).performClick();
        ((EditText) screen.findViewById(R.id.et_reason)).setText("Doctor visit");
        screen.findViewById(R.id.bt_submit).performClick();
        assertTrue(answer().contains("submitted"));
        assertEquals("2 short_leave " + TODAY.plusDays(5) + " 1 pending", fields(last("leave_requests"),
                "employee_id", "kind", "date_from", "leave_time", "status"));
    }

    @Test
    public void restrictedHolidayIsStored() {
        RestrictedHolidayActivity screen = openFromMore(R.id.nav_restricted_holiday, RestrictedHolidayActivity.class);
        choose(screen, R.id.sp_restricted_holiday, 1); // Good Friday; the past one is not offered
        ((EditText) screen.findViewById(R.id.et_restricted_holiday_reason_for_leave)).setText("Church");
        screen.findViewById(R.id.bt_restricted_holiday_submit_leave).performClick();
        assertTrue(answer().contains("submitted"));
        assertEquals("restricted_holiday 101 " + TODAY.plusDays(20) + " pending", fields(last("leave_requests"),
                "kind", "leave_type_id", "date_from", "status"));
    }

    @Test
    public void restrictedHolidayWithoutReasonShowsTheServersRefusal() {
        RestrictedHolidayActivity screen = openFromMore(R.id.nav_restricted_holiday, RestrictedHolidayActivity.class);
        // No reason is typed, so the refusal comes back from the server and is shown as a toast.
        choose(screen, R.id.sp_restricted_holiday, 2);
        screen.findViewById(R.id.bt_restricted_holiday_submit_leave).performClick();
        idleUntil("the refusal", () -> "Please enter the reason".equals(ShadowToast.getTextOfLatestToast()));
        // The refused holiday request leaves only the seeded row on the server.
        assertEquals(1, (int) locked(() -> server.state().getAsJsonArray("leave_requests").size()));
    }

    @Test
    public void compOffForADayWorkedIsStored() {
        CompoffActivity screen = openFromMore(R.id.nav_comp_off, CompoffActivity.class);
        // Yesterday: comp off is claimed for a day already worked.
        pickDate(screen, R.id.et_date, TODAY.minusDays(1));
        ((EditText) screen.findViewById(R.id.et_reason)).setText("Release support");
        screen.findViewById(R.id.bt_submit).performClick();
        assertTrue(answer().contains("submitted"));
        assertEquals("comp_off " + TODAY.minusDays(1) + " pending", fields(last("leave_requests"), "kind", "date_from", "status"));
    }

    // ---- the app's way in

    private static DashBoardActivity dashboard() {
        // Every call builds a new dashboard from a fresh login intent.
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup().get();
        NavigationView nav = home.findViewById(R.id.right_nav);
        // The drawer menu is filled from the server's reply; until then performIdentifierAction
        // would find no item.
        idleUntil("the server's menu", () -> nav.getMenu().size() > 0);
        return home;
    }

    private static <T extends Activity> T openFromMore(int item, Class<T> screen) {
        // Opens a new dashboard each time, so the popup read next is the one it just showed.
        dashboard().findViewById(R.id.nav_more).performClick();
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        // A hidden entry fails here, before the screen's intent is awaited.
        assertTrue(more.getMenu().findItem(item).isVisible());
        more.getMenu().performIdentifierAction(item, 0);
        // The target screen is built from the intent the popup item started, and made visible so
        // it is laid out.
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().visible().get();
    }

    private static void choose(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        // The choices load asynchronously; setSelection waits until the wanted position exists in
        // the adapter.
        idleUntil("the choices", () -> spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        // Runs the callbacks the selection posted before the next field is touched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickDate(Activity screen, int fieldId, LocalDate day) {
        screen.findViewById(fieldId).performClick();
        // Assumes the click on the field has just shown a DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so March (value 3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // The positive button delivers the date to the screen, which writes it into the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the alert the screen shows once the server has answered. */
    private static String answer() {
        // A one-slot array carries the text out of the lambda, which can only capture effectively
        // final locals.
        String[] message = new String[1];
        idleUntil("the server's answer", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A missing or dismissed dialog, or one without the standard message view, keeps the
            // wait going.
            TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
            message[0] = view == null ? null : view.getText().toString();
            return message[0] != null;
        });
        return message[0];
    }

    private static JsonObject last(String list) {
        // Copies the array under the server's lock so reading it afterwards cannot race with the
        // server's own writes; an empty list makes get(-1) throw.
        JsonArray items = locked(() -> server.state().getAsJsonArray(list).deepCopy());
        return items.get(items.size() - 1).getAsJsonObject();
    }

    private static String fields(JsonObject item, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            // A space goes before every value but the first, e.g. keys status and kind give
            // "pending comp_off"; a missing key throws NullPointerException.
            out.append(out.length() == 0 ? "" : " ").append(item.get(key).getAsString());
        }
        return out.toString();
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root; root may be an item view or the decor view.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
