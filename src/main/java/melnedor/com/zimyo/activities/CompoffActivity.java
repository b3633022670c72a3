/*
 * Lets the user ask for a comp-off for a day worked, sending the chosen date and a reason to the
 * server. onCreate runs findId, setToolBar, init and setListeners in that order, and the later
 * steps use the views that findId looks up. A submit first checks both fields, then the network,
 * and only then posts a CompOffRequestModel through Retrofit. The pending call is kept in a field
 * so that onDestroy can cancel it, and a cancelled call then ends in onFailure without showing
 * anything.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.CompOffRequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

/**
 * Comp-off request: the day worked ("dd-MM-yyyy" on screen, today at the latest) and a reason.
 */
public class CompoffActivity extends BaseActivity {

    private static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Stays null until the first submit. After that it holds the latest request, and onDestroy
     * cancels it.
     */
    private Call<ResponseModel> callPostCompOff;
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    private EditText etDate;
    private TextView tvDateError;
    private EditText etReason;
    private TextView tvReasonError;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compoff);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        etDate = findViewById(R.id.et_date);
        tvDateError = findViewById(R.id.tv_date_error);
        etReason = findViewById(R.id.et_reason);
        tvReasonError = findViewById(R.id.tv_reason_error);
        btnSubmit = findViewById(R.id.bt_submit);
        tvToolbarHeaderName.setText(R.string.comp_off);
    }

    @Override
    public void init() {

    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
        // Clicks on both the button and the date field come back to this activity's onClick.
        btnSubmit.setOnClickListener(this);
        etDate.setOnClickListener(this);
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the reason error left by a failed submit. The date error stays
                // until the next submit clears it.
                tvReasonError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Validation runs before the network check, so a user who is offline still sees which
        // fields are wrong.
        if (id == R.id.bt_submit) {
            if (checkValidation()) {
                if (CommonUtils.isNetworkConnected(context)) {
                    postCompOff();
                } else {
                    CommonUtils.showNewtworkDialog(context);
                }
            }
        } else if (id == R.id.et_date) {
            // A comp-off is claimed for a day already worked, so the picker stops at today.
            CommonUtils.setDate(etDate, context, DATE_FORMAT, 0, System.currentTimeMillis());
        }
    }

    /**
     * Both errors are hidden and both fields are checked on every call, so a submit with both
     * fields wrong shows both errors at once, not just the first.
     */
    private boolean checkValidation() {
        tvDateError.setVisibility(View.GONE);
        tvReasonError.setVisibility(View.GONE);

        boolean result = true;

        // A null result means the text is empty or does not parse with DATE_FORMAT, and either way
        // it counts as a missing date.
        if (CommonUtils.getDateFromString(etDate.getText().toString().trim(), DATE_FORMAT) == null) {
            tvDateError.setVisibility(View.VISIBLE);
            result = false;
        }
        if (etReason.getText().toString().trim().isEmpty()) {
            tvReasonError.setVisibility(View.VISIBLE);
            result = false;
        }
        return result;
    }

    private void postCompOff() {
        CompOffRequestModel model = new CompOffRequestModel();
        // The screen shows day-month-year, but the request carries the same day reordered as
        // year-month-day.
        model.setWorked_date(CommonUtils.convertDateString(etDate.getText().toString().trim(), DATE_FORMAT, "yyyy-MM-dd"));
        model.setReason(etReason.getText().toString().trim());

        callPostCompOff = MyRetrofit.getRetrofit(context).postCompOff(model);
        showProgress();
        callPostCompOff.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A success needs a 2xx response, a body, no error flag and a message, because
                // that message is the text of the alert. Every other outcome goes to
                // showErrorDialog.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Only onDestroy cancels the call, and by then the screen is closing, so no toast
                // is shown.
                if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (callPostCompOff != null) {
            callPostCompOff.cancel();
        }
        super.onDestroy();
    }
}
