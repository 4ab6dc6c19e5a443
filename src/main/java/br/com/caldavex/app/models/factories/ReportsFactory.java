/*
 * Builds report pages as Android views for a date range and returns them all in one list.
 * createReports tests the requested types in a fixed order, so pages come out as pain, bathroom,
 * calcium, physical activity, the three crisis types and then other notes, whatever the order of
 * the input list. Each builder gets its data, groups it in sevens with ListUtils.chunk and makes
 * one page per group. It sets each page's period, title and legends, then measures and lays the
 * page out at 1024 by 600 pixels. Chart pages take GraphUtils data, while the notes pages read the
 * diary repository directly.
 */
package br.com.caldavex.app.models.factories;

import android.content.Context;
import android.view.View;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.SelectReportActivity;
import br.com.caldavex.app.flow.fragments.FragmentDailyPacienteCrisis;
import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.models.classes.enums.MenuAskEnum;
import br.com.caldavex.app.models.repository.PatientDiaryRepository;
import br.com.caldavex.app.models.views.PageCardReportView;
import br.com.caldavex.app.models.views.RelatosCardReportView;
import br.com.caldavex.app.utils.DateUtil;
import br.com.caldavex.app.utils.GraphUtils;
import br.com.caldavex.app.utils.ListUtils;
import br.com.caldavex.app.utils.StringUtil;
import br.com.caldavex.app.widget.CardChart.CardChartView;
import br.com.caldavex.app.widget.CardChart.data.CrisisChartData;
import br.com.caldavex.app.widget.CardChart.data.RelatosChartData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportsFactory {
    public static List<View> createReports(Context context,
                                           Date dateStart,
                                           Date dateEnd,
                                           List<SelectReportActivity.REPORTS_TYPE> reportsToCreate) {
        // A null list yields null rather than an empty list, so callers must check for it; an
        // empty list yields an empty result.
        if (reportsToCreate == null) return null;
        List<View> reportsView = new ArrayList<>();
        // Each type is checked once with contains, so a type listed twice still adds its pages
        // only once.
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.PAIN))
            reportsView.addAll(createRelatosChartReportView(context, dateStart, dateEnd, DailyPatienteMenu.PAIN));
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.BATHRON))
            reportsView.addAll(createRelatosChartReportView(context, dateStart, dateEnd, DailyPatienteMenu.BATHROON));
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.CALCIO))
            reportsView.addAll(createRelatosChartReportView(context, dateStart, dateEnd, DailyPatienteMenu.CALCIO));
        // Physical activity uses its own GraphUtils data builder but the same page setup as the
        // other relatos charts.
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.FISICS_CTIVITY))
            reportsView.addAll(createRelatosFisicsActivityChartReportView(context, dateStart, dateEnd, DailyPatienteMenu.FISIC_ACTIVITY));
        // Crisis reports pass the crisis type's description, which both selects the data and forms
        // the page heading.
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.EPILEPSIA))
            reportsView.addAll(createCardsReports(context, SelectReportActivity.REPORTS_TYPE.EPILEPSIA, dateStart, dateEnd, FragmentDailyPacienteCrisis.CrisisType.EPLETICA.description()));
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.CEFALEIA))
            reportsView.addAll(createCardsReports(context, SelectReportActivity.REPORTS_TYPE.CEFALEIA, dateStart, dateEnd, FragmentDailyPacienteCrisis.CrisisType.CEFALEIA.description()));
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.ANSIDADE))
            reportsView.addAll(createCardsReports(context, SelectReportActivity.REPORTS_TYPE.ANSIDADE, dateStart, dateEnd, FragmentDailyPacienteCrisis.CrisisType.ANSIEDADE.description()));
        if (reportsToCreate.contains(SelectReportActivity.REPORTS_TYPE.OUTHERS))
            reportsView.addAll(createOuthersReportView(context, dateStart, dateEnd));

        return reportsView;
    }

    /**
     * Makes one relatos chart page per group of seven data entries for the given diary menu; every
     * page shows the same period, title string resource, legends and x-axis labels.
     */
    private static List<View> createRelatosChartReportView(Context context,
                                                           Date dateStart,
                                                           Date dateEnd,
                                                           DailyPatienteMenu dailyPatienteMenu) {
        // The raw List from chunk holds the groups, and each group becomes the data of one page.
        List chatDatas = ListUtils.chunk(GraphUtils.createRelatosChatData(context, dateStart, dateEnd, dailyPatienteMenu), 7);
        List<View> entries = new ArrayList<>();
        for (List mae : (List<List>) chatDatas) {
            RelatosCardReportView pageCardReportView = new RelatosCardReportView(context);
            pageCardReportView.setPeriod(dateStart, dateEnd);
            pageCardReportView.setDescription(context.getResources().getString(dailyPatienteMenu.getTitle()));
            pageCardReportView.setLegends(dailyPatienteMenu);
            // Measure and layout give the page a fixed 1024 by 600 size before its data is set,
            // since nothing here adds it to a parent that would lay it out.
            pageCardReportView.measure(1024, 600);
            pageCardReportView.layout(0, 0, 1024, 600);
            pageCardReportView.invalidate();
            // The x labels are the menu's sub-menu descriptions in enum order; they are rebuilt
            // for each page even though they never differ.
            List<String> xValues = new ArrayList<>();
            for (MenuAskEnum ma : dailyPatienteMenu.getSubMenu()) {
                xValues.add(ma.getDescription());
            }
            pageCardReportView.setData(new RelatosChartData(xValues, mae));
            entries.add(pageCardReportView);
        }

        return entries;
    }

    /**
     * Same page building as createRelatosChartReportView; only the source of the chart data
     * differs.
     */
    private static List<View> createRelatosFisicsActivityChartReportView(Context context,
                                                           Date dateStart,
                                                           Date dateEnd,
                                                           DailyPatienteMenu dailyPatienteMenu) {
        List chatDatas = ListUtils.chunk(GraphUtils.createRelatosFisicsActivityChatData(context, dateStart, dateEnd, dailyPatienteMenu), 7);
        List<View> entries = new ArrayList<>();
        for (List mae : (List<List>) chatDatas) {
            RelatosCardReportView pageCardReportView = new RelatosCardReportView(context);
            pageCardReportView.setPeriod(dateStart, dateEnd);
            pageCardReportView.setDescription(context.getResources().getString(dailyPatienteMenu.getTitle()));
            pageCardReportView.setLegends(dailyPatienteMenu);
            pageCardReportView.measure(1024, 600);
            pageCardReportView.layout(0, 0, 1024, 600);
            pageCardReportView.invalidate();
            List<String> xValues = new ArrayList<>();
            for (MenuAskEnum ma : dailyPatienteMenu.getSubMenu()) {
                xValues.add(ma.getDescription());
            }
            pageCardReportView.setData(new RelatosChartData(xValues, mae));
            entries.add(pageCardReportView);
        }

        return entries;
    }

    /**
     * The period's "Outros relatos" notes, each after its day, on pages of seven with the same
     * header as the chart pages. Days without a note are left out.
     */
    private static List<View> createOuthersReportView(Context context, Date dateStart, Date dateEnd) {
        // Builds one line per day with a non-empty observation, reading getDate as epoch
        // milliseconds. For example, a day noted "headache" becomes its MONTH_DAY_YEAR date
        // followed by " - headache".
        List<String> notes = new ArrayList<>();
        for (DailyPatiente patiente : PatientDiaryRepository.getInstance().load(dateStart, dateEnd)) {
            if (!StringUtil.isNullOrEmpty(patiente.getObservation()))
                notes.add(DateUtil.formatterDate(new Date(patiente.getDate()), DateUtil.MONTH_DAY_YEAR) + " - " + patiente.getObservation());
        }
        List<View> entries = new ArrayList<>();
        // Notes pages set text instead of chart data and legends, and they skip the invalidate
        // call that the chart pages make.
        for (List<String> page : ListUtils.chunk(notes, 7)) {
            RelatosCardReportView pageCardReportView = new RelatosCardReportView(context);
            pageCardReportView.setPeriod(dateStart, dateEnd);
            pageCardReportView.setDescription(context.getResources().getString(DailyPatienteMenu.OUTHERS.getTitle()));
            pageCardReportView.setNotes(page);
            pageCardReportView.measure(1024, 600);
            pageCardReportView.layout(0, 0, 1024, 600);
            entries.add(pageCardReportView);
        }

        return entries;
    }

    /**
     * Makes one crisis bar chart page per group of seven bar entries for the crisis type whose
     * description is given; reportType only selects the legends.
     */
    private static List<View> createCardsReports(Context context,
                                                 SelectReportActivity.REPORTS_TYPE reportType,
                                                 Date dateStart,
                                                 Date dateEnd,
                                                 String description) {
        List chatDatas = ListUtils.chunk(GraphUtils.createBarChatDataCrisis(description, dateStart, dateEnd), 7);
        List<View> entries = new ArrayList<>();
        for (List barEntries : (List<List>) chatDatas) {
            PageCardReportView pageCardReportView = new PageCardReportView(context);
            pageCardReportView.setPeriod(dateStart, dateEnd);
            pageCardReportView.setDescription("CRISES - " + description);
            pageCardReportView.setLegends(reportType);

            pageCardReportView.measure(1024, 600);
            pageCardReportView.layout(0, 0, 1024, 600);
            pageCardReportView.invalidate();
            CrisisChartData chartData = new CrisisChartData();
            chartData.setEntries(barEntries);
            // The chart is a child view with id card_chart inside the page layout, and the data
            // goes to that child; the cast fails if that view is not a CardChartView.
            CardChartView card_chart = (CardChartView) pageCardReportView.findViewById(R.id.card_chart);
            card_chart.setData(chartData);
            entries.add(pageCardReportView);
        }

        return entries;
    }
}
