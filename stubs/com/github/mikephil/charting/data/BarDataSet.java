// Stand-in for com.github.mikephil.charting.data.BarDataSet (MPAndroidChart).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * setBarBorderColor keeps nothing here, while MPAndroidChart's BarDataSet stores the border
 * colour.
 */
public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setBarBorderColor(int color) {
    }
}
