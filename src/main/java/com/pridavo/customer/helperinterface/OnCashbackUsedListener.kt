package com.pridavo.customer.helperinterface

import com.pridavo.customer.model.response.Order

/**
 * Told when the payment sheet has spent cashback on an order; carries the order as the server
 * returned it after the update.
 */
interface OnCashbackUsedListener {
    fun onCashbackUsed(updatedOrder: Order)
}
