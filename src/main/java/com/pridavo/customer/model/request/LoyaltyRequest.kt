/*
 * Body holding only the customer, sent under the key "customer".
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class LoyaltyRequest(
    @SerializedName("customer")
    val customer: String
)
