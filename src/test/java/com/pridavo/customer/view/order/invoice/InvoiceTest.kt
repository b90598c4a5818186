/*
 * Drives the order invoice screen under Robolectric against a test backend, checking both the
 * amounts the screen shows and the order and customer records the backend keeps. Each test creates
 * a washing order through openInvoice, which stores its id in orderId, and then opens the invoice
 * from the main screen; later Backend lookups use that id. Actions that reach the server are
 * followed by AppDriver.waitFor on a visible text or record, while checks that stay on the device,
 * such as an empty-field toast, only need AppDriver.idle. Every expected total starts from the
 * same 50.60 SR invoice worked out in the first test.
 */
package com.pridavo.customer.view.order.invoice

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.dialog.invoiceloyaltyredeem.InvoiceLoyaltyRedeemDialogFragment
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.InvoiceSteps
import com.pridavo.customer.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

class InvoiceTest : AppTest() {

    /**
     * Set by openInvoice, so it can only be read after that call; reading it earlier throws
     * because the property is lateinit.
     */
    private lateinit var orderId: String

    /**
     * The order is created before the main screen opens, so the invoice that screen leads to
     * already holds it.
     */
    private fun openInvoice(): InvoiceFragmentNew {
        orderId = InvoiceSteps.washingOrder()
        return InvoiceSteps.openInvoice(InvoiceSteps.openMain())
    }

    /**
     * Resolves resource text through the test application, so assertions follow the app's strings
     * instead of fixed English.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** The invoice shows the totals the backend computed from the price list, and its PDF downloads. */
    @Test
    fun showsTheTotalsAndDownloadsThePdf() {
        val invoice = openInvoice()
        val b = invoice.binding
        // sample items: thobe 3 wash x 6 + 1 iron x 4, shirt 2 wash x 5, ghutra 2 iron x 3 = 38;
        // first order: delivery fee 12 with 50 % off = 6; total 44; VAT 15 % = 6.60; 50.60
        assertEquals("38 SR", b.txtSubTotal.text.toString())
        assertEquals("6.0 SR", b.txtDeliveryFee.text.toString())
        // The undiscounted fee stays visible beside the discounted one: 12.0 is shown struck
        // alongside the 6.0 that is charged.
        assertEquals("12.0 SR", b.txtOrgDelFee.text.toString())
        assertEquals(View.VISIBLE, b.txtOrgDelFee.visibility)
        assertEquals(string(R.string.vat) + " ( 15% )", b.txtVatPercentage.text.toString())
        assertEquals("6.60 SR", b.txtVatAmt.text.toString())
        assertEquals("50.60 SR", b.txtGrandTotal.text.toString())
        assertEquals("50.60 SR", b.txtTotal.text.toString())
        // The backend stores the same 50.60 that the screen shows, so the total is not only a
        // value computed on the device.
        assertEquals(50.6, Backend.order(orderId)["grandTotal"].asDouble, 0.001)

        val main = invoice.requireActivity()
        // Storage and notification permissions are granted first, so the download is not held up
        // by a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)
        b.tvDownloadInvoice.performClick()
        val orderNo = Backend.order(orderId)["orderID"].asInt
        // The file is named after the numeric orderID, not after the record's _id.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "$orderNo.pdf")
        val served = URL(Backend.url + "files/invoices/$orderNo.pdf").readBytes()
        // The download runs asynchronously, so the wait ends only once the file has reached the
        // served size; a partly written file would fail the byte comparison below.
        AppDriver.waitFor("the downloaded invoice") { file.exists() && file.length() == served.size.toLong() }
        assertTrue(file.readBytes().contentEquals(served))
    }

