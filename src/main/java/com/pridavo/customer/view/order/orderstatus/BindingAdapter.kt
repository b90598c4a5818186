/*
 * Lets layouts set a singleClick attribute on any View: a non-null action is handed to
 * setOnSingleClickListener together with 1000L, while a null action leaves the view's current
 * listener unchanged.
 */
package com.pridavo.customer.view.order.orderstatus

import android.view.View
import com.pridavo.customer.helperutils.setOnSingleClickListener

class BindingAdapter {

    companion object {
        @androidx.databinding.BindingAdapter(value = ["singleClick"], requireAll = false)
        @JvmStatic
        fun View.bindSingleClickListener(performAction: (() -> Unit)?) {
            performAction?.let {
                setOnSingleClickListener(1000L, it)
            }
        }
    }

}
