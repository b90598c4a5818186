package com.pridavo.customer.helperutils.textdecorator

import android.view.View

/**
 * A tap on a text part made clickable with TextDecorator.makeTextClickable; clickedText is that
 * part.
 */
interface OnTextClickListener {
    fun onClick(view: View, clickedText: String)
}
