/*
 * Order id goes out as "_id", alongside a status string and a nested cancellation object.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class OrderCancellationRequest(
    @SerializedName("_id")
    val orderId: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("cancellation")
    val cancellation: OrderCancellation
)
