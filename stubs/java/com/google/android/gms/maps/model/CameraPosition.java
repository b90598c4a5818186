// Stand-in for Play services' maps CameraPosition (com.google.android.gms.maps.model): not Google's
// code, written from the app's calls. Where the map's camera points and how far it is zoomed.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
