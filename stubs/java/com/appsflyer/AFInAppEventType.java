// Stand-in for the AppsFlyer SDK's event names: not the vendor's code, only the one the app uses.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String PURCHASE = "purchase";

    private AFInAppEventType() {
    }
}
