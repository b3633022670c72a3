/*
 * Runs the screen where a user requests an attendance regularization: choosing start and end dates
 * and times, filling both times from the shift the server reports for the start date, checking the
 * form, and posting it. onCreate binds the layout, then setToolBar, then setListeners, then init,
 * so the text watchers are already registered when init writes the intent's date into both date
 * fields. The two Call fields are the shared state: each request stores its call there so
 * onDestroy can cancel it. The failure callbacks show no toast for a cancelled call.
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
import melnedor.com.zimyo.databinding.ActivityApplyRegularization2Binding;
import melnedor.com.zimyo.pojos.AttendanceRegularizeRequest;
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MultiTextWatcher;
import melnedor.com.zimyo.utils.MyRetrofit;

public class ApplyRegularization2Activity extends BaseActivity {

    ActivityApplyRegularization2Binding binding;
    /**
     * Each new request overwrites its field, so onDestroy can cancel only the latest shift lookup
     * and the latest submit.
     */
    private Call<ResponseModel> callPostRegularize, callShiftTiming;
    /**
     * The start watcher drives the shift lookup and the out-time section; the end watcher only
     * clears errors.
     */
    private MultiTextWatcher textWatcherStart, textWatcherEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setToolBar, setListeners and init run, because all three
        // read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_regularization2);
        setToolBar();
        setListeners();
        init();
    }

    @Override
    public void init() {
        // The same "date" extra goes into both the start and end fields; if the extra is missing,
        // getStringExtra returns null and the fields show empty text.
        if (getIntent() != null) {
            binding.etStartDate.getEditText().setText(getIntent().getStringExtra("date"));
            binding.etEndDate.getEditText().setText(getIntent().getStringExtra("date"));
        }
    }

    @Override
    public void setToolBar() {
        binding.headerToolbar.tvToolbarHeaderName.setText(getResources().getString(R.string.attendance_regularize));
        setSupportActionBar(binding.headerToolbar.toolbar);
        // setSupportActionBar was called just above, so getSupportActionBar returns that toolbar
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.headerToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setListeners() {
        Objects.requireNonNull(binding.etStartDate.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both date fields are handed to the picker together with the start field.
                ArrayList<EditText> editTexts = new ArrayList<>();
                editTexts.add(binding.etStartDate.getEditText());
                editTexts.add(binding.etEndDate.getEditText());
                // Latest selectable start date is yesterday
                CommonUtils.setDate(editTexts, context, "dd-MM-yyyy", 0,
                        System.currentTimeMillis() - (1000 * 60 * 60 * 24));
            }
        });

        Objects.requireNonNull(binding.etEndDate.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The end picker is bounded by the start date: for a parsed start of T millis, d =
                // T and startDate = T + 86,400,000 (one day, which still fits in an int). These
                // sit in the same argument slots as the start picker's 0 and yesterday, so the end
                // date runs from the start day to the next day. If the start text is empty or
                // fails to parse, both bounds stay 0.
                Date date = CommonUtils.getDateFromString(binding.etStartDate.getEditText().getText().toString(),
                        "dd-MM-yyyy");
                long d = 0;
                long startDate = 0;
                if (date != null) {
                    startDate = date.getTime() + (1000 * 60 * 60 * 24);
                    d = date.getTime();
                }
                CommonUtils.setDate(binding.etEndDate.getEditText(), context,
                        "dd-MM-yyyy", d, startDate);

            }
        });

        binding.etStartTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field's current trimmed text is passed along with the field itself.
                CommonUtils.timePickerDialog(binding.etStartTime.getEditText(), context,
                        binding.etStartTime.getEditText().getText().toString().trim());
            }
        });
        binding.etEndTime.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.timePickerDialog(binding.etEndTime.getEditText(), context,
                        binding.etEndTime.getEditText().getText().toString().trim());
            }
        });
        textWatcherStart = new MultiTextWatcher()
                .registerEditText(binding.etStartDate.getEditText())
                .registerEditText(binding.etStartTime.getEditText())
                .setCallback(new MultiTextWatcher.TextWatcherWithInstance() {
                    @Override
                    public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
                        // One callback serves both registered fields, so comparing object identity
                        // tells which one changed. Only a start-date change triggers a lookup or
                        // clears the times.
                        if (editText == binding.etStartDate.getEditText()) {
                            if (!s.toString().isEmpty()) {
                                getShiftTime(s.toString().trim());
                            } else {
                                // An emptied start date wipes both times, so stale shift times
                                // never outlive the date they came from.
                                binding.etStartTime.getEditText().setText(null);
                                binding.etEndTime.getEditText().setText(null);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(EditText editText, Editable s) {
                        // The out-time section shows only once both the start date and the start
                        // time hold text. Any other state fades it out.
                        if (!binding.etStartDate.getEditText().getText().toString().isEmpty() && !binding.etStartTime.getEditText().getText().toString().isEmpty()) {
                            viewVisibleAnimator(binding.llOutTime);
                        } else
                            viewGoneAnimator(binding.llOutTime);

                        binding.etStartDate.setError(null);
                        binding.etStartTime.setError(null);
                        binding.tvReasonError.setVisibility(View.GONE);
                    }
                });
        textWatcherEnd = new MultiTextWatcher()
                .registerEditText(binding.etEndDate.getEditText())
                .registerEditText(binding.etEndTime.getEditText())
                .setCallback(new MultiTextWatcher.TextWatcherWithInstance() {
                    @Override
                    public void beforeTextChanged(EditText editText, CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(EditText editText, CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(EditText editText, Editable editable) {
                        binding.etEndDate.setError(null);
                        binding.etEndTime.setError(null);
                        binding.tvReasonError.setVisibility(View.GONE);
                    }
                });



        // Clicks on the submit button go to this activity's onClick.
        binding.btnSubmit.setOnClickListener(this);
    }

    /**
     * Every change to the start date starts a new lookup without cancelling the one before. The
     * dd-MM-yyyy text is sent as it appears in the field.
     */
    private void getShiftTime(String date) {
        AttendenceDetailRequestPojo requestPojo = new AttendenceDetailRequestPojo(date);
        callShiftTiming = MyRetrofit.getRetrofit(context).getEventDetail(requestPojo);
        showProgress();
        callShiftTiming.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A failed status, a missing body, the body's error flag or missing data each go
                // to showError, leaving the times as they were.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // Writing the start time fires the start watcher, which can reveal the
                    // out-time section.
                    binding.etStartTime.getEditText().setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_in(), "hh:mm aa", "HH:mm"));
                    binding.etEndTime.getEditText().setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_out(), "hh:mm aa", "HH:mm"));
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled by onDestroy ends here with no toast. Otherwise the
                // missing-network message is chosen over the generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the submit button is handled. Other ids fall through to the default case.
        switch (view.getId()) {
            case R.id.btn_submit:
                if (checkvalidation()) {
                    postAttendanceRegularizeRequest();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every check runs instead of stopping at the first failure, so all field errors appear at
     * once.
     */
    private boolean checkvalidation() {
        boolean isValid = true;
        binding.tvReasonError.setVisibility(View.GONE);

        if (binding.etStartDate.getEditText().getText().toString().trim().isEmpty()) {
            binding.etStartDate.setError(getString(R.string.Please_select_start_date));
            isValid = false;
        }
        if (binding.etStartTime.getEditText().getText().toString().trim().isEmpty()) {
            binding.etStartTime.setError(getString(R.string.Please_select_start_time));
            isValid = false;
        }
        if (binding.etEndDate.getEditText().getText().toString().trim().isEmpty()) {
            binding.etEndDate.setError(getString(R.string.please_select_end_Date));
            isValid = false;
        }
        if (binding.etEndTime.getEditText().getText().toString().trim().isEmpty()) {
            binding.etEndTime.setError(getString(R.string.Please_select_end_time));
            isValid = false;
        }
        // The reason check and the time-span check share tvReasonError, so the span check runs
        // only when a reason is present. It compares "date time" strings built from the start pair
        // and the end pair.
        if (binding.etReason.getText().toString().trim().isEmpty()) {
            binding.tvReasonError.setText(getText(R.string.type_reason));
            binding.tvReasonError.setVisibility(View.VISIBLE);
            isValid = false;
        } else if (!CommonUtils.isBetweenTime(String.format("%s %s", binding.etStartDate.getEditText().getText().toString().trim(),
                binding.etStartTime.getEditText().getText().toString().trim()),
                String.format("%s %s", binding.etEndDate.getEditText().getText().toString().trim(),
                        binding.etEndTime.getEditText().getText().toString().trim()))) {
            binding.tvReasonError.setText(R.string.error_date_before_beyond_24hrs);
            binding.tvReasonError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        return isValid;
    }

    private void postAttendanceRegularizeRequest() {
        AttendanceRegularizeRequest requestPojo = new AttendanceRegularizeRequest();

        // Today's date is sent as the requested date, whatever dates were picked.
        String requestedDate = CommonUtils.getCurrentDateTime("yyyy-MM-dd");
        // Seconds are appended to the time: a field holding 09:30 gives "<start date> 09:30:00"
        // before formatDateTime reformats it.
        String punchIn = String.format("%s %s", binding.etStartDate.getEditText().getText().toString().trim(), String.format("%s:00", binding.etStartTime.getEditText().getText().toString().trim()));
        String punchOut = String.format("%s %s", binding.etEndDate.getEditText().getText().toString().trim(), String.format("%s:00", binding.etEndTime.getEditText().getText().toString().trim()));

        String start = CommonUtils.formatDateTime(punchIn);
        String end = CommonUtils.formatDateTime(punchOut);

        requestPojo.setPunch_out(end);
        requestPojo.setPunch_in(start);
        requestPojo.setRequested_date(requestedDate);
        requestPojo.setReason(binding.etReason.getText().toString().trim());

        callPostRegularize = MyRetrofit.getRetrofit(context).postAttendanceRegularize(requestPojo);

        showProgress();
        callPostRegularize.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Success also needs a non-null message, because that message is the alert's text;
                // without one the response goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    // Same handling as the shift lookup: a cancelled submit shows no toast.
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Fades the view to alpha 0 over 500 ms, and only then removes it from layout with GONE.
     */
    private void viewGoneAnimator(View view) {
        view.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * VISIBLE is set first so the fade-in can be seen. Setting a new listener replaces the
     * fade-out listener on the view's shared animator, so an earlier fade-out cannot hide the view
     * when this animation ends.
     */
    private void viewVisibleAnimator(View view) {
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Cancelling before super makes any pending callbacks take the cancelled path, so no toast
     * appears after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (callPostRegularize != null) callPostRegularize.cancel();
        if (callShiftTiming != null) callShiftTiming.cancel();
        super.onDestroy();
    }

    /**
     * Views are reached through binding, so there are no ids to look up here.
     */
    @Override
    public void findId() {

    }
}
