/*
 * Checks when AlarmUtil sets a reminder's alarm, and that a reminder and an appointment with the
 * same id stay separate alarms, as seen in Robolectric's shadow AlarmManager. Each case builds an
 * Alarm from a DateTime, schedules it through AlarmUtil and reads trigger times from the shadow's
 * scheduled list. The helper cancels after each read, so the next call starts from an empty list.
 */
package br.com.caldavex.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlarmUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private List<ScheduledAlarm> scheduled() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /**
     * Date and hour are kept as text to the minute, so callers zero the seconds and milliseconds
     * to compare trigger times exactly.
     */
    private static Alarm alarm(long id, DateTime at, int gap) {
        Alarm alarm = new Alarm();
        alarm.setId(id);
        alarm.setDate(at.toString("dd/MM/yyyy"));
        alarm.setHour(at.toString("HH:mm"));
        alarm.setGap(gap);
        return alarm;
    }

    /**
     * Precondition: no alarm is already scheduled, because exactly one is expected here.
     */
    private long triggerOf(Alarm alarm, boolean isFromLogin) {
        AlarmUtil.configureAlarm(context, alarm, isFromLogin);
        assertEquals(1, scheduled().size());
        long at = scheduled().get(0).getTriggerAtMs();
        AlarmUtil.cancelAlarm(context, alarm);
        return at;
    }

    @Test
    public void reminderGoesToTheNextTimeItsClockShowsOrAfterLoginOneGapFromNow() {
        DateTime now = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0);
        DateTime earlier = now.minusHours(1);
        DateTime later = now.plusHours(1);

        // If now is 14:00, the alarm reads 13:00 three days ago. That time has passed, so 13:00
        // tomorrow is expected.
        assertEquals(earlier.plusDays(1).getMillis(), triggerOf(alarm(1, earlier.minusDays(3), 480), false));
        assertEquals(later.getMillis(), triggerOf(alarm(1, later, 480), false));
        assertEquals(later.getMillis(), triggerOf(alarm(1, later, 0), true));

        // After login the trigger is 480 × 60000 = 28,800,000 ms after the call, bounded by the
        // clock reads taken before and after it.
        long before = System.currentTimeMillis();
        long fromLogin = triggerOf(alarm(1, later, 480), true);
        assertTrue(fromLogin >= before + 480 * 60000L && fromLogin <= System.currentTimeMillis() + 480 * 60000L);
    }

    @Test
    public void reminderAndAppointmentOfTheSameIdAreScheduledAndCancelledApart() {
        DateTime at = DateTime.now().plusDays(1).withTime(10, 0, 0, 0);
        Alarm alarm = alarm(7, at, 60);
        Appointment appointment = new Appointment();
        appointment.setId(7L);
        appointment.setDate(at.toString("dd/MM/yyyy"));
        appointment.setHour(at.toString("HH:mm"));

        AlarmUtil.configureAlarm(context, alarm);
        AlarmUtil.configureAppointment(context, appointment);
        // A second configure of the same appointment must replace its alarm rather than add one,
        // so two alarms remain.
        AlarmUtil.configureAppointment(context, appointment);
        assertEquals(2, scheduled().size());

        AlarmUtil.cancelAlarm(context, alarm);
        assertEquals(1, scheduled().size());
        assertEquals(at.getMillis(), scheduled().get(0).getTriggerAtMs());
        AlarmUtil.cancelAppointment(context, appointment);
        assertEquals(0, scheduled().size());
    }
}
