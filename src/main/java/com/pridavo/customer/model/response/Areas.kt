/*
 * Gson model of an area whose Id comes from the JSON key _id; every field is nullable.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class Areas(
    @SerializedName("_id")
    var Id:String?=null,
    @SerializedName("area")
    var area:String?=null,
    @SerializedName("capacity")
    var capacity:Int?=null

)
