/*
 * A LineChart subclass whose three constructors only pass their arguments on, so it behaves
 * exactly as the library's LineChart with no added state.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartView extends LineChart {

	public LineChartView(Context context) {
		super(context);
	}

	public LineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LineChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
