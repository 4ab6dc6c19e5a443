/*
 * Contract for drawing a chart's typed data onto a canvas.
 */
package br.com.caldavex.app.widget.CardChart.render;

import android.graphics.Canvas;

public interface AxisRenderer<T> {

    void renderAxisLine(Canvas c,T data);
}
