/*
 * When cashback is used, stores the updated order on the invoice fragment, recalculates the
 * payable amount from that order, then binds the new order to the view.
 */
package com.pridavo.customer.view.order.invoice

import com.pridavo.customer.helperinterface.OnCashbackUsedListener
import com.pridavo.customer.model.response.Order

class InvoiceCashbackUsedListener(private val fragment: InvoiceFragmentNew) : OnCashbackUsedListener {
    override fun onCashbackUsed(updatedOrder: Order) {
        fragment.order = updatedOrder
        fragment.calculatePayableAmt()
        fragment.getBinding().order = fragment.order
    }
}
