/*
 * Requests a password-reset link for the user id or email typed in. A tap on submit reaches
 * `onClick`, which rejects blank input with an inline error and otherwise calls
 * `postForgotPasswordLink`. That method sends the trimmed text in a `RequestModel`, then shows a
 * confirmation dialog on success or an error dialog otherwise. Network failures produce a toast,
 * and `onDestroy` cancels any pending call.
 */
package melnedor.com.zimyo.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.RequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class ForgotPasswordActivity extends BaseActivity {
    private EditText etUserName;
    private TextView tvEmailError;
    /**
     * Kept as a field so `onDestroy` can cancel a request that is still pending.
     */
    private Call<ResponseModel> callForgotPassword;
    /**
     * Assigned in `init`. The request code and its callbacks read it, so `init` must run before
     * any submit.
     */
    private Context context;
    private TextView tvInfo;
    private Button btSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        findId();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        tvEmailError = (TextView) findViewById(R.id.tv_email_error);
        tvInfo = (TextView) findViewById(R.id.tv_info);
        btSubmit = (Button) findViewById(R.id.bt_submit);
        etUserName = (EditText) findViewById(R.id.et_user_name);

    }

    @Override
    public void init() {
        context = this;
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void setListeners() {
        btSubmit.setOnClickListener(this);
    }

    private boolean isValidMail(String target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.bt_submit)
        {
            // Input made only of whitespace counts as empty, so the request is never sent with a
            // blank username.
            if (!etUserName.getText().toString().trim().isEmpty()) {
                postForgotPasswordLink();
            } else {
                tvEmailError.setVisibility(View.VISIBLE);
                tvEmailError.setText("*Please enter user id or email");
                tvEmailError.setTextColor(getResources().getColor(R.color.color_red));
            }


        }
    }
    private void postForgotPasswordLink() {
        RequestModel model = new RequestModel();
        // The same trimmed text that passed the blank check is what gets sent.
        model.setUsername(etUserName.getText().toString().trim());
        callForgotPassword = MyRetrofit.getRetrofit(context).forgotPasswordPost(model);
        showProgress();
        callForgotPassword.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Success needs all three conditions: a 2xx status, a body, and the body's error
                // flag false. A 2xx reply that carries the error flag goes to the error dialog.
                if ((response.isSuccessful()) && (response.body() != null) && (!response.body().isError())) {
                    CommonUtils.showDialogAlert(context,"Password link sent to registered email id & mobile number\nYou can change your password by visiting the link");

                } else {
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled from `onDestroy` ends silently. Other failures toast based on
                // connectivity at that moment.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The call is cancelled before `super.onDestroy`, so its callback takes the silent
        // cancelled path instead of showing a dialog on a finished screen.
        if (callForgotPassword != null)
            callForgotPassword.cancel();
        super.onDestroy();
    }

}
