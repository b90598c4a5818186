/*
 * Carries the one navigation argument, a flag choosing partner mode, to and from a Bundle under
 * the key "isScanQRForPartner". A missing key reads as false, matching the constructor default, so
 * a screen opened without arguments scans for orders.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle

import androidx.navigation.NavArgs

data class ScanQRFragmentArgs(
    val isScanQRForPartner: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isScanQRForPartner", this.isScanQRForPartner)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanQRFragmentArgs {
            bundle.classLoader = ScanQRFragmentArgs::class.java.classLoader
            val __isScanQRForPartner : Boolean
            if (bundle.containsKey("isScanQRForPartner")) {
                __isScanQRForPartner = bundle.getBoolean("isScanQRForPartner")
            } else {
                __isScanQRForPartner = false
            }
            return ScanQRFragmentArgs(__isScanQRForPartner)
        }
    }
}
