package br.com.caldavex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day and month arithmetic on java.util.Date in the default time zone, and formatting. Every
 * method returns a new Date and leaves its argument untouched.
 */
public final class DateUtil {

    /**
     * Date and time as the web service takes it, e.g. "2024-03-15T14:05:09".
     */
    public static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Full date shown to the user, day first as everywhere in the app, e.g. "15/03/2024".
     */
    public static final String MONTH_DAY_YEAR = "dd/MM/yyyy";

    /**
     * Day and month only, for chart axes, e.g. "15/03".
     */
    public static final String MONTH_DAY = "dd/MM";

    private static final Locale LOCALE = new Locale("pt", "BR");

    /**
     * Midnight (00:00:00.000) of the given day.
     */
    public static Date startDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond (23:59:59.999) of the given day.
     */
    public static Date endDay(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Midnight of the first day of the given date's month.
     */
    public static Date startMonth(Date date) {
        Calendar calendar = toCalendar(startDay(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The same time of day on the last day of the given date's month.
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Moves the date by whole days; a negative count goes back.
     */
    public static Date addDayToDate(Date date, int days) {
        return add(date, days, 0);
    }

    /**
     * Moves the date by days and months; negative counts go back. A day past the end of the target
     * month is clamped to its last day, so 31 March minus one month gives 29 February in a leap
     * year.
     */
    public static Date add(Date date, int days, int months) {
        Calendar calendar = toCalendar(date);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * True when both dates fall on the same calendar day, whatever the time of day.
     */
    public static boolean isSomeDay(Date first, Date second) {
        Calendar one = toCalendar(first);
        Calendar two = toCalendar(second);
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Formats the date with a SimpleDateFormat pattern such as ISO or MONTH_DAY_YEAR.
     */
    public static String formatterDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, LOCALE).format(date);
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
