package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.database.DatabaseHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.camera.CameraStandIn;
import standin.camera.ShadowCameraImageReader;
import standin.gms.GmsStandIn;

/**
 * Face clock-in from Home's selfie tile: the first visit enrols the face of the employee's profile
 * photo (served by the stand-in), later visits recognize the face the camera sees and post the punch.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowCameraImageReader.class)
public class FaceClockInTest extends AppTestBase {

    private static final double OFFICE_LAT = 28.5355, OFFICE_LNG = 77.3910;

    /** The screen in punch mode that the enrolment opens when it is done. */
    private Intent reopened;

    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void device() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CameraStandIn.addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, 270, new Size(1280, 720), new Size(640, 480));
        GmsStandIn.sendLocation(OFFICE_LAT, OFFICE_LNG);
        // Android creates the manifest's content providers when the app starts; Robolectric does not.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "melnedor.com.zimyo.mlkitinitprovider");
        // Glide is a static singleton: the profile photo it still holds from an earlier test would come back
        // inside onCreate, before onResume sizes the bitmaps the enrolment reads, so a blank face is enrolled.
        Glide.tearDown();
    }

    /** ML Kit's context is a static singleton, so it is cleared after each test, as FirebaseApp is. */
    @After
    public void resetMlKit() throws Exception {
        TimeZone.setDefault(zone);
        for (Field f : MlKitContext.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == MlKitContext.class) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    @Test
    public void enrolsProfilePhotoThenRecognizedFacePunchesIn() throws IOException {
        // A device whose date is not UTC's, where a punch in needs today's health declaration.
        TimeZone.setDefault(TimeZone.getTimeZone(LocalTime.now(ZoneOffset.UTC).getHour() < 11 ? "GMT-12:00" : "GMT+14:00"));
        server.reset();
        locked(() -> {
            server.state().getAsJsonObject("company").getAsJsonObject("flags").addProperty("is_health_status_required", true);
            JsonObject health = new JsonObject();
            health.addProperty("id", 99);
            health.addProperty("employee_id", 2);
            health.addProperty("date", LocalDate.now().toString());
            health.addProperty("time", "00:05:00");
            health.addProperty("body_temperature", 98.4);
            health.addProperty("zone", "Green");
            server.state().getAsJsonArray("health").add(health);
            return null;
        });
        DashBoardActivity home = enrolFromHome();

        // Later: the tile opens the camera in punch mode with the face read back from the database.
        home.findViewById(R.id.tvSelfie).performClick();
        Intent intent = nextStarted(DetectorActivity.class);
        assertFalse(intent.getBooleanExtra(DetectorActivity.IS_ADD, true));
        DetectorActivity screen = openCamera(intent);
        CameraStandIn.showFrame(scene(photo(), 1.6f));

        idleUntil("the punch to reach the server", () -> todaysPunch(2) != null);
        assertEquals("28.5355", todaysPunch(2).get("lat").getAsString());
        idleUntil("the screen to close", screen::isFinishing);
    }

    @Test
    public void differentFaceIsNotRecognizedAndNoPunchIsSent() {
        enrolFromHome();
        // The enrolment reopens the screen in punch mode.
        DetectorActivity screen = openCamera(reopened);
        Bitmap stranger = BitmapFactory.decodeStream(getClass().getResourceAsStream("/faces/stranger.png"));

        // After more than 20 unrecognised frames the manual punch buttons appear.
        for (int i = 0; i <= 20; i++) {
            CameraStandIn.showFrame(scene(stranger, 1.5f));
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_clockin).getVisibility());
        assertNull(todaysPunch(2));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusedMockLocationLetsTheNextLookPunch() throws IOException {
        enrolFromHome();
        openCamera(reopened);
        Location mock = new Location(LocationManager.GPS_PROVIDER);
        mock.setMock(true);
        Constants.currentLocation.setValue(mock);
        CameraStandIn.showFrame(scene(photo(), 1.6f));
        assertNull(todaysPunch(2));

        // The same face may punch again 5 s later, now from a real fix.
        Constants.currentLocation.setValue(GmsStandIn.sendLocation(OFFICE_LAT, OFFICE_LNG));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CameraStandIn.showFrame(scene(photo(), 1.6f));
        idleUntil("the punch to reach the server", () -> todaysPunch(2) != null);
    }

    @Test
    public void punchLostOnTheWayIsKeptForTheSync() throws Exception {
        enrolFromHome();
        DetectorActivity screen = openCamera(reopened);
        // The server drops out of reach, as on a network drop; the next test starts a new one.
        server.stop();
        server = null;
        CameraStandIn.showFrame(scene(photo(), 1.6f));

        idleUntil("the screen to close", screen::isFinishing);
        assertEquals(app().getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("punch in", new DatabaseHandler(app()).getClockInUnpostedData().get(0).getPUNCH_TYPE());
    }

    /** Punches queued yesterday are replayed as the screen opens, one accepted and one refused; it stays open for today's. */
    @Test
    public void queuedPunchesReplayedLeaveTheScreenOpen() {
        enrolFromHome();
        queuePunch("punch in", LocalDate.now().minusDays(1) + " 19:00:00", OFFICE_LAT, OFFICE_LNG);
        queuePunch("punch in", LocalDate.now().minusDays(1) + " 19:05:00", OFFICE_LAT, OFFICE_LNG);
        DetectorActivity screen = openCamera(reopened);

        assertEquals("You are already clocked in", SessionTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }

    /** Logs in, taps Home's selfie tile and lets the enrolment screen register the profile photo's face. */
    private DashBoardActivity enrolFromHome() {
        DashBoardActivity home = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup().get();
        idleUntil("the home screen", () -> home.findViewById(R.id.tvSelfie) != null);
        home.findViewById(R.id.tvSelfie).performClick();
        Intent intent = nextStarted(DetectorActivity.class);
        assertTrue(intent.getBooleanExtra(DetectorActivity.IS_ADD, false));
        Robolectric.buildActivity(DetectorActivity.class, intent).setup();
        reopened = nextStarted(DetectorActivity.class);
        assertEquals(1, new DatabaseHandler(app()).getEntry().size());
        return home;
    }

    /** Starts the screen, waits for today's punch status and gives the preview its surface. */
    private static DetectorActivity openCamera(Intent intent) {
        DetectorActivity screen = Robolectric.buildActivity(DetectorActivity.class, intent).setup().get();
        idleUntil("today's punch status", () -> ((TextView) screen.findViewById(R.id.tv_clock_in_time)).length() > 0);
        CameraStandIn.surfaceReady(screen);
        idleUntil("the camera to stream", CameraStandIn::streaming);
        return screen;
    }

    private static JsonObject todaysPunch(int employeeId) {
        for (JsonElement e : locked(() -> server.state().getAsJsonArray("punches").deepCopy())) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("employee_id").getAsInt() == employeeId && p.get("date").getAsString().equals(LocalDate.now().toString())) {
                return p;
            }
        }
        return null;
    }

    /** Asha's profile photo, as the stand-in serves it. */
    private static Bitmap photo() throws IOException {
        try (FileInputStream in = new FileInputStream("stubs/server/files/people/mb002.png")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** What the front camera sees: the picture at the given scale in the middle, on its own background. */
    private static Bitmap scene(Bitmap face, float scale) {
        Bitmap scene = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scene);
        canvas.drawColor(face.getPixel(0, 0));
        Matrix matrix = new Matrix();
        matrix.postTranslate(-face.getWidth() / 2f, -face.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(240, 320);
        canvas.drawBitmap(face, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scene;
    }
}
