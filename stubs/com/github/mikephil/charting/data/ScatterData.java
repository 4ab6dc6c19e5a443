// Stand-in for com.github.mikephil.charting.data.ScatterData (MPAndroidChart).
package com.github.mikephil.charting.data;

public class ScatterData extends ChartData<ScatterDataSet> {
}
