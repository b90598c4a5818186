/*
 * Builds the navigation action from the invoice screen to the card form. It bundles an order, an
 * amount and a brand under the same keys and defaults that the card form's argument class reads
 * back. Callers obtain it through the companion factory, because the private constructor prevents
 * creating the outer class.
 */
package com.pridavo.customer.view.order.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

public class InvoiceFragmentNewDirections private constructor() {
  private data class ActionInvoiceFragmentToCardFormFragment(
    public val activeOrder: Order? = null,
    public val amount: String = "0",
    public val brand: String = "card",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_invoiceFragment_to_cardFormFragment

    @get:SuppressWarnings("CheckResult")
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
          __result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
          __result.putSerializable("activeOrder", this.activeOrder as Serializable?)
        }
        __result.putString("amount", this.amount)
        __result.putString("brand", this.brand)
        return __result
      }
  }

  public companion object {
    public fun actionInvoiceFragmentToCardFormFragment(
      activeOrder: Order? = null,
      amount: String = "0",
      brand: String = "card",
    ): NavDirections = ActionInvoiceFragmentToCardFormFragment(activeOrder, amount, brand)
  }
}
