package melnedor.com.zimyo.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the dynamic form. Like BaseViewHolder, but onBind also receives the row's view
 * type, since one holder class serves every field layout.
 */
public abstract class DynamicViewHolder extends RecyclerView.ViewHolder {

    public DynamicViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Resets the row's views before they are filled again.
     */
    protected abstract void clear();

    public void onBind(int position, int type) {
        clear();
    }
}
