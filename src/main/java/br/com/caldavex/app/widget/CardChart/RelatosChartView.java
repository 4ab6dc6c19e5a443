/*
 * Reports variant of the card chart, typed to RelatosChartData. configure() runs once at
 * construction with no data and again from setData. Each run passes the number of y labels to the
 * ViewPortHandler and rebuilds the text y axis with those labels and a new RelatosChartRenderer.
 */
package br.com.caldavex.app.widget.CardChart;

import android.content.Context;
import android.util.AttributeSet;

import br.com.caldavex.app.widget.CardChart.data.RelatosChartData;
import br.com.caldavex.app.widget.CardChart.render.RelatosChartRenderer;
import br.com.caldavex.app.widget.CardChart.render.YTextAxisRender;

public class RelatosChartView extends CardChartView<RelatosChartData> {

    public RelatosChartView(Context context) {
        super(context);
    }

    public RelatosChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatosChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    void configure() {
        // With no data the count is 0 and the axis gets a null label list, so it draws its lines
        // but no labels.
        int entries = 0;
        if(getData() == null) {
            entries = 0;
        }else {
            entries = getData().getyValues().size();
        }
        mViewPortHandler.setMxItems(entries);
        yAxisRender = new YTextAxisRender(mViewPortHandler,getData() == null ? null : getData().getyValues());
        mCardChartRenderer = new RelatosChartRenderer(getContext(),mViewPortHandler);

    }
}
