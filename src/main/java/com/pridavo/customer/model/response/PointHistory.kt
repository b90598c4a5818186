/*
 * Describes one points entry as Gson parses it: customer, time, a Double point amount and a type
 * string, plus nested order and redeem package objects, each mapped from its JSON key.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class PointHistory(
        @SerializedName("customer")
        val customer: String,
        @SerializedName("dateTime")
        val dateTime: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("order")
        val order: Order,
        @SerializedName("points")
        val points: Double,
        @SerializedName("type")
        val type: String,
        @SerializedName("redeemPackage")
        val redeemPackage: RedeemPackage
) {
    /**
     * The order is identified twice, by the string _id and by the numeric orderID.
     */
    data class Order(
            @SerializedName("_id")
            val id: String,
            @SerializedName("orderID")
            val orderID: Int
    )

    data class RedeemPackage(
            @SerializedName("packageType")
            val packageType: String
    )
}
