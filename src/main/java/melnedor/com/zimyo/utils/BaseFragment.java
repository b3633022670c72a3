package melnedor.com.zimyo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.ErrorResponse;

/**
 * Base of the app's fragments. Once the view exists, findId, init and setListener run in that
 * order. The fragment is its own click listener.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected final String TAG = getClass().getSimpleName();
    /**
     * The host, set in onAttach.
     */
    protected Context context;
    protected Activity activity;
    private Dialog progressDialog;
    private Dialog dialogProgress;

    public abstract void findId(View view);

    public abstract void init();

    public abstract void setListener();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findId(view);
        init();
        setListener();
    }

    @Override
    public void onDestroyView() {
        // The dialogs belong to the current host; a later view gets new ones.
        hideProgress();
        hideDialogProgress();
        progressDialog = null;
        dialogProgress = null;
        super.onDestroyView();
    }

    /**
     * The host activity, or null while the fragment is not attached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * The action bar of the host, which must be an AppCompatActivity.
     */
    public ActionBar getSupportActionBar() {
        return ((AppCompatActivity) requireActivity()).getSupportActionBar();
    }

    public void showProgress() {
        if (!isAdded()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = BaseActivity.createProgressDialog(context);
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

    /**
     * A second progress dialog, for work started from a dialog, so it is shown and hidden apart
     * from the screen's own progress.
     */
    public void showDialogProgress() {
        if (!isAdded()) {
            return;
        }
        if (dialogProgress == null) {
            dialogProgress = BaseActivity.createProgressDialog(context);
        }
        if (!dialogProgress.isShowing()) {
            dialogProgress.show();
        }
    }

    public void hideDialogProgress() {
        if (dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
        }
    }

    public void showToast(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the server's message for a failed call as a toast. A forced login opens the
     * session-expired flow instead.
     */
    public void showError(Response<?> response) {
        if (context == null) {
            return;
        }
        try {
            ErrorResponse error = BaseActivity.parseError(response);
            if (error.isForceLogin()) {
                SessionExpired.showSeesionEdxpired(context, error.getMessage());
            } else {
                showToast(error.getMessage() != null ? error.getMessage() : context.getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            showToast(context.getString(R.string.server_error));
        }
    }

    /**
     * Like showError, but the message is shown in an alert.
     */
    public void showErrorDialog(Response<?> response) {
        if (context == null) {
            return;
        }
        try {
            ErrorResponse error = BaseActivity.parseError(response);
            if (error.isForceLogin()) {
                SessionExpired.showSeesionEdxpired(context, error.getMessage());
            } else {
                CommonUtils.showAlertWithoutFinish(context, null, error.getMessage() != null ? error.getMessage() : context.getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            CommonUtils.showAlertWithoutFinish(context, null, context.getString(R.string.server_error));
        }
    }
}
