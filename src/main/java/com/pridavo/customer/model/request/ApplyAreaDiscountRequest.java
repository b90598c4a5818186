/*
 * Request body carrying one id, which Gson writes under the JSON key "_id". The empty constructor
 * leaves the id null.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyAreaDiscountRequest {
    @SerializedName("_id")
    @Expose
    private String id;

    public ApplyAreaDiscountRequest(String id) {
        this.id = id;
    }

    public ApplyAreaDiscountRequest() {
    }
}
