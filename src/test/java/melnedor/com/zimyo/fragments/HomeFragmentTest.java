package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.time.LocalDate;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.DashBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFragmentTest extends AppTestBase {

    @Test
    public void homeShowsTodaysPunchAndAnnouncements() {
        JsonObject punch = new JsonObject();
        punch.addProperty("employee_id", 2);
        punch.addProperty("date", LocalDate.now().toString());
        punch.addProperty("in", "09:12:00");
        server.state().getAsJsonArray("punches").add(punch);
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
}
