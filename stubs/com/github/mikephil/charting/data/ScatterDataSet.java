// Stand-in for com.github.mikephil.charting.data.ScatterDataSet (MPAndroidChart): the shape
// settings are taken and not kept, as nothing is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {
    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
    }

    public void setScatterShapeSize(float size) {
    }

    public void setScatterShapeHoleRadius(float radius) {
    }

    public void setScatterShapeHoleColor(int color) {
    }
}
