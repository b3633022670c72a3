/*
 * Presents a form for creating or editing one time log and sends it to the server through Retrofit
 * calls. The edit flag and the log to edit arrive as fragment arguments. init fills the text
 * fields from that log and starts the project request, whose response fills the project spinner
 * and selects the log's project once. Choosing a project fetches its jobs and rebuilds the job
 * spinner, which likewise selects the log's job once. Save runs isValid and then addLogs or
 * editLogs, which build a new TimeLogPojo from the current selections and fields and leave the
 * screen on success. findId must run before init and setListener, since both use the views it
 * looks up.
 */
package melnedor.com.zimyo.fragments;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.pojos.JobsPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.pojos.TimeLogPojo;
import melnedor.com.zimyo.pojos.TimesheetProjectPojo;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Acts as the item-selected listener for both spinners. Clicks on the save and cancel buttons
 * reach the onClick override below, registered with setOnClickListener(this).
 */
public class AddEditLogsFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    public static final String IS_EDIT = "param1";
    public static final String DATA = "param2";
    private Toolbar toolbar;
    private TextView tvToolbarHeaderName, btnCancel, btnSave;
    private Spinner spJobs, spProject;
    private TextInputLayout etTask, etStartTime, etDate, etEndTime, etRemarks;
    /**
     * isProjectSet and isJobSet start true and turn false once the edited log's project or job has
     * been selected, so later spinner rebuilds do not force that choice again.
     */
    private Boolean isEdit = false, isProjectSet = true, isJobSet = true;
    /**
     * callAddLogs holds whichever add or edit request is in flight. callJobs is compared inside
     * its own callback to drop replies from superseded requests.
     */
    private Call<ResponseModel> callProject, callJobs, callAddLogs;
    private List<TimesheetProjectPojo> projects = new ArrayList<>();
    private List<JobsPojo> jobs = new ArrayList<>();
    private TimeLogPojo log;
    /**
     * -1 means nothing chosen. The spinner listener keeps these values in step with the spinner
     * positions.
     */
    private int projectId = -1, jobId = -1;


    /**
     * Pass isEditMode true only together with a non-null data log, because editLogs reads the ID
     * from that log.
     */
    public static AddEditLogsFragment newInstance(Boolean isEditMode, TimeLogPojo data) {
        AddEditLogsFragment fragment = new AddEditLogsFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_EDIT, isEditMode);
        args.putSerializable(DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getBoolean falls back to false when the key is missing, so an absent flag means add
            // mode.
            isEdit = getArguments().getBoolean(IS_EDIT);
            log = (TimeLogPojo) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_logs, container, false);
    }

    @Override
    public void findId(View v) {
        toolbar = v.findViewById(R.id.toolbar);
        tvToolbarHeaderName = v.findViewById(R.id.tv_toolbar_header_name);
        spProject = v.findViewById(R.id.spProject);
        spJobs = v.findViewById(R.id.spJob);
        etTask = v.findViewById(R.id.etTask);
        btnSave = v.findViewById(R.id.bt_submit);
        btnCancel = v.findViewById(R.id.bt_cancel);
        etStartTime = v.findViewById(R.id.etStartTime);
        etEndTime = v.findViewById(R.id.etEndTime);
        etDate = v.findViewById(R.id.etDate);
        etRemarks = v.findViewById(R.id.etRemarks);

    }

    @Override
    public void init() {
        if (isEdit)
            tvToolbarHeaderName.setText(getResources().getString(R.string.edit_Logs));
        else
            tvToolbarHeaderName.setText(getResources().getString(R.string.add_Logs));

        // Both spinners start with a single placeholder entry so they have an item before the
        // server lists arrive. isValid treats position 0 as no choice.
        ArrayList<SpinnerDataModel> tempSpinnerModels = new ArrayList<>();
        SpinnerDataModel model = new SpinnerDataModel();
        model.setId("-1");
        model.setName("Please select");
        tempSpinnerModels.add(model);
        spProject.setAdapter(new NewSpinnerAdapter(context, tempSpinnerModels));
        spJobs.setAdapter(new NewSpinnerAdapter(context, tempSpinnerModels));

        if (log != null) {
            Objects.requireNonNull(etStartTime.getEditText()).setText(log.getTIMESPEND());
            // The stored date is an ISO timestamp, and only its yyyy-MM-dd part is shown. This is
            // the same format the date picker writes.
            Objects.requireNonNull(etDate.getEditText()).setText(CommonUtils.convertDateString(log.getDATE(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd"));
            Objects.requireNonNull(etRemarks.getEditText()).setText(log.getREMARKS());
            Objects.requireNonNull(etTask.getEditText()).setText(log.getTASKID());

            Objects.requireNonNull(etStartTime.getEditText()).setText(log.getsTARTTIME());
            Objects.requireNonNull(etEndTime.getEditText()).setText(log.geteND_TIME());

        }

        // Projects load only after the form is filled, so the response can preselect the log's
        // project.
        getProjects();
    }

    @Override
    public void setListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toolbar navigation, like Cancel, leaves through the activity's back handling
                // without saving anything.
                activity.onBackPressed();
            }
        });

        spProject.setOnItemSelectedListener(this);
        // Both spinners share this fragment as listener, and onItemSelected tells them apart by
        // view ID.
        spJobs.setOnItemSelectedListener(this);

        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        Objects.requireNonNull(etStartTime.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at 00:00 in 24-hour mode. A pick of 9 h 5 min is written as
                // 09:05, and the ENGLISH locale keeps the digits ASCII.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int min) {

                        etStartTime.getEditText().setText(
                                String.format(Locale.ENGLISH, "%02d:%02d", hour, min)
                        );

                    }
                }, 0, 0, true).show();
            }
        });

        Objects.requireNonNull(etEndTime.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same picker and format as the start time but writes into the end time
                // field.
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int min) {

                        etEndTime.getEditText().setText(
                                String.format(Locale.ENGLISH, "%02d:%02d", hour, min)
                        );

                    }
                }, 0, 0, true).show();
            }
        });

        Objects.requireNonNull(etDate.getEditText()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the picked date as yyyy-MM-dd, matching the format used when prefilling
                // from an existing log.
                CommonUtils.setDate(etDate.getEditText(), context, "yyyy-MM-dd", null, new Date());
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Save chooses the request by the edit flag set at creation, and both paths validate
        // first.
        if (view.getId() == R.id.bt_submit) {
            if (isEdit)
                editLogs();
            else
                addLogs();
        } else if (view.getId() == R.id.bt_cancel) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Position 0 is the "Please select" placeholder, so list indexes are shifted by one
        switch (adapterView.getId()) {
            case R.id.spProject:
                // Position 0, or a negative one, clears the project and resets the job list to
                // just the placeholder, so jobs from a previous project are no longer offered.
                if (i <= 0) {
                    projectId = -1;
                    jobs = new ArrayList<>();
                    initJobSpinner();
                } else {
                    // Example: with projects A (ID 7) and B (ID 9), position 2 maps to index 1.
                    // That gives projectId 9, and then the jobs for project 9 are fetched.
                    projectId = projects.get(i - 1).getPROJECTID();
                    getJobsByProject(String.valueOf(projects.get(i - 1).getPROJECTID()));
                }
                break;

            case R.id.spJob:
                if (i <= 0) {
                    jobId = -1;
                } else {
                    // A null job entry or a negative job ID leaves jobId at -1, the same as no
                    // choice.
                    jobId = jobs.get(i - 1) != null && jobs.get(i - 1).getID() >= 0 ?
                            jobs.get(i - 1).getID() : -1;
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void getProjects() {
        HashMap<String, String> map = new HashMap<>();
        // The department filter is sent only when a value is stored in preferences. Otherwise the
        // request carries an empty map.
        if (MySharedPrefrences.getStringKey(context, "department") != null)
            map.put("department_id", MySharedPrefrences.getStringKey(context, "department"));

        callProject = MyRetrofit.getRetrofit(context).getProjects(map);
        showProgress();
        callProject.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Any failed check, including a missing projects list, goes to showError and
                // leaves the spinner with only its placeholder.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getProjects() != null) {
                    projects = response.body().getData().getProjects();
                    if (projects != null)
                        initProjectSpinner();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // A network failure only hides the progress indicator, so the project spinner
                // keeps its placeholder.
                hideProgress();
            }
        });
    }

    private void addLogs() {
        if (!isValid())
            return;
        // The log field is replaced with a new object built from the current projectId, jobId and
        // field text. The arguments follow the constructor's order: task, start, end, date,
        // remarks.
        log = new TimeLogPojo(projectId, jobId,
                Objects.requireNonNull(etTask.getEditText()).getText().toString(),
                Objects.requireNonNull(etStartTime.getEditText()).getText().toString(),
                Objects.requireNonNull(etEndTime.getEditText()).getText().toString(),
                Objects.requireNonNull(etDate.getEditText()).getText().toString(),
                Objects.requireNonNull(etRemarks.getEditText()).getText().toString());
        callAddLogs = MyRetrofit.getRetrofit(context).addLogs(log);
        showProgress();
        callAddLogs.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // On success the screen closes with a back press, the same as in editLogs.
                    showToast("Time Log Added Succesfully");
                    activity.onBackPressed();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.server_error));
            }
        });
    }

    private void editLogs() {
        if (!isValid())
            return;
        // The server ID is read before log is replaced, because the new TimeLogPojo is built
        // without it and gets it back through setID.
        int id = log.getID();
        log = new TimeLogPojo(projectId, jobId,
                Objects.requireNonNull(etTask.getEditText()).getText().toString(),
                Objects.requireNonNull(etStartTime.getEditText()).getText().toString(),
                Objects.requireNonNull(etEndTime.getEditText()).getText().toString(),
                Objects.requireNonNull(etDate.getEditText()).getText().toString(),
                Objects.requireNonNull(etRemarks.getEditText()).getText().toString());

        log.setID(id);
        // Reuses callAddLogs, so an add and an edit share one in-flight request field.
        callAddLogs = MyRetrofit.getRetrofit(context).editLog(log);
        showProgress();
        callAddLogs.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    showToast("Time Log Edited Succesfully");
                    activity.onBackPressed();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                showToast(getString(R.string.server_error));
            }
        });
    }


    /**
     * Rebuilds the project adapter from the fetched list with the placeholder at position 0, so
     * list index i sits at spinner position i + 1.
     */
    private void initProjectSpinner() {
        ArrayList<SpinnerDataModel> tempSpinnerModels = new ArrayList<>();
        SpinnerDataModel model = new SpinnerDataModel();
        model.setId("-1");
        model.setName("Please select");
        tempSpinnerModels.add(model);
        for (TimesheetProjectPojo temp :
                projects) {
            SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
            spinnerDataModel.setId(String.valueOf(temp.getPROJECTID()));
            spinnerDataModel.setName(temp.getPROJECTNAME());
            tempSpinnerModels.add(spinnerDataModel);
        }

        spProject.setAdapter(new NewSpinnerAdapter(context, tempSpinnerModels));
        // Runs only while isProjectSet is true. For a log with project ID 9 at list index 1, it
        // selects position 2, and the spinner's selection event then loads that project's jobs.
        if (log != null && log.getPROJECTID() > 0 && isProjectSet) {
            for (int i = 0; i < projects.size(); i++) {
                if (projects.get(i).getPROJECTID() == log.getPROJECTID()) {
                    spProject.setSelection(i + 1);
                    isProjectSet = false;
                }
            }
        }
    }


    /**
     * Uses the same layout as the project spinner: the placeholder at 0 and the job at list index
     * i at position i + 1.
     */
    private void initJobSpinner() {
        ArrayList<SpinnerDataModel> tempSpinnerModels = new ArrayList<>();
        SpinnerDataModel model = new SpinnerDataModel();
        model.setId("-1");
        model.setName("Please select");
        tempSpinnerModels.add(model);
        for (JobsPojo temp :
                jobs) {
            SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
            spinnerDataModel.setId(String.valueOf(temp.getID()));
            spinnerDataModel.setName(temp.getJOBNAME());
            tempSpinnerModels.add(spinnerDataModel);
        }

        spJobs.setAdapter(new NewSpinnerAdapter(context, tempSpinnerModels));
        // Selects the edited log's job the first time a list containing it arrives. Later job
        // lists are left for the user to choose from.
        if (log != null && log.getJOBID() > 0 && isJobSet) {
            for (int i = 0; i < jobs.size(); i++) {
                if (jobs.get(i).getID() == log.getJOBID()) {
                    spJobs.setSelection(i + 1);
                    isJobSet = false;
                }
            }
        }
    }


    /**
     * Checks project, job, task, start time, end time and date in that order and stops at the
     * first gap, so only one error shows at a time. Remarks may be left empty.
     */
    private boolean isValid() {
        if (spProject.getSelectedItemPosition() <= 0) {
            ((TextView) spProject.getSelectedView()).setError("Please Select Project");
            // The spinner error is set on the selected view, which requires the adapter's item
            // view to be a TextView. The dropdown is then opened so the user can pick.
            spProject.requestFocusFromTouch();
            spProject.performClick();
            return false;
        } else if (spJobs.getSelectedItemPosition() <= 0) {
            ((TextView) spJobs.getSelectedView()).setError("Please Select Job");
            spJobs.requestFocusFromTouch();
            spJobs.performClick();
            return false;
        } else if (Objects.requireNonNull(etTask.getEditText()).getText().toString().isEmpty()) {
            etTask.setError("Please Enter Task");
            return false;
        } else if (Objects.requireNonNull(etStartTime.getEditText()).getText().toString().isEmpty()) {
            etStartTime.setError("Please Enter Start Time");
            return false;
        } else if (Objects.requireNonNull(etEndTime.getEditText()).getText().toString().isEmpty()) {
            etEndTime.setError("Please Enter End Time");
            return false;
        } else if (Objects.requireNonNull(etDate.getEditText()).getText().toString().isEmpty()) {
            etDate.setError("Please Select Date");
            return false;
        }
        return true;
    }

    private void getJobsByProject(String projectId) {
        // Cancels any earlier jobs request so that only the latest project's jobs can fill the
        // spinner.
        if (callJobs != null)
            callJobs.cancel();
        callJobs = MyRetrofit.getRetrofit(context).getJobsByProject(projectId);
        showProgress();
        callJobs.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // A reply to a request that has since been replaced is ignored after hiding
                // progress. This keeps a slower, older response from overwriting newer jobs.
                if (call != callJobs)
                    return;
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getJobs() != null) {
                    // A successful reply replaces the whole job list before the spinner is
                    // rebuilt.
                    jobs = response.body().getData().getJobs();
                    if (jobs == null) {
                        jobs = new ArrayList<>();
                    }
                    initJobSpinner();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // This covers cancelled requests as well as network errors, since Retrofit reports
                // a cancel through onFailure. In both cases the progress indicator is still
                // hidden.
                hideProgress();
            }
        });
    }


}
