package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

/**
 * Without a location only "customer" is sent, as Gson leaves null fields out.
 */
data class GetOrderRequest(
    @SerializedName("customer")
    val customer: String?,
    @SerializedName("location")
    val location: String? = null
)
