/*
 * Shows a month calendar of attendance records with a collapsible summary card, a legend popup and
 * a per-day detail dialog. On init it requests the legend data, moves the calendar to today or to
 * a month and year passed as arguments, and registers a handler. Each month change sends two
 * requests with a "yyyy-MM" key: one for the day records drawn on the calendar and one for the
 * month's counts. Tapping a day fills a single reused dialog; for attendance or regularized days a
 * further request adds late punch-in and lop_applied values and refreshes it. The dialog reports
 * apply actions back through the listener methods, and pending calls are cancelled when the view
 * is destroyed.
 */
package melnedor.com.zimyo.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.activities.ApplyLeaveActivity;
import melnedor.com.zimyo.activities.ApplyOD2Activity;
import melnedor.com.zimyo.activities.ApplyRegularization2Activity;
import melnedor.com.zimyo.activities.ApplyWfm2Activity;
import melnedor.com.zimyo.adapters.AbbrebiationAdapter;
import melnedor.com.zimyo.adapters.AttendanceViewAdapter;
import melnedor.com.zimyo.adapters.CalenderColorAdapter;
import melnedor.com.zimyo.databinding.FragmentAttandanceCheckInBinding;
import melnedor.com.zimyo.interfaces.AttendanceListener;
import melnedor.com.zimyo.pojos.AttendanceTypeDetailPojo;
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.AttendenceViewResponse;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.utils.BaseFragment;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MyRetrofit;
import melnedor.com.zimyo.utils.TimeUtil;
import melnedor.com.zimyo.utils.ViewAnimation;

/**
 * Acts as the AttendanceListener for the detail dialog, which is created with this fragment as its
 * callback target, so the Apply*Clicked methods below run from the dialog's buttons.
 */
public class AttandanceViewFragment extends BaseFragment implements CalendarView.OnDateChangeListener, AttendanceListener {
    private FragmentAttandanceCheckInBinding binding;
    private List<AttendenceViewResponse> attendanceViewResponseModelList = new ArrayList<>();
    /**
     * Created lazily on the first day tap and then reused, so each later tap only swaps its values
     * and shows it again if it is not already on screen.
     */
    private AttendenceDetailDialogFragment attendanceDialog;
    private AttendanceViewAdapter attendanceViewAdapter;
    /**
     * callColorDetail is also reassigned by getDateDetail, so onDestroyView cancels only whichever
     * of those two requests was started last.
     */
    private Call<ResponseModel> callAttendence, callSummary, callColorDetail;
    /**
     * Argument keys read by init; their values must parse as integers, with the month in the same
     * numbering as the "MM" pattern used for today's date.
     */
    public static final String MONTH = "month", YEAR = "year";
    private Dialog dialog;
    /**
     * Empty until getColorDetail succeeds, and showInfoPopup shows a toast instead of the popup
     * while it is empty.
     */
    private List<AttendanceTypeDetailPojo> colorDetail = new ArrayList<>();
    private List<AttendanceTypeDetailPojo> abv = new ArrayList<>();
    /**
     * The day last passed to setAdapter; the detail callback writes its extra fields into this
     * object, so a newer tap changes which day receives them.
     */
    private AttendenceViewResponse attendenceData;

