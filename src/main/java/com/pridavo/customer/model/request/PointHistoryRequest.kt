package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

/**
 * Without a page the request asks for the whole history.
 */
data class PointHistoryRequest(
    @SerializedName("customer")
    val customer: String,
    @SerializedName("page")
    val page: Int? = null
)
