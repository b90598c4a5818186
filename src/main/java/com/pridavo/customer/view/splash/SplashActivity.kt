/*
 * Shows the splash screen, applies any saved language and, after a three-second delay, asks
 * SplashViewModel to choose the next screen. It also registers a high-importance notification
 * channel on each launch. The view model sends navigation and finish events back through its event
 * LiveData. This activity handles FINISH_ACTIVITY itself and passes every other event to
 * BaseActivity.handleEvent. BaseActivity gets the layout binding, repository and view model class
 * from the overrides at the end of the class.
 */
package com.pridavo.customer.view.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivitySplashBinding
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding, OrderRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android treats a second create call with an existing channel id as a no-op, so running
        // this on every launch does not add duplicate channels.
        createNotificationChannel()

        viewModel.setObservers()
        // Subscribes before the delayed callback is scheduled, so the events posted by
        // setSplashCompleted reach this activity.
        handleSplashEvent()

        // The language is applied only when one has been saved. Without one, the view model sends
        // the user to the language screen instead.
        if (SharedPreferenceUtility.instance.get(
                "pref_user_language",
                ""
            ) != ""
        ) {
            mUtils.changeLanguage(
                this, SharedPreferenceUtility.instance.get(
                    "pref_user_language",
                    "en"
                )
            )
        }

        // With no connection, no delay is scheduled, so setSplashCompleted never runs and the
        // splash stays on screen.
        if (mUtils.isNetworkConnected(this)) {
            displaySpalsh()
        }
    }

    // Logs the Base64 SHA hash of each signing certificate of the app.
    private fun getPackageHash() {
        try {
            val info = packageManager.getPackageInfo(
                "com.pridavo.customer", PackageManager.GET_SIGNATURES
            )
            // If signatures is null, the !! throws a NullPointerException, which is caught and
            // logged by the general Exception branch below.
            for (signature in info.signatures!!) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Flag 0 is Base64.DEFAULT, so the logged string ends with a line break.
                Log.e("hash key", String(Base64.encode(md.digest(), 0)))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: Exception) {
            Log.e("exception", e.toString())
        }
    }

    private fun handleSplashEvent() {
        viewModel.event.observe(this, { events ->
            when (events.key) {
                // The view model posts this right after its navigation event, so the splash screen
                // closes once the next screen has been started.
                Events.EventType.FINISH_ACTIVITY -> {
                    finish()
                }
                else -> this.handleEvent(events)
            }
        })
    }

    private fun displaySpalsh() {
        val handler = Handler()
        // After 3000 ms the view model decides where to go and emits the events handled above.
        handler.postDelayed(Runnable { viewModel.setSplashCompleted() }, 3000)
    }

    fun createNotificationChannel() {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26 (O). On older devices this method only
        // looks up the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notName = "web_app"      // A user-visible name for the channel.
            // High importance lets notifications on this channel make a sound and appear as
            // heads-up alerts.
            val notImportance = android.app.NotificationManager.IMPORTANCE_HIGH
            // Configure the notification channel.

            val notificationChannel =
                NotificationChannel("notification_channel", notName, notImportance)
            notificationManager.createNotificationChannel(notificationChannel)

        }
    }

    override fun getActivityBinding(): ViewDataBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_splash)

    override fun setBindingLifeCycle() {
        // Setting the lifecycle owner lets LiveData bound in activity_splash refresh the views
        // while the activity is active.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository() =
        OrderRepository(
            remoteDataSource.buildApi(
                OrderApi::class.java
            )
        )

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

}
