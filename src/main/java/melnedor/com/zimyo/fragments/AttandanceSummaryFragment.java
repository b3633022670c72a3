/*
 * Shows a monthly attendance summary for a spinner that offers the current month and the two
 * before it. init reads stored working-hour values and builds the spinner entries. Each selection
 * stores that entry's month and year and requests that month's summary, which fills the day-count
 * fields when it returns. The stored month and year are also passed as arguments when the
 * view-attendance link opens the detailed view. Only one request is kept in flight: a new
 * selection or destroying the view cancels the pending one.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.NewSpinnerAdapter;
import melnedor.com.zimyo.databinding.FragmentAttandanceSummary2Binding;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.SpinnerDataModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class AttandanceSummaryFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    private FragmentAttandanceSummary2Binding binding;
    private int year;
    private int month;
    /**
     * Entries in the order they are shown in the spinner, so a selected position indexes straight
     * into this list.
     */
    List<SpinnerDataModel> spinnerDataModels = new ArrayList<>();
    private boolean isWorkingHourVisible;
    private String monthValue;
    private String yearValue;
    private Call<ResponseModel> call;
    private String TAG = this.getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attandance_summary2, container, false);
        return binding.getRoot();
    }


    @Override
    public void findId(View view) {

    }

    /**
     * Sets year before calling setSpinnerData, which relies on it to assign earlier years to
     * wrapped months.
     */
    @Override
    public void init() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH);
        // The working-hours block is shown only when this stored flag is true.
        isWorkingHourVisible = MySharedPrefrences.getBooleanKey(context, "is_working_hour_visible");
        binding.tvAvgWorkingCompHoursNumber.setText(MySharedPrefrences.getStringKey(context, "org_avg_time"));
        binding.tvAvgWorkingEmpHoursNumber.setText(MySharedPrefrences.getStringKey(context, "emp_avg_time"));
        if (isWorkingHourVisible) {
            binding.llWorkingHoursView.setVisibility(View.VISIBLE);
        } else {
            binding.llWorkingHoursView.setVisibility(View.GONE);
        }

        setSpinnerData();

    }

    @Override
    public void setListener() {
        binding.mySpinnerMonth.setOnItemSelectedListener(this);
        binding.tvViewAttanadance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // monthValue and yearValue stay null until a selection has been handled with the
                // network connected.
                Bundle bundle = new Bundle();
                bundle.putString("month", monthValue);
                bundle.putString("year", yearValue);

                NavController navController = Navigation.findNavController(v);
                // The action is defined from the attendance destination, so it is taken only while
                // that destination is current; a repeat tap after navigation has started does
                // nothing.
                if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.attendanceFragment) {
                    navController.navigate(R.id.action_attendanceFragment_to_attandanceViewFragment2, bundle);
                }

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    // Fills the spinner with the current month and the two months before it
    private void setSpinnerData() {
        List<String> regnlist = new ArrayList<String>();
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        spinnerDataModels = new ArrayList<>();
        // Offsets can be negative early in the year. In January (month 0) this gives -2 and -1,
        // and both get year - 1.
        int twoMonthBack = currentMonth - 2;
        int yearFrom2MonthBack;
        int yearFrom1MonthBack;
        int yearCurrentMonth;

        yearFrom2MonthBack = twoMonthBack < 0 ? year - 1 : year;
        getSpinnerDataModel(twoMonthBack, yearFrom2MonthBack);

        int oneMonthBack = currentMonth - 1;
        yearFrom1MonthBack = oneMonthBack < 0 ? year - 1 : year;
        getSpinnerDataModel(currentMonth - 1, yearFrom1MonthBack);

        yearCurrentMonth = year;
        getSpinnerDataModel(currentMonth, yearCurrentMonth);

        binding.mySpinnerMonth.setAdapter(new NewSpinnerAdapter(context, spinnerDataModels));
        // Selects the last entry, which is always the current month because it is added last.
        binding.mySpinnerMonth.setSelection(spinnerDataModels.size() - 1);

    }

    // Month is zero-based and may be negative; the year is kept in TOTAL_REMAINING
    private void getSpinnerDataModel(int twoMonthBack, int yearFrom2MonthBack) {
        // Adding 12 wraps a negative month into range before the modulo, e.g. -2 becomes 10
        // (November) and -1 becomes 11 (December).
        twoMonthBack = Math.abs(twoMonthBack + 12) % 12;

        SpinnerDataModel spinnerData = new SpinnerDataModel();
        // The id is the one-based month, zero-padded to two digits with an English locale, e.g. 10
        // gives "11".
        spinnerData.setId(String.format(Locale.ENGLISH, "%02d", twoMonthBack + 1));
        spinnerData.setName(CommonUtils.getShortMonth(twoMonthBack + 1) + "-" + yearFrom2MonthBack);
        spinnerData.setTOTAL_REMAINING(String.valueOf(yearFrom2MonthBack));
        spinnerDataModels.add(spinnerData);
    }


    private void getAttendanceDate(String year, String month) {

        // Sends the period as the year, a hyphen, then the two-digit month id.
        String selectedMonth = year + "-" + month;
        // Cancelling the earlier request keeps a slower reply for a previously selected month from
        // overwriting the fields for the current one.
        if (call != null)
            call.cancel();
        call = MyRetrofit.getRetrofit(context).getAttendanceSummary(selectedMonth);
        showProgress();
        // Every field shows the not-available text while loading, so values from the previous
        // month never remain beside the new selection.
        binding.tvLeaveDays.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvAbsentDays.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvPresentDays.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvWorkingDays.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvHolidays.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvPaidDays.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvPenalty.setText(String.format("%s", getString(R.string.n_a)));
        binding.tvMispunch.setText(String.format("%s", getString(R.string.n_a)));

        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                hideProgress();
                // Fields are filled only when the HTTP call succeeded, the body has no error flag
                // and carries data, and the fragment is still attached; in every other case
                // showError is called.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && !isDetached()) {
                    try {
                        binding.tvLeaveDays.setText(String.format("%s", response.body().getData().getLeaves() != null ? response.body().getData().getLeaves() : getString(R.string.n_a)));
                        binding.tvAbsentDays.setText(String.format("%s", response.body().getData().getAbsents() != null ? response.body().getData().getAbsents() : getString(R.string.n_a)));
                        binding.tvPresentDays.setText(String.format("%s", response.body().getData().getPresents() != null ? response.body().getData().getPresents() : getString(R.string.n_a)));
                        // Both the penalty count and the working-day count appear only when the
                        // show-penalised flag is set. Otherwise they keep the not-available text.
                        binding.tvPenalty.setText(String.format("%s", response.body().getData().isShow_panalised_paid() ?
                                response.body().getData().getPanalized_day_count() : getString(R.string.n_a)));
                        binding.tvWorkingDays.setText(String.format("%s", response.body().getData().isShow_panalised_paid() ?
                                response.body().getData().getWorking_day_count() : getString(R.string.n_a)));
                        binding.tvHolidays.setText(String.format("%s", response.body().getData().getHoliday() != null ? response.body().getData().getHoliday() : getString(R.string.n_a)));
                        binding.tvPaidDays.setText(String.format("%s", response.body().getData().getTotal_paid_days() != null ? response.body().getData().getTotal_paid_days() : getString(R.string.n_a)));
                        binding.tvMispunch.setText(String.format("%s", response.body().getData().getMiss_punch() != null ? response.body().getData().getMiss_punch() : getString(R.string.n_a)));
                    } catch (Exception e) {
                        CommonUtils.Log(TAG, e.getMessage());
                    }
                } else {
                    showError(response);
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                hideProgress();
                // A cancelled request also reaches onFailure. Skipping the toast there keeps
                // deliberate cancellations silent.
                if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });

    }

    /**
     * Zero-pads a month number to two digits with the default locale, e.g. 3 gives "03".
     */
    public String getMonth(int month) {
        return String.format(Locale.getDefault(), "%02d", month);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // When there is no connection, only the dialog is shown, and monthValue and yearValue keep
        // their previous values.
        if (CommonUtils.isNetworkConnected(context)) {
            monthValue = spinnerDataModels.get(position).getId();
            // The entry's year is read from TOTAL_REMAINING.
            yearValue = spinnerDataModels.get(position).getTOTAL_REMAINING();
            getAttendanceDate(yearValue, monthValue);
        } else {
            CommonUtils.showNewtworkDialog(context);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a late reply from writing to the binding of a destroyed view.
        // onFailure then sees the cancellation and shows no toast.
        if (call != null)
            call.cancel();
        super.onDestroyView();
    }
}
