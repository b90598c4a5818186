/*
 * Lets the user choose the app language and then opens the intro screen. LanguageViewModel posts a
 * SAVE_LANGUAGE event carrying a language code. The observer applies that code through mUtils and
 * pushes the resulting configuration through onConfigurationChanged. After a one-second delay it
 * starts HelpActivity1. Every other event type goes to the shared handleEvent.
 */
package com.pridavo.customer.view.language

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityLanguageSelectionBinding
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import com.pridavo.customer.view.intro.HelpActivity1

class LanguageSelectionActivity : BaseActivity<LanguageViewModel, ActivityLanguageSelectionBinding, AuthRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handleLanguageEvent()
    }

    private fun handleLanguageEvent() {
        // observe binds delivery to this activity's lifecycle, so events reach the observer only
        // while it is at least started.
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.SAVE_LANGUAGE -> {
                    // The value is cast to String; LanguageViewModel sends "en" or "ar". The !!
                    // throws if changeLanguage returns null.
                    val configuration = mUtils.changeLanguage(this, it.value as String)
                    onConfigurationChanged(configuration!!)
                    // Waits 1000 ms before starting HelpActivity1; this activity is not finished
                    // here.
                    Handler().postDelayed({
                        startActivity(Intent(this, HelpActivity1::class.java))
                    }, 1000)
                }
                else -> {
                    handleEvent(it)
                }
            }
        }
    }

    override fun getActivityBinding(): ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_language_selection)

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository() = AuthRepository(remoteDataSource.buildApi(AuthApi::class.java))

    /**
     * The system calls this on configuration changes, and the SAVE_LANGUAGE branch also calls it
     * directly with the configuration from changeLanguage.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        baseContext.createConfigurationContext(newConfig)
    }

    override fun getViewModelClass(): Class<LanguageViewModel> = LanguageViewModel::class.java
}
