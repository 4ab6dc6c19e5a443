/*
 * MPAndroidChart axis formatter that truncates each value toward zero, so 3.9 shows as "3", and
 * gives negative values an empty label.
 */
package br.com.caldavex.app.models.interfaces;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ChatValueFormater implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String v = "";
        if (value < 0) return v;
        v = String.valueOf(((int) value));
        return v;
    }
}
