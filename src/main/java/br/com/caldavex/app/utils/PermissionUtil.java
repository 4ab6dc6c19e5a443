/*
 * Checks and requests runtime permissions, treating every permission as granted below API 23,
 * which has no runtime grants. hasPermissions stops at the first missing permission and returns
 * true for an empty list. request does nothing below API 23 and otherwise sends
 * REQUEST_CODE_PERMS, which the activity's permission-result callback receives back.
 */
package br.com.caldavex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public final class PermissionUtil {

    public static final int REQUEST_CODE_PERMS = 199;

    public static boolean hasPermissions(Context context, String... permissions) {
        boolean hasPermissions = true;
        for (final String permission : permissions) {
            hasPermissions = hasPermission(context, permission);
            if (!hasPermissions) {
                break;
            }
        }
        return hasPermissions;
    }

    public static boolean hasPermission(Context context, String permission) {
        return Build.VERSION.SDK_INT < 23 || ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void request(Activity activity, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_PERMS);
        }
    }
}
