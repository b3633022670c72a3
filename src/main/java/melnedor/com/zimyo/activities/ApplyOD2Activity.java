/*
 * Collects an on-duty request (start and end date and time, customer name, visit location and
 * reason) and posts it as an attendance regularize request. Choosing a start date fetches that
 * day's shift timing, which fills both time fields, and the end-time row appears only once start
 * date and start time are both set. On submit, every empty field is marked before the reason and
 * time-window checks, which stop at the first failure. Both Retrofit calls are held in fields so
 * onDestroy can cancel them; their failure handlers then show nothing.
 */
package melnedor.com.zimyo.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.ActivityApplyOdBinding;
import melnedor.com.zimyo.pojos.AttendanceRegularizeRequest;
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MultiTextWatcher;
import melnedor.com.zimyo.utils.MyRetrofit;

public class ApplyOD2Activity extends BaseActivity {
    ActivityApplyOdBinding binding;
    /**
     * Kept as fields only so onDestroy can cancel whichever request is still in flight.
     */
    private Call<ResponseModel> callPostRegularize, callShiftTiming;
    private MultiTextWatcher textWatcherStart, textWatcherEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolBar, setListeners and init run, since all three
        // read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_od);
        setToolBar();
        setListeners();
        // Runs after setListeners, so the date prefill happens once the text watchers are
        // attached.
        init();
    }

    @Override
    public void findId() {
    }

    @Override
    public void init() {
        // Both date fields get the same extra, so the request defaults to a single day; a missing
        // "date" extra gives null, which leaves the fields empty.
        if (getIntent() != null) {
            binding.etStartDate.getEditText().setText(getIntent().getStringExtra("date"));
            binding.etEndDate.getEditText().setText(getIntent().getStringExtra("date"));
        }
    }

    @Override
    public void setToolBar() {
        binding.headerToolbar.tvToolbarHeaderName.setText(getResources().getString(R.string.on_duty));
        setSupportActionBar(binding.headerToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.headerToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setListeners() {
        // Picking a start date hands both the start and end fields to the picker, with zero for
        // the minimum and default values.
        Objects.requireNonNull(binding.etStartDate.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<EditText> list = new ArrayList<>();
                list.add(binding.etStartDate.getEditText());
                list.add(binding.etEndDate.getEditText());
                CommonUtils.setDate(list, context, "dd-MM-yyyy", 0, 0);
            }
        });
        Objects.requireNonNull(binding.etEndDate.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the start field is empty or does not parse, both bounds stay 0.
                Date date = CommonUtils.getDateFromString(binding.etStartDate.getEditText().getText().toString(), "dd-MM-yyyy");
                long minDate = 0L, defaultDate = 0L;
                if (date != null) {
                    // 86,400,000 ms below is 24 × 60 × 60 × 1000, so a start parsed as time T
                    // defaults the picker to T plus exactly 24 hours.
                    minDate = date.getTime();
                    // one day after the start date
                    defaultDate = minDate + 86400000L;
                }
                CommonUtils.setDate(binding.etEndDate.getEditText(), context, "dd-MM-yyyy", minDate, defaultDate);
            }
        });
        binding.etStartTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current trimmed text is passed along with the field the picker writes into.
                CommonUtils.timePickerDialog(binding.etStartTime.getEditText(), context, binding.etStartTime.getEditText().getText().toString().trim());
            }
        });
        binding.etEndTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.timePickerDialog(binding.etEndTime.getEditText(), context, binding.etEndTime.getEditText().getText().toString().trim());
            }
        });
        // Watches start date and start time together; onTextChanged reacts only to start date
        // edits, while afterTextChanged runs for either field.
        textWatcherStart = new MultiTextWatcher().registerEditText(binding.etStartDate.getEditText()).registerEditText(binding.etStartTime.getEditText()).setCallback(new MultiTextWatcher.TextWatcherWithInstance() {
            @Override
            public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
                if (editText == binding.etStartDate.getEditText()) {
                    // Each non-empty change to the start date starts a new shift lookup, and
                    // clearing it wipes both times so stale shift times are not left behind.
                    if (!s.toString().isEmpty()) {
                        getShiftTime(s.toString().trim());
                    } else {
                        binding.etStartTime.getEditText().setText(null);
                        binding.etEndTime.getEditText().setText(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(EditText editText, Editable s) {
                // The end-time row is revealed only when both start fields hold text, and it fades
                // out as soon as either is empty.
                if (!binding.etStartDate.getEditText().getText().toString().isEmpty() &&
                    !binding.etStartTime.getEditText().getText().toString().isEmpty())
                    viewVisibleAnimator(binding.llOutTime);
                else
                    viewGoneAnimator(binding.llOutTime);
                binding.etStartDate.setError(null);
                binding.etStartTime.setError(null);
                binding.tvReasonError.setVisibility(View.GONE);
            }
        });
        // End fields only clear their own errors and the shared reason error; they trigger no
        // lookup and no visibility change.
        textWatcherEnd = new MultiTextWatcher().registerEditText(binding.etEndDate.getEditText()).registerEditText(binding.etEndTime.getEditText()).setCallback(new MultiTextWatcher.TextWatcherWithInstance() {
            @Override
            public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(EditText editText, Editable s) {
                binding.etEndDate.setError(null);
                binding.etEndTime.setError(null);
                binding.tvReasonError.setVisibility(View.GONE);
            }
        });
        // Routes the submit button to onClick below, which validates before posting.
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            if (checkvalidation()) {
                postAttendanceRegularizeRequest();
            }
        }
    }

    /**
     * Empty-field checks set valid to false without returning, so every missing field shows its
     * error at once.
     */
    private boolean checkvalidation() {
        binding.tvReasonError.setVisibility(View.GONE);
        boolean valid = true;
        if (binding.etStartDate.getEditText().getText().toString().trim().isEmpty()) {
            binding.etStartDate.setError(getString(R.string.Please_select_start_date));
            valid = false;
        }
        if (binding.etStartTime.getEditText().getText().toString().trim().isEmpty()) {
            binding.etStartTime.setError(getString(R.string.Please_select_start_time));
            valid = false;
        }
        if (binding.etEndDate.getEditText().getText().toString().trim().isEmpty()) {
            binding.etEndDate.setError(getString(R.string.please_select_end_Date));
            valid = false;
        }
        if (binding.etEndTime.getEditText().getText().toString().trim().isEmpty()) {
            binding.etEndTime.setError(getString(R.string.Please_select_end_time));
            valid = false;
        }
        if (binding.etCustomerName.getText().toString().trim().isEmpty()) {
            binding.etCustomerName.setError(getString(R.string.enter_customer_name));
            valid = false;
        }
        if (binding.etVisitLocation.getText().toString().trim().isEmpty()) {
            binding.etVisitLocation.setError(getString(R.string.enter_visit_location));
            valid = false;
        }
        // The reason and the time window share tvReasonError and return immediately; the window
        // check runs only when a reason is present, using "start date, space, start time" and the
        // same for the end in CommonUtils.isBetweenTime.
        if (binding.etReason.getText().toString().trim().isEmpty()) {
            binding.tvReasonError.setText(getText(R.string.type_reason));
            binding.tvReasonError.setVisibility(View.VISIBLE);
            return false;
        } else if (!CommonUtils.isBetweenTime(String.format("%s %s", binding.etStartDate.getEditText().getText().toString().trim(), binding.etStartTime.getEditText().getText().toString().trim()), String.format("%s %s", binding.etEndDate.getEditText().getText().toString().trim(), binding.etEndTime.getEditText().getText().toString().trim()))) {
            binding.tvReasonError.setText(R.string.error_date_before_beyond_24hrs);
            binding.tvReasonError.setVisibility(View.VISIBLE);
            return false;
        }
        return valid;
    }


    // Requested attendance for ODs
    private void postAttendanceRegularizeRequest() {
        AttendanceRegularizeRequest attendanceRegularizeRequest = new AttendanceRegularizeRequest();
        // The requested date is today in yyyy-MM-dd, not any of the chosen dates.
        String currentDate = CommonUtils.getCurrentDateTime("yyyy-MM-dd");
        String stDt = binding.etStartDate
                .getEditText().getText().toString()
                .trim();
        // Seconds are appended, so a picked "09:30" becomes "09:30:00" before formatDateTime
        // converts the combined date-time string.
        String stTi = binding.etStartTime
                .getEditText().getText().toString()
                .trim() + ":00";
        String startDateTime = stDt + " " + stTi;

        String endDt = binding.etEndDate
                .getEditText().getText().toString()
                .trim();
        String enTi = binding.etEndTime
                .getEditText().getText().toString()
                .trim() + ":00";
        String endDateTime = endDt + " " + enTi;
        String punch_in = CommonUtils.formatDateTime(startDateTime);
        String punch_out = CommonUtils.formatDateTime(endDateTime);
        attendanceRegularizeRequest.setPunch_out(punch_out);
        attendanceRegularizeRequest.setPunch_in(punch_in);
        attendanceRegularizeRequest.setRequested_date(currentDate);
        attendanceRegularizeRequest.setCustomer_name(binding.etCustomerName.getText().toString().trim());
        attendanceRegularizeRequest.setVisitlocation(binding.etVisitLocation.getText().toString().trim());
        attendanceRegularizeRequest.setType(3);
        attendanceRegularizeRequest.setReason(binding.etReason.getText().toString().trim());
        // Stored in the field so onDestroy can cancel it if the screen closes first.
        callPostRegularize = MyRetrofit.getRetrofit(context).postAttendanceRegularize(attendanceRegularizeRequest);
        showProgress();
        callPostRegularize.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Success needs an HTTP success code, a body, a false error flag and a non-null
                // message; anything else goes to showError with the raw response.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A cancelled call shows nothing; otherwise an offline device gets the no-network
                // toast and every other failure gets the generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Fades alpha to 0 over 500 ms and sets GONE only when the fade ends, so the row stops taking
     * layout space after it is invisible.
     */
    private void viewGoneAnimator(View view) {
        view.animate()
            .alpha(0f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
    }

    private void viewVisibleAnimator(View view) {
        // Visibility is set first so the fade-in from the current alpha (0 after a hide) can be
        // seen.
        view.setVisibility(View.VISIBLE);
        view.animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }
            });
    }

    // Loads the shift timing for the given date into the time fields
    private void getShiftTime(String date) {
        AttendenceDetailRequestPojo detailRequest = new AttendenceDetailRequestPojo(date);
        // Each new lookup overwrites this field, so onDestroy can cancel only the most recent one.
        callShiftTiming = MyRetrofit.getRetrofit(context).getEventDetail(detailRequest);
        showProgress();
        callShiftTiming.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Requires a non-null data object as well as success and no error flag before
                // touching the time fields.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // Server shift times in 12-hour "hh:mm aa" are converted to 24-hour "HH:mm",
                    // so "02:30 PM" becomes "14:30", matching the form the submit step extends
                    // with ":00".
                    binding.etStartTime.getEditText().setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_in(), "hh:mm aa", "HH:mm"));
                    binding.etEndTime.getEditText().setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_out(), "hh:mm aa", "HH:mm"));
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Same handling as the submit call: silent when cancelled, otherwise a no-network
                // or generic toast.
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
        // Both calls are cancelled before super.onDestroy, so their onFailure sees isCanceled and
        // skips any toast.
        if (callPostRegularize != null)
            callPostRegularize.cancel();
        if (callShiftTiming != null)
            callShiftTiming.cancel();
        super.onDestroy();
    }
}
