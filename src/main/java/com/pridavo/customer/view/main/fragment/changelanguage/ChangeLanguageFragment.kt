/*
 * Runs the language picker screen: it inflates the layout, binds ChangeLanguageViewModel to it and
 * handles the events that view model posts. Observation starts in onCreate, so events are handled
 * for as long as this fragment exists. A save event asks Utils to switch the app language, a back
 * event leaves the screen, and any other event goes to the base class handler.
 */
package com.pridavo.customer.view.main.fragment.changelanguage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentChangeLanguageBinding
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class ChangeLanguageFragment : BaseFragment<ChangeLanguageViewModel, FragmentChangeLanguageBinding, MainRepository>() {

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_change_language, container, false)

    override fun getFragmentRepository(): MainRepository {
        // Each call builds a new repository over a MainApi instance made by remoteDataSource.
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWalletEvents()
    }

    private fun handleWalletEvents() {
        viewModel.event.observe(this) { events ->
            when (events?.key) {
                Events.EventType.SAVE_LANGUAGE -> {
                    // The value is cast to String, and the view model posts "ar" or "en" here.
                    // mInstance is asserted non-null, so Utils must be set up before this event
                    // arrives.
                    Utils.mInstance!!.changeLanguage(requireActivity() as Activity, events.value as String, true)
                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                else -> {
                    handleEvent(events)
                }
            }

        }
    }

    private fun initViews() {}

    override fun getViewModelClass() = ChangeLanguageViewModel::class.java
}
