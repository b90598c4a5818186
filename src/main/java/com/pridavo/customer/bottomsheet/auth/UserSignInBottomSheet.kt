/*
 * Sign-in bottom sheet that inflates sheet_user_sign_in and binds it to an AuthViewModel built
 * over an AuthRepository for AuthApi, with a fresh LoginRequest as the form model. In onCreate it
 * prepares the view model in a fixed order: hide the OTP field, call getFirebaseToken, set its
 * observers, hand over the location triple. Only then does it start observing events. A
 * VERIFY_SUCCESS event enables the my-orders menu item when the host is MainActivity, stores the
 * logged-in flag and closes the sheet. Every other event goes to the base handleEvent.
 */
package com.pridavo.customer.bottomsheet.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseBottomSheetDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.SheetUserSignInBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity

/**
 * locationData defaults to a triple of empty strings when the caller supplies none, and is copied
 * into the view model during onCreate.
 */
class UserSignInBottomSheet(val locationData: Triple<String,String,String> = Triple("", "", "")) : BaseBottomSheetDialogFragment<AuthViewModel, SheetUserSignInBinding, AuthRepository>() {

    override fun getSheetBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<SheetUserSignInBinding>(inflater, R.layout.sheet_user_sign_in, container, false)

    override fun getRepository(): AuthRepository =AuthRepository(remoteDataSource.buildApi(AuthApi::class.java) )

    override fun setBindingLifeCycle() {
        // Bindings observe with the sheet's lifecycle, so updates stop once the sheet is destroyed.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.loginRequest = LoginRequest()
        // The not-available text is shown only when the sheet sits on top of
        // MapLocationSelectionActivity.
        binding.showNotAvailText= activity is MapLocationSelectionActivity
        // Because the listener is set through dialog?, a null dialog at this point means
        // isSheetDismissed is never set by this sheet.
        dialog?.setOnDismissListener {
            viewModel.isSheetDismissed = true
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system restores has lost its caller's location data, so it is dismissed
        // instead of shown again.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // The OTP field is forced hidden on each creation, whatever value the view model already
        // held.
        viewModel.isOTPFieldShown.value=false
        viewModel.getFirebaseToken()
        viewModel.setObservers()
        viewModel.locationData = locationData
        // Events are observed only after the view model has its observers and location data.
        handleAuthEvent()
    }

    /**
     * The fragment itself is the lifecycle owner, so events arrive only while the sheet is at
     * least started.
     */
    private fun handleAuthEvent() = viewModel.event.observe(this@UserSignInBottomSheet) {
        when(it.key){
            Events.EventType.VERIFY_SUCCESS -> {
                if(requireActivity() is MainActivity){
                    requireActivity().apply {
                        (requireActivity() as MainActivity).binding.let {
                            val bottomNavigation=it.bottomNavigation
                            val menu=bottomNavigation?.menu
                            val menuItem=
                                if(bottomNavigation!=null && menu!=null) bottomNavigation.menu.findItem(R.id.myOrdersFragment)
                            else null
                            menuItem?.isEnabled=true
                        }
                    }
                }
                // The logged-in flag is saved for any host activity, not only MainActivity, before
                // the sheet closes.
                SharedPreferenceUtility.getInstance().save("pref_is_logged_in",true)
                dismiss()
            }
            else -> handleEvent(it)
        }
    }

    override fun getViewModelClass() = AuthViewModel::class.java
}
