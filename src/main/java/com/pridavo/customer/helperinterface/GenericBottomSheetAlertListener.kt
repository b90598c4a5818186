package com.pridavo.customer.helperinterface

/**
 * Callbacks for a two-button sheet. The left button may hand back up to two values (for example
 * a promo code and a referral code); callers pass only the ones they have.
 */
interface GenericBottomSheetAlertListener {
    fun onLeftButtonClick(value: Any? = null, value2: Any? = null)
    fun onRightButtonClick(value: Any? = null)
}
