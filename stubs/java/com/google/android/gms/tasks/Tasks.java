// Stand-in for Play services' Tasks (com.google.android.gms.tasks): not Google's code.
// Makes the finished tasks the stand-ins hand out.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
