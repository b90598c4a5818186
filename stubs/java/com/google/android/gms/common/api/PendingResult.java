// Stand-in for Play services' PendingResult (com.google.android.gms.common.api): not Google's code,
// written from the app's calls. The result is known when it is made; setResultCallback hands it to the
// callback on the main thread (posted), as the real one does when the result arrives.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
