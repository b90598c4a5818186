/*
 * Coordinates sent as strings under the keys "latitude" and "longitude".
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class LocationCheck(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String
)
