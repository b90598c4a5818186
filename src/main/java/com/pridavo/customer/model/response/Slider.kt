/*
 * Gson reads the "imageEn" and "imageAr" keys into two nullable strings, both null by default.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

data class Slider(
    @SerializedName("imageEn") var imageEn: String? = null,
    @SerializedName("imageAr") var imageAr: String? = null
)
