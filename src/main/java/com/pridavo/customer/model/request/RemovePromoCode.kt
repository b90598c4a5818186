/*
 * Names the customer and the order, both nullable, under keys of the same names.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class RemovePromoCode(
    @SerializedName("customer")
    val customer: String?,
    @SerializedName("order")
    val order: String?
)
