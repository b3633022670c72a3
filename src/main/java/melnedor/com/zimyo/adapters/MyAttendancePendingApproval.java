/*
 * Lists the user's pending attendance-correction requests, each with its request date, punch-in
 * and punch-out times, and reason. Taps are reported to RowSlelectionListener with the bound
 * position and an action string: "0" with the name for the reject icon, and "details" with the
 * REGID for the row itself. In both cases the source string is "my attandance".
 */
package melnedor.com.zimyo.adapters;

import android.annotation.SuppressLint;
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
import melnedor.com.zimyo.pojos.MyAttendancePending;

public class MyAttendancePendingApproval extends RecyclerView.Adapter<MyAttendancePendingApproval.ViewHolder> {
    private Context context;
    List<MyAttendancePending> myAttendancePendingList;
    /**
     * Holds only the most recently created holder; each call to onCreateViewHolder overwrites it.
     */
    private ViewHolder viewHolder;
    private RowSlelectionListener rowSlelectionListener;
    private boolean isSlected = false;

    public MyAttendancePendingApproval(Context context, List<MyAttendancePending> myAttendancePendingList, RowSlelectionListener rowSlelectionListener) {
        this.context = context;
        this.myAttendancePendingList = myAttendancePendingList;
        this.rowSlelectionListener = rowSlelectionListener;
        this.rowSlelectionListener = rowSlelectionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.approval_my_attendance_pending_adapter, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int pos) {
        // The name is set but hidden in every row.
        holder.tvEmpName.setVisibility(View.GONE);
        holder.tvEmpName.setText(myAttendancePendingList.get(pos).getName());
        // Renders the request date, then on a new line the "in" label with a bold punch-in time, a
        // dash, and the "out" label with a bold punch-out time. Values are inserted into the HTML
        // as they are, so any markup characters in them are parsed.
        holder.tvLeavefromDateTo.setText(Html.fromHtml(String.format("%s <br>%s <b>%s</b> - %s <b>%s</b>", myAttendancePendingList.get(pos).getREQUEST_DATE(), context.getString(R.string.in), myAttendancePendingList.get(pos).getPUNCH_IN(), context.getString(R.string.out), myAttendancePendingList.get(pos).getPUNCH_OUT())));
        holder.tvLeaveDescription.setText(myAttendancePendingList.get(pos).getREASON());

        // Listeners are replaced on every bind and capture pos at that time, so they report the
        // index from the last bind.
        holder.ivRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject action passes the person's name as its last argument, while the row
                // tap passes the REGID.
                rowSlelectionListener.onRowSelected(pos, "0", "my attandance", myAttendancePendingList.get(pos).getName());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowSlelectionListener.onRowSelected(pos, "details", "my attandance", myAttendancePendingList.get(pos).getREGID());
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list must be non-null.
        return myAttendancePendingList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivEmpImage;
        private CheckBox cbMyAttendanceApprove;
        private TextView tvEmpName;
        private TextView tvLeavefromDateTo;
        private TextView tvLeaveDescription;
        private ImageView ivImageTaskSelection;
        private LinearLayout llApprove;
        private ImageView ivApproved;
        private ImageView ivRejected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            find();
        }

        /**
         * Only the name, date, description, approve container and the two action icons are looked
         * up here.
         */
        private void find() {
            tvEmpName = itemView.findViewById(R.id.tv_emp_name);
            tvLeavefromDateTo = itemView.findViewById(R.id.tv_leavefrom_Date_to);
            tvLeaveDescription = itemView.findViewById(R.id.tv_leave_description);
            llApprove = itemView.findViewById(R.id.ll_approve);
            ivApproved = itemView.findViewById(R.id.iv_approved);
            ivRejected = itemView.findViewById(R.id.iv_reject);
        }
    }
}
