// Stand-in for MultiSpinnerSearch's SpinnerListener: told the whole item list, with the selected
// flags, when the user confirms a choice.
package com.androidbuts.multispinnerfilter;

import java.util.List;

public interface SpinnerListener {

    void onItemsSelected(List<KeyPairBoolData> items);
}
