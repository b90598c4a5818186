/*
 * Holds one product as Gson parses it, with English and Arabic name and description pairs, integer
 * prices, an image path and a list of areas.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and has a default, so Kotlin adds a no-argument constructor; keys
 * missing from the JSON then keep their defaults, which are null except availableAreas, which
 * starts empty.
 */
data class Products(
        @SerializedName("available_areas")
        var availableAreas: ArrayList<String> = arrayListOf(),
        @SerializedName("_id")
        var Id: String? = null,
        @SerializedName("nameEn")
        var nameEn: String? = null,
        @SerializedName("nameAr")
        var nameAr: String? = null,
        @SerializedName("descEn")
        var descEn: String? = null,
        @SerializedName("descAr")
        var descAr: String? = null,
        @SerializedName("price")
        var price: Int? = null,
        @SerializedName("cost")
        var cost: Int? = null,
        @SerializedName("status")
        var status: Boolean? = null,
        @SerializedName("imgPath")
        var imgPath: String? = null,
        @SerializedName("__v")
        var _v: Int? = null,
        @SerializedName("beforePrice")
        var beforePrice: Int? = null
)
