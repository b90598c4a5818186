/*
 * Carries the three arguments an offline invoice screen receives and converts them to and from a
 * Bundle under the keys activeOrder, offlineDiscount and areaFreeRechargeApplicable. toBundle
 * writes the order as Parcelable or Serializable, depending on which interface Order implements,
 * and fromBundle reads the same keys back, so the key strings in the two methods must stay
 * identical. activeOrder is optional and becomes null when absent. The other two arguments must be
 * present, or fromBundle throws IllegalArgumentException.
 */
package com.pridavo.customer.view.order.offlineinvoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

data class OfflineInvoiceFragmentArgs(
    val activeOrder: Order? = null,
    val offlineDiscount: String,
    val areaFreeRechargeApplicable: Boolean
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable. If Order implements neither, no activeOrder
        // entry is written, and fromBundle later reads the order as null.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("activeOrder", this.activeOrder as Serializable?)
        }
        result.putString("offlineDiscount", this.offlineDiscount)
        result.putBoolean("areaFreeRechargeApplicable", this.areaFreeRechargeApplicable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineInvoiceFragmentArgs {
            // Sets the class loader so that a parcelled Order can be unmarshalled when the bundle
            // is read.
            bundle.classLoader = OfflineInvoiceFragmentArgs::class.java.classLoader
            val __activeOrder : Order?
            if (bundle.containsKey("activeOrder")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    // A key that holds null, as toBundle writes for a null order, reads back as
                    // null rather than failing the cast.
                    __activeOrder = bundle.get("activeOrder") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __activeOrder = null
            }
            val __offlineDiscount : String?
            if (bundle.containsKey("offlineDiscount")) {
                __offlineDiscount = bundle.getString("offlineDiscount")
                // getString returns null both for a stored null and for a value of another type,
                // so either case is rejected here.
                if (__offlineDiscount == null) {
                    throw IllegalArgumentException("Argument \"offlineDiscount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offlineDiscount\" is missing and does not have an android:defaultValue")
            }
            val __areaFreeRechargeApplicable : Boolean
            if (bundle.containsKey("areaFreeRechargeApplicable")) {
                __areaFreeRechargeApplicable = bundle.getBoolean("areaFreeRechargeApplicable")
            } else {
                throw IllegalArgumentException("Required argument \"areaFreeRechargeApplicable\" is missing and does not have an android:defaultValue")
            }
            return OfflineInvoiceFragmentArgs(__activeOrder, __offlineDiscount, __areaFreeRechargeApplicable)
        }
    }
}
