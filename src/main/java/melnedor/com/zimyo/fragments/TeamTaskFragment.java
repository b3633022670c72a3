/*
 * Shows the team's tasks in a pull-to-refresh list loaded from the server, with a filter dialog, a
 * task detail dialog, a search box and a way to mark a task complete. The fields status, category
 * and empId hold the filter state. The dialog's spinners write them, and getAllTeamTaskList turns
 * them into request parameters on every resume, refresh, Apply, Reset or task completion. init
 * asks for the team members that fill the owner spinner, and each successful task load replaces
 * teamTask and rebuilds the adapter through setRecyclerview. The three Retrofit calls are kept in
 * fields so onDestroyView can cancel them.
 */
package melnedor.com.zimyo.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.EditCreateTaskActivity;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.adapters.SpinnerAdapter;
import melnedor.com.zimyo.adapters.TeamTaskAdapter;
import melnedor.com.zimyo.interfaces.EditTaskEventFire;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.pojos.TaskCompletedRequestModel;
import melnedor.com.zimyo.pojos.TaskResponse;
import melnedor.com.zimyo.pojos.TeamPojo;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;
import melnedor.com.zimyo.utils.TaskComparator;

/**
 * Passes itself to TeamTaskAdapter twice, as the row-click and the employee-selection listener,
 * and is the swipe layout's refresh listener.
 */
public class TeamTaskFragment extends BaseFragment implements EmployeeSelectionListener, EditTaskEventFire, SwipeRefreshLayout.OnRefreshListener {

    private String TAG = "Task Fragment";
    private CardView crdInfoView;
    private TextView tvApprovalNotFound, tvTaskNotFound;
    private RecyclerView rvMyTask;
    /**
     * call carries the task-list request; starting a new load cancels the previous one, so only
     * the latest result fills the list.
     */
    private Call<ResponseModel> call, callPostTask, callTeamList;
    private ImageView ivAllTaskPost;
    private SwipeRefreshLayout swipeRefresh;
    private TeamTaskAdapter myTaskAdapter;
    private List<String> list = new ArrayList<>();
    private EditText etAllTask;
    /**
     * Rows in the list; the positions that adapter callbacks report index into this list, and each
     * successful load replaces the whole object.
     */
    private List<TaskResponse> teamTask = new ArrayList<>();
    /**
     * "1" means pending, "0" complete and "" all, matching status spinner positions 1, 2 and 0;
     * pending is the default, and Reset restores it.
     */
    private String status = "1";
    private Dialog dialog;
    private EmployeeSelectionListener employeeSelectionListener;
    private EditTaskEventFire editTaskEventFire;
    /**
     * Apply sets this to true and Reset sets it to false.
     */
    private boolean isFiltered = false;

    /**
     * Filled by getTeamList; the owner spinner lists these after one placeholder row, so spinner
     * position p maps to index p - 1.
     */
    private ArrayList<TeamPojo> teamMemberList = new ArrayList<>();

