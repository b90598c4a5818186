/*
 * Shows a promotional popup whose texts come from an AdvertiseConfig passed in the fragment
 * arguments. onCreate restores or reads state, and onStart sizes the window. setBindingLifeCycle
 * fills title, details and button text in English or Arabic. A saved-state flag makes the dialog
 * close itself when it is recreated after a configuration change or process restore, so it never
 * reappears on its own.
 */
package com.pridavo.customer.dialog.advertisement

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
import com.pridavo.customer.databinding.DialogAdvertisePopupBinding
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.AdvertiseConfig
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class AdvertiseDialogFragment :
    BaseDialogFragment<AdvertiseViewModel, DialogAdvertisePopupBinding, OrderRepository>() {

    var advertiseConfig: AdvertiseConfig? = null
    /**
     * True only when the fragment was rebuilt from saved state that carries the flag written in
     * onSaveInstanceState.
     */
    var isRecreated: Boolean = false

    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_advertise_popup,
            container,
            false
        )

    override fun getViewModelClass(): Class<AdvertiseViewModel> = AdvertiseViewModel::class.java

    override fun getRepository(): OrderRepository =
        OrderRepository(
            remoteDataSource.buildApi(OrderApi::class.java)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            isRecreated = savedInstanceState.getBoolean("isRecreateAdvertiseDialog", false)
            // A recreated popup is dismissed right away instead of being shown again.
            if (isRecreated) dismiss()
        } else
            isRecreated = false

        // setStyle must run before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)
        viewModel.setObservers()
        this.setCancelable(true)
        // The arguments must contain a serializable AdvertiseConfig under "advertiseConfig"; if
        // the key is missing, the non-null cast throws.
        getBundleData()
    }

    private fun getBundleData() {
        val bundle = requireArguments()
        advertiseConfig = bundle.getSerializable("advertiseConfig") as AdvertiseConfig
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Any saved state marks the next creation as a recreation, which onCreate uses to dismiss.
        outState.putBoolean("isRecreateAdvertiseDialog", true)
    }

    override fun onStart() {
        super.onStart()
        val display = requireActivity().windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog?.window!!.attributes)
        // The display width minus 70 px, for example 1080 px gives 1010 px, centered with wrapped
        // height.
        params.width = width - 70
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialog?.window!!.attributes = params
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // The global flag records that the popup has been shown; nothing in this class resets it.
        Constants.IS_ADVERTISE_POPUP_DISPLAY = true
        // The language defaults to "en" when the preference is unset, and any other stored value
        // takes the Arabic branch.
        val isEnglish =
            SharedPreferenceUtility.instance.get(
                "pref_user_language",
                "en"
            ) == "en"
        val arTitle = advertiseConfig?.arTitle
        val arDescription = advertiseConfig?.arDescription
        val buttonArText = advertiseConfig?.buttonArText

        if (isEnglish) {
            binding.tvOfferTitle.text = advertiseConfig?.enTitle
            binding.btnExplore.text = advertiseConfig?.buttonEnText
            binding.tvOfferDetails.text = advertiseConfig?.enDescription
        } else {
            // Arabic is used only if all three Arabic texts are non-empty; if even one is missing,
            // all three English texts are shown, so the languages are never mixed.
            if (!arTitle.isNullOrEmpty() && !arDescription.isNullOrEmpty() && !buttonArText.isNullOrEmpty()) {
                binding.tvOfferTitle.text = advertiseConfig?.arTitle
                binding.tvOfferDetails.text = advertiseConfig?.arDescription
                binding.btnExplore.text = advertiseConfig?.buttonArText
            } else {
                binding.tvOfferTitle.text = advertiseConfig?.enTitle
                binding.tvOfferDetails.text = advertiseConfig?.enDescription
                binding.btnExplore.text = advertiseConfig?.buttonEnText
            }
        }
        // Explore only closes the popup; it triggers no other action here.
        binding.btnExplore.setOnClickListener { dismiss() }
    }
}
