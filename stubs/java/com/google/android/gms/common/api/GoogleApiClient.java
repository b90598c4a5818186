// Stand-in for Play services' GoogleApiClient (com.google.android.gms.common.api): not Google's code,
// written from the app's calls. There is no Play services process to bind to: connect() always
// succeeds and calls onConnected on the main thread (posted), as a real connection completes later.
// A second connect() while connecting or connected does nothing; disconnect() drops a pending connect.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Connecting never fails here, and the connection is never suspended, so the failed-connection
 * listeners are kept but never called and onConnectionSuspended never runs, whereas the real
 * client reports a failed connection to those listeners and a lost connection to
 * onConnectionSuspended.
 */
public final class GoogleApiClient {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> connectionFailedListeners;
    private final List<Api> apis;
    private boolean connected;
    private boolean connecting;
    /** Bumped by disconnect(), so a connect posted before it does not complete. */
    private int connectGeneration;

    private GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.connectionCallbacks = new ArrayList<>(builder.connectionCallbacks);
        this.connectionFailedListeners = new ArrayList<>(builder.connectionFailedListeners);
        this.apis = new ArrayList<>(builder.apis);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        final int generation = connectGeneration;
        mainHandler.post(() -> {
            synchronized (GoogleApiClient.this) {
                if (generation != connectGeneration) {
                    return;
                }
                connecting = false;
                connected = true;
            }
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                callbacks.onConnected(null);
            }
        });
    }

    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) {
        return connectionCallbacks.contains(callbacks);
    }

    public synchronized void disconnect() {
        connected = false;
        connecting = false;
        connectGeneration++;
    }

    public interface ConnectionCallbacks {

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
        private final List<Api> apis = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            connectionFailedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        /**
         * Builds even when no API was added, unlike the real Builder, which rejects a client with
         * no API.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
