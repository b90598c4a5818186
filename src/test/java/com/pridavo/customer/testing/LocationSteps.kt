package com.pridavo.customer.testing

import android.Manifest
import android.app.Activity
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the service-location and address tests. */
object LocationSteps {

    /** The device lets the app read its position (the person allowed it before). */
    fun allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Waits until the map screen has its position (device fix, then the camera centre). */
    fun mapReady(map: MapLocationSelectionActivity): MapLocationSelectionActivity {
        AppDriver.waitFor("the map at the device position") { map.viewModel.latitude != 0.0 }
        return map
    }

    /** Lets the showing snackbar time out, so the next one shows at once. */
    fun waitForNoSnackbar(activity: Activity) {
        AppDriver.idle(4_000)
        AppDriver.waitFor("the snackbar to go") { AppDriver.snackbar(activity) == null }
    }
}
