/*
 * Schedules medication reminders and appointment alerts through AlarmManager and builds the
 * notifications shown for them. Both kinds of alarm fire an AlarmReceiver broadcast whose
 * PendingIntent request code is a base value plus the record id, so each configure method first
 * cancels the matching PendingIntent and then sets a new one, which replaces only that record's
 * alarm. A medication alarm fires at the next occurrence of its hour and minute, or, when
 * scheduled from login with a positive gap, that many minutes from now. An appointment alarm fires
 * at the appointment's own time. All notifications use one channel id.
 */
package br.com.caldavex.app.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.AuthActivity;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.models.receivers.AlarmReceiver;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public final class AlarmUtil {

    /**
     * Request codes are base plus id: alarm id 5 gets 1005, appointment id 5 gets 6005.
     */
    private static final int RQ_ALARM = 1000;
    /**
     * The channel is created on O and later only by buildNotification for an appointment and by
     * notification; buildNotification for an alarm relies on it already existing there.
     */
    private static final String CHANEL_DEFAULT = "viver_zodiac_chanel";

    private static final int RQ_CONSULTATION = 6000;

    // ALARM

    public static void configureAlarm(final Context context, final Alarm alarm) {
        AlarmUtil.configureAlarm(context, alarm, false);
    }

    /**
     * The cancel call below makes repeated calls for the same alarm replace its pending trigger
     * instead of adding a second one.
     */
    public static void configureAlarm(final Context context, final Alarm alarm, final boolean isFromLogin) {

        //CANCELA O ALARME CASO EXISTA UM ATIVO PARA O MEDICAMENTO
        AlarmUtil.cancelAlarm(context, alarm);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Gap is in minutes, converted to milliseconds: a gap of 30 gives 30 * 60 * 1000 =
        // 1,800,000.
        final long gap = alarm.getGap() * 60 * 1000;
        final long time;

        // The relative time is used only for a login call with a positive gap; every other case
        // falls through to the daily time of day.
        if (isFromLogin && gap > 0) {
            time = Calendar.getInstance().getTimeInMillis() + gap;
        } else {
            // Only the hour and minute of the alarm's DateTime are used, and its date part is
            // ignored.
            DateTime d = alarm.toDateTime();
            Integer hour = d.getHourOfDay();
            Integer minute = d.getMinuteOfHour();
            Calendar currentCal = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            Date now = currentCal.getTime();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // If today's time has already passed, the alarm moves to tomorrow: at 09:30 an alarm
            // for 08:00 is set for 08:00 the next day, while one for 10:00 stays today.
            if (now.after(calendar.getTime())) {
                calendar.add(Calendar.DATE, +1);
            }
            time = calendar.getTime().getTime();


        }


        // Without an AlarmManager, nothing is scheduled and no error is raised.
        if (alarmManager != null) {
            // From M on, setExactAndAllowWhileIdle lets the alarm fire during Doze; older versions
            // use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, getPendingIntent(context, alarm));
            } else {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, getPendingIntent(context, alarm));
            }
        }

    }

    /**
     * AlarmManager matches by PendingIntent equality, meaning the same request code and an intent
     * for the same component; extras are not compared, so the id must map to the same code used
     * when scheduling.
     */
    public static void cancelAlarm(final Context context, final Alarm alarm) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(getPendingIntent(context, alarm));
    }

    public static PendingIntent getPendingIntent(Context context, Alarm alarm) {
        final long alarmId = alarm.getId();
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("extra-alarm-id", alarmId);
        // FLAG_UPDATE_CURRENT keeps the existing PendingIntent for this code but replaces its
        // extras with the new id.
        return PendingIntent.getBroadcast(context, (int) (RQ_ALARM + alarmId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent getPendingIntent(Context context, Appointment appointment) {
        final long appointmentId = appointment.getId();
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("extra-appointment-id", appointmentId);
        return PendingIntent.getBroadcast(context, (int) (RQ_CONSULTATION + appointmentId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns an unbuilt builder, so the caller builds and posts it.
     */
    public static NotificationCompat.Builder buildNotification(final Context context, final Alarm alarm) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // The content intent opens AuthActivity under the fixed code RQ_ALARM, so every alarm
        // notification shares one PendingIntent.
        return new NotificationCompat.Builder(context, CHANEL_DEFAULT)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setSmallIcon(R.drawable.ic_viver)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setTicker(context.getString(R.string.text_notification_alarm_ticker))
                .setContentTitle(context.getString(R.string.text_notification_alarm_title))
                .setContentText(context.getString(R.string.text_notification_alarm_text, alarm.getDose(), alarm.getDrug()))
                .setContentIntent(PendingIntent.getActivity(context, RQ_ALARM, new Intent(context, AuthActivity.class), PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static Notification buildNotification(Context context, Appointment appointment) {
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // From O on, a notification is only shown on a channel that exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is harmless, so this runs on every call.
            NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannel(CHANEL_DEFAULT, "viver-zodiac", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return new NotificationCompat.Builder(context, CHANEL_DEFAULT)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setSmallIcon(R.drawable.ic_viver)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setLights(Color.RED, 3000, 3000)
                .setTicker(context.getString(R.string.text_notification_consultation_ticker))
                .setContentTitle(context.getString(R.string.text_notification_consultation_title))
                .setContentText(context.getString(R.string.text_notification_consultation_text, appointment.getDoctor(), appointment.getLocation()))
                .setContentIntent(PendingIntent.getActivity(context, RQ_CONSULTATION, new Intent(context, AuthActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
    }

    // CONSULTATION

    public static void configureAppointment(final Context context, final Appointment appointment) {
        AlarmUtil.cancelAppointment(context, appointment);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // set is inexact from KitKat on, so the alert may come later than the appointment time,
        // and unlike configureAlarm there is no null check on the manager.
        alarmManager.set(AlarmManager.RTC_WAKEUP, appointment.toDateTime().getMillis(), AlarmUtil.getPendingIntent(context, appointment));
    }

    public static void cancelAppointment(final Context context, final Appointment appointment) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(getPendingIntent(context, appointment));
    }

    /**
     * Posts under the given id (the reminder's, which its alert screen cancels); it also returns it.
     */
    public static Notification notification(Context context, int id, String title, String bigText) {

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle()
                .setBigContentTitle(bigText);


        // PRIORITY_HIGH affects versions before O; from O on, the channel's importance decides how
        // the notification is shown.
        Notification mNotification = new NotificationCompat.Builder(context, CHANEL_DEFAULT)
                .setSound(alarmSound)
                .setSmallIcon(R.drawable.ic_viver)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(bigText)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setTicker(title)
                .setContentIntent(PendingIntent.getActivity(context, RQ_CONSULTATION, new Intent(context, AuthActivity.class), PendingIntent.FLAG_UPDATE_CURRENT))
                .setChannelId(CHANEL_DEFAULT)
                .setAutoCancel(true)
                .build();


        // Gets an instance of the NotificationManager service
        NotificationManagerCompat mNotifyMgr = NotificationManagerCompat.from(context);


        // The channel only has to exist when notify is called, so creating it after build is
        // enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "viver-zodiac";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANEL_DEFAULT, name, importance);
            mNotifyMgr.createNotificationChannel(channel);
        }

        // These fields are changed on the built object before it is posted, so they go out with
        // it; from O on, lights follow the channel's settings, not these fields.
        mNotification.defaults = 0;
        mNotification.ledARGB = 0xFFA500;
        mNotification.ledOnMS = 1000;
        mNotification.ledOffMS = 2000;


        // Passes the notification to the NotificationManager
        mNotifyMgr.notify(id, mNotification);
        // The returned object is the same instance that was just posted.
        return mNotification;
    }


}
