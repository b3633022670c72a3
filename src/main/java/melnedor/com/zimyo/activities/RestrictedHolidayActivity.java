/*
 * Lets the employee pick a restricted holiday from a spinner, add an optional reason and submit it
 * as a leave request. init seeds the list with a placeholder entry and, when online, fetches the
 * holidays, which are appended after it so spinner positions match list indices. Selecting an
 * entry stores its id and date in holydayid and holidayDate. Submit runs checkvalidation, then
 * postLeaveRequest if there is a connection. A successful submit shows the server message through
 * CommonUtils, and onDestroy cancels both requests.
 */
package melnedor.com.zimyo.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.RestrictedHolidayRequest;
import melnedor.com.zimyo.pojos.RestrictedHolidaysResponse;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class RestrictedHolidayActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    private Spinner spRestrictedHoliday;
    private Button btRestrictedHolidaySubmitLeave;
    private EditText etRestrictedHolidayReasonForLeave;
    private Toolbar tollbar;
    private TextView tvLeaveTypeHeading, tvRestrictedHolidayTypeError, tvRestrictedResongError;
    private TextView tvRestrictedHoliday;
    private TextView tvRestrictedReasonForLeaveHeading;
    private Call<ResponseModel> callGetRestrictedHoliday;
    /**
     * Id of the selected holiday, or null while the placeholder is selected; null blocks
     * submission.
     */
    private String holydayid;
    /**
     * Date of the selected holiday, sent with the request and cleared together with holydayid.
     */
    private String holidayDate;
    private Call<ResponseModel> callPostLeaveRequest;
    /**
     * Index 0 is the placeholder added in init; fetched holidays follow it in the order the server
     * returns them.
     */
    private List<RestrictedHolidaysResponse> restrictedHolidaysResponseList = new ArrayList<>();
    private static final String TAG = "Restricted holiday";
    private EditText etRestrictedHolidayLeaveFrom;
    private String id = null;
    private ProgressDialog dialog;
    /**
     * Rows handed to NewSpinnerAdapter, rebuilt from the holiday list on each setSpinnerData call
     * that gets a non-null list.
     */
    final List<SpinnerDataModel> spinnerDataModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restricted_holiday);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        tvRestrictedHoliday = findViewById(R.id.tv_restricted_holiday);
        tvRestrictedReasonForLeaveHeading = findViewById(R.id.tv_restricted_reason_for_leave_heading);
        etRestrictedHolidayReasonForLeave = findViewById(R.id.et_restricted_holiday_reason_for_leave);
        spRestrictedHoliday = findViewById(R.id.sp_restricted_holiday);
        btRestrictedHolidaySubmitLeave = findViewById(R.id.bt_restricted_holiday_submit_leave);
        tollbar = findViewById(R.id.toolbar);
        tvLeaveTypeHeading = findViewById(R.id.tv_toolbar_header_name);
        tvRestrictedHolidayTypeError = findViewById(R.id.tv_restricted_holiday_type_error);
        tvRestrictedResongError = findViewById(R.id.tv_restricted_resong_error);
        tvLeaveTypeHeading.setText(getResources().getString(R.string.restricted_holiday));
        tvRestrictedHolidayTypeError.setVisibility(View.GONE);
        tvRestrictedResongError.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // Adding the placeholder first gives the spinner a row before the fetch returns and makes
        // position 0 mean that nothing is chosen.
        restrictedHolidaysResponseList.add(new RestrictedHolidaysResponse(getString(R.string.please_select)));
        setSpinnerData(restrictedHolidaysResponseList);

        // When offline, only the placeholder is offered and a toast is shown; nothing here retries
        // the fetch.
        if (CommonUtils.isNetworkConnected(context)) {
            getRestrictedHolidayData();
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(tollbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tollbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing closes this screen directly rather than going through back handling.
                RestrictedHolidayActivity.this.finish();
            }
        });
    }

    @Override
    public void setListeners() {
        // The activity itself handles the submit click in onClick.
        spRestrictedHoliday.setOnItemSelectedListener(this);
        btRestrictedHolidaySubmitLeave.setOnClickListener(this);

        etRestrictedHolidayReasonForLeave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit to the reason hides the reason error.
                tvRestrictedResongError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Checks only the holiday choice, so an empty reason still passes. On failure it shows the
     * holiday error and hides the reason error, leaving a single message visible.
     */
    private boolean checkvalidation() {
        boolean valid = true;

        if (holydayid == null) {
            tvRestrictedHolidayTypeError.setText(getString(R.string.please_select_holiday_type));
            tvRestrictedHolidayTypeError.setVisibility(View.VISIBLE);
            tvRestrictedResongError.setVisibility(View.GONE);
            valid = false;
        }

        return valid;
    }


    private void getRestrictedHolidayData() {
        callGetRestrictedHoliday = MyRetrofit.getRetrofit(context).getRestrictedHolidays();
        showProgress();
        callGetRestrictedHoliday.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, retrofit2.Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null && response.body().getData().getRestricted_holiday() != null) {
                    // Appending after the placeholder keeps spinner position i equal to list index
                    // i.
                    restrictedHolidaysResponseList.addAll(response.body().getData().getRestricted_holiday());
                    setSpinnerData(restrictedHolidaysResponseList);
                } else {
                    // After an error reply the placeholder remains the only choice.
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A cancelled call, as after onDestroy, shows no toast.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Copies each holiday into a row and sets a new adapter. If the list is null, the previous
     * rows are kept and a new adapter is still set over them.
     */
    private void setSpinnerData(List<RestrictedHolidaysResponse> holidaysResponseList) {
        if (holidaysResponseList != null) {

            spinnerDataModels.clear();

            for (int i = 0; i < holidaysResponseList.size(); i++) {
                SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
                // Each row carries the holiday id, the HOLIDAY_NAME_DATE label and the holiday
                // date, which is stored in the TOTAL_REMAINING field.
                spinnerDataModel.setId(holidaysResponseList.get(i).getHOLIDAY_ID());
                spinnerDataModel.setName(holidaysResponseList.get(i).getHOLIDAY_NAME_DATE());
                spinnerDataModel.setTOTAL_REMAINING(holidaysResponseList.get(i).getHOLIDAY_DATE());
                spinnerDataModels.add(spinnerDataModel);
            }
        }
        spRestrictedHoliday.setAdapter(new NewSpinnerAdapter(context, spinnerDataModels));
    }


    /**
     * Sends the selected holiday id as leave_type_id, together with holidayDate and the trimmed
     * reason, which may be empty.
     */
    private void postLeaveRequest(String selectedId) {
        RestrictedHolidayRequest restrictedHolidayRequest = new RestrictedHolidayRequest();
        restrictedHolidayRequest.setLeave_type_id(selectedId);
        restrictedHolidayRequest.setRestrictedHolidayDate(holidayDate);
        restrictedHolidayRequest.setReason(etRestrictedHolidayReasonForLeave.getText().toString().trim());
        callPostLeaveRequest = MyRetrofit.getRetrofit(context).postRestrictedHoliday(restrictedHolidayRequest);
        showProgress();
        callPostLeaveRequest.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, retrofit2.Response<ResponseModel> response) {
                hideProgress();
                // Success also needs a non-null message, which is shown under the request status
                // title; a success reply without a message goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A failed submit hides the progress and, unless cancelled, shows a message.
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled; other ids fall through the switch.
        switch (view.getId()) {
            case R.id.bt_restricted_holiday_submit_leave:
                if (checkvalidation()) {
                    if (CommonUtils.isNetworkConnected(context)) {
                        // checkvalidation has just ensured holydayid is not null.
                        postLeaveRequest(holydayid);
                    } else {
                        // When offline, a network dialog is shown and nothing is sent.
                        CommonUtils.showNewtworkDialog(context);
                    }

                }
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the "please select" placeholder
        if (i > 0) {
            // Indexing this list by spinner position works because the adapter rows are built from
            // the same list in the same order.
            holydayid = restrictedHolidaysResponseList.get(i).getHOLIDAY_ID();
            holidayDate = restrictedHolidaysResponseList.get(i).getHOLIDAY_DATE();
            tvRestrictedHolidayTypeError.setVisibility(View.GONE);
        } else {
            holydayid = null;
            holidayDate = null;
            // Going back to the placeholder clears the choice and shows the holiday error at once.
            tvRestrictedHolidayTypeError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled calls reach onFailure, which shows no toast for them.
        if (callGetRestrictedHoliday != null) {
            callGetRestrictedHoliday.cancel();
        }
        if (callPostLeaveRequest != null) {
            callPostLeaveRequest.cancel();
        }
        super.onDestroy();
    }
}
