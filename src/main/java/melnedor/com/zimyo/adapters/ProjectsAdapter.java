/*
 * Lists timesheet projects and can show a loading footer while more items are fetched. The footer
 * is an empty TimesheetProjectPojo that addLoading appends and removeLoading drops. While
 * isLoaderVisible is set, getItemViewType gives the last position the loading type, so
 * onCreateViewHolder inflates the progress row there. Items added with addItems while the footer
 * is present go after the placeholder, and the last of them would then be typed as loading. Row
 * and delete clicks both go to one OnItemClick, which tells them apart by the view it receives.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.TimesheetProjectPojo;
import melnedor.com.zimyo.utils.BaseViewHolder;

public class ProjectsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_LOADING = 0;
    /**
     * Set only by addLoading and cleared by removeLoading; it decides whether the last row is
     * drawn as the footer.
     */
    private boolean isLoaderVisible = false;
    private List<TimesheetProjectPojo> project;
    private Context context;
    private OnItemClick listner;

    public ProjectsAdapter(Context context, List<TimesheetProjectPojo> project,OnItemClick listner) {
        this.context = context;
        this.project = project;
        this.listner = listner;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return project != null ? project.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With the loader visible and five items, position 4 is VIEW_TYPE_LOADING and positions 0
        // to 3 are normal; with it hidden, every position is normal.
        return isLoaderVisible ? position == project.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL : VIEW_TYPE_NORMAL;
    }


    public void addItems(List<TimesheetProjectPojo> postItems) {
        project.addAll(postItems);
        notifyDataSetChanged();
    }

    public void addLoading() {
        isLoaderVisible = true;
        // The blank placeholder occupies the footer slot so that getItemCount includes it.
        project.add(new TimesheetProjectPojo());
        notifyItemInserted(project.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // removeLoading takes out whatever item is last at call time; on an empty list the
        // position is -1, getItem returns null, and nothing is removed.
        int position = project.size() - 1;
        TimesheetProjectPojo item = getItem(position);
        if (item != null) {
            project.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        project.clear();
        notifyDataSetChanged();
    }

    public TimesheetProjectPojo getItem(int position) {
        // Only negative positions give null; a position at or beyond the size is passed to
        // List.get unchecked.
        if (position >= 0)
            return project.get(position);
        else
            return null;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_jobs, viewGroup, false));
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
            default:
                // getItemViewType only ever returns the two handled types, so this branch is not
                // reached by this adapter's own types.
                return null;
        }
    }

    class ViewHolder extends BaseViewHolder {

        private TextView tvHeading, tvSubheading;
        private ImageView ivEdit, ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            findId(itemView);
        }

        private void findId(View view) {
            tvHeading = view.findViewById(R.id.tvHeading);
            tvSubheading = view.findViewById(R.id.tvSubHeading);
            ivEdit = view.findViewById(R.id.ivEdit);
            ivDelete = view.findViewById(R.id.ivDelete);
            // The edit icon is hidden for every project row; only the row and delete clicks are
            // wired.
            ivEdit.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at click time, so it reflects inserts and removals since
                    // binding; the root view marks this as a row click rather than a delete.
                    listner.onClick(itemView.getRootView(), getAdapterPosition());
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing ivDelete itself lets the listener recognise the delete tap by
                    // comparing views.
                    listner.onClick(ivDelete, getAdapterPosition());
                }
            });
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            TimesheetProjectPojo pojo = project.get(position);
            // Null project or client names show as empty text; surrounding whitespace is trimmed.
            tvHeading.setText(pojo.getPROJECTNAME() != null ? pojo.getPROJECTNAME().trim() : "");
            tvSubheading.setText(pojo.getCLIENTNAME() != null ? pojo.getCLIENTNAME().trim() : "");
        }

        @Override
        protected void clear() {

        }
    }

    class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void clear() {

        }
    }

}
