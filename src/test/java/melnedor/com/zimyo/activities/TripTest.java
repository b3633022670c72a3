/*
 * Drives trips end to end: starting, tracking and ending one from the trip screen, resuming after
 * a reboot, a killed service or a dashboard prompt, one's own trip history, the manager's team
 * map, and planning stops for a reportee. tripScreen builds DistanceTrackActivity and
 * LocationService by hand, in the order the system would. It keeps the service controller in a
 * field that endProcess destroys after each test. Positions come from drive, which moves the main
 * looper's clock three minutes before each fix, and results are read back from deep copies of the
 * server's JSON state. storedTrip seeds a running trip in shared preferences and the local
 * database, as the trip screen would store it.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.pojos.LatLngSave;
import melnedor.com.zimyo.services.LocationService;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

import standin.device.ShadowGeocoderStandIn;
import standin.gms.GmsStandIn;

public class TripTest extends AppTestBase {

    /**
     * Controller of the LocationService built by the latest tripScreen call. A second call
     * replaces it, and endProcess destroys the one held at the end.
     */
    private ServiceController<LocationService> service;

    @Test
    public void startTrackAndEndATripFromAttendance() throws Exception {
        // Clocked in first, so the start button goes on to start a trip.
        punchedInToday(2, "09:00:00");
        DashBoardActivity dashboard = dashboard("asha.verma", "Asha@2024");
        // This fix, sent before the tap, becomes the trip's start point checked below.
        GmsStandIn.sendLocation(28.6280, 77.3649);
        attendance(dashboard).findViewById(R.id.bt_trip_start).performClick();
        DistanceTrackActivity screen = tripScreen(nextStarted(DistanceTrackActivity.class)).get();
        // trip() returns a copy, so this object does not follow later changes; the waits below
        // call trip again.
        JsonObject serverTrip = trip(105);
        assertEquals("Running", serverTrip.get("status").getAsString());
        // Title of the service's last foreground notification while the trip runs.
        assertEquals(app().getString(R.string.trip_in_progress),
                shadowOf(service.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(28.6280, serverTrip.getAsJsonObject("start").get("lat").getAsDouble(), 1e-9);

        // Positions while the trip runs reach the stand-in as the path of this trip.
        drive(28.6300, 77.3650);
        drive(28.6400, 77.3700);
        // Two path entries, one for each drive.
        idleUntil("the posted positions", () -> trip(105).getAsJsonArray("path").size() == 2);
        assertEquals(28.6400, trip(105).getAsJsonArray("path").get(1).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        // The screen's distance and line start at the trip's start point.
        assertEquals("1.43 km", ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString());
        assertEquals(new LatLng(28.6280, 77.3649), GmsStandIn.lastMap().polylines.get(0).getPoints().get(0));

        // Logout is refused while the trip runs.
        drawer(dashboard, "Logout");
        // The same alert reader SessionTest uses, applied here to the dashboard's alert.
        assertEquals(app().getString(R.string.trip_is_running), SessionTest.dialogMessage());

        screen.findViewById(R.id.bt_end_trip).performClick();
        idleUntil("the trip to end", () -> trip(105).get("status").getAsString().equals("Completed"));
        // Straight lines start -> first -> second position.
        assertEquals(1.43, trip(105).get("distance_km").getAsDouble(), 0.01);
        assertEquals(3, trip(105).getAsJsonArray("route").size());
        // The static isLogging flag going false marks the end of logging.
        idleUntil("the service to stop logging", () -> !LocationService.isLogging);
        // The stored trip id is emptied once the trip ends.
        assertEquals("", MySharedPrefrences.getStringKey(app(), "trip id"));
        assertTrue(screen.isFinishing());

        // The trip's map picture, sent with its end, opens from her trip history.
        RecyclerView list = attendance(dashboard).findViewById(R.id.rv_checkin_list);
        // Two rows now: the completed trip that myTripHistoryOpensTheRouteMap finds alone, plus
        // this one.
        idleUntil("the trip history", () -> list.getChildCount() == 2);
        // The first row is the trip just ended, as the URL below shows.
        list.getChildAt(0).performClick();
        NavController nav = Navigation.findNavController(list);
        assertEquals(R.id.imageFragment, nav.getCurrentDestination().getId());
        String url = nav.getCurrentBackStackEntry().getArguments().getString("url");
        assertEquals(server.url() + "/files/trips/105.jpg", url);
        // The URL is actually fetched. ImageIO.read returns null for data no reader can decode, so
        // this checks that the server serves a real image.
        assertNotNull(ImageIO.read(new URL(url)));
    }

    @Test
    public void myTripHistoryOpensTheRouteMap() {
        DashBoardActivity dashboard = dashboard("asha.verma", "Asha@2024");
        AttandanceSummaryActivity attendance = attendance(dashboard);
        RecyclerView list = attendance.findViewById(R.id.rv_checkin_list);
        // One row only, although the server also holds a running trip.
        idleUntil("the trip history", () -> list.getChildCount() == 1);
        // Her one completed trip; the running one is not history yet.
        View row = list.getChildAt(0);
        // The distance is shown with two decimals and a km unit.
        assertEquals("6.80 km", ((TextView) row.findViewById(R.id.tvDistance)).getText().toString());

        row.performClick();
        // The navigation host is looked up on the activity by id; the first test finds it from the
        // list view instead.
        NavController nav = Navigation.findNavController(attendance, R.id.nav_host_fragment);
        assertEquals(R.id.imageFragment, nav.getCurrentDestination().getId());
        assertEquals(server.url() + "/files/trips/101.jpg",
                nav.getCurrentBackStackEntry().getArguments().getString("url"));
    }

    @Test
    public void managerSeesTheTeamOnTheMapAndTheirTripsOfToday() {
        DashBoardActivity dashboard = dashboard("rahul.mehta", "Manager@123");
        drawer(dashboard, "TrackYourTeamFragment");
        Intent track = nextStarted(TrackYourTeamActivity.class);
        TrackYourTeamActivity team;
        // The network answers after the map is ready, as on a device (the screen asks for both at once).
        synchronized (server.state()) {
            // The monitor is released only after setup() returns, so code synchronized on the
            // state cannot answer before the map is ready.
            team = Robolectric.buildActivity(TrackYourTeamActivity.class, track).setup().get();
        }
        // The list belongs to the map built last. It keeps filling after this line, so the wait
        // rereads its size.
        List<MarkerOptions> markers = GmsStandIn.lastMap().markers;
        // Four markers: the two reportees plus the offices.
        idleUntil("the team's markers", () -> markers.size() == 4);
        // Each reportee at the last position of their latest trip (the offices are added too).
        Map<String, LatLng> members = new HashMap<>();
        for (MarkerOptions m : markers) {
            // Keyed by snippet; a second marker with the same snippet would replace the first.
            members.put(m.getSnippet(), m.getPosition());
        }
        assertEquals(new LatLng(28.5450, 77.3800), members.get("Asha Verma"));
        assertEquals(new LatLng(18.5679, 73.7714), members.get("Vikram Rao"));

        team.findViewById(R.id.iv_trip_history).performClick();
        ShowEmployeeLocationHistory history = Robolectric.buildActivity(ShowEmployeeLocationHistory.class,
                nextStarted(ShowEmployeeLocationHistory.class)).setup().get();
        RecyclerView trips = history.findViewById(R.id.rv_trips_history);
        // A single row for today's team trips.
        idleUntil("today's team trips", () -> trips.getChildCount() == 1);
        assertEquals("Vikram Rao", ((TextView) trips.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The distance is shown as a bare number, without a unit.
        assertEquals("9.45", ((TextView) trips.getChildAt(0).findViewById(R.id.tv_travel_distance)).getText().toString());

        // A day picked from the date text still shows as dd-MM-yyyy.
        TextView date = history.findViewById(R.id.tv_selected_date);
        date.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the picker's result reaches the text before it is read.
        // Confirming without a change keeps today.
        shadowOf(Looper.getMainLooper()).idle();
        // Today's date in dd-MM-yyyy with the English locale.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()), date.getText().toString());
    }

    @Test
    public void rebootResumesTheRunningTripAndKeepsAJumpOutOfTheTrack() {
        // Logs in and leaves, so the trip screen has to be started by the app itself.
        signedInAndLeft("asha.verma", "Asha@2024");
        // Trip 104, stored on the device as started one hour ago.
        storedTrip(104, 60 * 60 * 1000L);

        // The boot broadcast leads the app to start the trip screen again.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        DistanceTrackActivity screen = tripScreen(nextStarted(DistanceTrackActivity.class)).get();

        drive(28.5500, 77.3750);
        // The resumed trip posts under its stored id, 104.
        idleUntil("the position of the resumed trip", () -> trip(104).getAsJsonArray("path").size() == 2);
        assertEquals(28.5500, trip(104).getAsJsonArray("path").get(1).getAsJsonObject().get("lat").getAsDouble(), 1e-9);
        // The screen counts from the trip's stored start point.
        assertEquals("2.24 km", ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString());

        // 39 km in three minutes: the filter sets it aside.
        drive(28.9000, 77.3750);
        // The distance is unchanged after the rejected fix.
        assertEquals("2.24 km", ((TextView) screen.findViewById(R.id.tv_distance)).getText().toString());
        // The line keeps two points: the stored start and the one accepted fix.
        assertEquals(2, GmsStandIn.lastMap().polylines.get(0).getPoints().size());
    }

    @Test
    public void killedTripServiceIsReopenedByItsAlarmAndLogsTheSameTrip() {
        signedInAndLeft("asha.verma", "Asha@2024");
        storedTrip(104, 60 * 60 * 1000L);
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The screen goes to the background while the service keeps running.
        tripScreen(nextStarted(DistanceTrackActivity.class)).pause().stop();
        // One second passes on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The app is left and the system stops the service mid-trip; its broadcast reaches the app's
        // receiver, which reopens the trip screen, and so does the alarm it leaves.
        service.destroy();
        // The trip's wake lock goes with the service.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // First reopening of the trip screen, caused by the broadcast.
        nextStarted(DistanceTrackActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        // Fires the earliest scheduled alarm, which opens the trip screen again.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // A new service controller replaces the destroyed one in the field.
        tripScreen(nextStarted(DistanceTrackActivity.class));

        drive(28.5500, 77.3750);
        idleUntil("the position after the restart", () -> trip(104).getAsJsonArray("path").size() == 2);
        // Taken once: the destroyed service takes no more positions.
        assertEquals(2, GmsStandIn.lastMap().polylines.get(0).getPoints().size());
    }

    @Test
    public void tripResumedFromTheDashboardEndsItselfTwelveHoursAfterItsStart() {
        Intent intent = loginAs("asha.verma", "Asha@2024");
        // 43,200,000 ms minus 20,000 ms: started 20 seconds short of 12 hours, so a resume is
        // still offered.
        storedTrip(104, 12 * 60 * 60 * 1000L - 20000);
        open(intent);
        // resumeDialog must find the dialog here, or this line throws.
        resumeDialog().findViewById(R.id.bt_trip_resume).performClick();
        ActivityController<DistanceTrackActivity> screen = tripScreen(nextStarted(DistanceTrackActivity.class));

        // The service's timer asks the trip screen to end the trip.
        Intent end = nextStarted(DistanceTrackActivity.class);
        assertTrue(end.getBooleanExtra("end_trip", false));
        // Delivered to the running screen through newIntent instead of building a new screen.
        screen.newIntent(end);
        idleUntil("the trip to end", () -> trip(104).get("status").getAsString().equals("Completed"));
        idleUntil("the service to stop logging", () -> !LocationService.isLogging);
    }

    @Test
    public void noResumeOfferedForATripStartedOverTwelveHoursAgoNorStartWithoutClockIn() {
        Intent intent = loginAs("asha.verma", "Asha@2024");
        // 13 hours ago, one hour past the 12-hour limit.
        storedTrip(104, 13 * 60 * 60 * 1000L);
        DashBoardActivity dashboard = open(intent);
        // No resume dialog is shown.
        assertNull(resumeDialog());

        AttandanceSummaryActivity attendance = attendance(dashboard);
        Button button = attendance.findViewById(R.id.bt_trip_start);
        // The button offers a new start, not the stored trip.
        assertEquals(app().getString(R.string.trip_start), button.getText().toString());
        // Trips need a clock-in at this company, and she has not clocked in today.
        button.performClick();
        assertEquals(app().getString(R.string.you_didnt_clock_in), SessionTest.dialogMessage());
        // The refusal starts no screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void tripStartedADayAgoIsNotOfferedForResumeInTheAttendance() {
        Intent intent = loginAs("asha.verma", "Asha@2024");
        // 30 hours ago, more than a day.
        storedTrip(104, 30 * 60 * 60 * 1000L);
        DashBoardActivity dashboard = open(intent);
        assertNull(resumeDialog());
        Button button = attendance(dashboard).findViewById(R.id.bt_trip_start);
        assertEquals(app().getString(R.string.trip_start), button.getText().toString());
    }

    @Test
    public void managerPlansATripStopForATeamMember() {
        loginAs("rahul.mehta", "Manager@123");
        // Registers one geocoder result for this address; the search for "baner" below must find
        // it.
        ShadowGeocoderStandIn.addPlace("Baner Road, Baner, Pune", 18.5590, 73.7868);
        // Nothing in the app opens the planner; it starts here as the screen would be opened.
        SelectEmployeeActivity select = Robolectric.buildActivity(SelectEmployeeActivity.class).setup().get();
        RecyclerView members = select.findViewById(R.id.rv_members);
        // Two team members are listed.
        idleUntil("his team", () -> members.getChildCount() == 2);
        select.findViewById(R.id.et_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker's date, today, is applied before a member is picked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < members.getChildCount(); i++) {
            // Only the row with employee code MB003 is clicked.
            if (((TextView) members.getChildAt(i).findViewById(R.id.tv_emp_code)).getText().toString().equals("MB003")) {
                members.getChildAt(i).performClick();
            }
        }
        Intent pick = nextStarted(LocationPickActivity.class);
        // That row carries employee id 3.
        assertEquals(3, pick.getIntExtra(LocationPickActivity.Companion.getEMPLOYEE_ID(), 0));

        LocationPickActivity screen = Robolectric.buildActivity(LocationPickActivity.class, pick).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("baner");
        screen.findViewById(R.id.btn_search).performClick();
        RecyclerView found = screen.findViewById(R.id.rv_address);
        // Exactly one address is found.
        idleUntil("the search result", () -> found.getChildCount() == 1);
        found.getChildAt(0).performClick();
        screen.findViewById(R.id.btn_add).performClick();
        screen.findViewById(R.id.btn_done).performClick();
        // Done closes the screen once the stop is saved.
        idleUntil("the screen to close", screen::isFinishing);

        // Reads the first entry of trip_locations, so the list is expected to start empty.
        JsonObject stop = locked(() -> server.state().getAsJsonArray("trip_locations").get(0).getAsJsonObject().deepCopy());
        assertEquals(3, stop.get("employee_id").getAsInt());
        // The date is stored as yyyy-MM-dd for today.
        assertEquals(LocalDate.now().toString(), stop.get("date").getAsString());
        assertEquals("Baner Road, Baner, Pune", stop.get("place").getAsString());
        assertEquals(18.5590, stop.get("lat").getAsDouble(), 1e-9);
    }

    @Test
    public void plannerShowsTheStopsAlreadySavedForTheMember() {
        loginAs("rahul.mehta", "Manager@123");
        JsonObject saved = new JsonObject();
        saved.addProperty("id", 1);
        saved.addProperty("employee_id", 3);
        saved.addProperty("date", LocalDate.now().toString());
        saved.addProperty("lat", 18.5590);
        saved.addProperty("lng", 73.7868);
        saved.addProperty("place", "Baner Road, Baner, Pune");
        saved.addProperty("created_by", 1);
        synchronized (server.state()) {
            // Appended while holding the state's monitor.
            server.state().getAsJsonArray("trip_locations").add(saved);
        }
        Intent pick = new Intent(app(), LocationPickActivity.class)
                .putExtra(LocationPickActivity.Companion.getEMPLOYEE_ID(), 3)
                .putExtra(LocationPickActivity.Companion.getDATE(), new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        LocationPickActivity screen = Robolectric.buildActivity(LocationPickActivity.class, pick).setup().get();
        RecyclerView stops = screen.findViewById(R.id.rv_selected_location);
        // One row, for the saved stop.
        idleUntil("the saved stop", () -> stops.getChildCount() == 1);
        assertEquals("Baner Road, Baner, Pune", ((TextView) stops.getChildAt(0).findViewById(R.id.tvHeading)).getText().toString());
    }

    private static DashBoardActivity dashboard(String user, String password) {
        // Logs in and opens the dashboard from the returned intent.
        return open(loginAs(user, password));
    }

    /** The dashboard with location granted and the app exempted from battery optimisation, once the server's menu is in. */
    private static DashBoardActivity open(Intent intent) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app().getPackageName(), true);
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, intent).setup().get();
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.right_nav)).getMenu();
        // The menu is ready once it holds more than one entry.
        idleUntil("the server's menu", () -> menu.size() > 1);
        return dashboard;
    }

    /** The dashboard's "resume or end your trip" dialog, if shown. */
    private static Dialog resumeDialog() {
        // Searches every dialog shown so far and returns the first that is still showing and has a
        // resume button; returns null when there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.bt_trip_resume) != null) {
                return d;
            }
        }
        return null;
    }

    private static void drawer(DashBoardActivity dashboard, String action) {
        // The item id is found in the server's menus by its action and run on the drawer menu. An
        // action that is not listed does nothing, so the failure then shows up in a later wait or
        // assertion.
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.right_nav)).getMenu();
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("menus").deepCopy())) {
            if (e.getAsJsonObject().get("action").getAsString().equals(action)) {
                menu.performIdentifierAction(e.getAsJsonObject().get("id").getAsInt(), 0);
                return;
            }
        }
    }

    /** Drawer -> Attendance, whose second tab is the trip history. */
    private static AttandanceSummaryActivity attendance(DashBoardActivity dashboard) {
        // The attendance entry of the drawer starts the screen, which is then built from that
        // intent.
        drawer(dashboard, "AttendanceFragment");
        return Robolectric.buildActivity(AttandanceSummaryActivity.class, nextStarted(AttandanceSummaryActivity.class)).setup().get();
    }

    /**
     * The trip screen, with LocationService run as the system runs it: created after the screen's onCreate binds to it,
     * then given the screen's startService (not its binding) once the trip is started or resumed.
     */
    private ActivityController<DistanceTrackActivity> tripScreen(Intent intent) {
        // A fresh controller; its service object exists before the screen's onCreate runs.
        service = Robolectric.buildService(LocationService.class);
        // Binding to LocationService is answered with this service's own binder, so the screen's
        // binding in onCreate connects to it.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), LocationService.class),
                service.get().onBind(null));
        ActivityController<DistanceTrackActivity> screen = Robolectric.buildActivity(DistanceTrackActivity.class, intent).create();
        service.create();
        // The rest of the screen's lifecycle, up to top resumed.
        screen.start().postCreate(null).resume().visible().topActivityResumed(true);
        // A single-slot array, so the lambda can store the intent it finds.
        Intent[] started = new Intent[1];
        idleUntil("the screen to start the service", () -> {
            Intent i;
            // Drains every started-service intent and keeps the last one with the LOGGING extra;
            // the others are discarded.
            while ((i = shadowOf(app()).getNextStartedService()) != null) {
                if (i.hasExtra(LocationService.LOGGING)) {
                    started[0] = i;
                }
            }
            return started[0] != null;
        });
        // Delivers that intent to the service as a start command with flags 0 and start id 1.
        service.withIntent(started[0]).startCommand(0, 1);
        return screen;
    }

    /** Logs in through the login screen and leaves the app, which goes to the background. */
    private static void signedInAndLeft(String user, String password) {
        // Only fine location is granted.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_user_name)).setText(user);
        ((EditText) login.get().findViewById(R.id.et_password)).setText(password);
        login.get().findViewById(R.id.bt_login).performClick();
        // Waits for the dashboard to be started but does not build it.
        nextStarted(DashBoardActivity.class);
        // The login screen runs through to destroy, leaving no screen in the foreground.
        login.pause().stop().destroy();
        // One second passes on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A trip the app keeps on the device, as the trip screen stores it: id, start time, running flag and start point. */
    private static void storedTrip(int id, long startedAgo) {
        // Start time in epoch milliseconds: storedTrip(104, 3600000) gives now minus one hour.
        long start = System.currentTimeMillis() - startedAgo;
        MySharedPrefrences.setKey(app(), "trip id", String.valueOf(id));
        // The same instant, stored as yyyy-MM-dd HH:mm:ss text.
        MySharedPrefrences.setKey(app(), "current time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(start)));
        MySharedPrefrences.setKey(app(), "is_trip_start", true);
        LatLngSave point = new LatLngSave();
        point.setLat(28.5355);
        point.setLng(77.3910);
        // The start point is marked as uploaded.
        point.setIsupLoaded(1);
        // The point's time is the start instant, as millisecond text.
        point.setDateTime(String.valueOf(start));
        point.setTripId(id);
        new DatabaseHandler(app()).insertLatLngData(point);
    }

    private static JsonObject trip(int id) {
        // Searches a deep copy of the trips array, so the object returned is a snapshot; returns
        // null when no trip has that id.
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("trips").deepCopy())) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The service goes with the process at the end of each test. */
    @After
    public void endProcess() {
        if (service != null) {
            // Destroys the service from the last tripScreen call.
            service.destroy();
        }
        // The static flag is cleared so a later test does not begin with logging on.
        LocationService.isLogging = false;
    }

    /** Three minutes later, a fix at the given place. */
    private static void drive(double lat, double lng) {
        // The main looper's clock moves three minutes first, so each fix comes later in time; the
        // reboot test's 39 km jump is judged over this three-minute gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        GmsStandIn.sendLocation(lat, lng);
    }
}
