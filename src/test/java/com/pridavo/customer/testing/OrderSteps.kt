package com.pridavo.customer.testing

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment

/**
 * Steps shared by the order-following tests: orders placed on the stand-in backend as the
 * signed-in customer, moved along by its status hook, and the main screen reached from the launcher.
 */
object OrderSteps {

    /** Places an online clothes order as the signed-in customer; [products] as product id to quantity. */
    fun placeOrder(products: Map<String, Int> = emptyMap(), extra: String = ""): String {
        val user = Session.user
        val location = user["locationDetails"].asJsonObject["_id"].asString
        val lines = products.entries.joinToString(",") { """{"product":"${it.key}","qty":${it.value}}""" }
        val answer = Session.callOk("apis/orders/create",
            """{"customer":"${user["_id"].asString}","location":"$location","type":"clothes","products":[$lines]$extra}""")
        return answer["record"].asString
    }

    /** The first day the backend offers pickups of [orderType] at the signed-in customer's address, with its slots. */
    fun firstPickupDay(orderType: String): JsonObject {
        val location = Session.user["locationDetails"].asJsonObject["_id"].asString
        return Session.call("apis/timeslots/pickupTimeslots", """{"orderType":"$orderType","location":"$location"}""")
            .getAsJsonArray("record")[0].asJsonObject
    }

    /** A clothes order for the first pickup slot the backend offers, no delivery slot yet. */
    fun placeScheduledOrder(): String {
        val day = firstPickupDay("clothes")
        val slot = day.getAsJsonArray("timeslots")[0].asJsonObject["_id"].asString
        return placeOrder(extra = ""","pickupDate":"${day["date"].asString}","pickupTimeslot":"$slot"""")
    }

    /** Invoiced (washing) and paid from the wallet, the rest in points, as the customer could in the app. */
    fun washAndPay(orderId: String) {
        Backend.advanceOrder(orderId, "picked", "in_laundry", "washing")
        val total = Backend.order(orderId)["grandTotal"].asDouble
        val wallet = minOf(total, Backend.customer(Session.user["_id"].asString)["wallet"].asDouble)
        val points = Math.round((total - wallet) * 100) / 100.0
        val lines = listOf("wallet" to wallet, "points" to points).filter { it.second > 0 }
            .joinToString(",") { "{\"amount\":${it.second},\"paymentType\":\"${it.first}\"}" }
        Session.callOk("apis/orders/update", """{"_id":"$orderId","payments":[$lines],"paid":true}""")
    }

    /** Paid, then brought to the door: "delivered". */
    fun deliver(orderId: String) {
        washAndPay(orderId)
        Backend.advanceOrder(orderId, "ready", "out_laundry", "delivered")
    }

    /** From the launcher to the main screen, with the home screen's active orders loaded. */
    fun home(cards: Int = 1): MainActivity {
        val main = AppDriver.mainScreen()
        waitForCards(main, cards)
        return main
    }

    fun waitForCards(main: FragmentActivity, cards: Int) {
        AppDriver.waitFor("$cards order cards on the home screen") {
            AppDriver.idle(600)
            val list = AppDriver.fragment<HomeFragment>(main)?.view?.findViewById<RecyclerView>(R.id.rcvMultipleOrder)
            list != null && (list.adapter?.itemCount ?: -1) == cards
        }
    }

    /** Home card "View" of the only active order: its status screen, loaded. */
    fun openOrderStatus(main: MainActivity): NewOrderStatusFragment {
        clickWhenShown(main, "View")
        AppDriver.waitFor("order status screen") {
            AppDriver.fragment<NewOrderStatusFragment>(main)?.let { it.view != null && it.order.value != null } == true
        }
        AppDriver.idle(200)
        return AppDriver.fragment<NewOrderStatusFragment>(main)!!
    }

    /** Clicks the view showing [text] once it is on screen. */
    fun clickWhenShown(activity: FragmentActivity, text: String) {
        AppDriver.waitFor("\"$text\" on screen") { shown(activity, text) }
        AppDriver.viewWithText(activity.window.decorView, text).performClick()
        AppDriver.idle()
    }

    /** Settings tab (bottom bar) → the row showing [text]. */
    fun settingsRow(main: MainActivity, text: String) {
        AppDriver.tab(main, R.id.settingFragment)
        AppDriver.waitFor("\"$text\" on screen") { shown(main, text) }
        (AppDriver.viewWithText(main.window.decorView, text).parent as View).performClick()
        AppDriver.idle()
    }

    fun shown(activity: FragmentActivity, text: String): Boolean =
        AppDriver.shownWithText(activity.window.decorView, text) != null
}
