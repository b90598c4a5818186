/*
 * Shows the user's point history as a paged list. onCreate loads the user, subscribes to
 * view-model events and asks for the first page. setBindingLifeCycle builds the adapter once,
 * reattaches it whenever the view is recreated, and installs a scroll listener that asks for the
 * next page near the end of the list. Each page arrives as an IS_DATA_GET event, is appended to
 * the adapter, and switches between the list and a "no history" view. Paging state lives in the
 * view model, and the static MyPointsNewFragment.refreshWalletBalance flag makes view setup reload
 * from page 0.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.adapter.points.AdapterPointHistory
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentPointHistoryBinding
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.PointHistoryRequest
import com.pridavo.customer.model.response.PointHistory
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class PointsHistoryFragment :
    BaseFragment<PointHistoryViewModel, FragmentPointHistoryBinding, MainRepository>() {
    /**
     * Outlives the view, so entries already loaded are kept when the fragment's view is destroyed
     * and recreated.
     */
    var adapterPointHistory: AdapterPointHistory? = null
    /**
     * Set in onCreate, and getHistory reads its id, so no request can be built before onCreate has
     * run.
     */
    lateinit var user: User

    companion object {
        @JvmStatic
        fun newInstance(): PointsHistoryFragment {
            return PointsHistoryFragment()
        }
    }

    override fun getViewModelClass(): Class<PointHistoryViewModel> {
        return PointHistoryViewModel::class.java
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initRecyclerView()
    }

    /**
     * The first call creates the adapter and adds the divider decoration once. Later calls reuse
     * the adapter, so its items stay without a new data event, and the empty state is refreshed
     * here.
     */
    private fun initRecyclerView() {
        if (adapterPointHistory == null) {
            adapterPointHistory = AdapterPointHistory()
            binding.rVPointHistory.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    true
                )
            )
            binding.rVPointHistory.adapter = adapterPointHistory
        } else {
            binding.rVPointHistory.adapter = adapterPointHistory
            setEmptyViewIfListEmpty()
        }
        // Clearing first leaves exactly one paging listener on the list, however many times the
        // view is rebuilt.
        binding.rVPointHistory.clearOnScrollListeners()
        val layoutManager = binding.rVPointHistory.layoutManager
        setRecyclerScrollListener(layoutManager as LinearLayoutManager)
        // The flag is set by RechargeBalanceFragment after a recharge. Restarting at page 0
        // replaces the stale list, and the flag is not reset here.
        if (MyPointsNewFragment.refreshWalletBalance) getHistory(true)
    }

    private fun setRecyclerScrollListener(linearLayoutManager: LinearLayoutManager) {
        binding.rVPointHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                viewModel.currentRecyclerTotalCount =
                    linearLayoutManager?.itemCount!!
                viewModel.lastVisibleItem =
                    linearLayoutManager.findLastVisibleItemPosition()
                // Load the next page once the end of the list is within the threshold
                if (!viewModel.isLoading && viewModel.currentRecyclerTotalCount <= viewModel.lastVisibleItem + viewModel.visibleThreshold && viewModel.currentRecyclerTotalCount < viewModel.totalCount) {
                    getHistory()
                }
            }
        })
    }

    private fun setEmptyViewIfListEmpty() {
        if (adapterPointHistory?.historyList!!.isEmpty()) {
            binding.rVPointHistory.visibility = View.GONE
            binding.tvNoHistory.visibility = View.VISIBLE

            // When the loyalty-points area flag is set and the history is empty, the parent's tab
            // pager is also hidden. This happens only if the parent is a MyPointsNewFragment whose
            // pager exists.
            if (MyPointsNewFragment.isLoyaltyPointsAreaNull && requireParentFragment() is MyPointsNewFragment && (requireParentFragment() as MyPointsNewFragment).llTabsPager != null) {
                (requireParentFragment() as MyPointsNewFragment).llTabsPager!!.visibility =
                    View.GONE
            }
        } else {
            binding.rVPointHistory.visibility = View.VISIBLE
            binding.tvNoHistory.visibility = View.GONE
        }
    }

    override fun getFragmentRepository(): MainRepository {
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        user = Utils.getUtils().getUserData()
        // The observer is registered before the first request so that its response event is
        // handled.
        handleWalletEvents()
        viewModel.setObservers()
        // Starts at zero, so the scroll listener requests nothing more until the view model
        // records a server total.
        viewModel.totalCount = 0
        getHistory()
    }

    /**
     * A forced restart clears the adapter, which must already exist, so it is only valid after
     * initRecyclerView. Setting isLoading before the call stops the scroll listener from sending
     * duplicate requests.
     */
    fun getHistory(forceReStartPagination: Boolean = false) {
        if (forceReStartPagination) {
            viewModel.page = 0
            adapterPointHistory!!.historyList.clear()
            adapterPointHistory!!.notifyDataSetChanged()
        }
        viewModel.isLoading = true
        viewModel.getPointHistory(PointHistoryRequest(user.id!!, viewModel.page))
    }

    private fun handleWalletEvents() {
        // Observed with the fragment itself as lifecycle owner, not its view, so results are
        // received across view recreation. An IS_DATA_GET whose value is not a list is ignored.
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    if (it.value is List<*>) {
                        val list = it.value as List<PointHistory>
                        adapterPointHistory?.addHistory(list)
                        setEmptyViewIfListEmpty()
                    }
                }
                else -> handleEvent(it)
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_point_history,
            container, false
        )
    }
}
