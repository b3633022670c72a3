/*
 * Sends the watcher four passwords, each meeting one more part of the rule than the last, and
 * checks the bar's visibility and progress for each, then clears the text.
 */
package melnedor.com.zimyo.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import melnedor.com.zimyo.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The strength bar of the change-password screen: each band of the password rule gives its own
 * progress, and an empty field hides the bar.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPasswordTextWatcherTest extends AppTestBase {

    @Test
    public void strengthBandsFollowThePasswordRule() {
        Context context = RuntimeEnvironment.getApplication();
        EditText editText = new EditText(context);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        MyPasswordTextWatcher watcher = new MyPasswordTextWatcher(editText, bar);

        // The passwords go from too short, to eight characters with a capital, then add a digit,
        // then a symbol; the expected progress climbs 20, 40, 70, 100.
        String[] passwords = {"abc", "abcdefgH", "abcdefgH1", "abcdefgH1!"};
        int[] progress = {20, 40, 70, 100};
        for (int i = 0; i < passwords.length; i++) {
            // onTextChanged is called directly, with count equal to the length, so the watcher's
            // result does not depend on the EditText's own text.
            watcher.onTextChanged(passwords[i], 0, 0, passwords[i].length());
            // The password is the failure message, so a failing band names itself.
            assertEquals(passwords[i], View.VISIBLE, bar.getVisibility());
            assertEquals(passwords[i], progress[i], bar.getProgress());
        }

        watcher.onTextChanged("", 0, 0, 0);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
