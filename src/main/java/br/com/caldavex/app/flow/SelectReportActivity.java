/*
 * Lets the user pick one period and any number of report kinds, then hands both back to the caller
 * as an activity result. Each period button sets the from and to dates and leaves only itself
 * selected; each report button toggles its kind in reportsSelected. After every click
 * checkButtonenable enables confirmation only when both dates are set and at least one kind is
 * chosen. The confirm handler puts the dates and the list into an Intent under the public keys,
 * with result code SUCCESS_SELECT, and finishes.
 */
package br.com.caldavex.app.flow;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.caldavex.app.R;
import br.com.caldavex.app.utils.DateUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;

public class SelectReportActivity extends AppCompatActivity {

    @BindView(R.id.bt_today)
    protected Button btToday;


    @BindView(R.id.bt_yesterday)
    protected Button btYesterday;

    @BindView(R.id.bt_last_7_days)
    protected Button btLast7Days;


    @BindView(R.id.bt_last_30_days)
    protected Button btLast30Days;

    @BindView(R.id.bt_this_month)
    protected Button btCurrentMonth;

    @BindView(R.id.bt_last_month)
    protected Button btLastMonth;


    @BindView(R.id.bt_pain)
    protected Button btPain;

    @BindView(R.id.bt_bathroon)
    protected Button btBathroon;

    @BindView(R.id.bt_fisic_activity)
    protected Button btFisicActivity;

    @BindView(R.id.bt_calcio)
    protected Button btCalcio;

    @BindView(R.id.bt_eplepsia_report)
    protected Button btEpilepsia;

    @BindView(R.id.bt_ansiedade_report)
    protected Button btAnsiedade;

    @BindView(R.id.bt_cefaleia_report)
    protected Button btCefaleia;

    @BindView(R.id.bt_outhers_report)
    protected Button btOuthers;


    @BindView(R.id.toolbar_view)
    protected Toolbar mToolbar;

    @BindView(R.id.buttonConfirme)
    protected Button btConfirme;

    /**
     * onLCickConfirme stores its extras under these keys, and the result code is SUCCESS_SELECT
     * rather than the standard RESULT_OK.
     */
    public static final String DATE_FROM_KEY = "date_from";
    public static final String DATE_TO_KEY = "date_to";
    public static final String REPORTS_KEY = "reports";
    public static final int SUCCESS_SELECT = 321;

    /**
     * Both stay null until a period button is clicked, which keeps checkButtonenable from enabling
     * confirmation.
     */
    private Date from;
    private Date to;

