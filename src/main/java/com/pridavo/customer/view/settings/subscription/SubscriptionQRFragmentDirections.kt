/*
 * Builds the navigation actions out of SubscriptionQRFragment. One leads to the scanner and
 * carries isScanQRForPartner in its argument Bundle. The other leads to subscription history and
 * carries no arguments. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pridavo.customer.R

class SubscriptionQRFragmentDirections private constructor() {
  /**
   * A new Bundle is built on every access, under a key that must match the destination's argument
   * name.
   */
  private data class ActionSubscriptionQRFragmentToScanQRFragment(
    val isScanQRForPartner: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_subscriptionQRFragment_to_scanQRFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isScanQRForPartner", this.isScanQRForPartner)
        return result
      }
  }

  companion object {
    /**
     * The default of false matches the create-order path.
     */
    fun actionSubscriptionQRFragmentToScanQRFragment(isScanQRForPartner: Boolean =
        false): NavDirections = ActionSubscriptionQRFragmentToScanQRFragment(isScanQRForPartner)

    fun actionSubscriptionQRFragmentToSubscriptionHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_subscriptionQRFragment_to_subscriptionHistoryFragment)
  }
}
