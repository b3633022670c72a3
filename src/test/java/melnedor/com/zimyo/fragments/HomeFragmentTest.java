package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;

import java.lang.reflect.Field;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFragmentTest extends AppTestBase {

    @Test
    public void homeShowsTodaysPunchAndAnnouncements() {
        punchedInToday(2, "09:12:00");
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();

        TextView clockIn = activity.findViewById(R.id.tv_clock_in_time);
        TextView ticker = activity.findViewById(R.id.tv_festivals_headings);
        idleUntil("today's status and the announcements", () -> clockIn.getText().length() > 0 && ticker.getText().length() > 0);
        // Clocked in and not out yet: the clock-out button is offered.
        assertEquals("09:12:00", clockIn.getText().toString());
        assertEquals("--:--", ((TextView) activity.findViewById(R.id.tv_clock_out_time)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_clock_out).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bt_clock_in).getVisibility());
        // The first announcement running today leads the ticker; her one pending leave is counted.
        assertEquals("Annual offsite\nThe annual offsite is on the last Friday of the month. Register with HR.", ticker.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_announcements).getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_number_of_my_approved_leaves_count)).getText().toString());
    }

    /** J11: the period spinner of the average working hours. */
    @Test
    public void averageWorkingHoursFollowThePeriodChosen() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup().get();
        TextView mine = activity.findViewById(R.id.tv_avg_working_heading);
        TextView everyone = activity.findViewById(R.id.tv_avg_working_comp_hours_number);
        CombinedChart chart = activity.findViewById(R.id.working_hourchart);
        // Last 7 days: her 4 days worked average 8:30, the 10 days worked by everyone 8:50; a bar a day.
        idleUntil("the week's averages", () -> mine.getText().toString().equals("08:30") && bars(chart) == 7);
        assertEquals("08:50", everyone.getText().toString());
        // Last 15 days add her 8:45 eleven days ago and Rahul's 8:50 nine days ago.
        ((Spinner) activity.findViewById(R.id.my_spinner)).setSelection(1);
        idleUntil("the fortnight's averages", () -> mine.getText().toString().equals("08:33") && bars(chart) == 15);
        assertEquals("08:49", everyone.getText().toString());
    }

    /** The bars of the data the app gave the chart. */
    private static int bars(CombinedChart chart) {
        try {
            Field f = CombinedChart.class.getDeclaredField("data");
            f.setAccessible(true);
            CombinedData data = (CombinedData) f.get(chart);
            return data == null ? 0 : data.getBarData().getDataSets().get(0).getEntries().size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
