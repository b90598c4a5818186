/*
 * After the loyalty dialog returns, copies the customer's gifts and points into the fragment's
 * order, refreshes the gift and loyalty card, and may re-apply cashback.
 */
package com.pridavo.customer.view.order.invoice

import com.pridavo.customer.enums.GiftType
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CashbackRequest
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.view.main.fragment.home.HomeFragment

internal class LoyaltyRedeemDialogCallback(private val fragment: InvoiceFragmentNew) : (CustomerPoints) -> Unit {
    override fun invoke(customerPoints: CustomerPoints) {
        fragment.order.customer.gifts = customerPoints.customer.gifts
        // The !! throws NullPointerException if the response has no loyalty points.
        fragment.order.customer.loyaltyPoints = customerPoints.customer.loyaltyPoints!!
        fragment.settingGiftAndLoyaltyCard()
        // && binds tighter than ||. For an unpaid order with a 30 cap: a loyalty gift value of 50
        // re-applies cashback, 20 re-applies only if the customer's gifts exceed 0, and exactly 30
        // does nothing.
        if (
            !fragment.order.paid
            && Utils.utils.getGiftValueLoyaltyOnly(false,fragment.order.gifts) > 0.0
            && (Utils.utils.getGiftValueLoyaltyOnly(false,fragment.order.gifts) > HomeFragment.maxGiftDiscountPerOrder || Utils.utils.getGiftValueLoyaltyOnly(false,fragment.order.gifts) < HomeFragment.maxGiftDiscountPerOrder && Utils.utils.getGiftValueLoyaltyOnly(false,fragment.order.customer.gifts) > 0.0)
        ) {
            fragment.getViewModel().reApplyCashback(CashbackRequest(fragment.order._id, GiftType.LOYALTY_POINTS.type))
        }
    }
}
