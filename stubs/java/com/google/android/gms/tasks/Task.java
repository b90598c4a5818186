// Stand-in for Play services' Task (com.google.android.gms.tasks): not Google's code, written from the
// app's calls. Only finished, successful tasks exist here (made by Tasks.forResult); a completion
// listener is still called on the main thread (posted), as with a real task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {

    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    /** Always null: a stand-in task never fails. */
    public Exception getException() {
        return null;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
