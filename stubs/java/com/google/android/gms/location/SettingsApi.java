// Stand-in for Play services' location SettingsApi (com.google.android.gms.location): not Google's
// code, written from the app's calls. The stand-in device's location settings are always adequate:
// every check answers SUCCESS.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                       LocationSettingsRequest request) {
        return new PendingResult<>(new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS)));
    }
}
