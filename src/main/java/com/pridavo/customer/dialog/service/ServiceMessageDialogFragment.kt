/*
 * Shows a centered, cancelable popup with a service message taken from a ServiceConfig passed in
 * the fragment arguments. onCreate reads those arguments and closes the dialog when it is being
 * restored, using the flag that onSaveInstanceState writes. onStart sizes the window to nearly the
 * full screen width. setBindingLifeCycle connects the binding to the view model and picks the
 * English or Arabic message based on the stored user language.
 */
package com.pridavo.customer.dialog.service

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.databinding.DialogServiceConfigMessagePopupBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.ServiceConfig
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class ServiceMessageDialogFragment : BaseDialogFragment<ServiceMessageViewModel, DialogServiceConfigMessagePopupBinding, OrderRepository>() {
    /**
     * Filled from the arguments in onCreate and read when the message text is bound.
     */
    var serviceConfig: ServiceConfig? = null

    /**
     * True only when onCreate found the saved flag, meaning this instance is a restored one.
     */
    var isRecreated = false
    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_service_config_message_popup, container, false)
    }

    override fun getViewModelClass(): Class<ServiceMessageViewModel> {
        return ServiceMessageViewModel::class.java
    }

    override fun getRepository(): OrderRepository {
        // Builds the repository around an OrderApi created by the base class's remoteDataSource.
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored after recreation is closed instead of being shown again
        if (savedInstanceState != null) {
            isRecreated = savedInstanceState.getBoolean("isRecreateServiceMessageDialog", false)
            if (isRecreated) {
                dismiss()
            }
        } else {
            isRecreated = false
        }
        // setStyle has to run here, before the dialog is created, for the no-title style and theme
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)

        viewModel.setObservers()
        isCancelable = true
        getBundleData()
    }

    private fun getBundleData() {
        // The arguments must hold a ServiceConfig under "serviceConfig"; if it is absent, the
        // non-null cast throws.
        serviceConfig = requireArguments().getSerializable("serviceConfig") as ServiceConfig
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always true, so any restored instance of this dialog closes itself in onCreate.
        outState.putBoolean("isRecreateServiceMessageDialog", true)
    }

    override fun onStart() {
        super.onStart()
        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        var width = size.x

        val layoutParams = WindowManager.LayoutParams()
        // Copies the current window attributes so that only width, height and gravity change.
        layoutParams.copyFrom(dialog!!.window!!.attributes)

        // Leaves a 70-pixel margin in total; for example, a 1080-pixel-wide display gives a
        // 1010-pixel dialog.
        width -= 70
        layoutParams.width = width
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialog!!.window!!.attributes = layoutParams
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // Falls back to "en" when no language is stored; any other value takes the Arabic-first
        // branch.
        val storedLanguage = SharedPreferenceUtility.getInstance().get("pref_user_language", "en")
        val isEnglishMode = storedLanguage == "en"
        if (isEnglishMode) {
            // Uses the English text, or the Arabic text when the English one is null or blank.
            binding.tvMessage.text = if (serviceConfig?.messageEn.isNullOrBlank()) {
                serviceConfig?.messageAr
            } else {
                serviceConfig?.messageEn
            }
        } else {
            // The English text is used only when the Arabic one is null or empty, so
            // whitespace-only Arabic text is still shown.
            binding.tvMessage.text = if (serviceConfig?.messageAr.isNullOrEmpty()) {
                serviceConfig?.messageEn
            } else {
                serviceConfig?.messageAr
            }
        }

        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }
}
