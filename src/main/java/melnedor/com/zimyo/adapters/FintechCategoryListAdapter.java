/*
 * Shows fintech categories as rows, each holding a nested list of that category's sub-categories
 * drawn by FintechSubCategoryListAdapter. Every row gives its sub-list a background colour chosen
 * by row position and a card width derived from the screen width. A sub-item click goes through
 * the row holder's OnItemClick, which adds the category's position before calling the
 * OnFintechItemClick given to the constructor. The constructor also builds a layout animation
 * controller that fades children in while sliding them from the right.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.databinding.RowFintechCategoriesBinding;
import melnedor.com.zimyo.interfaces.OnFintechItemClick;
import melnedor.com.zimyo.interfaces.OnItemClick;
import melnedor.com.zimyo.pojos.FintechCategoryResponse;
import melnedor.com.zimyo.utils.CommonUtils;

public class FintechCategoryListAdapter extends RecyclerView.Adapter<FintechCategoryListAdapter.ViewHolder> {
    /**
     * Fades each child from transparent to opaque and slides it in from one screen width to the
     * right, both over 400 ms, with a strongly decelerating slide. The 0.2 delay starts each child
     * a fifth of the duration (80 ms) after the one before.
     */
    private final LayoutAnimationController controller;
    private OnFintechItemClick fintechItemClick;
    private Context context;
    private List<FintechCategoryResponse> data;
    /**
     * One background colour per row position. From the fourth row on, the colours repeat in
     * order.
     */
    private int[] colors = {R.color.light_green_100, R.color.light_blue_50, R.color.yellow_50};

    public FintechCategoryListAdapter(Context context, List<FintechCategoryResponse> data, OnFintechItemClick fintechItemClick) {
        this.context = context;
        this.fintechItemClick = fintechItemClick;
        this.data = data;
        AnimationSet set = new AnimationSet(true);

        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        set.addAnimation(animation);

        animation = new TranslateAnimation(CommonUtils.getScreenWidth(), 0.0f, 0.0f, 0.0f);
        animation.setInterpolator(new DecelerateInterpolator(4.f));
        animation.setDuration(400);
        set.addAnimation(animation);
        controller = new LayoutAnimationController(set, 0.2f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowFintechCategoriesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_fintech_categories, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.tvCategoryName.setText(data.get(position).getCATNAME());
        // Row 1 alone gets quarter-width sub-cards and every other row gets third-width ones. On a
        // 1080-pixel-wide screen that is 270 versus 360.
        int wid = position == 1 ? CommonUtils.getScreenWidth() / 4 : CommonUtils.getScreenWidth() / 3;
        // A new child adapter is built on every bind, so a recycled row never keeps the previous
        // category's sub-list. The colour index is position modulo 3.
        holder.binding.rvSubCategory.setAdapter(new FintechSubCategoryListAdapter(context, data.get(position).getSubCategories(), holder.listner, context.getResources().getColor(colors[position % colors.length]), wid));
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RowFintechCategoriesBinding binding;
        private OnItemClick listner;

        ViewHolder(RowFintechCategoriesBinding inflate) {
            super(inflate.getRoot());
            binding = inflate;
            // One listener per holder. getAdapterPosition is read at click time, so it reports the
            // category's current position even after rebinding, while position is the sub-item
            // index from the child adapter. Tapping the third sub-item of the second category
            // calls onClick(view, 1, 2).
            listner = new OnItemClick() {
                @Override
                public void onClick(View view, int position) {
                    fintechItemClick.onClick(view, getAdapterPosition(), position);
                }
            };
        }
    }
}
