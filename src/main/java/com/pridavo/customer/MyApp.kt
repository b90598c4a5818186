/*
 * Sets up analytics, attribution, crash reporting and push messaging when the process starts, and
 * gives static access to the running Application and its context. onCreate stores the context
 * first, then sets up the Snap ads kit and assigns the instance, and only then configures Sentry,
 * Adjust, WebEngage and AppsFlyer, and finally hands the Firebase push token to WebEngage. Adjust
 * and WebEngage follow activities through lifecycle callbacks registered on this Application. The
 * static instance and context are lateinit, so reading either before onCreate runs throws
 * UninitializedPropertyAccessException.
 */
package com.pridavo.customer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.LogLevel
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.pridavo.customer.helperinterface.WebEngageLifeCycleImpl
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.snap.appadskit.injection.SAAKApplication
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import io.sentry.android.core.SentryAndroid
import io.sentry.android.fragment.FragmentLifecycleIntegration

class MyApp : Application() {

    companion object {
        lateinit var instance: MyApp
        /**
         * Casts the activity's application, so it throws ClassCastException if the manifest names
         * a different Application class.
         */
        operator fun get(activity: Activity): MyApp {
            return activity.application as MyApp
        }

        fun getAppContext(): Context {
            return context
        }

        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        val appIDs = ArrayList<String>()
        appIDs.add("YOUR_SNAP_APP_ID")
        SAAKApplication.init(this, appIDs) // Initializing SC AA SDK
        // Must be set before the Adjust config below, because getStringResource reads resources
        // through instance.
        instance = this

        sentryInitialize()

        // Adjust Initialization
        val config =
            AdjustConfig(this, instance.getStringResource(R.string.adjust_app_token), instance.getStringResource(R.string.adjust_build_environment))
        config.setLogLevel(LogLevel.SUPRESS)

        // The tracking callbacks receive each result and discard it.
        config.setOnEventTrackingSucceededListener { adjustEventSuccess: AdjustEventSuccess? -> }
        config.setOnEventTrackingFailedListener { adjustEventFailure: AdjustEventFailure? -> }

        config.setOnSessionTrackingSucceededListener { adjustSessionSuccess: AdjustSessionSuccess? -> }
        config.setOnSessionTrackingFailedListener { adjustSessionFailure: AdjustSessionFailure? -> }

        Adjust.onCreate(config)

        // Adjust gets its pause and resume signals from this callback, not from the Adjust config.
        registerActivityLifecycleCallbacks(MyApp.AdjustLifecycleCallbacks())

        //WebEngage Initialization
        val builder: WebEngageConfig = WebEngageConfig.Builder()
            .setWebEngageKey(Constants.WEB_ENGAGE_LICENCE_KEY)
            .setDebugMode(!Constants.isLiveMode)
            .build()
        // The debug mode in the config above is the inverse of Constants.isLiveMode, so non-live
        // builds log WebEngage debug output.
        WebEngage.get().setLogLevel(1)
        registerActivityLifecycleCallbacks(WebEngageActivityLifeCycleCallbacks(this, builder))

        //Webengage Push Notification Lifecycle Listener
        WebEngage.registerLifeCycleCallback(WebEngageLifeCycleImpl())

        //AppFlyer initialization
        startAppsFlyer()

        //Firebase Token Generation And Register on Webengage
        registerFirebaseTokenOnWebEnage()

    }

    private fun registerFirebaseTokenOnWebEnage() {
        // The token arrives asynchronously, and the listener runs once the task completes, whether
        // it succeeded or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask: Task<String> ->
            try {
                // Reading result on a failed task throws, so a failure only prints a stack trace
                // and no registration ID is sent.
                val token: String = tokenTask.result
                WebEngage.get().setRegistrationID(token)
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }

    private fun startAppsFlyer() {
        //AppsFlyer Initialisation
        AppsFlyerLib.getInstance().waitForCustomerUserId(false)
        AppsFlyerLib.getInstance().setDebugLog(true)
        AppsFlyerLib.getInstance()
            .init("YOUR_APPSFLYER_DEV_KEY", null, this)
        AppsFlyerLib.getInstance().start(this)

        // Only users whose stored login flag is true get their stored mobile number set as the
        // AppsFlyer customer ID; the flag defaults to false when unset.
        if (SharedPreferenceUtility.instance.get("pref_is_logged_in", false)) {
            val userData = Utils.utils.getUserData()
            AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userData.mobile, this)
        }
    }

    /**
     * Goes through the static instance, which is this same object once onCreate has assigned it.
     */
    fun getStringResource(resourceId: Int): String {
        return instance.resources.getString(resourceId)
    }

    fun getBooleanResource(resourceId: Int): Boolean {
        return instance.resources.getBoolean(resourceId)
    }

    /**
     * Forwards pause and resume to Adjust for every activity in the app; the other lifecycle
     * events are ignored.
     */
    private class AdjustLifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?,
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }
    }

    private fun sentryInitialize() {
        SentryAndroid.init(this) { options ->
            options.dsn = Constants.SENTRY_DSN
            // Adds Sentry's fragment lifecycle integration with both of its boolean options
            // enabled.
            options.addIntegration(FragmentLifecycleIntegration(this, true, true))
            options.environment = "liveapi2Code966"
        }
    }
}
