/*
 * Request body for a payment status check, filled in one step with a checkout id, payment type,
 * API type and customer. All four constructor arguments are Strings, so swapped arguments still
 * compile, and call sites must keep this order.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckPaymentStatus {

    @SerializedName("checkoutID")
    @Expose
    private String checkoutID;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    @SerializedName("api_type")
    @Expose
    private String apiType;

    @SerializedName("customer")
    @Expose
    private String customer;


    public CheckPaymentStatus(String checkoutID , String paymentType , String apiType , String customer){
        this.checkoutID = checkoutID;
        this.paymentType = paymentType;
        this.apiType = apiType;
        this.customer = customer;

    }
}
