/*
 * Shows a product's short descriptions as cells of a title and a detail, centring the text when
 * there are several cells and aligning it to the start when there is only one. setList lets the
 * owning product card reuse one adapter across rebinds by refilling its list.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowSubCatDescBinding;
import melnedor.com.zimyo.pojos.SubCategoryShortDesc;

public class FintechSubCatDescAdapter extends RecyclerView.Adapter<FintechSubCatDescAdapter.ViewHolder> {
    private Context context;
    private List<SubCategoryShortDesc> shortDesc;

    public FintechSubCatDescAdapter(Context context, List<SubCategoryShortDesc> shortDesc) {
        this.context = context;
        this.shortDesc = shortDesc;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the XML root's layout_ attributes are not applied, and the
        // RecyclerView's layout manager supplies default layout params instead.
        RowSubCatDescBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_sub_cat_desc, null, false);
        return new ViewHolder(binding);
    }

    /**
     * Empties and refills the list given at construction, so that list must be mutable and must
     * not be data that has to survive. Every cell is then redrawn, which also reapplies the
     * alignment rule for the new count.
     */
    public void setList(List<SubCategoryShortDesc> list){
        shortDesc.clear();
        shortDesc.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvTitle.setText(shortDesc.get(position).getKey());
        holder.binding.tvDetail.setText(shortDesc.get(position).getValue());

        //Handling Center Alignment here for each cell
        if(getItemCount() > 1){
            // Both branches set both views because holders are recycled. Without the start branch,
            // a cell reused after being centred would stay centred when shown alone.
            int alignmentType = View.TEXT_ALIGNMENT_CENTER;
            holder.binding.tvTitle.setTextAlignment(alignmentType);
            holder.binding.tvDetail.setTextAlignment(alignmentType);
        }else{
            int alignmentType = View.TEXT_ALIGNMENT_TEXT_START;
            holder.binding.tvTitle.setTextAlignment(alignmentType);
            holder.binding.tvDetail.setTextAlignment(alignmentType);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no items.
        return shortDesc != null ? shortDesc.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public RowSubCatDescBinding binding;

        ViewHolder(RowSubCatDescBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
