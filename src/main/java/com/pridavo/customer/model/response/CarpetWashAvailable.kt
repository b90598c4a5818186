/*
 * Gson reads the carpetOrder flag, which stays null when the key is absent.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class CarpetWashAvailable (
    @SerializedName("carpetOrder") var carpetOrder : Boolean? = null
)
