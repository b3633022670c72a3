/*
 * Shows one of four lists of pending requests (the user's own attendance or leave requests, or the
 * team's) in a single RecyclerView, chosen by a string from the launching intent. Each loader
 * sends a Retrofit call, refills the list field for that kind of row and binds a fresh adapter, or
 * shows an empty-state message when the server returns no rows. Row taps come back through
 * onRowSelected, which either shows the row's reason in a dialog or sends an approve/reject or
 * delete request and then calls the same loader again to redraw the list. Every call is kept in a
 * field so onDestroy can cancel it, and cancelled calls raise no toast.
 */
package melnedor.com.zimyo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.MyAttendancePendingApproval;
import melnedor.com.zimyo.adapters.MyLeavePendingListAdapter;
import melnedor.com.zimyo.adapters.TeamAttendancePendingAdapter;
import melnedor.com.zimyo.adapters.TeamLeavePendingAdapter;
import melnedor.com.zimyo.interfaces.RowSlelectionListener;
import melnedor.com.zimyo.pojos.ApproveLeaveRequestModel;
import melnedor.com.zimyo.pojos.AttendanceApproveRequestModel;
import melnedor.com.zimyo.pojos.MyAttendancePending;
import melnedor.com.zimyo.pojos.MyLeavePendingResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SelfAttendanceRequestModel;
import melnedor.com.zimyo.pojos.SelfLeaveRequestModel;
import melnedor.com.zimyo.pojos.TeamAttendanceApproval;
import melnedor.com.zimyo.pojos.TeamLeavePending;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Acts as the adapters' row listener, so the four adapters report taps here with the row position,
 * action type, module name and request id.
 */
public class ApprovalActivity extends BaseActivity implements RowSlelectionListener {

