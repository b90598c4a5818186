/*
 * Request body that sends a code with the customer, and optionally a location and an order. Each
 * constructor fills a longer prefix of the fields, and any field not given stays null.
 */
package com.pridavo.customer.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckCode {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("customer")
    @Expose
    private String customer;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("order")
    @Expose
    private String order;

    /**
     * All four fields start null here.
     */
    public CheckCode() {
    }

    /**
     * Leaves location and order null.
     */
    public CheckCode(String code, String customer) {
        this.code = code;
        this.customer = customer;
    }

    /**
     * Leaves location null; order is the third argument, not location.
     */
    public CheckCode(String code, String customer, String order) {
        this.code = code;
        this.customer = customer;
        this.order = order;
    }

    /**
     * The only constructor that sets all four fields.
     */
    public CheckCode(String code, String customer, String location, String order) {
        this.code = code;
        this.customer = customer;
        this.location = location;
        this.order = order;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
