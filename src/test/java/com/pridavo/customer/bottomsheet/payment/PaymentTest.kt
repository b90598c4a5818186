/*
 * Robolectric tests that pay one sample order's 50.60 SR invoice through the payment bottom sheet,
 * then read the resulting order and customer back from Backend. openSheet creates the order, keeps
 * its id in orderId, and opens main, invoice and sheet in that order. The private extensions click
 * views by id, pick list-dialog items and fill the card form. The tests check payment lines,
 * wallet and loyalty points as the backend records them, not just what the screen shows.
 */
package com.pridavo.customer.bottomsheet.payment

import android.view.View
import android.widget.EditText
import com.pridavo.customer.R
import com.pridavo.customer.dialog.celebratereward.CelebrateDialogFragment
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.InvoiceSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Paying an online order's invoice from the wallet, the points or a card. */
class PaymentTest : AppTest() {

    /**
     * Set by openSheet or directly by a test before Backend.order reads it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    /** The 50.60 SR invoice of the sample order, its payment sheet open. */
    private fun openSheet(): PaymentBottomSheet {
        orderId = InvoiceSteps.washingOrder()
        return InvoiceSteps.openPaymentSheet(InvoiceSteps.openInvoice(InvoiceSteps.openMain()))
    }

    /**
     * Expected toast and label texts come from the app's own resources rather than being typed
     * into the test.
     */
    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * The !! makes a missing view fail at the lookup instead of at a later cast or click.
     */
    private fun PaymentBottomSheet.view(id: Int): View = requireView().findViewById(id)!!

    private fun PaymentBottomSheet.pay() {
        view(R.id.btnPay).performClick()
        AppDriver.idle(1_000) // the pay button ignores a second tap within a second
    }

    /** Picks [item] of the list dialog the month or year field opens. */
    private fun PaymentBottomSheet.choose(field: Int, item: String) {
        view(field).performClick()
        AppDriver.idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Item texts are read from the dialog's adapter and the item is found by its text, so the
        // test does not rely on where "12" or "2030" sits in the list.
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        shadowOf(dialog).clickOnItem(items.indexOf(item))
        AppDriver.idle()
    }

    /** A new mada card, filled in through the sheet's card form. */
    private fun PaymentBottomSheet.enterCard() {
        view(R.id.cardWallet).performClick() // wallet off: the whole amount by card
        view(R.id.imgMada).performClick()
        AppDriver.idle()
        (view(R.id.etCardNumber) as EditText).setText("4111111111111111")
        (view(R.id.etName) as EditText).setText("Test Holder")
        choose(R.id.etMonth, "12")
        choose(R.id.etYear, "2030")
        (view(R.id.etCVV) as EditText).setText("123")
    }

    @Test
    fun paysFromTheWallet() {
        val sheet = openSheet()
        val main = sheet.requireActivity()
        assertTrue(AppDriver.visibleTexts(sheet.requireView()).contains("100 SR"))
        sheet.pay()
        // The celebration dialog marks that the payment finished and points were granted.
        AppDriver.waitFor("the points earned") { AppDriver.dialog<CelebrateDialogFragment>(main) != null }
        val order = Backend.order(orderId)
        assertTrue(order["paid"].asBoolean)
        val payment = order["payments"].asJsonArray.single().asJsonObject
        assertEquals("wallet", payment["method"].asString)
        assertEquals(50.6, payment["amount"].asDouble, 0.001)
        val customer = Backend.customer(InvoiceSteps.MOBILE)
        // 100 − 50.60 leaves 49.40 in the wallet.
        assertEquals(49.4, customer["wallet"].asDouble, 0.001)
        assertEquals(300.0, customer["loyaltyPoints"].asDouble, 0.001) // 250 + 1 point per riyal paid
        // 50.60 paid is shown as 50 points, with the fraction dropped.
        assertTrue(AppDriver.visibleTexts(AppDriver.dialog<CelebrateDialogFragment>(main)!!.requireView())
            .contains("50 " + string(R.string.points)))

        // a rotation drops the restored dialog, which has lost its points
        val rotated = AppDriver.rotate(main)
        AppDriver.idle(1_000)
        assertNull(AppDriver.dialog<CelebrateDialogFragment>(rotated))
    }

    @Test
    fun paysFromThePointsAndTheWallet() {
        val sheet = openSheet()
        val main = sheet.requireActivity()
        sheet.view(R.id.cardPoints).performClick() // 250 points x 0.10 = 25 SR, the rest from the wallet
        AppDriver.idle()
        sheet.pay()
        AppDriver.waitFor("the points earned") { AppDriver.dialog<CelebrateDialogFragment>(main) != null }
        val payments = Backend.order(orderId)["payments"].asJsonArray.associate {
            it.asJsonObject["method"].asString to it.asJsonObject["amount"].asDouble
        }
        // 25.00 from the points plus 25.60 from the wallet make up the 50.60 total.
        assertEquals(mapOf("points" to 25.0, "wallet" to 25.6), payments)
        val customer = Backend.customer(InvoiceSteps.MOBILE)
        assertEquals(74.4, customer["wallet"].asDouble, 0.001)
        assertEquals(25.0, customer["loyaltyPoints"].asDouble, 0.001) // all 250 spent, 25 earned on the 25.60 paid
    }

