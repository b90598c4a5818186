// Stand-in for the Snap App Ads Kit's SAAKEventMetadata (com.snap.appadskit): not the vendor's code.
// The app passes four nulls, then the price and the currency; only those two are kept.
package com.snap.appadskit.external;

public final class SAAKEventMetadata {

    private final String price;
    private final String currency;

    public SAAKEventMetadata(String field1, String field2, String field3, String field4,
                             String price, String currency) {
        this.price = price;
        this.currency = currency;
    }
}
