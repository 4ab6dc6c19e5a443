// Stand-in for com.google.android.gms.location.LocationSettingsStatusCodes (Google Play services location).
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    /** The providers the requests need are on. */
    public static final int SUCCESS = 0;
    /** A needed provider is off; the status opens the location settings screen. */
    public static final int RESOLUTION_REQUIRED = 6;
    /** The device lacks a needed provider, so no setting can help. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
