/*
 * Crisis variant of the card chart. configure() pairs the numbered y axis, YAxisRender, with
 * CrisisChartRenderer, and both share the view's ViewPortHandler. The base class is used raw, so
 * setData accepts any object, but the renderer needs CrisisChartData when it draws.
 */
package br.com.caldavex.app.widget.CardChart;

import android.content.Context;
import android.util.AttributeSet;

import br.com.caldavex.app.widget.CardChart.render.CrisisChartRenderer;
import br.com.caldavex.app.widget.CardChart.render.YAxisRender;

public class CrisisChartView extends CardChartView {


    public CrisisChartView(Context context) {
        super(context);
    }

    public CrisisChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CrisisChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    void configure() {
        yAxisRender = new YAxisRender(mViewPortHandler);
        mCardChartRenderer = new CrisisChartRenderer(getContext(),mViewPortHandler);

    }
}
