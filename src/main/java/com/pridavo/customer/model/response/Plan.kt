package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as each plan page receives its plan through a Bundle.
 */
data class Plan(
    @SerializedName("_id") var id: String? = null,
    @SerializedName("titleEn") var titleEn: String? = null,
    @SerializedName("titleAr") var titleAr: String? = null,
    @SerializedName("packageEn") var packageEn: String? = null,
    @SerializedName("packageAr") var packageAr: String? = null,
    @SerializedName("advantagesEn") var advantagesEn: ArrayList<String> = arrayListOf(),
    @SerializedName("advantagesAr") var advantagesAr: ArrayList<String> = arrayListOf(),
    @SerializedName("video") var video: String = ""
) : Serializable
