// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart): one point, of which only
// the x that ChartData's range reads is kept.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;

    public Entry(float x, float y) {
        mX = x;
    }

    public float getX() {
        return mX;
    }
}
