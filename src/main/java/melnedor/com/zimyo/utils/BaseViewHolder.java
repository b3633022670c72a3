package melnedor.com.zimyo.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the paged lists. The adapter calls onBind with the row's position; the holder
 * keeps that position and clears what the recycled row showed before.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int currentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Resets the row's views before they are filled again.
     */
    protected abstract void clear();

    public void onBind(int position) {
        currentPosition = position;
        clear();
    }

    /**
     * The position given to the last onBind.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }
}
