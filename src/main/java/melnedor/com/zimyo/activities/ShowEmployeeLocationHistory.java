/*
 * Shows a horizontal list of the team's location-history entries for one day, starting with today
 * and refetching whenever the user picks another date. Each response is flattened into
 * AlltripList: every entry of every team member's location_history becomes one TravelHistoryModel
 * row carrying that member's id, name and location name. setAdapter then shows those rows, or a
 * no-data view and an alert when there are none. The date shown in tvSelectedDate and the date
 * sent to the API are set together in init and in both picker callbacks. The single in-flight call
 * is kept so onDestroy can cancel it.
 */
package melnedor.com.zimyo.activities;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.TeamTripHistoryAdapter;
import melnedor.com.zimyo.pojos.MyTeamTravelHistory;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.TravelHistoryModel;
import melnedor.com.zimyo.pojos.TripDetails;
import melnedor.com.zimyo.utils.BaseActivity;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;

public class ShowEmployeeLocationHistory extends BaseActivity {

    private RecyclerView rvTripsHistory;
    private TextView tvToolbarHeaderName;
    /**
     * Flattened rows for the most recently loaded date. They are cleared at the start of every
     * response, so rows never mix dates.
     */
    private final ArrayList<TravelHistoryModel> AlltripList = new ArrayList<>();
    private final ArrayList<MyTeamTravelHistory> tripList = new ArrayList<>();
    private TextView tvSelectedDate;
    private ImageView ivCalander;
    private Toolbar toolbar;
    private RelativeLayout rlNoData;
    private Call<ResponseModel> callGetTripHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_employee_location_history);
        findId();
        setToolBar();
        init();
        setListeners();
    }

    @Override
    public void findId() {
        toolbar = findViewById(R.id.toolbar);
        tvToolbarHeaderName = findViewById(R.id.tv_toolbar_header_name);
        rlNoData = findViewById(R.id.rl_no_data_found);
        rvTripsHistory = findViewById(R.id.rv_trips_history);
        ivCalander = findViewById(R.id.iv_calander);
        tvSelectedDate = findViewById(R.id.tv_selected_date);
    }

    @Override
    public void init() {

        Intent intent = getIntent();
        if (intent != null) {

            intent.getStringExtra("teamMember");
        }

        // One instant is formatted twice: as yyyy-MM-dd for the request and as dd-MM-yyyy for
        // display. This keeps the label and the fetched day the same.
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);//yyyy-MM-dd for Api format

        SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);

        String date = df.format(c);
        String currentDate1 = currentDate.format(c);

        // The first load always asks for today. Later loads happen only from the date pickers in
        // onClick.
        getTripHistory(date);
        tvSelectedDate.setText(currentDate1);
    }

    @Override
    public void setToolBar() {

        tvToolbarHeaderName.setText(getString(R.string.employee_loaction_record));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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

        ivCalander.setOnClickListener(this);
        tvSelectedDate.setOnClickListener(this);
    }

    public void setAdapter() {
        // An empty list shows the no-data layout and an alert asking for another date, and leaves
        // the RecyclerView's previous adapter in place.
        if (AlltripList.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            TeamTripHistoryAdapter adapter = new TeamTripHistoryAdapter(context, AlltripList, ShowEmployeeLocationHistory.this);
            // The layout manager and adapter are replaced on every call, so each fetch redraws the
            // list from AlltripList.
            rvTripsHistory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            rvTripsHistory.setAdapter(adapter);

        } else {
            rlNoData.setVisibility(View.VISIBLE);
            CommonUtils.showAlertWithoutFinish(context, "", getString(R.string.choose_another_date_data_not_available));
        }
    }


    private void getTripHistory(String selectedDate) {
        callGetTripHistory = MyRetrofit.getRetrofit(context).getTeamTripHistory(selectedDate);
        showProgress();
        callGetTripHistory.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Cleared before the response is checked. An error or empty response therefore
                // leaves no rows, and setAdapter shows the no-data state.
                AlltripList.clear();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getMy_team_travele_history() != null && response.body().getData().getMy_team_travele_history().size() > 0) {
                    tripList.addAll(response.body().getData().getMy_team_travele_history());


                    // Flattens members into rows. For example, members with 3 and 0 history
                    // entries yield 3 rows, all tagged with the first member's id and name.
                    for (int i = 0; i < response.body().getData().getMy_team_travele_history().size(); i++) {
                        // Members whose location_history is empty add no rows.
                        if (response.body().getData().getMy_team_travele_history().get(i).getLocation_history().size() > 0) {
                            for (int j = 0; j < response.body().getData().getMy_team_travele_history().get(i).getLocation_history().size(); j++) {

                                TravelHistoryModel map = new TravelHistoryModel();
                                map.setDATE(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getDATE());
                                map.setORG_ID(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getORG_ID());
                                map.setUSER_ID(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getUSER_ID());
                                map.setDISTANCE(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getDISTANCE());
                                map.setMAP_IMAGE(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getMAP_IMAGE());
                                map.setTIME_START(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getTIME_START());
                                map.setTIME_END(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getTIME_END());
                                map.setCREATED_ON(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getCREATED_ON());
                                map.setCREATED_BY(response.body().getData().getMy_team_travele_history().get(i).getLocation_history().get(j).getCREATED_BY());
                                // The remaining three fields come from the member, not the entry,
                                // so every row from one member repeats the same id, name and
                                // location name.
                                map.setUserId(response.body().getData().getMy_team_travele_history().get(i).getEmp_id());
                                map.setUserName(response.body().getData().getMy_team_travele_history().get(i).getEmp_name());
                                map.setLocation_name(response.body().getData().getMy_team_travele_history().get(i).getLocation_name());

                                AlltripList.add(map);

                            }
                        }
                    }
                }
                // Runs for every response, successful or not, so the screen always moves to either
                // the list or the no-data state.
                setAdapter();
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A lost connection gets its own message. A canceled call, such as one canceled in
                // onDestroy, shows nothing.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context)) {
                    showToast(context.getString(R.string.no_network));
                } else if (!call.isCanceled()) {
                    showToast(context.getString(R.string.something_went_wrong));
                }

            }
        });

    }


    @Override
    public void onClick(View view) {

        // Both pickers open at today's date, not at the date currently shown.
        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int id = view.getId();
        if (id == R.id.iv_calander) {
            DatePickerDialog datePicker = new DatePickerDialog(context, (datePicker1, Year, monthOfYear, dayOfMonth) -> {

                // DatePickerDialog gives zero-based months, so March arrives as 2 and becomes 3.
                int selectedMonth = monthOfYear + 1;

                // Built without zero padding as day-month-year, before being passed to
                // formatDateOnly.
                String selectedDate = dayOfMonth + "-" + selectedMonth + "-" + Year;

                // The same formatted string is both displayed and sent as the API date. This path
                // therefore depends on formatDateOnly producing the format the request expects.
                String formattedDate = CommonUtils.formatDateOnly(selectedDate);

                tvSelectedDate.setText(formattedDate);

                getTripHistory(formattedDate);

            }, year, month, day);

            datePicker.show();
        } else if (id == R.id.tv_selected_date) {
            new DatePickerDialog(context, (datePicker, Year, monthOfYear, dayOfMonth) -> {

                // The shown text uses dd-MM-yyyy, while the API gets the same day as yyyy-MM-dd.
                tvSelectedDate.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, Year));

                getTripHistory(String.format(Locale.ENGLISH, "%04d-%02d-%02d", Year, monthOfYear + 1, dayOfMonth));


            }, year, month, day).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The call is null if the screen closes before any fetch starts. Cancelling ends in
        // onFailure, which skips its toasts for canceled calls.
        if (null != callGetTripHistory) {
            callGetTripHistory.cancel();
        }
        super.onDestroy();
    }
}
