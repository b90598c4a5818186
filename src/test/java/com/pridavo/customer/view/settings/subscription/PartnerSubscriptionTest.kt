/*
 * Robolectric tests of the partner subscription screen opened from Settings. They cover
 * subscribing to a package by scanning the partner's code, showing and creating box orders,
 * confirming a finished order, and listing the history. openSubscriptionScreen returns only once
 * SubscriptionQRFragment has its user set, so later checks see a filled screen. The code to be
 * scanned is set with pointCameraAt before a scan is triggered, and cameraOff points the camera
 * away after each test. Most tests first create a partner subscription and box orders through
 * SubscriptionSteps, then check the screen and the backend's records.
 */
package com.pridavo.customer.view.settings.subscription

import android.view.View
import com.pridavo.customer.R
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SubscriptionSteps
import com.pridavo.customer.view.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneOffset

/** The partner (QR) subscription screen, its packages, box orders and history. */
class PartnerSubscriptionTest : AppTest() {

    /**
     * JUnit runs this after every test, including failing ones.
     */
    @After
    fun cameraOff() = SubscriptionSteps.pointCameraAway()

    /**
     * The getter reads Session.user on each use, so it gives the signed-in customer's id and is
     * only valid after signIn.
     */
    private val customerId get() = Session.user["_id"].asString

    /**
     * Gives the calendar day at UTC+3 shifted by plusDays, in yyyy-MM-dd form. saudiDate(7) is the
     * day one week after today.
     */
    private fun saudiDate(plusDays: Long) = LocalDate.now(ZoneOffset.ofHours(3)).plusDays(plusDays).toString()

    /** Settings > Subscription, once the customer's record has arrived. */
    private fun openSubscriptionScreen(main: MainActivity): SubscriptionQRFragment {
        SubscriptionSteps.openSettingsRow(main, R.id.llSubscription)
        lateinit var screen: SubscriptionQRFragment
        AppDriver.waitFor("the subscription screen") {
            // While the fragment is absent, the Elvis returns false and the wait goes on. Once it
            // exists, the wait holds until its user is set.
            screen = AppDriver.fragment<SubscriptionQRFragment>(main) ?: return@waitFor false
            screen.user != null
        }
        return screen
    }

    private fun texts(main: MainActivity) = AppDriver.visibleTexts(main)

    /**
     * Sends the customer and subscription ids to the qrorder endpoint. The tests read record and
     * statusCode from its reply.
     */
    private fun qrOrder(subscriptionId: String) =
        Session.call("apis/orders/qrorder", """{"customer":"$customerId","subscription":"$subscriptionId"}""")

