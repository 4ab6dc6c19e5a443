/*
 * One column of the crisis chart: an x label plus an ordered list of cards. CrisisChartRenderer
 * stacks the cards upward from the bottom in list order. Each nested item carries the card's fill
 * color, intensity text, optional duration text and two optional drawable resource ids.
 */
package br.com.caldavex.app.widget.CardChart.data;

import java.util.ArrayList;
import java.util.List;

public class CrisisChartEntry {
    /**
     * Starts empty, so a column with no items draws only its x label.
     */
    private List<CardChartEntrieItem> items = new ArrayList<>();
    String xValue;

    public void setxValue(String xValue) {
        this.xValue = xValue;
    }

    public String getXValue() {
        return xValue;
    }
    public void addItem(CardChartEntrieItem item) {
        this.items.add(item);
    }

    public List<CardChartEntrieItem> getItems() {
        return items;
    }
    public static class CardChartEntrieItem {

        public CardChartEntrieItem(String intensity, int backgroundColor) {
            this.backgroundColor = backgroundColor;
            this.intensity = intensity;
        }

        /**
         * -1 means no icon; the renderer decodes and draws a resource only when the id is not -1.
         */
        private int iconPeriod = -1;
        private int iconLocale = -1;
        private int backgroundColor;
        private String intensity;
        /**
         * Optional; the renderer skips it when null or empty.
         */
        private String textDuration;

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public int getIconPeriod() {
            return iconPeriod;
        }

        public void setIconPeriod(int iconPeriod) {
            this.iconPeriod = iconPeriod;
        }

        public int getIconLocale() {
            return iconLocale;
        }

        public void setIconLocale(int iconLocale) {
            this.iconLocale = iconLocale;
        }

        public String getTextDuration() {
            return textDuration;
        }

        public void setTextDuration(String textDuration) {
            this.textDuration = textDuration;
        }

        public void setIntensity(String intensity) {
            this.intensity = intensity;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public String getIntensity() {
            return intensity;
        }

    }


}
