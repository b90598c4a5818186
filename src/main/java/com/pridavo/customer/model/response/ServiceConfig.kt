/*
 * Paused flag with English and Arabic messages; isPaused defaults to false yet remains nullable.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceConfig(
    @SerializedName("paused")
    var isPaused: Boolean? = false,
    @SerializedName("messageEn")
    val messageEn: String?,
    @SerializedName("messageAr")
    val messageAr: String?
) : Serializable
