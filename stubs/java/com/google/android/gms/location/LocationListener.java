// Stand-in for Play services' location LocationListener (com.google.android.gms.location): not
// Google's code.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
