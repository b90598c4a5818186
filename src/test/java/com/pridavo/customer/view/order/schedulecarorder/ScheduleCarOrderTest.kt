/*
 * Orders a car wash from Home's car-wash tile through ScheduleCarOrderFragment. Before each test
 * the device position is set through system properties and the location, camera and media
 * permissions are granted, and After clears the properties again. open sets the main and screen
 * fields that every other helper uses, pickLocation hands the map's result back to the main
 * activity, and photo fills one image slot through ImagePicker1 with a generated PNG. The second
 * test confirms after each missing item in turn, so its steps follow the order in which the screen
 * checks them.
 */
package com.pridavo.customer.view.order.schedulecarorder

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.ImagePicker1
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.CarWashSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

class ScheduleCarOrderTest : AppTest() {

    /**
     * Both are set by open, which every test calls first.
     */
    private lateinit var main: MainActivity
    private lateinit var screen: ScheduleCarOrderFragment

    @Before
    fun device() {
        // the device's position, and the permissions the person grants when asked
        System.setProperty("device.latitude", "24.7512")
        System.setProperty("device.longitude", "46.7031")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun deviceBack() {
        // Cleared so that another test does not inherit this position.
        System.clearProperty("device.latitude")
        System.clearProperty("device.longitude")
    }

    /** Home's car-wash tile, then the screen with its pickup dates in. */
    private fun open() {
        main = CarWashSteps.mainScreen()
        (AppDriver.viewWithText(main.window.decorView, "Car wash").parent as View).performClick()
        AppDriver.idle()
        screen = AppDriver.fragment<ScheduleCarOrderFragment>(main)!!
        // The dates arrive after the screen shows, so the wait for the group to have children
        // comes before any date is picked.
        AppDriver.waitFor("the pickup dates") { screen.binding.rgPickup.childCount > 0 }
    }

    /** "Confirm order", then the snackbar with [message] (the one shown before slides out first). */
    private fun confirm(message: String) {
        // AppDriver.click targets the view that shows this text.
        AppDriver.click(main, "Confirm order")
        AppDriver.waitForSnackbar(main, message)
    }

    /** "Select your car location" → the map in car-wash mode → its "Confirm location" at the device's position. */
    private fun pickLocation() {
        screen.binding.tvSelectLoc.performClick()
        AppDriver.idle()
        // The request is only peeked, not consumed, so its intent can be passed back together with
        // the map's result.
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val map = AppDriver.next(main) as MapLocationSelectionActivity
        // The longer idle gives the map time to settle on the device position before the location
        // is confirmed.
        AppDriver.idle(500)
        AppDriver.click(map, "Confirm location")
        assertTrue(map.isFinishing)
        // The map's result code and intent are delivered to main through its shadow, as on a
        // return from the map.
        shadowOf(main).receiveResult(request.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        AppDriver.idle()
    }

    /**
     * Clicks the child at index in the group and returns it, so the caller can read its tag or
     * text.
     */
    private fun pick(group: android.widget.RadioGroup, index: Int): RadioButton {
        val button = group.getChildAt(index) as RadioButton
        button.performClick()
        AppDriver.idle()
        return button
    }

    /** A photo slot's tap → the chooser → "Choose from gallery" → the gallery answers with an image file. */
    private fun photo(slot: View, name: String) {
        slot.performClick()
        AppDriver.idle()
        // The slot tap starts ImagePicker1, which shows a bottom-sheet chooser.
        val picker = AppDriver.next(main) as ImagePicker1
        AppDriver.idle()
        val chooser = ShadowDialog.getLatestDialog() as BottomSheetDialog
        AppDriver.viewWithText(chooser.window!!.decorView, "Choose from gallery").performClick()
        AppDriver.idle()
        // The chooser closes once the gallery is chosen.
        assertTrue(!chooser.isShowing)
        val gallery = shadowOf(picker).nextStartedActivityForResult
        // The gallery is reached through a get-content intent.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val file = File(RuntimeEnvironment.getApplication().filesDir, "$name.png")
        // A small solid-blue image written as a PNG into the app's files dir gives the picker a
        // file URI to accept.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppDriver.idle()
        // The picker finishes after handing back the image.
        assertTrue(picker.isFinishing)
    }

    /**
     * The slots are filled in the order the screen asks for them: back, side, front, landmark.
     */
    private fun allPhotos() {
        photo(screen.binding.ivCarBack, "back")
        photo(screen.binding.ivCarSide, "side")
        photo(screen.binding.ivCarFront, "front")
        photo(screen.binding.ivLandmark, "landmark")
    }

    @Test
    fun orderACarWash() {
        open()
        pickLocation()
        // The date button's tag holds the date string that the backend stores.
        val date = pick(screen.binding.rgPickup, 1).tag as String
        val slot = pick(screen.binding.rgPickupSlots, 2).text.toString()
        screen.binding.etCarModel.setText("Camry white 2020")
        allPhotos()
        AppDriver.click(main, "Confirm order")
        AppDriver.waitFor("the home screen again") { AppDriver.fragment<ScheduleCarOrderFragment>(main) == null }
        CarWashSteps.waitForCard(main, "Order created")

        // single fails unless exactly one car-wash order exists.
        val order = CarWashSteps.home()["carwashOrders"].asJsonArray.single().asJsonObject
        assertEquals("Camry white 2020", order["carModel"].asString)
        assertEquals(24.7512, order["lat"].asDouble, 1e-9)
        assertEquals(46.7031, order["lng"].asDouble, 1e-9)
        assertEquals(date, order["scheduledDate"].asString)
        assertEquals("new", order["status"].asString)
        // one of the subscription's two free car washes is used
        assertEquals(1, CarWashSteps.home()["remainingCarwashOrders"].asInt)
        val texts = AppDriver.visibleTexts(main)
        // The card shows the order id, the date, the chosen slot's text and the provider's notice;
        // on failure the message lists all visible texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Order id - ${order["carwashOrderID"].asInt}", "Date: $date", slot,
            "The service provider will wash your car at time")))
    }

    @Test
    fun eachMissingItemShowsItsMessageAndARefusalKeepsTheScreen() {
        open()
        // With nothing chosen, the location is asked for first.
        confirm("Select your car location")
        pickLocation()
        confirm("Please select pickup slot first")
        pick(screen.binding.rgPickup, 0)
        // A date without a slot still gets the same slot message.
        confirm("Please select pickup slot first")
        pick(screen.binding.rgPickupSlots, 0)
        confirm("Please enter about your car")
        screen.binding.etCarModel.setText("Yukon black")
        confirm("Please select picture of back side of your car")
        photo(screen.binding.ivCarBack, "back")
        confirm("Please select picture of side of your car")
        photo(screen.binding.ivCarSide, "side")
        confirm("Please select picture of front of your car")
        photo(screen.binding.ivCarFront, "front")
        confirm("Please select picture of nearby landmark")
        photo(screen.binding.ivLandmark, "landmark")

        // meanwhile a laundry pickup was requested: the server refuses a second active order
        val location = Session.user["locationDetails"].asJsonObject["_id"].asString
        // A laundry order is created through the API with the signed-in user's id and saved
        // location.
        Session.call("apis/orders/create", """{"customer":"${Session.user["_id"].asString}","location":"$location","type":"clothes"}""")
        AppDriver.click(main, "Confirm order")
        AppDriver.waitForSnackbar(main, "Something went wrong")
        // After the refusal the screen stays open and no car-wash order exists.
        assertNotNull(AppDriver.fragment<ScheduleCarOrderFragment>(main))
        assertEquals(0, CarWashSteps.home()["carwashOrders"].asJsonArray.size())
    }
}
