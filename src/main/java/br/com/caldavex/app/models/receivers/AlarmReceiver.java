/*
 * Handles broadcasts fired for a stored medication alarm or an appointment reminder, each
 * identified by a long id extra. For an alarm id it loads the Alarm from the default Realm,
 * re-arms it through AlarmUtil.configureAlarm with the flag true, opens MenuItemActivity with
 * MapActivity stacked above it, and posts a notification naming the dose and drug. For an
 * appointment id it posts the notification built by AlarmUtil and opens AuthActivity. Each branch
 * opens its own Realm and closes it before returning.
 */
package br.com.caldavex.app.models.receivers;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import br.com.caldavex.app.R;
import br.com.caldavex.app.flow.AuthActivity;
import br.com.caldavex.app.flow.MapActivity;
import br.com.caldavex.app.flow.MenuItemActivity;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;
import br.com.caldavex.app.utils.AlarmUtil;

import io.realm.Realm;

public class AlarmReceiver extends BroadcastReceiver {

    private String NOTIFICATION_TAG = "Pickup";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("AlarmReceiver", "AlarmReceiver " + intent.hasExtra("extra-alarm-id"));
        // The alarm extra is checked first, so an intent carrying both extras is handled as an
        // alarm only.
        if (intent.hasExtra("extra-alarm-id")) {
            long alarmID = intent.getLongExtra("extra-alarm-id", -1);
            // -1 is the default given to getLongExtra, so it marks a missing id and the receiver
            // does nothing.
            if (alarmID == -1) {
                return;
            }

            Realm realm = Realm.getDefaultInstance();
            // findFirst yields null when no row has this id, for example after the alarm was
            // deleted; then only the Realm is closed.
            Alarm alarm = realm.where(Alarm.class).equalTo("id", alarmID).findFirst();
            Log.e("AlarmReceiver", "AlarmReceiver " + alarm);
            if (alarm != null) {

                AlarmUtil.configureAlarm(context, alarm, true);

                Intent intentActivity = new Intent(context, MenuItemActivity.class);
                // A receiver's context has no activity task, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The app opens with the reminder's alert screen over it.
                Intent intentAlert = new Intent(context, MapActivity.class);
                intentAlert.putExtra("extra-alarm-id", alarmID);
                // startActivities builds the back stack in array order, so MapActivity is shown on
                // top and Back returns to MenuItemActivity.
                context.startActivities(new Intent[]{intentActivity, intentAlert});

                String drug = alarm.getDrug();
                String dose = alarm.getDose();

                String ticker = context.getString(R.string.text_notification_alarm_ticker);
                String text = context.getString(R.string.text_notification_alarm_text, dose, drug);
                // The id narrowed to int is the notification id, so a later firing of the same
                // alarm replaces its earlier notification.
                AlarmUtil.notification(context, (int) alarmID, ticker, text);
            }
            // Closed only after the alarm's fields are read, because managed Realm objects cannot
            // be read once their Realm is closed.
            realm.close();

        } else if (intent.hasExtra("extra-appointment-id")){
            long appointmentID = intent.getLongExtra("extra-appointment-id", -1);
            if (appointmentID == -1) {
                return;
            }

            Realm realm = Realm.getDefaultInstance();
            Appointment appointment = realm.where(Appointment.class).equalTo("id", appointmentID).findFirst();
            if (appointment != null) {
                Notification notification = AlarmUtil.buildNotification(context, appointment);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

                // The appointment id doubles as the notification id, so repeated reminders for one
                // appointment replace each other.
                notificationManager.notify((int) appointmentID, notification);

                Intent intentActivity = new Intent(context, AuthActivity.class);
                intentActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentActivity);

            }
            realm.close();
        }
    }

}
