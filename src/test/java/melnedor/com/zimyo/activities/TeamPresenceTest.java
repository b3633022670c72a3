/*
 * Drives team presence as a manager. Home opens TeamPresenceActvity, the test waits for the first
 * load, then picks a day and reads the reportee rows. The day is passed through the screen's
 * onSelectedDayChange callback instead of a tap on the calendar. names reads only the row views
 * attached to the RecyclerView, which is why the class runs on a tall screen.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J22: a manager opens team presence from Home and picks a day; the reportees who punched that day are listed. */
// a tall screen, so that the list below the calendar shows every row
@Config(qualifiers = "w360dp-h1400dp")
public class TeamPresenceTest extends AppTestBase {

    @Test
    public void managerSeesWhoPunchedOnAPickedDay() {
        Intent dashboard = loginAs("rahul.mehta", "Manager@123");
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        home.findViewById(R.id.ll_track_team_presence).performClick();
        TeamPresenceActvity presence = Robolectric.buildActivity(TeamPresenceActvity.class, nextStarted(TeamPresenceActvity.class)).setup().get();
        RecyclerView list = presence.findViewById(R.id.rv_team_presence);

        // The first load is over once the latest dialog stops showing. The condition dereferences
        // that dialog, so the screen must have shown one by now.
        idleUntil("today's team", () -> !ShadowDialog.getLatestDialog().isShowing());

        LocalDate yesterday = LocalDate.now().minusDays(1);
        // CalendarView months are zero-based, so the month value is reduced by one: March, value
        // 3, is passed as 2.
        presence.onSelectedDayChange((CalendarView) presence.findViewById(R.id.cv_present_employee),
                yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        // Waits for exactly two rows before checking their names and order.
        idleUntil("yesterday's team", () -> names(list).size() == 2);
        assertEquals(List.of("Asha Verma", "Vikram Rao"), names(list));
    }

    /**
     * Reads the name on each attached row in layout order; rows that are not laid out are missing
     * from the result.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.tv_employee_name)).getText().toString());
        }
        return names;
    }
}
