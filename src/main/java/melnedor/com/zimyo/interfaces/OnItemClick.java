/*
 * Callback for a single click that passes the clicked view and its position.
 */
package melnedor.com.zimyo.interfaces;

import android.view.View;

public interface OnItemClick {

    void onClick(View view, int pos);

}
