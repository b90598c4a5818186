package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

/**
 * comment stays null, and so is left out of the JSON, unless the caller passes one.
 */
data class CustomerReview(
    @SerializedName("rating")
    val rating: Int,
    @SerializedName("reasonId")
    val reasonId: String?,
    @SerializedName("comment")
    val comment: String? = null
)
