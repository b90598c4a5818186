/*
 * Gson request body for redeeming a package; the points property is sent under the JSON key
 * package.
 */
package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

data class RedeemPackageRequest(
        @SerializedName("customer")
        var customer: String="",
        @SerializedName("package")
        var points: String=""
)
