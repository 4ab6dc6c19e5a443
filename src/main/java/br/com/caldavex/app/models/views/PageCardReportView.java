/*
 * A report page built from crisis_page_report_layout that shows a period line, a description and
 * the legend views for one report type. init, run from every constructor, looks up the two text
 * views once, while the legend views are looked up anew each time setLegends runs. The period line
 * uses the same wording and date format as the other page views here.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.SelectReportActivity;
import br.com.caldavex.app.utils.DateUtil;

import java.util.Date;

public class PageCardReportView extends FrameLayout {

    private TextView textPeriod;
    private TextView textDescription;


    public PageCardReportView(Context context) {
        super(context);
        init(context);
    }

    public PageCardReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageCardReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.crisis_page_report_layout, this);

        this.textPeriod = (TextView) this.findViewById(R.id.text_page_period);
        this.textDescription = (TextView) this.findViewById(R.id.text_description);
    }

    public void setPeriod(Date fist, Date last) {
        // Reads "Periodo de <first> a <last>", each date in DateUtil's MONTH_DAY_YEAR format; the
        // two dates are shown in the order given, with no check that first comes before last.
        this.textPeriod.setText("Periodo de " + DateUtil.formatterDate(fist, DateUtil.MONTH_DAY_YEAR) + " a " + DateUtil.formatterDate(last, DateUtil.MONTH_DAY_YEAR));
    }

    public void setDescription(String description) {
        this.textDescription.setText(description);
    }

    public void setLegends(SelectReportActivity.REPORTS_TYPE type) {
        // Legends are only turned on: calling this for two types leaves both sets visible, values
        // without a case change nothing, and a null type throws NullPointerException.
        switch (type) {
            case EPILEPSIA: {
                this.findViewById(R.id.legenda_intensidade_eplepsia).setVisibility(VISIBLE);
                this.findViewById(R.id.legenda_periodo_eplepsia).setVisibility(VISIBLE);

            }
            // Each break sits after the case's closing brace; without it a case would fall into
            // the next and show that type's legends too.
            break;
            case CEFALEIA: {
                this.findViewById(R.id.legenda_intensidade_cefaleia_ansiedade).setVisibility(VISIBLE);
                this.findViewById(R.id.legenda_periodo_cefaleia_ansiedade).setVisibility(VISIBLE);
            }
            break;
            // ANSIDADE shows the same intensity and period views as CEFALEIA plus one more,
            // legenda_localidade_ansiedade.
            case ANSIDADE: {
                this.findViewById(R.id.legenda_intensidade_cefaleia_ansiedade).setVisibility(VISIBLE);
                this.findViewById(R.id.legenda_localidade_ansiedade).setVisibility(VISIBLE);
                this.findViewById(R.id.legenda_periodo_cefaleia_ansiedade).setVisibility(VISIBLE);
            }
            break;

        }
    }

}
