/*
 * Binds a list of marketplace apps to cards showing an icon, a name and an HTML description, and
 * reports row taps to an OnItemClick with the row position. Glide fetches each icon from a fixed
 * base address joined with the app's icon path. An optional tint colour from the constructor
 * recolours every card.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowFintechListBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.FintechListResponse;
import melnedor.com.zimyo.utils.VersionUtils;

public class FintechListAdapter extends RecyclerView.Adapter<FintechListAdapter.ViewHolder> {

    private List<FintechListResponse> actions;
    private OnItemClick listner;
    private Context context;
    /**
     * -1 means no tint, so cards keep the layout's own background.
     */
    private int tint = -1;

    public FintechListAdapter(Context context, List<FintechListResponse> actions, OnItemClick listner, int tint) {
        this.context = context;
        this.actions = actions;
        this.listner = listner;
        this.tint = tint;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFintechListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_fintech_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        // The placeholder shows while loading, and the same drawable replaces the image if the
        // load fails. The icon path is appended to the base with no separator added.
        Glide.with(viewHolder.binding.ivRow)
                .asBitmap()
                .placeholder(R.drawable.app_logo_transparent)
                .error(R.drawable.app_logo_transparent)
                .load("https://assets.example/marketplace" + actions.get(pos).getAPPICON())
                .into(viewHolder.binding.ivRow);
        viewHolder.binding.tvRow.setText(actions.get(pos).getAPPNAME());
        // This listener is replaced by the one set further down, so only the later one runs.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(v, pos);
            }
        });
        // On the newer path, FROM_HTML_MODE_COMPACT separates block elements with single line
        // breaks. Otherwise the one-argument fromHtml is used.
        if (VersionUtils.isAfter24()) {
            viewHolder.binding.tvDescription.setText(Html.fromHtml(actions.get(pos).getAPPDESCRIPTION(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.binding.tvDescription.setText(Html.fromHtml(actions.get(pos).getAPPDESCRIPTION()));
        }
        // Every row of one adapter shares the same tint, so a recycled card never shows a colour
        // from another row.
        if (tint != -1) {
            viewHolder.binding.crdRow.setCardBackgroundColor(tint);
        }
        // Replaces the earlier listener. It reports the holder's itemView, which is the clicked
        // view here, with the position captured at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(viewHolder.itemView, pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        return actions != null ? actions.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RowFintechListBinding binding;

        ViewHolder(RowFintechListBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }
    }
}
