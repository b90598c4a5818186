/*
 * Holds one reason entry from JSON, with text fields from reasonEn and reasonAr, an id from key
 * "_id", and an isOther flag that starts false. The flag's accessors are named getOther and
 * setOther. The text fields stay null when absent.
 */
package com.pridavo.customer.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reason {
    @SerializedName("reasonEn")
    @Expose
    private String reasonEn;
    @SerializedName("isOther")
    @Expose
    private Boolean isOther=false;

    @SerializedName("reasonAr")
    @Expose
    private String reasonAr;
    @SerializedName("_id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReasonEn() {
        return reasonEn;
    }

    public void setReasonEn(String reasonEn) {
        this.reasonEn = reasonEn;
    }

    public String getReasonAr() {
        return reasonAr;
    }

    public void setReasonAr(String reasonAr) {
        this.reasonAr = reasonAr;
    }

    public Boolean getOther() {
        return isOther;
    }

    public void setOther(Boolean other) {
        isOther = other;
    }
}
