/*
 * Holds one time slot as Gson parses it, binding each property to its JSON key through
 * SerializedName. Every property has a default, so keys missing from the payload leave nulls or
 * empty lists.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class Timeslots(
    @SerializedName("_id")
    var Id : String ?= null,
    @SerializedName("days")
    var days   : ArrayList<Int> = arrayListOf(),
    @SerializedName("start")
    var start  : String? = null,
    @SerializedName("end")
    var end    : String? = null,
    @SerializedName("status")
    var status : Boolean? = null,
    @SerializedName("__v")
    var _v     : Int? = null,
    @SerializedName("closingTime")
    var closingTime : String? = null,
    @SerializedName("capacity")
    var capacity : Int? = null,
    @SerializedName("area")
    var area : ArrayList<String>  = arrayListOf(),

    )
