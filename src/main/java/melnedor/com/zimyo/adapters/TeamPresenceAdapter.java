/*
 * Lists present team members. Each row shows the employee name in bold, the employee code,
 * punch-in and punch-out clock times, and the shift range. Rows are inflated from the presence
 * layout, and their views are found once in the ViewHolder. onBindViewHolder fills them from the
 * list entry at the bound position, formatting the punch times through CommonUtils and taking the
 * labels from string resources.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.PresentEmployeeList;
import melnedor.com.zimyo.utils.CommonUtils;

public class TeamPresenceAdapter extends RecyclerView.Adapter<TeamPresenceAdapter.ViewHolder> {
    private Context context;
    private ViewHolder viewHolder;
    private List<PresentEmployeeList> list;

    public TeamPresenceAdapter(Context context, List<PresentEmployeeList> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_presence_adapter_layout, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvEmpName.setText(list.get(position).getEMPLOYEENAME());
        // Bold is applied on top of the view's current typeface, so a font family set in the
        // layout is kept.
        holder.tvEmpName.setTypeface(holder.tvEmpName.getTypeface(), Typeface.BOLD);
        holder.tvTrackEmployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The department view is filled with the employee code, not a department name.
        holder.tvEmployeeDepartment.setText(list.get(position).getEMPLOYEECODE());
        // Punch times arrive as "yyyy-MM-dd HH:mm:ss" and are shown as "HH:mm:ss", so only the
        // clock part is displayed. If either conversion throws, both punch lines are cleared for
        // this bind.
        try {
            String timeoutValue = CommonUtils.convertDateString(list.get(position).getTIMETO(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            String timeinValue = CommonUtils.convertDateString(list.get(position).getTIMEFROM(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
            // Both converted strings exist before any view is touched, so a failure in either
            // conversion never leaves one punch line updated and the other stale.
            holder.tvInTime.setText(Html.fromHtml(String.format("<b>%s : </b>%s", context.getString(R.string.punch_in_time), timeinValue)));
            holder.tvOutTime.setText(Html.fromHtml(String.format("<b>%s : </b>%s", context.getString(R.string.punch_out_time), timeoutValue)));
        } catch (Exception e) {
            holder.tvInTime.setText("");
            holder.tvOutTime.setText("");
        }


        // Shift start and end are shown exactly as received, with no conversion, under a bold
        // shift label and joined by the localized "to" string.
        holder.tvShift.setText(Html.fromHtml(String.format("<b>%s : </b>%s %s %s", context.getString(R.string.shift), list.get(position).getSHIFTTIMEFROM(), context.getString(R.string.to_new), list.get(position).getSHIFTTIMETO())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the six row views found by id when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvEmpName;
        private TextView tvInTime;
        private TextView tvEmployeeDepartment;
        private TextView tvOutTime;
        private TextView tvShift;
        private TextView tvTrackEmployee;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            find();
        }

        private void find() {
            tvEmpName = itemView.findViewById(R.id.tv_employee_name);
            tvInTime = itemView.findViewById(R.id.tv_in_time);
            tvEmployeeDepartment = itemView.findViewById(R.id.tv_employee_department);
            tvShift = itemView.findViewById(R.id.tv_shift);
            tvOutTime = itemView.findViewById(R.id.tv_out_time);
            tvTrackEmployee = itemView.findViewById(R.id.tv_track_employee);
        }
    }
}
