/*
 * Carries two navigation arguments, an optional Order and a fromOrderList flag, to and from a
 * Bundle under the keys "activeOrder" and "fromOrderList". fromBundle reads back what toBundle
 * writes, and absent keys fall back to the constructor defaults.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

data class MyPointsWalletFragmentArgs(
  val activeOrder: Order? = null,
  val fromOrderList: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Order's type is checked at runtime: Parcelable is tried before Serializable, and if Order is
    // neither, the order is left out of the bundle.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("activeOrder", this.activeOrder as Serializable?)
    }
    result.putBoolean("fromOrderList", this.fromOrderList)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyPointsWalletFragmentArgs {
      // Sets the class loader so a stored Order can be rebuilt from the bundle.
      bundle.classLoader = MyPointsWalletFragmentArgs::class.java.classLoader
      val __activeOrder : Order?
      if (bundle.containsKey("activeOrder")) {
        // A stored order whose class is neither Parcelable nor Serializable makes this throw,
        // while a missing key gives null.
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
      val __fromOrderList : Boolean
      // A missing flag reads as false, the same as the constructor default.
      if (bundle.containsKey("fromOrderList")) {
        __fromOrderList = bundle.getBoolean("fromOrderList")
      } else {
        __fromOrderList = false
      }
      return MyPointsWalletFragmentArgs(__activeOrder, __fromOrderList)
    }
  }
}
