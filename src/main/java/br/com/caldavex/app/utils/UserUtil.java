/*
 * Logs the user off by cancelling the scheduled alarm for every stored Appointment and Alarm, then
 * clearing the session's current profile. With a null Realm, nothing happens, and the profile is
 * also left set.
 */
package br.com.caldavex.app.utils;

import android.content.Context;

import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.flow.ZDActivity;
import br.com.caldavex.app.models.classes.Alarm;
import br.com.caldavex.app.models.classes.Appointment;

import io.realm.Realm;

public final class UserUtil {

	public static void logoff(final ZDActivity activity, final Realm realm) {
		UserUtil.logoff(activity.getBaseContext(), realm);
	}

	public static void logoff(final Context context, final Realm realm) {

		if (realm != null) {
			for (final Appointment a : realm.where(Appointment.class).findAll()) {
				AlarmUtil.cancelAppointment(context, a);
			}

			for (final Alarm alarm : realm.where(Alarm.class).findAll()) {
				AlarmUtil.cancelAlarm(context, alarm);
			}

			ZDApplication.getSessionManager().setCurrentProfile(null);
		}
	}

}
