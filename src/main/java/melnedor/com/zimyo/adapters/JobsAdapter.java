/*
 * Shows jobs as rows with a heading and a subheading and supports paged loading. addLoading
 * appends an empty JobsPojo and sets a flag, which makes the last position use the loading layout
 * until removeLoading takes it away. addItems appends the next page to the same list the caller
 * passed in, so the caller's list and this adapter share state. A tap on the row or on the delete
 * icon is passed to the OnItemClick listener with the holder's adapter position.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.JobsPojo;
import melnedor.com.zimyo.utils.BaseViewHolder;

public class JobsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    private Context context;
    private List<JobsPojo> jobs;
    /**
     * True from addLoading until removeLoading; while it is set, the last list element is treated
     * as the loading placeholder, not a job.
     */
    private boolean isLoaderVisible = false;
    private OnItemClick listner;

    public JobsAdapter(Context context, List<JobsPojo> jobs, OnItemClick listner) {
        this.context = context;
        this.jobs = jobs;
        this.listner = listner;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return jobs != null ? jobs.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 10 jobs plus the placeholder give a size of 11, so position 10 gets
        // VIEW_TYPE_LOADING. This relies on the placeholder being last, so removeLoading has to
        // run before addItems adds a new page.
        return (isLoaderVisible && (position == jobs.size() - 1)) ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    /**
     * Appends to the shared list and rebinds every row, because positions after the placeholder
     * may have changed.
     */
    public void addItems(List<JobsPojo> postItems) {
        jobs.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        jobs.add(new JobsPojo());
        notifyItemInserted(jobs.size() - 1);
    }

    /**
     * Removes whatever element is last, expecting it to be the placeholder. On an empty list the
     * position is -1, getItem returns null, and nothing is removed, though the flag is still
     * cleared.
     */
    public void removeLoading() {
        isLoaderVisible = false;
        int position = jobs.size() - 1;
        JobsPojo item = getItem(position);
        if (item != null) {
            jobs.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        jobs.clear();
        notifyDataSetChanged();
    }

    /**
     * Negative positions return null. A position at or past the size still throws
     * IndexOutOfBoundsException from List.get.
     */
    public JobsPojo getItem(int position) {
        if (position >= 0)
            return jobs.get(position);
        else return null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type from getItemViewType picks the layout; any other value falls through and
        // returns null.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_jobs, parent, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
            default:
                break;
        }
        return null;
    }

    class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

    class ViewHolder extends BaseViewHolder {
        private TextView tvHeading, tvSubheading;
        private ImageView ivEdit, ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            findId(itemView);
        }

        private void findId(final View itemView) {
            tvHeading = (TextView) itemView.findViewById(R.id.tvHeading);
            tvSubheading = (TextView) itemView.findViewById(R.id.tvSubHeading);
            ivEdit = (ImageView) itemView.findViewById(R.id.ivEdit);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            // The edit icon is hidden in every job row.
            ivEdit.setVisibility(View.GONE);
            // The row click reports the root view and the delete click reports ivDelete itself, so
            // the listener can tell the two actions apart by the view it receives.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onClick(itemView.getRootView(), getAdapterPosition());
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onClick(ivDelete, getAdapterPosition());
                }
            });
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // A null name or project clears the text, so a recycled holder does not keep the
            // previous row's values; non-null values are trimmed first.
            if (jobs.get(position).getJOBNAME() != null) {
                tvHeading.setText(jobs.get(position).getJOBNAME().trim());
            } else {
                tvHeading.setText(null);
            }
            if (jobs.get(position).getProjectName() != null) {
                tvSubheading.setText(jobs.get(position).getProjectName().trim());
            } else {
                tvSubheading.setText(null);
            }

        }

        @Override
        protected void clear() {

        }
    }
}
