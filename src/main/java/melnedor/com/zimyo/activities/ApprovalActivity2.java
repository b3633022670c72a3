/*
 * Shows the user's own pending leave and attendance requests as tabs of a ViewPager, and for
 * managers their team's requests as well. The activity reads the "is_manager" flag, which decides
 * whether the pager offers two pages or four. Each page is a PlaceholderFragment whose index,
 * passed in its arguments, selects which list it fetches through Retrofit and which adapter shows
 * that list. Row taps come back through onRowSelected. "details" shows the stored reason, and any
 * other action approves, rejects or deletes the request, then reloads that same list. Pending
 * calls are kept in fields so onDestroy can cancel them.
 */
package melnedor.com.zimyo.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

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
import melnedor.com.zimyo.databinding.ActivityApproval2Binding;
import melnedor.com.zimyo.databinding.FragmentApproval2Binding;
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
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

/**
 * Hosts the tab strip and the pager; the pager adapter is an inner class so its page count can
 * read isManager from here.
 */
public class ApprovalActivity2 extends BaseActivity {

    /**
     * Binding for activity_approval2, set in onCreate before any other setup reaches the views
     * through it.
     */
    ActivityApproval2Binding binding;
    /**
     * Read in init from shared preferences; true gives four pages, false gives two. It must be
     * assigned before the pager adapter is asked for its count.
     */
    Boolean isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the calls below, since setToolBar and init both reach
        // their views through it; findId and setListeners are empty in this class.
        binding = DataBindingUtil.setContentView(ApprovalActivity2.this, R.layout.activity_approval2);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {

    }

