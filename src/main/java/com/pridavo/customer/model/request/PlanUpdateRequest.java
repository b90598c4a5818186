/*
 * Gson body pairing an id, sent as _id, with a plan string; both come only from the constructor,
 * and nothing here reads them back.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanUpdateRequest {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("plan")
    @Expose
    private String plan;

    public PlanUpdateRequest(String id, String plan) {
        this.id = id;
        this.plan = plan;
    }
}
