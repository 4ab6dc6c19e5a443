// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services).
// There is no Play services process here: connect() succeeds on the main thread when the system
// service behind every added API (for LocationServices.API, the LocationManager) exists, and
// fails otherwise.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Play services client, onConnectionSuspended is never called here, because nothing in
 * this stub ever suspends a connection.
 */
public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected(android.os.Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context mContext;
        private final List<Api> mApis = new ArrayList<>();
        private final List<ConnectionCallbacks> mConnectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> mFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder addApi(Api api) {
            mApis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            mConnectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            mFailedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    private final Builder mBuilder;
    private boolean mConnected;
    private boolean mConnecting;

    private GoogleApiClient(Builder builder) {
        mBuilder = builder;
    }

    public Context getContext() {
        return mBuilder.mContext;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!mConnecting) {
                    return;
                }
                mConnecting = false;
                for (Api api : mBuilder.mApis) {
                    if (mBuilder.mContext.getSystemService(api.serviceName) == null) {
                        for (OnConnectionFailedListener listener : mBuilder.mFailedListeners) {
                            // This ConnectionResult carries no error code or resolution, while
                            // Play services' result tells why the connection failed.
                            listener.onConnectionFailed(new ConnectionResult());
                        }
                        return;
                    }
                }
                mConnected = true;
                for (ConnectionCallbacks callbacks : mBuilder.mConnectionCallbacks) {
                    callbacks.onConnected(null);
                }
            }
        });
    }

    /** Ends the connection, or one still being made; connect() starts a new one. */
    public void disconnect() {
        mConnected = false;
        mConnecting = false;
    }
}
