package com.pridavo.customer.dialog.termofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.databinding.DialogTermOfUseBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

/**
 * Shows the terms of use over an order dialog. Its close button goes through
 * TermOfUseDialogViewModel.onBack to the listener the opening dialog passes in.
 */
class TermOfUseDialogFragment(private val listener: GenericClickListener = object : GenericClickListener {
    override fun onActionButtonClick(value: Any?) {}
}) :
    BaseDialogFragment<TermOfUseDialogViewModel, DialogTermOfUseBinding, OrderRepository>() {

    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_term_of_use, container, false)
    }

    override fun getViewModelClass(): Class<TermOfUseDialogViewModel> {
        return TermOfUseDialogViewModel::class.java
    }

    override fun getRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost its caller's values and callback, so it is
        // dismissed instead of shown again.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.listener = listener
    }
}
