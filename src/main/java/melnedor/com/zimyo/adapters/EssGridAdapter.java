/*
 * Shows a grid of action tiles, each with an icon, a name and an optional card tint. An icon comes
 * from the TimeTrackGridPojo's drawable when one is set; otherwise Glide loads its link, showing
 * the app logo while loading or on error. Tile taps reach OnItemClick with the tapped view and the
 * bound position.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.TimeTrackGridPojo;

public class EssGridAdapter extends RecyclerView.Adapter<EssGridAdapter.ViewHolder> {

    private Context context;
    private List<TimeTrackGridPojo> actions;
    // Callback
    private OnItemClick listner;

    /**
     * -1 means no tint, so cards keep their layout background; -1 is also the packed ARGB value of
     * opaque white, so that colour cannot be passed as a tint.
     */
    private int tint = -1;

    public EssGridAdapter(Context context, List<TimeTrackGridPojo> actions, OnItemClick listner,
                          int tint) {
        this.context = context;
        this.actions = actions;
        this.listner = listner;
        this.tint = tint;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_ess_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        // A supplied drawable takes priority over the link, so Glide is used only when the icon is
        // null.
        if (actions.get(pos).getIcon() != null)
            holder.ivIcon.setImageDrawable(actions.get(pos).getIcon());
        else
            Glide.with(holder.ivIcon)
                    .asBitmap()
                    .placeholder(R.drawable.app_logo_transparent)
                    .error(R.drawable.app_logo_transparent)
                    .load(actions.get(pos).getLink())
                    .into(holder.ivIcon);
        holder.tvName.setText(actions.get(pos).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is the position captured at bind time.
                listner.onClick(v, pos);
            }
        });

        // One tint applies to every card, so a recycled holder never needs it reset.
        if (tint != -1)
            holder.cardView.setCardBackgroundColor(tint);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero tiles.
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private CardView cardView;
        private ImageView ivIcon;

        ViewHolder(View view) {
            super(view);
            findId(view);
        }

        private void findId(View v) {
            tvName = (TextView) v.findViewById(R.id.tv_row);
            ivIcon = (ImageView) v.findViewById(R.id.iv_row);
            cardView = (CardView)v.findViewById(R.id.crd_row);
        }
    }
}
