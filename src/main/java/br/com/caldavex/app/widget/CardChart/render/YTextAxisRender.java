/*
 * Draws the reports chart's y axis: the same line at x 60 with end ticks as the numbered axis,
 * plus one rotated text label per given value. Labels start at the bottom row and step upward by
 * item size plus y margin in list order, so the first value labels the lowest row.
 */
package br.com.caldavex.app.widget.CardChart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import br.com.caldavex.app.widget.CardChart.utils.ViewPortHandler;

import java.util.List;

public class YTextAxisRender implements YAxisRenderer {

    private ViewPortHandler mViewPortHandler;
    private Paint mLinePaint;
    private Paint mTextYDescripionPaint;
    /**
     * May be null; then only the axis lines are drawn.
     */
    private List<String> values;

    public YTextAxisRender(ViewPortHandler viewPortHandler, List<String> yValues) {
        mViewPortHandler = viewPortHandler;
        this.values = yValues;
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.BLACK);
        mLinePaint.setStrokeWidth(1.5f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextYDescripionPaint = new Paint();
        mTextYDescripionPaint.setAntiAlias(true);
        mTextYDescripionPaint.setStyle(Paint.Style.FILL);
        mTextYDescripionPaint.setTextSize(12);
        mTextYDescripionPaint.setColor(Color.BLACK);
        mTextYDescripionPaint.setStrokeWidth(3);

    }

    @Override
    public void renderAxisLine(Canvas c) {
        float hBottom = mViewPortHandler.getBottonOffSet();
        float vLeft = 60;
        c.drawLine(vLeft + 30, hBottom, vLeft, hBottom, mLinePaint);
        c.drawLine(vLeft, hBottom, vLeft, mViewPortHandler.getChartHeight() - hBottom, mLinePaint);
        c.drawLine(vLeft + 30, mViewPortHandler.getChartHeight() - hBottom, vLeft, mViewPortHandler.getChartHeight() - hBottom, mLinePaint);
        drawYValue(c, mTextYDescripionPaint);
    }

    private void drawYValue(Canvas canvas, Paint mTextPaint) {
        int height = (int) mViewPortHandler.getChartHeight();

        // Same start as the numbered axis: with height 500, item size 100, card offset 10 and
        // margin 10 it is 400.
        int yStartPoint = height - mViewPortHandler.getItemSize() - mViewPortHandler.getBottonCardOffSet() + mViewPortHandler.getMarginYItems();

        Rect bounds = new Rect();
        int itemHeight = mViewPortHandler.getItemSize() + mViewPortHandler.getMarginYItems();

        // Returns after the lines are drawn, so null values draw no labels.
        if(values == null) return;
        for (String val : values) {

            canvas.save();
            Rect clip = new Rect();
            canvas.getClipBounds(clip);

            float angle = -90;

            mTextPaint.getTextBounds(val, 0, val.length(), bounds);
            // Places the rotation center at x 60, on the axis line, with the text centered on it.
            float posX = ((float) bounds.width() / 2f) * -1 + 60;
            // itemHeight / 2 uses integer division; with 110 the label's pivot sits 55 px below
            // yStartPoint.
            float posY = (itemHeight / 2) + yStartPoint ;
            canvas.rotate(angle, bounds.width() / 2 + posX, posY + (bounds.height() / 2));
            canvas.drawText(val, posX, posY , mTextPaint);
            // Each value moves one row up, and values past the top keep going above it.
            yStartPoint -= itemHeight;
            // Restores the canvas for each label so the rotations do not add up.
            canvas.restore();
        }
    }
}
