package com.pridavo.customer.testing

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import org.junit.Assert.assertTrue

/**
 * Steps of the home screen tests: the app from its launcher to the loaded home dashboard, clicks on
 * the request cards, and customers set up on the stand-in backend through the app's own calls.
 */
object HomeSteps {

    /** Launcher → splash → MainActivity, waiting until HomeFragment has shown the home-screen answer. */
    fun openHome(): FragmentActivity {
        val splash = AppDriver.launch()
        AppDriver.idle(3_000)
        val main = AppDriver.next(splash)
        assertTrue(main is MainActivity)
        main as FragmentActivity
        AppDriver.waitFor("the home screen data") {
            AppDriver.fragment<HomeFragment>(main)?.viewModel?.minimumOrder?.value?.isNotEmpty() == true
        }
        AppDriver.idle(600) // the order cards and the joining-bonus popup follow 500 ms later
        return main
    }

    /** Clicks the view a person taps to hit [text]: the nearest clickable view holding it. */
    fun tap(root: View, text: String) {
        var view = AppDriver.viewWithText(root, text)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppDriver.idle()
    }

    /**
     * Gives the signed-in customer an apartment address in Riyadh (apis/location/create, as the
     * house-type screen sends it) and, with [bagNo], a laundry bag (apis/sales/updatePartnerRegistration
     * with a free-bag partner code), then signs in again so the app's preferences hold them.
     */
    fun apartmentCustomer(mobile: String, bagNo: String? = null) {
        Session.signIn(mobile)
        val id = Session.user["_id"].asString
        val location = Session.call("apis/location/create",
            """{"type":"apartment","latitude":"24.6939","longitude":"46.6853","apartmentNo":"4","floorNo":"2",
               "buildingNo":"12","securityMobile":"","lockCode":"","status":"true","customer":"$id"}""")
        check(location["statusCode"].asString == "200") { "location/create: $location" }
        if (bagNo != null) {
            val bag = Session.call("apis/sales/updatePartnerRegistration", """{"partnerCode":"FREEBAG","bagNo":"$bagNo"}""")
            check(bag["statusCode"].asString == "200") { "partner registration: $bag" }
        }
        Session.signIn(mobile)
    }

    /** A customer with one paid order behind them (a walk-in order paid from the wallet): not new. */
    fun returningCustomer(mobile: String) {
        val order = JsonParser.parseString(Backend.post("stub/orders/offline", """{"mobile":"$mobile","status":"accepted"}""")).asJsonObject
        val paid = Session.call("apis/orders/markOfflinePaid",
            """{"_id":"${order["_id"].asString}","payments":[{"paymentType":"wallet","amount":${order["grandTotal"]}}]}""")
        check(paid["statusCode"].asString == "200") { "markOfflinePaid: $paid" }
    }
}
