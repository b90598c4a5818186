/*
 * Gson body sending an otp together with a mobile number and an email, all set in one constructor.
 * Nothing here requires both contact fields to be given.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPRequest {

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    public VerifyOTPRequest(String otp, String mobile, String email) {
        this.otp = otp;
        this.mobile = mobile;
        this.email = email;
    }
}
