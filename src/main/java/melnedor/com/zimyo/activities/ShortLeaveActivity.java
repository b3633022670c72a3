/*
 * Lets the user apply for a short leave by choosing a leave type, a date, a late-coming or
 * early-going timing and a reason, then posting the request. On start it fills the leave-type
 * spinner with a "please select" row and then fetches the real types, appending them after that
 * row. Spinner selections, radio changes and typing in the reason write into the fields
 * leaveTypeId and leaveTimingId or hide error labels. On submit, checkValidation reads that state
 * before a request is built. Both network calls are kept in fields so onDestroy can cancel them,
 * and each failure callback checks isCanceled so nothing is shown after a cancel.
 */
package melnedor.com.zimyo.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.pojos.ApplyShortLeaveRequestPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.ShortLeaveTypeResponsePojo;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

/**
 * Apply short leave activity
 */
public class ShortLeaveActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {


    /**
     * Rows given to the spinner adapter, rebuilt from leaveTypeList by setSpinnerData. Row i shows
     * entry i of leaveTypeList, so the two lists must stay in the same order.
     */
    final List<SpinnerDataModel> spinnerDataModels = new ArrayList<>();
    private Call<ResponseModel> callGetLeaveType;
    private Call<ResponseModel> callPostLeaveRequest;
    private TextView tvLeaveTypeError;
    private TextView tvLeaveTimingError;
    private TextView tvReasonError;
    private TextView tvToolbarHeaderName;
    private TextView tvLeaveDateError;
    private Spinner spLeaveType;
    private EditText etReason;
    private RadioGroup rbLeaveTiming;
    private Button btnSubmit;
    /**
     * String form of the selected type's SHLID. It is null while the placeholder row is selected,
     * and it is parsed to an int only after validation has passed.
     */
    private String leaveTypeId;
    /**
     * -1 means no timing is chosen. onCheckedChanged sets 1 for late coming and 2 for early going,
     * and this value is sent in the request as is.
     */
    private int leaveTimingId = -1;
    private EditText etDate;
    private Toolbar toolbar;
    /**
     * Index 0 always holds the placeholder added in init, and server types are appended after it.
     * So spinner position i maps straight to leaveTypeList.get(i): with two fetched types,
     * position 2 reads the second one.
     */
    private List<ShortLeaveTypeResponsePojo> leaveTypeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_leave);
        // findId must run first, because setToolBar, init and setListeners all use the view fields
        // it assigns.
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        tvLeaveTypeError = findViewById(R.id.tv_leave_type_error);
        tvLeaveTimingError = findViewById(R.id.tv_leave_timing_error);
        tvLeaveDateError = findViewById(R.id.tv_leave_date_error);
        tvReasonError = findViewById(R.id.tv_reason_error);
        spLeaveType = findViewById(R.id.sp_leave_type);
        etReason = findViewById(R.id.et_reason);
        rbLeaveTiming = findViewById(R.id.rb_leave_timing);
        btnSubmit = findViewById(R.id.bt_submit);
        etDate = findViewById(R.id.et_date);
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        tvToolbarHeaderName.setText(R.string.short_leave);

    }

    @Override
    public void init() {
        // The placeholder goes in before the fetch, so the spinner shows a selectable first row
        // even if the request fails or returns no types.
        leaveTypeList.add(new ShortLeaveTypeResponsePojo(null));
        setSpinnerData(leaveTypeList);
        getLeaveType();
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
        btnSubmit.setOnClickListener(this);
        spLeaveType.setOnItemSelectedListener(this);
        etDate.setOnClickListener(this);
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the reason error as soon as the text changes. It does not re-check the
                // content; that happens only in checkValidation.
                tvReasonError.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rbLeaveTiming.setOnCheckedChangeListener(this);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_submit) {
            if (checkValidation()) {
                PostShortLeaveRequest();
            }

        } else if (id == R.id.et_date) {
            // Opens the shared date picker for etDate with this pattern. PostShortLeaveRequest
            // later sends etDate's text unchanged.
            CommonUtils.setDate(etDate, context, "yyyy-MM-dd");
        }
    }


    private void PostShortLeaveRequest() {
        // Reached only when checkValidation passed, so leaveTypeId is non-null and non-empty here.
        // It holds the SHLID of a row after the placeholder.
        ApplyShortLeaveRequestPojo pojo = new ApplyShortLeaveRequestPojo(etDate.getText().toString(), etReason.getText().toString(), leaveTimingId,
                Integer.parseInt(leaveTypeId));

        callPostLeaveRequest = MyRetrofit.getRetrofit(context).applyShortLeave(pojo);
        showProgress();
        callPostLeaveRequest.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Success also needs a non-null message, because that message is the text of the
                // alert. A successful response with no message goes to showErrorDialog.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // onDestroy cancels the call, which also ends up in onFailure. The check keeps the
                // toast from appearing after the screen is gone.
                if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }


    private boolean checkValidation() {
        // All four errors are hidden first, so a field fixed since the last submit no longer shows
        // its error.
        tvLeaveTypeError.setVisibility(View.GONE);
        tvLeaveTimingError.setVisibility(View.GONE);
        tvReasonError.setVisibility(View.GONE);
        tvLeaveDateError.setVisibility(View.GONE);

        // Every check runs without returning early, so all invalid fields show their errors
        // together. For example, with no type and no reason, both labels appear.
        boolean result = true;

        if (leaveTypeId == null || leaveTypeId.isEmpty()) {
            result = false;
            tvLeaveTypeError.setVisibility(View.VISIBLE);
        }
        // The date is trimmed before the empty check. The reason check below tests the raw text.
        if (etDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvLeaveDateError.setText(getString(R.string.please_select_date));
            tvLeaveDateError.setVisibility(View.VISIBLE);
            result = false;
        }
        if (leaveTimingId == -1) {
            tvLeaveTimingError.setVisibility(View.VISIBLE);
            result = false;
        }
        if (etReason.getText().toString().isEmpty()) {
            result = false;
            tvReasonError.setVisibility(View.VISIBLE);
        }


        return result;
    }


    private void getLeaveType() {
        callGetLeaveType = MyRetrofit.getRetrofit(context).getShortLeaveType();
        showProgress();
        callGetLeaveType.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {

                    // If the server returns no types, the spinner keeps only the placeholder and
                    // submit can never pass the type check.
                    if (response.body().getData().getShortleave() != null && response.body().getData().getShortleave().size() > 0) {
                        // The fetched types are appended after the placeholder, which keeps index
                        // 0 reserved. The whole spinner is then rebuilt from the combined list.
                        leaveTypeList.addAll(response.body().getData().getShortleave());
                        setSpinnerData(leaveTypeList);
                    }

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Tells a lost connection apart from other failures by checking connectivity at
                // failure time. Canceled calls show nothing.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void setSpinnerData(List<ShortLeaveTypeResponsePojo> data) {
        if (data != null) {
            // Cleared before rebuilding, so a second call, after the fetch, does not duplicate the
            // placeholder row.
            spinnerDataModels.clear();
            for (int i = 0; i < data.size(); i++) {
                SpinnerDataModel model = new SpinnerDataModel();
                model.setId(String.valueOf(data.get(i).getSHLID()));
                // A null hour count marks a row with no hours to format, so it gets the "please
                // select" label instead.
                if (data.get(i).getNUMBEROFHOURS() != null) {
                    model.setName(String.format(getString(R.string.short_leave_for_hrs), data.get(i).getNUMBEROFHOURS()));
                } else {
                    model.setName(getString(R.string.please_select));
                }
                spinnerDataModels.add(model);

            }
        }
        // Sets a new adapter on every rebuild. The spinner then reports the selection again
        // through onItemSelected.
        spLeaveType.setAdapter(new NewSpinnerAdapter(context, spinnerDataModels));

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder, so only later positions set a leave type.
        if (i > 0) {
            leaveTypeId = String.valueOf(leaveTypeList.get(i).getSHLID());
            tvLeaveTypeError.setVisibility(View.GONE);
        } else if (leaveTypeId != null) {

            leaveTypeId = null;
            tvLeaveTypeError.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the group's current checked id rather than the callback argument. If no button is
        // checked, the default branch runs.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_early_going:
                leaveTimingId = 2;
                tvLeaveTimingError.setVisibility(View.GONE);
                break;

            case R.id.rb_late_comming:
                leaveTimingId = 1;
                tvLeaveTimingError.setVisibility(View.GONE);
                break;

            // Any id other than the two buttons, including none checked, resets to -1 so
            // validation fails and the error is shown.
            default:
                leaveTimingId = -1;
                tvLeaveTimingError.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Either call may never have been created, for example if the screen closes before submit,
        // hence the null checks.
        if (callGetLeaveType != null) {
            callGetLeaveType.cancel();
        }
        if (callPostLeaveRequest != null) {
            callPostLeaveRequest.cancel();
        }
        super.onDestroy();
    }
}
