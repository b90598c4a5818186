/*
 * Gson body that saves bag settings for an id sent as _id. It carries one settings string in
 * bagSettings and another in bagSettingsAr, all set by the single constructor.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSaveBag {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("bagSettings")
    @Expose
    private String bagSettings;

    @SerializedName("bagSettingsAr")
    @Expose
    private String bagSettingsAr;

    public RequestSaveBag(String id, String bagSettings, String bagSettingsAr) {
        this.id = id;
        this.bagSettings = bagSettings;
        this.bagSettingsAr = bagSettingsAr;
    }
}
