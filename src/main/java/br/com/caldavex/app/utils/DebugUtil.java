/*
 * Thin wrappers over android.util.Log at debug, error and warning levels, where each one-argument
 * form logs under a fixed default tag.
 */
package br.com.caldavex.app.utils;

import android.util.Log;

public final class DebugUtil {

    private static final String DEFAULT_TAG = "OCS-App";

    public static void d(String message) {
        DebugUtil.d(DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
            Log.d(tag, message);
    }

    public static void e(Throwable e) {
        DebugUtil.e(DEFAULT_TAG, e);
    }

    public static void e(String tag, Throwable e) {
        // getMessage can be null, so an empty string is logged instead; only the message is
        // written, not the stack trace.
        String message = e.getMessage();
        if (message == null) {
            message = "";
        }
        DebugUtil.e(tag, message);
    }

    public static void e(String message) {
        DebugUtil.e(DEFAULT_TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }


    public static void w(String message) {
        DebugUtil.w(DEFAULT_TAG, message);
    }

    public static void w(String tag, String message) {
            Log.w(tag, message);
    }
}
