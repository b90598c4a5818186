/*
 * View model for the service message dialog; setObservers and onCleared add no behaviour beyond
 * the base class.
 */
package com.pridavo.customer.dialog.service

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.repositories.OrderRepository

class ServiceMessageViewModel(private val repository: OrderRepository) : BaseViewModel() {

    override fun onCleared() {
        super.onCleared()
    }

    fun setObservers() {
    }

}
