/*
 * Shows pending team attendance requests for approval, one row per TeamAttendanceApproval. Each
 * row has an approve icon, a reject icon and a tap on the row itself. All three report to one
 * RowSlelectionListener with the row position, an action string ("approved", "reject" or
 * "details"), the type "attendance" and the request's REGID. The position is read when the click
 * happens, not when the row was bound.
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
import melnedor.com.zimyo.pojos.TeamAttendanceApproval;

public class TeamAttendancePendingAdapter extends
        RecyclerView.Adapter<TeamAttendancePendingAdapter.ViewHolder> {
    private ViewHolder viewHolder;
    private Context context;
    private List<TeamAttendanceApproval> teamAttendanceApprovalsList;
    private RowSlelectionListener rowSlelectionListener;

    public TeamAttendancePendingAdapter(Context context, List<TeamAttendanceApproval> teamAttendanceApprovalsList,RowSlelectionListener rowSlelectionListener) {
        this.context = context;
        this.teamAttendanceApprovalsList = teamAttendanceApprovalsList;
        this.rowSlelectionListener = rowSlelectionListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.approval_emp_adapter_layout,parent,false);
        viewHolder = new ViewHolder(rowView);
        return viewHolder;
    }


    /**
     * Splits on ":" and puts ":" before every piece, so "a:b" becomes ":a:b". Trailing empty
     * pieces are dropped by String.split, so "a:b:" also gives ":a:b".
     */
    public static String convertArrayToStringMethod(String array) {

        String strSeparator1 = ":";
        String[] out = array.split(":");
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < out.length; i++) {
            stringBuilder.append(strSeparator1+out[i]);
        }
        return stringBuilder.toString();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int pos) {
        viewHolder.tvEmpName.setText(teamAttendanceApprovalsList.get(pos).getNAME());
        // Builds HTML text: the request date, a line break, then the in and out labels with the
        // punch times in bold. Html.fromHtml renders the markup.
        String attendance = String.format("%s <br>%s <b>%s</b> - %s <b>%s</b>",teamAttendanceApprovalsList.get(pos).getREQUEST_DATE(),context.getString(R.string.in),teamAttendanceApprovalsList.get(pos).getPUNCH_IN(),context.getString(R.string.out),teamAttendanceApprovalsList.get(pos).getPUNCH_OUT());
        viewHolder.tvLeavefromDateTo.setText(Html.fromHtml(attendance));
        viewHolder.tvLeaveDescription.setText(teamAttendanceApprovalsList.get(pos).getREASON());

        viewHolder.ivApproved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time keeps it right after items move. NO_POSITION
                // means the row was removed or awaits layout, so the click is ignored.
                int p = viewHolder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                // REGID comes from the list item at the click-time position, so it matches the row
                // the user actually tapped.
                rowSlelectionListener.onRowSelected(p,"approved", "attendance",teamAttendanceApprovalsList.get(p).getREGID());
            }
        });

        viewHolder.ivRejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = viewHolder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                rowSlelectionListener.onRowSelected(p,"reject", "attendance",teamAttendanceApprovalsList.get(p).getREGID());

            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = viewHolder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) return;
                // A tap anywhere else on the row sends the "details" action with the same position
                // and REGID.
                rowSlelectionListener.onRowSelected(p,"details","attendance",teamAttendanceApprovalsList.get(p).getREGID());

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the full list; there is no filtering in this adapter.
        return teamAttendanceApprovalsList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivApproved;
        private ImageView ivRejected;
        private LinearLayout llApprove;
        private TextView tvEmpName ;
        private TextView tvLeavefromDateTo;
        private TextView tvLeaveDescription;
        private CheckBox cbMyAttendanceApprove;
        private ImageView ivEmpImage;


        public ViewHolder(View itemView) {
            super(itemView);
            find();
        }

        private void find(){
            ivApproved =  itemView.findViewById(R.id.iv_approved);
            ivRejected = itemView.findViewById(R.id.iv_reject);
            llApprove =  itemView.findViewById(R.id.ll_approve);
            tvEmpName = itemView.findViewById(R.id.tv_emp_name);
            tvLeavefromDateTo = itemView.findViewById(R.id.tv_leavefrom_Date_to);
            tvLeaveDescription = itemView.findViewById(R.id.tv_leave_description);
        }

    }
}
