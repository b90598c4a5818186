/*
 * Maps one coupon from JSON: an id, a pay amount, a get amount and an integer status. No field has
 * an initializer, so every key missing from the reply leaves its field null, and each getter
 * returns that null unchanged.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupon {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("payAmt")
    @Expose
    private Double payAmt;

    @SerializedName("getAmt")
    @Expose
    private Double getAmt;

    @SerializedName("status")
    @Expose
    private Integer status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(Double payAmt) {
        this.payAmt = payAmt;
    }

    public Double getGetAmt() {
        return getAmt;
    }

    public void setGetAmt(Double getAmt) {
        this.getAmt = getAmt;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
