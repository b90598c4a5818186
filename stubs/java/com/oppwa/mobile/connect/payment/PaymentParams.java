// Stand-in for the payment SDK's PaymentParams (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. The checkout a payment belongs to and the URL the shopper returns to.
package com.oppwa.mobile.connect.payment;

public abstract class PaymentParams {

    private final String checkoutId;
    private String shopperResultUrl;

    protected PaymentParams(String checkoutId) {
        this.checkoutId = checkoutId;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getShopperResultUrl() {
        return shopperResultUrl;
    }

    public void setShopperResultUrl(String shopperResultUrl) {
        this.shopperResultUrl = shopperResultUrl;
    }
}
