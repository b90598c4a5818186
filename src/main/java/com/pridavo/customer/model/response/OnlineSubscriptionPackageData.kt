/*
 * Models the JSON response that lists online subscription packages together with the active
 * subscriptions. Gson maps each JSON key onto its property through @SerializedName, and each
 * package object becomes an OnlinePackage.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "subscriptions" fills activeSubscriptions, so the Kotlin name differs from the wire
 * name.
 */
data class OnlineSubscriptionPackageData(
    @SerializedName("packages")
    val packages: List<OnlinePackage>,
    @SerializedName("subscriptions")
    val activeSubscriptions: List<OnlineSubscriptionData>
) {
    /**
     * Carries image lists under separate Arabic and English keys, and both the price without VAT
     * and the total price. maxClothPerPackage falls back to 0.00 when it is left out of the
     * constructor.
     */
    data class OnlinePackage(
        @SerializedName("carwash_orders")
        val carwashOrders: Int,
        @SerializedName("_id")
        val id: String,
        @SerializedName("images_ar")
        val imageArList: List<String>,
        @SerializedName("images_en")
        val imageEnList: List<String>,
        @SerializedName("name")
        val name: String,
        @SerializedName("no_of_orders")
        val noOfOrders: Int,
        @SerializedName("price_without_vat")
        val priceWithoutVat: Double,
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("total_price")
        val totalPrice: Double,
        @SerializedName("validity")
        val validity: Int,
        @SerializedName("max_cloth_per_package")
        val maxClothPerPackage: Double = 0.00
    )
}
