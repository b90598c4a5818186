/*
 * Gson-mapped loyalty entry that links points and an amount to a customer and an Order1.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys keep the defaults, including type "order".
 */
data class Loyalty(
    @SerializedName("_id")
    var id: String="",
    @SerializedName("customer")
    var customer: String="",
    @SerializedName("points")
    var points: Double=0.0,
    @SerializedName("type")
    var type: String="order",
    @SerializedName("dateTime")
    var dateTime: String="",
    @SerializedName("amount")
    var amount: Double=0.0,
    @SerializedName("order")
    var order: Order1= Order1()
)
