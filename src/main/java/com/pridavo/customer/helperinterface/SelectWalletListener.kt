package com.pridavo.customer.helperinterface

import android.widget.LinearLayout

/**
 * The wallet row's check box changed; llPaymentMethods is the layout holding all payment rows.
 */
interface SelectWalletListener {
    fun onSelectWallet(isChecked: Boolean, llPaymentMethods: LinearLayout)
}
