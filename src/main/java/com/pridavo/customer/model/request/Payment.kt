package com.pridavo.customer.model.request

import com.google.gson.annotations.SerializedName

/**
 * One payment line sent with PaymentUpdateRequestNew. transactionId and id stay null, and so are
 * left out of the JSON, unless set.
 */
data class Payment(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("paymentType")
    val method: String?,
    @SerializedName("transactionID")
    val transactionId: String? = null
) {
    @SerializedName("_id")
    var id: String? = null
}
