/*
 * Lists timesheets with paging, each row showing name, project and client with the n_a string for
 * missing values, and a delete icon hidden for status 1. addLoading appends a blank TimesheetPojo
 * and sets the loader flag so the last position inflates the loading layout, and removeLoading
 * takes it back out. A row tap goes straight to the OnItemClick listener. A delete tap first opens
 * a yes/no dialog and reaches the listener only on yes. Two helpers join project or job names into
 * one comma-separated string.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.JOBSItem;
import melnedor.com.zimyo.pojos.PROJECTSItem;
import melnedor.com.zimyo.pojos.TimesheetPojo;
import melnedor.com.zimyo.utils.BaseViewHolder;

public class TimesheetAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private Context context;
    private List<TimesheetPojo> timeSheeets;
    private boolean isLoaderVisible = false;
    private OnItemClick listner;
    /**
     * Rebuilt on each showDeleteDailogAlert call, so only the newest dialog's builder is kept.
     */
    private AlertDialog.Builder builder;

    public TimesheetAdapter(Context context, List<TimesheetPojo> timeSheeets, OnItemClick listner) {
        this.context = context;
        this.timeSheeets = timeSheeets;
        this.listner = listner;
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return timeSheeets != null ? timeSheeets.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With the flag set, only the last index is the loading row. Four sheets plus the
        // placeholder give size five, so position 4 is VIEW_TYPE_LOADING.
        return isLoaderVisible ? position == timeSheeets.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;
    }

    public void addItems(List<TimesheetPojo> list) {
        // The constructor's list must be non-null and mutable here, unlike getItemCount, which
        // tolerates null.
        timeSheeets.addAll(list);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The blank placeholder counts as an item until removeLoading drops it, so getItem on the
        // last position returns it while loading.
        timeSheeets.add(new TimesheetPojo());
        notifyItemInserted(timeSheeets.size() - 1);
    }

    public void removeLoading() {
        // Removes the last entry, the placeholder, only while the loader is shown. On an empty list
        // the position is -1 and nothing is removed.
        if (!isLoaderVisible)
            return;
        isLoaderVisible = false;
        int position = timeSheeets.size() - 1;
        TimesheetPojo item = getItem(position);
        if (item != null) {
            timeSheeets.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        timeSheeets.clear();
        notifyDataSetChanged();
    }


    public TimesheetPojo getItem(int position) {
        // Negative positions yield null, which removeLoading uses for an empty list; positions
        // past the end throw from List.get.
        return position >= 0 ? timeSheeets.get(position) : null;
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
                        inflate(R.layout.row_timesheet, parent, false));
            default:
                return null;
        }
    }

    class ViewHolder extends BaseViewHolder {
        private TextView tvHeading, tvSubheading, tvSideBar;
        private ImageView ivEdit, ivDelete;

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
            // The edit icon from the row layout is always hidden, so timesheet rows offer only row
            // taps and deletion.
            ivEdit.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps report the root view, while confirmed deletions report the delete
                    // icon, so the listener tells the two apart by view.
                    listner.onClick(itemView.getRootView(), getAdapterPosition());
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the icon is tapped and carried into the dialog;
                    // the listener gets it only after the user confirms.
                    showDeleteDailogAlert(context, context.getString(R.string.are_you_sure_delete), ivDelete, getAdapterPosition());
                }
            });

        }


        @Override
        protected void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // Every text is set on each bind, using the n_a string for nulls, so a recycled holder
            // never shows the previous sheet's values.
            if (timeSheeets.get(position).getTIMESHEETNAME() != null) {
                tvHeading.setText(timeSheeets.get(position).getTIMESHEETNAME().trim());
            } else {
                tvHeading.setText(context.getString(R.string.n_a));
            }
            if (timeSheeets.get(position).getPROJECT() != null) {
                tvSubheading.setText(timeSheeets.get(position).getPROJECT());

            } else {
                tvSubheading.setText(context.getString(R.string.n_a));
            }
            if (timeSheeets.get(position).getCLIENTNAME() != null) {
                tvSideBar.setText(timeSheeets.get(position).getCLIENTNAME());

            } else {
                tvSideBar.setText(context.getString(R.string.n_a));
            }
            // Status 1 hides the delete icon; any other status shows it.
            if (timeSheeets.get(position).getSTATUS() == 1) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);

            }

        }
    }

    public String getStringProject(List<PROJECTSItem> project) {
        StringBuilder s = new StringBuilder();
        // The flag is false only before the first name is written, so commas go only between
        // names. A, B and C give "A,B,C", one name gives no comma, and an empty list gives an
        // empty string.
        boolean first = false;
        for (int i = 0, projectSize = project.size(); i < projectSize; i++) {
            if (first)
                s.append(',');
            s.append(project.get(i).getPROJECTNAME());
            first = true;
        }
        return s.toString();
    }

    public String getStringJobs(List<JOBSItem> jobs) {
        StringBuilder s = new StringBuilder();
        boolean first = false;
        // Joins job names the same way as getStringProject; a null list throws at jobs.size().
        for (int i = 0, projectSize = jobs.size(); i < projectSize; i++) {
            if (first)
                s.append(',');
            s.append(jobs.get(i).getJOBNAME());
            first = true;
        }
        return s.toString();
    }

    class ProgressHolder extends BaseViewHolder {
        /**
         * Holder for the trailing loading row; it keeps no views and its clear does nothing.
         */
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    public void showDeleteDailogAlert(Context context, String message, View view, int pos) {
        builder = new AlertDialog.Builder(context, R.style.DialogCustom_Full_Width);
        // Not cancelable, so back presses and outside taps don't close it; only the buttons do. No
        // cancels without telling the listener. Yes hands the given view and position to the
        // listener, then dismisses.
        builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(context.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        listner.onClick(view, pos);
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
