/*
 * Follows a signed-in customer with no address through onboarding: splash, then the map, confirm,
 * the location type screen and the plans screen. It checks that the backend saved an apartment
 * address and that the first plan shows its advantages as a list. It also checks that Skip opens
 * the main screen, and that Select saves plan_basic and then opens the main screen, clearing the
 * task.
 */
package com.pridavo.customer.view.choosepackage

import android.content.Intent
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.LocationSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.locationselection.LocationTypeActivity
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ChoosePackageTest : AppTest() {

    @Test
    fun apartmentWithoutPlanBrowsesThePlans() {
        // Permission is granted before the splash, so the map screen can get a device position for
        // mapReady.
        LocationSteps.allowLocation()
        Session.signIn("966511111111")
        // The cast fails the test unless the splash routes this customer to the map screen.
        val map = LocationSteps.mapReady(AppDriver.afterSplash() as MapLocationSelectionActivity)
        AppDriver.click(map, map.getString(R.string.map_location_confirm))
        val type = AppDriver.waitForNext(map) as LocationTypeActivity
        // apartment is the default choice
        AppDriver.click(type, type.getString(R.string.onboard_next))
        val plans = AppDriver.waitForNext(type)
        assertEquals(ChoosePackageActivity::class.java, plans.javaClass)
        val saved = Backend.customer("966511111111")["locationDetails"].asJsonObject
        assertEquals("apartment", saved["type"].asString)

        // the first plan of apis/plans/search, its advantages as a list
        AppDriver.waitFor("the plans") { AppDriver.visibleTexts(plans).contains("Pay per order") }
        val texts = AppDriver.visibleTexts(plans)
        assertTrue(texts.toString(), texts.containsAll(listOf("No subscription",
            "* Pay only for what you send\n\n* Pickup and delivery at your door")))

        AppDriver.click(plans, plans.getString(R.string.onboard_skip))
        // nextStartedActivity takes Skip's intent off the queue, so the peek below can only see
        // the intent started by Select.
        assertEquals(MainActivity::class.java.name, shadowOf(plans).nextStartedActivity.component!!.className)
        // Select saves the shown plan, then opens Main
        AppDriver.click(plans, plans.getString(R.string.choose_package_select))
        // Select starts the main screen only after the plan is saved, so this waits for that
        // intent to appear.
        AppDriver.waitFor("the plan saved") { shadowOf(plans).peekNextStartedActivity() != null }
        assertEquals("plan_basic", Backend.customer("966511111111")["plan"].asString)
        val main = shadowOf(plans).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // A nonzero bitwise result means FLAG_ACTIVITY_CLEAR_TASK is set, so the onboarding
        // screens are removed from the back stack.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
