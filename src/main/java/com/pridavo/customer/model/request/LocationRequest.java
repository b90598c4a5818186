/*
 * Request body holding a single id, which Gson writes under the JSON key "_id".
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRequest {

    @SerializedName("_id")
    @Expose
    private String id;

    public LocationRequest(String id) {
        this.id = id;
    }
}
