/*
 * Represents a payment card as mutable properties, each defaulting to an empty string or false.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("user_id")
    var userID:String="",
    @SerializedName("holder_name")
    var holderName:String="",
    @SerializedName("card_number")
    var number:String="",
    @SerializedName("last_4")
    var last4:String="",
    @SerializedName("expiry_month")
    var expiryMonth:String="",
    @SerializedName("expiry_year")
    var expiryYear:String="",
    @SerializedName("first_4")
    var first4:String="",
    var type:String="",
    var cvv:String="",
    var mode:String="",
    var isSelected:Boolean=false
)
