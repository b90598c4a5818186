/*
 * Shows a non-cancelable reward dialog that displays the points passed in by the caller and runs
 * the caller's callback when Done is tapped. The base dialog class gets the binding, view model
 * and repository from the three overridden getters, and setBindingLifeCycle connects the binding
 * to that view model. In onCreate the style is set, view model events are observed and the view
 * model's forever observers are attached, so the events it emits reach handleEvent.
 */
package com.pridavo.customer.dialog.celebratereward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.DialogCelebrateBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class CelebrateDialogFragment(val points :Double = 0.0, val callBack: () -> Unit = {})
    : BaseDialogFragment<CelebrateViewModel, DialogCelebrateBinding, OrderRepository>() {
    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_celebrate, container, false)
    }

    override fun getRepository() = OrderRepository(
        remoteDataSource.buildApi(
            OrderApi::class.java
        )
    )

    override fun getViewModelClass(): Class<CelebrateViewModel> =
        CelebrateViewModel::class.java

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // The label is the formatted points value, a space, then the localized points string.
        binding.tvPoints.text = Utils.utils.setDoubleToTworInt(points) + " " + resources.getString(R.string.points)
        // Dismissal is requested before the callback runs, so the caller's code runs after the
        // dialog has been asked to close.
        binding.tvDone.setOnClickListener {
            dismiss()
            callBack()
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
        // With cancelation off, a back press or an outside touch does not close the dialog; Done
        // and the close event are the ways out.
        isCancelable = false
    }

    private fun handleEvent() {
        viewModel.event.observe(this) {
            // Event types not listed here fall through to the base class's handleEvent overload.
            when (it.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> dismiss()
                Events.EventType.IS_DATA_GET -> {
                }
                else -> handleEvent(it)
            }
        }
    }
}
