/*
 * Renders each pending team leave request as a row with the employee name, the leave dates and a
 * description. It also forwards approve, reject and row taps to a selection listener.
 * onCreateViewHolder inflates the row, and its ViewHolder looks up the views once.
 * onBindViewHolder fills them from the list entry at the bound position and attaches fresh click
 * handlers on each bind. The list given to the constructor is held by reference, so its size and
 * contents define the rows.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Typeface;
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
import melnedor.com.zimyo.pojos.TeamLeavePending;

public class TeamLeavePendingAdapter extends RecyclerView.Adapter<TeamLeavePendingAdapter.ViewHolder> {

    private Context context;
    private List<TeamLeavePending> leavePendings;
    private RowSlelectionListener slelectionListener;
    private ViewHolder viewHolder;

    /**
     * The list is stored without copying, so any change the caller makes to it must be followed by
     * a notify call on this adapter before the rows reflect it.
     */
    public TeamLeavePendingAdapter(Context context, List<TeamLeavePending> leavePendings, RowSlelectionListener slelectionListener) {
        this.slelectionListener = slelectionListener;
        this.context = context;
        this.leavePendings = leavePendings;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.approval_emp_adapter_layout, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        holder.tvEmpName.setTypeface(null, Typeface.BOLD);
        holder.tvEmpName.setText(leavePendings.get(pos).getNAME());
        // Only the text before the first "T" is kept, so a value of the form date + "T" + time
        // displays as its date alone; a value with no "T" is shown whole.
        String[] fromdate = leavePendings.get(pos).getDATE_FROM().split("T");
        String[] todate = leavePendings.get(pos).getDATE_TO().split("T");
        if (fromdate!=null &&fromdate.length>0 && todate!=null&&todate.length>0) {
            // The two dates are compared as text, ignoring case: a one-day leave shows a single
            // bold date, otherwise both dates are shown joined by the localized "to" string.
            if (fromdate[0].equalsIgnoreCase(todate[0])) {
                holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("<b>%s</b>", fromdate[0])));
            } else {
                holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("<b>%s</b> %s <b>%s</b>", fromdate[0], context.getString(R.string.to), todate[0])));
            }
        }else{
            holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("<b>%s</b> %s <b>%s</b>", fromdate[0], context.getString(R.string.to), todate[0])));
        }


        // For a short leave, LEAVE_TIME 1 labels it "Late Comming" and 2 labels it "Early Going";
        // any other value leaves the bold label empty.
        if (leavePendings.get(pos).isIS_SHORT_LEAVE()) {
            String shortLeaveMessage = "";
            int shortLeaveType = leavePendings.get(pos).getLEAVE_TIME();
            if (shortLeaveType == 1) {
                shortLeaveMessage = "Late Comming";
            } else if (shortLeaveType == 2) {
                shortLeaveMessage = "Early Going";
            }

            // The description is the leave type name, a bold label and, after an HTML line break,
            // the reason.
            holder.tvLeaveDescription.setText(Html.fromHtml(String.format("%s - <b>%s</b><br>%s", leavePendings.get(pos).getLEAVE_TYPE_NAME(), shortLeaveMessage, leavePendings.get(pos).getREASON_FOR_LEAVE())));

        } else {
            // Only IS_HALF_DAY equal to 1 counts as a half day. Then HALF_DAY_TYPE "first_half" or
            // "second_half" (any case) picks the matching label, and any other value shows "Half
            // Day". Every other IS_HALF_DAY value shows "Full Day" whatever the half-day type
            // holds.
            boolean ishalfDay = leavePendings.get(pos).getIS_HALF_DAY() == 1 ? true : false;
            String halfDayType = leavePendings.get(pos).getHALF_DAY_TYPE();
            holder.tvLeaveDescription.setText(Html.fromHtml(String.format("%s - <b>%s</b><br>%s", leavePendings.get(pos).getLEAVE_TYPE_NAME(),
                    ishalfDay ? halfDayType.equalsIgnoreCase("first_half") ? "First Half" : halfDayType.equalsIgnoreCase("second_half") ? "Second Half" : "Half Day" : "Full Day", leavePendings.get(pos).getREASON_FOR_LEAVE())));
        }

        // Action codes sent to the listener are "0" for approve, "2" for reject and "details" for
        // a tap on the row itself. The position passed is the row's current adapter position.
        holder.ivApproved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                // NO_POSITION means the holder is not bound to an item at this moment, for example
                // while it is being removed, so the tap is dropped instead of indexing the list
                // with -1.
                if (p == RecyclerView.NO_POSITION) return;
                slelectionListener.onRowSelected(p, "0", "Leave", leavePendings.get(p).getLEAVE_ID());
            }
        });
        holder.ivRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                slelectionListener.onRowSelected(p, "2", "Leave", leavePendings.get(p).getLEAVE_ID());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                slelectionListener.onRowSelected(p, "details", "Leave", leavePendings.get(p).getLEAVE_ID());
            }
        });

    }

    @Override
    public int getItemCount() {
        return leavePendings.size();
    }

    /**
     * Resolves the row's views once, in find() at creation, so each bind reuses the same
     * references instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivEmpImage;
        private ImageView ivApproved;
        private ImageView ivRejected;
        private LinearLayout llApprove;
        private TextView tvEmpName;
        private TextView tvLeavefromDateTo;
        private TextView tvLeaveDescription;
        private CheckBox cbMyAttendanceApprove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            find();
        }

        private void find() {
            llApprove = itemView.findViewById(R.id.ll_approve);
            ivApproved = itemView.findViewById(R.id.iv_approved);
            ivRejected = itemView.findViewById(R.id.iv_reject);
            tvEmpName = itemView.findViewById(R.id.tv_emp_name);
            tvLeavefromDateTo = itemView.findViewById(R.id.tv_leavefrom_Date_to);
            tvLeaveDescription = itemView.findViewById(R.id.tv_leave_description);
        }
    }
}
