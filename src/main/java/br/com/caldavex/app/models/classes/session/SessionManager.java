/*
 * Holds one process-wide current User, created lazily by getInstance, and mirrors changes into
 * SessionCache. loadCurrentProfile restores the cached user without writing it back. The public
 * setter saves a non-null user or clears the cache for null.
 */
package br.com.caldavex.app.models.classes.session;

import br.com.caldavex.app.models.classes.User;

public class SessionManager {
    private static SessionManager mInstance;

    private User currentProfile;
    private SessionCache sessionCache;

    private SessionManager(SessionCache sessionCache) {
        this.sessionCache = sessionCache;
    }

    public static SessionManager getInstance() {
        // Creates the instance and its SessionCache on the first call only.
        if (mInstance == null) {

            mInstance = new SessionManager(new SessionCache());
        }

        return mInstance;
    }

    public User getCurrentProfile() {
        return currentProfile;
    }

    public boolean loadCurrentProfile() {

        User profile = sessionCache.load();
        if (profile != null) {
            setCurrentProfile(profile, false);

            return true;
        }

        return false;
    }

    public void setCurrentProfile(User currentProfile) {
        setCurrentProfile(currentProfile, true);
    }

    /**
     * persist is false only for loadCurrentProfile, where the value has just come from the cache.
     */
    private void setCurrentProfile(User currentProfile, boolean persist) {
        User old = this.currentProfile;
        this.currentProfile = currentProfile;

        if (persist) {
            if (currentProfile != null) {
                sessionCache.save(currentProfile);
            } else {
                sessionCache.clear();
            }
        }
    }

}
