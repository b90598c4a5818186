/*
 * Shows a long Snackbar on an activity's content view with white text of up to four lines over a
 * chosen background. The boolean form only picks a colour resource and calls the colour form.
 * getInstance returns one shared object, which holds no state.
 */
package com.pridavo.customer.customviews

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.pridavo.customer.R

/**
 * Shows a message as a Snackbar on the activity's content view: green for a success, red for a
 * failure, or any given background colour.
 */
class CustomSnackbar private constructor() {

    fun showSnackbar(activity: Activity, message: String?, isSuccess: Boolean) {
        val color = ContextCompat.getColor(activity, if (isSuccess) R.color.colorGreenTxtInvoice else R.color.red)
        showSnackbar(activity, message, color)
    }

    fun showSnackbar(activity: Activity, message: String?, color: Int) {
        val contentView: View = activity.findViewById(android.R.id.content)!!
        // A null message shows an empty bar.
        val snackbar = Snackbar.make(contentView, message ?: "", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(color)
        // If the Snackbar's view has no such text view, the text keeps its default colour and line
        // count.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
            setTextColor(Color.WHITE)
            maxLines = MAX_LINES
        }
        snackbar.show()
    }

    companion object {
        private const val MAX_LINES = 4
        private val shared = CustomSnackbar()

        @JvmStatic
        fun getInstance(): CustomSnackbar = shared
    }
}
