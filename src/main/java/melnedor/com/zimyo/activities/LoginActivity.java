/*
 * Checks the user id and password fields, sends a login request, and on a usable reply writes the
 * session and profile values to shared preferences before replacing itself with the dashboard.
 * onCreate calls findId, init and setListeners in that order, so the views exist before listeners
 * are attached. A tap on the login button goes through the field checks in onClick to login(),
 * whose callback either calls saveLogin and opens the dashboard or shows the error dialog. The
 * pending request is kept in callLogin so onDestroy can cancel it, and a cancelled request shows
 * no message.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import okhttp3.Credentials;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.Constants;
import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.DataResponseModel;
import melnedor.com.zimyo.pojos.RequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * User id or email and password. A successful login stores the session and profile prefs that the
 * other screens read and opens the dashboard, which itself checks the password policy.
 */
public class LoginActivity extends BaseActivity {
    private EditText etUserName, etPassword;
    private TextView tvError, tvForgotPassword;
    private Button btLogin;
    /**
     * Holds the latest login request so onDestroy can cancel it; each call to login() reassigns
     * it.
     */
    private Call<ResponseModel> callLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run before setListeners, which dereferences btLogin and tvForgotPassword; swapping
        // the two would throw a NullPointerException.
        findId();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        etUserName = findViewById(R.id.et_user_name);
        etPassword = findViewById(R.id.et_password);
        tvError = findViewById(R.id.tv_error);
        btLogin = findViewById(R.id.bt_login);
        tvForgotPassword = findViewById(R.id.tv_forgot_password);
    }

    @Override
    public void init() {

    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void setListeners() {
        btLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_login) {
            // The user id is trimmed before the check, so a field of only spaces counts as empty,
            // but the password is not, so a password of spaces passes. Only the first failing
            // field's message is shown.
            if (etUserName.getText().toString().trim().isEmpty()) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(R.string.login_empty_user_id);
            } else if (etPassword.getText().toString().isEmpty()) {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(R.string.login_empty_password);
            } else {
                // Hides an error left from an earlier tap before the request goes out.
                tvError.setVisibility(View.GONE);
                login();
            }
        } else if (v.getId() == R.id.tv_forgot_password) {
            startActivity(new Intent(context, ForgotPasswordActivity.class));
        }
    }

    private void login() {
        // The same trimmed user id and untrimmed password go into both the Basic header and the
        // request body, matching the checks in onClick.
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        RequestModel model = new RequestModel();
        model.setUsername(userName);
        model.setPassword(password);
        model.setFcm_token(MySharedPrefrences.getStringKey(context, "fcm_token"));
        // Credentials.basic builds the value "Basic " followed by the Base64 of "user:password".
        callLogin = MyRetrofit.getRetrofit(context).userLogin(Credentials.basic(userName, password), model);
        // The progress indicator is shown once the call is built, and each callback hides it
        // before doing anything else.
        showProgress();
        callLogin.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                // All four tests must pass: an HTTP 2xx status, a parsed body, an error flag of
                // false and non-null data. For example, a 200 reply whose error flag is true still
                // goes to the error dialog.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    saveLogin(response.body().getData());
                    // finish() takes the login screen off the back stack, so Back from the
                    // dashboard does not return here.
                    startActivity(new Intent(context, DashBoardActivity.class));
                    finish();
                } else {
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                // A call cancelled by onDestroy reaches here with isCanceled true and shows
                // nothing. Otherwise no connection gives the no-network toast and any other
                // failure gives the generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void saveLogin(DataResponseModel data) {
        // The token is kept in memory for this process and also saved under "token", the key
        // SplashActivity checks on the next launch.
        Constants.TOKEN = data.getToken();
        MySharedPrefrences.setKey(context, "token", data.getToken());
        MySharedPrefrences.setKey(context, "user_emp_id", data.getUser_emp_id());
        MySharedPrefrences.setKey(context, "user_id_location_required", String.valueOf(data.getUser_id()));
        MySharedPrefrences.setKey(context, "is_manager", data.isIs_team_lead());
        // A null part becomes empty before the trim, so first name "Ana" with a null last name
        // gives "Ana " and then "Ana". If both parts are null the result is "".
        String name = ((data.getFirst_name() != null ? data.getFirst_name() : "") + " " + (data.getLast_name() != null ? data.getLast_name() : "")).trim();
        // The same name is stored under both "name" and "employee_name".
        MySharedPrefrences.setKey(context, "name", name);
        MySharedPrefrences.setKey(context, "employee_name", name);
        MySharedPrefrences.setKey(context, "Employee_Id", data.getEmp_id());
        MySharedPrefrences.setKey(context, "email", data.getEmail());
        MySharedPrefrences.setKey(context, "doj", data.getDOJ());
        MySharedPrefrences.setKey(context, "department", data.getDepartment());
        MySharedPrefrences.setKey(context, "profile_img", data.getUser_img());
        MySharedPrefrences.setKey(context, "org_id", data.getOrg_id());
        MySharedPrefrences.setKey(context, "ORG_NAME", data.getOrg_name());
        MySharedPrefrences.setKey(context, "ORG_LOGO", data.getOrg_logo());
        // Office fences as a JSON list of LatLngModel; LAT/LNG is the main office.
        MySharedPrefrences.setKey(context, "ORG_LOCATION", new Gson().toJson(data.getOrg_locations_lat_lng()));
        // LAT and LNG are stored as strings through String.valueOf, under keys that contain a
        // space.
        MySharedPrefrences.setKey(context, "org lat", String.valueOf(data.getLAT()));
        MySharedPrefrences.setKey(context, "org lng", String.valueOf(data.getLNG()));
        // date_str is the format name ("Y-M-D", "d-M-y", "m-d-y"); the ng_ strings are date/time
        // patterns.
        MySharedPrefrences.setKey(context, "DATE_FORMAT_TYPE", data.getDate_str());
        MySharedPrefrences.setKey(context, "DATE_FORMAT_TYPE_NG", data.getNg_date_str());
        MySharedPrefrences.setKey(context, "ng_time_str", data.getNg_time_str());
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit call onFailure with isCanceled true, which hides the progress
        // indicator and shows no toast.
        if (callLogin != null)
            callLogin.cancel();
        super.onDestroy();
    }
}
