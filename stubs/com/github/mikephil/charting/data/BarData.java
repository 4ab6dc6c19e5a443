// Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
}