    public AttandanceViewFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Required for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(Boolean.TRUE);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every other method reaches the views through this binding, so it must be set before init
        // or setListener touch it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attandance_check_in, container, false);
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Started first so the legend lists are likely filled by the time the info menu item is
        // chosen.
        getColorDetail();
        try {
            // Today is formatted as dd/MM/yyyy and split on "/", giving day, month and year parts;
            // for day 7 of month 3 the parts are "07" and "03", which parseInt turns into 7 and 3.
            String currentDateStr = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            String arr[] = currentDateStr.split("/");
            String par1 = arr[1];
            String par2 = arr[2];
            String dalMonth = arr[0];

            // Arguments may replace the month and the year, but the day always comes from today.
            if (getArguments() != null) {
                if (getArguments().getString(MONTH) != null)
                    par1 = getArguments().getString(MONTH);
                if (getArguments().getString(YEAR) != null)
                    par2 = getArguments().getString(YEAR);
            }
            // A non-numeric argument makes parseInt throw into the empty catch, and the calendar
            // is then left where it was.
            int dal = Integer.parseInt(dalMonth);
            int month = Integer.parseInt(par1);
            int year = Integer.parseInt(par2);
            // setDate is posted to run 300 ms later on this thread's looper rather than being
            // called at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.cvAttandance.setDate(dal,month,year);
                }
            },300);
        } catch (Exception e) {

        }

        // The custom calendar drives all data loading: month navigation goes to handleDate and day
        // taps go to setAdapter.
        binding.cvAttandance.setEventHandler(new melnedor.com.zimyo.utils.CalendarView.EventHandler() {
            @Override
            public void onDayLongPress(Date date) {

            }
            @Override
            public void onPrevMonth(Date date) {
                handleDate(date);
            }
            @Override
            public void onNextMonth(Date date) {
                handleDate(date);
            }
            // A tap always updates the dialog, even with null, which closes it; only days whose
            // class name is "Attendance" or "regularized", ignoring case, also fetch the extra
            // detail.
            @Override
            public void onClick(@Nullable AttendenceViewResponse response) {
                setAdapter(response);
                if (response != null && response.getClassName()!=null && (response.getClassName().equalsIgnoreCase("Attendance") || response.getClassName().equalsIgnoreCase("regularized")))
                    getDateDetail(response.getStart());
            }
        });
    }

    /**
     * Turns a date in the new month into a "yyyy-MM" key from the month and year parts of
     * dd/MM/yyyy; a date in month 3 gives "<year>-03", and both requests get that same key.
     */
    private void handleDate(Date date) {
        String currentDateStr = new SimpleDateFormat("dd/MM/yyyy").format(date);
        String arr[] = currentDateStr.split("/");
        String dalMonth = arr[0];
        String par1 = arr[1];
        String par2 = arr[2];
        if (CommonUtils.isNetworkConnected(context)) {
            String month = String.valueOf(par1).trim();
            String dalmonth = String.valueOf(dalMonth).trim();
            String year = String.valueOf(par2).trim();
            getAttendance(String.format("%s-%s", year, month));
            getAttendanceSummary(String.format("%s-%s", year, month));
        } else {
            // Offline, neither request is sent, so the calendar and the summary card keep the
            // previous month's content.
            CommonUtils.showToast(context, context.getString(R.string.no_network));
        }
    }

    @Override
    public void findId(@NonNull View view) {

    }

    @Override
    public void setListener() {
        // Only the summary card is given a click listener here, and onClick toggles it.
        binding.crdSummary.setOnClickListener(this);
    }

    /**
     * Shows progress until the response or failure arrives; a response counts as success only when
     * the body is present, not flagged as an error, and carries an attendance list.
     */
    private void getAttendance(String date) {
        callAttendence = MyRetrofit.getRetrofit(context).getUserAttendence(date);
        showProgress();
        callAttendence.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getAttendance() != null) {

                    List<AttendenceViewResponse> responseData = response.body().getData().getAttendance();

                    // Each record's start string is parsed with "yyyy-MM-dd" into its date field
                    // before the whole list is handed to the calendar.
                    for (AttendenceViewResponse item : responseData) {
                        item.setDate(CommonUtils.parseDate(item.getStart(), "yyyy-MM-dd"));
                    }
                    binding.cvAttandance.updateCalendar(responseData);
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                // Cancelled calls stay silent; otherwise the message depends on whether the device
                // is offline at the moment of failure.
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * All eight labels are reset before the request goes out, so the previous month's numbers are
     * not shown while it runs or after it fails.
     */
    private void getAttendanceSummary(String date) {
        try {
            binding.tvLeaveDays.setText(String.format("%s", "0"));
            binding.tvAbsentDays.setText(String.format("%s", "0"));
            binding.tvPresentDays.setText(String.format("%s", "0"));
            binding.tvWorkingDays.setText(String.format("%s", "0"));
            binding.tvHolidays.setText(String.format("%s", "0"));
            binding.tvPaidDays.setText(String.format("%s", getString(R.string.n_a)));
            binding.tvPenalty.setText(String.format("%s", getString(R.string.n_a)));
            binding.tvMispunch.setText(String.format("%s", "0"));
        } catch (Exception e) {
        }
        callSummary = MyRetrofit.getRetrofit(context).getAttendanceSummary(date);
        callSummary.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null) {
                    try {
                        // Each count shows the n/a string when the server leaves it null.
                        binding.tvLeaveDays.setText(String.format("%s", response.body().getData().getLeaves() != null ? response.body().getData().getLeaves() : getString(R.string.n_a)));
                        binding.tvAbsentDays.setText(String.format("%s", response.body().getData().getAbsents() != null ? response.body().getData().getAbsents() : getString(R.string.n_a)));
                        binding.tvPresentDays.setText(String.format("%s", response.body().getData().getPresents() != null ? response.body().getData().getPresents() : getString(R.string.n_a)));
                        // Penalty and working-day counts are shown only when the
                        // show_panalised_paid flag is true; otherwise both show n/a regardless of
                        // their values.
                        binding.tvPenalty.setText(String.format("%s", response.body().getData().isShow_panalised_paid() ? response.body().getData().getPanalized_day_count() : getString(R.string.n_a)));
                        binding.tvWorkingDays.setText(String.format("%s", response.body().getData().isShow_panalised_paid() ? response.body().getData().getWorking_day_count() : getString(R.string.n_a)));
                        binding.tvHolidays.setText(String.format("%s", response.body().getData().getHoliday() != null ? response.body().getData().getHoliday() : getString(R.string.n_a)));
                        binding.tvPaidDays.setText(String.format("%s", response.body().getData().getTotal_paid_days() != null ? response.body().getData().getTotal_paid_days() : getString(R.string.n_a)));
                        binding.tvMispunch.setText(String.format("%s", response.body().getData().getMiss_punch() != null ? response.body().getData().getMiss_punch() : getString(R.string.n_a)));
                    } catch (Exception ex) {
                    }
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                // Unlike the other requests, this failure does not check the network and always
                // uses the generic message unless the call was cancelled.
                if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.crd_summary:
                // The card's current visibility decides the direction, and the arrow icon is
                // switched to match the new state.
                if (binding.cvSummary.isShown()) {
                    ViewAnimation.collapse(binding.cvSummary);
                    binding.itemDescriptionImg.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_down));
                } else {
                    ViewAnimation.expand(binding.cvSummary);
                    binding.itemDescriptionImg.setImageDrawable(context.getDrawable(R.drawable.ic_arrow_up_24));
                }
                break;
            // Opens the leave screen with no "date" extra, unlike ApplyleaveClicked below.
            case R.id.bt_apply_leave:
                startActivity(new Intent(context, ApplyLeaveActivity.class));
                break;
        }
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView view, int year, int month, int dayOfMonth) {

    }

    /**
     * Wraps the tapped day in a list of zero or one items and pushes it into the shared dialog
     * before deciding whether to show it.
     */
    private void setAdapter(AttendenceViewResponse data) {
        attendenceData = data;
        List<AttendenceViewResponse> arrayList = new ArrayList<>();
        if (data != null) {
            arrayList = new ArrayList<>();
            arrayList.add(data);
        }
        if (attendanceDialog == null) {
            attendanceDialog = AttendenceDetailDialogFragment.newInstance(context, this);
        }
        attendanceDialog.setValues(arrayList);
        // Showing only when the dialog is neither visible nor added keeps repeated taps from
        // adding the same fragment twice.
        if (attendanceDialog != null && !attendanceDialog.isVisible() && !attendanceDialog.isAdded())
            attendanceDialog.show(getParentFragmentManager(), null);
        // A null day leaves the list empty, which closes the dialog instead of leaving it open
        // with nothing in it.
        if (arrayList.size() <= 0) {
            attendanceDialog.dismiss();
        }
    }

    /**
     * Each of the four apply handlers passes the day's start date as a "date" extra, reordered
     * from yyyy-MM-dd to dd-MM-yyyy, so a start of "<year>-03-07" becomes "07-03-<year>".
     */
    @Override
    public void ApplyleaveClicked(AttendenceViewResponse data, int pos) {
        String date = data.getStart();
        Intent intent = new Intent(context, ApplyLeaveActivity.class);
        intent.putExtra("date", CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
        startActivity(intent);
    }

    @Override
    public void ApplyRegularizeClicked(AttendenceViewResponse data, int pos) {
        String date = data.getStart();
        Intent intent = new Intent(context, ApplyRegularization2Activity.class);
        intent.putExtra("date", CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
        startActivity(intent);
    }

    @Override
    public void ApplyWfhClicked(AttendenceViewResponse data, int pos) {
        String date = data.getStart();
        Intent intent = new Intent(context, ApplyWfm2Activity.class);
        intent.putExtra("date", CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
        startActivity(intent);
    }

    @Override
    public void ApplyOnDutyClicked(AttendenceViewResponse data, int pos) {
        String date = data.getStart();
        Intent intent = new Intent(context, ApplyOD2Activity.class);
        intent.putExtra("date", CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
        startActivity(intent);
    }

    /**
     * Cancelling before the view goes away keeps late responses from writing to the binding; the
     * isCanceled checks in each onFailure then keep the cancellation silent.
     */
    @Override
    public void onDestroyView() {
        if (callAttendence != null)
            callAttendence.cancel();
        if (callSummary != null)
            callSummary.cancel();
        if (callColorDetail != null)
            callColorDetail.cancel();
        super.onDestroyView();
    }

    /**
     * Reads every row of the device calendar provider's events table, which needs calendar read
     * permission, and returns the event titles in cursor order.
     */
    public static ArrayList<String> readCalendarEvent(Context context) {
        Cursor cursor = context.getContentResolver()
                .query(
                        Uri.parse("content://com.android.calendar/events"),
                        new String[]{"calendar_id", "title", "description",
                                "dtstart", "dtend", "eventLocation"}, null,
                        null, null);
        // The loop runs exactly getCount times, moving forward one row after each iteration,
        // starting from the first row.
        cursor.moveToFirst();
        String CNames[] = new String[cursor.getCount()];

        ArrayList<String> nameOfEvent = new ArrayList<String>();
        ArrayList<String> startDates = new ArrayList<String>();
        ArrayList<String> endDates = new ArrayList<String>();
        ArrayList<String> descriptions = new ArrayList<String>();

        nameOfEvent.clear();
        startDates.clear();
        endDates.clear();
        descriptions.clear();
        for (int i = 0; i < CNames.length; i++) {

            nameOfEvent.add(cursor.getString(1));
            // The dtstart and dtend columns hold epoch milliseconds as text, which are parsed to
            // long and formatted through TimeUtil.getDate.
            startDates.add(TimeUtil.getDate(Long.parseLong(cursor.getString(3))));
            // A missing end time is kept as a null entry so this list stays index-aligned with the
            // titles.
            endDates.add(cursor.isNull(4) ? null : TimeUtil.getDate(Long.parseLong(cursor.getString(4))));
            descriptions.add(cursor.getString(2));
            CNames[i] = cursor.getString(1);
            cursor.moveToNext();

        }
        cursor.close();
        return nameOfEvent;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_calender_detail, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int position = item.getItemId();
        // The detail item opens the legend popup and reports the event as handled; any other item
        // goes to the default handling.
        if (position == R.id.nav_detail) {
            showInfoPopup();
            return Boolean.TRUE;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Dismisses any earlier popup first so only one is open, then builds a fresh one from the
     * current legend lists.
     */
    private void showInfoPopup() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(context, R.style.Transparent_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dailog_attendance_detail);
        dialog.setCanceledOnTouchOutside(Boolean.TRUE);

        RecyclerView recycler = dialog.findViewById(R.id.rv_calender_color);
        RecyclerView abvrecycler = dialog.findViewById(R.id.rv_abv);

        recycler.setAdapter(new CalenderColorAdapter(context, colorDetail));
        abvrecycler.setAdapter(new AbbrebiationAdapter(context, abv));
        // If the legend request has not finished or did not succeed, colorDetail is still empty
        // and the user gets a toast instead of an empty popup.
        if (colorDetail != null && colorDetail.size() > 0)
            dialog.show();
        else
            showToast(getString(R.string.details_not_available));
    }

    private void getColorDetail() {
        callColorDetail = MyRetrofit.getRetrofit(context).getCalenderColorData();
        callColorDetail.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                // Both lists are replaced only when the response carries color details; the
                // abbreviation list is taken from the same response without its own null check.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && response.body().getData().getColorDetail() != null) {
                    colorDetail = (response.body().getData().getColorDetail());
                    abv = (response.body().getData().getAbv());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    private void getAttendanceDate(String date, String strtDate, String endDate) {
    }

    /**
     * Sends the tapped day together with the first and last day of its month; any day in February
     * of a leap year gives a range from the 1st to the 29th, since getActualMaximum returns 29
     * there.
     */
    private void getDateDetail(String dates) {
        String formattedMonth = "yyyy-MM-dd";

        SimpleDateFormat format1 = new SimpleDateFormat(formattedMonth);
        Date dt1;
        String giventDate;
        String endday;
        try {
            dt1 = format1.parse(dates);
            DateFormat format2 = new SimpleDateFormat(formattedMonth);
            Calendar c = Calendar.getInstance();
            c.setTime(dt1);
            // last and first day of the month containing the given date
            final int lastDate = c.getActualMaximum(Calendar.DATE);
            c.set(Calendar.DATE, lastDate);
            endday = format2.format(c.getTime());
            c.set(Calendar.DATE, 1);
            giventDate = format2.format(c.getTime());
        } catch (ParseException e) {
            // An unparseable date ends the method quietly, with no request and no progress
            // indicator.
            return;
        }
        AttendenceDetailRequestPojo pojo = new AttendenceDetailRequestPojo(giventDate, endday, dates);
        // Stored in callColorDetail so onDestroyView can cancel it, which replaces the reference
        // to the legend request.
        callColorDetail = MyRetrofit.getRetrofit(context).getEventDetail(pojo);
        showProgress();
        callColorDetail.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResponseModel> call, @NonNull Response<ResponseModel> response) {
                hideProgress();
                // The new fields go into whatever day attendenceData holds when the response
                // arrives, and setAdapter is run again so the open dialog shows them.
                if (response.isSuccessful() && response.body() != null && !response.body().isError() && response.body().getData() != null && attendenceData != null) {
                    attendenceData.setLate_punch_in(response.body().getData().getLate_punch_in());
                    attendenceData.setLop_applied(response.body().getData().getLop_applied());
                    setAdapter(attendenceData);
                } else
                    showError(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseModel> call, @NonNull Throwable t) {
                hideProgress();
                if (!call.isCanceled() && !CommonUtils.isNetworkConnected(context))
                    showToast(context.getString(R.string.no_network));
                else if (!call.isCanceled())
                    showToast(context.getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Fades the view out over 500 ms and sets it to GONE only when the fade ends, so it keeps its
     * space during the fade.
     */
    private void viewGoneAnimator(View view) {
        view.animate()
                .alpha(0.0f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The view is made visible before the fade so the rise in alpha can be seen.
     */
    private void viewVisibleAnimator(View view) {
        view.setVisibility(View.VISIBLE);
        view.animate()
                .alpha(1.0f)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Animates the layout height in pixels from the current height to targetHeight with
     * deceleration, requesting a layout on each frame; the view is made visible first so the
     * growth is drawn.
     */
    public static void expand(final View v, int duration, int targetHeight) {

        int prevHeight = v.getHeight();

        v.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Uses the same height animation as expand but leaves visibility alone, so the view stays
     * visible at targetHeight, for example at zero height when 0 is passed.
     */
    public static void collapse(final View v, int duration, int targetHeight) {
        int prevHeight = v.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.getLayoutParams().height = (int) animation.getAnimatedValue();
                v.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }
}
