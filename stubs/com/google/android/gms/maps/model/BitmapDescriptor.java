// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps Android API): a
// marker image; nothing is drawn, so it keeps none.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
