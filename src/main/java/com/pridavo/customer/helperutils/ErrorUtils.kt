package com.pridavo.customer.helperutils

import android.content.Context
import android.widget.Toast

/**
 * Short on-screen messages (validation errors, confirmations).
 */
object ErrorUtils {

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
