/*
 * Binds marketplace products to cards showing an icon, a name, a partner name and a small grid of
 * key/value short descriptions. Each card's grid is given a column count based on how many
 * descriptions the product has. Its FintechSubCatDescAdapter is created on the holder's first bind
 * and refilled by setList on later binds. Touches on the grid are forwarded to the card, so the
 * whole card, grid included, reports taps to the OnItemClick with the product's position.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowFintechProductListBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.FintechProductsPojo;
import melnedor.com.zimyo.pojos.SubCategoryShortDesc;

public class FintechProductListAdapter extends RecyclerView.Adapter<FintechProductListAdapter.ViewHolder> {

    private ArrayList<FintechProductsPojo> actions;
    private OnItemClick listner;
    private Context context;
    private int tint = -1;

    public FintechProductListAdapter(Context context, ArrayList<FintechProductsPojo> actions, OnItemClick listner, int tint) {
        this.context = context;
        this.actions = actions;
        this.listner = listner;
        this.tint = tint;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFintechProductListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_fintech_product_list, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        // waitForLayout makes Glide wait for any pending layout pass before reading the image
        // view's size.
        Glide.with(viewHolder.binding.ivRow)
                .asBitmap()
                .placeholder(R.drawable.app_logo_transparent)
                .error(R.drawable.app_logo_transparent)
                .load("https://assets.example/marketplace" + actions.get(pos).getAPPICON())
                .into(viewHolder.binding.ivRow).waitForLayout();
        viewHolder.binding.tvRow.setText(actions.get(pos).getAPPNAME());
        // Clearing the text when there is no partner keeps a recycled card from showing the
        // previous product's partner.
        if (actions.get(pos).getPartner()!= null){
            viewHolder.binding.tvPartner.setText(actions.get(pos).getPartner().getPARTNERNAME());
        }else {
            viewHolder.binding.tvPartner.setText(null);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(v, pos);
            }
        });
        // Odd counts of 3 or more get 3 columns, counts of 1 or 2 get that many columns, and
        // everything else (0, or even counts of 4 or more) gets 2. For example, 5 items give 3
        // columns (rows of 3 and 2), 4 give 2 by 2, and 2 give 2.
        if(actions.get(pos).getSHORTDESCRIPTION().size() >= 3  &&
                actions.get(pos).getSHORTDESCRIPTION().size()%2==1)
            viewHolder.binding.rvShortDesc.setLayoutManager(new GridLayoutManager(context,3));
        else if(actions.get(pos).getSHORTDESCRIPTION().size() < 3 && actions.get(pos).getSHORTDESCRIPTION().size() > 0)
            viewHolder.binding.rvShortDesc.setLayoutManager(new GridLayoutManager(context,actions.get(pos).getSHORTDESCRIPTION().size()));
        else
            viewHolder.binding.rvShortDesc.setLayoutManager(new GridLayoutManager(context,2));

        // The explicit VISIBLE branch restores a grid that an earlier bind of this recycled holder
        // had hidden.
        if (actions.get(pos).getSHORTDESCRIPTION().size() <= 0){
            viewHolder.binding.rvShortDesc.setVisibility(View.GONE);
        }else {
            viewHolder.binding.rvShortDesc.setVisibility(View.VISIBLE);
        }
        // The first adapter gets a clone because setList clears the adapter's list in place before
        // copying. If it held the product's own list, a later bind would wipe that product's
        // descriptions. Later binds reuse the adapter and copy the new product's entries into it.
        if (viewHolder.binding.rvShortDesc.getAdapter() == null){
            viewHolder.binding.rvShortDesc.setAdapter(new FintechSubCatDescAdapter(context, (List<SubCategoryShortDesc>) actions.get(pos).getSHORTDESCRIPTION().clone()));
        }else {
            ((FintechSubCatDescAdapter) viewHolder.binding.rvShortDesc.getAdapter()).setList(actions.get(pos).getSHORTDESCRIPTION());
        }

        // -1 leaves the card's layout colour unchanged.
        if (tint != -1) {
            viewHolder.binding.crdRow.setCardBackgroundColor(tint);
        }
        // Replaces the listener set above, so taps report the card's itemView and the position
        // captured at bind time.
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


        private RowFintechProductListBinding binding;

        ViewHolder(RowFintechProductListBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
            // The grid passes every touch to the card's onTouchEvent and then consumes it. As a
            // result the grid never handles its own touches, and a tap anywhere on it presses and
            // clicks the card.
            binding.rvShortDesc.setOnTouchListener((v, event) -> {
                itemView.onTouchEvent(event);
                return true;
            });
        }
    }
}
