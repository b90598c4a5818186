/*
 * Intro page that ends in one of two ways depending on whether the "fromHome" extra is present:
 * with it, the button reads OK and simply goes back; without it, the button opens LoginActivity.
 * Only the key's presence matters, so an extra set to false still counts as coming from home.
 */
package com.pridavo.customer.view.intro

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.databinding.ActivityHelp2Binding
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.view.helpvideo.HelpViewModel
import com.pridavo.customer.view.login.LoginActivity

class HelpActivity2 : BaseActivity<HelpViewModel, ActivityHelp2Binding, AuthRepository>(){
    override fun getActivityBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_help_2)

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
        if (intent.hasExtra("fromHome")) {
            binding.btnNext.text = resources.getString(R.string.ok)
        }
        binding.btnNext.setOnClickListener {
            // The extra is checked again on each click rather than cached; because the same intent
            // is read both times, the label and the action stay consistent.
            if (intent.hasExtra("fromHome")) onBackPressed()
            else startActivity(Intent(this@HelpActivity2, LoginActivity::class.java))
        }
    }
}
