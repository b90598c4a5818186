package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class PointHistoryRequest(
    @SerializedName("customer")
    val customer: String
)
