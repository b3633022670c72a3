// Stand-in for MPAndroidChart (the library is not served by any registry): names the gestures that OnChartGestureListener reports.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING, SCALE, TRANSLATE
    }
}
