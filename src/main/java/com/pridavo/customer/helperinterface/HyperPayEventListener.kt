package com.pridavo.customer.helperinterface

/**
 * Steps of a card payment reported by HyperPayManager to the screen that started it.
 */
interface HyperPayEventListener {
    fun onCheckoutIdRequest(value: Any? = null)
    fun onCheckPaymentStatus(value: Any? = null)
    fun onFail(value: Any? = null)
    fun onHideProgress()
}
