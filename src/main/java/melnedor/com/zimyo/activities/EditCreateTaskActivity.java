/*
 * Lets the user edit an existing task and send the changes back to the server. The task arrives in
 * the intent's "task_data" extra as either a TaskResponse or a PendingTaskResponseModel, and
 * exactly one of the two fields ends up non-null when the cast matches. onCreate finds the views,
 * sets up the toolbar, loads the task, starts the employee and category requests, and wires the
 * listeners, in that order. The category request fills the spinner and then writes the task into
 * the form again, so the category can be selected. On submit, the form is validated, an
 * EditPostTaskRequestModel is built from the fields and the selected employee ids, and it is
 * posted; every pending call is cancelled in onDestroy.
 */
package melnedor.com.zimyo.activities;

import android.app.ProgressDialog;
import android.content.Intent;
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
import melnedor.com.zimyo.pojos.EditPostTaskRequestModel;
import melnedor.com.zimyo.pojos.EmployeeDirectoryDataResponse;
import melnedor.com.zimyo.pojos.PendingTaskResponseModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.pojos.TaskResponse;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * The activity is passed to DirectoryAdapter as both listeners, so row selections and removals
 * come back through onEmployeeRowClick and OnremoveItem and change the list of selected employee
 * ids.
 */
public class EditCreateTaskActivity extends BaseActivity implements EmployeeSelectionListener, RemoveItemListener {
    private Toolbar toolbar;
    private TextView tvLeaveTypeHeading, tvExpandEmplyeeList;
    private TextView tvAssignTaskToEmployee;
    private TextView tvEnterTask;
    private TextView tvStartTaskDate;
    private TextView tvEndTaskDate;
    private Spinner spCategoryType;
    private Button btSubmitTask;
    private EditText etTask,etSearch;
    private EditText etStartTaskDate;
    private EditText etEndTaskDate;
    private EditText etEndTaskTime;
    private EditText etDescription;
    private EditText etAssignTaskTime;
    private RecyclerView rvEmplyeeList;
    private ProgressDialog dialog;
    private ProgressBar ProgressBar;
    private LinearLayout llEmpListBase;
    /**
     * This is the employee list handed to DirectoryAdapter. getAllEmployeeList refills it in place
     * and then calls notifyDataSetChanged.
     */
    private List<EmployeeDirectoryDataResponse> employeeDirectoryAdapterList = new ArrayList<>();
    /**
     * Holds the ids of the selected employees as strings. init seeds it from
     * TaskResponse.getEMPLOYEE_ID, row clicks add to it and removals take one matching entry out.
     * Both postTaskToServer overloads send it as employee_id.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Once loaded, index 0 is the "please select" placeholder with id "", and the server
     * categories follow. Spinner positions therefore map one-to-one onto this list's indexes.
     */
    private List<SpinnerDataModel> categoryTaskModels = new ArrayList<>();
    private SpinnerAdapter spinnerAdapter;
    private DirectoryAdapter directoryAdapter;
    private TextView tvCategoryError, tvTaskNameError, tvEndDateError, tvStartDateError;
    private String TAG = "CreateTaskActivity";
    private RemoveItemListener removeItemListener;
    private EmployeeSelectionListener employeeSelectionListener;
    /**
     * Starts false, which matches llEmpListBase being hidden in findId. Only the expand/collapse
     * click flips it.
     */
    private boolean isEmplistExpanced;

