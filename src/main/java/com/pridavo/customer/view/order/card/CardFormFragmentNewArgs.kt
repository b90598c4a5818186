/*
 * Carries the card form screen's three optional arguments (an order, an amount string and a brand
 * string) between a typed object and an Android Bundle under the keys "activeOrder", "amount" and
 * "brand". toBundle writes the values and fromBundle reads them back, so both must use the same
 * keys. When a key is absent, fromBundle uses the constructor's defaults: null, "0" and "card".
 */
package com.pridavo.customer.view.order.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.Order
import java.io.Serializable

public data class CardFormFragmentNewArgs(
  public val activeOrder: Order? = null,
  public val amount: String = "0",
  public val brand: String = "card",
) : NavArgs {
  @SuppressWarnings("CheckResult")
  public fun toBundle(): Bundle {
    val __result = Bundle()
    // The check on Order runs at run time and prefers Parcelable. If Order is neither Parcelable
    // nor Serializable, the order is left out of the bundle without any error.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      __result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      __result.putSerializable("activeOrder", this.activeOrder as Serializable?)
    }
    __result.putString("amount", this.amount)
    __result.putString("brand", this.brand)
    return __result
  }

  public companion object {
    @JvmStatic
    @SuppressWarnings("CheckResult")
    public fun fromBundle(bundle: Bundle): CardFormFragmentNewArgs {
      // The class loader is set before reading, so that the bundled Order can be unmarshalled with
      // this app's classes.
      bundle.setClassLoader(CardFormFragmentNewArgs::class.java.classLoader)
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
      val __amount : String
      if (bundle.containsKey("amount")) {
        // A key that is present but holds null is rejected with an exception. Only an absent key
        // falls back to "0"; the same rule applies to "brand" below.
        __amount = bundle.getString("amount") ?:
            throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
      } else {
        __amount = "0"
      }
      val __brand : String
      if (bundle.containsKey("brand")) {
        __brand = bundle.getString("brand") ?:
            throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
      } else {
        __brand = "card"
      }
      return CardFormFragmentNewArgs(__activeOrder, __amount, __brand)
    }
  }
}
