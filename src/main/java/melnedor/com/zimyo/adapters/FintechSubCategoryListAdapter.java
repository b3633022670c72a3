/*
 * Renders one category's sub-categories as tappable cards with a name and an icon, and reports the
 * tapped index to the OnItemClick it is given. The owning row supplies a background colour and a
 * card width. -1 for either keeps the layout's own value.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowFintechSubCatBinding;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.FintechSubCategories;

public class FintechSubCategoryListAdapter extends RecyclerView.Adapter<FintechSubCategoryListAdapter.ViewHolder> {
    private OnItemClick listner;
    private Context context;
    private int tint = -1;
    private int width = -1;
    private List<FintechSubCategories> data;

    public FintechSubCategoryListAdapter(Context context, List<FintechSubCategories> data, OnItemClick listner, int tint, int width) {
        this.context = context;
        this.listner = listner;
        this.data = data;
        this.tint = tint;
        this.width = width;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFintechSubCatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_fintech_sub_cat, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // Tint and width are the same for every card of one adapter, so recycled cards never need
        // resetting.
        if (tint != -1) {
            holder.binding.crdRow.setCardBackgroundColor(tint);
        }
        if (width != -1) {
            // Writes the width straight into the card's existing layout params. Binding happens
            // before the child is measured, so the new width takes effect in that layout pass.
            holder.binding.crdRow.getLayoutParams().width = width;
        }
        holder.binding.tvRow.setText(data.get(pos).getSUBCATNAME());
        // The icon value is loaded exactly as given, with no base address prefixed.
        Glide.with(holder.binding.ivRow)
                .asBitmap()
                .placeholder(R.drawable.app_logo_transparent)
                .error(R.drawable.app_logo_transparent)
                .load(data.get(pos).getSUBCATICON())
                .into(holder.binding.ivRow);
        // pos is the index within this sub-list only; the row holder's listener adds the category
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClick(v, pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RowFintechSubCatBinding binding;

        ViewHolder(RowFintechSubCatBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
        }
    }
}
