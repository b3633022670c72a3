/*
 * Shows one row per attendance day and uses each day's class name to pick which of three panels is
 * visible: worked times, a holiday-style title, or absent. The constructor reads the regularize,
 * work-from-home and on-duty flags from MySharedPrefrences once. onBindViewHolder uses those flags
 * to reset the action buttons, and the matching branch then overrides visibility for that day.
 * Taps on the four action buttons go to AttendanceListener with the day and its position. update
 * replaces the list contents in place and redraws all rows.
 */
package melnedor.com.zimyo.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.AttendanceListener;
import melnedor.com.zimyo.pojos.AttendenceViewResponse;
import melnedor.com.zimyo.utils.CommonUtils;
import melnedor.com.zimyo.utils.MySharedPrefrences;

public class AttendanceViewAdapter extends RecyclerView.Adapter<AttendanceViewAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor. update clears and refills this same list, so the
     * caller's list changes too.
     */
    List<AttendenceViewResponse> attendanceViewResponseModelList;
    private Context context;
    private AttendanceListener attendanceListener;
    /**
     * Holds the last holder created. Inside onBindViewHolder, the parameter of the same name is
     * used instead.
     */
    private AttendanceViewAdapter.ViewHolder viewHolder;

    /**
     * These flags are read once in the constructor, so later changes to the stored flags reach the
     * rows only through a new adapter.
     */
    private final Boolean is_reg_enabled;
    private final Boolean isWfhEnabled;
    private final Boolean is_od_enabled;

    public AttendanceViewAdapter(Context context, List<AttendenceViewResponse> attendanceViewResponseModelList
            , AttendanceListener attendanceListener) {
        this.attendanceViewResponseModelList = attendanceViewResponseModelList;
        this.context = context;
        this.attendanceListener = attendanceListener;

        is_reg_enabled = MySharedPrefrences.getBooleanKey(context, "reg_enabled");
        isWfhEnabled = MySharedPrefrences.getBooleanKey(context, "wfh_enabled");
        is_od_enabled = MySharedPrefrences.getBooleanKey(context, "od_enabled");

    }

    @SuppressLint("SetTextI18n")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attendance_view_adapter, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {

        // In every branch, the start date is passed to CommonUtils.convertDateString with input
        // pattern yyyy-MM-dd and output pattern dd-MM-yyyy.
        String date = attendanceViewResponseModelList.get(pos).getStart();

        // These lines reset the row because holders are recycled. Each bind starts from these
        // defaults: flagged buttons as set, leave shown, actions row hidden. The branches below
        // only change what differs, so any branch that does not touch llActions leaves it hidden.
        viewHolder.btApplyOd.setVisibility(is_od_enabled ? View.VISIBLE : View.GONE);
        viewHolder.btApplyWfh.setVisibility(isWfhEnabled ? View.VISIBLE : View.GONE);
        viewHolder.btApplyRegularize.setVisibility(is_reg_enabled ? View.VISIBLE : View.GONE);
        viewHolder.btApplyLeave.setVisibility(View.VISIBLE);
        viewHolder.llActions.setVisibility(View.GONE);


        // A missing class name is shown like an absent day, but without the absent label and
        // without the regularize button. The actions row is shown.
        if (attendanceViewResponseModelList.get(pos).getClassName() == null) {
            viewHolder.tvAbsentDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.tvAbsent.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llHoliday.setVisibility(View.GONE);
            viewHolder.llActions.setVisibility(View.VISIBLE);
            viewHolder.btApplyRegularize.setVisibility(View.GONE);

        }
        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("Attendance")||
                attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("regularized")){
            // The match ignores case, so "attendance" and "Regularized" also land here. Both show
            // the worked-time panel.
            viewHolder.llPresentData.setVisibility(View.VISIBLE);

            String startTime = attendanceViewResponseModelList.get(pos).getIn();
            String endTime = attendanceViewResponseModelList.get(pos).getOut();
            String shift_in=attendanceViewResponseModelList.get(pos).getShiftIn();
            String shift_out=attendanceViewResponseModelList.get(pos).getShiftOut();
            String shiftTotal =attendanceViewResponseModelList.get(pos).getShiftTotal();
            String total =attendanceViewResponseModelList.get(pos).getTotal();


            // Totals are split on ':' and only the hours and minutes are used. A null or empty
            // value falls back to "00:00:00", which gives 0 ms. A non-empty value needs at least
            // one ':' and numeric parts, or reading index 1 or parsing fails.
            String []timeShiftTotale=(shiftTotal!=null&&!shiftTotal.isEmpty())?shiftTotal.split(":"):"00:00:00".split(":");;
            long expectedtime = getMiliseconds(Integer.parseInt(timeShiftTotale[0]),Integer.parseInt(timeShiftTotale[1]));

            String [] timeTot=(total!=null&&!total.isEmpty())?total.split(":"):"00:00:00".split(":");
            // For a shift total of "09:00:00" and a total of "08:30:00", these come to 32,400,000
            // ms and 30,600,000 ms.
            long totalTime = getMiliseconds(Integer.parseInt(timeTot[0]),Integer.parseInt(timeTot[1]));

            viewHolder.tvTime.setText(startTime);
            viewHolder.tvOutTime.setText(endTime);
            viewHolder.tvShiftInTime.setText(shift_in);
            viewHolder.tvShiftOutTime.setText(shift_out);
            viewHolder.tvShiftTotal.setText(shiftTotal);
            // tvDate shows the worked total, and tvFullday shows the formatted date.
            viewHolder.tvDate.setText(total);
            viewHolder.tvFullday.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.llPresentData.setVisibility(View.VISIBLE);
            viewHolder.llHoliday.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.GONE);
            viewHolder.tvLop.setVisibility(View.VISIBLE);
            // The model's LOP value is prefixed to the localized late-LOP text.
            viewHolder.tvLop.setText(attendanceViewResponseModelList.get(pos).getLop_applied()+" "+context.getString(R.string.lop_applied_due_to_late));

            // worked less than the shift: offer the actions, but not leave
            if (expectedtime>totalTime){
                // In the 9 h / 8.5 h example, 32,400,000 > 30,600,000, so the actions row appears
                // with leave hidden. An equal or longer worked total keeps the actions row hidden
                // from the reset.
                viewHolder.llActions.setVisibility(View.VISIBLE);
                viewHolder.btApplyLeave.setVisibility(View.GONE);
            }

        }
        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("weekoff")) {

            // A week-off row shows only the title, on the holiday-style panel.
            viewHolder.tvHolidayDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.tvHoliday.setText(attendanceViewResponseModelList.get(pos).getTitle());
            viewHolder.llHoliday.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.GONE);
        }
        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("holiday")) {

            viewHolder.tvHolidayDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            // Holiday text takes the form "title - name".
            viewHolder.tvHoliday.setText(String.format(Locale.getDefault(), "%s - %s", attendanceViewResponseModelList.get(pos).getTitle(), attendanceViewResponseModelList.get(pos).getName()));
            viewHolder.llHoliday.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.GONE);

        }
        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("absent")) {

            // "absent" and "absence" bind the same way: absent panel with its label and the
            // actions row. Regularize keeps the visibility its flag gave it.
            viewHolder.tvAbsentDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.llAbsent.setVisibility(View.VISIBLE);
            viewHolder.tvAbsent.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llHoliday.setVisibility(View.GONE);
            viewHolder.llActions.setVisibility(View.VISIBLE);
        }

        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("absence")) {

            viewHolder.tvAbsentDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.llAbsent.setVisibility(View.VISIBLE);
            viewHolder.tvAbsent.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llHoliday.setVisibility(View.GONE);
            viewHolder.llActions.setVisibility(View.VISIBLE);
        }

        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("leave")){
            // Leave rows show the name rather than the title.
            viewHolder.tvHolidayDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.tvHoliday.setText(attendanceViewResponseModelList.get(pos).getName());
            viewHolder.llHoliday.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.GONE);

        }
        else if (attendanceViewResponseModelList.get(pos).getClassName().equalsIgnoreCase("pending_leave")) {

            viewHolder.tvHolidayDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.tvHoliday.setText(attendanceViewResponseModelList.get(pos).getTitle());
            viewHolder.llHoliday.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.GONE);
        } else {
            // Any other class name falls back to the holiday-style panel with the title.
            viewHolder.tvHolidayDate.setText(CommonUtils.convertDateString(date, "yyyy-MM-dd", "dd-MM-yyyy"));
            viewHolder.tvHoliday.setText(String.format(Locale.getDefault(), "%s", attendanceViewResponseModelList.get(pos).getTitle()));
            viewHolder.llHoliday.setVisibility(View.VISIBLE);
            viewHolder.llPresentData.setVisibility(View.GONE);
            viewHolder.llAbsent.setVisibility(View.GONE);
        }



        // Each button's listener is replaced on every bind and captures pos, so it reports the day
        // at the position this row was bound to.
        viewHolder.btApplyLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceListener.ApplyleaveClicked(attendanceViewResponseModelList.get(pos),pos);

            }
        });

        viewHolder.btApplyRegularize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceListener.ApplyRegularizeClicked(attendanceViewResponseModelList.get(pos),pos);

            }
        });
        viewHolder.btApplyOd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceListener.ApplyOnDutyClicked(attendanceViewResponseModelList.get(pos),pos);

            }
        });
        viewHolder.btApplyWfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attendanceListener.ApplyWfhClicked(attendanceViewResponseModelList.get(pos),pos);

            }
        });
    }

    @Override
    public int getItemCount() {
        // This is null-safe, but update calls clear on the list and so needs it non-null.
        return attendanceViewResponseModelList != null ? attendanceViewResponseModelList.size() : 0;
    }

    /**
     * If atn is the adapter's own list, clear empties it before addAll runs, leaving no rows.
     * notifyDataSetChanged rebinds every row.
     */
    public void update(List<AttendenceViewResponse> atn) {
        attendanceViewResponseModelList.clear();
        attendanceViewResponseModelList.addAll(atn);
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTime,tvIn, tvDate,tvFullday, tvOutTime, tvOut,tvHolidayDate, tvHoliday, tvAbsentDate, tvAbsent,tvShiftInTime,tvShiftOutTime,tvShiftTotal,tvLop;
        private LinearLayout llPresentData, llHoliday, llAbsent,llActions;
        private TextView btApplyLeave,btApplyOd,btApplyRegularize,btApplyWfh;

        public ViewHolder(View view) {
            super(view);
            find();
        }

        private void find() {
            tvTime = itemView.findViewById(R.id.tv_time);
            tvIn = itemView.findViewById(R.id.tv_In);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvFullday = itemView.findViewById(R.id.tv_fullday);
            tvOutTime = itemView.findViewById(R.id.tv_out_time);
            tvOut = itemView.findViewById(R.id.tv_out);
            llPresentData = itemView.findViewById(R.id.ll_present_Data);
            llHoliday = itemView.findViewById(R.id.ll_holiday);
            tvHolidayDate = itemView.findViewById(R.id.tv_holiday_date);
            tvHoliday = itemView.findViewById(R.id.tv_holiday);
            llAbsent = itemView.findViewById(R.id.ll_absent);
            tvAbsentDate = itemView.findViewById(R.id.tv_absent_date);
            tvAbsent = itemView.findViewById(R.id.tv_absent);
            btApplyLeave=itemView.findViewById(R.id.bt_apply_leave);
            btApplyOd=itemView.findViewById(R.id.bt_on_duty);
            btApplyRegularize=itemView.findViewById(R.id.bt_attendence_regularize);
            btApplyWfh=itemView.findViewById(R.id.bt_wfh);
            tvShiftInTime=itemView.findViewById(R.id.tv_shift_in_time);
            tvShiftOutTime=itemView.findViewById(R.id.tv_shift_out_time);
            tvShiftTotal=itemView.findViewById(R.id.tv_shift_total_time);
            llActions=itemView.findViewById(R.id.llActions);
            tvLop=itemView.findViewById(R.id.tvLop);

            // All four panels start hidden, so a new row shows none of them until a bind picks
            // one.
            llHoliday.setVisibility(View.GONE);
            llPresentData.setVisibility(View.GONE);
            llAbsent.setVisibility(View.GONE);
            llActions.setVisibility(View.GONE);
        }

    }

    /**
     * Converts hours and minutes to milliseconds, ignoring seconds. h * 60 * 60 and m * 60 are
     * computed as int and then widened to long. For example, 1 h 30 m gives (3600 + 1800) * 1000 =
     * 5,400,000.
     */
    private long getMiliseconds(int h, int m) {
        long hour = h * 60 * 60;
        long minute = m * 60;
        long ms = (hour + minute) * 1000;
        return ms;

    }
}
