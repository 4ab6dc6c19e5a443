// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps Android API).
// Google's maps library is not available here: the fragment shows a plain, empty FrameLayout (no map
// is drawn) and hands its GoogleMap, which keeps the markers, to the callbacks of getMapAsync.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap mMap = new GoogleMap();
    private final List<OnMapReadyCallback> mPending = new ArrayList<>();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMap.mView = new FrameLayout(inflater.getContext());
        deliver();
        return mMap.mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMap.mView = null;
    }

    /** The callback runs on the main thread once the fragment's view exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mPending.add(callback);
        deliver();
    }

    private void deliver() {
        if (mMap.mView == null) {
            return;
        }
        for (final OnMapReadyCallback callback : mPending) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapReady(mMap);
                }
            });
        }
        mPending.clear();
    }
}
