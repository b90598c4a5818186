package com.pridavo.customer.model.request

/**
 * One row of the gift list on the invoice screens (not sent to the server). type is a GiftType
 * key; isApplied marks the gift already on the order.
 */
class GiftOptions(
    var type: String,
    var name: String? = null,
    var value: Double? = null
) {
    var isApplied: Boolean = false
}
