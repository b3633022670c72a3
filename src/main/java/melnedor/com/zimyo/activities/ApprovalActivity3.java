/*
 * Shows the user's own pending attendance-correction and leave requests in a tabbed pager, and for
 * managers a second page of team requests to approve or reject. A side drawer switches between
 * attendance and leave. The activity holds that filter in requestTypeEnum; the drawer's apply
 * button and the launch extras set it and call SectionsPagerAdapter.refresh, which passes it to
 * each RequestFragment through onChange. Each fragment picks one of four Retrofit fetches from its
 * page index and the filter, refills a list and builds a new RecyclerView adapter around it. Row
 * actions come back through onRowSelected, which posts an approval or deletion and then reloads
 * the affected list.
 */
package melnedor.com.zimyo.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import melnedor.com.zimyo.interfaces.OnItemClick;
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

public class ApprovalActivity3 extends BaseActivity {

    private ActivityApproval2Binding binding;
    /**
     * Read from shared preferences in init. It decides whether the tab strip is shown and how many
     * pages the pager adapter reports: 2 for managers, 1 otherwise.
     */
    private Boolean isManager = false;
    /**
     * The current filter, shared by every page. Fragments read it directly in their init and
     * receive it through onChange on refresh. It stays attendance unless the launch intent or the
     * drawer changes it.
     */
    public RequestTypeEnum requestTypeEnum = RequestTypeEnum.ATTENDENCE;
    private OnItemClick listner;

