/*
 * Lets the user add or edit a timesheet by entering a name and description, choosing clients,
 * projects and jobs in multi-select spinners, and picking a billable status. The mode and any
 * existing timesheet come from the fragment arguments in onCreate, and the base class hooks then
 * look up the views, fill them and attach listeners. Choosing clients narrows the project list,
 * and that in turn narrows the job list: onClientChange rebuilds the projects and then calls
 * onProjectChange to rebuild the jobs. Any pending network calls are cancelled when the view is
 * destroyed.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.androidbuts.multispinnerfilter.SpinnerListener;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.pojos.JobsPojo;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.pojos.TimesheetPojo;
import melnedor.com.zimyo.pojos.TimesheetProjectPojo;
import melnedor.com.zimyo.utils.BaseFragment;

public class AddEditTimesheet extends BaseFragment {
    private Toolbar toolbar;
    private TextInputLayout etName, etDescription;
    private MultiSpinnerSearch cvClient, cvProject, cvJob;
    private Spinner spBillableStatus;
    private TextView btnSave, btnCancel;
    private TextView tvToolbarHeaderName;
    private TextView tvBillable, tvNonBillable, tvTotalTime;
    /**
     * Argument keys read in onCreate: IS_EDIT holds a boolean and DATA holds a serialized
     * TimesheetPojo.
     */
    protected static final String IS_EDIT = "param1";
    protected static final String DATA = "param2";

    private Boolean isEdit = false;
    private TimesheetPojo timesheetPojo;
    /**
     * Full lists hold every entry, and the filtered lists hold the subset shown after a parent
     * selection. The filtered lists are replaced with new objects rather than cleared, so each
     * spinner must be given the new list again.
     */
    private List<KeyPairBoolData> clients = new ArrayList<>();
    private List<KeyPairBoolData> project = new ArrayList<>();
    private List<KeyPairBoolData> filteredProjects = new ArrayList<>();
    private List<KeyPairBoolData> jobs = new ArrayList<>();
    private List<KeyPairBoolData> filteredJobs = new ArrayList<>();
    /**
     * Pending requests that onDestroyView cancels when they are non-null.
     */
    private Call<ResponseModel> callClient;
    private Call<ResponseModel> callProjects;
    private Call<ResponseModel> callJobs;
    private Call<ResponseModel> call;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fragment stays in add mode with no timesheet. getBoolean returns
        // false when the key is missing.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean(IS_EDIT);
            timesheetPojo = (TimesheetPojo) getArguments().getSerializable(DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_edit_timesheet, container, false);
    }

    @Override
    public void findId(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tvToolbarHeaderName = view.findViewById(R.id.tv_toolbar_header_name);
        etName = view.findViewById(R.id.etName);
        etDescription = view.findViewById(R.id.etDescription);
        cvClient = view.findViewById(R.id.cvClient);
        cvProject = view.findViewById(R.id.cvProject);
        cvJob = view.findViewById(R.id.cvJob);
        spBillableStatus = view.findViewById(R.id.spBillableStatus);
        tvBillable = view.findViewById(R.id.tvBillable);
        tvNonBillable = view.findViewById(R.id.tvNonBillable);
        tvTotalTime = view.findViewById(R.id.tvTotalTime);
        btnSave = view.findViewById(R.id.bt_submit);
        btnCancel = view.findViewById(R.id.bt_cancel);
    }

    @Override
    public void init() {

        // Depends on findId having run first, since the header and name fields are only assigned
        // there.
        if (isEdit) {
            tvToolbarHeaderName.setText("Edit Timesheet");
        } else {
            tvToolbarHeaderName.setText("Add Timesheet");
        }

        // Only the name is prefilled from the passed timesheet; a null timesheet leaves the field
        // empty.
        if (timesheetPojo != null) {
            etName.getEditText().setText(timesheetPojo.getTIMESHEETNAME());
        }

        setSpinner();
    }

    @Override
    public void setListener() {
        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        // Only the client spinner starts with a change listener. The project spinner gets one when
        // onClientChange sets its items again.
        cvClient.setItems(clients, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
                onClientChange(items);
            }
        });
        // The spinners start with the filtered lists, which are still empty until a client change
        // rebuilds them.
        cvProject.setItems(filteredProjects, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
            }
        });
        cvJob.setItems(filteredJobs, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            isEdit.booleanValue();
        } else if (view.getId() == R.id.bt_cancel) {
            activity.onBackPressed();
        }
    }

    /**
     * Non-Billable is added first with id "1", and Billable second with id "0". Because a Spinner
     * selects position 0 by default, Non-Billable is the initial status.
     */
    private void setSpinner() {
        ArrayList<SpinnerDataModel> billableStatus = new ArrayList<>();
        SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
        spinnerDataModel.setId("1");
        spinnerDataModel.setName("Non-Billable");
        billableStatus.add(spinnerDataModel);
        SpinnerDataModel spinnerDataModel1 = new SpinnerDataModel();
        spinnerDataModel1.setId("0");
        spinnerDataModel1.setName("Billable");
        billableStatus.add(spinnerDataModel1);
        NewSpinnerAdapter statusAdapter = new NewSpinnerAdapter(context, billableStatus);
        spBillableStatus.setAdapter(statusAdapter);
    }

    /**
     * An empty client selection shows every project. Otherwise a project is kept when its CLIENTID
     * equals the id of a selected client. For example, if client 5 is selected, only projects
     * whose CLIENTID is 5 remain.
     */
    private void onClientChange(List<KeyPairBoolData> items) {
        filteredProjects = new ArrayList<>();
        if (cvClient.getSelectedItems().size() == 0) {
            filteredProjects.addAll(project);
        } else {
            mainLoop:
            for (int i = 0; i < project.size(); i++) {
                for (KeyPairBoolData kp : items) {
                    if (kp.isSelected() && kp.getId() == ((TimesheetProjectPojo) project.get(i).getObject()).getCLIENTID()) {
                        filteredProjects.add(project.get(i));
                        // Jumping to the next project after the first match means a project is
                        // added only once, even when several selected clients would match it.
                        continue mainLoop;
                    }
                }
            }
        }

        // The project spinner is given the new list and a listener, so that later changes to the
        // project selection refilter the jobs.
        cvProject.setItems(filteredProjects, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
                onProjectChange(items);
            }
        });

        // Refreshes the job list straight away, so that jobs tied to projects that were filtered
        // out do not stay visible.
        onProjectChange(filteredProjects);
    }

    /**
     * The filter uses the project spinner's current selection, not the items argument. No
     * selection shows all jobs. Otherwise a job is kept when its PROJECTID matches a selected
     * project, and it is added only once.
     */
    private void onProjectChange(List<KeyPairBoolData> items) {

        filteredJobs = new ArrayList<>();
        if (cvProject.getSelectedItems().size() == 0) {
            filteredJobs.addAll(jobs);
        } else {
            mainLoop:
            for (int i = 0; i < jobs.size(); i++) {
                for (KeyPairBoolData kp : cvProject.getSelectedItems()) {
                    if (kp.isSelected() && kp.getId() == ((JobsPojo) jobs.get(i).getObject()).getPROJECTID()) {
                        filteredJobs.add(jobs.get(i));
                        continue mainLoop;
                    }
                }
            }
        }

        cvJob.setItems(filteredJobs, -1, new SpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
            }
        });
    }

    /**
     * Every check runs without returning early, so all error messages appear together.
     */
    private boolean isValid() {
        boolean flag = true;

        // An empty name gets the "enter" message. A name of one or two characters, such as "ab",
        // gets the "valid" message, and "abc" passes.
        if (Objects.requireNonNull(etName.getEditText()).getText().toString().isEmpty()) {
            flag = false;
            etName.setError("Please Enter Timesheet Name");
        } else if (Objects.requireNonNull(etName.getEditText()).getText().toString().length() < 3) {
            flag = false;
            etName.setError("Please Enter valid Timesheet Name");
        }

        // At least one project and at least one job must be selected. The error is shown on the
        // spinner's selected view, which is cast to TextView.
        if (cvProject.getSelectedIds().size() <= 0) {
            flag = false;
            ((TextView) (cvProject.getSelectedView())).setError("Please Select Project");
            cvProject.requestFocusFromTouch();
        }

        if (cvJob.getSelectedIds().size() <= 0) {
            flag = false;
            ((TextView) (cvJob.getSelectedView())).setError("Please Select Jobs");
            cvJob.requestFocusFromTouch();
        }

        // The description is optional: an empty value passes, but one or two characters are
        // rejected.
        if (!Objects.requireNonNull(etDescription.getEditText()).getText().toString().isEmpty() && Objects.requireNonNull(etDescription.getEditText()).getText().toString().length() < 3) {
            flag = false;
            etDescription.setError("Please Enter Valid Description");
        }

        return flag;
    }

    @Override
    public void onDestroyView() {

        // Each request that was created is cancelled before the view is torn down, so none keeps
        // running after the view is gone.
        if (callClient != null) {
            callClient.cancel();
        }
        if (callProjects != null) {
            callProjects.cancel();
        }
        if (callJobs != null) {
            callJobs.cancel();
        }
        if (call != null) {
            call.cancel();
        }

        super.onDestroyView();
    }

    private void getClients() {
    }
}