    /** A promo code is checked, applied to the totals and removed again. */
    @Test
    fun appliesAndRemovesAPromoCode() {
        val invoice = openInvoice()
        val b = invoice.binding
        // The first view under the root that shows the apply text is the promo field's button; the
        // referral test narrows its search to its own field.
        val apply = AppDriver.viewWithText(b.root, string(R.string.apply))

        apply.performClick()
        AppDriver.idle()
        // An empty field is refused on the device before any request, so idling is enough here.
        assertEquals(string(R.string.please_enter_promo_code), ShadowToast.getTextOfLatestToast())

        b.etPromocode.setText("nope1")
        apply.performClick()
        AppDriver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid promo code." }
        // A refused code leaves the order without a promocode.
        assertTrue(Backend.order(orderId)["promocode"].isJsonNull)

        b.etPromocode.setText("save10")
        apply.performClick()
        // 10 % of the 38 SR of items: 3.8 off; (44 - 3.8) x 1.15 = 46.23
        AppDriver.waitFor("the promo code applied") { b.txtGrandTotal.text.toString() == "46.23 SR" }
        assertEquals(string(R.string.promo_code) + " (SAVE10)", b.tvDiscountLabel.text.toString())
        assertEquals("-3.8 SR", b.txtPromoDiscount.text.toString())
        // The same button turns into a remove button once a code is applied, so the next click
        // takes the code off.
        assertEquals(string(R.string.remove), (apply as TextView).text.toString())
        assertEquals("SAVE10", Backend.order(orderId)["promocode"].asJsonObject["code"].asString)

        apply.performClick()
        AppDriver.waitFor("the promo code removed") { b.txtGrandTotal.text.toString() == "50.60 SR" }
        // Removing the code hides the whole promo row and clears it on the order, which brings the
        // total back to 50.60.
        assertEquals(View.GONE, b.rlPromo.visibility)
        assertTrue(Backend.order(orderId)["promocode"].isJsonNull)
    }

    /** A referral code is checked and then stays on the order. */
    @Test
    fun appliesAReferralCode() {
        val invoice = openInvoice()
        val b = invoice.binding
        // Searching only within the referral field's parent avoids picking up the promo code's
        // apply button.
        val apply = AppDriver.viewWithText(b.etReferralCode.parent as View, string(R.string.apply))

        apply.performClick()
        AppDriver.idle()
        assertEquals(string(R.string.please_enter_referral_code), ShadowToast.getTextOfLatestToast())

        b.etReferralCode.setText("nobody9")
        apply.performClick()
        AppDriver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid referral code." }

        b.etReferralCode.setText("friend1002")
        apply.performClick()
        val main = invoice.requireActivity()
        AppDriver.waitFor("the referral message") { AppDriver.snackbar(main)?.startsWith("Referral code applied") == true }
        // Once a code is applied the field stops being focusable, so the code cannot be edited
        // afterwards.
        assertFalse(b.etReferralCode.isFocusable)
        // The code entered in lower case is stored in upper case, as SAVE10 was for the promo
        // code.
        assertEquals("FRIEND1002", Backend.order(orderId)["referredBy"].asJsonObject["referralcode"].asString)
    }

    /** The wallet gift goes on the order, is swapped for the loyalty balance, then taken off. */
    @Test
    fun usesTheGiftAndLoyaltyBalances() {
        // The wallet calls below need the customer id that belongs to the same mobile number the
        // washing order uses.
        val user = Session.signIn(InvoiceSteps.MOBILE)
        val id = user["_id"].asString
        // a wallet coupon (50 SR gift) and a 100-point package (10 SR loyalty balance), as the wallet tab redeems them
        Session.call("apis/promocode/verifyPromoCode", """{"code":"WELCOME50","customer":"$id"}""")
        Session.call("apis/loyaltypoints/packageRedeem", """{"customer":"$id","package":"rp_central_100"}""")
        val invoice = openInvoice()
        val b = invoice.binding
        assertEquals("50 SR", b.tvGiftValue.text.toString())
        assertEquals("10 SR", b.tvLoyaltyValue.text.toString())

        b.cardGift.performClick()
        // at most maxGiftDiscountPerOrder (50) of the 50.60 due
        AppDriver.waitFor("the gift applied") { b.txtGrandTotal.text.toString() == "0.60 SR" }
        // The discount row is labelled as a gift rather than as a promo code.
        assertEquals(string(R.string.gift), b.tvDiscountLabel.text.toString())
        assertEquals(View.VISIBLE, b.ivInfoMaxCap.visibility)
        // The order records the 50 SR gift under gifts.promocode.
        assertEquals(50.0, Backend.order(orderId)["gifts"].asJsonObject["promocode"].asDouble, 0.001)

        // Tapping the loyalty card replaces the gift instead of adding to it: 50.60 - 10 = 40.60,
        // and the gift's share on the order drops to 0.
        b.cardLoyalty.performClick()
        AppDriver.waitFor("the loyalty balance instead") { b.txtGrandTotal.text.toString() == "40.60 SR" }
        // The loyalty card still shows the full 10 SR while that balance is applied.
        assertEquals("10 SR", b.tvLoyaltyValue.text.toString())
        val gifts = Backend.order(orderId)["gifts"].asJsonObject
        assertEquals(0.0, gifts["promocode"].asDouble, 0.001)
        assertEquals(10.0, gifts["loyalty_redeem"].asDouble, 0.001)

        // A second tap on the loyalty card takes the balance off again.
        b.cardLoyalty.performClick()
        AppDriver.waitFor("the balance taken off") { b.txtGrandTotal.text.toString() == "50.60 SR" }
        // With nothing applied the order's gifts are null again, and the 10 SR stays in the
        // customer's own loyalty balance.
        assertTrue(Backend.order(orderId)["gifts"].isJsonNull)
        assertEquals(10.0, Backend.customer(InvoiceSteps.MOBILE)["gifts"].asJsonObject["loyalty_redeem"].asDouble, 0.001)
    }

