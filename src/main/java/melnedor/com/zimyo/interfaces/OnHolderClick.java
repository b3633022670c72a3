/*
 * Callback that passes the clicked RecyclerView view holder and its adapter position.
 */
package melnedor.com.zimyo.interfaces;

import androidx.recyclerview.widget.RecyclerView;

public interface OnHolderClick {

    void onHolderClick(RecyclerView.ViewHolder holder, int pos);

}
