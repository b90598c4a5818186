package com.pridavo.customer.testing

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.view.main.fragment.home.HomeFragment

/**
 * Steps of the home screen tests: the app from its launcher to the loaded home dashboard, clicks on
 * the request cards, and customers set up on the stand-in backend through the app's own calls.
 */
object HomeSteps {

    /** Launcher → splash → MainActivity, waiting until HomeFragment has shown the home-screen answer. */
    fun openHome(): FragmentActivity {
        val main = AppDriver.mainScreen()
        AppDriver.waitFor("the home screen data") {
            AppDriver.fragment<HomeFragment>(main)?.viewModel?.minimumOrder?.value?.isNotEmpty() == true
        }
        AppDriver.idle(600) // the order cards and the joining-bonus popup follow 500 ms later
        return main
    }

    /** Waits until the main screen has the home-screen answer in (it stores the customer's referral code). */
    fun waitForHomeAnswer() {
        AppDriver.waitFor("the home screen's answer") { Constants.USER_REFERRAL_CODE.isNotEmpty() }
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
        Session.callOk("apis/location/create",
            """{"type":"apartment","latitude":"24.6939","longitude":"46.6853","apartmentNo":"4","floorNo":"2",
               "buildingNo":"12","securityMobile":"","lockCode":"","status":"true","customer":"$id"}""")
        if (bagNo != null) {
            Session.callOk("apis/sales/updatePartnerRegistration", """{"partnerCode":"FREEBAG","bagNo":"$bagNo"}""")
        }
        Session.signIn(mobile)
    }

    /** A customer with one paid order behind them (a walk-in order paid from the wallet): not new. */
    fun returningCustomer(mobile: String) {
        val order = Backend.offlineOrder("""{"mobile":"$mobile","status":"accepted"}""")
        Session.callOk("apis/orders/markOfflinePaid",
            """{"_id":"${order["_id"].asString}","payments":[{"paymentType":"wallet","amount":${order["grandTotal"]}}]}""")
    }
}
