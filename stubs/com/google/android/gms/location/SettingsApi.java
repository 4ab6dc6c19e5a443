// Stand-in for com.google.android.gms.location.SettingsApi (Google Play services location): checks
// the requests against Android's LocationManager. High accuracy needs the GPS provider, any other
// priority the GPS or network provider. SUCCESS when one is enabled; RESOLUTION_REQUIRED, opening
// the system location settings, when the device has it but it is off; SETTINGS_CHANGE_UNAVAILABLE
// when the device has none.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.List;

public final class SettingsApi {
    SettingsApi() {
    }

    static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager manager = manager(client);
        // The codes grow with how bad the outcome is, so the worst over all requests is kept.
        int code = LocationSettingsStatusCodes.SUCCESS;
        for (LocationRequest locationRequest : request.requests) {
            List<String> needed = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? Arrays.asList(LocationManager.GPS_PROVIDER)
                    : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);
            code = Math.max(code, check(manager, needed));
        }
        Intent resolution = null;
        if (code == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            resolution = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
        return new PendingResult<>(new LocationSettingsResult(new Status(code, resolution)));
    }

    private static int check(LocationManager manager, List<String> providers) {
        boolean present = false;
        for (String provider : providers) {
            if (manager != null && manager.getAllProviders().contains(provider)) {
                if (manager.isProviderEnabled(provider)) {
                    return LocationSettingsStatusCodes.SUCCESS;
                }
                present = true;
            }
        }
        return present ? LocationSettingsStatusCodes.RESOLUTION_REQUIRED : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
    }
}
