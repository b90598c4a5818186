/*
 * Pickup window read by Gson from startTime and endTime; either may stay null.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PickupHours(
    @SerializedName("startTime")
    val start: String? = null,
    @SerializedName("endTime")
    val end: String? = null
): Serializable
