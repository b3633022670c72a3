/*
 * Tests of the password change screen in its two entry modes. A login whose policy requires a
 * change makes the dashboard start the screen with FROM_POLICY set. There, back only warns, and a
 * successful change shows a dialog that leads to a cleared login task with the stored token
 * emptied. Opened from the profile, the screen must refuse a wrong current password and a weak new
 * one through server toasts, catch a mismatched confirmation itself, and leave the stored password
 * unchanged.
 */
package melnedor.com.zimyo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import melnedor.com.zimyo.AppTestBase;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.MySharedPrefrences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends AppTestBase {

    @Test
    public void policyForcesChangeThenNewPasswordLogsIn() {
        Robolectric.buildActivity(DashBoardActivity.class, loginAs("vikram.rao", "vikram123")).setup();
        Intent forced = nextStarted(ChangePasswordActivity.class);
        // This extra marks the change as forced. The voluntary test relies on its default being
        // false.
        assertTrue(forced.getBooleanExtra(ChangePasswordActivity.FROM_POLICY, false));
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, forced).setup().get();
        // No way back to the dashboard: a single back press only warns.
        activity.onBackPressed();
        // The warning toast is the only effect of the first back press, and the activity stays
        // open.
        assertFalse(activity.isFinishing());
        assertEquals("Tap back button in order to exit", ShadowToast.getTextOfLatestToast());

        fill(activity, "vikram123", "Vikram@2026", "Vikram@2026");
        assertEquals("Password changed successfully. Please login again.", SessionTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted(LoginActivity.class);
        // CLEAR_TASK removes the forced screen and the dashboard from the task before login.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", MySharedPrefrences.getStringKey(app(), "token"));
        // Logging in again with the new credentials shows that the server now holds the changed
        // password.
        loginAs("vikram.rao", "Vikram@2026");
    }

    @Test
    public void voluntaryChangeRefusedForWrongOldOrWeakNewPassword() {
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, loginAs("asha.verma", "Asha@2024")).setup().get();
        dashboard.findViewById(R.id.nav_me).performClick();
        // The profile is shown after the tab click, so its change-password row is missing until
        // then.
        idleUntil("the profile", () -> dashboard.findViewById(R.id.ll_change_password) != null);
        dashboard.findViewById(R.id.ll_change_password).performClick();
        Intent intent = nextStarted(ChangePasswordActivity.class);
        assertFalse(intent.getBooleanExtra(ChangePasswordActivity.FROM_POLICY, false));
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // Entry 1 of the employees list is held as the live object, so the final check reads the
        // server's current password field.
        JsonObject asha = locked(() -> server.state().getAsJsonArray("employees").get(1).getAsJsonObject());

        fill(activity, "Asha@2023", "Asha@2025", "Asha@2025");
        idleUntil("the refusal", () -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        fill(activity, "Asha@2024", "asha2025", "asha2025");
        idleUntil("the refusal", () -> "New password does not meet the password policy".equals(ShadowToast.getTextOfLatestToast()));
        // A confirmation that differs is caught on the screen.
        fill(activity, "Asha@2024", "Asha@2025", "Asha@2052");
        assertEquals(activity.getString(R.string.new_confirm_pass_not_match),
                ((TextInputLayout) activity.findViewById(R.id.et_confirm_password)).getError().toString());
        assertEquals("Asha@2024", locked(() -> asha.get("password").getAsString()));
        // None of the three failed attempts finishes the screen.
        assertFalse(activity.isFinishing());
    }

    /**
     * Fills all three fields and clicks update without waiting. Callers wait for the server's
     * toast themselves, while a confirmation mismatch can be checked right after the click.
     */
    private static void fill(ChangePasswordActivity activity, String current, String password, String confirm) {
        ((TextInputLayout) activity.findViewById(R.id.et_current_password)).getEditText().setText(current);
        ((TextInputLayout) activity.findViewById(R.id.et_new_password)).getEditText().setText(password);
        ((TextInputLayout) activity.findViewById(R.id.et_confirm_password)).getEditText().setText(confirm);
        activity.findViewById(R.id.btn_update).performClick();
    }
}
