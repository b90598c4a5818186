/*
 * Builds the navigation action from the orders list to the invoice screen, packing the chosen
 * order and a flag into a Bundle under the keys "activeOrder" and "fromOrderList". The private
 * constructor and private action class leave the companion factory as the only way to get this
 * NavDirections.
 */
package com.pridavo.customer.view.main.fragment.myorders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

class MyOrdersFragmentDirections private constructor() {
  private data class ActionMyOrdersFragmentToInvoiceFragment(
    val activeOrder: Order? = null,
    val fromOrderList: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_myOrdersFragment_to_invoiceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type check runs at runtime: Parcelable is tried first, then Serializable. If Order is
      // neither, no "activeOrder" entry is written. A null order is stored as a null value under
      // the key.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("activeOrder", this.activeOrder as Serializable?)
      }
      result.putBoolean("fromOrderList", this.fromOrderList)
      return result
    }
  }

  companion object {
    fun actionMyOrdersFragmentToInvoiceFragment(activeOrder: Order? = null,
        fromOrderList: Boolean = false): NavDirections =
        ActionMyOrdersFragmentToInvoiceFragment(activeOrder, fromOrderList)
  }
}
