/*
 * Holds a joining-bonus response that Gson builds from the JSON keys named in the annotations.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a missing key leaves eligibility false and the images and amount
 * null.
 */
data class JoiningBonus(
    @SerializedName("eligibleForJoiningBonus")
    var eligibleForJoiningBonus: Boolean=false,
    @SerializedName("joiningBonusImage_en")
    var joiningBonusImageEn: String?=null,
    @SerializedName("joiningBonusImage_ar")
    var joiningBonusImageAr: String?=null,
    @SerializedName("joiningBonusAmount")
    var joiningBonusAmount: Double?=null
)
