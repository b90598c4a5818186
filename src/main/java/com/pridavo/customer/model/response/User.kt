/*
 * Carries a customer's profile as Gson reads it from a response, with each property bound to its
 * JSON key by SerializedName and Expose. Because every property is initialised and the class has a
 * no-argument constructor, properties whose keys are absent keep their defaults: customerID reads
 * as N/A, wallet as 0.0, and the text fields as empty strings.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of a User also writes locationDetails and subscriptionData, so their types
 * must be serializable too for it to succeed.
 */
class User : Serializable {
    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("firebaseToken")
    @Expose
    var firebaseToken: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("locationDetails")
    @Expose
    var locationDetails: LocationInfo? = null

    @SerializedName("totalOrders")
    @Expose
    var totalOrders = 0
        /**
         * The private setter only blocks Kotlin callers; Gson writes the backing field by
         * reflection, so the parsed count still arrives.
         */
        private set

    @SerializedName("bagNo")
    @Expose
    var bagNo: String? = null

    @SerializedName("wallet")
    @Expose
    var wallet = 0.0

    @SerializedName("subscription")
    @Expose
    var subscriptionData: SubscriptionData? = null

    @SerializedName("loyaltyPoints")
    @Expose
    var loyaltyPoints = 0.0
        private set

    @SerializedName("pointsPercentage")
    @Expose
    var pointsPercentage = 0
        private set

    @SerializedName("autopayment")
    @Expose
    var autopayment = false

    @SerializedName("device")
    @Expose
    var device: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("customerID")
    @Expose
    var customerID = "N/A"

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("referralcode")
    @Expose
    var referralcode = ""

    @SerializedName("signup")
    @Expose
    var signup = false
        private set

    @SerializedName("newCustomer")
    @Expose
    var newCustomer = ""

    @SerializedName("plan")
    @Expose
    var plan = ""

    @SerializedName("partnerCode")
    @Expose
    var partnerCode = ""

    /**
     * Declared val, so Kotlin code cannot reassign it; its value comes only from the initializer
     * or from deserialization.
     */
    @SerializedName("hashedPhone")
    @Expose
    val hashedPhone = ""

    @SerializedName("hashedEmail")
    @Expose
    val hashedEmail = ""
}
