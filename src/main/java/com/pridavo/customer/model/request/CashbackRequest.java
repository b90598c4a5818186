/*
 * Request body with an id (JSON "_id") and an optional gift type sent as "giftType". Fields the
 * chosen constructor omits stay null, and Gson leaves them out by default.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashbackRequest {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("giftType")
    @Expose
    private String type;


    public CashbackRequest() {
    }

    public CashbackRequest(String id) {
        this.id = id;
    }

    public CashbackRequest(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