    /**
     * allTaskResponse and pendingTaskResponseModel are both filled from the same intent extra.
     * Whichever cast fails stays null, and the non-null one decides which setDataToViews and
     * postTaskToServer overloads run.
     */
    private TaskResponse allTaskResponse;
    private PendingTaskResponseModel pendingTaskResponseModel;
    private Spinner spColor;
    private TextView tvSelectColor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_task);
        // The order matters: setToolBar needs the toolbar found by findId, and init must run
        // before setListeners because the search watcher filters directoryAdapter, which init
        // creates in setAdapter.
        findId();
        setToolBar();
        init();
        setListeners();
    }

    /**
     * All view objects have been found here.
     */
    @Override
    public void findId() {
        tvCategoryError = findViewById(R.id.tv_category_error);
        tvTaskNameError = findViewById(R.id.tv_task_name_error);
        tvEndDateError = findViewById(R.id.tv_end_date_error);
        tvStartDateError = findViewById(R.id.tv_start_date_error);
        // All four inline error labels start hidden. checkvalidation and the spinner listener show
        // at most one of them at a time.
        tvCategoryError.setVisibility(View.GONE);
        tvTaskNameError.setVisibility(View.GONE);
        tvEndDateError.setVisibility(View.GONE);
        tvStartDateError.setVisibility(View.GONE);

        toolbar = findViewById(R.id.toolbar);
        tvLeaveTypeHeading = findViewById(R.id.tv_toolbar_header_name);
        // The toolbar header text is set here, before tvLeaveTypeHeading is reassigned further
        // down. From then on the field refers to the tv_leave_type_heading view.
        tvLeaveTypeHeading.setText(R.string.update_task);

        btSubmitTask = findViewById(R.id.bt_submit_task);
        btSubmitTask.setText(R.string.update_task);

        rvEmplyeeList = findViewById(R.id.rv_emplyee_list);

        etEndTaskDate = findViewById(R.id.et_end_Task_date);
        etStartTaskDate = findViewById(R.id.et_assign_task_date);
        etSearch = findViewById(R.id.etSearch);

        etDescription = findViewById(R.id.et_description);
        etEndTaskTime = findViewById(R.id.et_end_Task_time);
        etAssignTaskTime = findViewById(R.id.et_assign_task_time);

        etTask = findViewById(R.id.et_task);
        spCategoryType = findViewById(R.id.sp_Category_type);
        ProgressBar = findViewById(R.id.progress_circular);
        etEndTaskDate = findViewById(R.id.et_end_Task_date);
        tvLeaveTypeHeading = findViewById(R.id.tv_leave_type_heading);
        tvEndTaskDate = findViewById(R.id.tv_end_task_Date);
        tvAssignTaskToEmployee = findViewById(R.id.tv_assign_task_to_employee);
        tvEnterTask = findViewById(R.id.tv_enter_task);
        tvStartTaskDate = findViewById(R.id.tv_start_task_date);
        tvExpandEmplyeeList = findViewById(R.id.tv_expand_emplyee_list);
        llEmpListBase = findViewById(R.id.ll_emp_list_base);
        // The employee picker starts collapsed. The tv_expand_emplyee_list click toggles it
        // together with isEmplistExpanced.
        llEmpListBase.setVisibility(View.GONE);
    }

    /**
     * Reads the task passed in the intent and loads the employee and category lists.
     */
    @Override
    public void init() {
        // The same "task_data" extra is read twice, each time inside a try whose catch does
        // nothing. When the extra is a TaskResponse, the second cast throws ClassCastException and
        // pendingTaskResponseModel stays null; when it is a PendingTaskResponseModel, the first
        // cast throws instead. When the extra is absent, both casts give null and the
        // setDataToViews calls throw NullPointerException, which the same catches absorb.
        final Intent intent = getIntent();
        if (intent != null) {
            try {
                allTaskResponse = (TaskResponse) intent.getSerializableExtra("task_data");
                list.clear();
                if (allTaskResponse != null)
                    for (Integer employeeIds : allTaskResponse.getEMPLOYEE_ID()) {
                        list.add(String.valueOf(employeeIds));
                    }
                // At this point categoryTaskModels is still empty, so only the text fields get
                // filled. The spinner selection is applied later, when getCategoryList calls
                // setDataToViews again.
                setDataToViews();
            } catch (Exception e) {

            }
            try {
                pendingTaskResponseModel = (PendingTaskResponseModel) intent.getSerializableExtra("task_data");
                // The argument 1 only picks the PendingTaskResponseModel overload; its value is
                // not read. The pending model does not fill list, so unless rows are clicked, the
                // submit falls back to the current user's id.
                setDataToViews(1);
            } catch (Exception e) {

            }

        }

        // The adapter must exist before either request starts, because the employee callback calls
        // notifyDataSetChanged on it.
        setAdapter();
        // The two requests run concurrently and their callbacks can arrive in either order.
        // Without a network, neither runs, and the spinner and employee list stay empty.
        if (CommonUtils.isNetworkConnected(context)) {
            getAllEmployeeList();
            getCategoryList();
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));

        }

        spCategoryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so categroyId becomes null there. checkvalidation
                // then rejects the submit, and the category error shows right away.
                if (i > 0)
                    categroyId = categoryTaskModels.get(i).getId();
                else
                    categroyId = null;
                // The isEmpty check also treats a category whose server id is "" like the
                // placeholder.
                if((categroyId!=null) && !categroyId.isEmpty()) {
                    tvCategoryError.setVisibility(View.GONE);
                }else{
                    tvCategoryError.setVisibility(View.VISIBLE);
                    tvCategoryError.setText(getResources().getString(R.string.Please_select_category));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Toolbar setup has been done here.
     */
    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is only valid after setSupportActionBar, which is why these two
        // calls follow it. The navigation click just finishes the activity.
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
     * Fills the form from a TaskResponse. It runs once from init and again after the categories
     * load, and each run overwrites the task name, dates, times and description with the task's
     * values, so anything typed in between is replaced.
     */
    private void setDataToViews() {
        // Matching is on category id, ignoring case, and stops at the first hit. With no
        // categories loaded yet, the loop does nothing.
        if (allTaskResponse.getCATEGORY_ID() != null && !allTaskResponse.getCATEGORY_ID().trim().isEmpty())
            for (int i = 0; i < categoryTaskModels.size(); i++) {
                if (allTaskResponse.getCATEGORY_ID().equalsIgnoreCase(categoryTaskModels.get(i).getId())) {
                    spCategoryType.setSelection(i);
                    break;
                }
            }

        etTask.setText(allTaskResponse.getTASK_NAME());
        // The server date format is built from two stored preferences joined by a space. When the
        // date part is an empty string (not null), the whole pattern is replaced with "dd-MM-yyyy
        // HH:mm:ss".
        String formatWiththhmm = MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") + " " + MySharedPrefrences.getStringKey(context, "ng_time_str");
        if ((MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") != null) && (MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG").isEmpty())) {
            formatWiththhmm = "dd-MM-yyyy HH:mm:ss";
        }
        if (allTaskResponse.getEND_DATE() != null) {
            // The result is reformatted to "dd-MM-yyyy HH:mm" so that splitting on the single
            // space gives the date in [0] and the time, such as "14:30", in [1].
            String endDateTime = CommonUtils.convertDateString(allTaskResponse.getEND_DATE(), formatWiththhmm, "dd-MM-yyyy HH:mm");
            String[] separated = endDateTime.split(" ");
            String endDate = separated[0];
            String endtime = separated[1];
            etEndTaskDate.setText(endDate);
            etEndTaskTime.setText(endtime);

        }
        if (allTaskResponse.getASSIGN_DATE() != null) {
            String endDateTime = CommonUtils.convertDateString(allTaskResponse.getASSIGN_DATE(), formatWiththhmm, "dd-MM-yyyy HH:mm");
            String[] separated = endDateTime.split(" ");
            String endDate = separated[0];
            String endtime = separated[1];
            etStartTaskDate.setText(endDate);
            etAssignTaskTime.setText(endtime);

        }
        if (allTaskResponse.getDESCRIPTION() != null) {
            etDescription.setText(allTaskResponse.getDESCRIPTION());
        }

    }


    /**
     * to set pending Task data on views.
     */
    private void setDataToViews(int type) {
        // Unlike the TaskResponse overload, this one has no fallback when the stored date format
        // is empty. It also matches the category by name, not by id.
        etTask.setText(pendingTaskResponseModel.getTASK_NAME());

        String formatWiththhmm = MySharedPrefrences.getStringKey(context, "DATE_FORMAT_TYPE_NG") + " " + MySharedPrefrences.getStringKey(context, "ng_time_str");

        if (pendingTaskResponseModel.getEND_DATE() != null) {
            String endDateTime = CommonUtils.convertDateString(pendingTaskResponseModel.getEND_DATE(), formatWiththhmm, "dd-MM-yyyy HH:mm");
            String[] separated = endDateTime.split(" ");
            String endDate = separated[0];
            String endtime = separated[1];
            etEndTaskDate.setText(endDate);
            etEndTaskTime.setText(endtime);
        }
        if (pendingTaskResponseModel.getASSIGN_DATE() != null) {
            String endDateTime = CommonUtils.convertDateString(pendingTaskResponseModel.getASSIGN_DATE(), formatWiththhmm, "dd-MM-yyyy HH:mm");
            String[] separated = endDateTime.split(" ");
            String endDate = separated[0];
            String endtime = separated[1];
            etStartTaskDate.setText(endDate);
            etAssignTaskTime.setText(endtime);
        }
        if (pendingTaskResponseModel.getDESCRIPTION() != null) {
            etDescription.setText(pendingTaskResponseModel.getDESCRIPTION());
        }
        // There is no break, so if several categories share a name (ignoring case), the last
        // matching index stays selected.
        for (int i = 0; i < categoryTaskModels.size(); i++) {
            if (pendingTaskResponseModel.getCATEGORY_NAME().equalsIgnoreCase(categoryTaskModels.get(i).getName())) {
                spCategoryType.setSelection(i);

            }
        }

    }

    /**
     * Setting up the adapter of the employee list.
     */
    private void setAdapter() {

        // The activity is passed for both listener parameters, so its callbacks receive the row
        // events.
        directoryAdapter = new DirectoryAdapter(context, employeeDirectoryAdapterList, this,this);
        rvEmplyeeList.setLayoutManager(new LinearLayoutManager(context));
        rvEmplyeeList.setItemAnimator(new DefaultItemAnimator());
        rvEmplyeeList.setAdapter(directoryAdapter);

    }

    /**
     * OnClick of views.
     */
    @Override
    public void setListeners() {

        // The activity itself handles these clicks in onClick(View). The date and time fields open
        // pickers instead of taking typed input.
        etEndTaskDate.setOnClickListener(this);
        etStartTaskDate.setOnClickListener(this);
        etEndTaskTime.setOnClickListener(this);
        etAssignTaskTime.setOnClickListener(this);
        btSubmitTask.setOnClickListener(this);
        tvExpandEmplyeeList.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the whole current search text to the adapter's filter, so
                // clearing the field filters with "".
                directoryAdapter.getFilter().filter(s.toString());
            }
        });


    }

    private void getAllEmployeeList() {
        showProgress();
        // The Call is kept in a field so onDestroy can cancel it. A cancelled call reaches
        // onFailure with isCanceled true and shows no toast.
        callEmpDirectory = MyRetrofit.getRetrofit(context).getEmployeeDirectory();
        callEmpDirectory.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A failed HTTP status, a missing body, an error flag or missing data all go to
                // showError. An empty or null emp_list counts as success but leaves the list and
                // adapter untouched.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null) {
                    if (response.body().getData().getEmp_list() != null
                            && response.body().getData().getEmp_list().size() > 0) {

                        // The list is cleared and refilled in place rather than replaced, so the
                        // reference passed to the adapter in setAdapter stays the one being
                        // updated.
                        employeeDirectoryAdapterList.clear();

                        employeeDirectoryAdapterList.addAll(response.body().getData().getEmp_list());

                        for (EmployeeDirectoryDataResponse employeeListResponse : employeeDirectoryAdapterList) {
                            // Employees already on a TaskResponse are pre-marked as selected by
                            // parsing user_emp_id to an Integer and checking it against
                            // getEMPLOYEE_ID. Pending tasks mark no one.
                            if (allTaskResponse != null && allTaskResponse.getEMPLOYEE_ID().contains(Integer.parseInt(employeeListResponse.getUser_emp_id()))) {
                                employeeListResponse.setSelected(true);
                            }
                        }
                        directoryAdapter.notifyDataSetChanged();

                    }

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Cancelled calls stay silent. Otherwise the toast depends on whether the device
                // is offline at the time of failure, which tells lost connectivity apart from
                // other errors.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    private void getCategoryList() {

        // No progress indicator is shown for this request, unlike the employee and post requests.
        callCategoryList = MyRetrofit.getRetrofit(context).getCategoryList();
        callCategoryList.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                        && response.body().getData() != null) {

                    categoryTaskModels.clear();

                    // The placeholder keeps spinner positions aligned with list indexes and gives
                    // position 0 the empty id that checkvalidation rejects.
                    SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
                    spinnerDataModel.setName(getString(R.string.please_select));
                    spinnerDataModel.setId("");

                    categoryTaskModels.add(spinnerDataModel);

                    // A null or empty category list still produces a spinner holding only the
                    // placeholder, so validation can never pass.
                    if (response.body().getData().getTask_category() != null
                            && response.body().getData().getTask_category().size() > 0) {

                        for (int i = 0; i < response.body().getData().getTask_category().size(); i++) {
                            SpinnerDataModel spinnerDataModel1 = new SpinnerDataModel();
                            spinnerDataModel1.setName(response.body().getData().getTask_category().get(i).getCATEGORY_NAME());
                            spinnerDataModel1.setId(response.body().getData().getTask_category().get(i).getCATID());
                            categoryTaskModels.add(spinnerDataModel1);
                        }
                    }
                    // A new adapter is built on every response. setDataToViews then runs with
                    // categories available, so this is the point where the task's category finally
                    // gets selected.
                    spinnerAdapter = new SpinnerAdapter(context, categoryTaskModels);
                    spCategoryType.setAdapter(spinnerAdapter);
                    if (allTaskResponse != null) {
                        setDataToViews();
                    } else if (pendingTaskResponseModel != null) {
                        setDataToViews(1);
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * To select date from date picker dialog.
     * To select time from time picker dialog.
     * OnClick implementation has been done here.
     */
    @Override
    public void onClick(View view) {
        // Every branch dispatches on the view id. Ids not listed here are ignored.
        switch (view.getId()) {

            case R.id.et_end_Task_date:
                CommonUtils.setDate(etEndTaskDate, context);
                break;
            case R.id.et_assign_task_date:
                CommonUtils.setDate(etStartTaskDate, context);
                break;
            case R.id.et_end_Task_time:
                CommonUtils.timePickerDialog(etEndTaskTime, context);
                break;
            case R.id.et_assign_task_time:
                CommonUtils.timePickerDialog(etAssignTaskTime, context);
                break;

            // The network check runs before validation, so no error labels update while offline.
            // The TaskResponse overload wins whenever that model is set; otherwise the
            // pending-model overload is used.
            case R.id.bt_submit_task:
                if (CommonUtils.isNetworkConnected(context)) {
                    if (allTaskResponse != null) {
                        if (checkvalidation()) {
                            postTaskToServer(allTaskResponse);
                        }
                    } else
                        if (checkvalidation()) {
                        postTaskToServer(pendingTaskResponseModel);
                    }
                } else {
                    CommonUtils.showToast(context, context.getString(R.string.no_network));
                }
                break;
            case R.id.tv_expand_emplyee_list:
                // The label and visibility are switched together so the text always names the
                // action the next click will perform.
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
        }
    }

    /**
     * Current date and time
     */
    private String getDateTime() {
        // The current device time is formatted as "yyyy/MM/dd HH:mm:ss" in the English locale so
        // digits and separators do not change with the user's locale. The postTaskToServer
        // overloads send it as assignTaskDate.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Set only by the spinner listener: null for the placeholder, otherwise the chosen
     * SpinnerDataModel id. It becomes category_id in the request.
     */
    String categroyId;

    /**
     * All Validations have been done here.
     */
    private boolean checkvalidation() {
        boolean ret = true;

        // The checks run in a fixed order, and only the first failure is reported; the other three
        // labels are hidden. Start date and start time share tvStartDateError, and end date and
        // end time share tvEndDateError.
        if ((categroyId == null) || categroyId.equalsIgnoreCase("")) {

            tvCategoryError.setVisibility(View.VISIBLE);
            tvTaskNameError.setVisibility(View.GONE);
            tvEndDateError.setVisibility(View.GONE);
            tvStartDateError.setVisibility(View.GONE);
            tvCategoryError.setText(getResources().getString(R.string.Please_select_category));
            ret = false;
        } else if (etTask.getText().toString().trim().equalsIgnoreCase("")) {
            tvCategoryError.setVisibility(View.GONE);
            tvTaskNameError.setVisibility(View.VISIBLE);
            tvEndDateError.setVisibility(View.GONE);
            tvStartDateError.setVisibility(View.GONE);
            tvTaskNameError.setText(getResources().getString(R.string.Please_enter_task_name));

            ret = false;
        } else if (etStartTaskDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvCategoryError.setVisibility(View.GONE);
            tvTaskNameError.setVisibility(View.GONE);
            tvEndDateError.setVisibility(View.GONE);
            tvStartDateError.setVisibility(View.VISIBLE);
            tvStartDateError.setText(getResources().getString(R.string.please_select_date));
            ret = false;
        } else if (etAssignTaskTime.getText().toString().trim().equalsIgnoreCase("")) {
            tvCategoryError.setVisibility(View.GONE);
            tvTaskNameError.setVisibility(View.GONE);
            tvEndDateError.setVisibility(View.GONE);
            tvStartDateError.setVisibility(View.VISIBLE);
            tvStartDateError.setText(getResources().getString(R.string.please_select_time));

            ret = false;
        } else if (etEndTaskDate.getText().toString().trim().equalsIgnoreCase("")) {
            tvCategoryError.setVisibility(View.GONE);
            tvTaskNameError.setVisibility(View.GONE);
            tvEndDateError.setVisibility(View.VISIBLE);
            tvStartDateError.setVisibility(View.GONE);
            tvEndDateError.setText(getResources().getString(R.string.please_select_end_Date));
            ret = false;
        } else if (etEndTaskTime.getText().toString().trim().equalsIgnoreCase("")) {
            tvCategoryError.setVisibility(View.GONE);
            tvTaskNameError.setVisibility(View.GONE);
            tvEndDateError.setVisibility(View.VISIBLE);
            tvStartDateError.setVisibility(View.GONE);
            tvEndDateError.setText(getResources().getString(R.string.please_select_end_time));
            ret = false;
        } else {
            // The start and end values are compared as "date time" strings in their on-screen
            // formats. When isGreaterThan reports start after end, the error goes to the end-date
            // label; otherwise every label is cleared and the form passes.
            if (CommonUtils.isGreaterThan(etStartTaskDate.getText().toString().trim() + " " + etAssignTaskTime.getText().toString().trim(), etEndTaskDate.getText().toString().trim() + " " + etEndTaskTime.getText().toString().trim())) {
                ret = false;
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.VISIBLE);
                tvStartDateError.setVisibility(View.GONE);
                tvEndDateError.setText(getResources().getString(R.string.end_date_is_previous_from_start_date));

            } else {
                tvCategoryError.setVisibility(View.GONE);
                tvTaskNameError.setVisibility(View.GONE);
                tvEndDateError.setVisibility(View.GONE);
                tvStartDateError.setVisibility(View.GONE);
                ret = true;
            }
        }

        return ret;
    }

    /**
     * The three Calls are stored only so onDestroy can cancel any that are still in flight.
     */
    private Call<ResponseModel> callCategoryList;
    private Call<ResponseModel> callEmpDirectory;
    private Call<ResponseModel> callPostData;

    /**
     * Post the data to server
     */
    private void postTaskToServer(TaskResponse allTaskResponse1) {

        EditPostTaskRequestModel postTaskRequestModel = new EditPostTaskRequestModel();
        postTaskRequestModel.category_id = categroyId;
        postTaskRequestModel.task_id = allTaskResponse1.getTASKID();
        postTaskRequestModel.employee_id = new ArrayList<>();
        // When no employee is selected, the request is assigned to the current user's id from the
        // stored "user_emp_id" preference, so employee_id always has at least one entry.
        if ((list != null) && (list.size() > 0)) {
            postTaskRequestModel.employee_id.addAll(list);
        } else {
            postTaskRequestModel.employee_id.add(MySharedPrefrences.getStringKey(context, "user_emp_id"));
        }
        // The on-screen date and time are turned back into server form by formatDateOnly and
        // revertFormatedTime, then joined with a space. The start date becomes startTaskDate,
        // while assignTaskDate is the current time.
        postTaskRequestModel.end_date = CommonUtils.formatDateOnly(etEndTaskDate.getText().toString().trim()) + " " + CommonUtils.revertFormatedTime(etEndTaskTime.getText().toString().trim());
        postTaskRequestModel.startTaskDate = CommonUtils.formatDateOnly(etStartTaskDate.getText().toString().trim()) + " " + CommonUtils.revertFormatedTime(etAssignTaskTime.getText().toString().trim());
        postTaskRequestModel.assignTaskDate = getDateTime();
        postTaskRequestModel.task_name = etTask.getText().toString().trim();
        // The task name is trimmed, but the description is sent as typed.
        postTaskRequestModel.setDescription(etDescription.getText().toString());

        callPostData= MyRetrofit.getRetrofit(context).editTaskDataPost(postTaskRequestModel);

        // The progress indicator is shown after the Call is built and before it is queued. Both
        // callbacks hide it before doing anything else.
        showProgress();
        callPostData.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();

                // Success needs a 2xx status, a body and no error flag. The success alert then
                // shows the "task saved" message.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()
                ) {

                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), getString(R.string.task_saved_successfully));
                } else {
                    showError(response);

                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }


    /**
     * Post the data to server
     */
    private void postTaskToServer(PendingTaskResponseModel pendingTaskResponseModel) {

        EditPostTaskRequestModel postTaskRequestModel = new EditPostTaskRequestModel();
        postTaskRequestModel.category_id = categroyId;
        // Only the source of task_id and the success message differ from the TaskResponse
        // overload; the request is built the same way.
        postTaskRequestModel.task_id = pendingTaskResponseModel.getTASKID();
        postTaskRequestModel.employee_id = new ArrayList<>();
        if ((list != null) && (list.size() > 0)) {
            postTaskRequestModel.employee_id.addAll(list);
        } else {
            postTaskRequestModel.employee_id.add(MySharedPrefrences.getStringKey(context, "user_emp_id"));
        }
        postTaskRequestModel.end_date = CommonUtils.formatDateOnly(etEndTaskDate.getText().toString().trim()) + " " + CommonUtils.revertFormatedTime(etEndTaskTime.getText().toString().trim());
        postTaskRequestModel.startTaskDate = CommonUtils.formatDateOnly(etStartTaskDate.getText().toString().trim()) + " " + CommonUtils.revertFormatedTime(etAssignTaskTime.getText().toString().trim());
        postTaskRequestModel.assignTaskDate = getDateTime();
        postTaskRequestModel.task_name = etTask.getText().toString().trim();
        postTaskRequestModel.setDescription(etDescription.getText().toString());

        callPostData=MyRetrofit.getRetrofit(context).editTaskDataPost(postTaskRequestModel);
        showProgress();
        callPostData.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // This overload reports success with the Task_created_successfully string instead
                // of task_saved_successfully.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {

                    CommonUtils.showAlertWithFinish(context, context.getString(R.string.request_staus), context.getResources().getString(R.string.Task_created_successfully));
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    @Override
    public void onClick(int position, String employeeName) {

    }

    @Override
    public void onEmployeeRowClick(int position, String empCodeW, String employeeName) {
        // No duplicate check is made, so clicking the same row twice adds the same id twice.
        list.add(empCodeW);
    }
    @Override
    public void OnremoveItem(int position, String type, String id) {
        // List.remove(Object) removes only the first entry equal to id. A duplicated id keeps one
        // copy, and an id that is not present leaves the list unchanged.
        list.remove(id);
    }
    @Override
    protected void onDestroy() {
        // Each field is null until its request starts. Cancelling leads any still-pending callback
        // into onFailure with isCanceled true, where no toast is shown.
        if(callCategoryList!=null)
            callCategoryList.cancel();
        if(callEmpDirectory!=null)
            callEmpDirectory.cancel();
        if(callPostData!=null)
            callPostData.cancel();
        super.onDestroy();
    }
}
