/*
 * Hands push messages to FirebaseMessageReceiver off the main thread, as the system does, and
 * checks what the app makes of them. A carwash push with a title and body refreshes home and posts
 * a notification on "notification_channel", and tapping it opens SplashActivity with the orderId.
 * Data-only "order" pushes refresh the order status or box screen on view and post nothing. Each
 * test changes the order on the backend first, sends the push, then keeps the main looper running
 * until the screen shows the new state.
 */
package com.pridavo.customer.network

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.CarWashSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SettingsSteps
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import com.pridavo.customer.view.settings.subscription.SubscriptionQRFragment
import com.pridavo.customer.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FirebaseMessageReceiverTest : AppTest() {

    /** The push arrives as the system hands it over: on the messaging service, off the main thread. */
    private fun receive(vararg entries: Pair<String, String>) {
        // A fresh service is created, through onCreate, for every push.
        val service = Robolectric.buildService(FirebaseMessageReceiver::class.java).create().get()
        // RemoteMessage reads keys prefixed gcm.notification. as the notification's title and
        // body; the other keys become its data.
        val bundle = Bundle().apply { for ((k, v) in entries) putString(k, v) }
        // The receiver runs on its own thread and is joined, so anything it posts to the main
        // looper waits until the test runs the looper.
        val thread = Thread { service.onMessageReceived(RemoteMessage(bundle)) }
        thread.start()
        thread.join()
    }

    @Test
    fun aPushRefreshesTheHomeScreenAndItsNotificationOpensTheApp() {
        // Filled in by the block passed to mainScreen, which runs after sign-in and before the app
        // is launched.
        var id = ""
        val main = CarWashSteps.mainScreen { id = CarWashSteps.book() }
        assertTrue(AppDriver.visibleTexts(main).contains("Order created"))
        // Only the backend changes here; home shows it only once the push makes the app reload.
        Backend.post("stub/carwashorders/$id/status", """{"status":"completed"}""")

        receive("type" to "carwash", "orderId" to id,
            "gcm.notification.title" to "Car wash done", "gcm.notification.body" to "Your car is clean")
        CarWashSteps.waitForCard(main, "Order completed")

        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("notification_channel"))
        // single fails when the push posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("notification_channel", notification.channelId)
        assertEquals("Car wash done", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your car is clean", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // its tap opens the splash screen with the message's data
        notification.contentIntent.send()
        // The pending intent is sent without an activity, so the start is recorded on the
        // application.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertEquals(id, opened.getStringExtra("orderId"))
        assertTrue(AppDriver.start(opened) is SplashActivity)
    }

    @Test
    fun aDataMessageRefreshesTheOrderStatusOnViewWithoutANotification() {
        // With carWashes false there is no subscription; the block creates a clothes order for the
        // customer's saved location.
        val main = CarWashSteps.mainScreen(carWashes = false) {
            val location = Session.user["locationDetails"].asJsonObject["_id"].asString
            Session.call("apis/orders/create", """{"customer":"${Session.user["_id"].asString}","location":"$location","type":"clothes"}""")
        }
        CarWashSteps.waitForCard(main, "View")
        AppDriver.click(main, "View")
        // The status screen must be on view before the push for the refresh to be seen.
        assertTrue(AppDriver.fragment<NewOrderStatusFragment>(main)!!.isResumed)
        assertTrue(AppDriver.visibleTexts(main).contains("Cancel order"))
        // single assumes home lists exactly this one order.
        val order = Session.call("apis/orders/customerHomeScreen", """{"customer":"${Session.user["_id"].asString}"}""")["record"]
            .asJsonArray.single().asJsonObject
        Backend.advanceOrder(order["_id"].asString, "picked")

        receive("type" to "order", "orderId" to order["_id"].asString)
        // picked up: the order can no longer be cancelled
        AppDriver.waitFor("the order status refreshed") { !AppDriver.visibleTexts(main).contains("Cancel order") }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The push had no gcm.notification keys, so no notification is expected.
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun aDataMessageRefreshesTheBoxOrderOnView() {
        var order = ""
        val main = CarWashSteps.mainScreen(carWashes = false) {
            // a partner (box) subscription paid from the wallet, and a box order dropped at the partner
            val subscription = Session.call("apis/subscriptions/create",
                """{"package":"pkg_partner_weekly","payments":[{"amount":34.5,"paymentType":"wallet"}]}""")["record"].asJsonObject
            // A box order tied to the wallet-paid subscription and the bag code; only its _id is
            // kept.
            order = Session.call("apis/orders/createQROrder",
                """{"subscription":"${subscription["_id"].asString}","pickupBagQRCode":"BAG-Q7"}""")["record"].asJsonObject["_id"].asString
        }
        val settings = SettingsSteps.settings(main)
        settings.binding.root.findViewById<View>(R.id.llSubscription)!!.performClick()
        AppDriver.idle()
        val box = AppDriver.fragment<SubscriptionQRFragment>(main)!!
        AppDriver.waitFor("the box order") {
            // The created state is waited for first, so the later text can only come from the
            // refresh.
            box.getBinding().tvViewOrderStatus.text.toString() == "Your order is created waiting for laundry to start washing"
        }
        Backend.advanceOrder(order, "washing")

        receive("type" to "order", "orderId" to order)
        // Changes only after the push, since the backend move at 186 is not polled by the screen.
        AppDriver.waitFor("the box order refreshed") {
            box.getBinding().tvViewOrderStatus.text.toString() == "Laundry started washing your clothes"
        }
    }
}
