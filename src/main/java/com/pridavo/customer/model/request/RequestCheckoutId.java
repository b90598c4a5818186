/*
 * Gson body requesting a checkout id, with amount, paymentType, apiType, customer and
 * transactionID all set in one constructor.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestCheckoutId {

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("paymentType")
    @Expose
    private String paymentType;

    /**
     * The Java field apiType goes out under the snake_case key api_type, unlike the camelCase keys
     * around it.
     */
    @SerializedName("api_type")
    @Expose
    private String apiType;

    @SerializedName("customer")
    @Expose
    private String customer;


    @SerializedName("transactionID")
    @Expose
    private String transactionID;

    /**
     * amount is taken as a String and sent unchanged, with no numeric parsing.
     */
    public RequestCheckoutId(String amount, String paymentType, String apiType, String customer, String transactionID) {
        this.amount = amount;
        this.paymentType = paymentType;
        this.apiType = apiType;
        this.customer = customer;
        this.transactionID = transactionID;
    }
}
