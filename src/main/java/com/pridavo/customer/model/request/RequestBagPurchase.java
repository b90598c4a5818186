/*
 * Gson body for a bag purchase: customer, partnerCode, bagNo, transactionID and bagFee. All are
 * Strings set in one constructor, and there are no getters.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBagPurchase {

    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("partnerCode")
    @Expose
    private String partnerCode;

    @SerializedName("bagNo")
    @Expose
    private String bagNo;

    @SerializedName("transactionID")
    @Expose
    private String transactionID;

    @SerializedName("bagFee")
    @Expose
    private String bagFee;

    /**
     * bagFee is a String, so the amount is sent in whatever text form the caller gives it, with no
     * numeric check here.
     */
    public RequestBagPurchase(String customer, String partnerCode, String bagNo, String transactionID, String bagFee) {
        this.customer = customer;
        this.partnerCode = partnerCode;
        this.bagNo = bagNo;
        this.transactionID = transactionID;
        this.bagFee = bagFee;
    }
}
