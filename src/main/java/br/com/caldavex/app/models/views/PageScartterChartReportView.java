/*
 * A report page that inflates charts_page_report_layout into itself and fills two texts in it, a
 * period line built from two dates and a free description. init, run from every constructor, looks
 * up both text views once, so the setters only write text.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.DateUtil;

import java.util.Date;

public class PageScartterChartReportView extends FrameLayout {

    private TextView textPeriod;
    private TextView textDescription;


    public PageScartterChartReportView(Context context) {
        super(context);
        init(context);
    }

    public PageScartterChartReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageScartterChartReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout must contain text_page_period and text_description, or findViewById leaves
        // these fields null and the setters fail.
        inflate(context, R.layout.charts_page_report_layout, this);

        this.textPeriod = (TextView) this.findViewById(R.id.text_page_period);
        this.textDescription = (TextView) this.findViewById(R.id.text_description);
    }

    public void setPeriod(Date fist, Date last) {
        // Two dates give "Periodo de " + first + " a " + last, each formatted with DateUtil's
        // MONTH_DAY_YEAR pattern.
        this.textPeriod.setText("Periodo de " + DateUtil.formatterDate(fist, DateUtil.MONTH_DAY_YEAR) + " a " + DateUtil.formatterDate(last, DateUtil.MONTH_DAY_YEAR));
    }

    public void setDescription(String description) {
        this.textDescription.setText(description);
    }

}
