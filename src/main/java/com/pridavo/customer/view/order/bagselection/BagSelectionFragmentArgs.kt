/*
 * Holds the screen's navigation argument isNewCustomer and converts it to and from a Bundle.
 * toBundle always writes the key, while fromBundle uses false when the key is missing.
 */
package com.pridavo.customer.view.order.bagselection

import android.os.Bundle
import androidx.navigation.NavArgs

data class BagSelectionFragmentArgs(
    val isNewCustomer: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isNewCustomer", this.isNewCustomer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BagSelectionFragmentArgs {
            // The class loader is set on the bundle before it is read.
            bundle.classLoader = BagSelectionFragmentArgs::class.java.classLoader
            val __isNewCustomer : Boolean
            if (bundle.containsKey("isNewCustomer")) {
                __isNewCustomer = bundle.getBoolean("isNewCustomer")
            } else {
                __isNewCustomer = false
            }
            return BagSelectionFragmentArgs(__isNewCustomer)
        }
    }
}
