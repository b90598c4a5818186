/*
 * Carries two boolean navigation arguments for the home screen. fromBundle rebuilds them from a
 * Bundle, and toBundle writes them back under the same two keys. A key that is absent from the
 * Bundle yields false, which matches the constructor defaults.
 */
package com.pridavo.customer.view.main.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
        val fromRatingFragment: Boolean = false,
        val isFiveStar: Boolean = false
) : NavArgs {
    companion object {
        @Suppress("CanBeVal", "JoinDeclarationAndAssignment")
        @SuppressLint("NewApi")
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            // Sets the class loader before any value is read, so that values in the Bundle are
            // unpacked with this app's classes.
            bundle.classLoader = HomeFragmentArgs::class.java.classLoader
            val __fromRatingFragment : Boolean
            if (bundle.containsKey("fromRatingFragment")) {
                __fromRatingFragment = bundle.getBoolean("fromRatingFragment")
            } else {
                __fromRatingFragment = false
            }
            val __isFiveStar : Boolean
            if (bundle.containsKey("isFiveStar")) {
                __isFiveStar = bundle.getBoolean("isFiveStar")
            } else {
                __isFiveStar = false
            }
            return HomeFragmentArgs(__fromRatingFragment, __isFiveStar)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("fromRatingFragment", this.fromRatingFragment)
        __result.putBoolean("isFiveStar", this.isFiveStar)
        return __result
    }
}
