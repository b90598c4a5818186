/*
 * Converts the invoice screen's arguments (an optional order and a fromOrderList flag) to and from
 * a Bundle under the keys "activeOrder" and "fromOrderList". fromBundle reads each key that
 * toBundle writes, and absent keys give null and false, the same as the constructor defaults.
 */
package com.pridavo.customer.view.order.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

public data class InvoiceFragmentNewArgs(
  public val activeOrder: Order? = null,
  public val fromOrderList: Boolean = false,
) : NavArgs {
  @SuppressWarnings("CheckResult")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // The Bundle method is chosen from Order's interfaces at run time, and Parcelable wins when
    // both apply.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      __result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      __result.putSerializable("activeOrder", this.activeOrder as Serializable?)
    }
    __result.putBoolean("fromOrderList", this.fromOrderList)
    return __result
  }

  public companion object {
    @JvmStatic
    @SuppressWarnings("CheckResult")
    public fun fromBundle(bundle: Bundle): InvoiceFragmentNewArgs {
      bundle.setClassLoader(InvoiceFragmentNewArgs::class.java.classLoader)
      val __activeOrder : Order?
      if (bundle.containsKey("activeOrder")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
            Serializable::class.java.isAssignableFrom(Order::class.java)) {
          // The stored value is cast back to Order. An entry of another type under this key throws
          // ClassCastException.
          __activeOrder = bundle.get("activeOrder") as Order?
        } else {
          throw UnsupportedOperationException(Order::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __activeOrder = null
      }
      val __fromOrderList : Boolean
      // A stored false and a missing key both give false.
      if (bundle.containsKey("fromOrderList")) {
        __fromOrderList = bundle.getBoolean("fromOrderList")
      } else {
        __fromOrderList = false
      }
      return InvoiceFragmentNewArgs(__activeOrder, __fromOrderList)
    }
  }
}
