/*
 * Renders MyLeavePendingResponse rows into the approval_my_leave_pending layout, with the employee
 * name view hidden. Each row shows a date line built from the date parts of DATE_FROM and DATE_TO,
 * and a description of the leave type, a short, half or full day label, and the reason. Tapping
 * the reject icon or the row itself calls RowSlelectionListener with the row position, an action
 * string and the leave id; the caller decides what each action does. The list is held by
 * reference, so getItemCount always reads its current size.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.RowSlelectionListener;
import melnedor.com.zimyo.pojos.MyLeavePendingResponse;

public class MyLeavePendingListAdapter extends RecyclerView.Adapter<MyLeavePendingListAdapter.ViewHolder> {
    private Context context;
    private List<MyLeavePendingResponse> myLeavePendingResponses;
    private ViewHolder viewHolder;
    private RowSlelectionListener rowSlelectionListener;
    /**
     * The caller's list is stored as-is, so later changes to it appear once the caller notifies
     * the adapter.
     */
    public MyLeavePendingListAdapter(Context context,  List<MyLeavePendingResponse> myLeavePendingResponses,RowSlelectionListener rowSlelectionListener) {
        this.context=context;
        this.myLeavePendingResponses=myLeavePendingResponses;
        this.rowSlelectionListener=rowSlelectionListener;
    }

    @NonNull
    @Override
    public MyLeavePendingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.approval_my_leave_pending, viewGroup, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLeavePendingListAdapter.ViewHolder holder, final int pos) {
        // The employee name view is hidden on every bind, so a recycled holder never shows it.
        holder.tvEmpName.setVisibility(View.GONE);
        // Each timestamp is split at 'T', the date and time separator of ISO-style values, so
        // index 0 holds the calendar date. A value without 'T' gives one element holding the whole
        // string.
        String[] dtFrom = myLeavePendingResponses.get(pos).getDATE_FROM().split("T");
        String[] dtTo = myLeavePendingResponses.get(pos).getDATE_TO().split("T");

        if (dtFrom != null && dtFrom.length > 0 && (dtTo != null && dtTo.length > 0)) {
            // When both date parts match, ignoring case, the leave covers one day and a single
            // bold date is shown. Otherwise the line reads from-date, the localized R.string.to
            // word, then to-date.
            if (dtFrom[0].equalsIgnoreCase(dtTo[0])){
                holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("<b>%s</b>", dtFrom[0])));
            }else {
                holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("<b>%s</b> %s <b>%s</b>",dtFrom[0], context.getString(R.string.to),dtTo[0])));

            }
        }else {
            holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("<b>%s</b> %s <b>%s</b>",dtFrom[0], context.getString(R.string.to),dtTo[0])));

        }

        // For a short leave, LEAVE_TIME picks the bold label: 1 gives Late Comming, 2 gives Early
        // Going, and any other value gives an empty label. The result is the type name, a dash,
        // the label, then the reason on a new line.
        if (myLeavePendingResponses.get(pos).isIS_SHORT_LEAVE()){
            int timeType=myLeavePendingResponses.get(pos).getLEAVE_TIME();
            holder.tvLeaveDescription.setText(Html.fromHtml(String.format("%s - <b>%s</b><br>%s",myLeavePendingResponses.get(pos).getLEAVE_TYPE_NAME(),
                    (timeType==1?"Late Comming":
                            timeType==2?"Early Going":""),myLeavePendingResponses.get(pos).getREASON_FOR_LEAVE())));
        }else {
            // IS_HALF_DAY equal to 1 marks a half day. first_half and second_half map to their own
            // labels, any other type maps to Half Day, and any value other than 1 shows Full Day.
            // halfDayType is only read in the half-day branch.
            boolean ishalfday=(myLeavePendingResponses.get(pos).getIS_HALF_DAY()==1?true:false);
            String halfDayType=myLeavePendingResponses.get(pos).getHALF_DAY_TYPE();
            holder.tvLeaveDescription.setText(Html.fromHtml(String.format("%s - <b>%s</b><br>%s",myLeavePendingResponses.get(pos).getLEAVE_TYPE_NAME(),
                    (ishalfday?(halfDayType.equalsIgnoreCase("first_half")?"First Half":
                            halfDayType.equalsIgnoreCase("second_half")?"Second Half":
                                    "Half Day"):"Full Day"),myLeavePendingResponses.get(pos).getREASON_FOR_LEAVE())));
        }

        // pos is captured when the row is bound, so the callback reports the position at bind
        // time. The reject icon sends the action string 0 with the leave id.
        holder.ivRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowSlelectionListener.onRowSelected(pos,"0", "my leave", myLeavePendingResponses.get(pos).getLEAVE_ID());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere else on the row sends the details action with the same position
                // and leave id.
                rowSlelectionListener.onRowSelected(pos,"details", "my leave",myLeavePendingResponses.get(pos).getLEAVE_ID());
            }
        });
    }


    @Override
    public int getItemCount() {
        return myLeavePendingResponses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llApprove;
        private ImageView ivImageTaskSelection,ivApproved,ivRejected;
        private TextView tvEmpName,tvLeavefromDateTo,tvLeaveDescription;
        private CheckBox cbMyAttendanceApprove;
        public ViewHolder(View itemView) {
            super(itemView);
            findId();
        }

        /**
         * Looks up the row views once per holder, so onBindViewHolder only has to set their
         * content.
         */
        private void findId() {
            llApprove=itemView.findViewById(R.id.ll_approve);
            tvEmpName=itemView.findViewById(R.id.tv_emp_name);
            tvLeavefromDateTo=itemView.findViewById(R.id.tv_leavefrom_Date_to);
            tvLeaveDescription=itemView.findViewById(R.id.tv_leave_description);
            ivApproved=itemView.findViewById(R.id.iv_approved);
            ivRejected=itemView.findViewById(R.id.iv_reject);
        }
    }
}
