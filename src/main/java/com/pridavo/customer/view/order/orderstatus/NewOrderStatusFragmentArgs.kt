/*
 * Holds the arguments of the new order status screen and round-trips them through a Bundle.
 * toBundle stores the order, as Parcelable or Serializable, along with the isNewCustomer flag, and
 * fromBundle reads both back. Both arguments are optional, so fromBundle throws only when an order
 * entry exists but Order implements neither interface.
 */
package com.pridavo.customer.view.order.orderstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

data class NewOrderStatusFragmentArgs(
    val activeOrder: Order? = null,
    val isNewCustomer: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Order is neither Parcelable nor Serializable, the order is left out, and fromBundle
        // then reads it as null.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("activeOrder", this.activeOrder as Serializable?)
        }
        result.putBoolean("isNewCustomer", this.isNewCustomer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewOrderStatusFragmentArgs {
            bundle.classLoader = NewOrderStatusFragmentArgs::class.java.classLoader
            val __activeOrder : Order?
            if (bundle.containsKey("activeOrder")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __activeOrder = bundle.get("activeOrder") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __activeOrder = null
            }
            val __isNewCustomer : Boolean
            // A missing flag falls back to false, matching the constructor default; for example,
            // an empty Bundle yields (null, false).
            if (bundle.containsKey("isNewCustomer")) {
                __isNewCustomer = bundle.getBoolean("isNewCustomer")
            } else {
                __isNewCustomer = false
            }
            return NewOrderStatusFragmentArgs(__activeOrder, __isNewCustomer)
        }
    }
}
