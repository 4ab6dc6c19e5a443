// Stand-in for com.google.android.gms.location.LocationRequest (Google Play services location): the
// fastest interval, at which FusedLocationProviderApi asks for updates. The interval and priority
// are taken and not kept: SettingsApi checks the GPS provider that the app's high-accuracy
// requests need.
package com.google.android.gms.location;

public final class LocationRequest {
    /** Asks for the most accurate position: the GPS provider. */
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long mFastestInterval = 600000;

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    long getFastestInterval() {
        return mFastestInterval;
    }
}
