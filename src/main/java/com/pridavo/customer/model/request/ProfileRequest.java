/*
 * Gson body carrying a single id, sent under the _id key and set only by its constructor.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequest {

    @SerializedName("_id")
    @Expose
    private String id;

    public ProfileRequest(String id) {
        this.id = id;
    }
}
