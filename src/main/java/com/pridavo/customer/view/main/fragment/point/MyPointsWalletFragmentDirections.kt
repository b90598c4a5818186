/*
 * Builds the navigation actions that lead out of the points wallet screen. Each factory in the
 * companion object returns a NavDirections: the card-form and web-view actions carry arguments,
 * and the recharge-balance action carries none. The card-form and web-view actions are private
 * data classes that put their fields into a Bundle whenever the arguments are read.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.io.Serializable

/**
 * The private constructor means this class is never created; callers use only the companion
 * factories.
 */
class MyPointsWalletFragmentDirections private constructor() {
  private data class ActionMyPointsFragmentToCardFormFragment(
    val activeOrder: Order? = null,
    val amount: String = "0",
    val brand: String = "card"
  ) : NavDirections {
    override val actionId: Int = R.id.action_myPointsFragment_to_cardFormFragment


    /**
     * A new Bundle is built on every read, so changes made by the receiver never reach this
     * object.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Whether Order is Parcelable or Serializable is checked at runtime and chooses the put
        // call. If Order is neither, no "activeOrder" key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
          result.putParcelable("activeOrder", this.activeOrder as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
          result.putSerializable("activeOrder", this.activeOrder as Serializable?)
        }
        result.putString("amount", this.amount)
        result.putString("brand", this.brand)
        return result
      }
  }

  private data class ActionMyPointsFragmentToWebViewFragment(
    val content: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_myPointsFragment_to_webViewFragment


    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content", this.content)
        return result
      }
  }

  companion object {
    public fun actionMyPointsFragmentToCardFormFragment(
      activeOrder: Order? = null,
      amount: String = "0",
      brand: String = "card"
    ): NavDirections = ActionMyPointsFragmentToCardFormFragment(activeOrder, amount, brand)

    /**
     * The content defaults to an empty string.
     */
    public fun actionMyPointsFragmentToWebViewFragment(content: String = ""): NavDirections =
        ActionMyPointsFragmentToWebViewFragment(content)

    /**
     * This action has no arguments, so ActionOnlyNavDirections gives an empty argument Bundle.
     */
    public fun actionMyPointsFragmentToRechargeBalanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myPointsFragment_to_rechargeBalanceFragment)
  }
}
