/*
 * Holds the AuthRepository for the intro screen and adds nothing to BaseViewModel.
 */
package com.pridavo.customer.view.intro

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.repositories.AuthRepository

class IntroViewModel(private val repository: AuthRepository) : BaseViewModel() {

}
