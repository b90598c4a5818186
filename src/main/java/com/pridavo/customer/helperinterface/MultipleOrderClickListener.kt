package com.pridavo.customer.helperinterface

import com.pridavo.customer.adapter.multipleorder.AdapterMultipleOrder
import com.pridavo.customer.model.response.Order

/**
 * Actions on one order card of the home screen's order list.
 */
interface MultipleOrderClickListener {
    fun onViewButtonClick(order: Order)
    fun setBanner(order: Order, holder: AdapterMultipleOrder.OrderViewHolder)
    fun onOfflinePayClick(order: Order)
    fun isCarpetOrder(isCarpetOrder: Boolean)
    fun isClothOrder(clothOrder: Boolean)
}
