package com.pridavo.customer.helperinterface

/**
 * The two buttons of the store rating prompt.
 */
interface PlayStoreRatingDialogListener {
    fun onDismiss()
    fun onRatingClicked()
}
