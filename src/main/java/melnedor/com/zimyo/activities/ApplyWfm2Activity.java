/*
 * Lets the user file a work-from-home request made of a start and end date-time plus a reason.
 * Dates come from pickers, and each non-empty start date triggers a shift-timing call whose
 * shift-in and shift-out times prefill the start and end time fields. Two multi-field watchers
 * clear field errors as the user edits, and the start watcher fades the end-time row in only while
 * both start date and start time hold text. Submit runs checkvalidation and sends postLeaveRequest
 * only when it passes. Both network calls are kept in fields so onDestroy can cancel them.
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
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.WorkFromHomeRequest;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MultiTextWatcher;
import melnedor.com.zimyo.utils.MyRetrofit;

public class ApplyWfm2Activity extends BaseActivity {


  ActivityApplyRegularization2Binding binding;

  private MultiTextWatcher textWatcherStart, textWatcherEnd;
  /**
   * Pending submit call; each submit replaces it, so only the latest one can be cancelled in
   * onDestroy.
   */
  private Call<ResponseModel> callPostRegularize;
  private Call<ResponseModel> callShiftTiming;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before setToolBar and setListeners run, since both dereference it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_regularization2);
    setToolBar();
    setListeners();
    // init runs after setListeners, so the date it writes goes through the registered watchers,
    // which lets a passed-in date prefill the shift times.
    init();
  }


  @Override
  public void findId() {

  }

  @Override
  public void init() {
    if (getIntent() != null) {
      // Start and end both get the same extra, so the request defaults to a single day; a missing
      // extra leaves both fields empty.
      binding.etStartDate.getEditText().setText(getIntent().getStringExtra("date"));
      binding.etEndDate.getEditText().setText(getIntent().getStringExtra("date"));
    }
  }

  @Override
  public void setToolBar() {
    binding.headerToolbar.tvToolbarHeaderName.setText(getResources().getString(R.string.work_from_home));
    setSupportActionBar(binding.headerToolbar.toolbar);
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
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
    binding.etStartDate.getEditText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Both date fields are handed to the picker together with both bounds as 0, unlike the
        // end-date picker below, which passes real bounds.
        ArrayList<EditText> editTextArrayList = new ArrayList<>();
        editTextArrayList.add(binding.etStartDate.getEditText());
        editTextArrayList.add(binding.etEndDate.getEditText());
        CommonUtils.setDate(editTextArrayList, context, "dd-MM-yyyy", 0, 0);
      }
    });

    binding.etEndDate.getEditText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final Date date = CommonUtils.getDateFromString(binding.etStartDate.getEditText()
                .getText().toString(), "dd-MM-yyyy");
        // End date may be picked from the start date up to one day after it
        long dateDiff = 0;
        if (date != null) {
          // 24*60*60*1000 = 86,400,000 ms, one day, which still fits in an int before widening; a
          // start at midnight gives an upper bound of midnight the next day.
          dateDiff = 24 * 60 * 60 * 1000;
          dateDiff = date.getTime() + dateDiff;
        }
        // With no parsable start date, both bounds are passed as 0.
        CommonUtils.setDate(binding.etEndDate.getEditText(), context, "dd-MM-yyyy", date != null ? date.getTime() : 0, dateDiff);
      }
    });

    binding.etStartTime.getEditText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The picker is seeded with the field's current trimmed text.
        CommonUtils.timePickerDialog(binding.etStartTime.getEditText(), context, binding.etStartTime.getEditText().getText().toString().trim());
      }
    });

    binding.etEndTime.getEditText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CommonUtils.timePickerDialog(binding.etEndTime.getEditText(), context, binding.etEndTime.getEditText().getText().toString().trim());
      }
    });

    textWatcherStart = new MultiTextWatcher().registerEditText(binding.etStartDate.getEditText()).registerEditText(binding.etStartTime.getEditText()).setCallback(new MultiTextWatcher.TextWatcherWithInstance() {
      @Override
      public void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(EditText editText, CharSequence charSequence, int i, int i1, int i2) {
        // Only start-date edits start a lookup; start-time edits reach only afterTextChanged.
        if (editText == binding.etStartDate.getEditText()) {
          if (!charSequence.toString().isEmpty()) {
            // Each non-empty change sends a new call and overwrites callShiftTiming.
            getShiftTime(charSequence.toString().trim());
          } else {
            // Clearing the start date also clears both times, so afterTextChanged then hides the
            // end-time row.
            binding.etStartTime.getEditText().setText(null);
            binding.etEndTime.getEditText().setText(null);
          }
        }

      }

      @Override
      public void afterTextChanged(EditText editText, Editable editable) {
        if (!binding.etStartDate.getEditText().getText().toString().isEmpty() &&
                !binding.etStartTime.getEditText().getText().toString().isEmpty()) {
          viewVisibleAnimator(binding.llOutTime);
        } else {
          viewGoneAnimator(binding.llOutTime);
        }
        // Any edit clears the errors set by checkvalidation and hides the shared label, whichever
        // message it held.
        binding.etStartDate.setError(null);
        binding.etStartTime.setError(null);
        binding.tvReasonError.setVisibility(View.GONE);
      }
    });
    textWatcherEnd = new MultiTextWatcher().registerEditText(binding.etEndDate.getEditText()).registerEditText(binding.etEndTime.getEditText()).setCallback(new MultiTextWatcher.TextWatcherWithInstance() {
      @Override
      public void beforeTextChanged(EditText editText, CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(EditText editText, CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(EditText editText, Editable editable) {
        binding.etEndDate.setError(null);
        binding.etEndTime.setError(null);
        binding.tvReasonError.setVisibility(View.GONE);
      }
    });

    // The activity is the click listener itself; onClick dispatches by view id.
    binding.btnSubmit.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_submit:
        if (checkvalidation()) {
          postLeaveRequest();
        }
        break;
    }
  }

  /**
   * Every check runs rather than stopping at the first failure, so all empty fields are flagged at
   * once; the result is false if any check fails.
   */
  private boolean checkvalidation() {
    binding.tvReasonError.setVisibility(View.GONE);
    boolean flag = true;
    if (binding.etStartDate.getEditText().getText().toString().trim().isEmpty()) {
      binding.etStartDate.setError(getString(R.string.Please_select_start_date));
      flag = false;
    }
    if (binding.etStartTime.getEditText().getText().toString().trim().isEmpty()) {
      binding.etStartTime.setError(getString(R.string.Please_select_start_time));
      flag = false;
    }
    if (binding.etEndDate.getEditText().getText().toString().trim().isEmpty()) {
      binding.etEndDate.setError(getString(R.string.please_select_end_Date));
      flag = false;
    }
    if (binding.etEndTime.getEditText().getText().toString().trim().isEmpty()) {
      binding.etEndTime.setError(getString(R.string.Please_select_end_time));
      flag = false;
    }

    // The range check runs only when a reason is present, because both messages share
    // tvReasonError and the missing-reason message takes precedence.
    if (binding.etReason.getText().toString().trim().isEmpty()) {
      binding.tvReasonError.setText(getText(R.string.type_reason));
      binding.tvReasonError.setVisibility(View.VISIBLE);
      flag = false;
    } else {
      // Each side is built as "dd-MM-yyyy HH:mm" from the date and time fields; a false result
      // from isBetweenTime shows the date-range error.
      Boolean isDateBetween = CommonUtils.isBetweenTime(String.format("%s %s", binding.etStartDate.getEditText().getText().toString().trim(),
              binding.etStartTime.getEditText().getText().toString().trim()),
              String.format("%s %s", binding.etEndDate.getEditText().getText().toString().trim(),
                      binding.etEndTime.getEditText().getText().toString().trim()));
      if (!isDateBetween) {
        binding.tvReasonError.setText(R.string.error_date_before_beyond_24hrs);
        binding.tvReasonError.setVisibility(View.VISIBLE);
        flag = false;
      }
    }
    return flag;
  }

  private void postLeaveRequest() {
    WorkFromHomeRequest leaveRequest = new WorkFromHomeRequest();
    String startDate = binding.etStartDate.getEditText().getText().toString().trim();
    String endDate = binding.etEndDate.getEditText().getText().toString().trim();
    // Appending ":00" adds seconds, so "09:30" becomes "09:30:00" and punchIn reads "dd-MM-yyyy
    // 09:30:00" before formatDateTime converts it.
    String startDateST = binding.etStartTime.getEditText().getText().toString().trim() + ":00";
    String endDateST = binding.etEndTime.getEditText().getText().toString().trim() + ":00";
    String punchIn = startDate + " " + startDateST;
    String punchOut = endDate + " " + endDateST;

    // The requested date is the start date alone, reduced by formatDateOnly.
    String reqDate = binding.etStartDate.getEditText().getText().toString().trim();

    leaveRequest.setPunch_in(CommonUtils.formatDateTime(punchIn));
    leaveRequest.setPunch_out(CommonUtils.formatDateTime(punchOut));
    leaveRequest.setRequested_date(CommonUtils.formatDateOnly(reqDate));
    leaveRequest.setReason(binding.etReason.getText().toString().trim());
    callPostRegularize = MyRetrofit.getRetrofit(context).postWorkFromHome(leaveRequest);
    showProgress();
    callPostRegularize.enqueue(new Callback<ResponseModel>() {
      @Override
      public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        hideProgress();
        // The success dialog needs an HTTP success, a body, isError false and a non-null message;
        // every other response goes to showError.
        if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
          CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
        } else {
          showError(response);
        }
      }

      @Override
      public void onFailure(Call<ResponseModel> call, Throwable t) {
        hideProgress();
        // A cancelled call shows no toast; otherwise a missing network gets its own message, and
        // any other failure gets the generic one.
        if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
          showToast(context.getString(R.string.no_network));
        } else if (!call.isCanceled())
          showToast(context.getString(R.string.something_went_wrong));
      }
    });
  }

  /**
   * Fades to alpha 0 over 500 ms and sets GONE only once the animation ends, so the row still
   * takes space during the fade.
   */
  private void viewGoneAnimator(final View view) {
    view.animate()
            .alpha(0.0f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
              }
            });
  }

  private void viewVisibleAnimator(final View view) {
    // The view is made visible first, because a GONE view would not show the fade-in.
    view.setVisibility(View.VISIBLE);
    view.animate()
            .alpha(1.0f)
            .setDuration(500)
            .setListener(new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
              }
            });
  }


  /**
   * Sends the date exactly as typed, in dd-MM-yyyy form, and converts the returned shift times
   * from "hh:mm aa" to "HH:mm", so "09:30 PM" becomes "21:30".
   */
  private void getShiftTime(String strDate) {
    AttendenceDetailRequestPojo leaveRequest = new AttendenceDetailRequestPojo(strDate);
    callShiftTiming = MyRetrofit.getRetrofit(context).getEventDetail(leaveRequest);
    showProgress();
    callShiftTiming.enqueue(new Callback<ResponseModel>() {
      @Override
      public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
        hideProgress();
        if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
          // Filling the start time here also passes through the start watcher, which then shows
          // the end-time row.
          binding.etStartTime.getEditText().setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_in(), "hh:mm aa", "HH:mm"));
          binding.etEndTime.getEditText().setText(CommonUtils.convertDateString(response.body().getData().getUser_shift_out(), "hh:mm aa", "HH:mm"));
        } else {
          showError(response);
        }
      }

      @Override
      public void onFailure(Call<ResponseModel> call, Throwable t) {
        hideProgress();
        if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
          showToast(context.getString(R.string.no_network));
        } else if (!call.isCanceled())
          showToast(context.getString(R.string.something_went_wrong));
      }
    });
  }


  @Override
  protected void onDestroy() {
    // Cancelling sends each pending call to onFailure, where isCanceled suppresses the toasts.
    if (callPostRegularize != null)
      callPostRegularize.cancel();
    if(callShiftTiming!=null)
      callShiftTiming.cancel();
    super.onDestroy();
  }
}
