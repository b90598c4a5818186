/*
 * Request body for creating an order from a pickup bag QR code, linked to a customer and a
 * subscription. The constructor takes customer, QR code, then subscription, which is not the order
 * the fields are declared in.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateQROrderRequest {


    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("subscription")
    @Expose
    private String subscription;


    @SerializedName("pickupBagQRCode")
    @Expose
    private String pickupBagQRCode;


  public CreateQROrderRequest(String customer, String pickupBagQRCode , String subscription) {
        this.customer = customer;
        this.pickupBagQRCode = pickupBagQRCode;
        this.subscription = subscription;
    }
}
