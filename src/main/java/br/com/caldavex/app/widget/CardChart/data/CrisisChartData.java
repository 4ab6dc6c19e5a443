/*
 * Holds the columns of the crisis chart; the list is stored and returned by reference and may be
 * null.
 */
package br.com.caldavex.app.widget.CardChart.data;

import java.util.List;

public class CrisisChartData {
    private List<CrisisChartEntry> entries;

    public void setEntries(List<CrisisChartEntry> entries) {
        this.entries = entries;
    }

    public List<CrisisChartEntry> getEntries() {
        return entries;
    }
}
