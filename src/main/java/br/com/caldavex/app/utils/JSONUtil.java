/*
 * Static helpers that check JSON objects for missing or null keys and read values with defaults or
 * null. Reads that fail either rethrow as RuntimeException (getLong, get) or fall back to a given
 * value.
 */
package br.com.caldavex.app.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class to work with JSON Objects.
 */
public final class JSONUtil {
  /**
   * Returns true as soon as any key is missing. A null object or null key array returns false.
   */
  public static boolean hasnt(JSONObject object, String... keys) {
    if (object != null && keys != null) {
      for (String key : keys) {
        if (! object.has(key)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * True if any key holds JSON null. JSONObject.isNull also counts missing keys as null.
   */
  public static boolean isNull(JSONObject object, String... keys) {
    if (object != null && keys != null) {
      for (String key : keys) {
        if (object.isNull(key)) {
          return true;
        }
      }
    }

    return false;
  }

  public static boolean isNullOrHasnt(JSONObject object, String... keys) {
    if (object != null && keys != null) {
      for (String key : keys) {
        if (! object.has(key) || object.isNull(key)) {
          return true;
        }
      }
    }

    return false;
  }

  public static boolean isNullOrHasnt(JSONArray object, String... keys) {
    return object != null && keys != null;
  }

  /**
   * A missing key or a value that cannot be read as a long raises RuntimeException instead of the
   * checked JSONException.
   */
  public static long getLong(JSONObject object, String param) {
    try {
      return object.getLong(param);
    } catch (JSONException ignored) {
      throw new RuntimeException("You cannot access a null parameter.");
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> T getOrDefault(JSONObject object, String param, T or) {
    try {
      return (T) object.get(param);
    } catch (JSONException e) {
      return or;
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> T get(JSONObject object, String param) {
    try {
      return (T) object.get(param);
    } catch (JSONException ignored) {
      throw new RuntimeException("You cannot access a null parameter.");
    }
  }

  /**
   * Returns null for a missing key or a JSON null before reading, so callers never receive
   * JSONObject.NULL.
   */
  public static <T> T getOrNull(JSONObject object, String key) {
    if (isNullOrHasnt(object, key))
      return null;

    try {
      @SuppressWarnings("unchecked") T re = (T) object.get(key);
      return re;
    } catch (JSONException e) {
      return null;
    }
  }

  public static <T> T getOrNull(JSONArray obj, int key) {
    try {
      @SuppressWarnings("unchecked") T re = (T) obj.get(key);
      return re;
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Logs a failed putOpt and then tries again with a null value.
   */
  public static void putOrNull(JSONObject json, String key,
                               Object value) {
    try {
      json.putOpt(key, value);
    } catch (JSONException e) {
      DebugUtil.e(e);
      try {
        json.putOpt(key, null);
      } catch (JSONException e1) {
        DebugUtil.e(e1);
      }
    }
  }

}
