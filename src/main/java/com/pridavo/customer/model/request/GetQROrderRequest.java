/*
 * Request body naming a subscription and a customer. The constructor takes the subscription first,
 * the reverse of CreateQROrderRequest, so check the argument order at call sites.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetQROrderRequest {


    @SerializedName("customer")
    @Expose
    private String customer;


    @SerializedName("subscription")
    @Expose
    private String subscription;





  public GetQROrderRequest(String subscription, String customer) {
        this.subscription = subscription;
        this.customer = customer;
    }
}
