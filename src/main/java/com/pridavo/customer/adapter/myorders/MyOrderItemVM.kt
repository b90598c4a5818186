/*
 * Turns one order's fields into display strings for a data-bound row; each method takes the
 * TextView only to reach its context for localized labels.
 */
package com.pridavo.customer.adapter.myorders

import android.widget.TextView
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order

class MyOrderItemVM(val order: Order) {
    val orderStatus = order.status

    fun setOrderId(view: TextView): String {
        return view.context.resources.getString(R.string.order_id) + ": " + order.orderID
    }

    fun setTotalAmt(view: TextView): String {
        // A null total gives an empty string; otherwise grandTotal is shown as a Double with " SR"
        // added, so 25 becomes "25.0 SR".
        return if (order.total != null) {
            order.grandTotal.toDouble().toString() + " SR"
        } else ""

    }

    fun setStartTime(view: TextView): String {
        return view.context.resources.getString(R.string.start_time) + " " + order.startTime
    }

    fun setDeliverTime(view: TextView): String {
        return view.context.resources.getString(R.string.delivery_time) + " " + order.endTime
    }
}
