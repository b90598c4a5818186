package com.pridavo.customer.helperinterface

/**
 * One callback for a button, row or sheet action. The value depends on the caller (a position,
 * the clicked item, a flag, or nothing at all), so it is typed Any? and may be left out.
 */
interface GenericClickListener {
    fun onActionButtonClick(value: Any? = null)
}
