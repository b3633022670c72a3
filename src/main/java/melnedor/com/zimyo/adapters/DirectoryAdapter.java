/*
 * Shows an employee picker with text filtering and toggle selection. emplist holds every employee,
 * while emplistFiltered is what is displayed; it starts as the same list and is replaced by each
 * filter result. Tapping a row flips the shown entry's selected flag and reports either a removal
 * or a selection, with the position in the filtered list and the employee id. Filter results hold
 * the same objects as emplist, so selection flags stay set when the query changes.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.EmployeeSelectionListener;
import melnedor.com.zimyo.interfaces.RemoveItemListener;
import melnedor.com.zimyo.pojos.EmployeeDirectoryDataResponse;

public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<EmployeeDirectoryDataResponse> emplist;
    /**
     * The constructor replaces this empty list with emplist itself.
     */
    private List<EmployeeDirectoryDataResponse> emplistFiltered = new ArrayList<>();
    private ViewHolder viewHolder;
    private EmployeeSelectionListener employeeSelectionListener;
    private RemoveItemListener removeItemListener;

    public DirectoryAdapter(Context context, List<EmployeeDirectoryDataResponse> emplist,
                            EmployeeSelectionListener employeeSelectionListener,
                            RemoveItemListener removeItemListener) {
        this.emplist = emplist;
        this.emplistFiltered = emplist;
        this.context = context;
        this.removeItemListener = removeItemListener;
        this.employeeSelectionListener = employeeSelectionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.directory_layout,
                viewGroup, false);
        return viewHolder = new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int pos) {
        viewHolder.tvEmpName.setText(emplistFiltered.get(pos).getEmp_name());
        viewHolder.llEmployeeBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is the position in the currently displayed list at bind time;
                // notifyDataSetChanged rebinds every row, so the captured positions are refreshed.
                if (emplistFiltered.get(pos).isSelected()) {
                    viewHolder.ivSelected.setVisibility(View.GONE);
                    emplistFiltered.get(pos).setSelected(false);
                    // Deselecting reports a removal, and selecting reports the id and name to the
                    // selection listener.
                    removeItemListener.OnremoveItem(pos, "",
                            emplistFiltered.get(pos).getUser_emp_id());
                } else {
                    viewHolder.ivSelected.setVisibility(View.VISIBLE);
                    emplistFiltered.get(pos).setSelected(true);
                    employeeSelectionListener.onEmployeeRowClick(pos, emplistFiltered.get(pos).getUser_emp_id(),
                            emplistFiltered.get(pos).getEmp_name());
                }
                // Rebinding all rows keeps the tick icons and click handlers in line with the
                // selected flags.
                notifyDataSetChanged();
            }
        });

        // Holders are recycled, so the tick must be set both ways on every bind or it would show
        // on the wrong employee.
        if (emplistFiltered.get(pos).isSelected())
            viewHolder.ivSelected.setVisibility(View.VISIBLE);
        else
            viewHolder.ivSelected.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        // A null filtered list shows as zero rows.
        return emplistFiltered != null ? emplistFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores emplist itself rather than a copy.
                String charString = charSequence.toString();
                List<EmployeeDirectoryDataResponse> result;
                if (charString.isEmpty()) {
                    result = emplist;
                } else {
                    List<EmployeeDirectoryDataResponse> filteredList = new ArrayList<>();
                    // Name matching ignores case but department matching does not; the query Sal
                    // matches department Sales while sal does not.
                    for (EmployeeDirectoryDataResponse employeeDirectoryDataResponse : emplist) {

                        // match on employee name or department name
                        if (employeeDirectoryDataResponse.getEmp_name().toLowerCase().contains(charString.toLowerCase()) || employeeDirectoryDataResponse.getDepartment_name().contains(charSequence)) {
                            filteredList.add(employeeDirectoryDataResponse);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs emplist to be an ArrayList, because an empty query publishes
                // emplist directly.
                emplistFiltered = (ArrayList<EmployeeDirectoryDataResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Caches the name text, the tick icon and the clickable container.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvEmpName, tvTrackEmployee;
        private ImageView ivemployeeTrackingRoute, ivSelected;
        private LinearLayout llEmployeeBase;

        public ViewHolder(View itemView) {
            super(itemView);
            find();
        }

        private void find() {
            tvEmpName = (TextView) itemView.findViewById(R.id.tv_emp_name);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
            llEmployeeBase = (LinearLayout)itemView.findViewById(R.id.ll_employee_base);
        }
    }
}
