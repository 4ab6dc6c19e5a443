// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart): keeps an axis's
// settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private boolean mEnabled = true;
    private float mTextSize = 10f;
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mGranularityEnabled;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private boolean mCenterAxisLabels;
    private Float mAxisMinimum;
    private Float mAxisMaximum;
    private IAxisValueFormatter mValueFormatter;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
