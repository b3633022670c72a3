/*
 * Lists geocoder addresses, showing each one's first address line in the shared colour-detail row
 * layout with the swatch hidden. The tapped Address is handed to the OnAddressClick listener. Rows
 * are inflated in onCreateViewHolder and then filled and wired in onBindViewHolder.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnAddressClick;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private List<Address> actions;
    private Context context;
    private OnAddressClick listener;

    public AddressAdapter(Context context, List<Address> actions, OnAddressClick listener) {
        this.context = context;
        this.actions = actions;
        this.listener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {

        viewHolder.tvName.setText(actions.get(pos).getAddressLine(0));
        // The listener is set on the whole row on every bind, replacing the one from the row's
        // previous position. It reports the Address at the position this row was bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(actions.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        ViewHolder(View v) {
            super(v);
            findId(v);
        }

        private void findId(View v) {
            tvName = v.findViewById(R.id.tv_color_detail);
            View vwColor = v.findViewById(R.id.vw_color);
            vwColor.setVisibility(View.GONE);

        }
    }
}