    /**
     * Launch extras. userType 1 opens on the second (team) tab and requestType 1 starts with the
     * leave filter. Any other value, including the default 0 when the extra is absent, keeps the
     * defaults.
     */
    private int userType = 0;
    private int requestType = 0;
    /**
     * Intent extra keys read in init; callers put int values under these names.
     */
    public static String USER_TYPE = "userType";
    public static String REQUEST_TYPE = "requestType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, since each of them reaches its
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_approval2);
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

        // Must be read before the adapter is attached, because getCount reads isManager while the
        // pager and the tabs are set up.
        isManager = MySharedPrefrences.getBooleanKey(context, "is_manager");
        // The activity is passed as Context so the adapter can load tab titles from resources.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);

        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
        // Builds one tab per pager page from getPageTitle, so it must follow setAdapter.
        binding.tabs.setupWithViewPager(binding.viewPager);

        // Non-managers have a single page, so the tab strip is hidden altogether.
        if (!isManager) {
            binding.tabs.setVisibility(View.GONE);
        }

        Intent i = getIntent();
        userType = i.getIntExtra(USER_TYPE,0);
        requestType = i.getIntExtra(REQUEST_TYPE,0);
        // Selects the team tab and pushes the current filter to the pages. Pages without a view
        // yet only record the filter in onChange.
        if (userType == 1){
            TabLayout.Tab tab = binding.tabs.getTabAt(1);
            tab.select();
            sectionsPagerAdapter.refresh();
        }
        // The leave filter from the intent is applied after the tab choice, and a second refresh
        // sends it to every page.
        if (requestType == 1){
            requestTypeEnum = RequestTypeEnum.LEAVE;
            sectionsPagerAdapter.refresh();
        }
    }

    @Override
    public void setToolBar() {
        binding.headerToolbar.tvToolbarHeaderName.setText(getString(R.string.requests));
        setSupportActionBar(binding.headerToolbar.toolbar);
        // requireNonNull throws at once if the support action bar is absent, instead of failing on
        // the following line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow finishes the activity instead of navigating to a parent screen.
        binding.headerToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setListeners() {
        // Both views route to onClick below, where the view id decides the action.
        binding.imgClose.setOnClickListener(this);
        binding.btnApply.setOnClickListener(this);
        // Only the opening event is used. The radio buttons are reset to the filter actually in
        // force, so choices left unapplied when the drawer was last closed are discarded.
        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                if (requestTypeEnum == RequestTypeEnum.ATTENDENCE) {
                    binding.rbAttendence.setChecked(true);
                } else if (requestTypeEnum == RequestTypeEnum.LEAVE) {
                    binding.rbLeave.setChecked(true);
                } else {
                    binding.rbAttendence.setChecked(false);
                    binding.rbLeave.setChecked(false);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The close icon dismisses the drawer without touching the filter.
        if (view.getId() == R.id.img_close) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else if (view.getId() == R.id.btn_apply) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
            if (binding.rbAttendence.isChecked()) {
                requestTypeEnum = RequestTypeEnum.ATTENDENCE;
            } else if (binding.rbLeave.isChecked()) {
                requestTypeEnum = RequestTypeEnum.LEAVE;
            }
            ((SectionsPagerAdapter) binding.viewPager.getAdapter()).refresh();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the filter action, which onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_approval_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter drawer slides in from the end edge, matching the closeDrawer calls in
        // onClick.
        if (item.getItemId() == R.id.nav_filter) {
            binding.drawerLayout.openDrawer(GravityCompat.END);
        }

        // Every item, the filter one included, also falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * One page of the pager. Its section index (1 for my requests, 2 for team requests) together
     * with the filter chooses which of four lists it loads. Every load and row action shares one
     * RecyclerView, info card and swipe-to-refresh view.
     */
    public static class RequestFragment extends BaseFragment implements OnFilterChange, RowSlelectionListener, SwipeRefreshLayout.OnRefreshListener {
        /**
         * Bundle key for the page index. newInstance writes it and onCreate reads it back, so the
         * index survives fragment recreation.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        private FragmentApproval2Binding binding;
        /**
         * Handles for in-flight requests, kept so onDestroy can cancel them. Each field is
         * overwritten by the next request of the same kind.
         */
        private Call<ResponseModel> callAttendanceApproval;
        private Call<ResponseModel> callPendingLeaveApprovals;
        private Call<ResponseModel> callTeamAttencence;
        private Call<ResponseModel> callTeamLeaveApproval;
        private Call<ResponseModel> callApproveAttence;
        private Call<ResponseModel> callDeleteAttendance;
        private Call<ResponseModel> callDeleteLeave;
        private Call<ResponseModel> callPostLeave;
        /**
         * The filter this page last loaded with; onRefresh reloads with it.
         */
        private RequestTypeEnum requestType;
        /**
         * Backing lists handed to the adapters. Each fetch clears and refills its list before
         * building a new adapter, so positions in onRowSelected refer to the last loaded data.
         */
        private List<MyAttendancePending> myAttendancePendingList = new ArrayList<>();
        private List<MyLeavePendingResponse> myLeavePendingResponses = new ArrayList<>();
        private List<TeamLeavePending> teamLeavePendings = new ArrayList<>();
        private List<TeamAttendanceApproval> teamAttendanceApprovalsList = new ArrayList<>();

        private MyLeavePendingListAdapter myLeavePendingListAdapter;
        private TeamLeavePendingAdapter teamLeavePendingAdapter;
        private MyAttendancePendingApproval myAttendenceAdapter;
        private TeamAttendancePendingAdapter teamAttendancePendingAdapter;

        /**
         * 1 or 2 as set by newInstance. It stays 0 without arguments, and then no fetch branch
         * matches.
         */
        private int index;

        /**
         * The index goes into the arguments bundle rather than a field or constructor, because the
         * framework recreates fragments through the no-argument constructor and restores only
         * their arguments.
         */
        private static RequestFragment newInstance(int index) {
            RequestFragment fragment = new RequestFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_SECTION_NUMBER, index);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getArguments() != null) {
                index = getArguments().getInt(ARG_SECTION_NUMBER);
            }

        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The binding is kept; onChange tests it for null to tell whether the view exists yet.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approval2, container, false);
            return binding.getRoot();
        }

        @Override
        public void findId(View view) {

        }

        @Override
        public void init() {
            // Connectivity is checked before a fetch is chosen. Offline, the list is hidden and
            // the info card shows the no-network message instead.
            if (CommonUtils.isNetworkConnected(context)) {
                binding.tvApprovalNotFound.setVisibility(View.GONE);
                binding.crdInfoView.setVisibility(View.GONE);
                binding.rvApprovals.setVisibility(View.VISIBLE);
                // The filter is read straight from the hosting activity, so a page created after
                // the filter changed still starts with the current choice. The cast requires that
                // the host is ApprovalActivity3.
                requestType = ((ApprovalActivity3) getLifecycleActivity()).requestTypeEnum;
                // Example: the team page (index 2) with the leave filter calls
                // teamLeaveApprovalsPending; the my-requests page (index 1) with attendance calls
                // getmyAttenDanceApprovals.
                if (index == 2 && requestType == RequestTypeEnum.ATTENDENCE) {
                    getteamAttendance();
                } else if (index == 2 && requestType == RequestTypeEnum.LEAVE) {
                    teamLeaveApprovalsPending();
                } else if (index == 1 && requestType == RequestTypeEnum.ATTENDENCE) {
                    getmyAttenDanceApprovals();
                } else if (index == 1 && requestType == RequestTypeEnum.LEAVE) {
                    getMyLeavesPending();
                }
            } else {
                binding.rvApprovals.setVisibility(View.GONE);
                binding.crdInfoView.setVisibility(View.VISIBLE);
                binding.tvApprovalNotFound.setText(getString(R.string.no_network));
            }
        }

        @Override
        public void setListener() {
            // The fragment itself handles pull-to-refresh, in onRefresh.
            binding.swipeRefresh.setOnRefreshListener(this);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void onRefresh() {
            // Reuses onChange with the filter last loaded, so a pull reloads the same list. If
            // requestType was never set, no branch matches and onChange just stops the spinner.
            onChange(requestType);
        }

        @Override
        public void onChange(RequestTypeEnum requestTypeEnum) {
            // Stored even when the view does not exist yet, so onRefresh can use it later.
            requestType = requestTypeEnum;
            // refresh can reach pages whose view is not yet created. They skip loading here and
            // load from init instead.
            if (binding != null) {
                binding.tvApprovalNotFound.setVisibility(View.GONE);
                binding.crdInfoView.setVisibility(View.GONE);
                binding.rvApprovals.setVisibility(View.VISIBLE);
                if (index == 2 && requestTypeEnum == RequestTypeEnum.ATTENDENCE) {
                    getteamAttendance();
                } else if (index == 2 && requestTypeEnum == RequestTypeEnum.LEAVE) {
                    teamLeaveApprovalsPending();
                } else if (index == 1 && requestTypeEnum == RequestTypeEnum.ATTENDENCE) {
                    getmyAttenDanceApprovals();
                } else if (index == 1 && requestTypeEnum == RequestTypeEnum.LEAVE) {
                    getMyLeavesPending();
                } else {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }
        }


        /**
         * Loads the user's own pending attendance corrections. The spinner stays on until a
         * response or a failure arrives.
         */
        private void getmyAttenDanceApprovals() {
            callAttendanceApproval = MyRetrofit.getRetrofit(context).getAttendanceApprovals();
            binding.swipeRefresh.setRefreshing(true);
            callAttendanceApproval.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    // An HTTP failure, a missing body, the error flag or missing data all go to
                    // showError. Only a complete response touches the list.
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        // Cleared before refilling so that repeated loads do not append
                        // duplicates.
                        myAttendancePendingList.clear();
                        if (response.body().getData().getMyAttendancePending() != null && response.body().getData().getMyAttendancePending().size() > 0) {
                            for (int i = 0; i < response.body().getData().getMyAttendancePending().size(); i++) {
                                // Each entry is copied field by field into a new object. The name
                                // comes from the stored "name" preference, so every row shows the
                                // current user.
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
                            // A new adapter is attached on each load rather than notifying an
                            // existing one.
                            setAttandancePendingAdapter();
                        } else {
                            // An empty or missing list shows the info card with the
                            // no-pending-attendance message and hides the recycler.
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
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    // A cancelled call, such as one stopped in onDestroy, shows nothing. Otherwise
                    // an offline failure and any other failure get different toasts.
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Same flow as getmyAttenDanceApprovals, for the user's own pending leave requests. Each
         * entry is again copied and given the stored user name.
         */
        private void getMyLeavesPending() {
            callPendingLeaveApprovals = MyRetrofit.getRetrofit(context).getpendingLeaveApprovals();
            binding.swipeRefresh.setRefreshing(true);
            callPendingLeaveApprovals.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        myLeavePendingResponses.clear();
                        if (response.body().getData().getMyLeavePending() != null && response.body().getData().getMyLeavePending().size() > 0) {
                            for (int i = 0; i < response.body().getData().getMyLeavePending().size(); i++) {
                                MyLeavePendingResponse myLeavePendingResponse = new MyLeavePendingResponse();
                                myLeavePendingResponse.setName(MySharedPrefrences.getStringKey(context, "name"));
                                // LEAVE_ID and LEAVE_TYPE copied here are what deleteLeaveRequest
                                // later sends back.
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
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Loads team leave requests awaiting a decision. postLeaveRequest calls it again after
         * each successful decision so the handled request drops off.
         */
        private void teamLeaveApprovalsPending() {
            callTeamLeaveApproval = MyRetrofit.getRetrofit(context).getTeamLeaveApproval();
            binding.swipeRefresh.setRefreshing(true);
            callTeamLeaveApproval.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        teamLeavePendings.clear();
                        if (response.body().getData().getTeam_leave_pending() != null && response.body().getData().getTeam_leave_pending().size() > 0) {
                            // Entries are added as returned, unlike the own-request lists, which
                            // are rebuilt with the stored name.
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
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Loads team attendance corrections awaiting a decision. postAttendanceCorrectionRequest
         * calls it again after each successful decision.
         */
        private void getteamAttendance() {
            callTeamAttencence = MyRetrofit.getRetrofit(context).getTeamAttendacne();
            binding.swipeRefresh.setRefreshing(true);
            callTeamAttencence.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                        teamAttendanceApprovalsList.clear();
                        if (response.body().getData().getTeam_attendance_pending() != null && response.body().getData().getTeam_attendance_pending().size() > 0) {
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
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Posts a decision on one team leave request. The booleans become 1 or 0 in the request
         * model; for example, a short leave of type LOP gives is_short_leave 1 and
         * is_loss_pay_leave 1.
         */
        private void postLeaveRequest(String status, String leaveId, boolean isShortLeave, boolean isLossPayLeave) {
            ApproveLeaveRequestModel approveLeaveRequestModel = new ApproveLeaveRequestModel();
            approveLeaveRequestModel.setStatus(status);
            approveLeaveRequestModel.setLeave_id(leaveId);
            approveLeaveRequestModel.setIs_short_leave(isShortLeave ? 1 : 0);
            approveLeaveRequestModel.setIs_loss_pay_leave(isLossPayLeave ? 1 : 0);
            callPostLeave = MyRetrofit.getRetrofit(context).approveLeave(approveLeaveRequestModel);
            binding.swipeRefresh.setRefreshing(true);
            callPostLeave.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    // Unlike the fetches, success here needs no data payload. A done toast follows
                    // and the team leave list reloads.
                    if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                        showToast(getString(R.string.done));
                        teamLeaveApprovalsPending();
                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Posts the row's status string as the decision for one team attendance correction,
         * identified by regId.
         */
        private void postAttendanceCorrectionRequest(String status, String regId) {
            AttendanceApproveRequestModel attendanceApproveRequestModel = new AttendanceApproveRequestModel();
            attendanceApproveRequestModel.setStatus(status);
            attendanceApproveRequestModel.setReg_id(regId);
            callApproveAttence = MyRetrofit.getRetrofit(context).approveAttendence(attendanceApproveRequestModel);
            binding.swipeRefresh.setRefreshing(true);
            callApproveAttence.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    // On success the team attendance list reloads, which also replaces its
                    // adapter.
                    if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                        showToast(getString(R.string.done));
                        getteamAttendance();
                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Withdraws one of the user's own pending leave requests, identified by its leave id and
         * type. The list is not edited locally; the row disappears only when the reload after
         * success completes.
         */
        private void deleteLeaveRequest(MyLeavePendingResponse myLeavePendingResponse, int position) {
            SelfLeaveRequestModel selfLeaveRequestModel = new SelfLeaveRequestModel();
            selfLeaveRequestModel.setLeave_id(myLeavePendingResponse.getLEAVE_ID());
            selfLeaveRequestModel.setLeave_type(myLeavePendingResponse.getLEAVE_TYPE());
            callDeleteLeave = MyRetrofit.getRetrofit(context).selfLeaveRequestDelete(selfLeaveRequestModel);
            binding.swipeRefresh.setRefreshing(true);
            callDeleteLeave.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                        getMyLeavesPending();
                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Same as deleteLeaveRequest, for an own attendance correction. It sends the REGID and
         * REQUESTED_TYPE copied in getmyAttenDanceApprovals.
         */
        private void deleteAttendanceRequest(MyAttendancePending myAttendancePending, int position) {
            SelfAttendanceRequestModel selfAttendanceRequestModel = new SelfAttendanceRequestModel();
            selfAttendanceRequestModel.setAttendance_id(myAttendancePending.getREGID());
            selfAttendanceRequestModel.setAttendance_type(myAttendancePending.getREQUESTED_TYPE());
            callDeleteAttendance = MyRetrofit.getRetrofit(context).SelfAttendanceDelete(selfAttendanceRequestModel);
            binding.swipeRefresh.setRefreshing(true);
            callDeleteAttendance.enqueue(new Callback<ResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (response.isSuccessful() && response.body() != null && !response.body().isError()) {
                        getmyAttenDanceApprovals();
                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                        showToast(context.getString(R.string.no_network));
                    } else if (!call.isCanceled()) {
                        showToast(context.getString(R.string.something_went_wrong));
                    }
                }
            });
        }

        /**
         * Each adapter setter passes this fragment as the row listener, so row taps reach
         * onRowSelected with positions into the list given here.
         */
        private void setAttandancePendingAdapter() {
            myAttendenceAdapter = new MyAttendancePendingApproval(context, myAttendancePendingList, this);
            // A new linear layout manager is set each time the adapter is replaced.
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(myAttendenceAdapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);
        }

        /**
         * Same wiring for the user's own leave list.
         */
        private void setLeavePendingAdapter() {
            myLeavePendingListAdapter = new MyLeavePendingListAdapter(context, myLeavePendingResponses, this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(myLeavePendingListAdapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);
        }

        /**
         * Same wiring for the team leave list, whose positions onRowSelected uses for approvals.
         */
        private void setTeamLeamLeavePendingAdapter() {
            teamLeavePendingAdapter = new TeamLeavePendingAdapter(context, teamLeavePendings, this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(teamLeavePendingAdapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);
        }

        /**
         * Same wiring for the team attendance list.
         */
        private void setTeamAttendancePendingAdapter() {
            teamAttendancePendingAdapter = new TeamAttendancePendingAdapter(context, teamAttendanceApprovalsList, this);
            binding.rvApprovals.setLayoutManager(new LinearLayoutManager(context));
            binding.rvApprovals.setAdapter(teamAttendancePendingAdapter);
            binding.rvApprovals.animate();
            binding.rvApprovals.setHasFixedSize(true);
        }

        @Override
        public void onDestroy() {
            // Cancels every request this fragment may have started, so their callbacks see
            // isCanceled and show no toast. super.onDestroy runs last.
            if (callAttendanceApproval != null) callAttendanceApproval.cancel();
            if (callPendingLeaveApprovals != null) callPendingLeaveApprovals.cancel();
            if (callTeamAttencence != null) callTeamAttencence.cancel();
            if (callTeamLeaveApproval != null) callTeamLeaveApproval.cancel();
            if (callApproveAttence != null) callApproveAttence.cancel();
            if (callDeleteAttendance != null) callDeleteAttendance.cancel();
            if (callDeleteLeave != null) callDeleteLeave.cancel();
            if (callPostLeave != null) callPostLeave.cancel();
            super.onDestroy();
        }

        /**
         * The single callback from all four adapters. Status "details" shows the stored reason in
         * a dialog; any other status is an action for the category. Categories are compared
         * ignoring case and must match what the adapters send, spelling included, as in "my
         * attandance".
         */
        @Override
        public void onRowSelected(int position, String status, String category, String ID) {
            if (status.equalsIgnoreCase("details")) {
                if (category.equalsIgnoreCase("Leave")) {
                    TeamLeavePending leavePending = teamLeavePendings.get(position);
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.description), leavePending.getREASON_FOR_LEAVE());
                } else if (category.equalsIgnoreCase("attendance")) {
                    TeamAttendanceApproval approval = teamAttendanceApprovalsList.get(position);
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.description), approval.getREASON());
                } else if (category.equalsIgnoreCase("my attandance")) {
                    MyAttendancePending attendancePending = myAttendancePendingList.get(position);
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.description), attendancePending.getREASON());
                } else if (category.equalsIgnoreCase("my leave")) {
                    MyLeavePendingResponse myLeavePendingResponse = myLeavePendingResponses.get(position);
                    CommonUtils.showAlertWithoutFinish(context, getString(R.string.description), myLeavePendingResponse.getREASON_FOR_LEAVE());
                }
            } else if (category.equalsIgnoreCase("Leave")) {
                // Team leave: the row's status and ID are posted. Short leave comes from the
                // loaded entry, and isLossPayLeave is true only when its leave type equals "LOP"
                // ignoring case, so "lop" also counts.
                postLeaveRequest(status, ID, teamLeavePendings.get(position).isIS_SHORT_LEAVE(), teamLeavePendings.get(position).getLEAVE_TYPE().equalsIgnoreCase("LOP"));
            } else if (category.equalsIgnoreCase("attendance")) {
                postAttendanceCorrectionRequest(status, ID);
            } else if (category.equalsIgnoreCase("my attandance")) {
                // Own requests can only be withdrawn, so any status other than details deletes
                // them.
                deleteAttendanceRequest(myAttendancePendingList.get(position), position);
            } else if (category.equalsIgnoreCase("my leave")) {
                deleteLeaveRequest(myLeavePendingResponses.get(position), position);
            }
        }
    }

    /**
     * Serves one RequestFragment per page, two for managers and one otherwise, and caches the
     * instances so refresh can reach them. It is an inner class so it can read the activity's
     * isManager and requestTypeEnum.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles indexed by page position: 0 is my requests, 1 is team requests. Their count
         * matches the largest value getCount returns.
         */
        @StringRes
        private final int[] TAB_TITLES = new int[]{
                R.string.my_requests, R.string.team_requests
        };
        private final Context mContext;
        /**
         * Cache indexed by position. A slot holds null until its page is created or restored.
         */
        private List<RequestFragment> requestFragments = new ArrayList<>();

        public SectionsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Pads with nulls so that set(position) is valid. For position 1 on an empty list, two
            // nulls are added.
            while (requestFragments.size() <= position) {
                requestFragments.add(null);
            }
            if (requestFragments.get(position) == null) {
                // The page index is position + 1, so position 0 becomes index 1 (my requests) and
                // position 1 becomes index 2 (team).
                requestFragments.set(position, RequestFragment.newInstance(position + 1));
            }
            return requestFragments.get(position);
        }

        /**
         * Records the fragment actually shown at each position, including one restored by the
         * fragment manager, so refresh() reaches the attached pages.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            while (requestFragments.size() <= position) {
                requestFragments.add(null);
            }
            // The cast requires every page to be a RequestFragment, which getItem ensures for the
            // pages it creates.
            requestFragments.set(position, (RequestFragment) item);
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The pager bounds position by getCount, so it stays inside TAB_TITLES.
            return mContext.getResources().getString(TAB_TITLES[position]);
        }

        @Override
        public int getCount() {
            // isManager is read at call time, which is why init sets it before attaching the
            // adapter.
            if (isManager) {
                return 2;
            }
            return 1;
        }

        /**
         * Pushes the activity's current filter to each page. getItem creates any page not yet
         * cached, and onChange loads only on pages whose view exists.
         */
        public void refresh() {
            for (int position = 0; position < getCount(); position++) {
                ((ApprovalActivity3.RequestFragment) getItem(position)).onChange(requestTypeEnum);
            }
        }
    }

    /**
     * The contract through which refresh delivers the filter to each page.
     */
    public interface OnFilterChange {
        void onChange(RequestTypeEnum requestTypeEnum);
    }

    /**
     * Only two filter values; the fragment's branch chains test each one explicitly.
     */
    private enum RequestTypeEnum {
        ATTENDENCE, LEAVE
    }
}
