// Stand-in for Play services' FusedLocationProviderApi (com.google.android.gms.location): not
// Google's code, written from the app's calls. The device's position is a setting: the system
// properties "device.latitude" and "device.longitude" (default 24.7136, 46.6753). getLastLocation
// returns it; requestLocationUpdates delivers it once, on the main thread (posted), unless the
// listener is removed first.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.IdentityHashMap;
import java.util.Map;

public final class FusedLocationProviderApi {

    /** Registered listeners, each with the number of its latest request. */
    private final Map<LocationListener, Integer> requests = new IdentityHashMap<>();
    private int requestCount;

    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        return deviceLocation();
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                        LocationListener listener) {
        final int requestId;
        synchronized (this) {
            requestId = ++requestCount;
            requests.put(listener, requestId);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (FusedLocationProviderApi.this) {
                Integer current = requests.get(listener);
                if (current == null || current != requestId) {
                    return;
                }
            }
            listener.onLocationChanged(deviceLocation());
        });
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        synchronized (this) {
            requests.remove(listener);
        }
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }

    private static Location deviceLocation() {
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(System.getProperty("device.latitude", "24.7136")));
        location.setLongitude(Double.parseDouble(System.getProperty("device.longitude", "46.6753")));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
