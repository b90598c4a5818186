/*
 * Carries the optional activeOrder argument of the order status screen to and from a Bundle.
 * toBundle stores it as Parcelable or Serializable, depending on which interface Order implements,
 * and fromBundle reads it back, giving null when the key is absent.
 */
package com.pridavo.customer.view.order.orderstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

data class OldOrderStatusFragmentArgs(
  val activeOrder: Order? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the Order class, not on the value, so a null order is still written
    // under the key; if Order implements neither interface, nothing is written.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("activeOrder", this.activeOrder as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OldOrderStatusFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's Order type when the value is
      // read.
      bundle.classLoader = OldOrderStatusFragmentArgs::class.java.classLoader
      val __activeOrder : Order?
      if (bundle.containsKey("activeOrder")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          __activeOrder = bundle.get("activeOrder") as Order?
        } else {
          // Reached only when the key is present but Order implements neither interface.
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __activeOrder = null
      }
      return OldOrderStatusFragmentArgs(__activeOrder)
    }
  }
}