    @Test
    fun subscribesToAPartnerPackageByScanningThePartnerCode() {
        Session.signIn("966500000001")
        val main = SubscriptionSteps.openMain()
        val screen = openSubscriptionScreen(main)
        assertTrue(screen.binding.llScanQR.isShown)

        // a code that is not the partner's shows no packages
        SubscriptionSteps.pointCameraAt("Some other code")
        screen.binding.btnScanPartnerCode.performClick()
        // Any toast ends the wait, and its text is asserted on the next line.
        AppDriver.waitFor("the scanner's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No Subscription Package Found", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.fragment<SubscriptionPackagesFragment>(main) == null)

        // the partner's code: its packages, the weekly one (34.5 SR) confirmed and paid from the wallet (100 SR)
        SubscriptionSteps.pointCameraAt("Partner Subscription")
        // The second scan is started by tapping the scanner view of the ScanQRFragment that the
        // first attempt left open.
        AppDriver.fragment<ScanQRFragment>(main)!!.requireView().findViewById<View>(R.id.scanner_view)!!.performClick()
        lateinit var packages: SubscriptionPackagesFragment
        AppDriver.waitFor("the partner packages") {
            packages = AppDriver.fragment<SubscriptionPackagesFragment>(main) ?: return@waitFor false
            // The wait holds until the adapter has both partner packages.
            packages.adapter.count == 2
        }
        SubscriptionSteps.pointCameraAway()
        AppDriver.idle()
        val pager = packages.binding.pager
        // The child with the largest left edge is the rightmost laid-out page, taken as the second
        // package.
        val secondPage = (0 until pager.childCount).map { pager.getChildAt(it) }.maxByOrNull { it.left }!!
        secondPage.findViewById<View>(R.id.btnSubscribe)!!.performClick()
        AppDriver.idle()
        // The subscribe confirmation is the most recently shown dialog.
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppDriver.visibleTexts(confirm).contains("Are you sure to subscribe this package"))
        AppDriver.viewWithText(confirm, "Yes").performClick()
        lateinit var sheet: View
        AppDriver.waitFor("the payment sheet with the wallet") {
            sheet = AppDriver.dialog<PaymentBottomSheet>(main)?.dialog?.window?.decorView ?: return@waitFor false
            // Seeing the 100 SR wallet balance in the sheet shows it has loaded, before the price
            // is checked and Pay is tapped.
            AppDriver.visibleTexts(sheet).contains("100 SR")
        }
        assertTrue(AppDriver.visibleTexts(sheet).contains("34.5 SAR"))
        sheet.findViewById<View>(R.id.btnPay)!!.performClick()
        AppDriver.waitFor("the packages screen to close") { AppDriver.fragment<SubscriptionPackagesFragment>(main) == null }
        AppDriver.waitForSnackbar(main, "Package subscribed successfully")

