/*
 * Builds the navigation action from the order status screen to the invoice screen. The companion
 * factory is the only way to create the action. The private action class packs the order and the
 * fromOrderList flag into the Bundle that the navigation library passes to the destination.
 */
package com.pridavo.customer.view.order.orderstatus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

class OldOrderStatusFragmentDirections private constructor() {
  private data class ActionOldOrderStatusFragmentToInvoiceFragment(
    val activeOrder: Order? = null,
    val fromOrderList: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_oldOrderStatusFragment_to_invoiceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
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
    /**
     * Defaults match those of the action class, so leaving out both arguments gives a null order
     * and false.
     */
    fun actionOldOrderStatusFragmentToInvoiceFragment(
      activeOrder: Order? = null,
      fromOrderList: Boolean = false
    ): NavDirections = ActionOldOrderStatusFragmentToInvoiceFragment(activeOrder, fromOrderList)
  }
}
