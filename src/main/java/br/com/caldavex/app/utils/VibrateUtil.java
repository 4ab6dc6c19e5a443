/*
 * Vibrates the device for 300 ms, and returns silently without vibrating when the VIBRATE
 * permission is not granted.
 */
package br.com.caldavex.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import androidx.core.content.ContextCompat;

public final class VibrateUtil {

	public static void vibrate(final Context context) {
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
				!= PackageManager.PERMISSION_GRANTED) {
			return;
		}

		final Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

		v.vibrate(300);
	}
}