    @Test
    fun pointsWorthMoreThanTheInvoicePayItWithTheWalletChecked() {
        // The points must be earned before the sheet opens, so this test cannot use openSheet,
        // which opens the sheet right after creating the order.
        orderId = InvoiceSteps.washingOrder()
        InvoiceSteps.earnPointsAtTheCounter(24) // 580 points: 58 SR
        val sheet = InvoiceSteps.openPaymentSheet(InvoiceSteps.openInvoice(InvoiceSteps.openMain()))
        sheet.view(R.id.cardPoints).performClick() // the points cover the total: the wallet is unchecked
        sheet.view(R.id.cardWallet).performClick() // and checked again
        AppDriver.idle()
        sheet.pay()
        AppDriver.waitFor("the order paid") { Backend.order(orderId)["paid"].asBoolean }
        val payments = Backend.order(orderId)["payments"].asJsonArray.associate {
            it.asJsonObject["method"].asString to it.asJsonObject["amount"].asDouble
        }
        // 58 SR of points exceeds 50.60, so the points are charged just the total and the
        // re-checked wallet is recorded as a 0.0 payment.
        assertEquals(mapOf("points" to 50.6, "wallet" to 0.0), payments)
        assertEquals(100.0, Backend.customer(InvoiceSteps.MOBILE)["wallet"].asDouble, 0.001)
    }

    @Test
    fun checksTheCardAndEndsUnpaid() {
        val sheet = openSheet()
        val main = sheet.requireActivity()

        // With the wallet off and no card brand chosen, pay is refused with the select-method
        // toast.
        sheet.view(R.id.cardWallet).performClick()
        AppDriver.idle()
        sheet.pay()
        assertEquals(string(R.string.please_select_payment_method), ShadowToast.getTextOfLatestToast())

        sheet.view(R.id.imgMada).performClick()
        AppDriver.idle()
        // Each refusal pays again and expects one toast. The sequence follows the sheet's checks:
        // holder name, English-only text, card number, expiry, CVV.
        fun refused(message: Int) {
            sheet.pay()
            assertEquals(string(message), ShadowToast.getTextOfLatestToast())
        }
        val name = sheet.view(R.id.etName) as EditText
        val number = sheet.view(R.id.etCardNumber) as EditText
        refused(R.string.Error_holdername_invalid)
        // A holder name in Arabic script passes the name check but fails the English check.
        name.setText("حامل البطاقة")
        refused(R.string.Error_params_must_in_english)
        name.setText("Test Holder")
        number.setText("4111 1111 1111")
        refused(R.string.Error_card_number_invalid)
        number.setText("4111111111111111")
        // The field regroups sixteen typed digits into blocks of four separated by spaces.
        assertEquals("4111 1111 1111 1111", number.text.toString())
        refused(R.string.Error_expiry_date_invalid)
        sheet.choose(R.id.etMonth, "12")
        sheet.choose(R.id.etYear, "2030")
        (sheet.view(R.id.etCVV) as EditText).setText("12")
        refused(R.string.Error_CVV_invalid)
        (sheet.view(R.id.etCVV) as EditText).setText("123")

        sheet.pay()
        AppDriver.waitFor("the payment refused") {
            ShadowToast.getTextOfLatestToast()?.contains("The payment was not completed (unpaid)") == true
        }
        // The unpaid result leaves the order unpaid and the wallet untouched at 100.
        assertFalse(Backend.order(orderId)["paid"].asBoolean)
        assertEquals(100.0, Backend.customer(InvoiceSteps.MOBILE)["wallet"].asDouble, 0.001)
    }

    @Test
    fun aPaidCardCheckoutPaysTheOrder() {
        val sheet = openSheet()
        val main = sheet.requireActivity()
        sheet.enterCard()
        // Clicked directly rather than through pay(); runUntilCheckoutCreated then supplies the id
        // of the checkout the app created.
        sheet.view(R.id.btnPay).performClick()
        val checkoutId = InvoiceSteps.runUntilCheckoutCreated()
        val posted = Backend.awaitCheckout(checkoutId)
        // The amount sent for the checkout is the invoice total as a two-decimal string.
        assertEquals("50.60", posted["amount"].asString)
        // test code only: the card's bank accepts the payment
        Backend.post("stub/oppwa/checkouts/$checkoutId/payment", """{"brand":"MADA","holder":"Test Holder","last4":"1111","result":"paid"}""")
        AppDriver.waitFor("the points earned") { AppDriver.dialog<CelebrateDialogFragment>(main) != null }
        val order = Backend.order(orderId)
        assertTrue(order["paid"].asBoolean)
        val payment = order["payments"].asJsonArray.single().asJsonObject
        assertEquals("mada", payment["method"].asString)
        assertEquals(50.6, payment["amount"].asDouble, 0.001)
        // The merchant transaction id sent with the checkout becomes the payment's transactionID,
        // linking the order to the card payment.
        assertEquals(posted["merchantTransactionId"].asString, payment["transactionID"].asString)
        // enterCard switched the wallet off, so the card pays the whole total and the wallet stays
        // at 100.
        assertEquals(100.0, Backend.customer(InvoiceSteps.MOBILE)["wallet"].asDouble, 0.001)
    }
}
