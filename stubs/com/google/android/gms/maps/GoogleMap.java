// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API).
// No map is drawn: it keeps the markers it is given and the camera, and a tap on a marker goes to
// the marker click listener and, unless that consumes it, opens the info window (the adapter's
// view) over the fragment's plain view; a tap on that window goes to the info-window click listener.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** The map fragment's view; null while the fragment has none. */
    FrameLayout mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraUpdate mCamera;
    private View mInfoWindow;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    GoogleMap() {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    /** Removes every marker and closes the info window. */
    public void clear() {
        mMarkers.clear();
        closeInfoWindow();
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update;
    }

    public void animateCamera(CameraUpdate update) {
        mCamera = update;
    }

    /** Not in Google's API: the markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(mMarkers);
    }

    /**
     * Not in Google's API: a tap on one of the markers. Unless the marker click listener returns
     * true, the camera centres on the marker and its info window opens.
     */
    public void clickMarker(final Marker marker) {
        if (!mMarkers.contains(marker)) {
            return;
        }
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        float zoom = mCamera == null ? Float.NaN : mCamera.zoom;
        moveCamera(new CameraUpdate(marker.getPosition(), zoom));

        closeInfoWindow();
        View window = null;
        if (mInfoWindowAdapter != null) {
            window = mInfoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = mInfoWindowAdapter.getInfoContents(marker);
            }
        }
        if (mView == null || (window == null && marker.getTitle() == null)) {
            return;
        }
        if (window == null) {
            TextView text = new TextView(mView.getContext());
            text.setText(marker.getTitle());
            window = text;
        }
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnInfoWindowClickListener != null) {
                    mOnInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        mView.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mInfoWindow = window;
    }

    private void closeInfoWindow() {
        if (mInfoWindow != null && mInfoWindow.getParent() instanceof ViewGroup) {
            ((ViewGroup) mInfoWindow.getParent()).removeView(mInfoWindow);
        }
        mInfoWindow = null;
    }
}
