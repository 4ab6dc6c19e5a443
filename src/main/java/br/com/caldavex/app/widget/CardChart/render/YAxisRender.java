/*
 * Draws the crisis chart's y axis. It draws a vertical line at x 60 between the top and bottom
 * offsets, with 30 px ticks pointing right at both ends. It also draws a caption rotated to read
 * upward and row labels numbered 1 to MAX_ITEMS. The label positions come from the
 * ViewPortHandler's item size, card offset and y margin, stepping upward by item size plus margin.
 */
package br.com.caldavex.app.widget.CardChart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import br.com.caldavex.app.widget.CardChart.utils.ViewPortHandler;

public class YAxisRender implements YAxisRenderer {

    private ViewPortHandler mViewPortHandler;
        private Paint mLinePaint;
        private Paint mTextYDescripionPaint;

        public YAxisRender(ViewPortHandler viewPortHandler) {
            mViewPortHandler = viewPortHandler;
            mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mLinePaint.setColor(Color.BLACK);
            mLinePaint.setStrokeWidth(1.5f);
            mLinePaint.setStyle(Paint.Style.STROKE);
            mTextYDescripionPaint = new Paint();
            mTextYDescripionPaint.setAntiAlias(true);
            mTextYDescripionPaint.setStyle(Paint.Style.FILL);
            mTextYDescripionPaint.setTextSize(15);
            mTextYDescripionPaint.setColor(Color.BLACK);
            mTextYDescripionPaint.setStrokeWidth(3);

        }

        @Override
        public void renderAxisLine(Canvas c) {
            float hBottom = mViewPortHandler.getBottonOffSet();
            float vLeft = 60;
            // This tick is at y = bottom offset; canvas y grows downward, so it marks the upper
            // end of the axis.
            c.drawLine(vLeft + 30, hBottom, vLeft, hBottom, mLinePaint);
            c.drawLine(vLeft, hBottom, vLeft, mViewPortHandler.getChartHeight() - hBottom, mLinePaint);
            c.drawLine(vLeft + 30, mViewPortHandler.getChartHeight() - hBottom, vLeft, mViewPortHandler.getChartHeight() - hBottom, mLinePaint);
            draw1(c,mTextYDescripionPaint,"QUANTIDADE DE REPORTS INCLUIDOS");
            drawYValue(c,mTextYDescripionPaint);
        }

        /**
         * Rotates the text -90 degrees about x 40 so it reads bottom to top, centered near the
         * middle of the clip height.
         */
        private void draw1(Canvas canvas, Paint mTextPaint, String text) {
            Rect bounds;

            bounds = new Rect();
            canvas.save();
            Rect clip = new Rect();
            // Uses the canvas clip height, not the chart height, to place the text vertically.
            canvas.getClipBounds(clip);
            int height = clip.height();

            float angle = -90;

            mTextPaint.getTextBounds(text, 0, text.length(), bounds);
            float posX = ((float) bounds.width() / 2f) * -1 + 40;
            // The baseline is adjusted so the text's vertical middle sits about 20 px above the
            // clip center.
            float posY = height / 2f + (bounds.height() / 2f) - bounds.bottom - 20;
            canvas.rotate(angle, bounds.width() / 2 + posX, bounds.height() / 2 + posY);
            canvas.drawText(text, posX, posY, mTextPaint);

            canvas.restore();
        }



        private void drawYValue(Canvas canvas,Paint mTextPaint) {
            int height = (int) mViewPortHandler.getChartHeight();
            int yLevelPlus = 1;
            // First label baseline: item size plus card offset above the bottom, lowered by one
            // margin. With height 500, item size 100, card offset 10 and margin 10, it is 400.
            int yStartPoint = height - mViewPortHandler.getItemSize() - mViewPortHandler.getBottonCardOffSet() + mViewPortHandler.getMarginYItems();
            for (int i = 1; i <= mViewPortHandler.MAX_ITEMS ; i++) {
                // Labels read "1-", "2-" and so on at x 50, just left of the axis line.
                canvas.drawText(yLevelPlus + "-",50,yStartPoint,mTextPaint
                );
                // Each following label is one item size plus one margin higher; with 100 and 10
                // that is 110 px up.
                yStartPoint -= mViewPortHandler.getItemSize() + mViewPortHandler.getMarginYItems();
                yLevelPlus ++;
            }
        }


}
