/*
 * Backs AdvertiseDialogFragment with an OrderRepository; the fragment calls setObservers during
 * onCreate.
 */
package com.pridavo.customer.dialog.advertisement

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.repositories.OrderRepository

class AdvertiseViewModel(private val repository: OrderRepository) : BaseViewModel() {

    override fun onCleared() {
        super.onCleared()
    }

    fun setObservers() {
    }
}