    @Override
    public void init() {
        // This must run before setAdapter, because the ViewPager asks the adapter for getCount
        // while it is being attached, and getCount reads isManager.
        isManager = MySharedPrefrences.getBooleanKey(context, "is_manager");
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        // Linking the tabs to the pager builds one tab per page, each titled by
        // SectionsPagerAdapter.getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);
        // Non-managers get only two tabs, so these are fixed to share the width. Managers keep the
        // layout's tab mode and get an offscreen limit of 4, which covers all four pages, so pages
        // more than one step away keep their views rather than being torn down and rebuilt as the
        // user swipes.
        if (!isManager) {
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        } else
            binding.viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void setToolBar() {
        // The title goes into the custom header text view; the action bar's own title is hidden
        // just below so it is not shown twice.
        binding.headerToolbar.tvToolbarHeaderName.setText(getString(R.string.approvals));
        setSupportActionBar(binding.headerToolbar.toolbar);
        // requireNonNull makes a missing action bar fail here with a NullPointerException rather
        // than at the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow closes this screen rather than navigating to a parent activity.
        binding.headerToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends BaseFragment implements RowSlelectionListener {


        /**
         * Bundle key for the page index. newInstance writes it and onCreate reads it back, so the
         * index survives the system recreating the fragment.
         */
        private static final String ARG_SECTION_NUMBER = "fragment_number";
        /**
         * Page index: 0 own leave, 1 own attendance, 2 team leave, 3 team attendance. It stays 0
         * when no arguments were set, which makes the page load the user's own leave requests.
         */
        private int index = 0;
        /**
         * Each of the four lists is filled only by its own loader, so in any one fragment only the
         * list matching index holds rows. The same list objects are handed to the adapters, and
         * onRowSelected indexes into whichever list the row type names.
         */
        private List<MyAttendancePending> myAttendancePendingList = new ArrayList<>();
        private List<MyLeavePendingResponse> myLeavePendingResponses = new ArrayList<>();
        private List<TeamLeavePending> teamLeavePendings = new ArrayList<>();
        private List<TeamAttendanceApproval> teamAttendanceApprovalsList = new ArrayList<>();

        FragmentApproval2Binding binding;
        /**
         * Each field keeps only the latest call of its kind so onDestroy can cancel it; starting
         * another call of the same kind replaces the reference.
         */
        private Call<ResponseModel> callAttendanceApproval, callPendingLeaveApprovals, callTeamAttencence,
                callTeamLeaveApproval, callApproveAttence, callDeleteAttendance, callDeleteLeave,
                callPostLeave;

        /**
         * The framework needs a public no-argument constructor to recreate the fragment; code
         * creates pages through newInstance so the index travels in the arguments.
         */
        public PlaceholderFragment() {
        }


        /**
         * Builds the page for a pager position; position 2, for example, gives a fragment that
         * loads team leave requests.
         */
        public static PlaceholderFragment newInstance(int index) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Arguments are absent only when the fragment was not built through newInstance; index
            // then keeps its default of 0.
            if (getArguments() != null) {
                index = getArguments().getInt(ARG_SECTION_NUMBER);
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned root view to
            // the container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approval2, container, false);
            return binding.getRoot();
        }

        /**
         * Picks the loader that matches this page's index, and an index outside 0 to 3 loads
         * nothing. Without a connection no request is sent; the list is hidden and the info card
         * shows the no-network text instead.
         */
        @Override
        public void init() {
            if (CommonUtils.isNetworkConnected(context)) {
                if (index == 0)
                    // my Leave Pending for Approval
                    getMyLeavesPending();
                else if (index == 1)
                    //my Attendance pending for Approval
                    getmyAttenDanceApprovals();
                else if (index == 2)
                    //team Leave pending for Approval
                    teamLeaveApprovalsPending();
                else if (index == 3)
                    //team attendance  pending for Approval
                    getteamAttendance();
            } else {
                binding.rvApprovals.setVisibility(View.GONE);
                binding.crdInfoView.setVisibility(View.VISIBLE);
                binding.tvApprovalNotFound.setText(getString(R.string.no_network));
            }
        }

        @Override
        public void findId(View v) {

        }

        @Override
        public void setListener() {

        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Each adapter calls this when a row control is pressed. An actionType of "details" only
         * shows the row's reason in a dialog, and any other value is an action. type names which
         * list postion refers to, compared ignoring case: "Leave" and "attendance" are the team
         * lists, "my attandance" and "my leave" are the user's own. The type must belong to this
         * page's list, since the other lists are empty here and get would throw
         * IndexOutOfBoundsException.
         */
        @Override
        public void onRowSelected(int postion, String actionType, String type, String id) {
            if (actionType.equalsIgnoreCase("details")) {
                if (type.equalsIgnoreCase("Leave")) {
                    TeamLeavePending teamLeavePending = teamLeavePendings.get(postion);
                    // The dialog shows the reason text only; the list and the request are left
                    // unchanged.
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), teamLeavePending.getREASON_FOR_LEAVE());

                } else if (type.equalsIgnoreCase("attendance")) {
                    TeamAttendanceApproval teamAttendanceApproval = teamAttendanceApprovalsList.get(postion);
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), teamAttendanceApproval.getREASON());

                } else if (type.equalsIgnoreCase("my attandance")) {

                    MyAttendancePending myAttendancePending = myAttendancePendingList.get(postion);

                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), myAttendancePending.getREASON());

                } else if (type.equalsIgnoreCase("my leave")) {
                    MyLeavePendingResponse myLeavePendingResponse = myLeavePendingResponses.get(postion);
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.reason), myLeavePendingResponse.getREASON_FOR_LEAVE());

                }
            } else {
                // For team rows, actionType is forwarded as the status sent to the server. For the
                // user's own rows, any value other than "details" deletes the request.
                if (type.equalsIgnoreCase("Leave")) {
                    boolean is_short_leave = false, is_lop = false;
                    // Loss of pay is detected from the leave type text, ignoring case. A
                    // LEAVE_TYPE of "lop" or "LOP" sends is_lop as true, and any other type sends
                    // false.
                    is_short_leave = teamLeavePendings.get(postion).isIS_SHORT_LEAVE();
                    if (teamLeavePendings.get(postion).getLEAVE_TYPE().equalsIgnoreCase("LOP"))
                        is_lop = true;
                    // The leave id comes from the adapter's id argument, not from the list entry
                    // at postion; only the two flags are read from the entry.
                    postLeaveRequest(actionType, id, is_short_leave, is_lop);
                } else if (type.equalsIgnoreCase("attendance")) {
                    postAttendanceCorrectionRequest(actionType, id);
                } else if (type.equalsIgnoreCase("my attandance")) {
                    MyAttendancePending myAttendancePending = myAttendancePendingList.get(postion);
                    // The delete sends the REGID and REQUESTED_TYPE of the entry at postion.
                    deleteAttendanceRequest(myAttendancePending, postion);
                } else if (type.equalsIgnoreCase("my leave")) {
                    MyLeavePendingResponse myLeavePendingResponse = myLeavePendingResponses.get(postion);
                    deleteLeaveRequest(myLeavePendingResponse, postion);
                }
            }

        }

        /**
         * Each setter builds a fresh adapter over the fragment's shared list and a new
         * LinearLayoutManager, replacing whatever the RecyclerView showed before. The fragment
         * itself is passed as the row listener. setHasFixedSize tells the RecyclerView that its
         * own size does not change with the adapter's contents.
         */
        private void setAttandancePendingAdapter() {
            MyAttendancePendingApproval adapter = new MyAttendancePendingApproval(context, myAttendancePendingList, PlaceholderFragment.this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(adapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);
        }

        /**
         * Same pattern over the user's own leave list.
         */
        private void setLeavePendingAdapter() {
            MyLeavePendingListAdapter adapter = new MyLeavePendingListAdapter(context, myLeavePendingResponses, PlaceholderFragment.this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(adapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);

        }

        /**
         * Same pattern over the team leave list.
         */
        private void setTeamLeamLeavePendingAdapter() {
            TeamLeavePendingAdapter adapter = new TeamLeavePendingAdapter(context, teamLeavePendings, PlaceholderFragment.this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(adapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);

        }

        /**
         * Same pattern over the team attendance list.
         */
        private void setTeamAttendancePendingAdapter() {
            TeamAttendancePendingAdapter adapter = new TeamAttendancePendingAdapter(context, teamAttendanceApprovalsList, PlaceholderFragment.this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(adapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);

        }

        /**
         * Fetches the user's own pending attendance corrections; a progress indicator is shown
         * until either callback runs.
         */
        private void getmyAttenDanceApprovals() {
            callAttendanceApproval = MyRetrofit.getRetrofit(context).getAttendanceApprovals();
            showProgress();
            callAttendanceApproval.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                    // If any of these checks fails, the response goes to showError and the current
                    // list stays as it was.
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        // The list is cleared before the emptiness check, so an empty server list
                        // also empties the local one before the message is shown.
                        myAttendancePendingList.clear();
                        if (response.body().getData().getMyAttendancePending() != null && response.body().getData().getMyAttendancePending().size() > 0) {
                            for (int i = 0; i < response.body().getData().getMyAttendancePending().size(); i++) {
                                // Each row is rebuilt from the server item. The display name comes
                                // from the "name" preference and is the same for every row, and
                                // only the fields copied below are carried over; other fields keep
                                // their defaults.
                                MyAttendancePending myAttendancePending = new MyAttendancePending();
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
                            setAttandancePendingAdapter();
                        } else {
                            // With no rows, the list is hidden and the info card shows the empty
                            // message.
                            binding.tvApprovalNotFound.setVisibility(View.VISIBLE);
                            binding.crdInfoView.setVisibility(View.VISIBLE);
                            binding.rvApprovals.setVisibility(View.GONE);
                            binding.tvApprovalNotFound.setText(R.string.no_pending_attendance);
                        }

                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    // A cancelled call, such as one cancelled in onDestroy, ends without a toast.
                    // Otherwise the toast depends on connectivity at the moment of failure:
                    // offline gives the no-network text, online the generic error.
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });

        }

        /**
         * Fetches the user's own pending leave requests, in the same order as the attendance load:
         * clear the list, rebuild each row with the stored "name", then attach the adapter or show
         * the empty message.
         */
        private void getMyLeavesPending() {
            callPendingLeaveApprovals = MyRetrofit.getRetrofit(context).getpendingLeaveApprovals();
            showProgress();
            callPendingLeaveApprovals.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        myLeavePendingResponses.clear();
                        if (response.body().getData().getMyLeavePending() != null && response.body().getData().getMyLeavePending().size() > 0) {
                            for (int i = 0; i < response.body().getData().getMyLeavePending().size(); i++) {
                                MyLeavePendingResponse myLeavePendingResponse = new MyLeavePendingResponse();
                                myLeavePendingResponse.setName(MySharedPrefrences.getStringKey(context, "name"));

                                // LEAVE_ID and LEAVE_TYPE copied here are the values
                                // deleteLeaveRequest later sends for this row.
                                myLeavePendingResponse.setLEAVE_ID(response.body().getData().getMyLeavePending().get(i).getLEAVE_ID());
                                myLeavePendingResponse.setLEAVE_TYPE(response.body().getData().getMyLeavePending().get(i).getLEAVE_TYPE());
                                myLeavePendingResponse.setDATE_FROM(response.body().getData().getMyLeavePending().get(i).getDATE_FROM());
                                myLeavePendingResponse.setSTATUS(response.body().getData().getMyLeavePending().get(i).getSTATUS());
                                myLeavePendingResponse.setDATE_TO(response.body().getData().getMyLeavePending().get(i).getDATE_TO());
                                myLeavePendingResponse.setTOTAL_DAYS(response.body().getData().getMyLeavePending().get(i).getTOTAL_DAYS());
                                myLeavePendingResponse.setREASON_FOR_LEAVE(response.body().getData().getMyLeavePending().get(i).getREASON_FOR_LEAVE());
                                myLeavePendingResponse.setLEAVE_STAUS(response.body().getData().getMyLeavePending().get(i).getLEAVE_STAUS());
                                myLeavePendingResponse.setIS_HALF_DAY(response.body().getData().getMyLeavePending().get(i).getIS_HALF_DAY());
                                myLeavePendingResponse.setHALF_DAY_TYPE(response.body().getData().getMyLeavePending().get(i).getHALF_DAY_TYPE());
                                myLeavePendingResponse.setLEAVE_TYPE_NAME(response.body().getData().getMyLeavePending().get(i).getLEAVE_TYPE_NAME());
                                myLeavePendingResponses.add(myLeavePendingResponse);
                            }
                            setLeavePendingAdapter();
                        } else {
                            binding.tvApprovalNotFound.setVisibility(View.VISIBLE);
                            binding.crdInfoView.setVisibility(View.VISIBLE);
                            binding.rvApprovals.setVisibility(View.GONE);
                            binding.tvApprovalNotFound.setText(R.string.no_pending_leave_request);
                        }

                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });

        }

        /**
         * Fetches the team's pending leave requests. Unlike the loads of the user's own requests,
         * the server items are used as they are, without being copied field by field.
         */
        private void teamLeaveApprovalsPending() {
            callTeamLeaveApproval = MyRetrofit.getRetrofit(context).getTeamLeaveApproval();
            showProgress();
            callTeamLeaveApproval.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                    // Like the other loads, an unsuccessful or error response here leaves the
                    // current list untouched and shows the error.
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError() && response.body().getData() != null) {
                            teamLeavePendings.clear();
                            if (response.body().getData().getTeam_leave_pending() != null && response.body().getData().getTeam_leave_pending().size() > 0) {
                                // Entries are added directly, so the adapter and onRowSelected
                                // read the same objects the response held, including
                                // IS_SHORT_LEAVE and LEAVE_TYPE.
                                teamLeavePendings.addAll(response.body().getData().getTeam_leave_pending());
                                setTeamLeamLeavePendingAdapter();
                            } else {
                                binding.tvApprovalNotFound.setVisibility(View.VISIBLE);
                                binding.crdInfoView.setVisibility(View.VISIBLE);
                                binding.rvApprovals.setVisibility(View.GONE);
                                binding.tvApprovalNotFound.setText(R.string.no_pending_team_leave_req);
                            }
                        } else {
                            showError(response);
                        }

                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });


        }

        /**
         * Fetches the team's pending attendance corrections, in the same order as the team leave
         * load. It runs again after each approval or rejection of a team attendance row.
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
                            // The server items are added as they are, so the REASON shown by the
                            // details dialog is read straight from them.
                            teamAttendanceApprovalsList.addAll(response.body().getData().getTeam_attendance_pending());
                            setTeamAttendancePendingAdapter();
                        } else {
                            binding.tvApprovalNotFound.setVisibility(View.VISIBLE);
                            binding.crdInfoView.setVisibility(View.VISIBLE);
                            binding.rvApprovals.setVisibility(View.GONE);
                            binding.tvApprovalNotFound.setText(R.string.no_pending_team_attendance_req);
                        }

                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });

        }

        // Post leave approvals rejections

        private void postLeaveRequest(String status, String leaveId, boolean short_leave_status, boolean lop_status) {
            // Sends an approve or reject decision for a team leave request. status is the
            // adapter's actionType passed through unchanged, and the two flags go as integers. For
            // example, short leave true and LOP false give is_short_leave 1 and is_loss_pay_leave
            // 0. On success the team leave list is fetched again so it matches the server, and
            // that refresh shows its own progress.
            ApproveLeaveRequestModel request = new ApproveLeaveRequestModel();
            request.setStatus(status);
            request.setLeave_id(leaveId);
            request.setIs_short_leave(short_leave_status ? 1 : 0);
            request.setIs_loss_pay_leave(lop_status ? 1 : 0);
            callPostLeave = MyRetrofit.getRetrofit(context).approveLeave(request);
            callPostLeave.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    // A failed HTTP status and an error flag in the body both go to showError, and
                    // the list is then not refreshed.
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            teamLeaveApprovalsPending();
                        } else {
                            showError(response);
                        }
                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });
        }

        // Post Attendance approval and rejection


        private void postAttendanceCorrectionRequest(String actionType, String id) {
            // Sends an approve or reject decision for a team attendance correction, identified by
            // the reg_id taken from the adapter's id. On success the team attendance list is
            // reloaded from the server.
            AttendanceApproveRequestModel requestModel = new AttendanceApproveRequestModel();
            requestModel.setStatus(actionType);
            requestModel.setReg_id(id);
            callApproveAttence = MyRetrofit.getRetrofit(context).approveAttendence(requestModel);

            callApproveAttence.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            getteamAttendance();
                        } else {
                            showError(response);
                        }
                    } else {
                        showError(response);
                    }

                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });


        }

        //delete leave and attendance

        private void deleteLeaveRequest(MyLeavePendingResponse response, int pos) {
            // Deletes one of the user's own leave requests, identified by its LEAVE_ID and
            // LEAVE_TYPE, with progress shown while the call runs. On success the row is not
            // removed locally; the whole list is fetched again instead.
            SelfLeaveRequestModel requestModel = new SelfLeaveRequestModel();
            requestModel.setLeave_id(response.getLEAVE_ID());
            requestModel.setLeave_type(response.getLEAVE_TYPE());
            callDeleteLeave = MyRetrofit.getRetrofit(context).selfLeaveRequestDelete(requestModel);
            showProgress();
            callDeleteLeave.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            // On success the list is fetched again. That fetch shows and hides its
                            // own progress.
                            getMyLeavesPending();
                        } else {
                            showError(response);
                        }
                    } else {
                        showError(response);
                    }

                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });

        }


        private void deleteAttendanceRequest(MyAttendancePending attendancePending, int postion) {
            // Deletes one of the user's own attendance requests by its REGID and REQUESTED_TYPE.
            // Like the leave delete, it reloads the list from the server on success instead of
            // editing the list in place.
            SelfAttendanceRequestModel requestModel = new SelfAttendanceRequestModel();
            requestModel.setAttendance_id(attendancePending.getREGID());
            requestModel.setAttendance_type(attendancePending.getREQUESTED_TYPE());
            callDeleteAttendance = MyRetrofit.getRetrofit(context).SelfAttendanceDelete(requestModel);
            showProgress();
            callDeleteAttendance.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                    hideProgress();
                    if (response.isSuccessful() && response.body() != null) {
                        if (!response.body().isError()) {
                            getmyAttenDanceApprovals();
                        } else {
                            showError(response);
                        }
                    } else {
                        showError(response);
                    }

                }

                @Override
                public void onFailure(Call<ResponseModel> call, Throwable t) {
                    hideProgress();
                    if (!call.isCanceled())
                        if (!CommonUtils.isNetworkConnected(context))
                            showToast(context.getString(R.string.no_network));
                        else
                            showToast(context.getString(R.string.something_went_wrong));
                }
            });

        }

        /**
         * Cancels every call this fragment started that is still referenced. Retrofit reports a
         * cancelled call through onFailure, where hideProgress runs and the isCanceled check keeps
         * the toast from showing. super.onDestroy runs only after all the cancels.
         */
        @Override
        public void onDestroy() {
            if (callAttendanceApproval != null)
                callAttendanceApproval.cancel();
            if (callPendingLeaveApprovals != null)
                callPendingLeaveApprovals.cancel();
            if (callTeamAttencence != null)
                callTeamAttencence.cancel();
            if (callTeamLeaveApproval != null)
                callTeamLeaveApproval.cancel();
            if (callApproveAttence != null)
                callApproveAttence.cancel();
            if (callDeleteAttendance != null)
                callDeleteAttendance.cancel();
            if (callDeleteLeave != null)
                callDeleteLeave.cancel();
            if (callPostLeave != null)
                callPostLeave.cancel();
            super.onDestroy();
        }
    }

//ADAPTER
    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles in page order, and this order must match the index meanings in
         * PlaceholderFragment.init: own leave, own attendance, team leave, team attendance.
         * Non-managers see only the first two, which are their own requests.
         */
        @StringRes
        private final int[] TAB_TITLES = new int[]{
                R.string.my_leave_Pending, R.string.my_attandance_pending, R.string.team_leave_Pending,
                R.string.team_attandance_pending
        };
        /**
         * Context used only to resolve the tab title strings.
         */
        private final Context mContext;


        public SectionsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;

        }


        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, and
         * the position becomes the new fragment's index.
         */
        @Override
        public Fragment getItem(int position) {

            // getItem is called to instantiate the fragment for the given page.
            return PlaceholderFragment.newInstance(position);
        }

        /**
         * position indexes TAB_TITLES directly, so it must be less than getCount.
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        /**
         * isManager is read on every call: managers get 4 pages and others get 2, which match the
         * first two titles.
         */
        @Override
        public int getCount() {
            // Show total pages.
            if (isManager)
                return 4;
            else
                return 2;
        }


    }


}
