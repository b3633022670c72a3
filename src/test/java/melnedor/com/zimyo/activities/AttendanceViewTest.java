package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.Set;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;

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
        Set<String> days = new HashSet<>();
        for (JsonElement e : server.state().getAsJsonArray("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("employee_id").getAsInt() == employeeId && YearMonth.from(LocalDate.parse(p.get("date").getAsString())).equals(month)) {
                days.add(p.get("date").getAsString());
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
}
