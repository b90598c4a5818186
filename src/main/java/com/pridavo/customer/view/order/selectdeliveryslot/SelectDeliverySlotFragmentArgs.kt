/*
 * Carries the optional active order into the delivery slot screen: toBundle writes it under the
 * "activeOrder" key and fromBundle reads it back from that same key, so the two must stay in step.
 * Both choose between Parcelable and Serializable storage by checking at run time which one Order
 * implements.
 */
package com.pridavo.customer.view.order.selectdeliveryslot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

/**
Navigation arguments for the select delivery slot screen, implementing {@link NavArgs}.
Holds one optional argument: the active order.
 */
data class SelectDeliverySlotFragmentArgs(
    val activeOrder: Order? = null
) :
    NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if
        // Order implements neither, the bundle comes back empty.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("activeOrder", this.activeOrder as Serializable?)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDeliverySlotFragmentArgs {
            // The class loader must be set so the bundle can rebuild the stored Order when it is
            // read.
            bundle.classLoader =
                SelectDeliverySlotFragmentArgs::class.java.classLoader
            val __activeOrder: Order?
            if (bundle.containsKey("activeOrder")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                    Serializable::class.java.isAssignableFrom(Order::class.java)
                ) {
                    __activeOrder = bundle.get("activeOrder") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null, matching the constructor default.
                __activeOrder = null
            }
            return SelectDeliverySlotFragmentArgs(
                __activeOrder
            )
        }
    }
}
