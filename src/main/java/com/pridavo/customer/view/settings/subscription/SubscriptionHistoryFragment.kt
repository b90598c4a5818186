/*
 * Shows the signed-in user's subscription history as a list. On creation it subscribes to the view
 * model's event stream, starts the view model's response observer and asks for the history of the
 * stored user id. The view model turns the server reply into events, and an IS_DATA_GET event
 * hands the list to the adapter. The binding step links the view model to the layout and attaches
 * the adapter, reusing an existing one when the view is rebuilt.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.pridavo.customer.R
import com.pridavo.customer.adapter.subscriptionhistory.AdapterSubscriptionHistory
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentSubscriptionHistoryBinding
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.SubscriptionHistoryRequest
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class SubscriptionHistoryFragment : BaseFragment<SubscriptionHistoryViewModel, FragmentSubscriptionHistoryBinding, MainRepository>() {

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<FragmentSubscriptionHistoryBinding>(
            inflater,
            R.layout.fragment_subscription_history,
            container,
            false
        )

    override fun getFragmentRepository(): MainRepository {
        val api = remoteDataSource.buildApi(MainApi::class.java)
        return MainRepository(api)
    }

    override fun getViewModelClass() = SubscriptionHistoryViewModel::class.java

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initRecyclerView()
    }

    /**
     * Kept on the fragment so a rebuilt view gets the same adapter and its loaded rows; it stays
     * null until initRecyclerView first runs.
     */
    var adapterSubscriptionHistory: AdapterSubscriptionHistory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleAddressEvent()
        viewModel.setObservers()
        viewModel.getSubscriptionHistory(
            SubscriptionHistoryRequest(
                Utils.utils.userData.id
            )
        )
    }

    private fun initRecyclerView() {
        if (adapterSubscriptionHistory == null) {
            // One column, with spacing of the _1sdp dimension truncated to whole pixels by toInt.
            binding.rvSubscriptionHistory.addItemDecoration(GridRecyclerItemDecorator(1,resources.getDimension(R.dimen._1sdp).toInt(),true))
            adapterSubscriptionHistory = AdapterSubscriptionHistory()
            binding.rvSubscriptionHistory.adapter = adapterSubscriptionHistory
        } else {
            binding.rvSubscriptionHistory.adapter = adapterSubscriptionHistory
        }
    }

    private fun handleAddressEvent() {
        viewModel.event.observe(this, Observer {
            when (it.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                Events.EventType.IS_DATA_GET -> {
                    // The list comes from a reply with status "200"; if no adapter exists yet, the
                    // safe call drops it.
                    adapterSubscriptionHistory?.addSubscriptionData(it.value as List<SubscriptionData>)
                }
                else -> handleEvent(it)
            }
            return@Observer
        })
    }
}
