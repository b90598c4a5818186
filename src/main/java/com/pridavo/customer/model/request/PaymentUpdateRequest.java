/*
 * Gson body pairing an id, sent as _id, with an Integer status, an Integer paymentStatus and a
 * paymentMethod string. The only constructor sets all four, and no getter reads them back.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentUpdateRequest {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("paymentStatus")
    @Expose
    private Integer paymentStatus;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    public PaymentUpdateRequest(String id, Integer status, Integer paymentStatus, String paymentMethod) {
        this.id = id;
        this.status = status;
        this.paymentStatus = paymentStatus;
        this.paymentMethod = paymentMethod;
    }
}
