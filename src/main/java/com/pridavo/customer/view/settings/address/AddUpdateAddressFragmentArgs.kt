/*
 * Holds the optional LocationInfo navigation argument for AddUpdateAddressFragment and moves it
 * into and out of a Bundle under the key "locationInfo". It is stored as Parcelable or
 * Serializable depending on which interface LocationInfo implements.
 */
package com.pridavo.customer.view.settings.address

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pridavo.customer.model.response.LocationInfo
import java.io.Serializable

data class AddUpdateAddressFragmentArgs(
    val locationInfo: LocationInfo? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is stored as Parcelable; if
        // it implements neither, the bundle is returned empty.
        if (Parcelable::class.java.isAssignableFrom(LocationInfo::class.java)) {
            result.putParcelable("locationInfo", this.locationInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LocationInfo::class.java)) {
            result.putSerializable("locationInfo", this.locationInfo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddUpdateAddressFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's LocationInfo class.
            bundle.setClassLoader(AddUpdateAddressFragmentArgs::class.java.classLoader)
            var locationInfo: LocationInfo? = null
            // A missing key gives arguments with a null locationInfo, while a present key whose
            // type implements neither interface throws.
            if (bundle.containsKey("locationInfo")) {
                if (Parcelable::class.java.isAssignableFrom(LocationInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(LocationInfo::class.java)
                ) {
                    locationInfo = bundle.get("locationInfo") as LocationInfo?
                } else {
                    throw UnsupportedOperationException(LocationInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return AddUpdateAddressFragmentArgs(locationInfo)
        }
    }
}
