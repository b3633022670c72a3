/*
 * Lists time log entries with paging, showing task, date with optional hours, and project, plus
 * edit and delete icons and a selection check box shown by mapping state. Callers append pages
 * with addItems and bracket a fetch with addLoading and removeLoading, which add and remove a
 * blank placeholder at the end. While the loader flag is set, that last position gets the loading
 * layout. Row, check box and edit clicks all go to one OnItemClick listener with the adapter
 * position, and the view passed tells them apart.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.TimeLogPojo;
import melnedor.com.zimyo.utils.BaseViewHolder;
import melnedor.com.zimyo.utils.CommonUtils;

public class TimeLogsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private Context context;
    private List<TimeLogPojo> logs;
    private OnItemClick listner;
    private boolean isLoaderVisible = false;
    /**
     * Chooses the row mode in onBind: true enables the check box and edit icon by mapping state,
     * while false hides the check box and shows delete for unmapped entries.
     */
    private boolean isSelectable = true;

    public TimeLogsAdapter(Context context, List<TimeLogPojo> logs, OnItemClick listner) {
        this.context = context;
        this.logs = logs;
        this.listner = listner;
    }

    public void setSelectable() {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is a loader, and only while the flag is set. With five logs plus
        // the placeholder the size is six, so position 5 gets VIEW_TYPE_LOADING and 0 to 4 get
        // VIEW_TYPE_NORMAL.
        return isLoaderVisible ? position == logs.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;
    }

    public void addItems(List<TimeLogPojo> list) {
        // Appends to the constructor's list, which must be non-null and mutable, then redraws
        // every row rather than only the new range.
        logs.addAll(list);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder is a blank TimeLogPojo, so it counts in getItemCount and in loops such
        // as clearSelected until removeLoading takes it out.
        logs.add(new TimeLogPojo());
        notifyItemInserted(logs.size() - 1);
    }

    /**
     * Removes the last entry, the placeholder, only while the loader is shown; a page asked for
     * without one keeps its last row. On an empty list the position is -1, so getItem returns null
     * and nothing is removed.
     */
    public void removeLoading() {
        if (!isLoaderVisible)
            return;
        isLoaderVisible = false;
        int position = logs.size() - 1;
        TimeLogPojo item = getItem(position);
        if (item != null) {
            logs.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        logs.clear();
        notifyDataSetChanged();
    }

    public void clearSelected() {
        // Resets every entry, placeholder included, then redraws so each check box follows its
        // model.
        for (TimeLogPojo pojo : logs) {
            pojo.setSelected(false);
        }
        notifyDataSetChanged();
    }


    public TimeLogPojo getItem(int position) {
        // Negative positions give null, which removeLoading relies on for an empty list; a
        // position at or past the size still throws from List.get.
        return position >= 0 ? logs.get(position) : null;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_time_logs, parent, false));
            default:
                return null;
        }
    }

    class ViewHolder extends BaseViewHolder {
        private TextView tvHeading, tvSubheading, tvDesc,tvSideBar;
        private ImageView ivEdit, ivDelete;
        private CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            findId(view);
        }

        private void findId(View itemView) {
            tvHeading = itemView.findViewById(R.id.tvHeading);
            tvSubheading = itemView.findViewById(R.id.tvSubHeading);
            tvSideBar = itemView.findViewById(R.id.tvSideBar);
            ivEdit = itemView.findViewById(R.id.ivEdit);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            checkBox = itemView.findViewById(R.id.checkBox);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit icon reports itself as the view, while the check box and the row
                    // both report the root view. Positions come from getAdapterPosition at click
                    // time, not bind time.
                    listner.onClick(ivEdit, getAdapterPosition());
                }
            });
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onClick(itemView.getRootView(), getAdapterPosition());
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onClick(itemView.getRootView(), getAdapterPosition());
                }
            });
        }

        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if (isSelectable) {
                // An isMapped value of 0 marks an entry that can still be edited and selected; any
                // other value disables the check box and hides the edit icon.
                if (logs.get(position).getIsMapped() == 0) {
                    checkBox.setEnabled(true);
                    ivEdit.setVisibility(View.VISIBLE);

                } else {
                    checkBox.setEnabled(false);
                    ivEdit.setVisibility(View.GONE);
                }
                ivDelete.setVisibility(View.GONE);
            } else {
                checkBox.setVisibility(View.GONE);
                checkBox.setEnabled(false);
                if (logs.get(position).getIsMapped() == 0) {

                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }

            }
            // Every field is set on each bind, nulls included, because reused holders would
            // otherwise keep the previous entry's text and check state.
            checkBox.setChecked(logs.get(position).isSelected());
            if (logs.get(position).getTASKID() != null) {
                tvHeading.setText(logs.get(position).getTASKID().trim());
            } else {
                tvHeading.setText(null);
            }
            if (logs.get(position).getDATE() != null) {
                tvSubheading.setText(CommonUtils.convertDateString(logs.get(position).getDATE().trim(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyyy"));
            } else {
                tvSubheading.setText(null);
            }
            if (logs.get(position).getProjectName() != null) {
                tvDesc.setText(logs.get(position).getProjectName());
                tvDesc.setVisibility(View.VISIBLE);
            } else {
                tvDesc.setText(null);
                tvDesc.setVisibility(View.GONE);
            }
            // Runs after the date is set because it reads the subheading back. A date plus start
            // 09:00 and end 17:30 becomes "<date> (09:00 Hrs - 17:30 Hrs)", and with no date the
            // text starts with a space. If either time is null, the date stays alone.
            if (logs.get(position).getsTARTTIME() != null && logs.get(position).geteND_TIME() != null) {
                tvSubheading.setText(String.format("%s %s", tvSubheading.getText(), String.format("(%s Hrs - %s Hrs)", logs.get(position).getsTARTTIME().trim(), logs.get(position).geteND_TIME().trim())));
            }
        }
    }

    class ProgressHolder extends BaseViewHolder {
        /**
         * Holder for the loading row at the end of the list; it keeps no views and its clear does
         * nothing.
         */
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }
}
