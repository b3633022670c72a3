// Stand-in for MPAndroidChart (the library is not served by any registry): the data of a CombinedChart.
package com.github.mikephil.charting.data;

public class CombinedData {

    private BarData barData;

    public void setData(BarData barData) {
        this.barData = barData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** Turns the value labels of every data set on or off. */
    public void setDrawValues(boolean drawValues) {
        if (barData != null) {
            for (BarDataSet set : barData.getDataSets()) {
                set.setDrawValues(drawValues);
            }
        }
    }
}
