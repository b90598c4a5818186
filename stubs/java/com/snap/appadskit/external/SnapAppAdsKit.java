// Stand-in for the kit object the Snap App Ads Kit hands out (com.snap.appadskit): not the vendor's
// code. The app never names this type. trackEvent sends nothing.
package com.snap.appadskit.external;

import java.util.ArrayList;
import java.util.List;

public final class SnapAppAdsKit {

    private final List<String> snapAppIds;

    public SnapAppAdsKit(List<String> snapAppIds) {
        this.snapAppIds = new ArrayList<>(snapAppIds);
    }

    public void trackEvent(SAAKRegistrationConfiguration configuration, SAAKEventMetadata metadata) {
    }
}
