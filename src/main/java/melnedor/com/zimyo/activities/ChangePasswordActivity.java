/*
 * Runs a change-password screen. It checks three text fields, posts them through the Retrofit
 * service, and on a success message shows an alert whose OK clears the stored token and employee
 * id and restarts at LoginActivity as a new task. When started with FROM_POLICY true, the screen
 * is a forced step: the up arrow is hidden, back needs a second tap within two seconds to exit,
 * and a logout menu item is added. Both network calls are kept in fields so onDestroy can cancel
 * them, and each failure callback then stays silent because its call reports cancelled.
 */
package melnedor.com.zimyo.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.database.DatabaseHandler;
import melnedor.com.zimyo.databinding.ActivityChangePasswordBinding;
import melnedor.com.zimyo.pojos.ChangePasswordRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyPasswordTextWatcher;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class ChangePasswordActivity extends BaseActivity {
    /**
     * Intent extra key; when true, the activity runs in the forced, no-up-navigation mode
     * described above.
     */
    public static final String FROM_POLICY = "from_policy";
    /**
     * Window in milliseconds within which a second back press exits in policy mode.
     */
    private static final int TIME_INTERVAL = 2000;
    /**
     * Menu item id for logout; the item is only added when fromPolicy is true.
     */
    private static final int LOGOUT = 101;
    ActivityChangePasswordBinding binding;
    /**
     * Time of the last back press; starting at 0 makes the first press always show the toast
     * instead of exiting.
     */
    private long mBackPressed;
    private boolean fromPolicy = false;
    private Call<ResponseModel> callChangePassword;
    private Call<ResponseModel> callLogout;
    private DatabaseHandler db;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // fromPolicy must be read before setToolBar, which decides the navigation icon from it.
        if (getIntent() != null) {
            fromPolicy = getIntent().getBooleanExtra(FROM_POLICY, false);
        }
        setToolBar();
        setListeners();
        // db is created last; its only use, in the logout success path, is still null-checked.
        init();

    }

    @Override
    public void init() {
        db = new DatabaseHandler(context);
    }

    @Override
    public void findId() {

    }

    @Override
    public void setToolBar() {
        binding.headerToolbar.tvToolbarHeaderName.setText(getResources().getString(R.string.change_password));
        setSupportActionBar(binding.headerToolbar.toolbar);
        // In policy mode there is no up arrow, and the navigation icon is cleared below as well.
        if (fromPolicy) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(false);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (fromPolicy) {
            binding.headerToolbar.toolbar.setNavigationIcon(null);
        }
        // Navigation clicks go through onBackPressed, so the policy-mode double-tap rule applies
        // to them too.
        binding.headerToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setListeners() {
        // MyPasswordTextWatcher ties the new and confirm fields to their pb views; the
        // current-password field gets no watcher.
        binding.etNewPassword.getEditText().addTextChangedListener(new MyPasswordTextWatcher(binding.etNewPassword.getEditText(), binding.pbNewPassword));
        binding.etConfirmPassword.getEditText().addTextChangedListener(new MyPasswordTextWatcher(binding.etConfirmPassword.getEditText(), binding.pbConfirmPassword));
        // The activity itself is the click listener, and onClick dispatches on the view id.
        binding.btnUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                if (checkValidation()) {
                    postChangePassword();
                }
                break;
        }
    }

    private void postChangePassword() {
        // All three fields are sent as raw, untrimmed text, the confirmation included.
        ChangePasswordRequestPojo changePasswordRequestPojo = new ChangePasswordRequestPojo(binding.etCurrentPassword.getEditText().getText().toString(), binding.etNewPassword.getEditText().getText().toString(), binding.etConfirmPassword.getEditText().getText().toString());
        callChangePassword = MyRetrofit.getRetrofit(context).changePassword(changePasswordRequestPojo);
        // Both the button animation and the toolbar progress are undone in each callback.
        binding.btnUpdate.startAnimation();
        binding.headerToolbar.progress.setVisibility(View.VISIBLE);
        callChangePassword.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull final Response<ResponseModel> response) {
                // If the icon fails to decode, the done animation is skipped but the button is
                // still reverted.
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.done);
                if (icon != null)
                    binding.btnUpdate.doneLoadingAnimation(context.getResources().getColor(R.color.zimyo_green), icon);

                binding.btnUpdate.revertAnimation();
                binding.headerToolbar.progress.setVisibility(View.GONE);
                // Success needs an HTTP success, a body, a false error flag and a non-null
                // message; anything else, including a success with no message, goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithAction(context, context.getString(R.string.request_staus), response.body().getMessage(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The session is cleared only when the user taps OK; the flags make
                            // LoginActivity the root of a fresh task and finishAffinity closes the
                            // rest.
                            MySharedPrefrences.setKey(context, "token", "");
                            MySharedPrefrences.setKey(context, "user_emp_id", "");
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finishAffinity();
                        }
                    }, null, getString(R.string.ok), null);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_cancel_white_24dp);
                if (icon != null)
                    binding.btnUpdate.doneLoadingAnimation(context.getResources().getColor(R.color.zimyo_red_new), icon);

                binding.btnUpdate.revertAnimation();
                binding.headerToolbar.progress.setVisibility(View.GONE);
                // A call cancelled by onDestroy shows no toast; otherwise connectivity picks
                // between the two messages.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Every field is checked without returning early, so each empty one gets its error, and focus
     * ends on the last failing field. Example: current empty, new "a", confirm empty gives errors
     * on current and confirm, then the mismatch "a" versus "" replaces confirm's empty-field
     * error.
     */
    private boolean checkValidation() {
        boolean ret = true;
        if (Objects.requireNonNull(binding.etCurrentPassword.getEditText().getText()).toString().isEmpty()) {
            binding.etCurrentPassword.setError(getString(R.string.empty_old_password));
            binding.etCurrentPassword.requestFocus();
            ret = false;
        }
        if (Objects.requireNonNull(binding.etNewPassword.getEditText().getText()).toString().isEmpty()) {
            binding.etNewPassword.setError(getString(R.string.empty_new_pass));
            binding.etNewPassword.requestFocus();
            ret = false;
        }
        if (Objects.requireNonNull(binding.etConfirmPassword.getEditText().getText()).toString().isEmpty()) {
            binding.etConfirmPassword.setError(getString(R.string.empty_confirm_pass));
            binding.etConfirmPassword.requestFocus();
            ret = false;
        }


        // The comparison is exact, so "abc " does not match "abc", as postChangePassword sends the
        // untrimmed text.
        if (!binding.etConfirmPassword.getEditText().getText().toString().equals(binding.etNewPassword.getEditText().getText().toString())) {
            binding.etConfirmPassword.setError(getString(R.string.new_confirm_pass_not_match));
            binding.etConfirmPassword.requestFocus();
            // Two empty new and confirm fields are equal, so they only get the empty-field errors,
            // not this one.
            return ret = false;
        }

        return ret;
    }

    @Override
    public void onBackPressed() {
        if (fromPolicy) {
            // Example: first press at 10000 ms gives 0 + 2000 > 10000 false, so a toast appears
            // and the time is stored; a press at 11500 gives 12000 > 11500 and exits; a press at
            // 12500 would toast again.
            if (this.mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                finishAffinity();
            } else {
                showToast("Tap back button in order to exit");
                this.mBackPressed = System.currentTimeMillis();
            }
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops callbacks from running against a destroyed activity; the failure
        // handlers see isCanceled and stay quiet.
        if (callChangePassword != null)
            callChangePassword.cancel();
        if (callLogout != null)
            callLogout.cancel();
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (fromPolicy) {
            // The drawable is mutated and copied from its constant state so this menu icon gets
            // its own instance; the deprecated getDrawable is why the warning is suppressed.
            Drawable d = Objects.requireNonNull(getResources().getDrawable(R.drawable.logout_menu).
                    mutate().getConstantState()).newDrawable().mutate();
            menu.add(0, LOGOUT, 0, getString(R.string.logout)).setIcon(d).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returning true consumes the logout click; other items fall through to the superclass.
        if (item.getItemId() == LOGOUT) {
            LogoutWish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void LogoutWish() {
        // Yes starts the server logout, and No only dismisses the dialog.
        dialog = new AlertDialog.Builder(this)
                .setIcon(R.drawable.app_logo_transparent)
                .setTitle(R.string.logout)
                .setMessage(R.string.are_you_sure_logout)
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface di, int i) {
                        logoutFromServer();
                    }

                })
                .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void logoutFromServer() {
        // showProgress is paired with hideProgress as the first step of both callbacks.
        callLogout = MyRetrofit.getRetrofit(context).userLogout();
        showProgress();
        callLogout.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                // Unlike the password change, success here does not require a message in the body.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    MySharedPrefrences.setKey(context, "token", "");
                    MySharedPrefrences.setKey(context, "user_emp_id", "");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // An IOException from deleting the Firebase instance id is ignored, so logout
                    // goes on regardless.
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId();
                    } catch (IOException e) {
                    }
                    // Shared registration state and stored face items are cleared before moving to
                    // login.
                    Constants.registered.clear();
                    if (db != null)
                        db.deleteAllFaceItem();

                    startActivity(intent);
                    finishAffinity();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                // Same rule as the password call: a cancelled call shows nothing, otherwise
                // connectivity decides the message.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }
}
