/*
 * Callback that reports either a click or a long click on a view, together with its position.
 */
package melnedor.com.zimyo.interfaces;

import android.view.View;

public interface ClickListener {

    void onClick(View view, int position);

    void onLongClick(View view, int position);

}
