// Stand-in for com.github.mikephil.charting.charts.ScatterChart (MPAndroidChart): no ScatterChart is
// made in this app (GraphUtils.configure, which is given one, is not called), so it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.data.ScatterData;

public class ScatterChart extends BarLineChartBase<ScatterData> {
    public enum ScatterShape {
        CIRCLE
    }

    public ScatterChart(Context context) {
        super(context);
    }
}
