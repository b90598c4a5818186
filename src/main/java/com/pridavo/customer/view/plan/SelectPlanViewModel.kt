/*
 * Turns a back-arrow tap from the bound layout into an ON_BACK_ARROW_PRESSED event, which the
 * activity's event observer handles.
 */
package com.pridavo.customer.view.plan

import android.view.View
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.repositories.MainRepository

class SelectPlanViewModel(private val repository: MainRepository) : BaseViewModel() {

    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }
}
