/*
 * Shows a non-cancelable re-login dialog for the stored user. onCreate loads the user data and a
 * Firebase token into the view model and starts observing its events. setBindingLifeCycle reads
 * viewModel.user, so it needs onCreate to have set it; it shows a local form of the mobile number
 * and builds the login request. IS_DATA_GET hides the progress bar. VERIFY_SUCCESS picks the next
 * screen and posts it back into the same LiveData as a START_ACTIVITY_NEW_TASK event.
 */
package com.pridavo.customer.dialog.relogin

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType.IS_DATA_GET
import com.pridavo.customer.base.Events.EventType.START_ACTIVITY_NEW_TASK
import com.pridavo.customer.base.Events.EventType.VERIFY_SUCCESS
import com.pridavo.customer.databinding.DialogReLoginBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository

class ReLoginDialogFragment :
    BaseDialogFragment<ReLoginViewModel, DialogReLoginBinding, AuthRepository>(),
    GenericClickListener {
    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_re_login, container, false)
    }

    override fun getViewModelClass(): Class<ReLoginViewModel> {
        return ReLoginViewModel::class.java
    }

    override fun getRepository(): AuthRepository {
        return AuthRepository(remoteDataSource.buildApi(AuthApi::class.java))
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // Show the number with its country code replaced by a leading 0
        binding.tvMobileNo.text =
            when {
                // Example: 966501234567 becomes 0501234567, and any other number has its first
                // "91" replaced, so 919876543210 becomes 09876543210. replaceFirst matches the
                // first occurrence anywhere in the string, and a null mobile throws.
                viewModel.user.mobile!!.startsWith("966") -> viewModel.user.mobile!!.replaceFirst("966", "0")
                else -> viewModel.user.mobile!!.replaceFirst("91", "0")
            }
        viewModel.createLoginRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)
        viewModel.user = Utils.utils.userData
        viewModel.getFirebaseToken()
        handleEvent()
        viewModel.setObservers()
        // Back presses and taps outside cannot close this dialog.
        isCancelable = false
    }

    /**
     * Keys not matched here, including the START_ACTIVITY_NEW_TASK that goNext posts, go to the
     * base class handler.
     */
    private fun handleEvent() = viewModel.event.observe(this) { it ->
        when (it.key) {
            IS_DATA_GET -> binding.pbLoading.visibility = View.GONE
            VERIFY_SUCCESS -> goNext()
            else -> handleEvent(it)
        }
    }


    override fun onActionButtonClick(value: Any?) {
        value as Boolean
    }

    private fun goNext() {
        // A missing or empty pref_user_location_id (the default is "") leads to the map-location
        // screen; any saved id leads to the main screen.
        if (TextUtils.isEmpty(SharedPreferenceUtility.getInstance().get("pref_user_location_id", ""))) {
            viewModel.event.value = Events(
                START_ACTIVITY_NEW_TASK,
                Events.ActivityNavigation(Events.ActivityName.MAP_LOCATION)
            )
        } else {
            viewModel.event.value =
                Events(START_ACTIVITY_NEW_TASK, Events.ActivityNavigation(Events.ActivityName.MAIN))
        }
    }
}
