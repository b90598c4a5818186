/*
 * Gift and wallet credit kinds; type holds the string identifier and giftName a readable label,
 * e.g. JOINING_BONUS is "joiningBonus" and "Joining Bonus".
 */
package com.pridavo.customer.enums

enum class GiftType(val type: String, val giftName: String) {
    PROMO_CODE("promocode", "Wallet Gift Balance"),
    LOYALTY_REDEEM("loyalty_redeem", "Loyalty Redeem"),
    REFUND("refund", "REFUND"),
    JOINING_BONUS("joiningBonus", "Joining Bonus"),
    AREA_FREE_RECHARGE("areaFreeRechargeWallet", "Area Free Wallet"),
    GIFT("gift", "Gift"),
    LOYALTY_POINTS("loyaltyPoints", "Loyalty Points")
}