    /**
     * Holds each chosen kind once: onCLickReports removes a kind that is already present instead
     * of adding it again.
     */
    private ArrayList<REPORTS_TYPE> reportsSelected = new ArrayList<REPORTS_TYPE>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_calendar_report);
        // The layout's calendar belongs to CalendarReportFragment; here only the buttons set the period.
        findViewById(R.id.calendar_view).setVisibility(View.GONE);
        // Needs the inflated layout; every bound view is required, so a missing id throws here.
        ButterKnife.bind(this);
        configureActionBar();
    }


    /**
     * Makes the toolbar the support action bar with an up arrow; onOptionsItemSelected handles
     * that arrow by finishing without setting a result.
     */
    private void configureActionBar() {

        if (mToolbar != null) {
            TextView textViewTitle = (TextView) mToolbar.findViewById(R.id.toolbar_text_title);
            ImageView imageViewIcon = (ImageView) mToolbar.findViewById(R.id.toolbar_image_icon);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * These are the kinds stored in reportsSelected and returned under REPORTS_KEY, so renaming a
     * constant changes the serialized values the caller receives.
     */
    public enum REPORTS_TYPE {
        PAIN,
        BATHRON,
        FISICS_CTIVITY,
        CALCIO,
        EPILEPSIA,
        ANSIDADE,
        CEFALEIA,
        OUTHERS
    }

    /**
     * The clicked button's tag text, compared ignoring case, picks the kind. The selected state
     * flips on every click, so it mirrors whether the kind is in the list. For example, a first
     * click on the button tagged for the pain report adds PAIN and selects the button; a second
     * click removes PAIN and deselects it.
     */
    @OnClick({R.id.bt_pain, R.id.bt_bathroon, R.id.bt_calcio, R.id.bt_fisic_activity,
            R.id.bt_ansiedade_report, R.id.bt_cefaleia_report, R.id.bt_eplepsia_report, R.id.bt_outhers_report})
    protected void onCLickReports(View view) {
        view.setSelected(!view.isSelected());
        REPORTS_TYPE reportType = null;
        // The cast requires each report button's tag to be a String.
        String title = (String) view.getTag();
        Log.e("TAG", "TAG " + title);

        if (title.equalsIgnoreCase("dor")) {
            reportType = REPORTS_TYPE.PAIN;
        } else if (title.equalsIgnoreCase("idas ao banheiro")) {
            reportType = REPORTS_TYPE.BATHRON;
        }

        if (title.equalsIgnoreCase("atividades fis\u00edcas")) {
            reportType = REPORTS_TYPE.FISICS_CTIVITY;
        }


        if (title.equalsIgnoreCase("consumo de c\u00e1lcio")) {
            reportType = REPORTS_TYPE.CALCIO;
        }

        if (title.equalsIgnoreCase("crise epil\u00e9ptica")) {
            reportType = REPORTS_TYPE.EPILEPSIA;
        }

        if (title.equalsIgnoreCase("crise de ansiedade")) {
            reportType = REPORTS_TYPE.ANSIDADE;
        }

        if (title.equalsIgnoreCase("crise de cefaleia")) {
            reportType = REPORTS_TYPE.CEFALEIA;
        }


        if (title.equalsIgnoreCase("outros")) {
            reportType = REPORTS_TYPE.OUTHERS;
        }

        // contains and remove use enum equality, so a second click on the same button undoes the
        // first.
        if (reportsSelected.contains(reportType)) {
            reportsSelected.remove(reportType);
            checkButtonenable();
            return;
        }

        reportsSelected.add(reportType);

        checkButtonenable();


    }

    @OnClick(R.id.bt_today)
    protected void onLCickToday(View view) {
        // All six period buttons are reset before this one is flipped, which always leaves exactly
        // this button selected; clicking it again cannot clear the period.
        resetButtonPeriod();
        view.setSelected(!view.isSelected());
        // The range runs from the start to the end of the current day, as DateUtil defines them.
        from = DateUtil.startDay(new Date());
        to = DateUtil.endDay(new Date());
        checkButtonenable();
    }

    @OnClick(R.id.bt_yesterday)
    protected void onLCickYesterday(View view) {
        resetButtonPeriod();
        view.setSelected(!view.isSelected());
        // Goes one day back, then covers the whole of that day.
        Date yesterday = DateUtil.addDayToDate(new Date(), -1);
        from = DateUtil.startDay(yesterday);
        to = DateUtil.endDay(yesterday);
        checkButtonenable();
    }

    @OnClick(R.id.bt_last_7_days)
    protected void onLCickLast7Days(View view) {
        resetButtonPeriod();
        view.setSelected(!view.isSelected());
        // Going back 6 days rather than 7 makes the range seven days including today: if today is
        // day 10, from is the start of day 4 and to is the end of day 10.
        from = DateUtil.startDay(DateUtil.addDayToDate(new Date(), -6));
        to = DateUtil.endDay(new Date());
        checkButtonenable();
    }

    @OnClick(R.id.bt_last_30_days)
    protected void onLCickLast30Days(View view) {
        resetButtonPeriod();
        view.setSelected(!view.isSelected());
        // Likewise, -29 gives thirty days counting today.
        from = DateUtil.startDay(DateUtil.addDayToDate(new Date(), -29));
        to = DateUtil.endDay(new Date());
        checkButtonenable();
    }


    @OnClick(R.id.bt_this_month)
    protected void onLCickCurrentMonth(View view) {
        resetButtonPeriod();
        view.setSelected(!view.isSelected());
        // Runs from the start of this month to the end of today, not to the month's last day.
        from = DateUtil.startMonth(new Date());
        to = DateUtil.endDay(new Date());
        checkButtonenable();
    }

    @OnClick(R.id.bt_last_month)
    protected void onLCickLastMonth(View view) {
        resetButtonPeriod();
        view.setSelected(!view.isSelected());
        // The previous month comes from DateUtil.add, and the range spans from the start of that
        // month to the end of the last day that getLastDayOfMonth returns for it.
        Date lastMonth = DateUtil.add(new Date(), 0, -1);
        from = DateUtil.startMonth(lastMonth);
        to = DateUtil.endDay(DateUtil.getLastDayOfMonth(lastMonth));
        checkButtonenable();
    }


    @OnClick(R.id.buttonConfirme)
    protected void onLCickConfirme(View view) {

        // There is no check here; the method relies on the button being enabled only after
        // checkButtonenable has seen both dates and a non-empty list.
        Intent intent = new Intent();
        intent.putExtra(DATE_FROM_KEY, from);
        intent.putExtra(DATE_TO_KEY, to);
        // The ArrayList of enum values goes in as a Serializable extra.
        intent.putExtra(REPORTS_KEY, reportsSelected);

        setResult(SUCCESS_SELECT, intent);
        finish();
    }


    private void checkButtonenable() {
        // Example: with both dates set and the list emptied by a second click, size is 0 and the
        // button turns off again.
        btConfirme.setEnabled(from != null && to != null && reportsSelected.size() > 0);
    }

    /**
     * Clears only the selection highlight; the calling handler overwrites from and to right
     * afterwards.
     */
    private void resetButtonPeriod() {
        btToday.setSelected(false);
        btYesterday.setSelected(false);
        btLast7Days.setSelected(false);
        btLast30Days.setSelected(false);
        btCurrentMonth.setSelected(false);
        btLastMonth.setSelected(false);

    }

}
