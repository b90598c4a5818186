/*
 * A dismiss callback that does nothing when invoked. As an object, it exists as one shared
 * instance.
 */
package com.pridavo.customer.view.order.invoice

internal object CelebrateDelFeeDiscDismissCallback : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
