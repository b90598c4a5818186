// Stand-in for the Snap App Ads Kit's SAAKApplication (com.snap.appadskit): not the vendor's code,
// written from the app's calls. A no-op: init keeps the app ids and makes the kit available.
package com.snap.appadskit.injection;

import android.app.Application;

import com.snap.appadskit.external.SnapAppAdsKit;

import java.util.List;

public final class SAAKApplication {

    private static SnapAppAdsKit kit;

    private SAAKApplication() {
    }

    public static synchronized void init(Application application, List<String> snapAppIds) {
        kit = new SnapAppAdsKit(snapAppIds);
    }

    /** The kit after init, null before. */
    public static synchronized SnapAppAdsKit getSnapAppAdsKit() {
        return kit;
    }
}
