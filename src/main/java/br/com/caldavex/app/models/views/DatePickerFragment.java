/*
 * A dialog fragment whose date picker cannot go past the current moment and which reports the
 * chosen day to a listener as a Date. onCreateDialog registers this fragment as the dialog's
 * date-set callback, and onDateSet rebuilds the picked year, month and day into a Calendar before
 * handing its Date to DatePickerFragmentListener.
 */
package br.com.caldavex.app.models.views;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    private DatePickerFragmentListener mListener;

    public void setChangeDateListener(DatePickerFragmentListener listener) {
        this.mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, January being 0, which is the same numbering
        // DatePickerDialog takes, so the value is passed on unchanged.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // The cap is now, so any day after today is disabled in the picker.
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // set changes only year, month and day, so hour, minute, second and millisecond stay those
        // of the moment of the tap and the Date carries that time of day.
        calendar.set(year, month, day);

        // With no listener set, the chosen date is discarded.
        if (mListener != null) mListener.onChangeDate(this, calendar.getTime());
    }

    public interface DatePickerFragmentListener {
        void onChangeDate(DatePickerFragment dialog, Date date);
    }
}
