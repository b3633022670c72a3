/*
 * Drives the dashboard's "Me" tab under Robolectric for a logged-in employee and checks what the
 * profile shows and what each of its rows starts: a gallery photo that is cropped and posted, a
 * language switch that restarts the dashboard, feedback sent to the test server, device-setup
 * settings screens, web pages and the auto-punch switch. Most tests begin with openProfile, which
 * polls until the employee id is bound; shownPage and the text overloads then read views from the
 * current navigation destination. Server data is read through locked(...) so the test reads the
 * same state the app's requests changed. The default Locale is JVM-wide, so it is saved per test
 * instance and put back after each test.
 */
package melnedor.com.zimyo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.IntStream;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.CommonWebviewActivity;
import melnedor.com.zimyo.activities.DashBoardActivity;
import melnedor.com.zimyo.services.GeoFencingService;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile ("Me" tab) and what it hosts: photo, language, feedback, device setup, FAQ and privacy pages.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTestBase {

    /**
     * Initialised when JUnit creates the instance for a test, before any language switch runs, so
     * it holds the locale that test started with.
     */
    private final Locale startLocale = Locale.getDefault();

    /**
     * Runs after every test, including failing ones, so a Hindi default left by one test cannot
     * change resource lookups or text comparisons in later tests.
     */
    @After
    public void restoreLocale() {
        // The language switch sets the JVM's default locale, as on a device.
        Locale.setDefault(startLocale);
    }

    /**
     * Checks the header fields, then walks the whole photo path: chooser item 1 starts
     * ACTION_PICK, a RESULT_OK carrying the file URI leads to a crop request, and the cropper's
     * result is handed back before the stored image is compared with the server's copy.
     */
    @Test
    public void profileShowsEmployeeAndNewPhotoReachesServer() throws Exception {
        DashBoardActivity activity = openProfile();
        // The toolbar title carries the employee's full name rather than a fixed screen title.
        assertEquals("Asha Verma", ((Toolbar) activity.findViewById(R.id.header_toolbar)).getTitle().toString());
        assertEquals("Software Engineer", text(activity, R.id.tv_designation));
        assertEquals("Rahul Mehta", text(activity, R.id.tv_manager));
        assertEquals("Head Office, Noida", text(activity, R.id.tv_location_name));
        // Read from shownPage, not the activity, so the margin checked is the profile page's
        // address view.
        assertTrue(((ViewGroup.MarginLayoutParams) shownPage(activity).findViewById(R.id.tv_address).getLayoutParams()).getMarginStart() > 0);

        // A picture from the gallery, red on the left half and blue on the right, cropped and posted as Base64.
        File picture = new File(app().getCacheDir(), "gallery.jpg");
        // The 800x600 JPEG is written to the cache dir; its file URI is what the pick result
        // returns as data.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // For pixel i, i % 800 is its column: columns 0 to 399 are red and 400 to 799 blue;
            // for example i = 1200 is column 400, so blue.
            int[] pixels = IntStream.range(0, 800 * 600).map(i -> i % 800 < 400 ? Color.RED : Color.BLUE).toArray();
            Bitmap.createBitmap(pixels, 800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Granted before the click; the test expects the next activity started for a result to be
        // the ACTION_PICK itself.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.fab_choose_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivityForResult takes the entry off the shadow's queue, so the later
        // call returns the crop request rather than the pick again.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering the pick with RESULT_OK and the file URI is what leads the dashboard to start
        // the cropper.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent cropRequest = shadow.getNextStartedActivityForResult().intent;
        // The cropper is only created; the test uses whatever result code and intent it has set at
        // that point as the crop's answer.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).create().get();
        shadow.receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // The preference is polled because the update arrives asynchronously; startsWith("data:")
        // tells the new image from any earlier value.
        idleUntil("the profile with the new photo", () -> MySharedPrefrences.getStringKey(app(), "profile_img").startsWith("data:"));
        // The logged-in employee is the second record (index 1) of the server's employees array.
        String photo = locked(() -> server.state().getAsJsonArray("employees").get(1).getAsJsonObject().get("user_img").getAsString());
        assertEquals(photo, MySharedPrefrences.getStringKey(app(), "profile_img"));
        // Only the part after the first comma is Base64; a value such as
        // "data:image/jpeg;base64,AAAA" gives "AAAA" to decode.
        byte[] jpeg = Base64.decode(photo.substring(photo.indexOf(',') + 1), Base64.DEFAULT);
        Bitmap stored = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The stored image is 500x500 although the source was 800x600.
        assertEquals(500, stored.getWidth());
        assertEquals(500, stored.getHeight());
        // The centred square keeps both halves; each sample is compared in its top two bits per channel.
        assertEquals(Color.RED & 0xFFC0C0C0, stored.getPixel(100, 250) & 0xFFC0C0C0);
        assertEquals(Color.BLUE & 0xFFC0C0C0, stored.getPixel(400, 250) & 0xFFC0C0C0);
    }

    /**
     * Each switch finishes the dashboard and builds the restarted one, so the returned activity
     * must replace the old reference before any further view lookup.
     */
    @Test
    public void languageSwitchRestartsDashboardOnProfileInHindiThenEnglish() {
        DashBoardActivity activity = openProfile();
        assertEquals("English", text(activity, R.id.tv_language));
        // Hindi is chosen while English is current, so English is the item that must be disabled.
        activity = switchLanguage(activity, R.id.hn, R.id.eng);
        assertEquals("hi", MySharedPrefrences.getStringKey(app(), "language"));
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Compared with the app's own string resource instead of a literal.
        assertEquals(app().getString(R.string.hindi), text(activity, R.id.tv_language));

        // Now Hindi is current and disabled, and English is the choice.
        activity = switchLanguage(activity, R.id.eng, R.id.hn);
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("English", text(activity, R.id.tv_language));
    }

    /** After Hindi is chosen, My Profile and Home show Hindi labels; Home's own menu switches back to English. */
    @Test
    public void hindiLabelsOnProfileAndHomeThenEnglishFromHomeMenu() {
        // The first child of the language row is its label, which comes from resources and so
        // follows the new locale.
        DashBoardActivity activity = switchLanguage(openProfile(), R.id.hn, R.id.eng);
        assertEquals("भाषा", ((TextView) ((ViewGroup) shownPage(activity).findViewById(R.id.ll_language)).getChildAt(0)).getText().toString());
        // Home fills its views asynchronously, so the test waits for the attendance heading before
        // checking the button and tab titles.
        activity.findViewById(R.id.nav_home).performClick();
        idleUntil("Home in Hindi", () -> "उपस्थिति".equals(text(activity, R.id.tv_attadance_heading)));
        assertEquals("क्लॉक इन", text(activity, R.id.bt_clock_in));
        // Bottom-navigation titles are resource strings too, so they follow the locale without
        // their own wait.
        assertEquals("होम", ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu().findItem(R.id.nav_home).getTitle().toString());

        // Home's toolbar menu is inflated later, so the test waits until the English item exists
        // before choosing it.
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        idleUntil("Home's language menu", () -> menu.findItem(R.id.eng) != null);
        menu.performIdentifierAction(R.id.eng, 0);
        assertEquals("en", MySharedPrefrences.getStringKey(app(), "language"));
        // No restarted dashboard is built here; the test only checks the stored language and that
        // this activity finishes.
        assertTrue(activity.isFinishing());
    }

    /** Picks the language in the profile's popup (the current one is disabled) and opens the restarted dashboard. */
    private DashBoardActivity switchLanguage(DashBoardActivity activity, int choice, int current) {
        // Clicking the row shows a popup, which ShadowPopupMenu returns as the latest one.
        activity.findViewById(R.id.ll_language).performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        assertFalse(menu.findItem(current).isEnabled());
        menu.performIdentifierAction(choice, 0);
        assertTrue(activity.isFinishing());
        // The restart intent must carry from_settings = true, and the dashboard built from it must
        // open on nav_me.
        Intent restart = nextStarted(DashBoardActivity.class);
        assertTrue(restart.getBooleanExtra("from_settings", false));
        DashBoardActivity restarted = Robolectric.buildActivity(DashBoardActivity.class, restart).setup().get();
        assertEquals(R.id.nav_me, Navigation.findNavController(restarted, R.id.nav_host_fragment).getCurrentDestination().getId());
        // "MB002" appears only once the restarted profile is bound, so the helper returns a
        // dashboard whose profile is ready.
        idleUntil("the profile", () -> "MB002".equals(text(restarted, R.id.tv_employee_id)));
        return restarted;
    }

    /**
     * Checks that whitespace-only feedback is refused with a toast and never stored, and that real
     * feedback is trimmed, stored under the employee's id and acknowledged by a dialog whose
     * button returns to the profile.
     */
    @Test
    public void feedbackFromProfileReachesServer() {
        DashBoardActivity activity = openProfile();
        activity.findViewById(R.id.ll_feedback).performClick();
        assertEquals(R.id.nav_feedback, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        idleUntil("the feedback page", () -> shownPage(activity) != null && shownPage(activity).findViewById(R.id.etFeedback) != null);
        View page = shownPage(activity);
        // On this page the name field shows the login email.
        assertEquals("asha.verma@meadowbrook.example", ((TextView) page.findViewById(R.id.tv_employee_name)).getText().toString());

        // Blank feedback is not sent.
        ((EditText) page.findViewById(R.id.etFeedback)).setText("   ");
        page.findViewById(R.id.bt_submit_feedback).performClick();
        // "   " is refused, so the text is trimmed before the emptiness check.
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.etFeedback)).setText(" Please add a dark theme ");
        page.findViewById(R.id.bt_submit_feedback).performClick();
        // The reply comes from the server asynchronously, so the test waits for a showing
        // AlertDialog.
        idleUntil("the server's message", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Thank you for your feedback", ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        // Copied under the lock so the assertions read a snapshot the app's requests cannot
        // change.
        JsonArray stored = locked(() -> server.state().getAsJsonArray("feedback").deepCopy());
        // Exactly one entry also proves the blank attempt was not sent.
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getAsJsonObject().get("employee_id").getAsInt());
        assertEquals("Please add a dark theme", stored.get(0).getAsJsonObject().get("feedback").getAsString());
        // Confirming the dialog must navigate back to nav_me.
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil("back on the profile", () -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId() == R.id.nav_me);
    }

    @Test
    public void deviceSetupRowsOpenPowerSaverAndBatterySettings() {
        // A phone whose maker offers an auto-start screen.
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        // Registering the component only in the shadow package manager makes the
        // background-settings row visible and makes its click start exactly that component.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(autoStart);
        DashBoardActivity activity = openProfile();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_background_settings).getVisibility());
        activity.findViewById(R.id.ll_background_settings).performClick();
        assertEquals(autoStart, shadowOf(app()).getNextStartedActivity().getComponent());

        activity.findViewById(R.id.ll_battery_optimization).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The request must name the app's own package as a "package:" URI.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:melnedor.com.zimyo", request.getDataString());
        // A RESULT_CANCELED answer with no data must set battery_denied in preferences.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(MySharedPrefrences.getBooleanKey(app(), "battery_denied"));
    }

    /**
     * Checks the FAQ and privacy rows and a server-supplied drawer entry, each opening
     * CommonWebviewActivity with the expected title and URL.
     */
    @Test
    public void faqPrivacyAndWebModulesOpenTheirPages() throws Exception {
        DashBoardActivity activity = openProfile();
        assertPage(activity, R.id.ll_faq, activity.getString(R.string.troubleshoot), "file:///android_asset/faq.html");
        // AssetManager.open throws if the file is absent, so this proves the FAQ URL points at a
        // real asset.
        app().getAssets().open("faq.html").close();
        assertPage(activity, R.id.ll_privacy, activity.getString(R.string.privacy_policy), "https://www.hrapp.example/privacy");

        Menu drawer = ((NavigationView) activity.findViewById(R.id.right_nav)).getMenu();
        // Server-supplied entries arrive after the dashboard loads; more than one item means they
        // are present.
        idleUntil("the server's menu", () -> drawer.size() > 1);
        // 11 is the id of a menu entry from the server data, whose page is the expense module.
        drawer.performIdentifierAction(11, 0);
        assertPage(nextStarted(CommonWebviewActivity.class), activity.getString(R.string.expense),
                CommonWebviewActivity.BASE_URL + "expense?token=" + Constants.TOKEN);
        // The token in the web URL is the same one stored in preferences.
        assertEquals(MySharedPrefrences.getStringKey(app(), "token"), Constants.TOKEN);
    }

    /** Auto punch turned on before the service has stored its geofences as added is not undone when the dashboard resumes. */
    @Test
    public void autoPunchTurnedOnIsNotRemovedWhenTheDashboardResumes() {
        // Location permissions and one office landmark are set up before the dashboard starts; the
        // landmark map is static, so finally clears it for later tests.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        Constants.BAY_AREA_LANDMARKS.put("office", new LatLng(28.5355, 77.3910));
        try {
            // The controller is kept so the test can pause and resume the same dashboard.
            ActivityController<DashBoardActivity> dashboard = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup();
            DashBoardActivity activity = dashboard.get();
            activity.findViewById(R.id.nav_me).performClick();
            idleUntil("the profile", () -> "MB002".equals(text(activity, R.id.tv_employee_id)));
            shownPage(activity).findViewById(R.id.sw_auto_punch).performClick();
            // Pausing and resuming drives the dashboard's resume path, which must not send a
            // removal for the switch just turned on.
            dashboard.pause().resume();

            // Status 1 from the dashboard as it opened and from the switch, and no status 2.
            List<Integer> sent = new ArrayList<>();
            // getNextStartedService returns null once the queue is empty; only GeoFencingService
            // intents are counted, and a missing STATUS reads as 0 and fails the comparison.
            for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
                if (new ComponentName(app(), GeoFencingService.class).equals(i.getComponent())) {
                    sent.add(i.getIntExtra(GeoFencingService.STATUS, 0));
                }
            }
            assertEquals(List.of(1, 1), sent);
        } finally {
            Constants.BAY_AREA_LANDMARKS.clear();
        }
    }

    /**
     * Clicks a profile row, then builds the web activity from the intent the click started.
     */
    private static void assertPage(DashBoardActivity activity, int row, String title, String url) {
        activity.findViewById(row).performClick();
        assertPage(nextStarted(CommonWebviewActivity.class), title, url);
    }

    /**
     * setup runs the activity to resume, so the WebView has loaded the URL the shadow reports.
     */
    private static void assertPage(Intent intent, String title, String url) {
        CommonWebviewActivity page = Robolectric.buildActivity(CommonWebviewActivity.class, intent).setup().get();
        assertEquals(title, text(page, R.id.tv_toolbar_header_name));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_common)).getLastLoadedUrl());
    }

    /** Asha's dashboard with the "Me" tab open and her profile loaded. */
    private static DashBoardActivity openProfile() {
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup().get();
        activity.findViewById(R.id.nav_me).performClick();
        // text returns "" until the page exists, so this poll cannot throw before the profile is
        // shown.
        idleUntil("the profile", () -> "MB002".equals(text(activity, R.id.tv_employee_id)));
        return activity;
    }

    /** The view of the dashboard's current tab or page (the drawer has views of the same ids). */
    private static View shownPage(DashBoardActivity activity) {
        // The nav host's primary navigation fragment is the current destination; it is null until
        // navigation has settled, which callers treat as not shown.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return shown == null ? null : shown.getView();
    }

    /**
     * A DashBoardActivity argument picks this more specific overload, so dashboard lookups stay
     * inside the shown page, not the drawer.
     */
    private static String text(DashBoardActivity activity, int id) {
        return text(shownPage(activity), id);
    }

    /**
     * Other activities, such as the web page, are searched through their whole decor view.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The text of the view, or "" while the page is not shown yet. */
    private static String text(View root, int id) {
        // A null root or a missing view gives "", so polling predicates can run before the page is
        // laid out.
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