    /**
     * -1 means no employee filter; only values of 0 or more are sent as employee_id.
     */
    private int empId = -1;
    /**
     * Empty means no category filter; otherwise it holds the id of the chosen category model.
     */
    private String category = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needed so the search and filter menu callbacks below are delivered to this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_all_task, container, false);
    }

    @Override
    public void findId(View v) {
        rvMyTask = v.findViewById(R.id.rv_my_task);
        crdInfoView = v.findViewById(R.id.crd_info_view);
        tvApprovalNotFound = v.findViewById(R.id.tv_approval_not_found);
        swipeRefresh = v.findViewById(R.id.swipe_refresh);

    }

    @Override
    public void init() {
        // The team request is asynchronous; setRecyclerview installs an adapter over the
        // still-empty list, so search has an adapter before the first task load returns.
        tvApprovalNotFound.setText(getString(R.string.no_team_task));
        getTeamList();
        setRecyclerview();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in EditCreateTaskActivity show when the user
        // comes back.
        getAllTeamTaskList();
    }

    @Override
    public void setListener() {
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onClick(int position, String type) {
        // Only the "VIEW" type opens the detail dialog; other types are ignored here.
        if (type.equalsIgnoreCase("VIEW")) {
            viewTaskDetail(teamTask.get(position));
        }

    }

    @Override
    public void onEmployeeRowClick(int position, String employeeId, String employeeName) {
        // The id received from the row is sent as the task id in the completion request.
        postTaskToServer(employeeId, position);
    }

    private void postTaskToServer(String employeeId, int position) {
        TaskCompletedRequestModel model = new TaskCompletedRequestModel();
        // The request carries a list of task ids; this call adds exactly one.
        model.getTask_id().add(employeeId);
        showProgress();
        callPostTask = MyRetrofit.getRetrofit(context).taskCompletedRequest(model);
        callPostTask.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> callPostTask, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.task), getString(R.string.task_completed_success));
                    // After success, the sibling tabs at index 1 and, when there are three tabs,
                    // index 2 reload through a direct onResume call before the pager adapter is
                    // notified; this is skipped while TaskFragment's static adapter is null.
                    if (TaskFragment.tabViewPagerAdapter != null) {
                        TaskFragment.tabViewPagerAdapter.getItem(1).onResume();
                        if (TaskFragment.tabViewPagerAdapter.getCount() == 3) {
                            TaskFragment.tabViewPagerAdapter.getItem(2).onResume();
                        }
                        TaskFragment.tabViewPagerAdapter.notifyDataSetChanged();
                    }


                    // This tab reloads as well, so the completed task appears under the current
                    // status filter.
                    getAllTeamTaskList();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Cancelled calls show no toast; for other failures the current network state
                // picks the message.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void rowClick(int position, String type, String name) {
        // The row's task is passed to the edit screen under the "task_data" extra, which requires
        // TaskResponse to be Serializable or Parcelable.
        TaskResponse taskResponse = teamTask.get(position);
        Intent intent = new Intent(context, EditCreateTaskActivity.class);
        intent.putExtra("task_data", taskResponse);
        startActivity(intent);
    }

    private void getAllTeamTaskList() {

        // status and category are always sent, even when empty, and employee_id only when an
        // employee is chosen. With the defaults the map is {status=1, category=""}.
        HashMap<String, String> param = new HashMap<>();
        param.put("status", status);
        param.put("category", category);
        if (empId >= 0) {
            param.put("employee_id", String.valueOf(empId));
        }

        // Cleared and notified before the request, so old rows are not shown while the new ones
        // load.
        teamTask.clear();
        if (myTaskAdapter != null) {
            myTaskAdapter.notifyDataSetChanged();
        }
        // Cancels a request still in flight, so an older response cannot overwrite a newer one.
        if (call != null) {
            call.cancel();
        }
        call = MyRetrofit.getRetrofit(context).getAllTeamTask(param);

        // The refresh indicator stays on until onResponse or onFailure turns it off.
        swipeRefresh.setRefreshing(true);
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, final Response<ResponseModel> response) {
                swipeRefresh.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // A missing or empty task list becomes a fresh empty list. The visibility
                    // switch below then shows either the recycler or the "no team task" card.
                    if (response.body().getData().getAll_task_team() != null && response.body().getData().getAll_task_team().size() > 0) {
                        teamTask = response.body().getData().getAll_task_team();
                    } else {
                        teamTask = new ArrayList<>();
                    }

                    if (teamTask.size() > 0) {
                        rvMyTask.setVisibility(View.VISIBLE);
                        crdInfoView.setVisibility(View.GONE);
                    } else {
                        tvApprovalNotFound.setText(getString(R.string.no_team_task));
                        rvMyTask.setVisibility(View.GONE);
                        crdInfoView.setVisibility(View.VISIBLE);
                    }

                    // Builds a new adapter over the new list, sorting it first. The notify call
                    // then runs the observer, which applies the same visibility rule.
                    setRecyclerview();
                    myTaskAdapter.notifyDataSetChanged();

                } else {
                    showError(response);
                }


            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });


    }

    private void setRecyclerview() {

        // Sorts in place with TaskComparator before the list goes to the adapter.
        Collections.sort(teamTask, new TaskComparator());


        myTaskAdapter = new TeamTaskAdapter(context, teamTask, this, this);
        rvMyTask.setAdapter(myTaskAdapter);

        // Each new adapter gets its own observer. Whenever the adapter reports a full change, it
        // shows the list if there are rows and the empty card if there are none.
        myTaskAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (myTaskAdapter.getItemCount() <= 0) {
                    rvMyTask.setVisibility(View.GONE);
                    crdInfoView.setVisibility(View.VISIBLE);
                } else {
                    rvMyTask.setVisibility(View.VISIBLE);
                    crdInfoView.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void onDestroyView() {
        // Cancelling all three calls keeps their callbacks from touching released views. Retrofit
        // delivers a cancelled call to onFailure, where the isCanceled checks suppress the toasts.
        if (call != null)
            call.cancel();

        if (callPostTask != null)
            callPostTask.cancel();

        if (callTeamList != null) {
            callTeamList.cancel();
        }

        super.onDestroyView();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.nav_filter) {
            // The filter dialog opens only while the parent's tab strip has position 2 selected.
            if (TaskFragment.taskTabs.getSelectedTabPosition() == 2) {
                openFilter();
            }

        }

        return super.onOptionsItemSelected(item);
    }

    public void openFilter() {
        // The detail dialog uses the same dialog field, so whichever dialog is open is dismissed
        // first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.FabMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fliter_layout_team);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ImageView imgClose;
        Spinner spStatus, spOwner, spCategory;
        TextView tvReset;
        Button btnApply;
        imgClose = dialog.findViewById(R.id.img_close);
        spStatus = dialog.findViewById(R.id.spStatus);
        spOwner = dialog.findViewById(R.id.spAssignee);
        spCategory = dialog.findViewById(R.id.spCategory);
        tvReset = dialog.findViewById(R.id.tv_reset);
        btnApply = dialog.findViewById(R.id.btn_apply);



        List<String> spStatusList = new ArrayList<>();
        spStatusList.add(context.getString(R.string.all));
        spStatusList.add(context.getString(R.string.pending));
        spStatusList.add(context.getString(R.string.complete));
        // Keeps the applied filters so the close button can restore them, since the spinner
        // listeners overwrite the fields as soon as something is selected.
        final String appliedStatus = status;
        final String appliedCategory = category;
        final int appliedEmpId = empId;

        ArrayAdapter statusAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, spStatusList);
        spStatus.setAdapter(statusAdapter);
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 (complete) gives "0", position 1 (pending) gives "1", and anything
                // else (all) gives an empty string.
                if (position == 2) {
                    status = String.valueOf(0);
                } else if (position == 1) {
                    status = String.valueOf(1);
                } else {
                    status = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Categories come from TaskFragment's static list; position 0 is treated as no category
        // and clears the filter.
        SpinnerAdapter categoryAdapter = new SpinnerAdapter(context, TaskFragment.categoryTaskModels);
        spCategory.setAdapter(categoryAdapter);
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int spinnerposition, long id) {
                if (spinnerposition > 0) {
                    category = TaskFragment.categoryTaskModels.get(spinnerposition).getId();
                } else {
                    category = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                category = "";
            }
        });
        List<SpinnerDataModel> tempList = TaskFragment.categoryTaskModels;

        // Preselects the category whose id matches the current filter, ignoring case; if several
        // ids match, the last one wins.
        for (int i = 0; i < tempList.size(); i++) {
            SpinnerDataModel selectedPrescription = tempList.get(i);
            if (category.equalsIgnoreCase(selectedPrescription.getId())) {
                spCategory.setSelection(i);
            }
        }
        // Maps the status value back to a spinner position, the reverse of the listener above.
        if (status.equalsIgnoreCase(String.valueOf(1))) {
            spStatus.setSelection(1);
        } else if (status.equalsIgnoreCase(String.valueOf(0))) {
            spStatus.setSelection(2);
        } else {
            spStatus.setSelection(0);
        }


        // Row 0 is a placeholder with id -1. Member rows use getUserId for display, but the
        // listener maps a position back to teamMemberList and reads getUserEmpId. For example,
        // position 3 gives teamMemberList.get(2).getUserEmpId().
        List<SpinnerDataModel> spinnerDataModelList = new ArrayList<>();

        SpinnerDataModel spinnerDataModel = new SpinnerDataModel();
        spinnerDataModel.setId(String.valueOf(-1));
        spinnerDataModel.setName(getString(R.string.please_select));
        spinnerDataModelList.add(spinnerDataModel);

        for (TeamPojo model : teamMemberList) {
            SpinnerDataModel tempModel = new SpinnerDataModel();
            tempModel.setId(String.valueOf(model.getUserId()));
            tempModel.setName(model.getEmpName());
            spinnerDataModelList.add(tempModel);
        }


        NewSpinnerAdapter empAssigneeAdapter = new NewSpinnerAdapter(context, spinnerDataModelList);
        spOwner.setAdapter(empAssigneeAdapter);

        spOwner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int spinnerposition, long id) {
                if (spinnerposition > 0) {
                    empId = teamMemberList.get((spinnerposition - 1)).getUserEmpId();
                } else {
                    empId = -1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Preselects the owner by matching empId against getUserEmpId, adding one to skip the
        // placeholder row.
        if (empId >= 0) {
            int i = 0;
            while (i < teamMemberList.size()) {
                if (empId == teamMemberList.get(i).getUserEmpId()) {
                    spOwner.setSelection(i + 1);
                }
                i++;
            }
        }

        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner listeners have already written the chosen values into the fields, so
                // Apply only needs to reload and close.
                isFiltered = true;
                getAllTeamTaskList();

                dialog.dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFiltered) {
                    isFiltered = false;
                }
                // Restores the defaults (pending status, every category, no employee) and reloads
                // right away.
                status = String.valueOf(1);
                category = "";
                empId = -1;
                getAllTeamTaskList();
                dialog.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws away spinner changes by restoring the values captured when the dialog
                // opened; no reload happens.
                status = appliedStatus;
                category = appliedCategory;
                empId = appliedEmpId;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getTeamList() {
        // Runs once from init. A successful response with no team members goes to showError, while
        // a response that is not successful or has an error flag is dropped without a message.
        callTeamList = MyRetrofit.getRetrofit(context).getMyTeam();
        callTeamList.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, final Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    if (response.body().getData() != null) {
                        teamMemberList.clear();
                        if (response.body().getData().getMyteam() != null && response.body().getData().getMyteam().size() > 0) {
                            // Replaces the existing list; entries are cleared first.
                            teamMemberList.addAll(response.body().getData().getMyteam());
                        } else {
                            // Reached when the response succeeded but the team list is missing or
                            // empty; teamMemberList was already cleared above.
                            showError(response);
                        }

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {

                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });

    }

    private void viewTaskDetail(TaskResponse response) {

        // Shares the dialog field with the filter dialog, so an open filter dialog is dismissed
        // first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.Transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        TextView tvName, tvCategoryName, tvAssignedDate, tvEndDate, tvAssignee, tvStatus, tvDescription;

        tvName = (TextView) dialog.findViewById(R.id.tvTaskName);
        tvCategoryName = (TextView) dialog.findViewById(R.id.tvCategoryName);
        tvAssignedDate = (TextView) dialog.findViewById(R.id.tvAssignedDate);
        tvEndDate = (TextView) dialog.findViewById(R.id.tvEndDate);
        tvAssignee = (TextView) dialog.findViewById(R.id.tvAssignee);
        tvStatus = (TextView) dialog.findViewById(R.id.tvStatus);
        tvDescription = (TextView) dialog.findViewById(R.id.tvDescription);

        tvName.setText(response.getTASK_NAME());
        // The brackets are removed from the employee name's string form, so a list-like value such
        // as [A, B] shows as A, B. When there is no name, the name stored in shared preferences
        // under "name" is shown instead.
        tvAssignee.setText(response.getEMPLOYEE_NAME() != null ? response.getEMPLOYEE_NAME().toString().replace("[", "").replace("]", "") : MySharedPrefrences.getStringKey(context, "name"));
        tvCategoryName.setText(response.getCATEGORY_NAME());
        // Both dates change from dd-MM-yyyy HH:mm:ss to dd-MM-yyyy HH:mm, dropping the seconds.
        tvAssignedDate.setText(CommonUtils.convertDateString(response.getASSIGN_DATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"));
        tvEndDate.setText(CommonUtils.convertDateString(response.getEND_DATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"));
        tvStatus.setText(response.getTASK_STATUS());
        // A missing description shows the n_a string.
        tvDescription.setText(response.getDESCRIPTION() != null ? response.getDESCRIPTION() : getString(R.string.n_a));

        dialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Each text change filters the adapter that is current at that moment. A later load builds
        // a new adapter and shows rows without the query.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {

                if (myTaskAdapter != null) {
                    myTaskAdapter.getFilter().filter(newText);
                }

                // Returning false leaves the SearchView's default handling in place for text
                // changes and submits.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the tasks with whatever filters are currently set.
        getAllTeamTaskList();
    }
}
