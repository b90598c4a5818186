/*
 * Gson-mapped online subscription holding its package, start and expiry date strings, and its
 * remaining car-wash orders, cloth orders and cloth count.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only usedClothes declares a default, and the other properties are non-null with none.
 */
data class OnlineSubscriptionData(

    @SerializedName("expiryDate")
    val expiryDate : String,

    @SerializedName("_id")
    val id : String,

    @SerializedName("package")
    val _package : OnlineSubscriptionPackageData.OnlinePackage,

    @SerializedName("remainingCarwashOrders")
    val remainingCarwashOrders : Int,

    @SerializedName("remainingClothOrders")
    val remainingClothOrders : Int,

    @SerializedName("remainingClothCount")
    val remainingClothCount : Double,

    @SerializedName("usedClothes")
    val usedClothes : Int = 0,

    @SerializedName("startDate")
    val startDate : String

)
