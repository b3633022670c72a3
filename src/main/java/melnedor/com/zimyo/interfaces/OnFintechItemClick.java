/*
 * Callback for a click that carries the view, a group position and an integer type.
 */
package melnedor.com.zimyo.interfaces;

import android.view.View;

public interface OnFintechItemClick {

    void onClick(View view, int groupPosition, int type);

}
