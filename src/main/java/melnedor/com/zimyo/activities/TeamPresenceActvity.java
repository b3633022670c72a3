/*
 * Shows the team members present on a chosen day in a list. It fetches them from the server for
 * today's date when the screen opens, and again whenever a date is picked on the calendar.
 * onCreate binds views, sets up the toolbar, starts the first request and attaches the adapter,
 * then registers the calendar listener. Every request goes through getTeamPresenceList, which
 * keeps the newest Retrofit call in callGetTeamList. Responses refill the single list the adapter
 * was built on, and onDestroy cancels the pending call so its failure callback stays silent.
 */
package melnedor.com.zimyo.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TeamPresenceAdapter;
import melnedor.com.zimyo.pojos.PresentEmployeeList;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class TeamPresenceActvity extends BaseActivity implements CalendarView.OnDateChangeListener {

    /**
     * Built once over list in setAdapter; the callback notifies it after editing list in place.
     */
    private TeamPresenceAdapter teamPresenceAdapter;

    /**
     * Shared with the adapter by reference, so it is cleared and refilled rather than replaced; a
     * new list object would not be seen by the adapter.
     */
    private List<PresentEmployeeList> list = new ArrayList<>();

    private RecyclerView rvTeamPresence;
    private Toolbar toolbar;
    private ProgressDialog dialog;
    /**
     * The most recently started request; getTeamPresenceList overwrites it and onResponse uses it
     * to drop replies to older calls.
     */
    private Call<ResponseModel> callGetTeamList;
    private TextView tvToolbarHeaderName;
    private CalendarView cvPresentEmployee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_presence_actvity);

        // Runs first because setToolBar, init and setListeners all use the views it looks up.
        findId();
        setToolBar();
        init();

        setListeners();
    }


    @Override
    public void findId() {
        rvTeamPresence=findViewById(R.id.rv_team_presence);
        toolbar = findViewById(R.id.toolbar);
        cvPresentEmployee=findViewById(R.id.cv_present_employee);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
    }

    @Override
    public void init() {

        // get current date
        Calendar myCalendar = Calendar.getInstance();
        int theDay = myCalendar.get(Calendar.DAY_OF_MONTH);
        int theMonth = myCalendar.get(Calendar.MONTH);
        int theYear = myCalendar.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded here,
        // so month index 2 and day 7 become "03" and "07".
        String month = (theMonth+1 < 10 ? "0" : "") + (theMonth+1);
        String year = theYear + "";
        String day = (theDay < 10 ? "0" : "") + theDay;

        // With no connection nothing is fetched and a dialog is shown, but the empty list still
        // gets its adapter below.
        if (CommonUtils.isNetworkConnected(context)) {
            getTeamPresenceList(year+"-"+month+"-"+day);
        } else {
            CommonUtils.showNewtworkDialog(context);
        }

        // The request above is only enqueued, and Retrofit delivers its callback later on the main
        // thread, so the adapter exists before the callback calls notifyDataSetChanged.
        setAdapter();
    }
    @Override
    public void setToolBar() {
        tvToolbarHeaderName.setText(R.string.team_attendance);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {
        cvPresentEmployee.setOnDateChangeListener(this);
    }


    private void setAdapter() {

        teamPresenceAdapter = new TeamPresenceAdapter(context, list);
        rvTeamPresence.setLayoutManager(new LinearLayoutManager(context));
        rvTeamPresence.setAdapter(teamPresenceAdapter);
    }
    /**
     * Takes a date as zero-padded year, month and day joined by hyphens, shows progress, and
     * enqueues the call asynchronously.
     */
    private void getTeamPresenceList(String date) {

        callGetTeamList = MyRetrofit.getRetrofit(context).getPresentEmployeeList(date);
        showProgress();
        callGetTeamList.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                // Progress is hidden before the staleness check, so a stale reply also clears the
                // indicator.
                hideProgress();
                // If two dates are picked quickly, the reply to the first arrives with a call that
                // is no longer callGetTeamList and is ignored, so only the latest date is shown.
                if (call != callGetTeamList) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData()!=null) {
                    if (response.body().getData().getPresent_employee_list() != null && response.body().getData().getPresent_employee_list().size() > 0) {
                        list.clear();
                        list.addAll(response.body().getData().getPresent_employee_list());
                        teamPresenceAdapter.notifyDataSetChanged();
                    } else {
                        list.clear();
                        teamPresenceAdapter.notifyDataSetChanged();
                    }

                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A cancelled call, as from onDestroy, shows no toast; otherwise connectivity is
                // checked again now to pick the no-network or the generic message.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * The month is zero-based here too. Month 2 and day 7 give "-03-07" after the year, because
     * month and day are padded. Unlike init, this path does not check the network first.
     */
    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

        // zero-pad single-digit months and days
        getTeamPresenceList(year+"-"+(month+1 < 10 ? "0" : "")+(month+1)+"-"+(dayOfMonth < 10 ? "0" : "")+dayOfMonth);
    }

    @Override
    protected void onDestroy() {
        // Null when no request was ever started, for example when init found no network.
        if (callGetTeamList != null) {
            callGetTeamList.cancel();
        }
        super.onDestroy();
    }
}
