/*
 * Builds MPAndroidChart chart data and axis settings from ChartModel lists, and builds per-day
 * entry lists for diary and crisis cards from repository queries. configure calls dataSet and then
 * sizes the X axis from that data, so the list indices 0..n-1 serve as the x positions for points,
 * bars and axis labels alike. Each of the three day-by-day builders loads the records for its
 * range. It then steps one calendar day at a time from dateStart through the day of dateEnd and
 * adds one entry per day, with empty content on days that have no matching record. configure and
 * the builders are synchronized on the class, so they run one at a time.
 */
package br.com.caldavex.app.utils;

import android.content.Context;

import br.com.caldavex.app.R;
import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.fragments.FragmentAskFisicsItem;
import br.com.caldavex.app.flow.fragments.FragmentDailyPacienteCrisis;
import br.com.caldavex.app.models.classes.ChartModel;
import br.com.caldavex.app.models.classes.Crisis;
import br.com.caldavex.app.models.classes.DailyPatiente;
import br.com.caldavex.app.models.classes.DailyPatienteAsk;
import br.com.caldavex.app.models.classes.enums.DailyPatienteMenu;
import br.com.caldavex.app.models.classes.enums.FisicsTimeEnum;
import br.com.caldavex.app.models.interfaces.ChatValueFormater;
import br.com.caldavex.app.models.repository.CrisisRepository;
import br.com.caldavex.app.models.repository.PatientDiaryRepository;
import br.com.caldavex.app.widget.CardChart.data.CrisisChartEntry;
import br.com.caldavex.app.widget.CardChart.data.RelatosChartData;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GraphUtils {
    /**
     * Maps a chart value from 0 to 5 to its own color resource and any other value to transparent,
     * so -2 (used for bar borders below) or -1 gives transparent.
     */
    public static int getColorByValue(Context context,int vaue) {

        if(vaue == 0)
            return context.getResources().getColor(R.color.color_chart_vaue_0);

        if(vaue == 1)
            return context.getResources().getColor(R.color.color_chart_vaue_1);

        if(vaue == 2)
            return context.getResources().getColor(R.color.color_chart_vaue_2);

        if(vaue == 3)
            return context.getResources().getColor(R.color.color_chart_vaue_3);

        if(vaue == 4)
            return context.getResources().getColor(R.color.color_chart_vaue_4);

        if(vaue == 5)
            return context.getResources().getColor(R.color.color_chart_vaue_5);

        else
            return context.getResources().getColor(R.color.transparent);
    }

    /**
     * Draws one circle per model at x = list index, so the X axis spans exactly index 0 to size-1
     * and the formatter can index back into chartModels. The int argument is not read.
     */
    public synchronized static void configure(final ScatterChart chart, final List<ChartModel> chartModels, int i){
        ScatterData data =  dataSet(chartModels);

        XAxis top = chart.getXAxis();
        top.setTextSize(3.f);
        top.setDrawGridLines(false);
        top.setDrawAxisLine(false);
        top.setPosition(XAxis.XAxisPosition.BOTTOM);
        top.setGranularityEnabled(true);
        top.setGranularity(1.f);
        // Forces one label per model, each on a whole index that the formatter can look up, while
        // the library allows that many labels (25). Above that the axis spaces its labels itself,
        // no closer than the granularity of 1.
        top.setLabelCount(chartModels.size(),chartModels.size() <= 25);
        top.setCenterAxisLabels(false);
        top.setLabelRotationAngle(-45F);
        // The axis bounds come from the built data, so with 7 models the axis runs from 0 to 6 and
        // no space is padded around the first and last points.
        top.setAxisMaximum(data.getXMax());
        top.setAxisMinimum(data.getXMin());

        top.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Leaves the first and last labels blank. With 7 models the labels at 0 and 6 are
                // empty and indices 1 to 5 show each model's xValue as a month/day date.
                if(value == 0 || value == chartModels.size()-1)
                    return "";

                // The value is cast to an int index, which works because granularity 1 keeps the
                // labels on whole numbers within the axis bounds.
                ChartModel chartModel = chartModels.get((int) value);
                Date date = new Date(chartModel.getxValue());

                return DateUtil.formatterDate(date,DateUtil.MONTH_DAY);
            }
        });

        YAxis left = chart.getAxisLeft();
        left.setTextSize(4.f);
        // The left axis is fixed to -1..5 with steps of 1, which covers the 0 to 5 value range
        // that getColorByValue colors.
        left.setAxisMaximum(5);
        left.setAxisMinimum(-1);
        left.setGranularity(1.f);
        left.setDrawGridLines(true);
        left.setGranularityEnabled(true);
        left.setValueFormatter(new ChatValueFormater());
        left.setCenterAxisLabels(false);


        YAxis right = chart.getAxisRight();
        right.setEnabled(false);


        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);

        Description description = chart.getDescription();
        description.setText("");

        // Data is set last, after the axes and the formatter are configured.
        chart.setData(data);
    }

    /**
     * Places bars at x = 0, 1, 2… in list order and gives each bar its model's color. An empty
     * list yields a data set with no entries.
     */
    public static BarData createBarChatDataCrisis(List<ChartModel> alistChatModel){
        BarData barData = new BarData();
        List<Integer> alColors = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();
        float counter = 0;
        for (ChartModel value: alistChatModel) {
            alColors.add(value.getColor());
            values.add(new BarEntry(counter,value.getyValue()));
            counter++;
        }

        BarDataSet set = new BarDataSet(values,"");
        set.setColors(alColors);
        // Passing -2 falls through to the transparent color, so the bar borders are invisible.
        set.setBarBorderColor(getColorByValue(ZDApplication.mContext,-2));
        barData.addDataSet(set);
        barData.setDrawValues(false);
        return barData;

    }

    /**
     * Creates a separate ScatterDataSet for each model because colors are set per data set, which
     * lets every point carry its own color. Points are numbered by list position, not by date.
     */
    public static  ScatterData dataSet(List<ChartModel> alistChatModel){
        ScatterData re = new ScatterData();
        float counter = 0;
        for (ChartModel value: alistChatModel) {
            // Each set holds one entry at x = counter, so n models give n sets with x values 0 to
            // n-1.
            ArrayList<Entry> array = new ArrayList<>();
            array.add(new Entry(counter, value.getyValue()));
            ScatterDataSet set = new ScatterDataSet(array,"");
            set.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            set.setColor(value.getColor());
            set.setScatterShapeHoleColor(value.getColor());
            set.setScatterShapeHoleRadius(5.f);
            set.setScatterShapeSize(8.f);
            set.setDrawValues(false);
            re.addDataSet(set);

            counter++;
        }

        return re;
    }

    /**
     * Returns one entry per calendar day in the range, each labelled with its formatted date. A
     * day's item holds the answer to the given menu key or null when there is none. The first day
     * matches only if dateStart falls exactly on a day start, because startDay is applied to the
     * stored dates but not to the first dateStart.
     */
    public synchronized static List<RelatosChartData.RelatosChartEntry> createRelatosChatData(Context context, Date dateStart, Date dateEnd, DailyPatienteMenu dailyPatienteMenu){
        RealmResults<DailyPatiente> dailyPatienteList = PatientDiaryRepository.getInstance().load(dateStart,dateEnd);
        // Keyed by each diary record's full timestamp. If two records share the same timestamp,
        // the later one in iteration order overwrites the first.
        HashMap<Date,Integer> stringListHashMap = new HashMap<>();
        for(DailyPatiente patiente: dailyPatienteList){
            for (DailyPatienteAsk patienteAsk: patiente.getList()) {
                if(patienteAsk.getKey().equals(dailyPatienteMenu.getKey()))
                    { Date date = new Date();
                        date.setTime(patiente.getDate());
                        stringListHashMap.put(date,patienteAsk.getValue());
                    }
            }
        }




        List<RelatosChartData.RelatosChartEntry> re =  new ArrayList<>();
        // Runs while the cursor is before dateEnd or on the same day, so the day of dateEnd is
        // always included. If dateStart is after dateEnd and on a different day, the list comes
        // back empty.
        while (dateStart.before(dateEnd) || DateUtil.isSomeDay(dateStart,dateEnd)){

            RelatosChartData.RelatosChartEntry.RelatosChartEntryItem item = null;
            for (Map.Entry<Date, Integer> entry : stringListHashMap.entrySet()) {
                // The comparison is by day start, so any answer recorded on that calendar day
                // matches. The scan stops at the first match, so if two records fall on one day,
                // the one used depends on map iteration order.
                if(dateStart.compareTo(DateUtil.startDay(entry.getKey())) == 0) {
                    item = new RelatosChartData.RelatosChartEntry.RelatosChartEntryItem(
                            context.getResources().getColor(dailyPatienteMenu.getColor()),
                            dailyPatienteMenu.getSubMenu()[entry.getValue()].getIconSelect(),
                            dailyPatienteMenu.getSubMenu()[entry.getValue()].getDescription(),
                            entry.getValue());
                    break;
                }

            }

            // An entry is added even when item is still null, so days with no answer keep their
            // place in the sequence.
            RelatosChartData.RelatosChartEntry chartEntry = new RelatosChartData.RelatosChartEntry(DateUtil.formatterDate(dateStart, DateUtil.MONTH_DAY_YEAR),item);
            re.add(chartEntry);

            // Advances one day and snaps back to the start of the day, so from the second day on
            // the cursor sits at midnight and matches the startDay comparisons exactly.
            dateStart = DateUtil.startDay(DateUtil.addDayToDate(dateStart,1));

        }


        return re;
    }
    /**
     * Same per-day walk as createRelatosChatData, but each item combines two answers given on the
     * same day. The icon and description come from the time answer through FisicsTimeEnum, and the
     * value comes from the intensity answer.
     */
    public synchronized static List<RelatosChartData.RelatosChartEntry> createRelatosFisicsActivityChatData(Context context, Date dateStart, Date dateEnd, DailyPatienteMenu dailyPatienteMenu){
        RealmResults<DailyPatiente> dailyPatienteList = PatientDiaryRepository.getInstance().load(dateStart,dateEnd);
        // The intensity and time answers are gathered into separate maps, both keyed by the
        // record's timestamp, so they can be paired by calendar day later.
        HashMap<Date,Integer> stringListHashIntensitys = new HashMap<>();
        HashMap<Date,Integer> stringListHashTime = new HashMap<>();

        for(DailyPatiente patiente: dailyPatienteList){
            for (DailyPatienteAsk patienteAsk: patiente.getList()) {
                if(patienteAsk.getKey().equals(FragmentAskFisicsItem.FISICS_ITENSITY_KEY))
                { Date date = new Date();
                    date.setTime(patiente.getDate());
                    stringListHashIntensitys.put(date,patienteAsk.getValue());
                }
            }
        }
        for(DailyPatiente patiente: dailyPatienteList){
            for (DailyPatienteAsk patienteAsk: patiente.getList()) {
                if(patienteAsk.getKey().equals(FragmentAskFisicsItem.FISICS_TIME_KEY))
                { Date date = new Date();
                    date.setTime(patiente.getDate());
                    stringListHashTime.put(date,patienteAsk.getValue());
                }
            }
        }


        List<RelatosChartData.RelatosChartEntry> re =  new ArrayList<>();
        while (dateStart.before(dateEnd) || DateUtil.isSomeDay(dateStart,dateEnd)){

            RelatosChartData.RelatosChartEntry.RelatosChartEntryItem item = null;
            boolean isDone = false;
            // isDone lets the inner match break out of this outer loop as well. If a day has an
            // intensity answer but no time answer on the same day, the scan goes on and the item
            // may stay null.
            for (Map.Entry<Date, Integer> entry : stringListHashIntensitys.entrySet()) {
                if(dateStart.compareTo(DateUtil.startDay(entry.getKey())) == 0) {
                    // Find the time answer given on the same day as the intensity answer
                    Iterator it = stringListHashTime.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry)it.next();
                        if(DateUtil.startDay(entry.getKey()).compareTo(DateUtil.startDay(((Date)pair.getKey()))) == 0) {
                            // For example, a time answer of 2 selects FisicsTimeEnum.values()[2]
                            // for the icon and text, while the bar value is the intensity answer.
                            item = new RelatosChartData.RelatosChartEntry.RelatosChartEntryItem(
                                    context.getResources().getColor(dailyPatienteMenu.getColor()),
                                    FisicsTimeEnum.values()[(int) pair.getValue()].getIconSelect(),
                                    FisicsTimeEnum.values()[(int) pair.getValue()].getDescription(),
                                    entry.getValue());
                            isDone = true;
                            break;
                        }
                    }
                }

                if(isDone)
                    break;
            }

            RelatosChartData.RelatosChartEntry chartEntry = new RelatosChartData.RelatosChartEntry(DateUtil.formatterDate(dateStart, DateUtil.MONTH_DAY_YEAR),item);
            re.add(chartEntry);

            dateStart = DateUtil.startDay(DateUtil.addDayToDate(dateStart,1));

        }

        return re;
    }

    /**
     * Builds one CrisisChartEntry per day from dateStart through the day of dateEnd. Each entry
     * holds one item for every crisis of this patient recorded on that day.
     */
    public synchronized static List<CrisisChartEntry> createBarChatDataCrisis(String patientId, Date dateStart, Date dateEnd) {
        List<CrisisChartEntry> re = new ArrayList<>();

        List<Crisis> listCrisis = CrisisRepository.getInstance().findAll(patientId, dateStart, dateEnd);

        // Loop through all days from start to end dates

        while (dateStart.before(dateEnd) || DateUtil.isSomeDay(dateStart,dateEnd)){
            CrisisChartEntry chartEntry = new CrisisChartEntry();
            chartEntry.setxValue(DateUtil.formatterDate(dateStart, DateUtil.MONTH_DAY_YEAR));

            for (Crisis crisis : listCrisis) {
                // Crises are matched to the cursor by the start of their day, so several crises on
                // one day each add their own item.
                if(dateStart.compareTo(DateUtil.startDay(crisis.getDate())) == 0){
                    int color = FragmentDailyPacienteCrisis.CrisisType.getColorFromIntensity (crisis.getItensity ());
                    // Crises whose intensity has no color (-1) are left off the chart.
                    if(color == -1)
                        continue;
                    String label = StringUtil.isNullOrEmpty (crisis.getTrigger ()) ? "": crisis.getTrigger ();
                    CrisisChartEntry.CardChartEntrieItem chartEntrieItem = new CrisisChartEntry.CardChartEntrieItem (label,color);

                    if (! StringUtil.isNullOrEmpty (crisis.getLocale ())) {
                        chartEntrieItem.setIconLocale (FragmentDailyPacienteCrisis.LOCALE.iconFromText(crisis.getLocale ()));
                    }

                    if (! StringUtil.isNullOrEmpty (crisis.getPeriod ())) {
                        chartEntrieItem.setIconPeriod (FragmentDailyPacienteCrisis.Period.iconFromText(crisis.getPeriod ()));
                    }

                    if (! StringUtil.isNullOrEmpty (crisis.getDuration ())) {
                        // The duration text is parsed as an integer and shown with a "Min" suffix,
                        // for example "15" becomes "15Min".
                        chartEntrieItem.setTextDuration (Integer.valueOf (crisis.getDuration ()) + "Min");
                    }
                    chartEntry.addItem(chartEntrieItem);
                }

            }

            re.add(chartEntry);
            // Snapping to the start of the day keeps later iterations aligned with the startDay
            // values used in the comparison above.
            dateStart = DateUtil.startDay(DateUtil.addDayToDate(dateStart,1));
        }

        return re;
    }
}
