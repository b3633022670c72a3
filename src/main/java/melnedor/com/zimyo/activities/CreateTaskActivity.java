/*
 * Collects a new task's category, name, description, start and end date and time, and optional
 * assignees, and then posts the task to the server through Retrofit. onCreate binds the views,
 * toolbar, context, click listeners and employee adapter. When a network is present, it starts the
 * employee directory fetch and the category fetch together. Two fields hold the state the submit
 * path reads: the spinner listener keeps categroyId, and the adapter callbacks keep the selected
 * employee ids in list. On submit, checkvalidation must pass before postTaskToServer builds the
 * request, and each enqueued call is kept in a field so that onDestroy can cancel it.
 */
package melnedor.com.zimyo.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.DirectoryAdapter;
import melnedor.com.zimyo.adapters.SpinnerAdapter;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.interfaces.RemoveItemListener;
import melnedor.com.zimyo.pojos.EmployeeDirectoryDataResponse;
import melnedor.com.zimyo.pojos.PostTaskRequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Registers itself with DirectoryAdapter as both the selection listener and the removal listener,
 * so taps on employee rows update the shared id list here.
 */
public class CreateTaskActivity extends BaseActivity implements EmployeeSelectionListener, RemoveItemListener {
    private RecyclerView rvEmplyeeList;
    private ProgressDialog dialog;
    private Context context;
    private DirectoryAdapter directoryAdapter;
    /**
     * Records whether the employee list panel is currently shown; the expand/collapse case in
     * onClick flips it together with the panel's visibility and the toggle label.
     */
    private boolean isEmplistExpanced;

