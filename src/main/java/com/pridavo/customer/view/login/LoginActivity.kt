/*
 * Hosts the login screen: it gives BaseActivity the data-binding layout, an AuthRepository built
 * on the AuthApi service and the LoginViewModel class. In onCreate it asks the view model for the
 * push token, subscribes to its events and then has it attach its login-response observer. Every
 * event except IS_DATA_GET is passed to BaseActivity's handleEvent.
 */
package com.pridavo.customer.view.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityLoginBinding
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding, AuthRepository>() {

    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_login)
    }

    override fun setBindingLifeCycle() {
        // Without a lifecycle owner, LiveData used in the layout, such as isTermsAccepted, would
        // not refresh the bound views.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.loginRequest = LoginRequest()

    }

    override fun getActivityRepository(): AuthRepository {
        return AuthRepository(
            remoteDataSource.buildApi(
                AuthApi::class.java
            )
        )
    }

    override fun getViewModelClass() = LoginViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        viewModel.getFirebaseToken()
        handleLoginEvents()
        viewModel.setObservers()
    }

    private fun handleLoginEvents() {
        // Both popup flags are cleared each time the login screen sets up its events.
        Constants.IS_ADVERTISE_POPUP_DISPLAY = false
        Constants.IS_DELFEE_POPUP_DISPLAY = false
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // Nothing to do on this screen
                }
                else -> {
                    handleEvent(it)
                }
            }
        }
    }

}
