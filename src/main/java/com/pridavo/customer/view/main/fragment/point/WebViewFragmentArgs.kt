/*
 * Carries WebViewFragment's single "content" argument and converts it to and from a Bundle. A
 * missing key gives the default, while a key that holds null throws IllegalArgumentException.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val content: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("content", this.content)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
                if (__content == null) {
                    throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                }
            } else {
                __content = ""
            }
            return WebViewFragmentArgs(__content)
        }
    }
}
