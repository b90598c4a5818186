/*
 * Gson maps an order JSON object onto this class, with @SerializedName tying each Kotlin property
 * to its JSON key. Related entries such as clothes, bills, payments and products arrive as lists
 * of strings, while customer is a nested Customer object.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetQROrderResponce (

        @SerializedName("_id")            var Id               : String?                   = null,
        @SerializedName("customer")       var customer         : Customer?                 = Customer(),
        @SerializedName("subscription")   var subscription     : String?                   = null,
        @SerializedName("pickupBagQRCode") var pickupBagQRCode : String?                       = null,
        @SerializedName("category")       var category         : String?                   = null,
        @SerializedName("clothes")        var clothes          : ArrayList<String>         = arrayListOf(),
        @SerializedName("bills")          var bills            : ArrayList<String>         = arrayListOf(),
        @SerializedName("payments")       var payments         : ArrayList<String>         = arrayListOf(),
        @SerializedName("products")       var products         : ArrayList<String>         = arrayListOf(),
        @SerializedName("paid")           var paid             : Boolean?                  = null,
        @SerializedName("status")         var status           : String?                   = null,
        @SerializedName("startTime")      var startTime        : String?                   = null,
        @SerializedName("startDateTime")  var startDateTime    : String?                   = null,
        @SerializedName("orderID")        var orderID          : Int?                      = null,
        @SerializedName("__v")            var _v               : Int?                      = null
)
