/*
 * Shows a join-bonus dialog with a language-specific image and a "view balance" action, and
 * reports back through callBack whether that action was tapped. The overrides give
 * BaseDialogFragment its layout, repository and view model class, and setBindingLifeCycle wires
 * the image and the tap. onCreate styles the dialog and subscribes to view-model events, and
 * onStart stretches the window to screen width. isViewBalanceClicked is shared by the tap handler,
 * the event handler and onDismiss, and decides which of them invokes the callback.
 */
package com.pridavo.customer.dialog.claimjoinbonus

import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.DialogClaimJoinBonusBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.JoiningBonus
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

/**
 * Both parameters have defaults, so the fragment can be built with no arguments; callBack only
 * ever receives true after the view-balance tap.
 */
class ClaimJoinBonusDialogFragment(
    val joningBonus: JoiningBonus = JoiningBonus(),
    val callBack: (isViewBalanceClicked: Boolean) -> Unit = {}
) :
    BaseDialogFragment<ClaimJoinBonusViewModel, DialogClaimJoinBonusBinding, MainRepository>() {

    var isViewBalanceClicked = false

    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_claim_join_bonus, container, false)
    }

    override fun getRepository(): MainRepository {
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    override fun getViewModelClass(): Class<ClaimJoinBonusViewModel> {
        return ClaimJoinBonusViewModel::class.java
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // A missing language preference counts as "en"; any other stored value selects the Arabic
        // image field.
        if (SharedPreferenceUtility.getInstance().get("pref_user_language", "en") == "en") {
            // With a null or empty URL no load starts; a failed load shows point_slider_1 instead.
            if (!TextUtils.isEmpty(joningBonus.joiningBonusImageEn)) {
                Glide.with(binding.ivImage.context)
                    .load(joningBonus.joiningBonusImageEn)
                    .error(R.drawable.point_slider_1)
                    .into(binding.ivImage)
            }
        } else {
            if (!TextUtils.isEmpty(joningBonus.joiningBonusImageAr)) {
                Glide.with(binding.ivImage.context)
                    .load(joningBonus.joiningBonusImageAr)
                    .error(R.drawable.point_slider_1)
                    .into(binding.ivImage)
            }
        }

        binding.tvViewBalance.setOnClickListener {
            // The flag is set before dismiss, so onDismiss sees true and skips its own call, and
            // the caller gets exactly one call with true.
            isViewBalanceClicked = true
            dismiss()
            callBack.invoke(isViewBalanceClicked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost its caller's values and callback, so it is
        // dismissed instead of shown again.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)
        handleEvent()
        viewModel.setObservers()
        isCancelable = true
    }

    private fun handleEvent() {
        // Keys other than the two below go to the handleEvent(it) overload.
        viewModel.event.observe(this@ClaimJoinBonusDialogFragment) {
            when (it.key) {
                // Closing here makes onDismiss report false to the caller.
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    dismiss()
                }

                Events.EventType.IS_DATA_GET -> {
                    dismiss()
                    callBack.invoke(isViewBalanceClicked)
                }

                else -> handleEvent(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val display = requireActivity().windowManager.defaultDisplay

        val size = Point()
        display.getSize(size)
        // The width is the full display width in pixels, for example 1080 on a 1080-wide screen.
        var width = size.x

        val params = WindowManager.LayoutParams()
        // Copying first keeps the window's other attributes, so only width, height and gravity
        // change; the dialog window exists by onStart.
        params.copyFrom(dialog?.window!!.attributes)
        params.width = width
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        dialog?.window!!.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notify the caller when the dialog closes without "view balance" being tapped
        if (!isViewBalanceClicked)
            callBack.invoke(isViewBalanceClicked)
    }
}
