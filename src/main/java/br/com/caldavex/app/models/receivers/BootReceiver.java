/*
 * Re-registers reminders after boot, only when a logged-in profile can be restored. Each active
 * Alarm is either re-armed through AlarmUtil or, when its span has already passed, switched off in
 * Realm; inactive alarms are cancelled. Every stored Appointment is then handed to
 * AlarmUtil.configureAppointment.
 */
package br.com.caldavex.app.models.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.utils.AlarmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive (Context context, Intent intent) {
        Realm realm = Realm.getDefaultInstance();

        // After a reboot the process is new, so the login is read back from the session cache.
        ZDApplication.getSessionManager().loadCurrentProfile();
        if (ZDApplication.getSessionManager().getCurrentProfile() != null) {
            DateTime now = DateTime.now();

            RealmResults<Alarm> alarms = realm.where(Alarm.class).findAll();
            for (Alarm alarm : alarms) {
                if (alarm.getActive()) {
                    DateTime dateTime = alarm.toDateTime();
                    // The duration is kept in minutes, as CreateAlarmActivity encodes it.
                    int minutes = Minutes.minutesBetween(dateTime, now).getMinutes();
                    if (minutes > alarm.getDays()) {

                        // Realm writes must run inside a transaction; the flag is saved so the
                        // alarm counts as inactive on later boots.
                        realm.beginTransaction();
                        alarm.setActive(false);
                        realm.commitTransaction();

                    } else {
                        AlarmUtil.configureAlarm(context, alarm);
                    }
                } else {
                    AlarmUtil.cancelAlarm(context, alarm);
                }
            }

            RealmResults<Appointment> appointments = realm.where(Appointment.class).findAll();
            for (Appointment appointment : appointments) {
                // Appointments are passed on without a date check here, whatever their time.
                AlarmUtil.configureAppointment(context, appointment);
            }
        }
        // Reached whether or not a profile was restored, so the Realm opened at the top is always
        // closed.
        realm.close();
    }
}
