/*
 * Checks the home dashboard of a signed-in customer. Settings and orders are put on the backend
 * first, then the home is opened and its cards, banners, popups and request tiles are read. One
 * case checks the wallet, the points, the order card, the banner count and the announcement popup.
 * The other checks a paused service's message and that an active order hides the request cards.
 */
package com.pridavo.customer.view.main.fragment.home

import com.pridavo.customer.R
import com.pridavo.customer.customviews.LoopingViewPager
import com.pridavo.customer.dialog.advertisement.AdvertiseDialogFragment
import com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogFragment
import com.pridavo.customer.dialog.service.ServiceMessageDialogFragment
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.forceupdate.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    @Test
    fun dashboardShowsOrderCardsWalletPointsBannersAndAnnouncement() {
        Backend.post("stub/settings", """{"announcement": {"enTitle": "Weekend offer", "enDescription": "Two shirts for one",
            "arTitle": "", "arDescription": "", "buttonEnText": "Explore", "buttonArText": ""}}""")
        Session.signIn("966500000001")
        // An order created through the API appears as the home's order card, and its orderID is
        // the number shown on it.
        val created = Session.call("apis/orders/create", """{"customer":"${Session.user["_id"].asString}",
            "location":"${Session.user["locationDetails"].asJsonObject["_id"].asString}","type":"clothes"}""")
        val orderNo = created["orderID"].asInt

        // The home is opened only after the settings and the order exist, so its first load shows
        // them.
        val main = HomeSteps.openHome()

        // the server's Android version (404) is the app's own: no forced update
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == ForceUpdateActivity::class.java.name })
        val texts = AppDriver.visibleTexts(main)
        // the start data's wallet (100) and points (250), and the order card of the new order
        assertTrue(texts.toString(), texts.containsAll(listOf("100 SR", "250", "${main.getString(R.string.order_id)} - $orderNo",
            main.getString(R.string.captain_on_the_way))))
        // one banner page per slider image of the settings
        val home = AppDriver.fragment<HomeFragment>(main)!!
        assertEquals(2, home.requireView().findViewById<LoopingViewPager>(R.id.viewpager)!!.indicatorCount)
        // the announcement comes up once as a popup
        val popup = AppDriver.dialog<AdvertiseDialogFragment>(main)!!
        // The popup's texts are read from its own window, since a dialog is not in the activity's
        // view tree.
        assertTrue(AppDriver.visibleTexts(popup.dialog!!.window!!.decorView).containsAll(listOf("Weekend offer", "Two shirts for one", "Explore")))
    }

    @Test
    fun pausedServiceShowsItsMessageAndAnActiveOrderBlocksNewRequests() {
        Backend.post("stub/settings", """{"pausedServices": {"cloth": {"paused": true, "messageEn": "Clothes pickups are on a break until Sunday."}}}""")
        Session.signIn("966500000001")
        val main = HomeSteps.openHome()

        HomeSteps.tap(main.window.decorView, main.getString(R.string.clothes))
        // A paused service opens its message popup instead of the schedule dialog.
        val popup = AppDriver.dialog<ServiceMessageDialogFragment>(main)!!
        assertTrue(AppDriver.visibleTexts(popup.dialog!!.window!!.decorView).contains("Clothes pickups are on a break until Sunday."))
        assertNull(AppDriver.dialog<ScheduleOrderDialogFragment>(main))
        // The popup is dismissed so the home opened next is read without it.
        popup.dismiss()
        AppDriver.idle()

        // with an online order under way, the request cards are gone
        Backend.post("stub/settings", """{"pausedServices": {"cloth": {"paused": false}}}""")
        val orderNo = Session.call("apis/orders/create", """{"customer":"${Session.user["_id"].asString}",
            "location":"${Session.user["locationDetails"].asJsonObject["_id"].asString}","type":"clothes"}""")["orderID"].asInt
        // The home is opened again so that it loads with the new order.
        val again = HomeSteps.openHome()
        val texts = AppDriver.visibleTexts(again)
        assertTrue(texts.toString(), texts.contains("${again.getString(R.string.order_id)} - $orderNo"))
        // Neither the pickup request nor the clothes tile may show while the order is active.
        assertFalse(texts.contains(again.getString(R.string.request_a_pickup)) || texts.contains(again.getString(R.string.clothes)))
    }
}
