/*
 * Shows the customer price list as ViewPager tabs. In onCreate, the activity registers its event
 * observer and the view model's response observer. It then clears the shared list and requests
 * prices using the stored location id and the current user's id. When the view model posts
 * IS_DATA_GET, the list is copied into the companion object and the tabs are built. The VAT flag
 * is copied into the companion the same way. Because these companion fields are static, they keep
 * the last loaded values beyond the life of any single activity instance.
 */
package com.pridavo.customer.view.pricelist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pridavo.customer.R
import com.pridavo.customer.adapter.TabsPagerAdapter
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityPriceListBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.RequestPriceList
import com.pridavo.customer.model.response.Cloth
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class PriceListActivity : BaseActivity<PriceListViewModel, ActivityPriceListBinding, MainRepository>() {
    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_price_list)
    }

    override fun setBindingLifeCycle() {
        with(getBinding())
        {
            lifecycleOwner = this@PriceListActivity
            viewmodel = viewModel
        }
    }

    companion object {
        /**
         * Static state: it outlives the activity and is replaced wholesale on each IS_DATA_GET
         * rather than filled in place.
         */
        var priceList: ArrayList<Cloth> = ArrayList()
        /**
         * Stays at its previous value when a response carries no VAT field, because the view model
         * only sets isVatLable when that field is non-empty.
         */
        var isVisiableVatLable = false
    }

    override fun getActivityRepository(): MainRepository {
        val apiService = remoteDataSource.buildApi(MainApi::class.java)
        return MainRepository(apiService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handlePriceListEvent()
        // Registered before the request so the forever observer is in place when the response
        // LiveData is set.
        viewModel.setObservers()
        // Clears whatever list a previous screen loaded, so nothing stale remains until the new
        // data arrives.
        priceList.clear()
        viewModel.getPriceList(
            RequestPriceList(
                SharedPreferenceUtility.getInstance().get("pref_user_location_id", ""),
                mUtils.userData.id
            )
        )
        showVatLable()
    }

    private fun handlePriceListEvent() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // Unchecked cast; it holds because sortPriceList posts an ArrayList as the
                    // event value.
                    priceList = it.value as ArrayList<Cloth>
                    // Tabs are built only once data arrives, and again on every later IS_DATA_GET,
                    // each time with a new adapter.
                    setTabs()
                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> onBackPressed()
                else -> {
                    handleEvent(it)
                }
            }
        }
    }

    private fun showVatLable() {
        viewModel.isVatLable.observe(this) {
            isVisiableVatLable = it
        }

    }

    private fun setTabs() {
        // Uses the support fragment manager, so the pages are fragments hosted by this activity.
        val sectionsPagerAdapter = TabsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = findViewById(R.id.view_pager)!!
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)!!
        tabs.setupWithViewPager(viewPager)
    }

    override fun getViewModelClass(): Class<PriceListViewModel> = PriceListViewModel::class.java

}
