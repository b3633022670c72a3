/*
 * Tests of the attendance summary reached from the dashboard's attendance card, and of the
 * calendar opened from it. Expected values are computed from the server's punches list under its
 * lock, then compared with what the screens show once the idleUntil condition holds. The calendar
 * test opens a day's detail dialog and checks that its regularize button starts
 * ApplyRegularization2Activity with that day as the date extra.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.Set;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J17 monthly summary and J18 calendar with a day's detail, reached from Home's attendance card. */
public class AttendanceViewTest extends AppTestBase {

    private AttandanceSummaryActivity openSummary() {
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        home.findViewById(R.id.ll_attandance).performClick();
        Intent summary = nextStarted(AttandanceSummaryActivity.class);
        return Robolectric.buildActivity(AttandanceSummaryActivity.class, summary).setup().get();
    }

    /** Days of the month with a punch of the employee, up to today. */
    private static int daysPresent(int employeeId, YearMonth month) {
        // A set of date strings counts each day only once: two punches on one date and one punch
        // on another give 2.
        Set<String> days = new HashSet<>();
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("punches")) {
                JsonObject p = e.getAsJsonObject();
                // Only the year and month are compared, so every punch of that employee dated in
                // the month counts.
                if (p.get("employee_id").getAsInt() == employeeId && YearMonth.from(LocalDate.parse(p.get("date").getAsString())).equals(month)) {
                    days.add(p.get("date").getAsString());
                }
            }
        }
        return days.size();
    }

    @Test
    public void summaryCountsThisMonthsPunches() {
        AttandanceSummaryActivity summary = openSummary();
        TextView present = summary.findViewById(R.id.tv_present_days);
        String expected = String.valueOf(daysPresent(2, YearMonth.now()));
        idleUntil("this month's present days", () -> present.getText().toString().equals(expected));
    }

    /** The month chosen on the summary opens in the calendar; a punched day shows its punches and leads to a regularization of that day. */
    @Test
    public void calendarDayDetailLeadsToRegularization() {
        AttandanceSummaryActivity summary = openSummary();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        Spinner months = summary.findViewById(R.id.my_spinner_month);
        // The code selects position 2 when yesterday is in the current month. On the first of a
        // month, yesterday is in the previous month and position 1 is selected.
        months.setSelection(YearMonth.from(yesterday).equals(YearMonth.now()) ? 2 : 1);
        summary.findViewById(R.id.tv_view_attanadance).performClick();
        // Runs the tasks the click posted before the timed idle below.
        shadowOf(Looper.getMainLooper()).idle();
        // the calendar is set to the month 300 ms after the fragment starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewGroup grid = summary.findViewById(R.id.calendar_grid);
        // The cell must exist and have a background set before it is clicked.
        idleUntil("the punched day painted", () -> day(grid, yesterday.getDayOfMonth()) != null && day(grid, yesterday.getDayOfMonth()).getBackground() != null);

        day(grid, yesterday.getDayOfMonth()).performClick();
        // Finds the day's earliest in time. String comparison orders these correctly while the
        // times share the zero-padded HH:mm:ss form, for example 09:05:00 before 10:00:00.
        String firstIn = "";
        synchronized (server.state()) {
            for (JsonElement e : server.state().getAsJsonArray("punches")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("employee_id").getAsInt() == 2 && p.get("date").getAsString().equals(yesterday.toString())
                        && (firstIn.isEmpty() || p.get("in").getAsString().compareTo(firstIn) < 0)) {
                    firstIn = p.get("in").getAsString();
                }
            }
        }
        // Copied into an effectively final local so the lambda can read it.
        String in = firstIn;
        idleUntil("the day's detail", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Before the detail opens, the latest dialog may be null or a different dialog, so
            // both lookups are guarded.
            TextView t = d == null ? null : d.findViewById(R.id.tv_time);
            return t != null && t.getText().toString().equals(in);
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_attendence_regularize).performClick();
        Intent regularize = nextStarted(ApplyRegularization2Activity.class);
        // %02d pads day and month, so day 5 of month 3 must arrive as 05-03 followed by the year.
        assertEquals(String.format("%02d-%02d-%d", yesterday.getDayOfMonth(), yesterday.getMonthValue(), yesterday.getYear()), regularize.getStringExtra("date"));
    }

    /**
     * Scans the rows and then the cells for the day number's text, and returns the first match or
     * null. Every grid child is cast to a row of TextViews.
     */
    private static TextView day(ViewGroup grid, int dayOfMonth) {
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                TextView cell = (TextView) row.getChildAt(c);
                if (cell.getText().toString().equals(String.valueOf(dayOfMonth))) {
                    return cell;
                }
            }
        }
        return null;
    }
}
