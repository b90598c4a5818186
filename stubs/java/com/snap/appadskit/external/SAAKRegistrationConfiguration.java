// Stand-in for the Snap App Ads Kit's SAAKRegistrationConfiguration (com.snap.appadskit): not the
// vendor's code. Holds the conversion event type.
package com.snap.appadskit.external;

public final class SAAKRegistrationConfiguration {

    private final SAAKConversionEventType eventType;

    public SAAKRegistrationConfiguration(SAAKConversionEventType eventType) {
        this.eventType = eventType;
    }
}
