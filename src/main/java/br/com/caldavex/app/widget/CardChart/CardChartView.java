/*
 * Abstract ViewGroup base for the card charts. Each constructor creates the shared ViewPortHandler
 * and then calls configure(), where subclasses build the y-axis renderer and the data renderer
 * around that handler. onSizeChanged passes the new width and height to the handler. draw() paints
 * the children first, then the y axis, then the data. setData stores the data, runs configure()
 * again so the renderers are rebuilt with it, and asks for a redraw.
 */
package br.com.caldavex.app.widget.CardChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import br.com.caldavex.app.widget.CardChart.render.AxisRenderer;
import br.com.caldavex.app.widget.CardChart.render.YAxisRenderer;
import br.com.caldavex.app.widget.CardChart.utils.ViewPortHandler;

public abstract class CardChartView< T> extends ViewGroup {


    protected ViewPortHandler         mViewPortHandler;
    protected AxisRenderer            mCardChartRenderer;
    protected YAxisRenderer           yAxisRender;
    /**
     * Null until setData is called; it is handed to the data renderer exactly as stored.
     */
    protected T                       data     = null;


    public CardChartView(Context context) {
        super(context);
        mViewPortHandler = new ViewPortHandler();
        configure();

    }

    public CardChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPortHandler = new ViewPortHandler();
        configure();

    }

    public CardChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mViewPortHandler = new ViewPortHandler();
        configure();

    }

    /**
     * Runs from every constructor, once mViewPortHandler exists, and again from setData. It must
     * therefore cope with null data, and it must assign both renderers, because draw() calls them
     * without checks.
     */
    abstract void configure();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);


        yAxisRender.renderAxisLine(canvas);
        mCardChartRenderer.renderAxisLine(canvas,data);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w,h);
        super.onSizeChanged(w, h, oldw, oldh);
    }


    public void setData(T data) {
        this.data = data;
        configure();
        invalidate();
    }

    public T getData() {
        return data;
    }
}
