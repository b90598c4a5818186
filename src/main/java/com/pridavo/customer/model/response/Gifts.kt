/*
 * Gson reads four nullable Double amounts into this class, which implements Serializable for Java
 * serialization.
 */
package com.pridavo.customer.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Gifts(
    @SerializedName("joiningBonus")val joiningBonus: Double?,
    @SerializedName("loyalty_redeem")var loyaltyRedeem: Double?,
    @SerializedName("promocode")val promocode: Double?,
    @SerializedName("areaFreeRechargeWallet")val areaFreeRechargeWallet: Double?
):Serializable
