/*
 * Gson body requesting a price list for a location and a customer id, with the id sent under the
 * customer key.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPriceList {

    @SerializedName("customerPriceList")
    @Expose
    private Boolean customerPriceList = true;

    /**
     * Initialized from customerPriceList, which is declared earlier and so assigned first, so
     * status also starts true; the constructor changes neither flag.
     */
    @SerializedName("status")
    @Expose
    private Boolean status = customerPriceList;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("customer")
    @Expose
    private String customerId;

    public RequestPriceList(String location, String customerId) {
        this.location = location;
        this.customerId = customerId;
    }
}
