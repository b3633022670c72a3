/*
 * Collects a leave request on one form and sends it to the server in up to three asynchronous
 * calls. Leave types are fetched on start and appended after a placeholder. A picked proof file is
 * uploaded at once. Submit validates every field before posting. The spinner, the radio group and
 * the upload callback keep selectedLeaveType, halfDayType and attachmentName; checkValidation
 * reads them and postLeaveRequest copies them into the request model. Dates stay as "dd-MM-yyyy"
 * text in the fields and are converted to "yyyy-MM-dd" only when posted, and each call is kept in
 * a field so onDestroy can cancel it.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.pojos.ApplyLeaveRequestModel;
import melnedor.com.zimyo.pojos.LeaveType;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.PathUtil;

/**
 * Apply leave activity: leave type, from and to dates ("dd-MM-yyyy" on screen), full or half day,
 * reason and an optional proof. The "date" extra, when given, fills both dates.
 */
public class ApplyLeaveActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Ties the picker's result back in onActivityResult; a result with any other request code is
     * ignored there.
     */
    private static final int REQUEST_CODE_FILE = 101;
    /**
     * One format serves the date fields, the parsing in checkValidation and the source side of the
     * conversion in postLeaveRequest, so all three must stay the same.
     */
    private static final String DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Spinner position i maps to index i of leaveTypeList, index 0 being the placeholder.
     */
    final List<SpinnerDataModel> spinnerDataModels = new ArrayList<>();
    /**
     * Shares positions with spinnerDataModels. Fetched entries are only appended, so the position
     * chosen on the spinner reads the same leave type here.
     */
    private List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Each of the three calls is held so onDestroy can cancel it; a later call of the same kind
     * replaces the reference.
     */
    private Call<ResponseModel> callGetLeaveType;
    private Call<ResponseModel> callPostLeaveRequest;
    private Call<ResponseModel> callUploadAttachment;
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName;
    private Spinner spLeaveType;
    private TextView tvLeaveTypeError;
    private TextView tvLeaveBalance;
    private EditText etLeaveFrom;
    private TextView tvLeaveFromError;
    private EditText etLeaveTo;
    private TextView tvLeaveToError;
    private RadioGroup rgLeaveDay;
    private TextView tvLeaveDayError;
    private EditText etReason;
    private TextView tvReasonError;
    private Button btAttachment;
    private TextView tvAttachmentName;
    private TextView tvAttachmentError;
    private Button btnSubmit;
    /**
     * Null means no real leave type is chosen.
     */
    private LeaveType selectedLeaveType;
    /**
     * null for a full day, otherwise "first_half" or "second_half".
     */
    private String halfDayType;
    /**
     * The file name the server gave the uploaded proof; null until an upload succeeds.
     */
    private String attachmentName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up first because the toolbar, init and the listeners all use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_leave);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        spLeaveType = findViewById(R.id.sp_leave_type);
        tvLeaveTypeError = findViewById(R.id.tv_leave_type_error);
        tvLeaveBalance = findViewById(R.id.tv_leave_balance);
        etLeaveFrom = findViewById(R.id.et_leave_from);
        tvLeaveFromError = findViewById(R.id.tv_leave_from_error);
        etLeaveTo = findViewById(R.id.et_leave_to);
        tvLeaveToError = findViewById(R.id.tv_leave_to_error);
        rgLeaveDay = findViewById(R.id.rg_leave_day);
        tvLeaveDayError = findViewById(R.id.tv_leave_day_error);
        etReason = findViewById(R.id.et_reason);
        tvReasonError = findViewById(R.id.tv_reason_error);
        btAttachment = findViewById(R.id.bt_attachment);
        tvAttachmentName = findViewById(R.id.tv_attachment_name);
        tvAttachmentError = findViewById(R.id.tv_attachment_error);
        btnSubmit = findViewById(R.id.bt_submit);
        tvToolbarHeaderName.setText(R.string.apply_leave);
    }

    @Override
    public void init() {
        // A day picked on the attendance calendar arrives as "dd-MM-yyyy" and fills both dates.
        if (getIntent() != null && getIntent().getStringExtra("date") != null) {
            // The same string goes into both fields, so the request starts as a single day and a
            // half day passes the same-date check.
            etLeaveFrom.setText(getIntent().getStringExtra("date"));
            etLeaveTo.setText(getIntent().getStringExtra("date"));
        }
        // Index 0 holds a placeholder so the spinner opens on a "please select" row.
        leaveTypeList.add(new LeaveType(getString(R.string.please_select)));
        // The spinner gets an adapter at once with only the placeholder, so it works before or
        // without the server's answer.
        setSpinnerData(leaveTypeList);

        // Offline, the list keeps only the placeholder, selectedLeaveType stays null and every
        // submit flags the leave type.
        if (CommonUtils.isNetworkConnected(context)) {
            getLeaveType();
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        // setSupportActionBar was just called, so getSupportActionBar returns this toolbar's bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow closes the screen without a result.
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
        // The activity itself listens to all four views, and onClick tells them apart by id.
        btnSubmit.setOnClickListener(this);
        btAttachment.setOnClickListener(this);
        etLeaveFrom.setOnClickListener(this);
        etLeaveTo.setOnClickListener(this);
        spLeaveType.setOnItemSelectedListener(this);
        rgLeaveDay.setOnCheckedChangeListener(this);
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the reason error clears while typing; the other errors clear on their own
                // selection or on the next submit.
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
        if (id == R.id.bt_submit) {
            // Validation comes before the network check, so a form with errors shows its field
            // errors rather than the network dialog.
            if (checkValidation()) {
                if (CommonUtils.isNetworkConnected(context)) {
                    postLeaveRequest();
                } else {
                    CommonUtils.showNewtworkDialog(context);
                }
            }
        } else if (id == R.id.et_leave_from) {
            // Each date field is handled through CommonUtils.setDate with DATE_FORMAT, the format
            // checkValidation parses back.
            CommonUtils.setDate(etLeaveFrom, context, DATE_FORMAT);
        } else if (id == R.id.et_leave_to) {
            CommonUtils.setDate(etLeaveTo, context, DATE_FORMAT);
        } else if (id == R.id.bt_attachment) {
            chooseFile();
        }
    }

    private void chooseFile() {
        Intent intent = new Intent();
        // Any MIME type can be picked; the real type is asked of the content resolver once a file
        // comes back.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick carrying a URI goes on, so a cancelled picker keeps any proof
        // already uploaded.
        if (requestCode == REQUEST_CODE_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = null;
            try {
                // The upload needs a File, so the content URI is turned into a path first; a null
                // path ends in the toast below.
                path = PathUtil.getPath(this, data.getData());
            } catch (URISyntaxException e) {
            }
            if (path != null) {
                // The resolver may return no type, which uploadAttachment replaces with a generic
                // binary type.
                uploadAttachment(new File(path), getContentResolver().getType(data.getData()));
            } else {
                showToast(context.getString(R.string.something_went_wrong));
            }
        }
    }

    /**
     * The proof is uploaded as soon as it is picked; the name the server answers with is sent
     * later with the leave request.
     */
    private void uploadAttachment(final File file, String mimeType) {
        // For example, a type the resolver does not know is sent as "application/octet-stream".
        RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType != null ? mimeType : "application/octet-stream"), file);
        // The part goes in the form field "file" and keeps the local file name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        callUploadAttachment = MyRetrofit.getRetrofit(context).uploadAttachment(part);
        showProgress();
        callUploadAttachment.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // The upload counts only when the HTTP call succeeded, the body has no error flag
                // and it carries a file name.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null && response.body().getData().getFile_name() != null) {
                    // Each successful upload replaces the stored name, while a failed one keeps
                    // the name from an earlier upload.
                    attachmentName = response.body().getData().getFile_name();
                    // The screen shows the local name, while the server's name is what
                    // postLeaveRequest sends.
                    tvAttachmentName.setText(file.getName());
                    tvAttachmentError.setVisibility(View.GONE);
                } else {
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Calls cancelled in onDestroy end here and show nothing.
                if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void postLeaveRequest() {
        ApplyLeaveRequestModel model = new ApplyLeaveRequestModel();
        // checkValidation has passed, so selectedLeaveType is not null here.
        model.setLeave_type_id(selectedLeaveType.getLEAVE_ID());
        // For example, "05-03-2024" on screen is sent as "2024-03-05".
        model.setFrom_date(CommonUtils.convertDateString(etLeaveFrom.getText().toString().trim(), DATE_FORMAT, "yyyy-MM-dd"));
        model.setTo_date(CommonUtils.convertDateString(etLeaveTo.getText().toString().trim(), DATE_FORMAT, "yyyy-MM-dd"));
        // The flag is 1 exactly when a half is chosen, and validation has ensured such a request
        // spans one date.
        model.setIs_half_day(halfDayType != null ? 1 : 0);
        model.setHalf_day_type(halfDayType);
        model.setReason(etReason.getText().toString().trim());
        // Null when no proof was uploaded.
        model.setAttachment(attachmentName);

        callPostLeaveRequest = MyRetrofit.getRetrofit(context).postLeaveRequest(model);
        showProgress();
        callPostLeaveRequest.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getMessage() != null) {
                    // Success shows the server's message under the request status title through
                    // showAlertWithFinish.
                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), response.body().getMessage());
                } else {
                    // A refusal such as a date already applied comes back here with its message.
                    showErrorDialog(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * All errors are hidden first, and every check runs, so every failing field is flagged in a
     * single submit.
     */
    private boolean checkValidation() {
        tvLeaveTypeError.setVisibility(View.GONE);
        tvLeaveFromError.setVisibility(View.GONE);
        tvLeaveToError.setVisibility(View.GONE);
        tvLeaveDayError.setVisibility(View.GONE);
        tvReasonError.setVisibility(View.GONE);
        tvAttachmentError.setVisibility(View.GONE);

        boolean result = true;

        if (selectedLeaveType == null) {
            tvLeaveTypeError.setVisibility(View.VISIBLE);
            result = false;
        }
        // Both dates are parsed before any check, so the from and to checks below can compare
        // them; a null result counts as missing.
        Date from = CommonUtils.getDateFromString(etLeaveFrom.getText().toString().trim(), DATE_FORMAT);
        Date to = CommonUtils.getDateFromString(etLeaveTo.getText().toString().trim(), DATE_FORMAT);
        if (from == null) {
            tvLeaveFromError.setVisibility(View.VISIBLE);
            result = false;
        }
        if (to == null) {
            // The to-date error view carries two messages, so its text is set on each failure
            // before it is shown.
            tvLeaveToError.setText(getString(R.string.please_select_end_Date));
            tvLeaveToError.setVisibility(View.VISIBLE);
            result = false;
        } else if (from != null && to.before(from)) {
            tvLeaveToError.setText(getString(R.string.end_date_is_previous_from_start_date));
            tvLeaveToError.setVisibility(View.VISIBLE);
            result = false;
        }
        // A half day is allowed only for a single date; first_half from 05-03-2024 to 06-03-2024
        // fails.
        if (halfDayType != null && from != null && to != null && !from.equals(to)) {
            tvLeaveDayError.setVisibility(View.VISIBLE);
            result = false;
        }
        if (etReason.getText().toString().trim().isEmpty()) {
            tvReasonError.setVisibility(View.VISIBLE);
            result = false;
        }
        // A type that asks for proof needs it once the leave is longer than PROOF_REQ_DAYS days.
        if (selectedLeaveType != null && selectedLeaveType.getIS_ANY_PROOF_REQURIED() == 1 && from != null && to != null
                && attachmentName == null && leaveDays(from, to) > selectedLeaveType.getPROOF_REQ_DAYS()) {
            // For example, with PROOF_REQ_DAYS 2, leave from 01-03-2024 to 03-03-2024 is 3 days
            // and needs proof, while 02-03 to 03-03 is 2 days and does not.
            tvAttachmentError.setVisibility(View.VISIBLE);
            result = false;
        }

        return result;
    }

    /**
     * Number of days from one date to the other, both included.
     */
    private long leaveDays(Date from, Date to) {
        // 01-03 to 03-03 at midnight differ by 172,800,000 ms, which is 2.0 days, so the result is
        // 3. Rounding also absorbs an hour's shift, for example 47 hours gives 1.96, rounded to 2.
        return Math.round((to.getTime() - from.getTime()) / (24 * 60 * 60 * 1000.0)) + 1;
    }

    private void getLeaveType() {
        callGetLeaveType = MyRetrofit.getRetrofit(context).getLeaveType();
        showProgress();
        callGetLeaveType.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null && response.body().getData().getLeave_type() != null) {
                    // Appended after the placeholder, so position 0 stays the "please select" row.
                    leaveTypeList.addAll(response.body().getData().getLeave_type());
                    // The adapter is rebuilt from the whole list, the placeholder included.
                    setSpinnerData(leaveTypeList);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Offline failures get the no-network toast and other failures a general one,
                // while cancelled calls show nothing.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void setSpinnerData(List<LeaveType> data) {
        // Cleared first so the spinner models mirror leaveTypeList one to one, by position.
        spinnerDataModels.clear();
        for (int i = 0; i < data.size(); i++) {
            SpinnerDataModel model = new SpinnerDataModel();
            model.setId(data.get(i).getLEAVE_ID());
            model.setName(data.get(i).getLEAVE_TYPE_NAME());
            model.setTOTAL_REMAINING(data.get(i).getTOTAL_REMAINING());
            spinnerDataModels.add(model);
        }
        // A new adapter resets the selection to the placeholder.
        spLeaveType.setAdapter(new NewSpinnerAdapter(context, spinnerDataModels));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder, which sets selectedLeaveType to null so checkValidation
        // flags the type.
        if (i > 0) {
            selectedLeaveType = leaveTypeList.get(i);
            tvLeaveTypeError.setVisibility(View.GONE);
            if (selectedLeaveType.getTOTAL_REMAINING() != null) {
                // The balance shows only when the server gave a remaining count for that type.
                tvLeaveBalance.setText(String.format(getString(R.string.leave_available_balance), selectedLeaveType.getTOTAL_REMAINING()));
                tvLeaveBalance.setVisibility(View.VISIBLE);
            } else {
                tvLeaveBalance.setVisibility(View.GONE);
            }
        } else {
            selectedLeaveType = null;
            tvLeaveBalance.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any change of choice clears the half-day error, which the next submit checks again.
        tvLeaveDayError.setVisibility(View.GONE);
        // Any other checked id, including -1 when the group is cleared, means a full day.
        if (i == R.id.rb_first_half) {
            halfDayType = "first_half";
        } else if (i == R.id.rb_second_half) {
            halfDayType = "second_half";
        } else {
            halfDayType = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled calls reach onFailure with isCanceled() true and show nothing.
        if (callGetLeaveType != null) {
            callGetLeaveType.cancel();
        }
        if (callPostLeaveRequest != null) {
            callPostLeaveRequest.cancel();
        }
        if (callUploadAttachment != null) {
            callUploadAttachment.cancel();
        }
        // The calls are cancelled before the activity is torn down, so their callbacks find
        // nothing in progress to update.
        super.onDestroy();
    }
}
