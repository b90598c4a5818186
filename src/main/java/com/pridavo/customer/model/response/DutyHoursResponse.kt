/*
 * Gson model of a duty-hours reply; every field is nullable, so a missing key just stays null.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class DutyHoursResponse (
    @SerializedName("statusCode") var statusCode : String? = null,
    @SerializedName("result")     var result     : Boolean? = null,
    @SerializedName("dutyHours")  var dutyHours  : String? = null
)
