/*
 * Callback that receives the android.location.Address that was clicked.
 */
package melnedor.com.zimyo.interfaces;

import android.location.Address;

public interface OnAddressClick {

    void onClick(Address address);

}
