/*
 * Loads a list of tasks from the server into a RecyclerView and lets the user search it, filter it
 * by status and category, view a task in a dialog, open it for editing, or mark it complete. Every
 * fetch goes through getAllTeamTaskList, which builds its request from the shared status, category
 * and empId fields; it runs on each resume, on pull-to-refresh, after the filter dialog is applied
 * or reset, and after a successful completion post. Each successful fetch replaces teamTask and
 * builds a fresh adapter around it. The fragment also reads static state from TaskFragment: its
 * pager adapter, its tab layout and its category list.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
 * The same instance is passed to TeamTaskAdapter as both listener types, so row taps come back
 * through onClick, rowClick and onEmployeeRowClick, and every position they carry is used to index
 * teamTask.
 */
public class AllTaskFragment extends BaseFragment implements EmployeeSelectionListener, EditTaskEventFire, SwipeRefreshLayout.OnRefreshListener {

    private String TAG = "Task Fragment";
    private RecyclerView rvMyTask;
    private EmployeeSelectionListener employeeSelectionListener;
    private EditTaskEventFire editTaskEventFire;
    private Call<ResponseModel> call, callPostTask, callTeamList;
    private TeamTaskAdapter myTaskAdapter;
    private List<String> list = new ArrayList<>();
    private List<TaskResponse> teamTask = new ArrayList<>();
    private ImageView ivAllTaskPost;
    private EditText etAllTask;
    private Dialog dialog;
    /**
     * status is sent as the request's "status" value: "1" for pending, "0" for complete and "" for
     * all. category holds the selected category id, and "" when no category is chosen.
     */
    private String status = "1", category = "";
    private boolean isFiltered = false;
    private TextView tvApprovalNotFound, tvTaskNotFound;
    private CardView crdInfoView;
    private ArrayList<TeamPojo> teamMemberList = new ArrayList<>();
    /**
     * employee_id is added to the request only when this is zero or more, so the starting value of
     * -1 leaves it out.
     */
    private int empId = -1;
    private Boolean isManager = false;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be set for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_all_task, container, false);
    }

    @Override
    public void findId(View view) {
        rvMyTask = view.findViewById(R.id.rv_my_task);
        crdInfoView = view.findViewById(R.id.crd_info_view);
        tvApprovalNotFound = view.findViewById(R.id.tv_approval_not_found);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
    }

    @Override
    public void init() {
        // The role sets the default filter: managers start on pending tasks ("1") and everyone
        // else on all tasks (""). The reset button restores the same defaults.
        isManager = MySharedPrefrences.getBooleanKey(context, "is_manager");
        if(isManager){
            status = "1";
            tvApprovalNotFound.setText(getString(R.string.no_team_task));
        }
        else{
            status = "";
            tvApprovalNotFound.setText(getString(R.string.no_task_found));
        }
        // Builds an adapter around the still-empty list, so the search listener has an adapter to
        // filter even before the first fetch returns.
        setRecyclerview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume. postTaskToServer also calls onResume directly on the sibling
        // tabs to make them reload.
        getAllTeamTaskList();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(int position, String action) {
        // Only the "VIEW" action is handled; any other action string is ignored.
        if (action.equalsIgnoreCase("VIEW")) {
            viewTaskDetail(teamTask.get(position));
        }
    }

    @Override
    public void onEmployeeRowClick(int position, String taskId, String employeeName) {
        // A tap here marks the task complete. The employee name passed in is not used.
        postTaskToServer(taskId, position);
    }

    private void postTaskToServer(String taskId, int position) {
        TaskCompletedRequestModel taskCompletedRequestModel = new TaskCompletedRequestModel();
        // The request body carries a list of task ids, and this call sends exactly one.
        // getTask_id() must return a non-null list, because it is written to directly.
        taskCompletedRequestModel.getTask_id().add(taskId);
        showProgress();
        callPostTask = MyRetrofit.getRetrofit(context).taskCompletedRequest(taskCompletedRequestModel);
        callPostTask.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.task), getString(R.string.task_completed_success));
                    // The pager adapter is static and may not exist yet, hence the null check. Tab
                    // 1 always reloads, and tab 2 reloads only when the pager has three tabs.
                    if(TaskFragment.tabViewPagerAdapter!=null){
                        TaskFragment.tabViewPagerAdapter.getItem(1).onResume();
                        if(TaskFragment.tabViewPagerAdapter.getCount()==3){
                            TaskFragment.tabViewPagerAdapter.getItem(2).onResume();
                        }
                        TaskFragment.tabViewPagerAdapter.notifyDataSetChanged();
                    }
                    // Reloads this list as well, so the completed task's new state is fetched from
                    // the server.
                    getAllTeamTaskList();
                } else showError(response);
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A call cancelled in onDestroyView also ends up here, and the isCanceled checks
                // keep it silent. Otherwise the user sees the no-network message when offline and
                // a generic message when online.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    @Override
    public void rowClick(int pos, String data, String status) {
        TaskResponse data1 = teamTask.get(pos);
        Intent intent = new Intent(context, EditCreateTaskActivity.class);
        // The TaskResponse travels as an Intent extra, so it has to be Serializable or Parcelable
        // for this putExtra overload to compile.
        intent.putExtra("task_data", data1);
        startActivity(intent);
    }

    private void getAllTeamTaskList() {
        HashMap<String, String> assignedTaskReqMap = new HashMap<>();
        assignedTaskReqMap.put("status", status);
        assignedTaskReqMap.put("category", category);
        if(empId >=0)assignedTaskReqMap.put("employee_id", String.valueOf(empId));
        // Clears the old rows and notifies the adapter before the request is sent, so stale tasks
        // are not shown while the fetch is in flight.
        teamTask.clear();
        if (myTaskAdapter != null) myTaskAdapter.notifyDataSetChanged();
        call = MyRetrofit.getRetrofit(context).getAllTask(assignedTaskReqMap);
        // The spinner is switched off in both onResponse and onFailure, so every outcome ends it.
        swipeRefresh.setRefreshing(true);

        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                swipeRefresh.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    if (response.body().getData().getAll_task_team() != null && response.body().getData().getAll_task_team().size() > 0) {
                        // This swaps in a different list object, so the current adapter no longer
                        // holds teamTask. setRecyclerview below must run to build an adapter
                        // around the new list.
                        teamTask = response.body().getData().getAll_task_team();
                    } else {
                        teamTask = new ArrayList<>();
                    }
                    // Decides between the list and the "not found" card on an empty result. An
                    // empty or null server list both end up here as an empty ArrayList.
                    if (teamTask.size() > 0) {
                        rvMyTask.setVisibility(View.VISIBLE);
                        crdInfoView.setVisibility(View.GONE);
                    } else {
                        rvMyTask.setVisibility(View.GONE);
                        crdInfoView.setVisibility(View.VISIBLE);
                    }
                    setRecyclerview();
                    // setRecyclerview has already sorted this same list with the same comparator,
                    // so this second sort finds it in order.
                    Collections.sort(teamTask, new TaskComparator());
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
        // Sorting happens before the adapter is built, so the first layout already shows the
        // comparator's order.
        Collections.sort(teamTask, new TaskComparator());
        myTaskAdapter = new TeamTaskAdapter(context, teamTask, this, this);
        rvMyTask.setAdapter(myTaskAdapter);
        // Every rebuild registers an observer on its new adapter. When that adapter reports a full
        // data change, the observer shows the card for zero items and the list otherwise.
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
        // Cancelling keeps callbacks from touching views that are gone. Cancelled calls go to
        // onFailure, where the isCanceled checks stop any toast.
        if (call != null) {
            call.cancel();
        }
        if (callPostTask != null) {
            callPostTask.cancel();
        }

        if (callTeamList != null) {
            callTeamList.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Expects the host to have inflated a menu that contains action_search with an appcompat
        // SearchView. Otherwise findItem or getActionView yields null and this throws.
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchViewItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if(myTaskAdapter!=null){
                    // Filters on every keystroke; submit does nothing extra. Both handlers return
                    // false, so the SearchView's default handling still runs.
                    myTaskAdapter.getFilter().filter(s);
                }
                return false;
            }
        });


        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter dialog opens only while the first tab of TaskFragment's tab layout is
        // selected. The item still goes to super in every case.
        if (item.getItemId() == R.id.nav_filter && TaskFragment.taskTabs.getSelectedTabPosition() == 0) {
            openFilter();
        }
        return super.onOptionsItemSelected(item);
    }

    public void openFilter() {
        // One dialog field is shared by the filter and detail dialogs, so an open one is dismissed
        // before the field is replaced.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new Dialog(context, R.style.FabMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fliter_layout_team);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        Spinner spStatus = dialog.findViewById(R.id.spStatus);
        Spinner spAssignee = dialog.findViewById(R.id.spAssignee);
        Spinner spCategory = dialog.findViewById(R.id.spCategory);
        LinearLayout linearLayout = dialog.findViewById(R.id.ll_assignee);
        // The assignee row is always hidden, and the status row is shown only to managers.
        linearLayout.setVisibility(View.GONE);
        LinearLayout llStatus = dialog.findViewById(R.id.llStatus);
        llStatus.setVisibility(isManager?View.VISIBLE:View.GONE);
        TextView tvReset = dialog.findViewById(R.id.tv_reset);
        Button btnApply = dialog.findViewById(R.id.btn_apply);
        // The order of these entries is what the listener maps: index 0 gives all (""), index 1
        // gives pending ("1") and index 2 gives complete ("0").
        final String[] filters = {getString(R.string.all), getString(R.string.pending), getString(R.string.complete)};
        ArrayAdapter taskCategoryAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, filters);
        spStatus.setAdapter(taskCategoryAdapter);

               final SpinnerAdapter adapter1 = new SpinnerAdapter(context, TaskFragment.categoryTaskModels);
                spCategory.setAdapter(adapter1);
                // Index 0 of the category list counts as no category. Picking index 3, for
                // example, sets category to the id of categoryTaskModels.get(3).
                spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if(i>0){
                            category = TaskFragment.categoryTaskModels.get(i).getId();
                        }
                        else{
                            category = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                        category = "";
                    }
                });

                // Re-selects the entry whose id matches the current category, ignoring case. If
                // more than one matches, the last one wins.
                for(int j=0; j< TaskFragment.categoryTaskModels.size(); j++){
                    SpinnerDataModel model = TaskFragment.categoryTaskModels.get(j);
                    if(category.equalsIgnoreCase(model.getId())){
                        spCategory.setSelection(j);
                    }
                }


        // Spinner changes write straight to status and category. Closing the dialog with the close
        // icon therefore leaves them set, and they apply on the next fetch from resume or refresh.
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 2) {
                    status = String.valueOf(0);
                } else if (i == 1) {
                    status = String.valueOf(1);
                } else {
                    status = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The reverse of the listener's mapping, so the dialog opens showing the filter currently
        // in force.
        if (status.equalsIgnoreCase(String.valueOf(1))) {
            spStatus.setSelection(1);
        } else if (status.equalsIgnoreCase(String.valueOf(0))) {
            spStatus.setSelection(2);
        } else {
            spStatus.setSelection(0);
        }


        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Apply only needs to refetch, because the spinners have already updated status
                // and category.
                isFiltered = true;
                getAllTeamTaskList();
                dialog.dismiss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFiltered) isFiltered = false;
                // Restores the same role-based default that init sets and clears the category,
                // then reloads.
                status = isManager?String.valueOf(1):"";
                category = "";
                getAllTeamTaskList();
                dialog.dismiss();
            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void viewTaskDetail(TaskResponse data) {
        // The detail view reuses the shared dialog field, so any open filter or detail dialog is
        // closed first.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new Dialog(context, R.style.Transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_task);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView tvTaskName = dialog.findViewById(R.id.tvTaskName);
        TextView tvCategoryName = dialog.findViewById(R.id.tvCategoryName);
        TextView tvAssignedDate = dialog.findViewById(R.id.tvAssignedDate);
        TextView tvEndDate = dialog.findViewById(R.id.tvEndDate);
        TextView tvAssignee = dialog.findViewById(R.id.tvAssignee);
        TextView tvStatus = dialog.findViewById(R.id.tvStatus);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        tvTaskName.setText(data.getTASK_NAME());
        // Assignee names arrive as a list; strip the brackets, or fall back to the logged-in user's name
        String name = data.getEMPLOYEE_NAME() != null ? data.getEMPLOYEE_NAME().toString().replace("[", "").replace("]", "") : MySharedPrefrences.getStringKey(context, "name");
        tvAssignee.setText(name);
        tvCategoryName.setText(data.getCATEGORY_NAME());
        // Both dates are reformatted only to drop the seconds: 14:30:45 in the source pattern is
        // shown as 14:30.
        tvAssignedDate.setText(CommonUtils.convertDateString(data.getASSIGN_DATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"));
        tvEndDate.setText(CommonUtils.convertDateString(data.getEND_DATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"));
        tvStatus.setText(data.getTASK_STATUS());
        // A missing description shows the N/A string, so the field is never left blank.
        tvDescription.setText(data.getDESCRIPTION() != null ? data.getDESCRIPTION() : getString(R.string.n_a));
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the same fetch with the current filters; the fetch itself turns the
        // refresh spinner on and off.
        getAllTeamTaskList();
    }
}
