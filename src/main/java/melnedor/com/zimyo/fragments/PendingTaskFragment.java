/*
 * Lists the user's pending tasks, reloading them from the server on every onResume and filtering
 * the list as text is typed in the search box. Each reload replaces allTask, clears the search
 * text and builds a new PendingTaskAdapter whose data observer switches between the list and the
 * not-found card. Tapping a row opens EditCreateTaskActivity with that task, while the
 * employee-row callback sends a task-completed request and, on success, makes sibling tabs of
 * TaskFragment reload before this list reloads itself. Open requests are cancelled in onDestroy.
 */
package melnedor.com.zimyo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.EditCreateTaskActivity;
import melnedor.com.zimyo.adapters.PendingTaskAdapter;
import melnedor.com.zimyo.interfaces.EditTaskEventFire;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.pojos.PendingTaskResponseModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.TaskCompletedRequestModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class PendingTaskFragment extends BaseFragment implements  EmployeeSelectionListener, EditTaskEventFire {
    private RecyclerView rvAllTask;
    private PendingTaskAdapter allTaskAdapter;
    private List<PendingTaskResponseModel> allTask=new ArrayList<>();
    /**
     * call holds the latest list request and callPostTask the latest completion request; onDestroy
     * cancels both.
     */
    private Call<ResponseModel> call,callPostTask;
    private CardView crdInfoView;
    private EditText etSearch;
    private TextView tvApprovalNotFound;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pending_task,container,false);
    }

    @Override
    public void findId(View v) {
        rvAllTask=v.findViewById(R.id.rv_all_task);
        crdInfoView=v.findViewById(R.id.crd_info_view);
        etSearch=v.findViewById(R.id.etSearch);
        tvApprovalNotFound=v.findViewById(R.id.tv_approval_not_found);
    }

    @Override
    public void init() {
        tvApprovalNotFound.setText(getString(R.string.no_pending_task));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from EditCreateTaskActivity fetches the list
        // again.
        getPendingTaskData();
    }

    @Override
    public void setListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is null until the first successful load, so typing before then
                // filters nothing.
                if (allTaskAdapter != null)
                    allTaskAdapter.getFilter().filter(s.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEmployeeRowClick(int id, String title, String value) {
        // title is sent as the task id, and id is passed as the position.
        postTaskToServer(title,id);
    }

    private void getPendingTaskData() {
        call = MyRetrofit.getRetrofit(context).getPendingTaskData();
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null &&!response.body().isError()){
                    // An empty or missing list becomes a new empty list, so the adapter is never
                    // built on null.
                    if (response.body().getData().getPending_task() != null && response.body().getData().getPending_task().size() > 0){
                        allTask=response.body().getData().getPending_task();
                    }else{
                        allTask=new ArrayList<>();
                    }
                    // Cleared before the new adapter is built, so the text watcher's filter call
                    // runs on the previous adapter, if any, not on the new one.
                    etSearch.setText("");
                    setRecyclerview();
                    // The observer is registered inside setRecyclerview, so this notify is what
                    // first runs its onChanged and picks the list or the not-found card.
                    allTaskAdapter.notifyDataSetChanged();
                }else{
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                // Cancelled calls stay silent; otherwise the toast tells a missing network apart
                // from other failures.
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    private void setRecyclerview() {
        // A new adapter and observer are made on every successful load, with this fragment as both
        // employee-selection and task-event listener.
        allTaskAdapter=new PendingTaskAdapter(context,allTask,this,this);
        rvAllTask.setAdapter(allTaskAdapter);
        allTaskAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                int itemCount=allTaskAdapter.getItemCount();
                // Uses the adapter's item count rather than allTask, so the card follows what the
                // adapter reports.
                if (itemCount <= 0){
                    rvAllTask.setVisibility(View.GONE);
                    crdInfoView.setVisibility(View.VISIBLE);
                }else{
                    rvAllTask.setVisibility(View.VISIBLE);
                    crdInfoView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (call != null)
            call.cancel();
        if(callPostTask != null)
            callPostTask.cancel();
        super.onDestroy();
    }

    @Override
    public void rowClick(int pos, String taskname, String assignTo) {
        // pos indexes allTask, and the whole model goes into the task_data extra.
        PendingTaskResponseModel pendingTaskResponseModel=allTask.get(pos);
        Intent intent = new Intent(context, EditCreateTaskActivity.class);
        intent.putExtra("task_data", pendingTaskResponseModel);
        startActivity(intent);
    }

    private void postTaskToServer(String taskId, final int pos) {
        final TaskCompletedRequestModel taskCompletedRequestModel = new TaskCompletedRequestModel();
        // The request's id list holds only this task's id.
        taskCompletedRequestModel.getTask_id().add(taskId);
        showProgress();
        callPostTask = MyRetrofit.getRetrofit(context).taskCompletedRequest(taskCompletedRequestModel);
        callPostTask.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // TaskFragment.tabViewPagerAdapter is static and null-checked; tab 0 and, when
                    // there are three tabs, tab 2 get onResume called so they reload, then the
                    // pager adapter is notified.
                    if (TaskFragment.tabViewPagerAdapter != null) {
                        TaskFragment.tabViewPagerAdapter.getItem(0).onResume();
                        if (TaskFragment.tabViewPagerAdapter.getCount() == 3) {
                            TaskFragment.tabViewPagerAdapter.getItem(2).onResume();
                        }

                        TaskFragment.tabViewPagerAdapter.notifyDataSetChanged();
                    }
                    // Reloads this list last, so it shows what the server lists as pending after
                    // the completion.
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
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });

    }

    @Override
    public void onClick(int pos, String id) {

    }
}
