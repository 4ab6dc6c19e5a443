/*
 * Holds a notification id and a notification channel name.
 */
package br.com.caldavex.app.utils;

public class NotificationUtils {
    public static final int GCM_NOTIF = 10310;

    public static final String NAME_CHANNEL_NOTIFICATION = "Diversos";
}
