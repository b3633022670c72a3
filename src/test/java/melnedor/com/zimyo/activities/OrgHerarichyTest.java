package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonNull;

import java.time.Duration;

import de.blox.graphview.GraphView;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The hierarchy chart (nothing in the app opens it; it is started as another app would start it). */
public class OrgHerarichyTest extends AppTestBase {

    @Test
    public void chartShowsReportingTreeOrMissingManagers() {
        loginAs("asha.verma", "Asha@2024");
        OrgHerarichyActivity activity = Robolectric.buildActivity(OrgHerarichyActivity.class).setup().get();
        GraphView graph = activity.findViewById(R.id.graph_view);
        idleUntil("the chart", () -> graph.getChildCount() == 3);
        // The manager first, then those reporting to him.
        assertEquals("Rahul Mehta", name(graph.getChildAt(0)));
        assertEquals("Asha Verma", name(graph.getChildAt(1)));
        assertEquals("Vikram Rao", name(graph.getChildAt(2)));
        graph.getChildAt(0).findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9810000001", dial.getDataString());
        // The view pans to her own card once the chart is laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Two employees without a manager: the user is told, and the chart shows both roots.
        synchronized (server.state()) {
            server.state().getAsJsonArray("employees").get(2).getAsJsonObject().add("manager_id", JsonNull.INSTANCE);
        }
        OrgHerarichyActivity broken = Robolectric.buildActivity(OrgHerarichyActivity.class).setup().get();
        idleUntil("the message", () -> "Reporting manager of 2 Employees are missing".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, ((GraphView) broken.findViewById(R.id.graph_view)).getChildCount());
    }

    private static String name(View node) {
        return ((TextView) node.findViewById(R.id.tv_employee_name)).getText().toString();
    }
}
