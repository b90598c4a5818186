/*
 * Gson body for a wallet update, carrying wallet, customer and transactionID strings.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateWalletRequest {

    @SerializedName("wallet")
    @Expose
    private String wallet;

    @SerializedName("coupon")
    @Expose
    private String coupon;

    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("transactionID")
    @Expose
    private String transactionID;

    /**
     * The coupon field has no constructor argument or setter, so it stays null on every object
     * built here.
     */
    public UpdateWalletRequest(String wallet, String customer, String transactionID) {
        this.wallet = wallet;
        this.customer = customer;
        this.transactionID = transactionID;
    }
}
