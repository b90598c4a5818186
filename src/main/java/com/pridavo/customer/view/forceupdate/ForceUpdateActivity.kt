/*
 * Shows the force-update screen and sends the user to this app's store listing when the view model
 * raises an IMPLICIT_INTENT event; every other event goes to BaseActivity's handleEvent. The
 * remaining overrides hand BaseActivity the layout binding, the binding setup, an AuthRepository
 * and the view model class.
 */
package com.pridavo.customer.view.forceupdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityForceUpdateBinding
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository

class ForceUpdateActivity : BaseActivity<ForceUpdateViewModel,
        ActivityForceUpdateBinding, AuthRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handleHelpEvent()
    }

    private fun handleHelpEvent() {
        // Observed with the activity as owner, so events arrive only while it is active.
        viewModel.event.observe(this, {
            when (it.key) {
                Events.EventType.IMPLICIT_INTENT -> {
                    val applicationPackageName = this.packageName
                    try {
                        // Tries the store app first through the market scheme with this app's
                        // package name.
                        startActivityForResult(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$applicationPackageName")
                            ), 1)
                    } catch ( exception: ActivityNotFoundException) {
                        startActivityForResult(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$applicationPackageName")
                            ), 1)
                    }
                }
                else -> {
                    handleEvent(it)
                }
            }
        })
    }

    override fun getActivityBinding(): ViewDataBinding {
        val binding: ActivityForceUpdateBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_force_update)
        return binding
    }

    override fun setBindingLifeCycle() {
        // The owner lets LiveData in binding expressions update the layout, and viewmodel exposes
        // this view model to those expressions.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository(): AuthRepository {
        return AuthRepository(remoteDataSource.buildApi(AuthApi::class.java))
    }

    override fun getViewModelClass() = ForceUpdateViewModel::class.java

}
