/*
 * Request body pairing an id (JSON "_id") with an autopayment flag. The constructor takes a
 * primitive boolean, so the flag is never null when built this way.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AutoPaymentChangeRequest {
    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("autopayment")
    @Expose
    private Boolean autopayment;

    public AutoPaymentChangeRequest(String id, boolean autopayment) {
        this.id = id;
        this.autopayment = autopayment;
    }
}
