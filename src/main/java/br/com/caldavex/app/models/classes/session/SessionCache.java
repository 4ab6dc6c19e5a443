/*
 * Persists the current User as a JSON string under one key in private SharedPreferences and
 * rebuilds it from there. Its package-private methods are called by SessionManager, which keeps
 * the in-memory copy.
 */
package br.com.caldavex.app.models.classes.session;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.caldavex.app.ZDApplication;
import br.com.caldavex.app.models.classes.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionCache {

    static final String SHARED_PREFERENCES_NAME = "br.com.caldavex.app.SessionManager.SharedPreferences";
    static final String CACHED_PROFILE_KEY = "br.com.caldavex.app.SessionManager.CachedProfile";

    private final SharedPreferences sharedPreferences;

    /**
     * Reads the static context from ZDApplication, so that context must be set before the first
     * instance is built.
     */
    SessionCache() {
        sharedPreferences = ZDApplication.mContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null both when nothing is stored and when the stored string is not valid JSON.
     */
    User load() {
        String data = sharedPreferences.getString(CACHED_PROFILE_KEY, null);
        if (data != null) {
            try {
                JSONObject profileJson = new JSONObject(data);
                return new User(profileJson);
            } catch (JSONException e) {
                return null;
            }
        }

        return null;
    }

    void save(User user) {
        JSONObject jsonObject = user.toJSONObject();

        if (jsonObject != null) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit().putString(CACHED_PROFILE_KEY, jsonObject.toString()).apply();
        }
    }

    void clear() {
        sharedPreferences.edit().remove(CACHED_PROFILE_KEY).apply();

    }
}
