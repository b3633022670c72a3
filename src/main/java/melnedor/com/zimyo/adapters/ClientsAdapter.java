/*
 * Shows a paged list of clients with an optional loading footer. The footer is a blank ClientPojo
 * that addLoading appends to the same list, and while isLoaderVisible is set, getItemViewType
 * reports the last position as the loading type. Binding is handed to BaseViewHolder.onBind. Row
 * taps and delete taps reach OnItemClick with the tapped view and the adapter position.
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
import melnedor.com.zimyo.pojos.ClientPojo;
import melnedor.com.zimyo.utils.BaseViewHolder;

public class ClientsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * getItemViewType only ever returns these two codes; any other value makes onCreateViewHolder
     * return null.
     */
    private static final int VIEW_TYPE_LOADING = 0;

    // View types defined here
    private static final int VIEW_TYPE_NORMAL = 1;
    // Callback
    private OnItemClick listner;
    private boolean isLoaderVisible = false;
    private Context context;
    private List<ClientPojo> clients;

    public ClientsAdapter(Context context, List<ClientPojo> clients, OnItemClick listner) {
        this.context = context;
        this.clients = clients;
        this.listner = listner;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                return new ProgressHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_loading, parent, false));
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.row_jobs, parent, false));

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return clients != null ? clients.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoaderVisible) {
            // Only the last index becomes the footer; for example, 10 clients plus the placeholder
            // give size 11, and position 10 is the loading row.
            return position == clients.size() - 1 ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * Call removeLoading before this if the footer is showing; otherwise the placeholder is left
     * in the middle of the list and the last new client is drawn as the loader.
     */
    public void addItems(List<ClientPojo> postItems) {
        clients.addAll(postItems);
        notifyDataSetChanged();
    }

    /**
     * Helpers -------------------------------------------------------------------------------------
     * Footer Loader
     */

    public void addLoading() {
        isLoaderVisible = true;
        // The placeholder takes the last slot, so only that one insertion is announced.
        clients.add(new ClientPojo());
        notifyItemInserted(clients.size() - 1);
    }

    public void removeLoading() {
        isLoaderVisible = false;
        // Removes whatever is last, so call this only after addLoading; on an empty list the
        // position is -1, getItem returns null and nothing is removed.
        int position = clients.size() - 1;
        ClientPojo item = getItem(position);
        if (item != null) {
            clients.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        clients.clear();
        notifyDataSetChanged();
    }

    /**
     * A negative index gives null, while an index past the end throws from List.get.
     */
    public ClientPojo getItem(int position) {
        if (position >= 0) {
            return clients.get(position);
        } else return null;
    }

    class ViewHolder extends BaseViewHolder {
        private TextView tvHeading, tvSubheading;
        private ImageView ivDelete, ivEdit;

        ViewHolder(View view) {
            super(view);
            findId(view);
        }

        private void findId(final View itemView) {
            tvHeading = (TextView) itemView.findViewById(R.id.tvHeading);
            tvSubheading = (TextView) itemView.findViewById(R.id.tvSubHeading);
            ivEdit = (ImageView) itemView.findViewById(R.id.ivEdit);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            // The edit icon is always hidden in this list.
            ivEdit.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row tap passes the root view and the delete tap passes ivDelete, so the
                    // listener can tell them apart by the view; getAdapterPosition is the holder's
                    // current position when tapped.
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
            final ClientPojo clientPojo = clients.get(position);
            // A null name or location is shown as empty text; other values are trimmed.
            if (clientPojo.getCLIENTNAME() != null) {
                tvHeading.setText(clientPojo.getCLIENTNAME().trim());
            } else {
                tvHeading.setText("");
            }
            if (clientPojo.getCLIENTLOCATION() != null) {
                tvSubheading.setText(clientPojo.getCLIENTLOCATION().trim());
            } else {
                tvSubheading.setText("");
            }
        }

        @Override
        protected void clear() {

        }
    }

    /**
     * Holds only the inflated loading layout and reads no client data.
     */
    class ProgressHolder extends BaseViewHolder {
        ProgressHolder(View view) {
            super(view);
        }

        @Override
        protected void clear() {

        }
    }

}
