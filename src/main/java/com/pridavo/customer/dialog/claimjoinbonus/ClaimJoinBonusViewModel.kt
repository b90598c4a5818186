/*
 * The view model for the join-bonus dialog is built around a MainRepository, and the dialog calls
 * setObservers once from onCreate.
 */
package com.pridavo.customer.dialog.claimjoinbonus

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.repositories.MainRepository

class ClaimJoinBonusViewModel(
    private val repository: MainRepository
) : BaseViewModel() {

    fun setObservers() {

    }

    override fun onCleared() {
        super.onCleared()
    }


}
