/*
 * Collects a work-from-home request (requested date, in and out dates and times, and a reason),
 * checks it, and posts it through Retrofit. onCreate binds the views, sets up the toolbar and
 * listeners, then prefills the three date fields from the "date" intent extra. A watcher on the
 * requested-date field fetches the user's shift times and fills both time fields. Watchers on the
 * out date and out time keep isFutureDate and isbeforeStartTime current for checkvalidation to
 * read on submit. Both network calls are kept in fields so onStop can cancel them.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.WorkFromHomeRequest;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class WorkFromHomeActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView tvToolbarHeaderName, tvWafDateHeading, tvWafIntimeHeading, tvWafOutTfReasonForLeaveHeading, tvWafReasonForLeaveHeading,
            tvWfhDateFromError, tvWfhDateInDateTime, tvWfhDateOutDateTime, tvWfhReason;
    private EditText etWafInDate, etWafOutDate, etWafLeaveFrom, etWafInTimeFrom, etWafOutTime, etWafReasonForLeave;
    private Button btWafSubmitLeave;
    /**
     * Only the most recently started call of each kind is held here, so onStop can cancel only
     * that one.
     */
    private Call<ResponseModel> callPostLeaveRequest,callShiftTiming;
    /**
     * Set from CommonUtils.isFutureDate whenever the out-date text changes, and false until it
     * first changes; read by the out-time watcher and by checkvalidation.
     */
    private boolean isFutureDate;
    boolean isTimeAfter;
    /**
     * True when the out time parses to an earlier HH:mm than the in time; refreshed by the
     * out-time watcher and at the start of checkvalidation.
     */
    boolean isbeforeStartTime;
    /**
     * Mirrors CommonUtils.compareDates on the in and out dates, refreshed each time the out date
     * changes.
     */
    private boolean isdateBefore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_from_home);
        // setListeners runs before init, so the prefilled dates fire the text watchers, and a
        // non-empty requested date starts a shift-time fetch at once.
        findId();
        setToolBar();
        setListeners();
        init();
    }

    @Override
    public void findId() {
        tvWafDateHeading = (TextView) findViewById(R.id.tv_waf_date_heading);
        etWafLeaveFrom = (EditText) findViewById(R.id.et_waf_leave_from);
        tvWafIntimeHeading = (TextView) findViewById(R.id.tv_waf_date_heading);
        etWafInTimeFrom = (EditText) findViewById(R.id.et_waf_in_time_from);
        tvWafOutTfReasonForLeaveHeading = (TextView) findViewById(R.id.tv_waf_reason_for_leave_heading);
        etWafOutTime = (EditText) findViewById(R.id.et_waf_out_time);
        tvWafReasonForLeaveHeading = (TextView) findViewById(R.id.tv_waf_reason_for_leave_heading);
        etWafReasonForLeave = (EditText) findViewById(R.id.et__waf_reason_for_leave);
        btWafSubmitLeave = (Button) findViewById(R.id.bt_waf_submit_leave);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvToolbarHeaderName = (TextView) findViewById(R.id.tv_toolbar_header_name);
        tvToolbarHeaderName.setText(getResources().getString(R.string.work_from_home));
        etWafInDate = (EditText) findViewById(R.id.et_waf_in_date);
        etWafOutDate = (EditText) findViewById(R.id.et_waf_out_date);
        tvWfhReason = (TextView) findViewById(R.id.tv_wfh_reason);
        tvWfhDateOutDateTime = (TextView) findViewById(R.id.tv_wfh_date_out_date_time);
        tvWfhDateInDateTime = (TextView) findViewById(R.id.tv_wfh_date_In_date_time);
        tvWfhDateFromError = (TextView) findViewById(R.id.tv_wfh_date_from_error);
        // All four error labels start hidden; checkvalidation and the watchers show at most the
        // one that applies.
        tvWfhReason.setVisibility(View.GONE);
        tvWfhDateOutDateTime.setVisibility(View.GONE);
        tvWfhDateInDateTime.setVisibility(View.GONE);
        tvWfhDateFromError.setVisibility(View.GONE);

    }

    @Override
    public void init() {
        // A missing "date" extra yields null, which leaves the fields empty; a non-empty value in
        // etWafLeaveFrom triggers getShiftTime through its watcher.
        if (getIntent() != null) {
            etWafInDate.setText(getIntent().getStringExtra("date"));
            etWafOutDate.setText(getIntent().getStringExtra("date"));
            etWafLeaveFrom.setText(getIntent().getStringExtra("date"));
        }
    }


    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above has installed the toolbar; the up arrow
        // simply finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Checks the form in display order and stops at the first failure, showing that message and
     * hiding the other labels; returns true only when every check passes.
     */
    private boolean checkvalidation() {
        boolean flag = false;
        // Recomputes the time order before checking, e.g. in 18:00 and out 09:30 give true; if
        // either field is empty or unparsable the exception is swallowed and the previous value
        // stays.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            isbeforeStartTime = sdf.parse(etWafOutTime.getText().toString().trim()).before(sdf.parse(etWafInTimeFrom.getText().toString().trim()));
        } catch (Exception e) {
        }

        // Missing fields are caught before the date and time comparisons, so those comparisons
        // only see filled-in values.
        if (etWafLeaveFrom.getText().toString().trim().equalsIgnoreCase("")) {
            tvWfhDateFromError.setText(getString(R.string.Please_select_date));
            tvWfhDateFromError.setVisibility(View.VISIBLE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
            tvWfhDateOutDateTime.setVisibility(View.GONE);
            tvWfhReason.setVisibility(View.GONE);
        } else if (etWafInDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvWfhDateInDateTime.setVisibility(View.VISIBLE);
            tvWfhDateInDateTime.setText(R.string.Please_select_start_date);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateOutDateTime.setVisibility(View.GONE);
            tvWfhReason.setVisibility(View.GONE);

        } else if (etWafInTimeFrom.getText().toString().trim().equalsIgnoreCase("")) {
            tvWfhDateInDateTime.setVisibility(View.VISIBLE);
            tvWfhDateInDateTime.setText(R.string.Please_select_start_time);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateOutDateTime.setVisibility(View.GONE);
            tvWfhReason.setVisibility(View.GONE);
        } else if (etWafOutDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
            tvWfhDateOutDateTime.setText(R.string.Please_select_end_date);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
            tvWfhReason.setVisibility(View.GONE);
        } else if (etWafOutTime.getText().toString().trim().equalsIgnoreCase("")) {
            tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
            tvWfhDateOutDateTime.setText(R.string.please_select_end_time);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
            tvWfhReason.setVisibility(View.GONE);
        } else if (etWafReasonForLeave.getText().toString().trim().equalsIgnoreCase("")) {
            tvWfhReason.setVisibility(View.VISIBLE);
            tvWfhReason.setText(R.string.please_write_reaon_for_leave);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
            tvWfhDateOutDateTime.setVisibility(View.GONE);
        } else if (CommonUtils.compareDates(etWafInDate.getText().toString().trim(), etWafOutDate.getText().toString().trim())) {
            tvWfhDateOutDateTime.setText(R.string.error_cannot_choose_past_date);
            tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
            tvWfhReason.setVisibility(View.GONE);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
        } else if (isFutureDate && isbeforeStartTime) {
            tvWfhDateOutDateTime.setText(R.string.error_previous_time_date_selected_from_start);
            tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
            tvWfhReason.setVisibility(View.GONE);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
        } else {
            flag = true;
        }

        return flag;
    }

    @Override
    public void setListeners() {

        // The activity itself is the click listener; every click is routed through onClick by view
        // id.
        etWafInTimeFrom.setOnClickListener(this);
        etWafOutTime.setOnClickListener(this);
        etWafLeaveFrom.setOnClickListener(this);
        btWafSubmitLeave.setOnClickListener(this);
        etWafOutDate.setOnClickListener(this);
        etWafInDate.setOnClickListener(this);

        etWafLeaveFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change to the requested date starts a new shift-time request
                // whose result overwrites both time fields; clearing the date clears both times
                // instead.
                if (!s.toString().isEmpty()){
                    getShiftTime(s.toString().trim());
                }else {
                    etWafInTimeFrom.setText(null);
                    etWafOutTime.setText(null);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the requested date hides the "please select date" error raised by
                // checkvalidation.
                tvWfhDateFromError.setVisibility(View.GONE);
            }
        });

        etWafOutTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both times must parse as HH:mm; while the in time is empty the parse throws and
                // the label and flag stay unchanged. Changes to the in time alone do not rerun
                // this check.
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    Date d1 = dateFormat.parse(etWafInTimeFrom.getText().toString().trim());
                    Date d2 = dateFormat.parse(etWafOutTime.getText().toString().trim());
                    isbeforeStartTime = d2.before(d1);
                    if (isFutureDate && isbeforeStartTime) {
                        tvWfhDateOutDateTime.setText(R.string.error_previous_time_date_selected_from_start);
                        tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
                    } else {
                        tvWfhDateOutDateTime.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etWafOutDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both flags are recomputed from the current in and out dates only when the out
                // date changes, and isFutureDate then gates the time-order error.
                isdateBefore = CommonUtils.compareDates(etWafInDate.getText().toString().trim(), etWafOutDate.getText().toString().trim());
                isFutureDate = CommonUtils.isFutureDate(etWafInDate.getText().toString().trim(), etWafOutDate.getText().toString().trim());
                if (isdateBefore) {
                    tvWfhDateOutDateTime.setText(R.string.error_cannot_choose_past_date);
                    tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
                } else {
                    tvWfhDateOutDateTime.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Builds the request from the field values, which checkvalidation has already required to be
     * non-empty.
     */
    private void postLeaveRequest() {
        WorkFromHomeRequest request = new WorkFromHomeRequest();
        String dateIn = etWafInDate.getText().toString().trim();
        String dateOut = etWafOutDate.getText().toString().trim();
        // Seconds are appended to the HH:mm text, e.g. "09:30" becomes "09:30:00", giving "<in
        // date> 09:30:00" for CommonUtils.formatDateTime.
        String punchInTime = etWafInTimeFrom.getText().toString().trim() + ":00";
        String punchOutTime = etWafOutTime.getText().toString().trim() + ":00";
        String date_IN = dateIn + " " + punchInTime;
        String date_Out = dateOut + " " + punchOutTime;
        String requestedDate = etWafLeaveFrom.getText().toString().trim();
        request.setPunch_in(CommonUtils.formatDateTime(date_IN));
        request.setPunch_out(CommonUtils.formatDateTime(date_Out));
        request.setRequested_date(CommonUtils.formatDateOnly(requestedDate));
        request.setReason(etWafReasonForLeave.getText().toString().trim());
        // Stored in the field so onStop can cancel it if the screen stops before the reply.
        callPostLeaveRequest = MyRetrofit.getRetrofit(context).postWorkFromHome(request);

        showProgress();
        callPostLeaveRequest.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Treated as success only when the HTTP call succeeded, a body exists, its error
                // flag is false and it carries a message; otherwise BaseActivity.showError handles
                // the response.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus),
                            response.body().getMessage());
                } else {
                    showError(response);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled by onStop shows nothing; otherwise the toast depends on whether
                // the device is still connected.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                }else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The in-date picker is also handed the requested-date and out-date fields.
            case R.id.et_waf_in_date:
                CommonUtils.setDateInMoreField(etWafLeaveFrom,etWafOutDate,etWafInDate,context);
                break;
            case R.id.et_waf_out_date:
              // The out date can be picked only after an in date exists; otherwise an alert asks
              // for the in date first.
              if (!etWafInDate.getText().toString().trim().equalsIgnoreCase("")){
                  CommonUtils.setDate(etWafOutDate, context);
              }else {
                  CommonUtils.showAlertWithoutFinish(context,getString(R.string.select_in_date_first),getString(R.string.select_in_date_first));
              }

                break;
            case R.id.et_waf_in_time_from:
                CommonUtils.timePickerDialog(etWafInTimeFrom, context);

                break;
            case R.id.et_waf_out_time:
                // Likewise the out-time picker opens only once an in time is set.
                if (!etWafInTimeFrom.getText().toString().trim().equalsIgnoreCase("")){
                    CommonUtils.timePickerDialog(etWafOutTime, context);

                }else {
                    CommonUtils.showAlertWithoutFinish(context,getString(R.string.select_in_time_first),getString(R.string.select_in_time_first));
                }



                break;

            case R.id.bt_waf_submit_leave:
                // The network check comes after validation, so field errors are shown even when
                // offline.
                if (checkvalidation()) {
                    if (CommonUtils.isNetworkConnected(context)) {
                        postLeaveRequest();
                    } else {
                        CommonUtils.showToast(context, context.getString(R.string.no_network));
                    }
                }
                break;
        }

    }

    /**
     * Requests shift details for the given date string; each call replaces callShiftTiming, so an
     * earlier pending call is no longer held for cancelling.
     */
    private void getShiftTime(String date){
        AttendenceDetailRequestPojo pojo = new AttendenceDetailRequestPojo(date);
        callShiftTiming = MyRetrofit.getRetrofit(context).getEventDetail(pojo);
        showProgress();
        callShiftTiming.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null) {
                    // The shift times are converted from the "hh:mm aa" pattern to "HH:mm", e.g.
                    // "06:30 PM" to "18:30". Setting the out time here also fires the out-time
                    // watcher.
                    etWafInTimeFrom.setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_in(),"hh:mm aa","HH:mm"));
                    etWafOutTime.setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_out(),"hh:mm aa","HH:mm"));
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Same failure handling as postLeaveRequest: silent when cancelled, else a
                // no-network or generic toast.
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                }else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });

    }

    @Override
    protected void onStop() {
        // Cancelling makes Retrofit invoke onFailure with isCanceled true, so those callbacks hide
        // the progress without showing a toast.
        if (callPostLeaveRequest != null)
            callPostLeaveRequest.cancel();
        if (callShiftTiming != null)
            callShiftTiming.cancel();
        super.onStop();
    }
}
