// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart): the data sets of a
// chart and the range of their entries.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> mDataSets = new ArrayList<>();

    public void addDataSet(T set) {
        mDataSets.add(set);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : mDataSets) {
            set.setDrawValues(enabled);
        }
    }

    public float getXMin() {
        return bound(true, false);
    }

    public float getXMax() {
        return bound(true, true);
    }

    private float bound(boolean x, boolean max) {
        float bound = max ? -Float.MAX_VALUE : Float.MAX_VALUE;
        for (T set : mDataSets) {
            for (Entry entry : set.getValues()) {
                float value = x ? entry.getX() : entry.getY();
                bound = max ? Math.max(bound, value) : Math.min(bound, value);
            }
        }
        return bound;
    }
}
