/*
 * Gson request body with only order type and location, both null unless set.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class RequestPickupTimeSlot(
        @SerializedName("orderType")
        var orderType:String?=null,
        @SerializedName("location")
        var location:String?=null
        )
