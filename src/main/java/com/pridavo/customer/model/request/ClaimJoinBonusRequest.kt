/*
 * Body holding only the customer, written under the JSON key "customer".
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class ClaimJoinBonusRequest(
    @SerializedName("customer")
    val customer: String
)
