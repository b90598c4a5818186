/*
 * Promo code details as received: the code, a percent, a maximum, a type and a perItemDiscount
 * flag. Every value is boxed and may be null, and this class only holds the values without
 * applying any discount. Serializable, so it can travel as an extra or inside another Serializable
 * object.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoCode implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("percent")
    @Expose
    private Double percent;

    @SerializedName("maximum")
    @Expose
    private Double maximum;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * A Boolean with three states; unboxing a null value throws.
     */
    @SerializedName("perItemDiscount")
    @Expose
    private Boolean perItemDiscount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public Double getMaximum() {
        return maximum;
    }

    public void setMaximum(Double maximum) {
        this.maximum = maximum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getPerItemDiscount() {
        return perItemDiscount;
    }

    public void setPerItemDiscount(Boolean perItemDiscount) {
        this.perItemDiscount = perItemDiscount;
    }
}
