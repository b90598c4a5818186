/*
 * Holds a customer record parsed by Gson, with each property bound to its JSON key. It repeats
 * most of User's keys but types some of them differently, so the two classes cannot parse the same
 * payload interchangeably. It also adds cashback, gifts, refundBalance and deliveryFee.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserInsideOrder : Serializable{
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

    @SerializedName("bagNo")
    @Expose
    var bagNo: String? = null

    @SerializedName("wallet")
    @Expose
    var wallet = 0.0

    /**
     * Typed as String here, while User reads the same key into SubscriptionData; Gson fails on
     * this field if the payload sends an object under subscription.
     */
    @SerializedName("subscription")
    @Expose
    var subscriptionData: String? = null

    @SerializedName("loyaltyPoints")
    @Expose
    var loyaltyPoints = 0.0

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

    /**
     * Boolean here but String in User, so the payload value has to match whichever of the two
     * classes parses it.
     */
    @SerializedName("newCustomer")
    @Expose
    var newCustomer = false

    @SerializedName("plan")
    @Expose
    var plan = ""

    @SerializedName("partnerCode")
    @Expose
    var partnerCode = ""

    /**
     * Nullable with no numeric default, so null means the key was absent or null, unlike wallet
     * and loyaltyPoints, which read as 0.0 when missing.
     */
    @SerializedName("cashback")
    @Expose
    var cashback : Double?= null
        private set

    @SerializedName("gifts")
    @Expose
    var gifts: Gifts? = null

    @SerializedName("refundBalance")
    @Expose
    var refundBalance: Refund? = null
        private set

    /**
     * As with cashback and refundBalance, the private setter stops only Kotlin callers; Gson still
     * fills the field through reflection.
     */
    @SerializedName("deliveryFee")
    @Expose
    var deliveryFee: CustomerDeliveryFee? = null
        private set
}
