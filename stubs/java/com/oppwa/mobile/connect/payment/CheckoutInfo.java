// Stand-in for the payment SDK's CheckoutInfo (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. Built by OppPaymentProvider when the stand-in backend knows the checkout.
package com.oppwa.mobile.connect.payment;

public class CheckoutInfo {

    private final String resourcePath;

    public CheckoutInfo(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    /** The path the app's backend asks for the payment status, "/v1/checkouts/{id}/payment". */
    public String getResourcePath() {
        return resourcePath;
    }
}
