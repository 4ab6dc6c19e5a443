/*
 * Starts a service through ContextCompat.startForegroundService on API 26 and above, and through a
 * plain startService call on older versions.
 */
package br.com.caldavex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class IntentUtils {
    public static void startForegroundService(Context context, Intent intent){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ContextCompat.startForegroundService(context, intent);
        else
            context.startService(intent);

    }
}
