/*
 * Gson body holding one type string, set by the constructor and sent under the type key.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReasonsRequest {
    @SerializedName("type")
    @Expose
    private String type;

    public ReasonsRequest(String type) {
        this.type = type;
    }
}
