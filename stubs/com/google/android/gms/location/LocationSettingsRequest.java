// Stand-in for com.google.android.gms.location.LocationSettingsRequest (Google Play services
// location): the requests are taken and not kept, as SettingsApi checks what all of the app's need.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