        // back from the scanner: the subscription screen shows the package
        AppDriver.fragment<ScanQRFragment>(main)!!.requireView().findViewById<View>(R.id.llBack)!!.performClick()
        AppDriver.waitFor("the subscribed package") {
            AppDriver.fragment<SubscriptionQRFragment>(main)?.binding?.llSubscribedPackage?.isShown == true
        }
        // "2 Orders" is the package's order count, and saudiDate(7) is its end date one week from
        // today.
        assertTrue(texts(main).containsAll(listOf("Partner box - weekly", "34.5 SR", "2 Orders", saudiDate(7))))
        val user = Session.call("apis/customers/search", """{"_id":"$customerId"}""")["record"].asJsonArray[0].asJsonObject
        assertEquals("pkg_partner_weekly", user["subscription"].asJsonObject["subscription"].asJsonObject["_id"].asString)
        // 100 minus 34.5 leaves 65.5 in the wallet, compared within 0.001.
        assertEquals(65.5, user["wallet"].asDouble, 0.001)
    }

    @Test
    fun showsThePartnerSubscriptionAndItsBoxOrder() {
        Session.signIn("966500000001")
        val subscription = SubscriptionSteps.partnerSubscription()
        val order = SubscriptionSteps.boxOrder(subscription, "BAG-0007", "washing")
        val main = SubscriptionSteps.openMain()
        val screen = openSubscriptionScreen(main)
        // The order card shows once the box order has loaded.
        AppDriver.waitFor("the box order") { screen.binding.orederLayout.isShown }
        assertTrue(texts(main).containsAll(listOf("Partner box - weekly", "34.5 SR", saudiDate(7),
            "Order id ${order["orderID"].asInt}", "Laundry started washing your clothes")))
        // While the order is in washing, neither the create button nor the received button is
        // shown.
        assertFalse(screen.binding.btnCreateOrder.isShown)
        assertFalse(screen.binding.btnOrderReceived.isShown)
    }

    @Test
    fun createsABoxOrderByScanningTheBagCode() {
        Session.signIn("966500000001")
        val subscription = SubscriptionSteps.partnerSubscription()
        val main = SubscriptionSteps.openMain()
        val screen = openSubscriptionScreen(main)
        // Scanning starts only once the Create order button is visible.
        AppDriver.waitFor("the subscribed package") { screen.binding.btnCreateOrder.isShown }

        SubscriptionSteps.pointCameraAt("BAG-0042")
        screen.binding.btnCreateOrder.performClick()
        // The scanner closes once the bag code has been read.
        AppDriver.waitFor("the scanner to close") { AppDriver.fragment<ScanQRFragment>(main) == null }
        AppDriver.waitForSnackbar(main, "Offline order successfully created")

        // The backend's QR order for this subscription must carry the scanned code in
        // pickupBagQRCode, with status "created".
        val order = qrOrder(subscription)["record"].asJsonObject
        assertEquals("BAG-0042", order["pickupBagQRCode"].asString)
        assertEquals("created", order["status"].asString)
        AppDriver.waitFor("the new box order") { screen.binding.orederLayout.isShown }
        assertTrue(texts(main).containsAll(listOf("Order id ${order["orderID"].asInt}",
            "Your order is created waiting for laundry to start washing")))
    }

    @Test
    fun aBoxOrderBeyondThePackageShowsTheServersMessage() {
        Session.signIn("966500000001")
        val subscription = SubscriptionSteps.partnerSubscription()
        // the weekly package's two orders are used
        SubscriptionSteps.boxOrder(subscription, "BAG-1", "accepted")
        // Two accepted orders match the "2 Orders" of the weekly package.
        SubscriptionSteps.boxOrder(subscription, "BAG-2", "accepted")
        val main = SubscriptionSteps.openMain()
        val screen = openSubscriptionScreen(main)
        AppDriver.waitFor("the subscribed package") { screen.binding.btnCreateOrder.isShown }

        SubscriptionSteps.pointCameraAt("BAG-3")
        screen.binding.btnCreateOrder.performClick()
        // The server's message is shown on screen, and the scanner stays open.
        AppDriver.waitFor("the refusal") { texts(main).contains("All orders of your package are used.") }
        assertTrue(AppDriver.fragment<ScanQRFragment>(main) != null)
        // The same qrorder request to the backend answers with statusCode "400".
        assertEquals("400", qrOrder(subscription)["statusCode"].asString)
    }

    @Test
    fun confirmsTheBoxOrderWasReceived() {
        Session.signIn("966500000001")
        val subscription = SubscriptionSteps.partnerSubscription()
        val order = SubscriptionSteps.boxOrder(subscription, "BAG-0009", "out_laundry")
        val main = SubscriptionSteps.openMain()
        val screen = openSubscriptionScreen(main)
        AppDriver.waitFor("the order-received button") { screen.binding.btnOrderReceived.isShown }
        // For an order in out_laundry, the screen names the box to collect from, taken from the
        // order's boxQRCode.
        assertTrue(texts(main).contains("Your order is ready, please collect it from box number ${order["boxQRCode"].asString}"))

        screen.binding.btnOrderReceived.performClick()
        AppDriver.waitFor("the thanks") { texts(main).contains("Thank you for your order") }
        val stored = Backend.order(order["_id"].asString)
        // After the received tap, the stored order's status is "accepted".
        assertEquals("accepted", stored["status"].asString)
        AppDriver.waitFor("the order card to close") { !screen.binding.orederLayout.isShown }
        // Once the order card closes, the Create order button is shown again.
        assertTrue(screen.binding.btnCreateOrder.isShown)
    }

    @Test
    fun showsTheSubscriptionHistory() {
        Session.signIn("966500000001")
        SubscriptionSteps.partnerSubscription()
        val main = SubscriptionSteps.openMain()
        val screen = openSubscriptionScreen(main)
        screen.binding.tvViewSubscriptionHistory.performClick()
        AppDriver.waitFor("the history") {
            // The wait holds until the history adapter has exactly one entry, the subscription
            // created above. The idle that follows lets its rows be laid out before the texts are
            // read.
            AppDriver.fragment<SubscriptionHistoryFragment>(main)?.adapterSubscriptionHistory?.itemCount == 1
        }
        AppDriver.idle(100)
        // Start date is today and expiry date is seven days later, both as UTC+3 days.
        assertTrue(texts(main).containsAll(listOf("34.5 SR", "Start date - ${saudiDate(0)}", "Expiry date - ${saudiDate(7)}")))
    }
}
