package com.pridavo.customer.helperinterface

import android.widget.LinearLayout
import com.pridavo.customer.model.response.PaymentMethod

/**
 * A payment row was chosen. paymentMethod is null for the "new card" row; linearLayoutMain is the
 * row that was tapped.
 */
interface SelectCardListener {
    fun onSelectCard(paymentMethod: PaymentMethod?, linearLayoutMain: LinearLayout)
}
