// Stand-in for Play services' Status (com.google.android.gms.common.api): not Google's code, written
// from the app's calls. A status code; the stand-in never needs a resolution, so getResolution() is null.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status implements Result {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public PendingIntent getResolution() {
        return null;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
