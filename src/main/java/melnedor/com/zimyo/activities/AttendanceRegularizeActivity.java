/*
 * Runs a form for an attendance regularization request: a requested date, an in date and time, an
 * out date and time, and a reason, sent to the server through Retrofit. onCreate binds the views,
 * sets up the toolbar and registers listeners, in that order. Picker clicks fill the fields.
 * TextWatchers hide error labels and update the isSameDate and isbeforeStartTime flags, which
 * checkvalidation later reads. Submitting runs checkvalidation, then a network check, then
 * postAttendanceRegularizeRequest, which enqueues the call. onDestroy cancels a pending call.
 */
package melnedor.com.zimyo.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
 * setOnClickListener(this) in setListeners compiles only because this class, through BaseActivity,
 * is a View.OnClickListener, so every registered field and the submit button arrive at the single
 * onClick switch.
 */
public class AttendanceRegularizeActivity extends BaseActivity {

    /**
     * Class Variable Section
     */
    private static final String TAG = "Attendance  Activity";

    /**
     * Widgets Declaration Section
     */

    private Toolbar toolbar;
    /**
     * The last four labels are one error line per section (requested date, in, out, reason);
     * findId hides all of them and checkvalidation shows at most one at a time.
     */
    private TextView tvToolbarHeaderName, tvRegualarizeDateHeading, tvRegualarizeIntimeHeading, tvRegularizeOutTime, tvRegualarizeReasonForLeaveHeading, tvAttendanceRegularizeDateFrom, tvAttennanceRegularizeInDateError, tvAttendanceRegularizeOutDateError, tvAttendanceRegularizeResonError;
    private Button btRegularizeSubmitLeave;
    /**
     * etRegualarizeLeaveFrom holds the requested date; findId disables it and takes away its
     * focus, so its text normally comes from the in-date picker, which copies the chosen date into
     * it.
     */
    private EditText etRegualarizeReasonForLeave, etRegualrizeLeaveToDate, etRegularizeDate, etRegualrizeLeaveToTime, etRegularizeInTimeFrom, etRegualarizeLeaveFrom, etRegualrizeLeaveTo;


    /**
     * callPostRegularize is kept in a field so onDestroy can cancel a request still in flight.
     */
    private Call<ResponseModel> callAttendence, callPostRegularize;
    private Context context;
    /**
     * These flags stay false until the watchers first run. isdateBefore and isSameDate are set by
     * the out-date watcher from CommonUtils results, and isbeforeStartTime by the out-time
     * watcher. checkvalidation reads isSameDate and isbeforeStartTime as last computed and does
     * not recompute them.
     */
    private boolean isdateBefore, isSameDate, isbeforeStartTime;

    private ProgressDialog dialog;

    /**
     * Life Cycle Section
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_attendance_regularize);
        context = AttendanceRegularizeActivity.this;
        // findId must run before setToolBar and setListeners, because both use the view fields it
        // assigns; calling them first would dereference null fields.
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen comes back to the foreground.
        CommonUtils.hideKeyBoard(context);
    }

    /**
     * Method to declare Custom  components
     */

    @Override
    public void findId() {

        /**
         * ToolBar Section
         */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvToolbarHeaderName = (TextView) findViewById(R.id.tv_toolbar_header_name);
        tvToolbarHeaderName.setText(getResources().getString(R.string.attendance_regularize));

        btRegularizeSubmitLeave = (Button) findViewById(R.id.bt_regularize_submit_leave);
        tvRegualarizeDateHeading = (TextView) findViewById(R.id.tv_regualarize_date_heading);
        tvRegualarizeIntimeHeading = (TextView) findViewById(R.id.tv_regualarize_intime_heading);
        tvRegularizeOutTime = (TextView) findViewById(R.id.tv_regularize_out_time);
        tvRegualarizeReasonForLeaveHeading = (TextView) findViewById(R.id.tv_regualarize_reason_for_leave_heading);


        etRegualarizeReasonForLeave = (EditText) findViewById(R.id.et_regualarize_reason_for_leave);
        etRegualrizeLeaveToDate = (EditText) findViewById(R.id.et_regualrize_leave_to_date);
        etRegularizeDate = (EditText) findViewById(R.id.et_regularize_date);
        etRegualrizeLeaveToTime = (EditText) findViewById(R.id.et_regualrize_leave_to_time);
        etRegularizeInTimeFrom = (EditText) findViewById(R.id.et_regularize_in_time_from);
        etRegualarizeLeaveFrom = (EditText) findViewById(R.id.et_regualarize_leave_from);

        tvAttendanceRegularizeDateFrom = (TextView) findViewById(R.id.tv_attendance_regularize_date_from);
        tvAttennanceRegularizeInDateError = (TextView) findViewById(R.id.tv_attennance_regularize_in_date_error);
        tvAttendanceRegularizeOutDateError = (TextView) findViewById(R.id.tv_attendance_regularize_out_date_error);
        tvAttendanceRegularizeResonError = (TextView) findViewById(R.id.tv_attendance_regularize_reson_error);

        // All error labels start hidden and appear only when validation or a watcher finds a
        // problem.
        tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
        tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
        tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
        tvAttendanceRegularizeResonError.setVisibility(View.GONE);

        etRegualarizeLeaveFrom.setEnabled(false);
        etRegualarizeLeaveFrom.setFocusable(false);

    }