    /** A refund balance is taken off the invoice when it opens. */
    @Test
    fun takesTheRefundBalanceOffOnOpening() {
        // The stub gives the customer 5 of refund money and 2 of free money before the invoice
        // opens.
        Backend.post("stub/customers/${InvoiceSteps.MOBILE}/refund", """{"refundAmount": 5, "refundFreeMoney": 2}""")
        val invoice = openInvoice()
        val b = invoice.binding
        // Both parts come off on opening without any tap: 50.60 - (5 + 2) = 43.60.
        AppDriver.waitFor("the refund applied") { b.txtGrandTotal.text.toString() == "43.60 SR" }
        assertEquals(View.VISIBLE, b.rlRefund.visibility)
        assertEquals("7 SR", b.tvRefundValue.text.toString())
        val refund = Backend.order(orderId)["refundDiscount"].asJsonObject
        // The order keeps the two parts separately, so only their sum is checked.
        assertEquals(7.0, refund["refundAmount"].asDouble + refund["refundFreeMoney"].asDouble, 0.001)
    }

    /** A loyalty package is redeemed from the invoice; one beyond the points is refused. */
    @Test
    fun redeemsALoyaltyPackage() {
        val invoice = openInvoice()
        val main = invoice.requireActivity()
        invoice.binding.tvRedeemNow.performClick()
        AppDriver.waitFor("the packages") {
            // The dialog loads its packages after it appears, so the wait is on the adapter
            // reaching four rows and not on the dialog alone.
            AppDriver.dialog<InvoiceLoyaltyRedeemDialogFragment>(main)?.view?.findViewById<RecyclerView>(R.id.rvRedeemPacakges)?.adapter?.itemCount == 4
        }
        val list = AppDriver.dialog<InvoiceLoyaltyRedeemDialogFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.rvRedeemPacakges)!!
        // Idling after the list fills lets its rows be laid out, so
        // findViewHolderForAdapterPosition can find them.
        AppDriver.idle()
        // Rows are looked up by adapter position, and the non-null assertions fail the test if a
        // row is not laid out.
        fun redeem(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvRedeem)!!.performClick()

        redeem(3) // the car wash for 400 points, with 250
        AppDriver.idle()
        // The shortfall is reported as a snackbar, without any confirm dialog.
        assertEquals(string(R.string.insufficient_point_to_redeem_selected_package), AppDriver.snackbar(main))

        redeem(1) // 10 SR for 100 points
        // A redeem the points can cover asks for confirmation first, and the latest dialog is that
        // prompt.
        val confirm = ShadowDialog.getLatestDialog()
        AppDriver.viewWithText(confirm.window!!.decorView, string(R.string.yes)).performClick()
        AppDriver.waitFor("the redeem") { AppDriver.dialog<InvoiceLoyaltyRedeemDialogFragment>(main) == null }
        val customer = Backend.customer(InvoiceSteps.MOBILE)
        // 250 - 100 leaves 150 points, and the package's 10 SR lands in the customer's loyalty
        // balance.
        assertEquals(150.0, customer["loyaltyPoints"].asDouble, 0.001)
        assertEquals(10.0, customer["gifts"].asJsonObject["loyalty_redeem"].asDouble, 0.001)
        // the invoice shows the new balances at once
        assertEquals("150", invoice.binding.tvPoints1.text.toString())
        assertEquals("10 SR", invoice.binding.tvLoyaltyValue.text.toString())
    }
}
