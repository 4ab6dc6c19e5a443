/*
 * Shows a CardChartView filled with a fixed sample data set. onViewCreated finds the chart view.
 * onStart builds two entries that share one x value, with two items and then one, and hands them
 * to the chart. The data is rebuilt and set again each time the fragment starts.
 */
package br.com.caldavex.app.flow.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import br.com.caldavex.app.R;
import br.com.caldavex.app.widget.CardChart.CardChartView;
import br.com.caldavex.app.widget.CardChart.data.CrisisChartData;
import br.com.caldavex.app.widget.CardChart.data.CrisisChartEntry;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends ZDFragment {

    /**
     * Found in onViewCreated, which runs before onStart, so the chart is set by the time the data
     * is applied.
     */
    CardChartView cardChartView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crisis_report_view, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up directly; no ButterKnife binding is made here.
        cardChartView = view.findViewById(R.id.CardChartView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first entry holds two items with the same label but different colors.
        CrisisChartEntry crisisChartEntry = new CrisisChartEntry();
        crisisChartEntry.setxValue("10-10-2000");
        crisisChartEntry.addItem(new CrisisChartEntry.CardChartEntrieItem("MUDANCA DE \nROTINA", Color.RED));
        crisisChartEntry.addItem(new CrisisChartEntry.CardChartEntrieItem("MUDANCA DE \nROTINA", Color.YELLOW));

        // The second entry reuses the same x value and holds a single item.
        CrisisChartEntry crisisChartEntry2 = new CrisisChartEntry();
        crisisChartEntry2.setxValue("10-10-2000");
        crisisChartEntry2.addItem(new CrisisChartEntry.CardChartEntrieItem("STRESS", Color.GREEN));



        List<CrisisChartEntry> list = new ArrayList<>();
        list.add(crisisChartEntry);
        list.add(crisisChartEntry2);

        CrisisChartData crisisChartData = new CrisisChartData();
        crisisChartData.setEntries(list);

        // The chart receives the whole data set at once, with entries in list order.
        cardChartView.setData(crisisChartData);

    }


}
