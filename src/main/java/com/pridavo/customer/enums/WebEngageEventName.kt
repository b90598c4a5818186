/*
 * A readable event name for each tracked action; the same eleven actions appear in
 * AdjustEventName, where value holds a token instead.
 */
package com.pridavo.customer.enums

enum class WebEngageEventName(val value: String) {

    SIGN_UP("Sign Up"),
    LOG_IN("Log In"),
    LOCATION_SELECTED("Location selected"),
    HOUSE_SELECTED("House selected"),
    PRICE_LIST_CLICKED("Price list clicked"),
    ORDER_PLACED("Order Placed"),
    E_WALLET_TOP_UP("E-wallet top up"),
    REFERRAL_CODE_SHARED("Referral code shared"),
    REFERRAL_CODE_COPIED("Referral code copied"),
    ORDER_CANCELLED("Order Cancelled"),
    COUPON_CODE_FAILED("Coupon code failed");
}
