// Stand-in for Play services' ConnectionResult (com.google.android.gms.common): not Google's code,
// written from the app's calls. The outcome of connecting to a service.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
