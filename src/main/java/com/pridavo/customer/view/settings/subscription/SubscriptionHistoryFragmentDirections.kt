/*
 * Builds the navigation action toward the QR scan screen, carrying one boolean flag that says
 * whether the scan is for a partner.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pridavo.customer.R

class SubscriptionHistoryFragmentDirections private constructor() {
  private data class ActionSubscriptionQRFragmentToScanQRFragment(
    val isScanQRForPartner: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_subscriptionQRFragment_to_scanQRFragment

    /**
     * A new bundle is built on each read, and the destination must read the flag under this exact
     * key.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isScanQRForPartner", this.isScanQRForPartner)
      return result
    }
  }

  companion object {
    /**
     * Callers that pass nothing get false.
     */
    fun actionSubscriptionQRFragmentToScanQRFragment(isScanQRForPartner: Boolean = false):
        NavDirections = ActionSubscriptionQRFragmentToScanQRFragment(isScanQRForPartner)
  }
}
