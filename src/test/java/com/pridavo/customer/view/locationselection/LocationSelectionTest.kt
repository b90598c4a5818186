/*
 * Drives the map where a customer with no home location picks one, moving the pin by moving the
 * camera, since the pin marks the map's centre. A served point stores its area and leads to the
 * location-type screen, and the chosen type is then saved with the location on the backend. An
 * unserved point, or one with no address, keeps the map open with a message. A refused permission
 * leads to the app's settings page and to a second request on Confirm.
 */
package com.pridavo.customer.view.locationselection

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.testing.LocationSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LocationSelectionTest : AppTest() {

    /**
     * Permission is granted before the splash so the map can find the device at once. The cast
     * holds because this signed-in number lands on the map after the splash.
     */
    private fun mapOfNewCustomer(): MapLocationSelectionActivity {
        LocationSteps.allowLocation()
        Session.signIn("966511111111")
        return LocationSteps.mapReady(AppDriver.afterSplash() as MapLocationSelectionActivity)
    }

    /** Drags the map so its centre (the pin) is on [lat], [lng]. */
    private fun pin(map: MapLocationSelectionActivity, lat: Double, lng: Double) {
        // Zoom 21 puts the camera close in; idle lets queued work run, so the activity reacts to
        // the new centre before the test reads its state.
        map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 21f))
        AppDriver.idle()
    }

    @Test
    fun pinnedServedPointIsSavedAsVilla() {
        val map = mapOfNewCustomer()
        pin(map, 24.8122, 46.6069) // Al Malqa, inside the Riyadh North area
        // The drag view llDrag is gone once the pin has settled.
        assertEquals(View.GONE, map.binding.llDrag.visibility)
        AppDriver.click(map, map.getString(R.string.map_location_confirm))

        val type = AppDriver.waitForNext(map)
        assertEquals(LocationTypeActivity::class.java, type.javaClass)
        val prefs = SharedPreferenceUtility.getInstance()
        // The served point's area id is stored before the type is chosen.
        assertEquals("area_riyadh_north", prefs.get("pref_user_area_id", ""))

        HomeSteps.tap(type.window.decorView, type.getString(R.string.villa))
        AppDriver.click(type, type.getString(R.string.onboard_next))
        assertEquals(MainActivity::class.java, AppDriver.waitForNext(type).javaClass)

        // The backend's copy must match what the app stored: the same id, the chosen type, the pin
        // coordinates as strings and the area found for them.
        val saved = Backend.customer("966511111111")["locationDetails"].asJsonObject
        assertEquals(prefs.get("pref_user_location_id", ""), saved["_id"].asString)
        assertEquals("villa", saved["type"].asString)
        assertEquals("24.8122", saved["latitude"].asString)
        assertEquals("46.6069", saved["longitude"].asString)
        assertEquals("area_riyadh_north", saved["area"].asString)
        assertEquals("villa", prefs.get("pref_user_location_type", ""))
    }

    @Test
    fun unservedOrUnknownPointStaysOnTheMap() {
        val map = mapOfNewCustomer()

        // Dammam has an address but is not a served area
        pin(map, 26.4120, 50.0650)
        AppDriver.click(map, map.getString(R.string.map_location_confirm))
        // The area answer arrives asynchronously, so the test waits for the toast; no activity may
        // start and no area id may be stored.
        AppDriver.waitFor("the area answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(map.getString(R.string.sorry_our_services_not_available_in_area), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(map).peekNextStartedActivity())
        assertEquals("", SharedPreferenceUtility.getInstance().get("pref_user_area_id", ""))

        // far from any known place the geocoder finds no address
        pin(map, 29.0, 41.0)
        AppDriver.click(map, map.getString(R.string.map_location_confirm))
        // This failure shows as a snackbar rather than a toast, and the map must stay open.
        AppDriver.waitFor("the geocoding answer") { AppDriver.snackbar(map) != null }
        assertEquals(map.getString(R.string.somethig_went_wrong), AppDriver.snackbar(map))
        assertNull(shadowOf(map).peekNextStartedActivity())
        assertFalse(map.isFinishing)
    }

    @Test
    fun withoutThePermissionTheMapAsksAgain() {
        Session.signIn("966511111111")
        val map = AppDriver.afterSplash() as MapLocationSelectionActivity
        AppDriver.idle()
        // Without allowLocation having been called, the map asks for fine location as soon as it
        // opens.
        val asked = shadowOf(map).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions)

        // refused for good (no rationale wanted): the app points to its settings page
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(map.getString(R.string.you_need_allow_file_location_permission_from_setting),
            shadowOf(dialog).message.toString())
        // The dialog's positive button opens the app's details page in system settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(map).nextStartedActivity.action)

        // no position yet: Confirm asks for the permission again, and once given the map finds the device
        AppDriver.click(map, map.getString(R.string.map_location_confirm))
        val again = shadowOf(map).lastRequestedPermission
        // A new request object shows that Confirm asked again, rather than the test reading the
        // earlier request.
        assertNotSame(asked, again)
        LocationSteps.allowLocation()
        map.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        LocationSteps.mapReady(map)
        // The view model's latitude is set from the device position, which shows the second grant
        // was acted on.
        assertEquals(24.7136, map.viewModel.latitude, 1e-9)
    }
}
