/*
 * Drives the online subscription tab end to end. A signed-in customer opens the package list, taps
 * Subscribe on one row and pays on the payment sheet. The test then checks the server's
 * subscription record and wallet balance through direct session calls. openPackages must run
 * before subscribe, because subscribe reaches into the list fragment's RecyclerView that
 * openPackages waited for. The two tests cover a price the wallet pays in full and one whose
 * remainder goes to a card.
 */
package com.pridavo.customer.view.main.fragment.onlinesubscription

import android.view.View
import com.pridavo.customer.R
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SubscriptionSteps
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset

/** An online subscription package bought from its tab. */
class OnlineSubscriptionTest : AppTest() {

    /** The Subscriptions tab with its two packages listed. */
    private fun openPackages(main: MainActivity): OnlineSubscriptionListFragment {
        AppDriver.tab(main, R.id.onlineSubscriptionFragment)
        // Assigned inside the polling lambda, so the value returned is the fragment from the poll
        // that succeeded.
        lateinit var list: OnlineSubscriptionListFragment
        AppDriver.waitFor("the packages") {
            // A missing fragment counts as not ready rather than as a failure. Readiness then
            // needs both two adapter items and drawn children, so later lookups by adapter
            // position find bound rows.
            list = AppDriver.fragment<OnlineSubscriptionListFragment>(main) ?: return@waitFor false
            (list.adapterOnlineSubscription?.itemCount ?: 0) == 2 && list.binding.rvSubscriptions.childCount > 0
        }
        return list
    }

    /** Taps Subscribe on package [position] and waits for the payment sheet with the wallet loaded. */
    private fun subscribe(main: MainActivity, list: OnlineSubscriptionListFragment, position: Int): View {
        val rv = list.binding.rvSubscriptions
        // Scrolling and then idling lets the RecyclerView bind the row at position. Otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rv.scrollToPosition(position)
        AppDriver.idle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnSubscribe)!!.performClick()
        lateinit var sheet: View
        AppDriver.waitFor("the payment sheet with the wallet") {
            // A null at any step (no sheet yet, no dialog, no window) keeps the poll going. The
            // "100 SR" text marks that the wallet balance has arrived, which the tests' amount
            // checks rely on.
            sheet = AppDriver.dialog<PaymentBottomSheet>(main)?.dialog?.window?.decorView ?: return@waitFor false
            AppDriver.visibleTexts(sheet).contains("100 SR")
        }
        return sheet
    }

    /**
     * Reads the subscriptions straight from the server by the signed-in user's id. Callers read
     * index 0, so each test expects the package it just bought at the front.
     */
    private fun activeSubscriptions() = Session.call("apis/customers/subscriptions",
        """{"customer":"${Session.user["_id"].asString}"}""")["record"].asJsonObject["subscriptions"].asJsonArray

    /**
     * The wallet is taken from the first record of a search by _id, as a double, so it can be
     * compared with a tolerance.
     */
    private fun wallet() = Session.call("apis/customers/search",
        """{"_id":"${Session.user["_id"].asString}"}""")["record"].asJsonArray[0].asJsonObject["wallet"].asDouble

    @Test
    fun buysAPackageFromTheWalletAndSeesItAmongTheActiveOnes() {
        Session.signIn("966500000001")
        val main = SubscriptionSteps.openMain()
        // "Single - 2 washes", 92 SR: the wallet (100 SR) pays it all
        val sheet = subscribe(main, openPackages(main), 1)
        // The package price appears formatted with one decimal and SAR, separate from the wallet's
        // "100 SR".
        assertTrue(AppDriver.visibleTexts(sheet).contains("92.0 SAR"))
        sheet.findViewById<View>(R.id.btnPay)!!.performClick()
        AppDriver.waitFor("the confirmation") { AppDriver.visibleTexts(main).contains("Package subscribed successfully") }
        assertEquals("opkg_single2", activeSubscriptions()[0].asJsonObject["package"].asJsonObject["_id"].asString)
        // 100 SR wallet − 92 SR price = 8.0 left.
        assertEquals(8.0, wallet(), 0.001)

        // the next start of the app lists it among the active subscriptions
        val again = SubscriptionSteps.openMain()
        AppDriver.tab(again, R.id.onlineSubscriptionFragment)
        // Today's date at UTC+3 plus 30 days, in ISO yyyy-MM-dd form, is the expiry text the card
        // must show.
        val expiry = LocalDate.now(ZoneOffset.ofHours(3)).plusDays(30).toString()
        AppDriver.waitFor("the active subscription") { AppDriver.visibleTexts(again).contains("Package expires on $expiry") }
        assertTrue(AppDriver.visibleTexts(again).containsAll(listOf("2 remaining cloth wash, 30 clothes", "0 remaining car wash")))
    }

    @Test
    fun aPackageAboveTheWalletTakesTheRestByCard() {
        Session.signIn("966500000001")
        val main = SubscriptionSteps.openMain()
        // "Family - 4 washes", 230 SR: 100 SR from the wallet, 130 SR by card
        val sheet = subscribe(main, openPackages(main), 0)
        assertTrue(AppDriver.visibleTexts(sheet).containsAll(listOf("230.0 SAR", "Pay 130 SR")))
        // Only the remainder goes to the card: 230 − 100 = 130 SR, marked paid.
        SubscriptionSteps.payByNewCard(sheet, paid = true)
        AppDriver.waitFor("the confirmation") { AppDriver.visibleTexts(main).contains("Package subscribed successfully") }
        assertEquals("opkg_family4", activeSubscriptions()[0].asJsonObject["package"].asJsonObject["_id"].asString)
        // The whole 100 SR wallet is used before the card charge, so the balance ends at 0.
        assertEquals(0.0, wallet(), 0.001)
    }
}
