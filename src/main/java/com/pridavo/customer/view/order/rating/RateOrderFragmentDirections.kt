/*
 * Builds the navigation action from the rating screen to the home screen. The action packs two
 * boolean flags into the arguments Bundle. The constructor is private, so the companion factory is
 * the only way to create an action.
 */
package com.pridavo.customer.view.order.rating

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pridavo.customer.R

class RateOrderFragmentDirections private constructor() {
  private data class ActionRateFragmentToHomeFragment(
    val fromRatingFragment: Boolean = false,
    val isFiveStar: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_rateFragment_to_homeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys match the factory's parameter names exactly.
        result.putBoolean("fromRatingFragment", this.fromRatingFragment)
        result.putBoolean("isFiveStar", this.isFiveStar)
        return result
      }
  }

  companion object {
    /**
     * Both flags default to false when the caller omits them.
     */
    fun actionRateFragmentToHomeFragment(fromRatingFragment: Boolean = false,
        isFiveStar: Boolean = false): NavDirections =
        ActionRateFragmentToHomeFragment(fromRatingFragment, isFiveStar)
  }
}
