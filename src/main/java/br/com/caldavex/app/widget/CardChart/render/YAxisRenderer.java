/*
 * Contract for drawing a y axis that needs only the canvas, not the chart data.
 */
package br.com.caldavex.app.widget.CardChart.render;

import android.graphics.Canvas;

public interface YAxisRenderer {

    void renderAxisLine(Canvas c);


}
