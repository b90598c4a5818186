/*
 * Laundry order states from received through delivered and accepted, plus cancelled; value holds
 * the string, e.g. COLLECTED is "picked".
 */
package com.pridavo.customer.enums

enum class OrderStatusType(val value: String) {
    ORDER_RECEIVED("created"),
    COLLECTED("picked"),
    LAUNDRY_IN("in_laundry"),
    WASHING("washing"),
    READY_TO_DELIVER("ready"),
    LAUNDRY_OUT("out_laundry"),
    DELIVERED("delivered"),
    CUSTOMER_ACCEPTED("accepted"),
    CANCELLED("cancelled")
}
