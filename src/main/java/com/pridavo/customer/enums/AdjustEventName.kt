/*
 * Maps each tracked user action to the opaque token string held in value; WebEngageEventName lists
 * the same actions with readable names.
 */
package com.pridavo.customer.enums

enum class AdjustEventName(val value: String) {

    SIGN_UP("hm4bjn"),
    LOG_IN("a52ltf"),
    LOCATION_SELECTED("tr0vr5"),
    HOUSE_SELECTED("aiywyx"),
    PRICE_LIST_CLICKED("7inpc5"),
    ORDER_PLACED("ritf0w"),
    E_WALLET_TOP_UP("38938c"),
    REFERRAL_CODE_SHARED("mzxo0m"),
    REFERRAL_CODE_COPIED("4z4a1w"),
    ORDER_CANCELLED("cv8c6v"),
    COUPON_CODE_FAILED("iy3zzd");
}
