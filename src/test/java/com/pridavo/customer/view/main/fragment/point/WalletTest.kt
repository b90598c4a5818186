/*
 * Exercises the wallet tab of the main screen against the test backend: balances, redeemable point
 * packages and point history, card top-ups, coupon codes, point redemption including the car-wash
 * case, the auto-payment switch and the loyalty terms page. Each test calls openWallet first. It
 * also sets the main field that snackbar, confirmRedeem and the assertions read, so nothing may
 * use main before it runs. Server state is set up through Session calls and checked through fresh
 * Backend reads of the customer. The UI is driven by clicks on binding views and on dialogs found
 * through Robolectric's shadows.
 */
package com.pridavo.customer.view.main.fragment.point

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.dialog.CarWashRedeemSuccessDialog
import com.pridavo.customer.dialog.ConfirmRedeemDialog
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.InvoiceSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class WalletTest : AppTest() {

    /**
     * Set by openWallet; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /** From the launcher to the wallet tab of the bottom bar, its balances loaded. */
    private fun openWallet(): MyPointsWalletFragment {
        main = AppDriver.mainScreen()
        // Waiting for any fragment ensures the bottom bar's host is ready before the tab is
        // switched.
        AppDriver.waitFor("home") { AppDriver.fragments(main).isNotEmpty() }
        AppDriver.tab(main, R.id.myPointsFragment)
        // A non-null customerPoints is taken as the sign that the points answer, and with it the
        // balances, has loaded.
        AppDriver.waitFor("the wallet's balances") {
            AppDriver.fragment<MyPointsWalletFragment>(main)?.customerPoints != null
        }
        return AppDriver.fragment<MyPointsWalletFragment>(main)!!
    }

    /**
     * Fetches the stored customer record anew on each call, so assertions see the server state
     * after a request finishes.
     */
    private fun customer(): JsonObject = Backend.customer("966500000001")

    private fun id() = Session.user["_id"].asString

    /** The _id of the customer's area package costing [points]. */
    private fun packageId(points: Double): String =
        Session.call("apis/customers/myPoints", """{"_id":"${id()}"}""")["record"].asJsonObject["area"].asJsonObject["loyaltyPoints"]
            .asJsonObject["redeemPackages"].asJsonArray.map { it.asJsonObject }
            .first { it["points"].asDouble == points }["_id"].asString

    /**
     * Measures at a fixed 1080 px width with unbounded height, so every row is laid out at once
     * without a real window. Each child row becomes its list of visible texts, in tree order.
     */
    private fun rowsOf(list: RecyclerView): List<List<String>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { AppDriver.visibleTexts(list.getChildAt(it)) }
    }

    /** The text of the snackbar shown last on the main screen. */
    private fun snackbar(): String? {
        AppDriver.idle(500) // the snackbar manager shows it (and hides the one before) on its own clock
        return AppDriver.snackbar(main)
    }

    /** Types [amount] into the top-up field and taps Top-up. */
    private fun topUp(wallet: MyPointsWalletFragment, amount: String) {
        // The text is set as typed. The fragment does its own checking when Top-up is tapped, so
        // bad amounts reach the validation under test.
        wallet.binding.etAmount.setText(amount)
        wallet.binding.root.findViewById<View>(R.id.tvTopUp)!!.performClick()
        AppDriver.idle()
    }

    /** Picks [item] in the list dialog a card field opened. */
    private fun pick(item: String) {
        // The month and year fields open a plain AlertDialog list. The entry is matched by its
        // string value, and first throws if it is absent.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        // performItemClick needs a row view; getView with a null convertView builds one.
        list.performItemClick(list.adapter.getView(pos, null, list), pos, pos.toLong())
        AppDriver.idle()
    }

    /** Fills in a new card on the payment sheet and taps Pay: the checkout is created. */
    private fun payByNewCard(sheet: PaymentBottomSheet) {
        val d = sheet.dialog!!
        d.findViewById<EditText>(R.id.etCardNumber)!!.setText("4111 1111 1111 1111")
        d.findViewById<EditText>(R.id.etName)!!.setText("Test Customer")
        d.findViewById<View>(R.id.etMonth)!!.performClick()
        pick("12")
        d.findViewById<View>(R.id.etYear)!!.performClick()
        pick("2030")
        d.findViewById<EditText>(R.id.etCVV)!!.setText("123")
        d.findViewById<View>(R.id.btnPay)!!.performClick()
        // Paying creates a checkout on the server. A non-empty checkout id is the signal to go on,
        // and the test then supplies the payment result itself.
        AppDriver.waitFor("a checkout") { HyperPayManager.checkoutID.isNotEmpty() }
    }

    @Test
    fun walletShowsBalancesPackagesAndPointsHistory() {
        Session.signIn("966500000001")
        // Adds refund balances on the backend. tvRefund later shows their sum, 12 + 3 = 15 SR.
        Backend.post("stub/customers/966500000001/refund", """{"refundAmount": 12, "refundFreeMoney": 3}""")
        // a 100-point package already redeemed: 150 points left, 10 SR loyalty balance, one history line
        Session.call("apis/loyaltypoints/packageRedeem", """{"customer":"${id()}","package":"${packageId(100.0)}"}""")
        val wallet = openWallet()
        val b = wallet.binding

        assertEquals("100 SR", b.tvBalanceSr.text.toString())
        // 250 points held − 100 redeemed = 150.
        assertEquals("150", b.tvPoints.text.toString())
        assertEquals("0 SR", b.tvCashback.text.toString())
        assertEquals("10 SR", b.tvLoyaltyBalance.text.toString())
        assertEquals("15 SR", b.tvRefund.text.toString())
        assertEquals(View.VISIBLE, b.tvTerms.visibility)

        val packages = rowsOf(b.rvRedeemPacakges)
        // Four package rows: index 1 is the 100-point package worth 10 SR, and index 3 is the
        // 400-point car-wash package.
        assertEquals(4, packages.size)
        assertTrue(packages[1].containsAll(listOf("100", "10 SR")))
        assertTrue(packages[3].containsAll(listOf("400", main.getString(R.string.car_wash))))

        // The second tab swaps the packages panel for the history panel. History rows arrive
        // separately, so they are polled before being read.
        b.tabs.getTabAt(1)!!.select()
        AppDriver.idle()
        assertEquals(View.GONE, b.llRedeemPackages.visibility)
        assertEquals(View.VISIBLE, b.llPointHistory.visibility)
        AppDriver.waitFor("the point history") { rowsOf(b.rVPointHistory).isNotEmpty() }
        val history = rowsOf(b.rVPointHistory)
        assertEquals(1, history.size)
        assertTrue(history[0].contains(main.getString(R.string.you_redeemed_x_points, "100")))
    }

    @Test
    fun topUpByCardCreditsTheWallet() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        // 75 is above the 50 minimum checked in topUpAmountChecks, so the payment sheet opens.
        topUp(wallet, "75")
        val sheet = AppDriver.dialog<PaymentBottomSheet>(main)!!
        val d = sheet.dialog!!
        assertEquals("75.0 SAR", d.findViewById<TextView>(R.id.tvTotal)!!.text.toString())
        // A top-up has only the card to pay with, so the wallet and points options stay hidden.
        assertEquals(View.GONE, d.findViewById<View>(R.id.cardWallet)!!.visibility)
        assertEquals(View.GONE, d.findViewById<View>(R.id.cardPoints)!!.visibility)
        AppDriver.idle(500)

        payByNewCard(sheet)
        val checkout = HyperPayManager.checkoutID
        Backend.awaitCheckout(checkout) // the SDK stand-in's payment, the app not asking for its status yet
        // the card is paid (test only: the stand-in SDK always answers unpaid)
        Backend.post("stub/oppwa/checkouts/$checkout/payment", """{"brand":"MADA","holder":"Test Customer","last4":"1111","result":"paid"}""")

        // Seeded 100 SR + 75 = 175 SR. The poll waits until the app has learned the payment
        // result.
        AppDriver.waitFor("the new wallet balance") { wallet.binding.tvBalanceSr.text.toString() == "175 SR" }
        assertEquals(175.0, customer()["wallet"].asDouble, 0.001)
        val tx = Backend.checkout(checkout)["merchantTransactionId"].asString
        // The merchant transaction id must start with the fixed prefix and 1001; tx is the failure
        // message.
        assertTrue(tx, tx.startsWith("WR_1001_"))
        assertNull(AppDriver.dialog<PaymentBottomSheet>(main))
        // After success the sheet is gone and the amount field is cleared.
        assertEquals("", wallet.binding.etAmount.text.toString())
    }

    @Test
    fun topUpAmountChecks() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        // An empty amount and 49.5 each get their own snackbar. 49.5 is below the 50 minimum, so
        // no sheet opens.
        topUp(wallet, "")
        assertEquals(main.getString(R.string.please_enter_points), snackbar())
        topUp(wallet, "49.5")
        assertEquals(main.getString(R.string.please_enter_point_50), snackbar())
        assertNull(AppDriver.dialog<PaymentBottomSheet>(main))
        // Arabic digits are read as 50, the smallest amount accepted
        topUp(wallet, "٥٠")
        val sheet = AppDriver.dialog<PaymentBottomSheet>(main)!!
        // A 50.0 SAR total shows that the Arabic-Indic digits were converted before the number was
        // parsed.
        assertEquals("50.0 SAR", sheet.dialog!!.findViewById<TextView>(R.id.tvTotal)!!.text.toString())
    }

    @Test
    fun walletCouponAddsItsAmountToTheGiftBalance() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        wallet.binding.etPromocode.setText("welcome50")
        wallet.binding.root.findViewById<View>(R.id.tvApplyPromo)!!.performClick()
        // The coupon's 50 goes to gifts.promocode on the server, which the wallet shows as the
        // cashback balance.
        AppDriver.waitFor("the new cashback balance") { wallet.binding.tvCashback.text.toString() == "50 SR" }
        assertEquals(main.getString(R.string.points_added_successfully), snackbar())
        assertEquals(50.0, customer()["gifts"].asJsonObject["promocode"].asDouble, 0.001)
        assertEquals("", wallet.binding.etPromocode.text.toString())
    }

    @Test
    fun walletCouponChecks() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        wallet.binding.root.findViewById<View>(R.id.tvApplyPromo)!!.performClick()
        // An empty code is refused on the device with a snackbar.
        assertEquals(main.getString(R.string.please_enter_promo_code), snackbar())
        // a code the server does not know: its message, nothing added
        wallet.binding.etPromocode.setText("NOSUCHCODE")
        wallet.binding.root.findViewById<View>(R.id.tvApplyPromo)!!.performClick()
        // The server's refusal comes back as a toast, not a snackbar, so the latest toast is
        // polled.
        AppDriver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid promo code.", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, customer()["gifts"].asJsonObject["promocode"].asDouble, 0.001)
        assertEquals("0 SR", wallet.binding.tvCashback.text.toString())
    }

    /** Taps Redeem on the package row costing [points]. */
    private fun redeem(wallet: MyPointsWalletFragment, points: String) {
        val list = wallet.binding.rvRedeemPacakges
        // Called only for its layout side effect, so that the rows exist as children.
        rowsOf(list)
        // Row 0 is skipped. A row is matched by its first visible text, which is the point cost.
        val row = (1 until list.childCount).map { list.getChildAt(it) }
            .first { AppDriver.visibleTexts(it).first() == points }
        row.findViewById<View>(R.id.tvRedeem)!!.performClick()
        AppDriver.idle()
    }

    private fun confirmRedeem(points: String) {
        // The last dialog shown must be the confirmation, or the cast throws. Its message must
        // name the same points.
        val dialog = ShadowDialog.getLatestDialog() as ConfirmRedeemDialog
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.are_you_sure_to_redeem_x_points, points),
            dialog.findViewById<TextView>(R.id.tvMsg)!!.text.toString())
        dialog.findViewById<View>(R.id.tvYes)!!.performClick()
    }

    @Test
    fun redeemPointsForGiftBalance() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        redeem(wallet, "100")
        confirmRedeem("100")
        // 250 − 100 = 150 points, and the package adds 10 SR to the loyalty gift balance.
        AppDriver.waitFor("the points left") { wallet.binding.tvPoints.text.toString() == "150" }
        assertEquals(main.getString(R.string.package_redeemed_successfully), snackbar())
        assertEquals("10 SR", wallet.binding.tvLoyaltyBalance.text.toString())
        val c = customer()
        assertEquals(150.0, c["loyaltyPoints"].asDouble, 0.001)
        assertEquals(10.0, c["gifts"].asJsonObject["loyalty_redeem"].asDouble, 0.001)
        // the first history line replaces the empty-history message
        wallet.binding.tabs.getTabAt(1)!!.select()
        // The history list becomes visible only once it holds a line.
        AppDriver.waitFor("the point history") { wallet.binding.rVPointHistory.visibility == View.VISIBLE }
        assertEquals(View.GONE, wallet.binding.tvNoHistory.visibility)
    }

    @Test
    fun tooFewPointsOpenNoConfirmation() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        redeem(wallet, "400")
        // 400 points cost more than the 250 held, so the app refuses before any confirmation and
        // the server count stays 250.
        assertEquals(main.getString(R.string.insufficient_point_to_redeem_selected_package), snackbar())
        assertFalse(ShadowDialog.getLatestDialog() is ConfirmRedeemDialog)
        assertEquals(250.0, customer()["loyaltyPoints"].asDouble, 0.001)
    }

    @Test
    fun carWashRedeemOffersWhatsAppBooking() {
        Session.signIn("966500000001")
        InvoiceSteps.earnPointsAtTheCounter(12) // 165 points
        val wallet = openWallet()
        // 250 + 165 = 415 points.
        assertEquals("415", wallet.binding.tvPoints.text.toString())
        redeem(wallet, "400")
        confirmRedeem("400")
        // (the wallet's loading dialog shows after it, so it is looked for among all shown)
        fun carWashDialog() = ShadowDialog.getShownDialogs().filterIsInstance<CarWashRedeemSuccessDialog>().lastOrNull { it.isShowing }
        AppDriver.waitFor("the car-wash dialog") { carWashDialog() != null }
        // 415 − 400 = 15 points left.
        assertEquals("15", wallet.binding.tvPoints.text.toString())

        carWashDialog()!!.findViewById<View>(R.id.tvContactCare)!!.performClick()
        // Contact care starts an ACTION_VIEW intent to a WhatsApp send link. Its text parameter
        // carries the customer's name and mobile.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri: Uri = intent.data!!
        assertTrue(uri.toString(), uri.toString().startsWith("https://api.whatsapp.com/send?phone=+15555550100&text="))
        val text = uri.getQueryParameter("text")!!
        assertTrue(text, text.contains("${main.getString(R.string.name)}: ${Session.user["name"].asString}"))
        // The mobile appears in local form: the 966 country code of 966500000001 is replaced by 0.
        assertTrue(text, text.contains("${main.getString(R.string.mobile_number)}: 0500000001"))
    }

    @Test
    fun autoPaymentSwitchIsStoredOnTheAccount() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        val switch = wallet.binding.switchAutoPayment
        // The switch starts off. Each click writes the customer's autopayment flag on the server
        // and then updates the view model's LiveData, so both are awaited in turn.
        assertFalse(switch.isChecked)
        switch.performClick()
        AppDriver.waitFor("auto-payment on") { customer()["autopayment"].asBoolean }
        AppDriver.waitFor("the switch's state") { wallet.viewModel.isAutoPaymentEnabled.value == true }
        switch.performClick()
        AppDriver.waitFor("auto-payment off") { !customer()["autopayment"].asBoolean }
        AppDriver.waitFor("the switch's state") { wallet.viewModel.isAutoPaymentEnabled.value == false }
        assertFalse(switch.isChecked)
    }

    @Test
    fun loyaltyTermsOpenInTheWebPage() {
        Session.signIn("966500000001")
        val wallet = openWallet()
        // The terms text comes from the loaded points answer.
        val terms = wallet.customerPoints!!.area!!.loyaltyPoints!!.terms!!
        wallet.binding.tvTerms.performClick()
        AppDriver.idle()
        val page = AppDriver.fragment<WebViewFragment>(main)!!
        assertTrue(page.isResumed)
        // The bottom navigation is hidden while the web page is shown.
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottomNavigation)!!.visibility)
        val web = page.requireView().findViewById<WebView>(R.id.webView)!!
        // The page loads the terms as inline data, so the shadow's lastLoadData is compared rather
        // than a URL.
        assertEquals(terms, shadowOf(web).lastLoadData.data)
    }
}
