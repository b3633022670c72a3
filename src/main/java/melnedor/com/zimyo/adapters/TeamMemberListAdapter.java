/*
 * Supplies one row per check-in model in the list passed to the constructor, which is kept by
 * reference and sizes the list. Each row is inflated from the team members layout, and its
 * ViewHolder locates an employee-name text view when it is created.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.pojos.CheckInsResponseModel;

public class TeamMemberListAdapter extends RecyclerView.Adapter<TeamMemberListAdapter.ViewHolder> {
    private ViewHolder viewHolder;
    private Context context;
    private List<CheckInsResponseModel> checkInsResponseModels;

    /**
     * The list is not copied, so later changes to it affect the row count only once this adapter
     * is notified.
     */
    public TeamMemberListAdapter(Context context,List<CheckInsResponseModel> checkInsResponseModels) {
        this.context = context;
        this.checkInsResponseModels = checkInsResponseModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_members_list_layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return checkInsResponseModels.size();
    }

    /**
     * Finds the name view once at construction so later binds can reuse it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvEmpName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            find();
        }

        private void find() {
            tvEmpName = itemView.findViewById(R.id.tv_emp_name);
        }
    }
}
