/*
 * View model for a terms-of-use dialog; onBack ignores the clicked view and calls the listener's
 * onActionButtonClick with false.
 */
package com.pridavo.customer.dialog.termofuse

import android.view.View
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.repositories.OrderRepository

class TermOfUseDialogViewModel(val repository: OrderRepository) : BaseViewModel() {

    fun onBack(view: View, listener: GenericClickListener) {
        listener.onActionButtonClick(false)
    }

}
