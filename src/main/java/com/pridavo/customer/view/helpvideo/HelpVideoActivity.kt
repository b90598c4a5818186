/*
 * Shows the help-video screen and turns its view model's events into navigation: a play event
 * opens the landscape player screen with an upward slide, a finish event closes this screen, and
 * every other event goes to the shared handleEvent. The boolean "fromHome" extra is read while the
 * binding is set up and handed to the layout, so the layout can choose between the home and
 * first-run paths. On configuration changes the layout direction is reapplied from the stored user
 * language.
 */
package com.pridavo.customer.view.helpvideo

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.databinding.ActivityHelpVideoBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository
import java.util.Locale

class HelpVideoActivity : BaseActivity<HelpViewModel, ActivityHelpVideoBinding, AuthRepository>() {
    var isFromHome = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handleHelpEvent()
    }

    private fun handleHelpEvent() {
        // The observer is tied to this activity's lifecycle, so events emitted while it is stopped
        // are delivered only once it is started again.
        viewModel.event.observe(this, { events ->
            when (events.key) {
                EventType.YOUTUBE_PLAY -> {
                    startActivity(Intent(this@HelpVideoActivity, YoutubeHelpVideoActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
                }
                EventType.FINISH_ACTIVITY -> {
                    finish()
                }
                else -> {
                    handleEvent(events)
                }
            }
        })
    }

    override fun getActivityBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_help_video)

    override fun setBindingLifeCycle() {
        // Missing extras count as false, and a "fromHome" extra set to false also gives false,
        // unlike HelpActivity2, which checks only that the key is present.
        isFromHome = getIntent().getExtras() != null && getIntent().getExtras()!!.getBoolean("fromHome", false)
        binding.setLifecycleOwner(this)
        binding.setViewmodel(viewModel)
        binding.setIsFromHome(isFromHome)
    }

    override fun getActivityRepository(): AuthRepository =
        AuthRepository(remoteDataSource.buildApi(AuthApi::class.java) as AuthApi)

    override fun getViewModelClass(): Class<HelpViewModel> {
        return HelpViewModel::class.java
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Falls back to "en" when no language is stored; the locale only sets the direction, so
        // for example "ar" gives right-to-left and "en" gives left-to-right.
        val locale = Locale(SharedPreferenceUtility.getInstance().get("pref_user_language", "en"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newConfig.setLayoutDirection(locale)
            createConfigurationContext(newConfig)
            window.decorView.layoutDirection = newConfig.layoutDirection
        } else {
            newConfig.setLayoutDirection(locale)
            baseContext.resources.updateConfiguration(newConfig, baseContext.resources.displayMetrics)
        }
    }
}
