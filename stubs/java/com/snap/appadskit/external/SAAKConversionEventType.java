// Stand-in for the Snap App Ads Kit's SAAKConversionEventType (com.snap.appadskit): not the vendor's
// code. Only the value the app names.
package com.snap.appadskit.external;

public enum SAAKConversionEventType {
    PURCHASE
}
