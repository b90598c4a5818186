/*
 * Builds the navigation requests that leave the home screen; each companion factory returns a
 * NavDirections that pairs an action id from R.id with a Bundle of that action's arguments.
 * Actions without arguments use ActionOnlyNavDirections, and the rest use private data classes
 * whose arguments getter builds a fresh Bundle on every read. Because those classes are private,
 * callers only ever see the NavDirections interface that the factories return. The destination
 * reads the Bundle back under the same key strings.
 */
package com.pridavo.customer.view.main.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

/**
 * The private constructor keeps this class a namespace, so only the companion factories are used.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Carries an optional order and a new-customer flag to the order status screen; both have
     * defaults, so callers may pass neither.
     */
    private data class ActionHomeFragmentToOrderStatusFragment(
            val activeOrder: Order? = null,
            val isNewCustomer: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_orderStatusFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override val arguments: Bundle get() {
            val __result = Bundle()
            // Order is stored as Parcelable if its class implements Parcelable, and otherwise as
            // Serializable. If it implements neither, activeOrder is left out of the Bundle and
            // only isNewCustomer is written.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                // A null activeOrder still writes the key with a null value, so the receiver sees
                // the key as present.
                __result.putParcelable("activeOrder", activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putSerializable("activeOrder", activeOrder as Serializable?)
            }
            __result.putBoolean("isNewCustomer", this.isNewCustomer)
            return __result
        }
    }

    private data class ActionHomeFragmentToBagSelectionFragment(
            val isNewCustomer: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_bagSelectionFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putBoolean("isNewCustomer", this.isNewCustomer)
            return __result
        }
    }

    private data class ActionHomeFragmentToSelectDeliverySlotFragment(
            val activeOrder: Order? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_selectDeliverySlotFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override val arguments: Bundle get() {
            val __result = Bundle()
            // Uses the same Parcelable-then-Serializable check as the order status action, but
            // here the order is the only argument, so if Order is neither type the Bundle comes
            // back empty.
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putParcelable("activeOrder", activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putSerializable("activeOrder", activeOrder as Serializable?)
            }
            return __result
        }
    }

    private data class ActionHomeFragmentToMyPointsFragment(
            val activeOrder: Order? = null,
            val fromOrderList: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_myPointsFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override val arguments: Bundle get() {
            val __result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putParcelable("activeOrder", activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putSerializable("activeOrder", activeOrder as Serializable?)
            }
            // fromOrderList is written whether or not the order was stored.
            __result.putBoolean("fromOrderList", this.fromOrderList)
            return __result
        }
    }

    /**
     * offlineDiscount and areaFreeRechargeApplicable have no defaults, so every caller must supply
     * them, and the discount is passed through as a String without parsing.
     */
    private data class ActionHomeFragmentToOfflineInvoiceFragment(
            val activeOrder: Order? = null,
            val offlineDiscount: String,
            val areaFreeRechargeApplicable: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_offlineInvoiceFragment

        @Suppress("CanBeVal", "LocalVariableName")
        override val arguments: Bundle get() {
            val __result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putParcelable("activeOrder", activeOrder as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
                __result.putSerializable("activeOrder", activeOrder as Serializable?)
            }
            __result.putString("offlineDiscount", this.offlineDiscount)
            __result.putBoolean("areaFreeRechargeApplicable", this.areaFreeRechargeApplicable)
            return __result
        }
    }

    companion object {
        /**
         * The default arguments mirror the data class defaults, so
         * actionHomeFragmentToOrderStatusFragment() with no arguments yields a Bundle with
         * activeOrder null and isNewCustomer false.
         */
        fun actionHomeFragmentToOrderStatusFragment(
            activeOrder: Order? = null,
            isNewCustomer: Boolean = false
        ): NavDirections = ActionHomeFragmentToOrderStatusFragment(activeOrder, isNewCustomer)

        fun actionHomeFragmentToBagSelectionFragment(isNewCustomer: Boolean = false):
                NavDirections = ActionHomeFragmentToBagSelectionFragment(isNewCustomer)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionHomeFragmentToAddressFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_addressFragment)

        fun actionHomeFragmentToSelectDeliverySlotFragment(activeOrder: Order? = null):
                NavDirections = ActionHomeFragmentToSelectDeliverySlotFragment(activeOrder)

        fun actionHomeFragmentToRateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_rateFragment)

        fun actionHomeFragmentToMyPointsFragment(
            activeOrder: Order? = null,
            fromOrderList: Boolean = false
        ): NavDirections = ActionHomeFragmentToMyPointsFragment(activeOrder, fromOrderList)

        /**
         * activeOrder defaults to null but comes first, so callers that omit it must name the two
         * later arguments.
         */
        fun actionHomeFragmentToOfflineInvoiceFragment(
            activeOrder: Order? = null,
            offlineDiscount: String,
            areaFreeRechargeApplicable: Boolean
        ): NavDirections = ActionHomeFragmentToOfflineInvoiceFragment(activeOrder, offlineDiscount,
                areaFreeRechargeApplicable)

        fun actionHomeFragmentToScheduleCarOrderFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_scheduleCarOrderFragment)

        fun actionHomeFragmentToSubscriptionsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_homeFragment_to_subscriptionsFragment)
    }
}
