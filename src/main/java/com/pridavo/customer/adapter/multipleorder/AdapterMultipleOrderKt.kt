/*
 * Appends orders to a mutable list. It skips offline-category orders that are already paid and
 * adds every other order.
 */
@file:JvmName("AdapterMultipleOrderKt")

package com.pridavo.customer.adapter.multipleorder

import com.pridavo.customer.model.response.Order

private fun MutableList<Order>.addOrders(list: List<Order>) {
    for (order in list) {
        if (order.category == "offline") {
            if (!order.paid) {
                add(order)
            }
        } else {
            add(order)
        }
    }
}
