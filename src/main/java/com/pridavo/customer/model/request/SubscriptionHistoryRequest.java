/*
 * Gson body holding one customer id, sent under the customer key and set only by the constructor.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionHistoryRequest {

    /*
    * {"customer":"6416665c09446030e2cc8d56"}*/

    @SerializedName("customer")
    @Expose
    private String customer;

    public SubscriptionHistoryRequest(String customer) {
        this.customer = customer;
    }
}
