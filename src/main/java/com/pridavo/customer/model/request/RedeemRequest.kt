/*
 * Gson request body carrying only the customer, which defaults to an empty string.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class RedeemRequest(
        @SerializedName("customer")
        var customer: String=""
)
