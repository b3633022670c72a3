/*
 * Chooses the first screen at launch. init checks connectivity first, so a saved token only
 * decides the route here when offline. When online, checkVersion compares the server's minimum
 * version code and version name with BuildConfig, then shows an update dialog or calls
 * openNextScreen. openNextScreen is also the fallback for a bad reply or a failed request. The
 * version request is kept in a field so onDestroy can cancel it, and a cancelled request opens no
 * screen.
 */
package melnedor.com.zimyo.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.BuildConfig;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.DataResponseModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Launcher. Offline with a saved token it opens the offline punch screen. Online it first asks the
 * server for the minimum app version, then opens the dashboard when a token is saved, or the login
 * screen (with the intro pager on top on the first run).
 */
public class SplashActivity extends BaseActivity {
    /**
     * The version request, kept so onDestroy can cancel it.
     */
    private Call<ResponseModel> callVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findId();
        init();
        setListeners();
    }

    @Override
    public void findId() {

    }

    @Override
    public void init() {
        // When online, the token is not checked here; openNextScreen checks it after the version
        // check.
        if (CommonUtils.isNetworkConnected(context)) {
            checkVersion();
        } else if (!MySharedPrefrences.getStringKey(context, "token").isEmpty()) {
            startActivity(new Intent(context, OfflineAttendanceActivity.class));
            finish();
        } else {
            openNextScreen();
        }
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    private void checkVersion() {
        callVersion = MyRetrofit.getRetrofit(context).getVersionCheck();
        callVersion.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    DataResponseModel data = response.body().getData();
                    // Stays false when the server sends no ver_no. The server name is compared
                    // with the app's VERSION_NAME, while the minimum is compared with the integer
                    // VERSION_CODE.
                    boolean isNewer = data.getVer_no() != null && isNewerVersion(data.getVer_no(), BuildConfig.VERSION_NAME);
                    // Below min_version the update is forced; a newer ver_no is forced only when
                    // is_force_update is 1.
                    if (BuildConfig.VERSION_CODE < data.getMin_version() || (isNewer && data.getIs_force_update() == 1)) {
                        showUpdateDialog(getString(R.string.splash_force_update_message), true);
                    } else if (isNewer) {
                        // The optional dialog shows the server's update_feature text when it is
                        // non-empty, otherwise the default message.
                        showUpdateDialog(data.getUpdate_feature() != null && !data.getUpdate_feature().isEmpty()
                                ? data.getUpdate_feature() : getString(R.string.splash_update_message), false);
                    } else {
                        openNextScreen();
                    }
                } else {
                    // A failed version check does not keep the user out.
                    openNextScreen();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                // A cancel from onDestroy opens nothing; any other failure still moves on.
                if (!call.isCanceled()) {
                    openNextScreen();
                }
            }
        });
    }

    /**
     * Compares dotted version names part by part, e.g. "1.10.0" is newer than "1.9.9".
     */
    private boolean isNewerVersion(String serverVersion, String appVersion) {
        // The split uses an escaped dot, because split takes a regex. Only the server string is
        // trimmed, and a missing part counts as 0, so "1.2" against "1.2.0" compares equal and
        // returns false.
        String[] server = serverVersion.trim().split("\\.");
        String[] app = appVersion.split("\\.");
        try {
            for (int i = 0; i < Math.max(server.length, app.length); i++) {
                // For "1.10.0" against "1.9.9": part 0 is 1 on both sides, then part 1 is 10
                // against 9, so the method returns true.
                int s = i < server.length ? Integer.parseInt(server[i]) : 0;
                int a = i < app.length ? Integer.parseInt(app[i]) : 0;
                if (s != a)
                    return s > a;
            }
        } catch (NumberFormatException e) {
        }
        // Reached when all parts are equal, or when a non-integer part such as "2-beta" is parsed.
        // Parts before the bad one still decide the result if they differ.
        return false;
    }

    private void showUpdateDialog(String message, final boolean isForced) {
        // The positive button opens the store and closes the splash. The negative button continues
        // to the next screen. When the update is forced, null is passed as the second button label
        // instead of "later".
        CommonUtils.showAlertWithAction(context, getString(R.string.splash_update_title), message,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPlayStore();
                        // After the store is opened the splash closes without opening any app
                        // screen.
                        finish();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openNextScreen();
                    }
                },
                getString(R.string.update), isForced ? null : getString(R.string.splash_later));
    }

    private void openPlayStore() {
        try {
            // Tries the market: scheme first. If no installed app handles it,
            // ActivityNotFoundException falls back to the web store page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void openNextScreen() {
        // A saved token wins over the first-run flag. This class only reads isOpenedFirstTime and
        // never sets it.
        if (!MySharedPrefrences.getStringKey(context, "token").isEmpty()) {
            startActivity(new Intent(context, DashBoardActivity.class));
        } else if (!MySharedPrefrences.getBooleanKey(context, "isOpenedFirstTime")) {
            // The intro pager does not open anything when it closes, so login is put below it.
            startActivities(new Intent[]{new Intent(context, LoginActivity.class), new Intent(context, FirstVisitActivity.class)});
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
        // Every branch ends here, so the splash never stays on the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The cancelled request's onFailure skips openNextScreen, so no screen starts after the
        // splash is gone.
        if (callVersion != null)
            callVersion.cancel();
        super.onDestroy();
    }
}
