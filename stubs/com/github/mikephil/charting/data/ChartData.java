// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart): the data sets of a
// chart and the x range of their entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> mDataSets = new ArrayList<>();

    public void addDataSet(T set) {
        mDataSets.add(set);
    }

    public void setDrawValues(boolean enabled) {
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (Entry entry : set.getValues()) min = Math.min(min, entry.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (Entry entry : set.getValues()) max = Math.max(max, entry.getX());
        }
        return max;
    }
}
