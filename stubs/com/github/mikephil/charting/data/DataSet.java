// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart): its entries; label,
// colours and value drawing are taken and not kept, as nothing is drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    private final List<E> mValues;

    public DataSet(List<E> values, String label) {
        mValues = values == null ? new ArrayList<E>() : values;
    }

    public List<E> getValues() {
        return mValues;
    }

    public void setColor(int color) {
    }

    public void setColors(List<Integer> colors) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
