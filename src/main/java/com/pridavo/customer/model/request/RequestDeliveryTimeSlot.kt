/*
 * Gson request body with pickup timeslot, date, order type and location; each starts null, so Gson
 * leaves unset fields out of the JSON.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class RequestDeliveryTimeSlot(
        @SerializedName("pickupTimeslot")
        var pickupTimeslot:String?=null,
        @SerializedName("pickupDate")
        var pickupDate:String?=null,
        @SerializedName("orderType")
        var orderType:String?=null,
        @SerializedName("location")
        var location:String?=null
          )
