// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps Android API): the
// marker image, kept as its drawable resource id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
