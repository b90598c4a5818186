/*
 * Builds the navigation actions that leave the new order status screen, each pairing an action id
 * from R.id with an argument Bundle. Callers reach them only through the companion factory
 * functions, which return NavDirections. Three actions carry arguments through private data
 * classes, and three carry none, using ActionOnlyNavDirections. The keys written here are the
 * names under which the destinations receive the values. The private constructor prevents the
 * outer class from being instantiated.
 */
package com.pridavo.customer.view.order.orderstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

class NewOrderStatusFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same order and flag compare equal. The arguments
     * Bundle is rebuilt each time the property is read.
     */
    private data class ActionNewOrderStatusFragmentToInvoiceFragment(
        val activeOrder: Order? = null,
        val fromOrderList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_newOrderStatusFragment_to_invoiceFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Uses the same Parcelable-then-Serializable choice as the argument classes. A null
            // order is still written, as a null entry under activeOrder.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("activeOrder", this.activeOrder as Serializable?)
            }
            result.putBoolean("fromOrderList", this.fromOrderList)
            return result
        }
    }

    private data class ActionNewOrderStatusFragmentToBagSelectionFragment(
        val isNewCustomer: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_newOrderStatusFragment_to_bagSelectionFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isNewCustomer", this.isNewCustomer)
            return result
        }
    }

    private data class ActionNewOrderStatusFragmentToSelectDeliverySlotFragment(
        val activeOrder: Order? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_newOrderStatusFragment_to_selectDeliverySlotFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Only the order is sent here, so if Order implements neither interface the returned
            // Bundle is empty.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                result.putSerializable("activeOrder", this.activeOrder as Serializable?)
            }
            return result
        }
    }

    companion object {
        /**
         * The defaults let callers pass nothing, which gives a null order and fromOrderList set to
         * false.
         */
        fun actionNewOrderStatusFragmentToInvoiceFragment(
            activeOrder: Order? = null,
            fromOrderList: Boolean = false
        ):
                NavDirections = ActionNewOrderStatusFragmentToInvoiceFragment(activeOrder,
                fromOrderList)

        fun actionNewOrderStatusFragmentToBagSelectionFragment(isNewCustomer: Boolean = false):
                NavDirections = ActionNewOrderStatusFragmentToBagSelectionFragment(isNewCustomer)

        /**
         * ActionOnlyNavDirections supplies just the action id and an empty argument Bundle.
         */
        fun actionNewOrderStatusFragmentToLeaderBoardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newOrderStatusFragment_to_leaderBoardFragment)

        fun actionNewOrderStatusFragmentToCartFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newOrderStatusFragment_to_cartFragment)

        fun actionNewOrderStatusFragmentToSelectDeliverySlotFragment(activeOrder: Order? = null):
                NavDirections = ActionNewOrderStatusFragmentToSelectDeliverySlotFragment(
                activeOrder)

        fun actionNewOrderStatusFragmentToRatingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_newOrderStatusFragment_to_ratingFragment)
    }
}