    /**
     * Method to set toolBar
     */

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow closes this screen instead of navigating to a parent
                // activity.
                finish();
            }
        });

    }

    /**
     * Method for data initialization
     */

    @Override
    public void init() {
    }

    /**
     * Checks the fields in a fixed order: requested date, in date, in time, out date, out time,
     * reason, then the combined date-time check, then the same-day check. It stops at the first
     * failure, shows that one label, hides the other three and returns false. Example: in date
     * filled but in time empty makes the in label read the start-time message.
     */
    private boolean checkvalidation() {

        if (etRegualarizeLeaveFrom.getText().toString().trim().equalsIgnoreCase("")) {
            tvAttendanceRegularizeDateFrom.setText(getString(R.string.please_select_date));
            tvAttendanceRegularizeDateFrom.setVisibility(View.VISIBLE);
            tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            return false;
        } else if (etRegularizeDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvAttennanceRegularizeInDateError.setVisibility(View.VISIBLE);
            tvAttennanceRegularizeInDateError.setText(R.string.Please_select_start_date);
            tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);

            return false;
        } else if (etRegularizeInTimeFrom.getText().toString().trim().equalsIgnoreCase("")) {
            tvAttennanceRegularizeInDateError.setVisibility(View.VISIBLE);
            tvAttennanceRegularizeInDateError.setText(R.string.Please_select_start_time);
            tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            return false;
        } else if (etRegualrizeLeaveToDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvAttendanceRegularizeOutDateError.setVisibility(View.VISIBLE);
            tvAttendanceRegularizeOutDateError.setText(R.string.Please_select_end_time);
            tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            return false;
        } else if (etRegualrizeLeaveToTime.getText().toString().trim().equalsIgnoreCase("")) {
            tvAttendanceRegularizeOutDateError.setVisibility(View.VISIBLE);
            tvAttendanceRegularizeOutDateError.setText(R.string.Please_select_end_time);
            tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            return false;
        } else if (etRegualarizeReasonForLeave.getText().toString().trim().equalsIgnoreCase("")) {
            tvAttendanceRegularizeResonError.setVisibility(View.VISIBLE);
            tvAttendanceRegularizeResonError.setText(R.string.Please_write_reason_for_attendance_regularize);
            tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            return false;
        }
        else if (!CommonUtils.isBetweenTime(String.format("%s %s", etRegularizeDate.getText().toString().trim(), etRegularizeInTimeFrom.getText().toString().trim()), String.format("%s %s", etRegualrizeLeaveToDate.getText().toString().trim(), etRegualrizeLeaveToTime.getText().toString().trim()))) {
            tvAttendanceRegularizeOutDateError.setText(R.string.error_date_before_beyond_24hrs);
            tvAttendanceRegularizeOutDateError.setVisibility(View.VISIBLE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            return false;
        } else if (isSameDate && isbeforeStartTime) {
            tvAttendanceRegularizeOutDateError.setText(R.string.error_date_before_beyond_24hrs);
            tvAttendanceRegularizeOutDateError.setVisibility(View.VISIBLE);
            tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            return false;
        }
        return true;
    }
    /**
     * Implemented Click Listeners for view
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_regularize_date:
                // The bound passed is the current time minus one day (1000*60*60*24 = 86,400,000
                // ms). The product fits in an int, so it does not overflow before being added to
                // the long.
                CommonUtils.setDateInMoreField(context, 0, System.currentTimeMillis() - (1000 * 60 * 60 * 24), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1: 5 March 2019 arrives
                        // as month 2 and becomes "05-03-2019". Locale.ENGLISH keeps the digits
                        // ASCII so the later parsing of dd-MM-yyyy works.
                        etRegularizeDate.setText(String.format(Locale.ENGLISH, "%02d-%02d-%d", dayOfMonth, month + 1, year));
                        // The same date is copied into the requested-date and out-date fields.
                        // Writing the out date fires its watcher, which recomputes isdateBefore
                        // and isSameDate.
                        etRegualarizeLeaveFrom.setText(String.format(Locale.ENGLISH, "%02d-%02d-%d", dayOfMonth, month + 1, year));
                        etRegualrizeLeaveToDate.setText(String.format(Locale.ENGLISH, "%02d-%02d-%d", dayOfMonth, month + 1, year));

                    }
                });

                break;
            case R.id.et_regualrize_leave_to_date:
                if (!etRegularizeDate.getText().toString().trim().equalsIgnoreCase("")) {
                    // The out-date picker gets the in date's millis as one bound and that value
                    // plus 86,400,000 ms as the other, so an in date of 01-04-2019 allows that day
                    // or the next. The in date is parsed twice, once per bound.
                    CommonUtils.setDate(etRegualrizeLeaveToDate, context, "dd-MM-yyyy", CommonUtils.getDateFromString(etRegularizeDate.getText().toString().trim(), "dd-MM-yyyy").getTime(), CommonUtils.getDateFromString(etRegularizeDate.getText().toString().trim(), "dd-MM-yyyy").getTime() + (1000 * 60 * 60 * 24));
                } else {
                    // Without an in date there is no bound to compute, so the user is told to pick
                    // it first.
                    CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.select_in_date_first));
                }
                break;
            case R.id.et_regualarize_leave_from:
                CommonUtils.setDate(etRegualarizeLeaveFrom, context);
                break;
            case R.id.et_regularize_in_time_from:
                CommonUtils.timePickerDialog(etRegularizeInTimeFrom, context);
                break;
            case R.id.et_regualrize_leave_to_time:
                // The out time is blocked until an in time exists, because the out-time watcher
                // parses both times to set isbeforeStartTime.
                if (!etRegularizeInTimeFrom.getText().toString().trim().equalsIgnoreCase("")) {
                    CommonUtils.timePickerDialog(etRegualrizeLeaveToTime, context);
                } else {
                    CommonUtils.showAlertWithoutFinish(context, null, getString(R.string.select_in_time_first));
                }

                break;
            case R.id.bt_regularize_submit_leave:
                // A request is sent only if validation passes and a network connection is
                // reported; otherwise either a label or a no-network toast is shown.
                boolean result = checkvalidation();
                if (result) {
                    if (CommonUtils.isNetworkConnected(context)) {
                        postAttendanceRegularizeRequest();
                    } else {
                        CommonUtils.showToast(context, context.getString(R.string.no_network));
                    }

                }
                break;

        }
    }

    /**
     * Method to set the click listers to the views
     */

    @Override
    public void setListeners() {
        etRegualarizeLeaveFrom.setOnClickListener(this);
        etRegularizeInTimeFrom.setOnClickListener(this);
        etRegualrizeLeaveToTime.setOnClickListener(this);
        etRegularizeDate.setOnClickListener(this);
        etRegualrizeLeaveToDate.setOnClickListener(this);
        btRegularizeSubmitLeave.setOnClickListener(this);
        // Typing in the reason hides the reason label while the text changes, and hides the out
        // label afterwards, so a stale out-date error also clears here.
        etRegualarizeReasonForLeave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvAttendanceRegularizeResonError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
            }
        });
        // This and the next two watchers hide the label for their section as soon as their field's
        // text changes, so a fixed field stops showing its old error before the next submit.
        etRegualarizeLeaveFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvAttendanceRegularizeDateFrom.setVisibility(View.GONE);
            }
        });
        etRegularizeInTimeFrom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            }
        });
        etRegularizeDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvAttennanceRegularizeInDateError.setVisibility(View.GONE);
            }
        });
        // isbeforeStartTime is recomputed only when the out time changes; editing the in time
        // later leaves the flag as it was until the out time is set again.
        etRegualrizeLeaveToTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // If either time is empty or not HH:mm, parse throws. The empty catch then leaves
                // isbeforeStartTime and the label untouched.
                try {
                    SimpleDateFormat parser = new SimpleDateFormat("HH:mm");

                    Date startTime = parser.parse(etRegularizeInTimeFrom.getText().toString().trim());

                    Date endTime = parser.parse(etRegualrizeLeaveToTime.getText().toString().trim());


                    // For example, in 18:00 and out 09:00 gives true. The error is shown only when
                    // isSameDate is also true, because on a later out date an earlier clock time
                    // is allowed.
                    isbeforeStartTime = endTime.before(startTime);
                    if (isSameDate && isbeforeStartTime) {
                        tvAttendanceRegularizeOutDateError.setText(R.string.error_previous_time_date_selected_from_start);
                        tvAttendanceRegularizeOutDateError.setVisibility(View.VISIBLE);
                    } else {
                        tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after every out-date change, including the copy made by the in-date picker, and
        // refreshes both date flags from the in and out field texts.
        etRegualrizeLeaveToDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                isdateBefore = CommonUtils.isSameDateTo(etRegularizeDate.getText().toString().trim(), etRegualrizeLeaveToDate.getText().toString().trim());
                isSameDate = CommonUtils.isFutureDate(etRegularizeDate.getText().toString().trim(), etRegualrizeLeaveToDate.getText().toString().trim());
                // A true isdateBefore clears the out label; a false one puts the 24-hour error
                // text on it.
                if (isdateBefore) {
                    tvAttendanceRegularizeOutDateError.setVisibility(View.GONE);
                } else {

                    tvAttendanceRegularizeOutDateError.setText(R.string.error_date_before_beyond_24hrs);
                    tvAttendanceRegularizeOutDateError.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void getAttendanceDate(String date) {
    }

    /**
     * Builds the request from the field texts, which checkvalidation has already required to be
     * non-empty. The requested date goes through CommonUtils.formatDateOnly, and each punch value
     * through CommonUtils.formatDateTime.
     */
    private void postAttendanceRegularizeRequest() {
        AttendanceRegularizeRequest attendanceRegularizeRequest = new AttendanceRegularizeRequest();

        String rqDate = CommonUtils.formatDateOnly(etRegualarizeLeaveFrom.getText().toString().trim());


        String beforeDate = etRegularizeDate.getText().toString().trim(); //01-04-2019
        // Seconds are appended so the string passed on reads "dd-MM-yyyy HH:mm:ss"; for example
        // "01-04-2019" and "10:30" become "01-04-2019 10:30:00".
        String beforeTime = etRegularizeInTimeFrom.getText().toString().trim() + ":00"; //10:30

        String before = beforeDate + " " + beforeTime;

        String afterDate = etRegualrizeLeaveToDate.getText().toString().trim(); //01-04-2019
        String afterTime = etRegualrizeLeaveToTime.getText().toString().trim() + ":00"; //10:30

        String after = afterDate + " " + afterTime;


        String inData = (CommonUtils.formatDateTime(before));
        String outData = CommonUtils.formatDateTime(after);

        attendanceRegularizeRequest.setPunch_out(outData);
        attendanceRegularizeRequest.setPunch_in(inData);
        attendanceRegularizeRequest.setRequested_date(rqDate);
        attendanceRegularizeRequest.setReason(etRegualarizeReasonForLeave.getText().toString().trim());

        // The call goes into the field before enqueueing so onDestroy can cancel it. The progress
        // shown next is hidden in both callbacks.
        callPostRegularize = MyRetrofit.getRetrofit(context).postAttendanceRegularize(attendanceRegularizeRequest);
        showProgress();
        callPostRegularize.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Success needs an HTTP success code, a body, isError false and a non-null
                // message. The server message is then shown in an alert through
                // CommonUtils.showAlertWithFinish; anything else goes to showError with the raw
                // response.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A cancelled call, such as one cancelled by onDestroy, shows no toast. Otherwise
                // the toast says there is no network when the device is disconnected, or gives the
                // generic error when it is connected.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {

                    showToast(context.getString(R.string.no_network));
                } else {
                    if (!call.isCanceled())
                        showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });

    }

    @Override
    protected void onDestroy() {

        // Cancelling here means Retrofit reports the call through onFailure with isCanceled true,
        // so no toast is shown for a screen that is closing.
        if (callPostRegularize != null) {
            callPostRegularize.cancel();
        }
        super.onDestroy();

    }
}
