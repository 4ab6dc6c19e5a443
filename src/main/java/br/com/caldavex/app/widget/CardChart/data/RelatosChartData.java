/*
 * Input for the reports chart: a list of y-axis labels and a list of columns, each with an x label
 * and at most one card. RelatosChartView passes the label count to the ViewPortHandler and gives
 * the labels to the text y axis. A card's valueY chooses how many rows up it is drawn.
 */
package br.com.caldavex.app.widget.CardChart.data;

import java.util.List;

public class RelatosChartData {
    private List<RelatosChartEntry> entries;
    private List<String> yValues;

    public RelatosChartData(List<String> yValues,List<RelatosChartEntry> entries) {
        this.entries = entries;
        this.yValues = yValues;

    }



    public List<RelatosChartEntry> getEntries() {
        return entries;
    }

    public List<String> getyValues() {
        return yValues;
    }

    public static class RelatosChartEntry {

        public RelatosChartEntry(String xValue,RelatosChartEntryItem item) {
            this.xValue = xValue;
            this.item = item;
        }

        String xValue;
        /**
         * May be null; the renderer then draws only the column's x label.
         */
        private RelatosChartEntryItem item;

        public String getxValue() {
            return xValue;
        }

        public RelatosChartEntryItem getItem() {
            return item;
        }

        public static class RelatosChartEntryItem {

            public RelatosChartEntryItem(int backgroundColor, int icon, String text, int valueY) {
                this.backgroundColor = backgroundColor;
                this.icon = icon;
                this.text = text;
                this.valueY = valueY;
            }

            /**
             * Number of row heights the card is lifted from the bottom slot. 0 leaves it in the
             * lowest row, and 2 raises it by two itemHeights.
             */
            private int valueY = -1;
            private int backgroundColor;
            private int icon = -1;
            private String text;

            public int getValueY() {
                return valueY;
            }

            public int getBackgroundColor() {
                return backgroundColor;
            }

            public int getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

        }


    }
}
