/*
 * Wraps one OrderStatus and exposes its status for item data binding.
 */
package com.pridavo.customer.adapter.orderstatus

import com.pridavo.customer.model.request.OrderStatus

class OrderStatusItemVM(val orderStatus: OrderStatus) {

    val status = orderStatus.status
}
