/*
 * Runs the help screen: it inflates fragment_help_2, binds HelpViewModel to it and passes every
 * view-model event to the base class handler, because its when block has no cases of its own.
 * onCreate starts that observation and then calls setObservers, which makes the view model watch
 * its own profile response.
 */
package com.pridavo.customer.view.main.fragment.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.adapter.leaderboard.AdapterLeaderBoard
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.databinding.FragmentHelp2Binding
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class HelpFragment : BaseFragment<HelpViewModel, FragmentHelp2Binding, MainRepository>() {

    var adapterLeaderBoard: AdapterLeaderBoard? = null

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_help_2, container, false)

    override fun getFragmentRepository(): MainRepository {
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleBoardEvents()
        // The profile observer lives in the view model and is attached there with observeForever,
        // so it is not bound to this fragment's lifecycle; the view model detaches it in
        // onCleared.
        viewModel.setObservers()
    }


    private fun handleBoardEvents() {
        viewModel.event.observe(this) { events ->
            when (events?.key) {

                else -> {
                    handleEvent(events)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<HelpViewModel> {
        return HelpViewModel::class.java
    }
}
