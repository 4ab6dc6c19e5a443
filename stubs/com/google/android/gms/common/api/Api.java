// Stand-in for com.google.android.gms.common.api.Api (Google Play services): an API a
// GoogleApiClient connects to, here named by the Android system service that backs it.
package com.google.android.gms.common.api;

public final class Api {
    final String serviceName;

    public Api(String serviceName) {
        this.serviceName = serviceName;
    }
}
