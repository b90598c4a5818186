/*
 * Shows the orders of the user held by Utils in a list and opens the invoice screen when an
 * order's action button is clicked. On creation it first subscribes to the view model's event
 * LiveData, then has the view model attach its response observer, then requests orders by the
 * user's id. A successful load comes back as an IS_DATA_GET event whose list is handed to the
 * adapter; other events go to handleEvent.
 */
package com.pridavo.customer.view.main.fragment.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.pridavo.customer.R
import com.pridavo.customer.adapter.myorders.AdapterMyOrder
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentMyOrdersBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.GetOrderRequest
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class MyOrdersFragment :
    BaseFragment<MyOrdersViewModel, FragmentMyOrdersBinding, OrderRepository>(),GenericClickListener {

    /**
     * Kept in a field so later binding setups reuse the same adapter and the orders it already
     * holds.
     */
    var adapterMyOrders: AdapterMyOrder?=null

    override fun getViewModelClass() = MyOrdersViewModel::class.java

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyOrdersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false)

    override fun getFragmentRepository() =
        OrderRepository(remoteDataSource.buildApi(OrderApi::class.java) )

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // The RecyclerView is set up only after the view model is bound.
        initRecyclerView()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Event handling is registered before the request, so events the response observer emits,
        // such as PROGRESS_HIDE and IS_DATA_GET, reach this fragment.
        handleMyOrdersEvents()
        viewModel.setObservers()

        val userData =Utils.getUtils().userData
        viewModel.getMyOrders(GetOrderRequest(userData.id))

    }

    private fun handleMyOrdersEvents() = viewModel.event.observe(this) { events ->

        when (events.key) {
            // If the adapter has not been created yet, the safe call drops this list.
            Events.EventType.IS_DATA_GET -> adapterMyOrders?.addOrders((events.value as List<Order>))
            Events.EventType.ON_BACK_ARROW_PRESSED -> requireActivity().onBackPressed()
            else -> handleEvent(events)
        }

    }

    private fun initRecyclerView() {
        // The decoration and adapter are created only on the first call; later calls just attach
        // the existing adapter.
        if(adapterMyOrders==null){
            binding.rvMyOrders.addItemDecoration(GridRecyclerItemDecorator(1, resources.getDimension(R.dimen._1sdp).toInt(),true))
            adapterMyOrders=AdapterMyOrder(this)
            binding.rvMyOrders.adapter =adapterMyOrders
        }else{
            binding.rvMyOrders.adapter =adapterMyOrders

        }

    }

    override fun onActionButtonClick(value: Any?) {
        // The clicked value is cast to Order and passed with fromOrderList set to true.
        Navigation.findNavController(requireView()).navigate(MyOrdersFragmentDirections.actionMyOrdersFragmentToInvoiceFragment(value as Order, true))

    }


}
