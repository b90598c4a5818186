/*
 * Last intro page, whose next button does not start an activity itself. Instead it posts a
 * new-task navigation event to LOGIN_ACTIVITY on the view model, and its own observer passes that
 * event to the shared handleEvent. Because the event goes through LiveData, it must be posted from
 * the main thread and is delivered only while this activity is active.
 */
package com.pridavo.customer.view.intro

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ActivityName
import com.pridavo.customer.base.Events.ActivityNavigation
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.databinding.ActivityHelp4Binding
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.view.helpvideo.HelpViewModel

class HelpActivity4 : BaseActivity<HelpViewModel, ActivityHelp4Binding, AuthRepository>() {
    override fun getActivityBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_help_4)

    override fun setBindingLifeCycle() {
        binding.setLifecycleOwner(this)
        binding.setViewmodel(viewModel)
    }

    override fun getActivityRepository(): AuthRepository =
        AuthRepository(remoteDataSource.buildApi(AuthApi::class.java) as AuthApi)

    override fun getViewModelClass(): Class<HelpViewModel> {
        return HelpViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        // The observer is registered before the click listener, so a tap always finds it in place.
        handleIntroEvents()
        binding.btnNext.setOnClickListener(View.OnClickListener {
            viewModel.event.setValue(Events(Events.EventType.START_ACTIVITY_NEW_TASK, ActivityNavigation(ActivityName.LOGIN_ACTIVITY)))
        })
    }

    private fun handleIntroEvents() {
        viewModel.event.observe(this, { events ->
            when (events.key) {
                // IS_DATA_GET is swallowed here so it never reaches handleEvent; all other keys,
                // including the navigation event posted by the button, fall through to it.
                EventType.IS_DATA_GET -> {
                }
                else -> handleEvent(events)
            }
        })
    }
}
