/*
 * Collects an on-duty attendance request (a date, an in date and time, an out date and time, and a
 * reason), checks it and posts it as an attendance regularize request through Retrofit. onCreate
 * runs findId, setToolBar, init and setListeners in that order. Picker dialogs opened from onClick
 * fill the fields, and text watchers keep the isdateBefore, isFutureDate and isbeforeStartTime
 * flags current. Those flags are shared with checkvalidation. Submitting runs checkvalidation,
 * then a network check, then the post, and onStop cancels a call still in flight.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import melnedor.com.zimyo.pojos.AttendanceRegularizeRequest;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

/**
 * Extends BaseActivity, which supplies context, the progress and toast helpers and the onClick
 * dispatch that every clickable field and the submit button use through setOnClickListener(this).
 */
public class OndutyActivity extends BaseActivity {

    private TextView tvWafDateHeading,
            tvWafIntimeHeading, tvWafReasonForLeaveHeading,
            tvWafOutTfReasonForLeaveHeading, tvToolbarHeaderName;
    /**
     * Each field is filled by a picker dialog or by typing, and checkvalidation and
     * postAttendanceRegularizeRequest read only its trimmed text.
     */
    private EditText etWafLeaveFrom, etWafInTimeFrom,
            etWafOutDate, etWafOutTime, etWafReasonForLeave, etWafInDate;
    private TextView btWafSubmitLeave;
    private Toolbar toolbar;
    /**
     * Kept in a field so that onStop can cancel a request that is still pending.
     */
    private Call<ResponseModel> callPostLeaveRequest;
    /**
     * Error labels that start hidden; checkvalidation shows at most one of them at a time.
     */
    private TextView tvWfhReason, tvWfhDateOutDateTime, tvWfhDateInDateTime, tvWfhDateFromError;
    /**
     * isFutureDate and isdateBefore are written only by the out-date watcher, so they describe the
     * in date as it stood when the out date last changed.
     */
    private boolean isFutureDate, isdateBefore;
    /**
     * isbeforeStartTime is written by the out-time watcher and again by checkvalidation; if
     * parsing fails it keeps its last value.
     */
    boolean isbeforeStartTime, isTimeAfter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before findId because findViewById needs the inflated layout,
        // and findId must run before setToolBar, which reads the toolbar field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_from_home);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        tvWafDateHeading = findViewById(R.id.tv_waf_date_heading);
        etWafLeaveFrom = findViewById(R.id.et_waf_leave_from);
        tvWafIntimeHeading = findViewById(R.id.tv_waf_date_heading);
        etWafInTimeFrom = findViewById(R.id.et_waf_in_time_from);
        tvWafOutTfReasonForLeaveHeading = findViewById(R.id.tv_waf_reason_for_leave_heading);
        etWafOutTime = findViewById(R.id.et_waf_out_time);
        tvWafReasonForLeaveHeading = findViewById(R.id.tv_waf_reason_for_leave_heading);
        etWafReasonForLeave = findViewById(R.id.et__waf_reason_for_leave);
        btWafSubmitLeave = findViewById(R.id.bt_waf_submit_leave);
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        // The header text is set in code to the on-duty string rather than taken from the layout.
        tvToolbarHeaderName.setText(R.string.on_duty);
        etWafInDate = findViewById(R.id.et_waf_in_date);
        etWafOutDate = findViewById(R.id.et_waf_out_date);
        tvWfhReason = findViewById(R.id.tv_wfh_reason);
        tvWfhDateOutDateTime = findViewById(R.id.tv_wfh_date_out_date_time);
        tvWfhDateInDateTime = findViewById(R.id.tv_wfh_date_In_date_time);
        tvWfhDateFromError = findViewById(R.id.tv_wfh_date_from_error);
        // All four error labels are hidden until validation or a watcher shows one.
        tvWfhReason.setVisibility(View.GONE);
        tvWfhDateOutDateTime.setVisibility(View.GONE);
        tvWfhDateInDateTime.setVisibility(View.GONE);
        tvWfhDateFromError.setVisibility(View.GONE);
    }

    /**
     * Nothing to prepare here, but onCreate still calls it between setToolBar and setListeners.
     */
    @Override
    public void init() {

    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes the screen, and onStop then cancels any pending request.
                finish();
            }
        });
    }

    /**
     * Checks run in a fixed order: date, in date, in time, out date, out time, reason, date order
     * and then time order. The first failing check shows its label, hides the other three and
     * leaves val false, so it returns true only when every check passes.
     */
    private boolean checkvalidation() {
        boolean val = false;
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
            tvWfhReason.setText(R.string.type_reason);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
            tvWfhDateOutDateTime.setVisibility(View.GONE);
        } else if (CommonUtils.compareDates(etWafInDate.getText().toString().trim(), etWafOutDate.getText().toString().trim())) {
            tvWfhDateOutDateTime.setText(R.string.error_cannot_choose_past_date);
            tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
            tvWfhReason.setVisibility(View.GONE);
            tvWfhDateFromError.setVisibility(View.GONE);
            tvWfhDateInDateTime.setVisibility(View.GONE);
        } else if (isFutureDate) {
            // If either time fails to parse, the exception is ignored and isbeforeStartTime keeps
            // the value the out-time watcher last left.
            try {
                // HH:mm parses to a Date that carries only the time of day, so before compares
                // clock times: an in time of 18:30 and an out time of 09:00 gives true and shows
                // the earlier-time error.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                isbeforeStartTime = sdf.parse(etWafOutTime.getText().toString().trim()).before(sdf.parse(etWafInTimeFrom.getText().toString().trim()));
            } catch (Exception e) {
            }
            if (isbeforeStartTime) {
                tvWfhDateOutDateTime.setText(R.string.error_previous_time_date_selected_from_start);
                tvWfhDateOutDateTime.setVisibility(View.VISIBLE);
                tvWfhReason.setVisibility(View.GONE);
                tvWfhDateFromError.setVisibility(View.GONE);
                tvWfhDateInDateTime.setVisibility(View.GONE);
            } else {
                val = true;
            }
        } else {
            val = true;
        }

        return val;
    }

    @Override
    public void setListeners() {
        // All six views send their clicks to onClick below through this.
        etWafInTimeFrom.setOnClickListener(this);
        etWafOutTime.setOnClickListener(this);
        etWafLeaveFrom.setOnClickListener(this);
        btWafSubmitLeave.setOnClickListener(this);
        etWafOutDate.setOnClickListener(this);
        etWafInDate.setOnClickListener(this);
        // Choosing a date hides its "please select date" error straight away.
        etWafLeaveFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWfhDateFromError.setVisibility(View.GONE);
            }
        });

        // Reparses both times on every change to the out time. With an empty in time the parse
        // throws and the label is left as it was. Otherwise the error shows only when isFutureDate
        // is set and the out time is strictly earlier.
        etWafOutTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                    Date startTime = sdf.parse(etWafInTimeFrom.getText().toString().trim());
                    Date endTime = sdf.parse(etWafOutTime.getText().toString().trim());
                    // Date.before is strict, so equal in and out times never count as an earlier
                    // end time. This flag is recomputed when the out time text changes and again
                    // in checkvalidation.
                    isbeforeStartTime = endTime.before(startTime);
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

        // Recomputes both date flags from the current in and out dates each time the out date
        // changes, and shows the past-date error while compareDates returns true.
        etWafOutDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
     * Builds punch times by appending ":00" seconds, so an in time of 09:30 becomes "<in date>
     * 09:30:00" before CommonUtils.formatDateTime converts it. The requested date comes from the
     * in date alone.
     */
    private void postAttendanceRegularizeRequest() {

        AttendanceRegularizeRequest attendanceRegularizeRequest = new AttendanceRegularizeRequest();
        String actual_date = CommonUtils.formatDateOnly(etWafInDate.getText().toString().trim());
        String startDate = etWafInDate.getText().toString().trim();
        String startTime = etWafInTimeFrom.getText().toString().trim() + ":00";
        String punch_in = startDate + " " + startTime;
        String endDate = etWafOutDate.getText().toString().trim();
        String endTime = etWafOutTime.getText().toString().trim() + ":00";
        String punch_out = endDate + " " + endTime;

        punch_in = CommonUtils.formatDateTime(punch_in);
        punch_out = CommonUtils.formatDateTime(punch_out);

        attendanceRegularizeRequest.setPunch_out(punch_out);
        attendanceRegularizeRequest.setPunch_in(punch_in);
        attendanceRegularizeRequest.setRequested_date(actual_date);
        attendanceRegularizeRequest.setType(3);
        attendanceRegularizeRequest.setReason(etWafReasonForLeave.getText().toString().trim());

        // Stored in callPostLeaveRequest so that onStop can cancel it.
        callPostLeaveRequest = MyRetrofit.getRetrofit(context).postAttendanceRegularize(attendanceRegularizeRequest);
        // The progress indicator appears before enqueue, and both onResponse and onFailure hide
        // it.
        showProgress();
        callPostLeaveRequest.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();

                // Counts as success only when the HTTP status is successful, a body exists, its
                // error flag is false and it carries a message. Any other response goes to
                // showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled by onStop shows nothing. Otherwise the no-network toast is
                // shown when the device is offline and the generic toast when it is online.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_waf_in_date: {
                // Picking the in date is left to setDateInMoreField, which also receives the
                // leave-from and out-date fields.
                CommonUtils.setDateInMoreField(etWafLeaveFrom, etWafOutDate, etWafInDate, context, 0, 0);
            }
            break;
            case R.id.et_waf_in_time_from:
                CommonUtils.timePickerDialog(etWafInTimeFrom, context);
                break;
            case R.id.et_waf_out_time:
                // The out time can only be picked after the in time, because the out-time watcher
                // compares the two.
                if (!etWafInTimeFrom.getText().toString().trim().equalsIgnoreCase("")) {

                    CommonUtils.timePickerDialog(etWafOutTime, context);

                } else {
                    CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.select_in_time_first));
                }

                break;
            case R.id.et_waf_out_date:
                if (!etWafInDate.getText().toString().trim().equalsIgnoreCase("")) {
                    // Out date may be the in date or the following day
                    long minDate = CommonUtils.getDateFromString(etWafInDate.getText().toString().trim(), "dd-MM-yyyy").getTime();
                    // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, which fits in an int and is
                    // widened when added to the long, so the picker allows the in date up to one
                    // day later.
                    long maxDate = CommonUtils.getDateFromString(etWafInDate.getText().toString().trim(), "dd-MM-yyyy").getTime() + 1000 * 60 * 60 * 24;
                    CommonUtils.setDate(etWafOutDate, context, "dd-MM-yyyy", minDate, maxDate);
                } else {
                    CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.select_in_date_first));
                }
                break;
            case R.id.bt_waf_submit_leave:
                // Validation runs first; when the device is offline only a toast appears and no
                // request is built.
                if (checkvalidation()) {
                    if (CommonUtils.isNetworkConnected(context)) {
                        postAttendanceRegularizeRequest();
                    } else {
                        CommonUtils.showToast(context, context.getString(R.string.no_network));
                    }
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        // Cancelling here makes onFailure see isCanceled and skip its toasts after the screen has
        // stopped.
        if (callPostLeaveRequest != null) {
            callPostLeaveRequest.cancel();
        }
        super.onStop();
    }
}
