// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): takes an axis's
// settings; nothing is drawn, so it keeps none.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Every setter here is empty and keeps nothing, while MPAndroidChart's AxisBase stores each
 * setting.
 */
public abstract class AxisBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setGranularity(float granularity) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void setCenterAxisLabels(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
