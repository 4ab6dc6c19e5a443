/*
 * MPAndroidChart axis formatter that reads each axis value as epoch milliseconds and labels it
 * with DateUtil's MONTH_DAY pattern. On every call it logs the raw value, the date and the label
 * at error level.
 */
package br.com.caldavex.app.models.interfaces;

import android.util.Log;

import br.com.caldavex.app.utils.DateUtil;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Date;

public class DateAxisValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        Log.e("FORMATTER", "FORMATTER " + value);
        long milisecons = (long) value;
        Log.e("FORMATTER", "FORMATTER " + new Date(milisecons));
        Log.e("FORMATTER", "FORMATTER " + DateUtil.formatterDate(new Date(milisecons), DateUtil.MONTH_DAY));

        Log.e("**********************", "**********************");
        return DateUtil.formatterDate(new Date(milisecons), DateUtil.MONTH_DAY);
    }
}
