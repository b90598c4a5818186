// Stand-in for Play services' tasks OnCompleteListener (com.google.android.gms.tasks): not Google's code.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
