/*
 * Describes the navigation action from bag selection to order status. It is a NavDirections whose
 * action id points to the order status destination and whose argument bundle holds an optional
 * active order and the isNewCustomer flag.
 */
package com.pridavo.customer.view.order.bagselection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

class BagSelectionFragmentDirections private constructor() {
  private data class ActionBagSelectionFragmentToOrderStatusFragment(
    val activeOrder: Order? = null,
    val isNewCustomer: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_bagSelectionFragment_to_orderStatusFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The order is stored as a Parcelable if Order implements Parcelable, otherwise as a
      // Serializable if it implements that, and it is left out if Order implements neither. A null
      // order is written under the key as null.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("activeOrder", this.activeOrder as Serializable?)
      }
      // The flag is always written, so the receiving side sees false when the caller passes
      // nothing.
      result.putBoolean("isNewCustomer", this.isNewCustomer)
      return result
    }
  }

  companion object {
    /**
     * Both parameters have defaults, so calling this with no arguments builds the action with a
     * null order and isNewCustomer false.
     */
    fun actionBagSelectionFragmentToOrderStatusFragment(activeOrder: Order? = null,
        isNewCustomer: Boolean = false): NavDirections =
        ActionBagSelectionFragmentToOrderStatusFragment(activeOrder, isNewCustomer)
  }
}
