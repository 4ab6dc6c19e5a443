/*
 * A report page inflated from relatos_page_report_layout that shows a period line, a description,
 * legends and either a chart or a list of notes. The period and description views are looked up
 * once in init; the chart, notes text and legend views are looked up on each call. setData passes
 * data to the card_chart view, setNotes hides that chart and shows the notes instead, and the two
 * setLegends overloads either append an inflated legend layout or reveal a fixed legend for one
 * menu entry.
 */
package br.com.caldavex.app.models.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.caldavex.app.R;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.utils.DateUtil;
import br.com.caldavex.app.widget.CardChart.RelatosChartView;
import br.com.caldavex.app.widget.CardChart.data.RelatosChartData;

import java.util.Date;
import java.util.List;

public class RelatosCardReportView extends FrameLayout {

    private TextView textPeriod;
    private TextView textDescription;


    public RelatosCardReportView(Context context) {
        super(context);
        init(context);
    }

    public RelatosCardReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RelatosCardReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.relatos_page_report_layout, this);

        this.textPeriod = (TextView) this.findViewById(R.id.text_page_period);
        this.textDescription = (TextView) this.findViewById(R.id.text_description);
    }

    public void setPeriod(Date fist, Date last) {
        this.textPeriod.setText("Periodo de " + DateUtil.formatterDate(fist, DateUtil.MONTH_DAY_YEAR) + " a " + DateUtil.formatterDate(last, DateUtil.MONTH_DAY_YEAR));
    }

    /**
     * card_chart must be a RelatosChartView, or the cast throws ClassCastException.
     */
    public void setData(RelatosChartData data) {
         ((RelatosChartView)this.findViewById(R.id.card_chart)).setData(data);
    }

    /**
     * A notes page: the notes, one a line, in place of the chart.
     */
    public void setNotes(List<String> notes) {
        // Once hidden here, the chart stays hidden; setData fills it but does not make it visible
        // again.
        this.findViewById(R.id.card_chart).setVisibility(GONE);
        TextView textNotes = (TextView) this.findViewById(R.id.text_notes);
        // An empty list gives empty text, yet the notes view is still shown and the chart still
        // hidden.
        textNotes.setText(TextUtils.join("\n", notes));
        textNotes.setVisibility(VISIBLE);
    }

    public void setDescription(String description) {
        this.textDescription.setText(description);
    }

    public void setLegends(int layoutId) {
        // With a null root the legend's own root view comes back unattached and its XML layout
        // size is ignored, hence the explicit params below; each call appends one more legend.
        View view = inflate(this.getContext(), layoutId, null);
        // 440 by 100 are raw pixels, not dp, so the legend's size on screen changes with display
        // density.
        view.setLayoutParams(new FrameLayout.LayoutParams(440, 100));
        ((LinearLayout) this.findViewById(R.id.content_legend)).addView((view));
    }

    public void setLegends(DailyPatienteMenu menu) {
        // Only reveals the chosen legend: earlier ones stay visible, menu values without a case
        // change nothing, and a null menu throws NullPointerException.
        switch (menu) {
            case PAIN: {
                this.findViewById(R.id.legent_pain).setVisibility(VISIBLE);

            }
            break;
            case CALCIO: {
                this.findViewById(R.id.legent_calcio).setVisibility(VISIBLE);
            }
            break;
            case BATHROON: {
                this.findViewById(R.id.legent_bathroon).setVisibility(VISIBLE);

            }
            break;
            case FISIC_ACTIVITY: {
                this.findViewById(R.id.legent_fisics).setVisibility(VISIBLE);
            }
            break;
        }
    }

}
