// Stand-in for Play services' maps OnMapReadyCallback (com.google.android.gms.maps): not Google's code.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
