/*
 * Checks the app's background work against the test server: WorkManager's periodic jobs upload
 * queued offline punches and analytics rows. runPeriodic starts these jobs by hand after moving
 * their period start back, and the tests then read the local databases and the server's JSON
 * state. The punch sync posts only while the app is in the background, so leaveApp pauses and
 * stops the login screen and waits out the lifecycle delay before a run. A shadowed Geocoder ends
 * the session during a run to show that the token is cleared and the queue is kept. Further tests
 * record an uncaught thread crash and follow the push token into the login.
 */
package melnedor.com.zimyo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.EditText;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.ZMApplication;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.activities.LoginActivity;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.AnalyticsPojo;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class SyncTest extends AppTestBase {

    @Test
    public void queuedPunchesReachServerOnceAppIsInBackground() throws Exception {
        ActivityController<LoginActivity> login = logIn();
        queuePunch("punch in", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), 28.4595, 77.0266);
        queuePunch("punch out", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), 28.4595, 77.0266);
        // While the app is on screen the sync leaves the queue to the screens.
        runPeriodic("ZM_APPLICATION");
        // Both punches are still waiting in the local queue.
        assertEquals(2, new DatabaseHandler(app()).getClockInUnpostedData().size());

        leaveApp(login);
        runPeriodic("ZM_APPLICATION");
        assertEquals(0, new DatabaseHandler(app()).getClockInUnpostedData().size());
        // The punch in and the punch out end up as a single record for employee 2 today, marked
        // offline and with its out time set.
        List<JsonObject> today = todaysPunches(2);
        assertEquals(1, today.size());
        assertTrue(today.get(0).get("offline").getAsBoolean());
        assertFalse(today.get(0).get("out").isJsonNull());
    }

    @Test
    @Config(shadows = SessionEndingGeocoder.class)
    public void forcedLoginAnswerClearsTokenAndKeepsQueue() throws Exception {
        // Logs in and then sends the app to the background, because the punch sync runs only
        // there.
        leaveApp(logIn());
        queuePunch("punch in", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), 28.4595, 77.0266);
        // During the run the shadowed Geocoder removes the session, so the post is refused with a
        // demand to log in again.
        runPeriodic("ZM_APPLICATION");
        assertEquals("", MySharedPrefrences.getStringKey(app(), "token"));
        assertEquals("", MySharedPrefrences.getStringKey(app(), "user_emp_id"));
        // The punch stays queued for a later run.
        assertEquals(1, new DatabaseHandler(app()).getClockInUnpostedData().size());
        assertTrue(todaysPunches(2).isEmpty());
    }

    @Test
    public void requestsAreLoggedUploadedThenClearedLocally() throws Exception {
        leaveApp(logIn());
        ZMApplication zm = (ZMApplication) app();
        // The login request was logged locally, with its full URL as the section.
        assertTrue(sections(zm.getAnalyticsDatabase().getAnalyticsUnpostedData()).contains(server.url() + "/api/user/login"));

        runPeriodic("ANALYTICS_SYNC");
        List<String> uploaded = new ArrayList<>();
        // Copies the uploaded logs under the lock and then checks each one outside it.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("request_logs").deepCopy())) {
            JsonObject log = e.getAsJsonObject();
            uploaded.add(log.get("section").getAsString());
            assertEquals("LoginActivity", log.get("page").getAsString());
            // Only the status is kept, not the answer's text.
            assertEquals("200", log.get("event").getAsString());
        }
        assertTrue(uploaded.contains(server.url() + "/api/user/login"));
        // After the upload the local analytics table is empty.
        assertTrue(zm.getAnalyticsDatabase().getAnalyticsUnpostedData().isEmpty());
    }

    @Test
    public void crashIsRecordedForUpload() throws Exception {
        // The exception goes uncaught on its own thread; the test expects it to be stored as the
        // newest analytics row.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("sync state lost");
        }, "crashing-thread");
        worker.start();
        // join makes sure the thread has ended before the table is read.
        worker.join();
        List<AnalyticsPojo> rows = ((ZMApplication) app()).getAnalyticsDatabase().getAnalyticsUnpostedData();
        // The crash is expected as the last row, with the thread's name as its section.
        AnalyticsPojo crash = rows.get(rows.size() - 1);
        assertEquals("crashing-thread", crash.getSection());
        assertTrue(crash.getEvent().contains("IllegalStateException: sync state lost"));
    }

    @Test
    public void pushTokenIsKeptAndSentWithTheLogin() {
        // The push token is stored asynchronously, so the test waits for it first.
        idleUntil("the push token", () -> !MySharedPrefrences.getStringKey(app(), "fcm_token").isEmpty());
        String token = MySharedPrefrences.getStringKey(app(), "fcm_token");
        assertTrue(token.startsWith("host:"));
        logIn();
        // Employee index 1 is Asha, and the copy is taken under the lock.
        JsonObject asha = locked(() -> server.state().getAsJsonArray("employees").get(1).getAsJsonObject().deepCopy());
        assertEquals(token, asha.get("fcm_token").getAsString());
    }

    /** The device finds no address, and meanwhile the server ends the session. */
    @Implements(Geocoder.class)
    public static class SessionEndingGeocoder {
        /**
         * Ends the session of the stored token and finds no address, so the run goes on without
         * one and its next request is refused.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            synchronized (server.state()) {
                server.state().getAsJsonObject("sessions").remove(MySharedPrefrences.getStringKey(app(), "token"));
            }
            return new ArrayList<>();
        }
    }

    private static ActivityController<LoginActivity> logIn() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_user_name)).setText("asha.verma");
        ((EditText) login.get().findViewById(R.id.et_password)).setText("Asha@2024");
        // Once the login succeeds, the dashboard is started.
        login.get().findViewById(R.id.bt_login).performClick();
        nextStarted(DashBoardActivity.class);
        // The controller is returned so that callers can pause and stop the login screen.
        return login;
    }

    /** The user leaves the app; ProcessLifecycleOwner reports it after its 700 ms delay. */
    private static void leaveApp(ActivityController<LoginActivity> login) {
        login.pause().stop();
        // Idling for one second covers the 700 ms delay, after which the app reports that it is no
        // longer in the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(((ZMApplication) app()).isForeground());
    }

    private static List<JsonObject> todaysPunches(int employeeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("punches").deepCopy())) {
            JsonObject p = e.getAsJsonObject();
            // Matches the given employee and today's date in ISO form, as the server stores it.
            if (p.get("employee_id").getAsInt() == employeeId && p.get("date").getAsString().equals(LocalDate.now().toString())) {
                found.add(p);
            }
        }
        return found;
    }

    private static List<String> sections(List<AnalyticsPojo> rows) {
        List<String> sections = new ArrayList<>();
        for (AnalyticsPojo row : rows) {
            sections.add(row.getSection());
        }
        return sections;
    }

    /**
     * The 15-minute period has passed and the system's job scheduler starts the job as SystemJobService does;
     * returns once WorkManager has finished the run. WorkManager's database refuses the main thread.
     */
    private static void runPeriodic(String name) throws Exception {
        WorkManagerImpl wm = WorkManagerImpl.getInstance(app());
        WorkSpecDao dao = wm.getWorkDatabase().workSpecDao();
        // Room refuses to run on the main thread, so every query goes through offMain.
        String id = offMain(() -> dao.getWorkSpecIdAndStatesForName(name).get(0).id);
        // Moving the period start 15 minutes back makes a full period seem to have passed, so the
        // job is due.
        long due = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(15);
        offMain(() -> {
            dao.setPeriodStartTime(id, due);
            return null;
        });
        // Starts the work directly, as SystemJobService would.
        wm.startWork(id);
        // The run is treated as finished once periodStartTime has moved past the value set above.
        idleUntil(name + " to run", () -> offMain(() -> dao.getWorkSpec(id).periodStartTime) > due);
    }

    private static <T> T offMain(Callable<T> task) {
        try {
            // Each call uses a new single-thread executor and blocks until the task has finished;
            // any failure is rethrown wrapped in an IllegalStateException.
            return Executors.newSingleThreadExecutor().submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
