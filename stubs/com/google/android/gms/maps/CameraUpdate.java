// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps Android API): where the camera goes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    /** Zoom level, or NaN when the update frames bounds and keeps no fixed zoom. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
