/*
 * ViewModel for the main screen that holds a MainRepository and adds no members to BaseViewModel.
 */
package com.pridavo.customer.view.main

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.repositories.MainRepository

class MainViewModel(private val repository: MainRepository) : BaseViewModel() {

}
