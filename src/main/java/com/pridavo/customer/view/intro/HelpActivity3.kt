/*
 * Intro page whose next button opens HelpActivity4, leaving this page on the back stack so back
 * returns to it. It reuses HelpViewModel for the layout binding but, like HelpActivity1, observes
 * none of its events; the only navigation comes from the button listener.
 */
package com.pridavo.customer.view.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.databinding.ActivityHelp3Binding
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.view.helpvideo.HelpViewModel

class HelpActivity3 : BaseActivity<HelpViewModel, ActivityHelp3Binding, AuthRepository>() {
    override fun getActivityBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_help_3)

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
        binding.btnNext.setOnClickListener(View.OnClickListener {
            // A plain intent with no extras; HelpActivity4 has only one path, to the login screen.
            startActivity(Intent(this@HelpActivity3, HelpActivity4::class.java))
        })
    }
}
