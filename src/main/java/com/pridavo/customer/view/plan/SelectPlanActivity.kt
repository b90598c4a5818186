/*
 * Shows the plan selection screen, with the layout bound to SelectPlanViewModel and a RecyclerView
 * of plans. onCreate starts an observer on the view model's event LiveData: back-arrow events
 * close the screen, and every other event goes to the inherited handleEvent. When a plan's action
 * button is clicked, the adapter calls back through GenericClickListener. The activity then saves
 * a preference flag and posts a START_ACTIVITY event for MAIN on that same LiveData, so the
 * observer's else branch carries out the navigation.
 */
package com.pridavo.customer.view.plan

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.adapter.plan.AdapterPlan
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivitySelectPlanBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class SelectPlanActivity : BaseActivity<SelectPlanViewModel, ActivitySelectPlanBinding, MainRepository>(),
    GenericClickListener {
    /**
     * Assigned only in initRecyclerView, so reading it before the binding is set up throws an
     * uninitialized-property exception.
     */
    lateinit var adapterPlan: AdapterPlan
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handlePlanEvent()
    }

    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_select_plan)
    }

    override fun setBindingLifeCycle() {
        with(getBinding())
        {
            lifecycleOwner = this@SelectPlanActivity
            viewmodel = viewModel
            // Runs inside the binding setup because the RecyclerView comes from the binding;
            // getBinding() is nullable and is force-unwrapped there.
            initRecyclerView()
        }
    }

    override fun getActivityRepository(): MainRepository {
        val apiService = remoteDataSource.buildApi(MainApi::class.java)
        return MainRepository(apiService)
    }

    private fun initRecyclerView() {
        getBinding()!!.rvPlans.addItemDecoration(
            GridRecyclerItemDecorator(
                1,
                resources.getDimension(R.dimen._5sdp).toInt(), true, true
            )
        )
        // The activity passes itself as the GenericClickListener, so clicks in the list come back
        // to onActionButtonClick.
        adapterPlan = AdapterPlan(this)
        getBinding()!!.rvPlans.adapter = adapterPlan
    }

    private fun handlePlanEvent() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> onBackPressed()
                else -> {
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * The clicked value is ignored; any click marks a package as chosen.
     */
    override fun onActionButtonClick(value: Any?) {
        // The flag is saved before the navigation event is posted, so it is already stored when
        // the main screen opens.
        SharedPreferenceUtility.getInstance().save("pref_user_package", true)
        viewModel.event.value = Events(
            Events.EventType.START_ACTIVITY,
            Events.ActivityNavigation(Events.ActivityName.MAIN)
        )
    }

    override fun getViewModelClass(): Class<SelectPlanViewModel> = SelectPlanViewModel::class.java

}
