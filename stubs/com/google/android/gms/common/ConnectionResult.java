// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services): handed to
// OnConnectionFailedListener when a GoogleApiClient cannot connect; the app reads nothing from it.
package com.google.android.gms.common;

public final class ConnectionResult {
}
