/*
 * Supplies the single navigation action from the scanner to the subscription packages screen. It
 * takes no arguments, and the class cannot be instantiated.
 */
package com.pridavo.customer.view.settings.subscription

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pridavo.customer.R

class ScanQRFragmentDirections private constructor() {
  companion object {
    fun actionScanQRFragmentToSubscriptionPackagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanQRFragment_to_subscriptionPackagesFragment)
  }
}