    private EditText etSearch;
    private TextView tvStartDateError, tvEndDateError,tvTaskNameError,tvCategoryError;
    private ProgressBar ProgressBar;
    private EditText etTask;
    private EditText etDescription;
    private EditText etEndTaskDate;
    private EditText etStartTaskDate;
    private EditText etEndTaskTime;
    private EditText etAssignTaskTime;
    private Button btSubmitTask;
    private Toolbar tollbar;
    private LinearLayout llEmpListBase;
    private TextView tvLeaveTypeHeading;
    private Spinner spColor;
    private TextView tvExpandEmplyeeList, tvSelectColor, tvEndTaskDate, tvStartTaskDate, tvEnterTask, tvAssignTaskToEmployee;
    /**
     * The backing list is handed to DirectoryAdapter by reference, so the directory callback
     * clears and refills it in place and then notifies the adapter, instead of creating a new
     * list.
     */
    private List<EmployeeDirectoryDataResponse> employeeDirectoryAdapterList = new ArrayList<>();
    private Spinner spCategoryType;
    /**
     * The three Call fields are stored only so that onDestroy can cancel any request still in
     * flight.
     */
    private Call<ResponseModel> callEmpDirectory;
    private Call<ResponseModel> callPostData;
    /**
     * Holds the employee ids added by row clicks and removed by OnremoveItem; an empty list makes
     * the post fall back to the current user's id.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index 0 is always the placeholder entry, so spinner positions line up one-to-one with this
     * list.
     */
    private List<SpinnerDataModel> categoryTaskModels = new ArrayList<>();
    private SpinnerAdapter spinnerAdapter;
    private String TAG = "CreateTaskActivity";
    private Call<ResponseModel> callCategoryList;
    /**
     * Stays null until a position above 0 is selected in the category spinner, and checkvalidation
     * rejects a null or empty value.
     */
    private String categroyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_task);
        findId();
        setToolBar();
        // init must run before setAdapter and the network checks, because those read context,
        // which is null until init assigns it.
        init();
        setListeners();
        setAdapter();
        // Both fetches start only if a network is present at creation; otherwise the screen shows
        // a toast and the spinner and employee list stay empty.
        if (CommonUtils.isNetworkConnected(context)) {

            getAllEmployeeList();
            getCategoryList();
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));

        }



        spCategoryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0) {
                    // position greater than 0 tells that position is other than PLEASE SELECT.
                    categroyId = categoryTaskModels.get(i).getId();
                } else {
                    // Going back to the placeholder clears the chosen id, so a later submit shows
                    // the category error again.
                    categroyId = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void findId() {
        tvCategoryError=findViewById(R.id.tv_category_error);
        tvTaskNameError=findViewById(R.id.tv_task_name_error);
        tvEndDateError=findViewById(R.id.tv_end_date_error);
        tvStartDateError=findViewById(R.id.tv_start_date_error);
        // All four error labels start hidden, and checkvalidation shows at most one of them at a
        // time.
        tvCategoryError.setVisibility(View.GONE);
        tvTaskNameError.setVisibility(View.GONE);
        tvEndDateError.setVisibility(View.GONE);
        tvStartDateError.setVisibility(View.GONE);
        tollbar = (Toolbar) findViewById(R.id.toolbar);
        tvLeaveTypeHeading = (TextView) findViewById(R.id.tv_toolbar_header_name);
        tvLeaveTypeHeading.setText(R.string.create_task);
        btSubmitTask = (Button) findViewById(R.id.bt_submit_task);
        rvEmplyeeList = (RecyclerView) findViewById(R.id.rv_emplyee_list);

        etEndTaskDate = (EditText) findViewById(R.id.et_end_Task_date);
        etStartTaskDate = (EditText) findViewById(R.id.et_assign_task_date);
        etSearch = (EditText) findViewById(R.id.etSearch);
        etEndTaskTime = (EditText) findViewById(R.id.et_end_Task_time);
        etAssignTaskTime = (EditText) findViewById(R.id.et_assign_task_time);
        etTask = (EditText) findViewById(R.id.et_task);
        spCategoryType = (Spinner) findViewById(R.id.sp_Category_type);
        ProgressBar = (ProgressBar) findViewById(R.id.progress);
        etEndTaskDate = (EditText) findViewById(R.id.et_end_Task_date);
        tvLeaveTypeHeading = (TextView) findViewById(R.id.tv_leave_type_heading);
        tvExpandEmplyeeList = (TextView) findViewById(R.id.tv_expand_emplyee_list);

        tvEndTaskDate = (TextView) findViewById(R.id.tv_end_task_Date);
        tvAssignTaskToEmployee = (TextView) findViewById(R.id.tv_assign_task_to_employee);
        tvEnterTask = (TextView) findViewById(R.id.tv_enter_task);
        tvStartTaskDate = (TextView) findViewById(R.id.tv_start_task_date);

        etDescription = (EditText) findViewById(R.id.et_description);
        llEmpListBase = (LinearLayout) findViewById(R.id.ll_emp_list_base);
        // The employee list panel starts collapsed until tvExpandEmplyeeList is tapped.
        llEmpListBase.setVisibility(View.GONE);
    }

    private void setAdapter() {
        directoryAdapter = new DirectoryAdapter(context, employeeDirectoryAdapterList, this, this);
        rvEmplyeeList.setLayoutManager(new LinearLayoutManager(context));
        rvEmplyeeList.setItemAnimator(new DefaultItemAnimator());
        rvEmplyeeList.setAdapter(directoryAdapter);
    }

    @Override
    public void setListeners() {
        // Every view registered with this goes to onClick(View), which switches on the view id.
        etEndTaskDate.setOnClickListener(this);
        etStartTaskDate.setOnClickListener(this);
        etEndTaskTime.setOnClickListener(this);
        etAssignTaskTime.setOnClickListener(this);
        btSubmitTask.setOnClickListener(this);
        tvExpandEmplyeeList.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs the adapter's filter on the full text after every edit; clearing the field
                // passes an empty query.
                directoryAdapter.getFilter().filter(editable.toString());
            }
        });
    }

    @Override
    public void init() {
        context = this;
    }

    @Override
    public void setToolBar() {
        setSupportActionBar(tollbar);
        // getSupportActionBar returns the toolbar that setSupportActionBar has just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tollbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void getAllEmployeeList() {
        // Both startup fetches show and hide the same ProgressBar, so whichever response arrives
        // first hides it.
        ProgressBar.setVisibility(View.VISIBLE);
        callEmpDirectory = MyRetrofit.getRetrofit(context).getEmployeeDirectory();
        callEmpDirectory.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                ProgressBar.setVisibility(View.GONE);
                // The list is replaced only when the server sends a non-empty emp_list; an empty
                // or missing list leaves the current rows as they are and shows no error.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    if (response.body().getData().getEmp_list() != null && response.body().getData().getEmp_list().size() > 0) {
                        employeeDirectoryAdapterList.clear();
                        employeeDirectoryAdapterList.addAll(response.body().getData().getEmp_list());
                        directoryAdapter.notifyDataSetChanged();
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                ProgressBar.setVisibility(View.GONE);
                // A cancelled call, such as one stopped in onDestroy, shows nothing; otherwise the
                // toast says no network or a generic error, depending on connectivity at the time
                // of failure.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void getCategoryList() {
        ProgressBar.setVisibility(View.VISIBLE);
        callCategoryList = MyRetrofit.getRetrofit(context).getCategoryList();
        callCategoryList.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                ProgressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // The list is rebuilt as the placeholder followed by the server categories in
                    // order, e.g. two categories give three entries, and spinner position 2 maps
                    // to the second category's CATID.
                    categoryTaskModels.clear();
                    SpinnerDataModel spinnerPleaseSelect = new SpinnerDataModel();
                    spinnerPleaseSelect.setName(getString(R.string.please_select));
                    spinnerPleaseSelect.setId("");
                    categoryTaskModels.add(spinnerPleaseSelect);
                    if (response.body().getData().getTask_category() != null && response.body().getData().getTask_category().size() > 0) {
                        for (int i = 0; i < response.body().getData().getTask_category().size(); i++) {
                            SpinnerDataModel dataModel = new SpinnerDataModel();
                            dataModel.setName(response.body().getData().getTask_category().get(i).getCATEGORY_NAME());
                            dataModel.setId(response.body().getData().getTask_category().get(i).getCATID());
                            categoryTaskModels.add(dataModel);
                        }

                    }
                    // A fresh adapter is set on each successful response, and categories are
                    // listed even when the server sends none, leaving only the placeholder.
                    spinnerAdapter = new SpinnerAdapter(context, categoryTaskModels);
                    spCategoryType.setAdapter(spinnerAdapter);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                ProgressBar.setVisibility(View.GONE);
                // Unlike the other failure handlers, this one does not check connectivity and
                // always shows the generic error for an uncancelled call.
                if (!call.isCanceled()) {
                    CommonUtils.showToast(context, getString(R.string.something_went_wrong));
                }
            }
        });
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.et_end_Task_date:
                CommonUtils.setDate(etEndTaskDate, context);
                break;
            case R.id.et_assign_task_date:
                CommonUtils.setDate(etStartTaskDate, context);
                break;
            case R.id.et_assign_task_time:
                CommonUtils.timePickerDialog(etAssignTaskTime, context);
                break;
            case R.id.et_end_Task_time:
                CommonUtils.timePickerDialog(etEndTaskTime, context);
                break;
            case R.id.bt_submit_task:
                // Connectivity is checked before validation, so with no network the error labels
                // are not updated.
                if (CommonUtils.isNetworkConnected(context)) {
                    if (checkvalidation()) {
                        postTaskToServer();
                    }
                } else {
                    CommonUtils.showToast(context, context.getString(R.string.no_network));
                }
                break;
            case R.id.tv_expand_emplyee_list:
                // Collapsing hides the panel and restores the "view all" label, while expanding
                // shows it with the "hide" label.
                if (isEmplistExpanced) {
                    isEmplistExpanced = false;
                    llEmpListBase.setVisibility(View.GONE);
                    tvExpandEmplyeeList.setText(getResources().getString(R.string.view_all_employee_list_to_assign));
                } else {
                    llEmpListBase.setVisibility(View.VISIBLE);
                    tvExpandEmplyeeList.setText(getResources().getString(R.string.Hide_employee_list));
                    isEmplistExpanced = true;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(int position, String leaveID) {

    }

    /**
     * Formats the device's current time as "yyyy/MM/dd HH:mm:ss"; Locale.ENGLISH keeps the digits
     * and separators independent of the device locale.
     */
    private String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date);
    }

    private void postTaskToServer() {
        PostTaskRequestModel postTaskRequestModel = new PostTaskRequestModel();
        postTaskRequestModel.setCategory_id(categroyId);
        // Assigns to the selected employees if there are any; otherwise it uses the id stored
        // under "user_emp_id" in shared preferences.
        if (list != null && list.size() > 0) {
            postTaskRequestModel.getEmployee_id().addAll(list);
        } else {
            // no employee selected: the task is assigned to the current user
            postTaskRequestModel.getEmployee_id().add(MySharedPrefrences.getStringKey(context, "user_emp_id"));
        }
        // Each datetime is the CommonUtils-formatted date text and the converted time text joined
        // by one space; the end time comes from etEndTaskTime and the start time from
        // etAssignTaskTime.
        postTaskRequestModel.setEnd_date(CommonUtils.formatDateOnly(etEndTaskDate.getText().toString().trim()) + " " + CommonUtils.revertFormatedTime(etEndTaskTime.getText().toString().trim()));
        postTaskRequestModel.setStartTaskDate(CommonUtils.formatDateOnly(etStartTaskDate.getText().toString().trim()) + " " + CommonUtils.revertFormatedTime(etAssignTaskTime.getText().toString().trim()));
        // The assign date is the moment of submission, not a user input.
        postTaskRequestModel.setAssignTaskDate(getDateTime());
        postTaskRequestModel.setTask_name(etTask.getText().toString().trim());
        postTaskRequestModel.setDescription(etDescription.getText().toString().trim());
        callPostData = MyRetrofit.getRetrofit(context).postCreateTask(postTaskRequestModel);
        callPostData.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Both callbacks call hideProgress before handling the result, so the outcome does
                // not affect that step.
                hideProgress();
                // Success requires an HTTP success, a body, and isError false; any other response
                // goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {

                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), context.getResources().getString(R.string.Task_created_successfully));
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // As with the directory fetch, a cancelled post stays silent, and other failures
                // show a toast chosen by current connectivity.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void onEmployeeRowClick(int position, String selectedEmpId, String empName) {
        // Appends the id on every row click without checking for it, so the same id can appear
        // more than once.
        list.add(selectedEmpId);
    }

    @Override
    public void OnremoveItem(int position, String type, String id) {
        // List.remove(Object) removes only the first matching id and does nothing if the id is
        // absent.
        list.remove(id);
    }

    /**
     * Checks the fields in a fixed order: category, task name, start date, start time, end date,
     * end time, then the start-versus-end order. It stops at the first failure, shows only that
     * failure's label and hides the rest. Start date and time share tvStartDateError, and end date
     * and time share tvEndDateError. For example, with a category and name set but no start date,
     * only tvStartDateError shows please_select_date, and false is returned.
     */
    private boolean checkvalidation() {
        boolean toreturn = false;
        if (categroyId!= null && !categroyId.isEmpty()) {
            // Text is trimmed first, so input made only of spaces counts as empty.
            if (etTask.getText().toString().trim().equalsIgnoreCase("")) {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.VISIBLE);
                tvEndDateError.setVisibility(View.GONE);
                tvStartDateError.setVisibility(View.GONE);
                tvTaskNameError.setText(getResources().getString(R.string.Please_enter_task_name));
            } else if (etStartTaskDate.getText().toString().trim().equalsIgnoreCase("")) {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.GONE);
                tvStartDateError.setVisibility(View.VISIBLE);
                tvStartDateError.setText(getResources().getString(R.string.please_select_date));
            } else if (etAssignTaskTime.getText().toString().trim().equalsIgnoreCase("")) {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.GONE);
                tvStartDateError.setVisibility(View.VISIBLE);
                tvStartDateError.setText(getResources().getString(R.string.please_select_time));
            } else if (etEndTaskDate.getText().toString().trim().equalsIgnoreCase("")) {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.VISIBLE);
                tvStartDateError.setVisibility(View.GONE);
                tvEndDateError.setText(getResources().getString(R.string.please_select_end_Date));
            } else if (etEndTaskTime.getText().toString().trim().equalsIgnoreCase("")) {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.VISIBLE);
                tvStartDateError.setVisibility(View.GONE);
                tvEndDateError.setText(getResources().getString(R.string.please_select_end_time));
            } else if (CommonUtils.isGreaterThan
                    (etStartTaskDate.getText().toString().trim() + " " + etAssignTaskTime.getText().toString().trim(),
                            etEndTaskDate.getText().toString().trim() + " " + etEndTaskTime.getText().toString().trim())) {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.VISIBLE);
                tvStartDateError.setVisibility(View.GONE);
                tvEndDateError.setText(getResources().getString(R.string.end_date_is_previous_from_start_date));
            } else {
                // Only when every check passes are all labels cleared and true returned.
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.GONE);
                tvStartDateError.setVisibility(View.GONE);
                toreturn = true;
            }
        } else {
            tvCategoryError.setVisibility(View.VISIBLE);
            tvTaskNameError.setVisibility(View.GONE);
            tvEndDateError.setVisibility(View.GONE);
            tvStartDateError.setVisibility(View.GONE);
            tvCategoryError.setText(getResources().getString(R.string.Please_select_category));

        }

        return toreturn;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the pending calls makes Retrofit deliver them to onFailure with isCanceled
        // true, and those handlers then skip their toasts.
        if (callCategoryList != null) {
            callCategoryList.cancel();
        }
        if (callEmpDirectory != null) {
            callEmpDirectory.cancel();
        }
        if (callPostData != null) {
            callPostData.cancel();
        }
        super.onDestroy();
    }


}
