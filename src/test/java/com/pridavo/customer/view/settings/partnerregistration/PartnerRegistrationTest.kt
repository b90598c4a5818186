/*
 * Robolectric tests of partner registration from Settings, where a sales code and a bag number are
 * submitted and a bag fee may have to be paid. openRegistration opens the registration fragment
 * from its settings row. submit fills both fields through the binding, taps the action button and
 * idles. paymentSheet waits for the payment bottom sheet's window, and customer reads the backend
 * record so partnerCode and bagNo are checked as saved. Three outcomes are covered: a bag paid by
 * a new card, empty or rejected codes followed by a free partner, and an unpaid card payment that
 * leaves no bag.
 */
package com.pridavo.customer.view.settings.partnerregistration

import android.view.View
import com.pridavo.customer.R
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SettingsSteps
import com.pridavo.customer.testing.SubscriptionSteps
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Partner registration, with the purchase of a laundry bag. */
class PartnerRegistrationTest : AppTest() {

    private fun openRegistration(main: MainActivity): PartnerRegistrationFragment {
        SubscriptionSteps.openSettingsRow(main, R.id.llPartnerRegistrationRow)
        return AppDriver.fragment<PartnerRegistrationFragment>(main)!!
    }

    private fun submit(screen: PartnerRegistrationFragment, salesCode: String, bagNo: String) {
        screen.binding.etSalesCode.setText(salesCode)
        screen.binding.etBagNo.setText(bagNo)
        screen.binding.btnAction.performClick()
        // The idle runs queued work, so toasts and backend answers have arrived before the caller
        // asserts.
        AppDriver.idle()
    }

    private fun paymentSheet(main: MainActivity): View {
        lateinit var sheet: View
        AppDriver.waitFor("the payment sheet") {
            // Any null along dialog, window or decorView makes the lambda return false and the
            // wait continue. sheet is assigned only when the chain is complete, so it is never
            // read unset.
            sheet = AppDriver.dialog<PaymentBottomSheet>(main)?.dialog?.window?.decorView ?: return@waitFor false
            true
        }
        return sheet
    }

    private fun customer() = Backend.customer("966500000001")

    @Test
    fun registersWithAPartnerAndBuysTheBagByCard() {
        Session.signIn("966500000001")
        val main = SubscriptionSteps.openMain()
        val screen = openRegistration(main)
        submit(screen, "PARTNER25", "B-100")
        // the partner's bag fee (25 SR) is paid by card only
        val sheet = paymentSheet(main)
        // The fee shows in two formats, "25.0 SAR" and "Pay 25 SR", and both must be visible.
        assertTrue(AppDriver.visibleTexts(sheet).containsAll(listOf("25.0 SAR", "Pay 25 SR")))
        // The hidden wallet card means this fee can only be paid by card.
        assertFalse(sheet.findViewById<View>(R.id.cardWallet)!!.isShown)
        SubscriptionSteps.payByNewCard(sheet, paid = true)

        AppDriver.waitFor("the settings with the bag") { AppDriver.visibleTexts(main).contains("Bag number B-100") }
        val settings = AppDriver.fragment<SettingFragment>(main)!!.requireView()
        // Once the bag is bought, the partner registration row is no longer shown in Settings.
        assertFalse(settings.findViewById<View>(R.id.llPartnerRegistration)!!.isShown)
        assertEquals("PARTNER25", customer()["partnerCode"].asString)
        assertEquals("B-100", customer()["bagNo"].asString)
    }

    @Test
    fun salesCodeChecksAndAFreeRegistration() {
        Session.signIn("966500000001")
        val main = SubscriptionSteps.openMain()
        val screen = openRegistration(main)

        submit(screen, "", "")
        // With both fields empty, the first toast asks for the sales code.
        assertEquals("Please enter the sales code", ShadowToast.getTextOfLatestToast())
        submit(screen, "", "B-7")
        // A count of 2 shows the second submit, with only a bag number, raised another toast. Its
        // text is not checked.
        assertEquals(2, ShadowToast.shownToastCount())

        submit(screen, "NOPE", "")
        AppDriver.waitFor("the refusal") { AppDriver.visibleTexts(main).contains("Invalid sales code.") }
        // A rejected code leaves partnerCode as an empty string.
        assertEquals("", customer()["partnerCode"].asString)

        // a partner without a bag fee: registered at once, no payment
        submit(screen, "FREEBAG", "")
        // For FREEBAG the fragment closes with no payment sheet opened.
        AppDriver.waitFor("the screen to close") { AppDriver.fragment<PartnerRegistrationFragment>(main) == null }
        assertNull(AppDriver.dialog<PaymentBottomSheet>(main))
        assertEquals("FREEBAG", customer()["partnerCode"].asString)
    }

    @Test
    fun anUnpaidBagPaymentBuysNoBag() {
        Session.signIn("966500000001")
        val main = SubscriptionSteps.openMain()
        val screen = openRegistration(main)
        submit(screen, "PARTNER25", "B-100")
        SubscriptionSteps.payByNewCard(paymentSheet(main), paid = false)
        // The wait matches only the message's prefix. The next line checks the full text,
        // including the unpaid reason.
        AppDriver.waitFor("the failure") { ShadowToast.getTextOfLatestToast()?.startsWith("Payment Status Request Error") == true }
        assertEquals("Payment Status Request Error: The payment was not completed (unpaid).", ShadowToast.getTextOfLatestToast())
        assertEquals("", customer()["bagNo"].asString)
        // After the failed payment, the registration fragment is still open.
        assertTrue(AppDriver.fragment<PartnerRegistrationFragment>(main) != null)
        // back in Settings, the registration can be tried again
        main.onBackPressed()
        // With no bag bought, the partner registration row is shown again in Settings.
        assertTrue(SettingsSteps.settings(main).requireView().findViewById<View>(R.id.llPartnerRegistration)!!.isShown)
    }
}
