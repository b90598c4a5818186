/*
 * Turns the update button's click into an IMPLICIT_INTENT event, which ForceUpdateActivity answers
 * by opening the store listing.
 */
package com.pridavo.customer.view.forceupdate

import android.view.View

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.repositories.AuthRepository

class ForceUpdateViewModel(private val repository: AuthRepository) : BaseViewModel() {

    fun onUpdateClick(view: View) {
        event.value = Events(Events.EventType.IMPLICIT_INTENT)
    }

}
