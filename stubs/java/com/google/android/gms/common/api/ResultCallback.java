// Stand-in for Play services' ResultCallback (com.google.android.gms.common.api): not Google's code.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
