// Stand-in for com.github.mikephil.charting.charts.ScatterChart (MPAndroidChart): draws each entry
// as a dot in its data set's colour, scaled into the view over the x axis range and the left axis
// range; no axes, labels or legend are drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

public class ScatterChart extends BarLineChartBase<ScatterData> {
    public enum ScatterShape {
        CIRCLE
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float xMin = mXAxis.getAxisMinimum(mData.getXMin());
        float xSpan = Math.max(mXAxis.getAxisMaximum(mData.getXMax()) - xMin, 1f);
        float yMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        float ySpan = Math.max(mAxisLeft.getAxisMaximum(mData.getYMax()) - yMin, 1f);
        for (ScatterDataSet set : mData.getDataSets()) {
            float radius = set.getScatterShapeSize() * density / 2;
            float holeRadius = Math.min(set.getScatterShapeHoleRadius() * density, radius);
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry entry = set.getValues().get(i);
                float x = radius + (entry.getX() - xMin) / xSpan * (getWidth() - 2 * radius);
                float y = getHeight() - radius - (entry.getY() - yMin) / ySpan * (getHeight() - 2 * radius);
                mPaint.setColor(set.getColor(i));
                canvas.drawCircle(x, y, radius, mPaint);
                if (holeRadius > 0) {
                    mPaint.setColor(set.getScatterShapeHoleColor());
                    canvas.drawCircle(x, y, holeRadius, mPaint);
                }
            }
        }
    }
}
