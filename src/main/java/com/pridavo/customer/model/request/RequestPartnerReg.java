/*
 * Gson body linking a customer to a partner code, with an optional bag number.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPartnerReg {

    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("partnerCode")
    @Expose
    private String partnerCode;

    @SerializedName("bagNo")
    @Expose
    private String bagNo;

    /**
     * Leaves bagNo null; the three-argument constructor adds it. Neither constructor checks its
     * arguments.
     */
    public RequestPartnerReg(String customer, String partnerCode) {
        this.customer = customer;
        this.partnerCode = partnerCode;
    }

    public RequestPartnerReg(String customer, String partnerCode, String bagNo) {
        this.customer = customer;
        this.partnerCode = partnerCode;
        this.bagNo = bagNo;
    }
}
