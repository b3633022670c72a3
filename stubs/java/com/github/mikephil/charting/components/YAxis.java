// Stand-in for MPAndroidChart (the library is not served by any registry): a value axis on the left or right side of a chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private float zeroLineWidth = 1f;

    public void setZeroLineWidth(float zeroLineWidth) {
        this.zeroLineWidth = zeroLineWidth;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }
}
