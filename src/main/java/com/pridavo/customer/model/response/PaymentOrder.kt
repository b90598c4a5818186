package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One payment line of an order as the server returns it. Serializable because Order is.
 */
data class PaymentOrder(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("method") var method: String? = null
) : Serializable
