/*
 * Shows the list of laundries in a RecyclerView. onCreate first registers the event observer and
 * then builds the adapter. It then has the view model attach its response observer and request
 * laundries with an empty body. The view model answers with an IS_DATA_GET event holding the list,
 * which is handed to the adapter. Other events go to handleEvent.
 */
package com.pridavo.customer.view.laundries

import android.content.res.Configuration
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pridavo.customer.R
import com.pridavo.customer.adapter.laundry.AdapterLaundry
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityLaundriesBinding
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.model.response.Laundry
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class LaundriesActivity : BaseActivity<LaundriesViewModel, ActivityLaundriesBinding, MainRepository>() {

    /**
     * lateinit: set only in initRecyclerView, so it must run before any IS_DATA_GET event is
     * handled.
     */
    lateinit var adapterLaundry: AdapterLaundry

    override fun getActivityBinding(): ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_laundries)

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository() = MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handleLaundriesEvent()
        // Must come before getLaundries so the adapter exists when the data event is handled.
        initRecyclerView()
        viewModel.setObservers()
        // The endpoint receives an empty request body.
        viewModel.getLaundries(mUtils.createEmptyRequestBody())
    }

    private fun handleLaundriesEvent() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // Unchecked cast: erasure means only the List type is checked at runtime, not
                    // the Laundry elements.
                    adapterLaundry.addLaundries((it.value as List<Laundry>))
                }
                else -> {
                    handleEvent(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        // getDimension returns the _6sdp spacing in pixels as a float; toInt drops the fraction.
        binding.rvLaundries.addItemDecoration(GridRecyclerItemDecorator(1, resources.getDimension(R.dimen._6sdp).toInt(), true))
        adapterLaundry = AdapterLaundry()
        binding.rvLaundries.adapter = adapterLaundry
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        baseContext.createConfigurationContext(newConfig)
    }

    override fun getViewModelClass(): Class<LaundriesViewModel> = LaundriesViewModel::class.java
}
