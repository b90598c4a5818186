/*
 * Pays for an in-store order from the app. The backend creates the order with 20 SR already paid
 * from the wallet at the counter, the main screen's pay-offline entry opens
 * OfflineInvoiceFragment, and its pay button opens PaymentBottomSheet for the rest. Each step
 * waits for a value the next one needs: first the discounted grand total, then the sheet's point
 * balance, then the reward dialog that follows payment. The test ends by checking the order's
 * payments and the customer's wallet and points on the backend.
 */
package com.pridavo.customer.view.order.offlineinvoice

import android.widget.TextView
import com.pridavo.customer.R
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.dialog.celebratereward.CelebrateDialogFragment
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.InvoiceSteps
import com.pridavo.customer.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An in-store order, partly paid from the wallet at the counter, paid from the app. */
class OfflineInvoiceTest : AppTest() {

    @Test
    fun paysAnInStoreOrderWithTheAreaDiscount() {
        Session.signIn(InvoiceSteps.MOBILE)
        // The created record's _id is kept for the backend lookups further down.
        val created = Backend.offlineOrder("""{"mobile":"${InvoiceSteps.MOBILE}","walletPaid":20}""")
        val orderId = created["_id"].asString
        val main = InvoiceSteps.openMain()

        // The entry is clicked only once it is shown; the non-null assertion fails the test if it
        // never appears.
        InvoiceSteps.shown(main, R.id.tvPayOffline)!!.performClick()
        AppDriver.waitFor("the area discount") {
            AppDriver.fragment<OfflineInvoiceFragment>(main)?.view?.findViewById<TextView>(R.id.txtGrandTotal)?.text?.toString() == "39.33 SR"
        }
        val invoice = AppDriver.fragment<OfflineInvoiceFragment>(main)!!
        // sample items 38 SR, the area's 10 % off (3.80), VAT 15 %: 39.33, of which 20 paid at the counter
        val order = Backend.order(orderId)
        assertEquals(3.8, order["discount"].asDouble, 0.001)
        assertEquals(39.33, order["grandTotal"].asDouble, 0.001)
        val texts = AppDriver.visibleTexts(invoice.requireView())
        // 39.33 - 20 paid at the counter leaves 19.33 due; on failure the message lists every
        // visible text.
        assertTrue(texts.toString(), texts.containsAll(listOf("38 SR", "-3.80 SR", "19.33 SR")))

        AppDriver.viewWithText(invoice.requireView(), main.getString(R.string.pay_now)).performClick()
        // The sheet is ready once its points field shows the customer's 250 points.
        AppDriver.waitFor("the payment sheet") { AppDriver.dialog<PaymentBottomSheet>(main)?.view?.findViewById<TextView>(R.id.tvPoints)?.text?.toString() == "250" }
        val sheet = AppDriver.dialog<PaymentBottomSheet>(main)!!
        assertTrue(AppDriver.visibleTexts(sheet.requireView()).contains("19.33 SAR"))
        sheet.requireView().findViewById<TextView>(R.id.btnPay)!!.performClick()
        AppDriver.waitFor("the points earned") { AppDriver.dialog<CelebrateDialogFragment>(main) != null }

        val paid = Backend.order(orderId)
        assertTrue(paid["paid"].asBoolean)
        val payments = paid["payments"].asJsonArray.associate { it.asJsonObject["method"].asString to it.asJsonObject["amount"].asDouble }
        // Each payment method appears once, so associate keeps both amounts without one
        // overwriting the other.
        assertEquals(mapOf("offlineWallet" to 20.0, "wallet" to 19.33), payments)
        val customer = Backend.customer(InvoiceSteps.MOBILE)
        // The 19.33 paid in the app comes out of the wallet, which ends at 60.67.
        assertEquals(60.67, customer["wallet"].asDouble, 0.001)
        // 19.33 earns 19 points, so 250 + 19 = 269, and the fraction of a riyal earns nothing.
        assertEquals(269.0, customer["loyaltyPoints"].asDouble, 0.001) // 250 + 1 point per riyal paid in the app
    }
}
