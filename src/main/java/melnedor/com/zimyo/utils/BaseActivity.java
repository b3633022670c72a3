package melnedor.com.zimyo.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.ErrorResponse;

/**
 * Base of the app's screens. Subclasses set their layout in onCreate and then call the hooks
 * findId, setToolBar, init and setListeners in the order they need. The activity is its own click
 * listener.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();
    /**
     * This activity, set in onCreate before the subclass body runs.
     */
    protected Context context;
    private Dialog progressDialog;

    public abstract void findId();

    public abstract void init();

    public abstract void setToolBar();

    public abstract void setListeners();

    /**
     * Every screen gets the language stored under "language".
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper2.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    /**
     * Shows the blocking progress dialog, once, however often it is called.
     */
    public void showProgress() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = createProgressDialog(this);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * Only Toast.LENGTH_LONG gives the long duration; any other value shows the short one.
     */
    public void showToast(String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Shows the server's message for a failed call as a toast. A forced login opens the
     * session-expired flow instead.
     */
    public void showError(Response<?> response) {
        try {
            ErrorResponse error = parseError(response);
            if (error.isForceLogin()) {
                SessionExpired.showSeesionEdxpired(context, error.getMessage());
            } else {
                showToast(error.getMessage() != null ? error.getMessage() : getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            showToast(getString(R.string.server_error));
        }
    }

    /**
     * Like showError, but the message is shown in an alert that leaves the screen open.
     */
    public void showErrorDialog(Response<?> response) {
        try {
            ErrorResponse error = parseError(response);
            if (error.isForceLogin()) {
                SessionExpired.showSeesionEdxpired(context, error.getMessage());
            } else {
                CommonUtils.showAlertWithoutFinish(context, null, error.getMessage() != null ? error.getMessage() : getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.server_error));
        }
    }

    /**
     * Like showErrorDialog, but closing the alert finishes the screen.
     */
    public void showErrorDialogWithFinish(Response<?> response) {
        try {
            ErrorResponse error = parseError(response);
            if (error.isForceLogin()) {
                SessionExpired.showSeesionEdxpired(context, error.getMessage());
            } else {
                CommonUtils.showAlertWithFinish(context, null, error.getMessage() != null ? error.getMessage() : getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            CommonUtils.showAlertWithFinish(context, null, getString(R.string.server_error));
        }
    }

    /**
     * An error body can be read only once, so it is read straight into a string. Without one, the
     * body is serialized again so both cases parse as ErrorResponse.
     */
    static ErrorResponse parseError(Response<?> response) throws IOException {
        Gson gson = new Gson();
        String body = response.errorBody() != null ? response.errorBody().string() : gson.toJson(response.body());
        return gson.fromJson(body, ErrorResponse.class);
    }

    /**
     * A borderless, non-cancelable dialog that holds only a spinning ProgressBar.
     */
    static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
