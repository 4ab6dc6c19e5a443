/*
 * Holds one chart point: a long x value, an int y value and an int color, all set in the
 * constructor and read through getters.
 */
package br.com.caldavex.app.models.classes;

public class ChartModel {
    long xValue;
    int yValue;
    int color;

    public ChartModel(long xValue, int yValue, int color) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.color = color;
    }

    public long getxValue() {
        return xValue;
    }

    public int getyValue() {
        return yValue;
    }

    public int getColor() {
        return color;
    }
}
