package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

/**
 * id is the chosen reason's id; reason stays null, and so is left out of the JSON, unless given.
 */
data class OrderCancellation(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("reason")
    val reason: String? = null
)
