/*
 * Pairs a HomeScreenOrderType with an optional Order or CarWashOrder.
 */
package com.pridavo.customer.model.response

import com.pridavo.customer.enums.HomeScreenOrderType

data class HomeScreenOrder(
	val type: HomeScreenOrderType,
	var order: Order? = null,
	var carWashOrder: CarWashOrder? = null
)
