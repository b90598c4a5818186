/*
 * Pairs an order's "_id" string with its numeric orderID; both properties have defaults.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class Order1(
        @SerializedName("_id")
        var id: String="",
        @SerializedName("orderID")
        var orderID: Int=0
)
