/*
 * Tests of three attendance request screens. Each one is opened for a day five days back with a
 * reason filled in, then submitted, then looked up in the server's attendance_requests list. open
 * builds the screen from an intent that carries the date, and waits for the prefilled shift start.
 * submit clicks the button, waits for a matching stored entry and checks the fields all three
 * types share, so each test only checks the type.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J19 regularization, J20 on-duty and J21 work from home, opened for a day of the calendar (extra "date",
 * dd-MM-yyyy) with the shift prefilled; each is stored pending for the manager.
 */
public class AttendanceRequestTest extends AppTestBase {

    /**
     * The day is fixed per test instance so open and submit agree on it. The intent uses
     * dd-MM-yyyy, while the server's date field holds the ISO form from LocalDate.toString.
     */
    private final LocalDate day = LocalDate.now().minusDays(5);

    @Before
    public void logIn() {
        loginAs("asha.verma", "Asha@2024");
    }

    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(app(), screen).putExtra("date", day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextInputLayout start = activity.findViewById(R.id.et_start_time);
        // The shift is prefilled after setup. The screen shows 09:30, while the stored request
        // holds 09:30:00.
        idleUntil("the shift times", () -> start.getEditText().getText().toString().equals("09:30"));
        ((EditText) activity.findViewById(R.id.et_reason)).setText("Client meeting ran late");
        return activity;
    }

    private JsonObject submit(Activity activity) {
        activity.findViewById(R.id.btn_submit).performClick();
        // A one-element array lets the lambda pass back the match. The last matching entry wins,
        // and it is copied inside the lock.
        JsonObject[] found = new JsonObject[1];
        idleUntil("the stored request", () -> {
            synchronized (server.state()) {
                for (JsonElement e : server.state().getAsJsonArray("attendance_requests")) {
                    if (e.getAsJsonObject().get("employee_id").getAsInt() == 2 && e.getAsJsonObject().get("date").getAsString().equals(day.toString())) {
                        found[0] = e.getAsJsonObject().deepCopy();
                    }
                }
            }
            return found[0] != null;
        });
        JsonObject request = found[0];
        assertEquals(day.toString(), request.get("date").getAsString());
        assertEquals("09:30:00", request.get("in").getAsString());
        assertEquals("18:30:00", request.get("out").getAsString());
        assertEquals("pending", request.get("status").getAsString());
        return request;
    }

    @Test
    public void regularization() {
        assertEquals("Regularization", submit(open(ApplyRegularization2Activity.class)).get("type").getAsString());
    }

    @Test
    public void onDuty() {
        // On-duty also needs a customer and a visit location, and the stored customer_name is
        // checked below.
        ApplyOD2Activity screen = open(ApplyOD2Activity.class);
        ((EditText) screen.findViewById(R.id.et_customer_name)).setText("Northwind Traders");
        ((EditText) screen.findViewById(R.id.et_visit_location)).setText("Sector 18, Noida");
        JsonObject request = submit(screen);
        assertEquals("On Duty", request.get("type").getAsString());
        assertEquals("Northwind Traders", request.get("customer_name").getAsString());
    }

    @Test
    public void workFromHome() {
        assertEquals("Work From Home", submit(open(ApplyWfm2Activity.class)).get("type").getAsString());
    }
}
