package com.pridavo.customer.testing

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridavo.customer.R
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the service-location and address tests. */
object LocationSteps {

    /** The device lets the app read its position (the person allowed it before). */
    fun allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The first screen after the splash for the stored session. */
    fun screenAfterSplash(): Activity {
        val splash = AppDriver.launch()
        AppDriver.idle(3_000)
        return AppDriver.next(splash)
    }

    /** Waits until the map screen has its position (device fix, then the camera centre). */
    fun mapReady(map: MapLocationSelectionActivity): MapLocationSelectionActivity {
        AppDriver.waitFor("the map at the device position") { map.viewModel.latitude != 0.0 }
        return map
    }

    /** Taps the row (the nearest clickable view) that holds [text], as a finger on its label would. */
    fun clickRow(activity: Activity, text: String) {
        var v: View = AppDriver.viewWithText(activity.window.decorView, text)
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    /** The bottom bar's Settings tab. */
    fun openSettingsTab(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(R.id.settingFragment)!!.performClick()
        AppDriver.idle()
    }

    /** The text of the snackbar showing on [activity], if any. */
    fun snackbarText(activity: Activity): String? =
        AppDriver.findView(activity.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text }
            ?.let { (it as TextView).text.toString() }

    /** Lets the showing snackbar time out, so the next one shows at once. */
    fun waitForNoSnackbar(activity: Activity) {
        AppDriver.idle(4_000)
        AppDriver.waitFor("the snackbar to go") { snackbarText(activity) == null }
    }
}
