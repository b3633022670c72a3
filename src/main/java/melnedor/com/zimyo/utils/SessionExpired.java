package melnedor.com.zimyo.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.LoginActivity;

/**
 * Shown when the server forces a new login: the session is dropped and the user is sent to the
 * login screen.
 */
public class SessionExpired {

    /**
     * Shows the server's message in an alert that cannot be dismissed any other way than OK. OK
     * clears the stored token and employee id, as a logout does, and opens LoginActivity as the
     * only activity in a fresh task.
     */
    public static void showSeesionEdxpired(final Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.session_expired)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        MySharedPrefrences.setKey(context, "token", "");
                        MySharedPrefrences.setKey(context, "user_emp_id", "");
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
