package com.pridavo.customer.helperinterface

/**
 * Delete tapped on a saved card row; pos is the row's index in its parent layout.
 */
interface SavedCardDeleteListener {
    fun onDelete(pos: Int)
}
