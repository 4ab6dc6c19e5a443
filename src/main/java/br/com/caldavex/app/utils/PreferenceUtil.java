/*
 * Wraps one private SharedPreferences file named DEFAULT, reading and writing values whose storage
 * type is chosen from the Java class of a value. get uses its value both as the type selector and
 * as the default; getOrNull takes a class and falls back to 0, 0L, 0.0f, false or null. edit,
 * clear and remove commit with apply, so a later read sees the change in memory at once while the
 * disk write may still be pending.
 */
package br.com.caldavex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceUtil {

    public static final String DEFAULT = "zod-default-preferences";

    /**
     * Key names shared by callers of this file.
     */
    public static final class Key {

        public static final String AUTHORIZATION = "authorization";

        public static final String DRUG_SYNC_DATE_TIME = "drug-sync-date-time";
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(DEFAULT, Context.MODE_PRIVATE);
    }

    /**
     * Handles only Integer, Long, Float, String, Boolean and Set values; any other type, Double
     * for example, returns null, and a null value throws NullPointerException at getClass.
     */
    public static Object get(Context context, String key, Object value) {

        Object result = null;

        final SharedPreferences preferences = getPreferences(context);

        Class clazz = value.getClass();

        if (clazz == Integer.class) {
            result = preferences.getInt(key, (Integer) value);
        } else if (clazz == Long.class) {
            result = preferences.getLong(key, (Long) value);
        } else if (clazz == Float.class) {
            result = preferences.getFloat(key, (Float) value);
        } else if (clazz == String.class) {
            result = preferences.getString(key, (String) value);
        } else if (clazz == Boolean.class) {
            result = preferences.getBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            result = preferences.getStringSet(key, (Set) value);
        }

        return result;
    }

    /**
     * Set must be passed as Set.class itself, because a concrete class such as HashSet.class falls
     * through to null. Missing Integer, Long, Float and Boolean keys come back as zero or false,
     * so only String and Set results can be null.
     */
    public static Object getOrNull(Context context, String key, Class<?> clazz) {

        Object result = null;

        final SharedPreferences preferences = getPreferences(context);

        if (clazz == Integer.class) {
            result = preferences.getInt(key, 0);
        } else if (clazz == Long.class) {
            result = preferences.getLong(key, 0L);

        } else if (clazz == Float.class) {
            result = preferences.getFloat(key, 0.0f);
        } else if (clazz == String.class) {
            result = preferences.getString(key, null);
        } else if (clazz == Boolean.class) {
            result = preferences.getBoolean(key, false);
        } else if (clazz == Set.class) {
            result = preferences.getStringSet(key, null);
        }

        return result;
    }


    /**
     * A null context makes this a no-op. A value of an unhandled type writes nothing, though apply
     * still runs, and a null value throws NullPointerException at getClass.
     */
    public static void edit(Context context, String key, Object value) {
        if (context == null) {
            return;
        }
        final SharedPreferences preferences = getPreferences(context);

        final SharedPreferences.Editor editor = preferences.edit();

        Class clazz = value.getClass();

        if (clazz == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (clazz == Long.class) {
            editor.putLong(key, (Long) value);
        } else if (clazz == Float.class) {
            editor.putFloat(key, (Float) value);
        } else if (clazz == String.class) {
            editor.putString(key, (String) value);
        } else if (clazz == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set) value);
        }

        editor.apply();
    }

    /**
     * Removes every key in this one file only, leaving other preference files alone.
     */
    public static void clear(Context context) {
        final SharedPreferences preferences = getPreferences(context);
        preferences.edit().clear().apply();
    }

    public static void remove(Context context, String key) {
        final SharedPreferences preferences = getPreferences(context);
        preferences.edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        final SharedPreferences preferences = getPreferences(context);
        return preferences.contains(key);
    }
}
