/*
 * One test starts the splash as on a first install and follows it into the intro pager up to the
 * auto-start settings screen, then starts the splash again to check that later starts open only
 * the login screen. The other seeds the dashboard's open counter in shared preferences and builds
 * the dashboard three times with one login intent. After each build it scans the shown
 * BottomSheetDialogs for the rating sheet.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.AppConstant;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The intro on the first run with the phone's auto-start settings, and the rating sheet of the dashboard. */
public class OnboardingTest extends AppTestBase {

    @Test
    public void firstRunIntroEndsInAutoStartSettings() {
        // Registering this component with the package manager makes it resolvable, so the intro's
        // last button can start it.
        ComponentName autoStart = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(autoStart);
        Robolectric.buildActivity(SplashActivity.class).setup();
        FirstVisitActivity intro = Robolectric.buildActivity(FirstVisitActivity.class, nextStarted(FirstVisitActivity.class)).setup().get();
        ViewPager pager = intro.findViewById(R.id.pager);
        // Three slides on the first run; index 2 is the last one.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.btn_go).getVisibility());
        // On the last slide the go button replaces the skip row.
        assertEquals(View.GONE, intro.findViewById(R.id.ll_skip).getVisibility());
        intro.findViewById(R.id.btn_go).performClick();
        assertEquals(autoStart, shadowOf(app()).getNextStartedActivity().getComponent());

        // Later starts go to the login alone; the intro, opened again, has the returning slides.
        shadowOf(app()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(LoginActivity.class);
        // The login is the only screen the second splash started.
        assertNull(shadowOf(app()).getNextStartedActivity());
        FirstVisitActivity again = Robolectric.buildActivity(FirstVisitActivity.class).setup().get();
        // Opened again after the first run, the intro has five slides instead of three.
        assertEquals(5, ((ViewPager) again.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void ratingSheetOnEveryTenthDashboardUntilRated() {
        Intent dashboard = loginAs("asha.verma", "Asha@2024");
        // With 9 stored, the first dashboard below shows no sheet and the next one, the tenth,
        // does.
        MySharedPrefrences.setKey(app(), AppConstant.Rating_count, 9);
        Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup();
        assertNull(ratingSheet());

        DashBoardActivity tenth = Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup().get();
        ratingSheet().findViewById(R.id.bt_rate_now).performClick();
        Intent store = shadowOf(tenth).getNextStartedActivity();
        // The dashboard may have started other activities first; this skips to the first
        // ACTION_VIEW and throws if none was queued.
        while (!Intent.ACTION_VIEW.equals(store.getAction())) {
            store = shadowOf(tenth).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate button opens the market details page for this app's own package.
        assertEquals("market://details?id=" + app().getPackageName(), store.getDataString());
        // Tapping rate also dismisses the sheet.
        assertNull(ratingSheet());

        Robolectric.buildActivity(DashBoardActivity.class, dashboard).setup();
        // Once rated, a later dashboard shows no sheet.
        assertNull(ratingSheet());
    }

    private static BottomSheetDialog ratingSheet() {
        // Returns the first bottom sheet still showing, since earlier dismissed ones stay in the
        // shown list.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BottomSheetDialog && dialog.isShowing()) {
                return (BottomSheetDialog) dialog;
            }
        }
        return null;
    }
}
