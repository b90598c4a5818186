// Stand-in for Play services' CommonStatusCodes (com.google.android.gms.common.api): not Google's code.
// The status codes the app compares against.
package com.google.android.gms.common.api;

public class CommonStatusCodes {

    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;

    protected CommonStatusCodes() {
    }
}
