/*
 * Robolectric tests of the Settings address screen: viewing and editing the saved address, then
 * replacing it with a new one. addressScreen switches the main screen to the Settings tab and
 * opens My address. location reads the customer's stored location from the backend, so the
 * assertions check what was saved and not only what is shown. The second test goes through the map
 * and location type activities to create a new location. It then creates an online order and
 * checks that both adding an address and changing the house type are refused with the same
 * snackbar.
 */
package com.pridavo.customer.view.settings.address

import android.Manifest
import android.widget.EditText
import android.widget.RadioButton
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.testing.LocationSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.locationselection.LocationTypeActivity
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AddressTest : AppTest() {

    /**
     * Reads the location from the backend record for the given mobile number, so each call
     * reflects the state after the latest screen action.
     */
    private fun location(mobile: String): JsonObject =
        Backend.customer(mobile)["locationDetails"].asJsonObject

    /** Main screen → Settings tab → My address. */
    private fun addressScreen(main: MainActivity) {
        AppDriver.tab(main, R.id.settingFragment)
        // The My address row is tapped only once the Settings fragment is resumed. The method
        // returns only once the address fragment is resumed, so callers can read its view straight
        // away.
        AppDriver.waitFor("the settings tab") { AppDriver.fragment<SettingFragment>(main)?.isResumed == true }
        HomeSteps.tap(main.window.decorView, main.getString(R.string.settings_my_address))
        AppDriver.waitFor("the address screen") { AppDriver.fragment<AddressFragment>(main)?.isResumed == true }
    }

    @Test
    fun savedAddressIsShownAndEdited() {
        Session.signIn("966500000001")
        // the address as the backend holds it now differs from the copy kept at sign-in
        Session.call("apis/location/update", """{"_id":"${location("966500000001")["_id"].asString}","lockCode":"1357"}""")
        val main = AppDriver.mainScreen()
        addressScreen(main)
        // The wait ends once the villa label, building number 12 and the new lock code are all
        // among the visible texts.
        AppDriver.waitFor("the saved address") {
            AppDriver.visibleTexts(AppDriver.fragment<AddressFragment>(main)!!.requireView())
                .containsAll(listOf(main.getString(R.string.villa), "12", "1357"))
        }

        AppDriver.click(main, main.getString(R.string.edit_address))
        AppDriver.waitFor("the edit screen") { AppDriver.fragment<AddUpdateAddressFragment>(main)?.isResumed == true }
        val edit = AppDriver.fragment<AddUpdateAddressFragment>(main)!!.requireView()
        edit.findViewById<RadioButton>(R.id.radioApartment)!!.performClick()
        // The five values typed after choosing Apartment must come back from the backend as these
        // exact strings under buildingNo, floorNo, apartmentNo, lockCode and securityMobile, in
        // that order.
        edit.findViewById<EditText>(R.id.etBuildingNo)!!.setText("7")
        edit.findViewById<EditText>(R.id.etFloorNo)!!.setText("3")
        edit.findViewById<EditText>(R.id.etApartmentNo)!!.setText("31")
        edit.findViewById<EditText>(R.id.etBuildingLockCode)!!.setText("4590")
        edit.findViewById<EditText>(R.id.etGuardMob)!!.setText("0551234567")
        AppDriver.click(main, main.getString(R.string.save_address))

        // Returning to the address screen marks the end of the save, and only then is the backend
        // record read.
        AppDriver.waitFor("the address screen again") { AppDriver.fragment<AddressFragment>(main)?.isResumed == true }
        val saved = location("966500000001")
        assertEquals("apartment", saved["type"].asString)
        assertEquals(listOf("7", "3", "31", "4590", "0551234567"),
            listOf("buildingNo", "floorNo", "apartmentNo", "lockCode", "securityMobile").map { saved[it].asString })
        // The screen must show the apartment/compound label together with all five new values.
        AppDriver.waitFor("the changed address") {
            AppDriver.visibleTexts(AppDriver.fragment<AddressFragment>(main)!!.requireView())
                .containsAll(listOf(main.getString(R.string.apartment_compound), "7", "3", "31", "4590", "0551234567"))
        }
    }

    @Test
    fun newAddressReplacesTheSavedOneUnlessAnOnlineOrderIsActive() {
        val user = Session.signIn("966500000001")
        val oldId = location("966500000001")["_id"].asString
        // the customer has a plan: an apartment then goes straight to the main screen
        Session.call("apis/customers/update", """{"_id":"${user["_id"].asString}","plan":"plan_bag"}""")
        LocationSteps.allowLocation()
        // notifications allowed too: the main screen asks nothing of the device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var main = AppDriver.mainScreen()

        addressScreen(main)
        AppDriver.click(main, main.getString(R.string.new_address))
        // The map activity started by New address goes through mapReady before its confirm button
        // is pressed.
        val map = LocationSteps.mapReady(AppDriver.next(main) as MapLocationSelectionActivity)
        AppDriver.click(map, map.getString(R.string.map_location_confirm))
        val type = AppDriver.waitForNext(map) as LocationTypeActivity
        AppDriver.click(type, type.getString(R.string.onboard_next))
        assertEquals(MainActivity::class.java, AppDriver.waitForNext(type).javaClass)
        val saved = location("966500000001")
        val prefs = SharedPreferenceUtility.getInstance()
        // A different _id shows a new location record was made rather than the old one updated.
        // The stored pref_user_location_id must match that new id.
        assertNotEquals(oldId, saved["_id"].asString)
        assertEquals(prefs.get("pref_user_location_id", ""), saved["_id"].asString)
        // Type and coordinates are compared as strings, so "24.7136" and "46.6753" must be stored
        // exactly in that form.
        assertEquals(listOf("apartment", "24.7136", "46.6753"), listOf("type", "latitude", "longitude").map { saved[it].asString })

        // with an online order under way the home screen marks it, and the address stays as it is
        Session.call("apis/orders/create", """{"customer":"${user["_id"].asString}","location":"${saved["_id"].asString}","type":"clothes"}""")
        main = AppDriver.mainScreen()
        // The address screen is opened only after pref_is_active_online_order reads true.
        AppDriver.waitFor("the home screen's orders") { prefs.get("pref_is_active_online_order", false) }
        addressScreen(main)
        AppDriver.click(main, main.getString(R.string.new_address))
        val refused = main.getString(R.string.cant_change_address_there_is_an_ongoing_order)
        assertEquals(refused, AppDriver.snackbar(main))
        // After the refusal, no map activity has been started.
        assertNull(shadowOf(main).peekNextStartedActivity())

        // nor can the house type be changed
        AppDriver.click(main, main.getString(R.string.edit_address))
        AppDriver.waitFor("the edit screen") { AppDriver.fragment<AddUpdateAddressFragment>(main)?.isResumed == true }
        val edit = AppDriver.fragment<AddUpdateAddressFragment>(main)!!.requireView()
        // The snackbar from the refused New address tap must be gone first, or the check below
        // could read that earlier message.
        LocationSteps.waitForNoSnackbar(main)
        edit.findViewById<RadioButton>(R.id.radioVilla)!!.performClick()
        AppDriver.idle()
        assertEquals(refused, AppDriver.snackbar(main))
        // Apartment stays checked after the villa tap, so the house type is unchanged.
        assertTrue(edit.findViewById<RadioButton>(R.id.radioApartment)!!.isChecked)
    }
}
