/*
 * Shows the available plans in a pager and passes the customer's choice, or a skip, to
 * PackageViewModel. onCreate attaches the event handler and the view model's observers, then
 * requests the plans with an empty body. When the view model raises IS_DATA_GET, the activity
 * refills planList and rebuilds the pager adapter. Every other event goes to the base handleEvent.
 * The view model holds the same planList instance, so the pager's current index picks the plan
 * that gets saved.
 */
package com.pridavo.customer.view.choosepackage

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.adapter.PlanPagerAdapter
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityChoosePackageBinding
import com.pridavo.customer.model.response.Plan
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class ChoosePackageActivity : BaseActivity<PackageViewModel, ActivityChoosePackageBinding, MainRepository>() {

    var planList = ArrayList<Plan>()
    var clBottomActions: ConstraintLayout? = null

    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_choose_package)
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        // Hands the view model this same list instance, so whatever handlePackageEvent puts into
        // it is what onSelectPackage later indexes.
        viewModel.planList = planList
        binding.viewmodel = viewModel
        // The safe cast yields null instead of throwing if the binding is not of this layout's
        // type.
        clBottomActions = (binding as? ActivityChoosePackageBinding)?.clBottomActions
    }

    override fun getViewModelClass(): Class<PackageViewModel> {
        return PackageViewModel::class.java
    }

    override fun getActivityRepository(): MainRepository {
        val myAPIService: MainApi = remoteDataSource.buildApi(MainApi::class.java)
        return MainRepository(myAPIService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handlePackageEvent()
        viewModel.setObservers()
        // Listeners are attached first, so the progress and result events of this request have a
        // receiver.
        viewModel.getPlans(mUtils.createEmptyRequestBody())
    }

    private fun handlePackageEvent() {
        viewModel.event.observe(this) { events: Events<Any> ->
            when (val key = events.key) {
                Events.EventType.IS_DATA_GET -> {
                    // Clearing and refilling keeps the instance shared with the view model.
                    // Assigning a new list would leave the view model indexing the old one.
                    planList.clear()
                    planList.addAll(events.value as ArrayList<Plan>)
                    showPlans(planList)
                }
                else -> {
                    handleEvent(events)
                }
            }
        }
    }

    private fun showPlans(arrayList: ArrayList<Plan>) {
        // A fresh adapter is built on each data event, so the pager always reflects the current
        // planList contents.
        val adapter = PlanPagerAdapter(
            supportFragmentManager, arrayList
        )
        (binding as? ActivityChoosePackageBinding)?.viewpager?.adapter = adapter
    }
}
