/*
 * Plays the help video full screen in landscape and closes with a downward slide, the reverse of
 * the upward slide HelpVideoActivity uses to open it. Its view model emits the same play event key
 * that opens this screen, and here that key means close; all other events go to the shared
 * handleEvent.
 */
package com.pridavo.customer.view.helpvideo

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.databinding.ActivityYoutubeHelpVideoBinding
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository

class YoutubeHelpVideoActivity : BaseActivity<YoutubeVideoViewModel, ActivityYoutubeHelpVideoBinding, AuthRepository>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handleYoutubeVideoEvent()
    }

    private fun handleYoutubeVideoEvent() {
        viewModel.event.observe(this, { events ->
            when (events.key) {
                // Sent by the back button of the player; closes this screen
                EventType.YOUTUBE_PLAY -> {
                    finish()
                    overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down)
                }
                else -> {
                    handleEvent(events)
                }
            }
        })
    }

    override fun getActivityBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_youtube_help_video)

    override fun setBindingLifeCycle() {
        binding.setLifecycleOwner(this)
        binding.setViewmodel(viewModel)
        // Forces landscape whenever the binding is set up, regardless of how the device is held.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Registers the player view as a lifecycle observer so it follows this activity's
        // lifecycle events without manual forwarding.
        lifecycle.addObserver(binding.youtubePlayerView)
    }

    override fun getViewModelClass(): Class<YoutubeVideoViewModel> {
        return YoutubeVideoViewModel::class.java
    }

    override fun getActivityRepository(): AuthRepository =
        AuthRepository(remoteDataSource.buildApi(AuthApi::class.java) as AuthApi)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Pushes the new configuration into the base context's resources so later resource lookups
        // use it.
        baseContext.resources.updateConfiguration(newConfig, baseContext.resources.displayMetrics)
    }
}