    private TextView tvToolbarHeaderName;
    private Toolbar toolbar;
    private RecyclerView rvApprovedEmplyeeList;
    private TextView tvApprovalNotFound;
    private CardView crdInfoView;
    /**
     * Each call field holds only the latest call of its kind; a reload overwrites it, and
     * onDestroy cancels whatever each one holds at that time.
     */
    private Call<ResponseModel> callAttendanceApproval;
    private Call<ResponseModel> callPendingLeaveApprovals;
    private Call<ResponseModel> callDeleteAttendance;
    private Call<ResponseModel> callDeleteLeave;
    private Call<ResponseModel> callApproveAttence;
    private Call<ResponseModel> callTeamAttencence;
    private Call<ResponseModel> callTeamLeaveApproval;
    private Call<ResponseModel> callPostLeave;
    /**
     * Backing lists that the adapters are given. onRowSelected reads them by position, so they
     * must keep the order the adapter shows.
     */
    private List<MyAttendancePending> myAttendancePendingList = new ArrayList<>();
    private List<MyLeavePendingResponse> myLeavePendingResponses = new ArrayList<>();
    private List<TeamLeavePending> teamLeavePendings = new ArrayList<>();
    /**
     * Only the adapters for the user's own lists are kept in fields; the team adapters live only
     * in locals.
     */
    private MyAttendancePendingApproval approvalsAdapter;
    private MyLeavePendingListAdapter myLeavePendingListAdapter;
    private List<TeamAttendanceApproval> teamAttendanceApprovalsList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findId must run before setToolBar and init, because both use the views it looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        toolbar = findViewById(R.id.toolbar);
        rvApprovedEmplyeeList = findViewById(R.id.rv_approvals);
        tvApprovalNotFound = findViewById(R.id.tv_approval_not_found);
        // This icon is hidden on this screen and is not kept in a field.
        ImageView ivSelected = findViewById(R.id.iv_selected);
        crdInfoView = findViewById(R.id.crd_info_view);
        ivSelected.setVisibility(View.GONE);
    }

    @Override
    public void init() {
        // Falls back to the my_leave_approval text when the intent carries no string under the key
        // read below.
        String request = getResources().getString(R.string.my_leave_approval);
        Intent i = getIntent();
        if (i != null && i.getStringExtra("") != null) {
            request = i.getStringExtra("");
        }
        // When offline, no request is sent and only a toast is shown, so the list stays empty
        // until the screen is opened again.
        if (CommonUtils.isNetworkConnected(context) && request != null) {
            // Matching ignores case and uses the localized resource text, so the caller must pass
            // the same resource string. A request matching none of the four strings sets no header
            // and loads nothing.
            if (request.equalsIgnoreCase(context.getResources().getString(R.string.my_attandance_pending))) {
                tvToolbarHeaderName.setText(getResources().getString(R.string.my_attandance_pending));
                getmyAttenDanceApprovals();

            } else if (request.equalsIgnoreCase(context.getResources().getString(R.string.my_leave_Pending))) {
                tvToolbarHeaderName.setText(getResources().getString(R.string.my_leave_Pending));
                getMyLeavesPending();

            } else if (request.equalsIgnoreCase(context.getResources().getString(R.string.team_atttandance_approval))) {
                tvToolbarHeaderName.setText(getResources().getString(R.string.team_atttandance_approval));
                getteamAttendance();

            } else if (request.equalsIgnoreCase(context.getResources().getString(R.string.team_leave_approval))) {
                tvToolbarHeaderName.setText(getResources().getString(R.string.team_leave_approval));
                teamLeaveApprovalsPending();
            }
        } else {
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }

    }


    /**
     * Installs the layout's toolbar as the action bar and makes its navigation button close the
     * screen.
     */
    @Override
    public void setToolBar() {
        setSupportActionBar(toolbar);
        // requireNonNull throws a NullPointerException if no action bar was installed, instead of
        // failing later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The title is shown in the custom header TextView that init fills in, so the built-in
        // title is hidden.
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

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Binds the user's own attendance requests. A new adapter and layout manager are made on each
     * reload, so repeated loads replace the old adapter instead of updating it.
     */
    private void setAttandancePendingAdapter() {
        approvalsAdapter = new MyAttendancePendingApproval(context, myAttendancePendingList, ApprovalActivity.this);
        rvApprovedEmplyeeList.setLayoutManager(new LinearLayoutManager(context));
        rvApprovedEmplyeeList.setAdapter(approvalsAdapter);
        rvApprovedEmplyeeList.animate();
        // Tells the RecyclerView that adapter changes won't change its own size, which lets it
        // skip a layout pass.
        rvApprovedEmplyeeList.setHasFixedSize(true);
    }

    /**
     * Binds the user's own pending leave requests, with this activity as the row listener.
     */
    private void setLeavePendingAdapter() {
        myLeavePendingListAdapter = new MyLeavePendingListAdapter(context, myLeavePendingResponses, this);
        rvApprovedEmplyeeList.setLayoutManager(new LinearLayoutManager(context));
        rvApprovedEmplyeeList.setAdapter(myLeavePendingListAdapter);
        rvApprovedEmplyeeList.animate();
        rvApprovedEmplyeeList.setHasFixedSize(true);
    }

    /**
     * Binds the team's pending leave requests; its rows report the module "Leave" to
     * onRowSelected.
     */
    private void setTeamLeamLeavePendingAdapter() {
        TeamLeavePendingAdapter adapter = new TeamLeavePendingAdapter(context, teamLeavePendings, this);
        rvApprovedEmplyeeList.setLayoutManager(new LinearLayoutManager(context));
        rvApprovedEmplyeeList.setAdapter(adapter);
        rvApprovedEmplyeeList.animate();
        rvApprovedEmplyeeList.setHasFixedSize(true);
    }

    /**
     * Binds the team's pending attendance requests; its rows report the module "attendance" to
     * onRowSelected.
     */
    private void setTeamAttendancePendingAdapter() {
        TeamAttendancePendingAdapter adapter = new TeamAttendancePendingAdapter(context, teamAttendanceApprovalsList, this);
        rvApprovedEmplyeeList.setLayoutManager(new LinearLayoutManager(context));
        rvApprovedEmplyeeList.setAdapter(adapter);
        rvApprovedEmplyeeList.animate();
        rvApprovedEmplyeeList.setHasFixedSize(true);

    }

    /**
     * Loads the user's pending attendance requests. It is also the reload step after
     * deleteAttendanceRequest succeeds.
     */
    private void getmyAttenDanceApprovals() {
        callAttendanceApproval = MyRetrofit.getRetrofit(context).getAttendanceApprovals();
        showProgress();
        callAttendanceApproval.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // Hidden first so the spinner goes away on every response branch, including
                // errors.
                hideProgress();
                // A body counts as usable only if HTTP succeeded, the body exists, its error flag
                // is false and it has data; anything else goes to showError.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // Cleared before refilling so a reload after a delete doesn't keep old rows or
                    // add them twice.
                    myAttendancePendingList.clear();
                    if (response.body().getData().getMyAttendancePending() != null &&
                            response.body().getData().getMyAttendancePending().size() > 0) {
                        // Each server row is copied into a new object so the stored user name can
                        // be filled in; the response rows carry no name here.
                        for (int i = 0; i < response.body().getData().getMyAttendancePending().size(); i++) {
                            MyAttendancePending myAttendancePending = new MyAttendancePending();
                            // Reads the name saved in shared preferences under "name"; every row
                            // gets the same value.
                            myAttendancePending.setName(MySharedPrefrences.getStringKey(context, "name"));
                            myAttendancePending.setREQUEST_DATE(response.body().getData().getMyAttendancePending().get(i).getREQUEST_DATE());
                            myAttendancePending.setREASON(response.body().getData().getMyAttendancePending().get(i).getREASON());
                            myAttendancePending.setATTENDANCE_STATUS(response.body().getData().getMyAttendancePending().get(i).getATTENDANCE_STATUS());
                            myAttendancePending.setPUNCH_IN(response.body().getData().getMyAttendancePending().get(i).getPUNCH_IN());
                            myAttendancePending.setPUNCH_OUT(response.body().getData().getMyAttendancePending().get(i).getPUNCH_OUT());
                            myAttendancePending.setTOTAL_TIME(response.body().getData().getMyAttendancePending().get(i).getTOTAL_TIME());
                            myAttendancePending.setSHIFT_TIME_FROM(response.body().getData().getMyAttendancePending().get(i).getSHIFT_TIME_FROM());
                            myAttendancePending.setSHIFT_TIME_TO(response.body().getData().getMyAttendancePending().get(i).getSHIFT_TIME_TO());
                            myAttendancePending.setSHIFT_TOTAL_TIME(response.body().getData().getMyAttendancePending().get(i).getSHIFT_TOTAL_TIME());
                            myAttendancePending.setREGID(response.body().getData().getMyAttendancePending().get(i).getREGID());
                            myAttendancePending.setREQUESTED_TYPE(response.body().getData().getMyAttendancePending().get(i).getREQUESTED_TYPE());
                            myAttendancePendingList.add(myAttendancePending);
                        }
                        // Called only when at least one row arrived; with zero rows the else
                        // branch shows the empty-state card instead.
                        setAttandancePendingAdapter();
                    } else {
                        // Shows the info card and message and hides the list. With zero rows the
                        // list was already cleared above, so no old rows stay visible.
                        tvApprovalNotFound.setVisibility(View.VISIBLE);
                        crdInfoView.setVisibility(View.VISIBLE);
                        rvApprovedEmplyeeList.setVisibility(View.GONE);
                        tvApprovalNotFound.setText(R.string.no_pending_attendance);
                    }

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // Retrofit calls onFailure for a cancelled call too, as onDestroy does, so a
                // cancelled call shows no toast. Otherwise a lost connection gets the no-network
                // text and any other failure the generic one.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Loads the user's pending leave requests; also the reload step after deleteLeaveRequest
     * succeeds.
     */
    private void getMyLeavesPending() {
        callPendingLeaveApprovals = MyRetrofit.getRetrofit(context).getpendingLeaveApprovals();
        showProgress();
        callPendingLeaveApprovals.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // Emptied here and again in the branch below, so the list is empty on both the
                    // rows and the no-rows paths.
                    myLeavePendingResponses.clear();
                    if (response.body().getData().getMyLeavePending() != null && response.body().getData().getMyLeavePending().size() > 0) {
                        myLeavePendingResponses.clear();
                        // The response objects are stored as they come, with no per-row copy as in
                        // the attendance loader.
                        myLeavePendingResponses.addAll(response.body().getData().getMyLeavePending());
                        setLeavePendingAdapter();
                    } else {
                        tvApprovalNotFound.setVisibility(View.VISIBLE);
                        crdInfoView.setVisibility(View.VISIBLE);
                        rvApprovedEmplyeeList.setVisibility(View.GONE);
                        tvApprovalNotFound.setText(R.string.no_pending_leave_request);

                    }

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

    /**
     * Loads the team's pending leave requests; postLeaveRequest calls it again after a successful
     * approve or reject.
     */
    private void teamLeaveApprovalsPending() {
        callTeamLeaveApproval = MyRetrofit.getRetrofit(context).getTeamLeaveApproval();
        showProgress();
        callTeamLeaveApproval.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    // Cleared before refilling, so after an approval the handled request drops out
                    // when the server no longer returns it.
                    teamLeavePendings.clear();
                    if (response.body().getData().getTeam_leave_pending() != null && response.body().getData().getTeam_leave_pending().size() > 0) {
                        teamLeavePendings.addAll(response.body().getData().getTeam_leave_pending());
                        setTeamLeamLeavePendingAdapter();
                    } else {
                        // Unlike the user's own lists, this branch leaves the info card's
                        // visibility as it is.
                        tvApprovalNotFound.setVisibility(View.VISIBLE);
                        rvApprovedEmplyeeList.setVisibility(View.GONE);
                        tvApprovalNotFound.setText(R.string.no_pending_team_leave_req);
                    }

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

    /**
     * Loads the team's pending attendance requests; postAttendanceCorrectionRequest calls it again
     * after a successful approve or reject.
     */
    private void getteamAttendance() {
        callTeamAttencence = MyRetrofit.getRetrofit(context).getTeamAttendacne();
        showProgress();
        callTeamAttencence.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    teamAttendanceApprovalsList.clear();
                    if (response.body().getData().getTeam_attendance_pending() != null && response.body().getData().getTeam_attendance_pending().size() > 0) {
                        teamAttendanceApprovalsList.addAll(response.body().getData().getTeam_attendance_pending());
                        setTeamAttendancePendingAdapter();
                    } else {
                        tvApprovalNotFound.setVisibility(View.VISIBLE);
                        rvApprovedEmplyeeList.setVisibility(View.GONE);
                        tvApprovalNotFound.setText(R.string.no_pending_team_attendance_req);

                    }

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


    /**
     * Position indexes into the list for the module, so the module string must match the adapter
     * that sent the tap. The type "details" shows the row's reason in a dialog; any other type is
     * an action, sent as the status for team rows.
     */
    @Override
    public void onRowSelected(int position, String type, String module, String leaveAppllicationId) {
        // Type and module are matched ignoring case, so "Details" and "details" act alike. A null
        // type or module would throw here.
        if (type.equalsIgnoreCase("details")) {
            if (module.equalsIgnoreCase("Leave")) {
                // Team leave rows show REASON_FOR_LEAVE; attendance rows show REASON.
                TeamLeavePending approvalsBean = teamLeavePendings.get(position);
                CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), approvalsBean.getREASON_FOR_LEAVE());
            } else if (module.equalsIgnoreCase("attendance")) {
                TeamAttendanceApproval approvalsBean = teamAttendanceApprovalsList.get(position);
                CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), approvalsBean.getREASON());
            } else if (module.equalsIgnoreCase("my attandance")) {
                MyAttendancePending myAttendancePending = myAttendancePendingList.get(position);
                CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), myAttendancePending.getREASON());
            } else if (module.equalsIgnoreCase("my leave")) {
                MyLeavePendingResponse myLeavePendingResponse = myLeavePendingResponses.get(position);
                CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), myLeavePendingResponse.getREASON_FOR_LEAVE());
            }

        } else {
            // The module list is the same as in the details branch, but here each module leads to
            // a network request instead of a dialog.
            if (module.equalsIgnoreCase("Leave")) {
                TeamLeavePending approvalsBean = teamLeavePendings.get(position);
                // For team leave, the short-leave flag and a case-insensitive "LOP" check on the
                // row's leave type go with the id from the adapter. For example a row with leave
                // type "lop" sends the loss-of-pay flag as 1. A null leave type would throw.
                postLeaveRequest(type, leaveAppllicationId, approvalsBean.isIS_SHORT_LEAVE(), approvalsBean.getLEAVE_TYPE().equalsIgnoreCase("LOP"));
            } else if (module.equalsIgnoreCase("attendance")) {
                // Team attendance needs only the action type and the id from the adapter; the list
                // row is not read.
                postAttendanceCorrectionRequest(type, leaveAppllicationId);
            } else if (module.equalsIgnoreCase("my attandance")) {
                // For the user's own rows the action type is not sent; the tap always leads to a
                // delete request for the row at that position.
                deleteAttendanceRequest(myAttendancePendingList.get(position), position);
            } else if (module.equalsIgnoreCase("my leave")) {
                deleteLeaveRequest((myLeavePendingResponses.get(position)), position);
            }
        }


    }

    /**
     * Sends an approve or reject for one team leave request, where type is the status sent as is.
     * On success it reloads the team leave list; on error it hides progress and shows the server
     * error.
     */
    private void postLeaveRequest(String type, String appllicationId, boolean shortLeave, boolean isLossOfPayLeave) {
        ApproveLeaveRequestModel approveLeaveBodyModel = new ApproveLeaveRequestModel();
        approveLeaveBodyModel.setStatus(type);
        approveLeaveBodyModel.setLeave_id(appllicationId);
        // The two booleans go as 1 or 0, so shortLeave true with a non-LOP type gives
        // is_short_leave 1 and is_loss_pay_leave 0.
        approveLeaveBodyModel.setIs_short_leave(shortLeave ? 1 : 0);
        approveLeaveBodyModel.setIs_loss_pay_leave(isLossOfPayLeave ? 1 : 0);
        callPostLeave = MyRetrofit.getRetrofit(context).approveLeave(approveLeaveBodyModel);
        showProgress();
        callPostLeave.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // On success the spinner is left up; the reload that follows shows progress again
                // and hides it when it answers.
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    teamLeaveApprovalsPending();
                } else {
                    // Only the error path hides progress here, since the success path hands that
                    // off to the reload.
                    hideProgress();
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

    /**
     * Sends an approve or reject for one team attendance request, with the adapter's id as reg_id,
     * then reloads the team attendance list on success.
     */
    private void postAttendanceCorrectionRequest(String type, String appllicationId) {
        AttendanceApproveRequestModel attendanceApproveRequestModel = new AttendanceApproveRequestModel();
        attendanceApproveRequestModel.setStatus(type);
        attendanceApproveRequestModel.setReg_id(appllicationId);
        // Progress is shown before the call is built, the reverse of the other request methods;
        // nothing runs between the two steps.
        showProgress();
        callApproveAttence = MyRetrofit.getRetrofit(context).approveAttendence(attendanceApproveRequestModel);
        callApproveAttence.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // Reloading gets the pending list again from the server instead of taking the
                    // row out locally, so the screen matches the server's state.
                    getteamAttendance();
                } else {
                    hideProgress();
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

    /**
     * Deletes one of the user's own leave requests, found by its leave id and type, and reloads
     * that list on success. The position parameter is not read here.
     */
    private void deleteLeaveRequest(MyLeavePendingResponse myLeavePendingResponse, int position) {
        SelfLeaveRequestModel leaveRequest = new SelfLeaveRequestModel();
        // Both fields come from the tapped row, so the list must still hold that row when the tap
        // arrives.
        leaveRequest.setLeave_id(myLeavePendingResponse.getLEAVE_ID());
        leaveRequest.setLeave_type(myLeavePendingResponse.getLEAVE_TYPE());
        callDeleteLeave = MyRetrofit.getRetrofit(context).selfLeaveRequestDelete(leaveRequest);
        showProgress();
        callDeleteLeave.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // The reload clears and refills the list, and if nothing is left it shows the
                    // empty state.
                    getMyLeavesPending();
                } else {
                    hideProgress();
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

    /**
     * Deletes one of the user's own attendance requests by REGID and requested type, then reloads
     * that list on success; position is not read.
     */
    private void deleteAttendanceRequest(MyAttendancePending myAttendancePending, int position) {
        SelfAttendanceRequestModel requestModel = new SelfAttendanceRequestModel();
        // REGID and REQUESTED_TYPE are the two fields the loader copied into each row, which is
        // what makes this request possible.
        requestModel.setAttendance_id(myAttendancePending.getREGID());
        requestModel.setAttendance_type(myAttendancePending.getREQUESTED_TYPE());
        callDeleteAttendance = MyRetrofit.getRetrofit(context).SelfAttendanceDelete(requestModel);
        showProgress();
        callDeleteAttendance.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                    // The reload rebuilds the rows, and the stored user name is filled in again
                    // for each one.
                    getmyAttenDanceApprovals();
                } else {
                    hideProgress();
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

    /**
     * Cancels every call started so far so no callback touches views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        // Each field is null until its kind of call has been made once, so the null checks skip
        // kinds never used on this screen.
        if (callApproveAttence != null) {
            callApproveAttence.cancel();
        }
        if (callAttendanceApproval != null) {
            callAttendanceApproval.cancel();
        }
        if (callDeleteAttendance != null) {
            callDeleteAttendance.cancel();
        }
        if (callDeleteLeave != null) {
            callDeleteLeave.cancel();
        }
        if (callPendingLeaveApprovals != null) {
            callPendingLeaveApprovals.cancel();
        }
        if (callPostLeave != null) {
            callPostLeave.cancel();
        }
        if (callTeamAttencence != null) {
            callTeamAttencence.cancel();
        }
        if (callTeamLeaveApproval != null) {
            callTeamLeaveApproval.cancel();
        }
        // The parent teardown runs after all cancels, so the callbacks see isCanceled() and show
        // no toasts.
        super.onDestroy();
    }

}
