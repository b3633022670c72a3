/*
 * Lists the tasks assigned to the logged-in employee, fetched from the server with a status and
 * category filter, and lets the user view, edit or mark them complete. getPendingTaskData is the
 * single fetch path: onResume, swipe refresh, the filter dialog's apply and reset, and a
 * successful completion all call it, and it rebuilds the adapter through setRecyclerView. The
 * status and category fields are shared state that the filter spinners write and each fetch reads.
 * One dialog field serves both the filter and the detail view, so opening either first dismisses
 * whichever is showing. Both pending network calls are cancelled in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.EditCreateTaskActivity;
import melnedor.com.zimyo.adapters.MyTaskAdapter;
import melnedor.com.zimyo.adapters.SpinnerAdapter;
import melnedor.com.zimyo.interfaces.EditTaskEventFire;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.pojos.TaskCompletedRequestModel;
import melnedor.com.zimyo.pojos.TaskResponse;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class MyTaskFragment extends BaseFragment implements EditTaskEventFire, EmployeeSelectionListener, MyTaskAdapter.AllTaskRecyclerItemTouchHelper.RecyclerItemTouchHelperListener, SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView rvMyTask;
    private CardView crdInfoView;
    private TextView tvApprovalNotFound;
    /**
     * The in-flight list request, kept so a newer fetch or onDestroy can cancel it.
     */
    private Call<ResponseModel> call;
    private Dialog dialog;
    private Call<ResponseModel> callPostTask;
    private SwipeRefreshLayout swipeRefresh;
    private MyTaskAdapter myTaskAdapter;
    /**
     * Rows handed to the adapter. Each successful fetch replaces the list, and the click callbacks
     * index it by adapter position.
     */
    private List<TaskResponse> pendingTask = new ArrayList<>();
    /**
     * Read from preferences in init. It only controls whether the filter dialog shows its status
     * row.
     */
    private boolean isManager;
    private boolean isFiltered = false;
    /**
     * Status filter sent to the server: "1" matches the pending spinner entry, "0" complete and ""
     * all. It starts at "1".
     */
    private String status = String.valueOf(1);
    /**
     * Category id filter. Empty means no category, matching spinner position 0.
     */
    private String category = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables the options-menu callbacks below, which handle search and filter.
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
        // setRecyclerView below uses rvMyTask, so findId must already have assigned the views.
        isManager = MySharedPrefrences.getBooleanKey(context, "is_manager");
        setRecyclerView();
        tvApprovalNotFound.setText(getString(R.string.no_task_found));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches whenever the fragment resumes, so returning from EditCreateTaskActivity also
        // triggers a fresh fetch.
        getPendingTaskData();
    }

    @Override
    public void setListener() {
        swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Requests tasks for the current status and category, keeps only those assigned to this user,
     * and rebuilds the list.
     */
    private void getPendingTaskData() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("category", category);
        // Cancelling the previous request stops an older response from overwriting a newer one.
        // The cancelled call ends in onFailure, which stays silent for cancelled calls.
        if (call != null) {
            call.cancel();
        }
        call = MyRetrofit.getRetrofit(context).getAllTask(map);
        swipeRefresh.setRefreshing(true);
        // Clears the rows right away so stale results are not shown while the refresh spinner
        // runs.
        pendingTask.clear();
        if (myTaskAdapter != null) {
            myTaskAdapter.notifyDataSetChanged();
        }
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // The refresh spinner stops on every reply, successful or not.
                swipeRefresh.setRefreshing(false);
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // A null list and an empty list both end as a new empty list, so the filter
                    // loop below never sees null.
                    if (response.body().getData().getAll_task_team() != null && response.body().getData().getAll_task_team().size() > 0) {
                        pendingTask = response.body().getData().getAll_task_team();
                    } else {
                        pendingTask = new ArrayList<>();
                    }

                    // keep only tasks assigned to the logged-in employee
                    for (int i = 0; i < pendingTask.size(); i++) {
                        TaskResponse item = pendingTask.get(i);
                        if (!item.getEMPLOYEE_ID().contains(Integer.parseInt(MySharedPrefrences.getStringKey(context, "user_emp_id")))) {
                            pendingTask.remove(i);
                            // Example: with rows [A, B, C], B is removed at i = 1 and C shifts
                            // into index 1. The decrement makes the next pass re-check index 1, so
                            // C is not skipped.
                            i--;
                        }
                    }

                    // Visibility is set here directly because the observer in setRecyclerView only
                    // reacts to change notifications, not to a new adapter being attached.
                    if (pendingTask.size() > 0) {
                        rvMyTask.setVisibility(View.VISIBLE);
                        crdInfoView.setVisibility(View.GONE);
                    } else {
                        rvMyTask.setVisibility(View.GONE);
                        crdInfoView.setVisibility(View.VISIBLE);
                    }
                    // Builds a fresh adapter over the list now held in pendingTask.
                    setRecyclerView();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                swipeRefresh.setRefreshing(false);
                // Cancelled calls, including those cancelled by a newer fetch or by onDestroy,
                // show nothing. Otherwise an offline device gets the no-network toast and anything
                // else gets the generic error.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else {
                    if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }

            }
        });
    }

    /**
     * Creates a new adapter on each call and registers an observer. Whenever the adapter reports a
     * full data change, the observer switches between the list and the empty-state card.
     */
    private void setRecyclerView() {
        myTaskAdapter = new MyTaskAdapter(context, pendingTask, MyTaskFragment.this, this);
        rvMyTask.setAdapter(myTaskAdapter);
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
    public void onDestroy() {
        // Cancels both requests so their responses are not processed. Cancelled calls end in
        // onFailure, where the isCanceled checks suppress any toast.
        if (call != null) {
            call.cancel();
        }
        if (callPostTask != null) {
            callPostTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onEmployeeRowClick(int position, String empId, String empName) {
        // empId goes to postTaskToServer, which puts it in the request's task-id list.
        postTaskToServer(empId, position);
    }

    @Override
    public void onClick(int position, String fireFor) {
        // Only the "VIEW" action, compared case-insensitively, opens the detail dialog. Any other
        // value does nothing.
        if (fireFor.equalsIgnoreCase("VIEW")) {
            viewTaskDetail(pendingTask.get(position));
        }
    }

    @Override
    public void rowClick(int position, String fireFor, String holidayData) {
        // Opens the edit screen for the tapped task whatever fireFor and holidayData hold. The
        // task is passed as the "task_data" extra.
        TaskResponse taskItem = pendingTask.get(position);
        Intent intent = new Intent(context, EditCreateTaskActivity.class);
        intent.putExtra("task_data", taskItem);
        startActivity(intent);
    }

    /**
     * Marks one task complete by sending a request whose task-id list has a single entry. A
     * progress indicator shows until the call ends.
     */
    private void postTaskToServer(String empId, int position) {
        TaskCompletedRequestModel taskCompletedRequestModel = new TaskCompletedRequestModel();
        taskCompletedRequestModel.getTask_id().add(empId);
        showProgress();
        callPostTask = MyRetrofit.getRetrofit(context).taskCompletedRequest(taskCompletedRequestModel);
        callPostTask.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.task), getString(R.string.task_completed_success));
                    // On success, the pager's other tabs are refreshed first. The code calls
                    // onResume on item 0, and on item 2 when there are three tabs, then this list
                    // refetches itself.
                    if(TaskFragment.tabViewPagerAdapter != null) {
                        TaskFragment.tabViewPagerAdapter.getItem(0).onResume();
                        if(TaskFragment.tabViewPagerAdapter.getCount() == 3) {
                            TaskFragment.tabViewPagerAdapter.getItem(2).onResume();
                        }
                        TaskFragment.tabViewPagerAdapter.notifyDataSetChanged();
                    }
                    getPendingTaskData();
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else {
                    if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            }
        });
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_filter) {
            // The filter opens only while tab index 1 of TaskFragment's tabs is selected.
            if(TaskFragment.taskTabs.getSelectedTabPosition() == 1) {
                openFilter();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    public void openFilter() {
        // dialog is shared with viewTaskDetail. A dialog that is still showing is closed before
        // the field is replaced.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = new Dialog(context, R.style.FabMenu);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fliter_layout_my_task);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        Spinner spStatus = dialog.findViewById(R.id.spStatus);
        Spinner spCategory = dialog.findViewById(R.id.spCategory);
        LinearLayout llStatus = dialog.findViewById(R.id.llStatus);
        // Non-managers don't see the status row, but the status field still applies to their
        // fetches.
        llStatus.setVisibility(isManager ? View.VISIBLE : View.GONE);

        TextView tvReset = dialog.findViewById(R.id.tv_reset);
        Button btnApply = dialog.findViewById(R.id.btn_apply);

        String data[] = {getString(R.string.all), getString(R.string.pending), getString(R.string.complete)};
        // Captured before any spinner callback can overwrite the fields.
        final String appliedStatus = status;
        final String appliedCategory = category;

        spStatus.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
        // Spinner picks write status and category at once. Closing with the close icon reverts
        // them to the values held when the dialog opened.
        spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions follow the data array: 0 (all) gives "", 1 (pending) gives "1", 2
                // (complete) gives "0".
                if(position == 2) {
                    status = String.valueOf(0);
                } else if(position == 1) {
                    status = String.valueOf(1);
                } else {
                    status = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Entries come from TaskFragment's shared categoryTaskModels list, the same list the
        // listener below indexes.
        spCategory.setAdapter(new SpinnerAdapter(context, TaskFragment.categoryTaskModels));
        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 maps to an empty id, so that entry's own id is never sent.
                if(position > 0) {
                    category = TaskFragment.categoryTaskModels.get(position).getId();
                } else {
                    category = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                category = "";
            }
        });

        // Preselects the entry whose id matches the current category, ignoring case. If several
        // match, the last one wins. With no match the spinner keeps its default selection.
        List<SpinnerDataModel> items = TaskFragment.categoryTaskModels;
        for (int i = 0; i < items.size(); i++) {
            SpinnerDataModel taskCategoryModel = items.get(i);
            if(category.equalsIgnoreCase(taskCategoryModel.getId())) {
                spCategory.setSelection(i);
            }
        }

        // Restores the status spinner from the field: "1" gives position 1, "0" gives 2, anything
        // else gives 0. The listener is already attached, so a resulting selection callback writes
        // back the same value, except that an unrecognised status becomes "".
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
                // Apply just refetches with whatever the spinners have already written into status
                // and category.
                isFiltered = true;
                getPendingTaskData();
                dialog.dismiss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFiltered) {
                    isFiltered = false;
                }
                // Returns to the field defaults: pending status and no category.
                status = String.valueOf(1);
                category = "";
                getPendingTaskData();
                dialog.dismiss();
            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = appliedStatus;
                category = appliedCategory;
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a read-only detail dialog for one task, filling each text view from the TaskResponse.
     */
    private void viewTaskDetail(TaskResponse taskItem) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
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

        tvTaskName.setText(taskItem.getTASK_NAME());
        // EMPLOYEE_NAME is shown through its toString with square brackets stripped, so a
        // list-style value such as [x, y] reads x, y. When it is null, the logged-in user's stored
        // name is shown instead.
        tvAssignee.setText(taskItem.getEMPLOYEE_NAME() != null ? taskItem.getEMPLOYEE_NAME().toString().replace("[", "").replace("]", "") : MySharedPrefrences.getStringKey(context, "name"));
        tvCategoryName.setText(taskItem.getCATEGORY_NAME());
        // Dates arrive as dd-MM-yyyy HH:mm:ss and are shown without the seconds.
        tvAssignedDate.setText(CommonUtils.convertDateString(taskItem.getASSIGN_DATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"));
        tvEndDate.setText(CommonUtils.convertDateString(taskItem.getEND_DATE(), "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy HH:mm"));
        tvStatus.setText(taskItem.getTASK_STATUS());
        // A missing description shows the N/A string instead.
        tvDescription.setText(taskItem.getDESCRIPTION() != null ? taskItem.getDESCRIPTION() : getString(R.string.n_a));
        dialog.show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Every change to the query text goes to the adapter's filter. Both handlers return false,
        // which leaves the default SearchView handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // myTaskAdapter stays null until setRecyclerView has run.
                if (myTaskAdapter != null) {
                    myTaskAdapter.getFilter().filter(s);
                }
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh reuses the normal fetch, which keeps the refresh spinner showing until
        // the reply arrives.
        getPendingTaskData();
    }
}
