/*
 * Gson request body holding a customer and an optional location, set only through its two
 * constructors.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Request   {
    @Expose
    @SerializedName("customer")
    private val customer: String

    @Expose
    @SerializedName("location")
    private var location: String?=null

    constructor(customer: String, location: String) {
        this.customer = customer
        this.location = location
    }

    /**
     * Leaves location null, so Gson's default settings omit it from the JSON.
     */
    constructor(customer: String) {
        this.customer = customer
    }
}
