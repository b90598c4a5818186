// Stand-in for Play services' GoogleMap (com.google.android.gms.maps): not Google's code, written from
// the app's calls. Renders nothing; it holds a camera position that moveCamera sets. As a real map does
// after a move, it then reports the move start and, once the camera has settled, the idle event: both
// posted to the main thread, so listeners set right after moveCamera still hear of it. The camera
// starts at (0, 0).
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2.0f);
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        mainHandler.post(() -> {
            OnCameraMoveStartedListener moveStarted = onCameraMoveStartedListener;
            if (moveStarted != null) {
                moveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            }
            OnCameraIdleListener idle = onCameraIdleListener;
            if (idle != null) {
                idle.onCameraIdle();
            }
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public interface OnCameraIdleListener {

        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {

        /** The camera moved because the app called moveCamera. */
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }
}
