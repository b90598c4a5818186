// Stand-in for the AppsFlyer SDK's event parameter names: not the vendor's code, only those the app uses.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String ORDER_ID = "order_id";
    public static final String CURRENCY = "currency";
    public static final String REVENUE = "revenue";

    private AFInAppEventParameterName() {
    }
}
