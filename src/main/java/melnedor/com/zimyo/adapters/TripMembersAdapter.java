/*
 * Shows a searchable list of trip employees in a RecyclerView, with an optional loading row at the
 * end. Two fields share state: employees holds the full set and filteredEmployees holds what is
 * displayed. Both start as the same list object, so addItems, addLoading, removeLoading and clear
 * also change the full list until a filter publishes a different list. The Filter matches names
 * case-insensitively and swaps the displayed list. A row click maps the displayed position back to
 * an index in the full list before calling the listener.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowEmployeesBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.TripEmployeePojo;
import melnedor.com.zimyo.utils.BaseViewHolder;
import melnedor.com.zimyo.utils.CommonUtils;

public class TripMembersAdapter extends
        RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    private final static int VIEW_TYPE_NORMAL = 1;
    private final static int VIEW_TYPE_LOADING = 0;
    private Context context;
    private List<TripEmployeePojo> filteredEmployees;
    private List<TripEmployeePojo> employees;
    private OnItemClick listner;
    private int[] zimyoColors = {R.color.zimyo_black, R.color.zimyo_red, R.color.zimyo_orange, R.color.zimyo_green, R.color.zimyo_sky_blue};
    private boolean isLoaderVisible = false;


    /**
     * The same list reference goes into both fields, so until a non-empty filter runs, every
     * change made through filteredEmployees is also a change to employees.
     */
    public TripMembersAdapter(Context context, List<TripEmployeePojo> employees, OnItemClick listner) {
        this.context = context;
        this.filteredEmployees = employees;
        this.employees = employees;
        this.listner = listner;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only returns VIEW_TYPE_NORMAL or VIEW_TYPE_LOADING, so this adapter
        // never reaches the default branch.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                RowEmployeesBinding binding = RowEmployeesBinding.inflate(LayoutInflater.from(parent.getContext()));
                return new ViewHolder(binding);
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the loader only while isLoaderVisible is set. For example, with 10 rows
        // and the loader visible, position 9 gets VIEW_TYPE_LOADING and positions 0 to 8 get
        // VIEW_TYPE_NORMAL.
        return isLoaderVisible && position == filteredEmployees.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as zero rows.
        return filteredEmployees != null ? filteredEmployees.size() : 0;
    }

    /**
     * Appends to whichever list is displayed now and redraws everything. Before any filtering,
     * that list is also the full list.
     */
    public void addItems(List<TripEmployeePojo> repositories) {
        filteredEmployees.addAll(repositories);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // An empty TripEmployeePojo takes the last slot, and getItemViewType turns that slot into
        // the loading row while the flag is set.
        filteredEmployees.add(new TripEmployeePojo());
        notifyItemInserted(filteredEmployees.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Removes whatever is last, on the assumption that it is the placeholder added by
        // addLoading. On an empty list the position is -1, getItem returns null, and nothing is
        // removed.
        int position = filteredEmployees.size() - 1;
        TripEmployeePojo item = getItem(position);
        if (item != null) {
            filteredEmployees.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        filteredEmployees.clear();
        notifyDataSetChanged();
    }

    public TripEmployeePojo getItem(int position) {
        // A negative position gives null. A position past the end is passed on to List.get as it
        // is.
        return position >= 0 ? filteredEmployees.get(position) : null;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<TripEmployeePojo> result;
                // An empty query hands back the full list object itself, so the two fields are
                // shared again after publishing.
                if (charString.isEmpty()) {
                    result = employees;
                } else {
                    List<TripEmployeePojo> filteredList = new ArrayList<>();
                    for (TripEmployeePojo row : employees) {

                        // case-insensitive match on the employee name
                        if (row.getEmpName() != null && row.getEmpName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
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
                // Replaces the displayed list reference with the filter result and redraws all
                // rows.
                filteredEmployees = (ArrayList<TripEmployeePojo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class ViewHolder extends BaseViewHolder {

        RowEmployeesBinding binding;

        ViewHolder(RowEmployeesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // A drawable built from the name text serves as both the placeholder and the error
            // image. The image source given to Glide is the value of getDept.
            Drawable placeholder = CommonUtils.getDrawableFromText(context, filteredEmployees.get(position).getEmpName());
            Glide.with(binding.ivImage)
                    .asBitmap()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .load(filteredEmployees.get(position).getDept())
                    .into(binding.ivImage);
            binding.tvName.setText(CommonUtils.capitalize(filteredEmployees.get(position).getEmpName()));
            // The second text line shows getEmployeeID of the displayed row.
            binding.tvEmpCode.setText(filteredEmployees.get(position).getEmployeeID());


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time and compares getEmployeeId against
                    // every entry in the full list. The listener gets each matching full-list
                    // index, so duplicate ids produce one call per match.
                    for (int i = 0; i < employees.size(); i++) {
                        if (filteredEmployees.get(position).getEmployeeId().equals(employees.get(i).getEmployeeId())) {
                            listner.onClick(view, i);
                        }
                    }
                }
            });
        }
    }

    /**
     * Wraps the inflated item_loading view and binds nothing from the data.
     */
    class ProgressHolder extends BaseViewHolder {

        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {
        }
    }
}
