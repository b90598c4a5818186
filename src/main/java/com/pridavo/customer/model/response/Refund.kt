/*
 * Two nullable refund amounts, regular and free money, read by Gson; Serializable.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Refund(
    @SerializedName("refundAmount")
    val refundAmount: Double?,
    @SerializedName("refundFreeMoney")
    val refundFreeMoney: Double?
): Serializable
