// Stand-in for MPAndroidChart's PieChart (the library is not served by any registry). The app
// only declares a field of this type and gives it no data, so it is a plain empty view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
