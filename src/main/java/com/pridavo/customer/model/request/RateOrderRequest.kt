/*
 * Pairs an order id, sent as "_id", with the nested customerReview object.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class RateOrderRequest(
    @SerializedName("_id")
    val orderId: String?,
    @SerializedName("customerReview")
    val customerReview: CustomerReview
)
