// Stand-in for Play services' Result (com.google.android.gms.common.api): not Google's code.
// Anything a PendingResult delivers carries a Status.
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
