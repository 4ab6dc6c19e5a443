/*
 * A RelativeLayout that fills itself with the children of the chart_relatorio_view layout
 * resource, and every constructor runs init so those children exist however the view is created.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import br.com.caldavex.app.R;

public class ChartLayout extends RelativeLayout {

    public ChartLayout(Context context) {
        super(context);
        this.init();
    }

    public ChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public ChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
       // Passing this as the root attaches the resource's children directly to this layout instead
       // of returning a detached view.
       inflate(this.getContext(), R.layout.chart_relatorio_view, this);
    }
}
