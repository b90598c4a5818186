/*
 * Navigation directions from the address screen to the add-address screen. The factory in the
 * companion object builds the only action, which carries an optional LocationInfo. The action
 * writes it into the argument Bundle under the key "locationInfo", the name the destination reads.
 */
package com.pridavo.customer.view.settings.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.pridavo.customer.R
import com.pridavo.customer.model.response.LocationInfo
import java.io.Serializable

class AddressFragmentDirections private constructor() {
  private data class ActionAddressFragmentToAddAddressFragment(
    val locationInfo: LocationInfo? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_addressFragment_to_addAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks Parcelable first and Serializable second. If LocationInfo is
        // neither, the Bundle is returned empty. A null locationInfo is stored as a null value
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(LocationInfo::class.java)) {
          result.putParcelable("locationInfo", this.locationInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationInfo::class.java)) {
          result.putSerializable("locationInfo", this.locationInfo as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionAddressFragmentToAddAddressFragment(locationInfo: LocationInfo? = null):
        NavDirections = ActionAddressFragmentToAddAddressFragment(locationInfo)
  }
}
