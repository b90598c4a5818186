/*
 * Robolectric tests of cancelling a freshly placed order from its status screen through
 * CancelOrderDialogFragment and its radio list of reasons. openCancelDialog opens the status
 * screen, taps the cancel text and waits until four reasons have loaded. Each test then clicks a
 * reason and the dialog's cancel button, and reads the order's status back from Backend.
 */
package com.pridavo.customer.dialog.cancelorder

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CancelOrderTest : AppTest() {

    private fun openCancelDialog(main: MainActivity): CancelOrderDialogFragment {
        OrderSteps.openOrderStatus(main)
        OrderSteps.clickWhenShown(main, main.getString(R.string.cancel_order))
        // The reasons load after the dialog opens, so the test waits for exactly four buttons
        // before clicking any.
        AppDriver.waitFor("the cancellation reasons") {
            (AppDriver.dialog<CancelOrderDialogFragment>(main)?.view?.findViewById<RadioGroup>(R.id.rgCancelReasons)?.childCount ?: 0) == 4
        }
        return AppDriver.dialog<CancelOrderDialogFragment>(main)!!
    }

    /**
     * Found by visible text; the cast fails if that text belongs to a view that is not a
     * RadioButton.
     */
    private fun reason(dialog: CancelOrderDialogFragment, text: String): RadioButton =
        AppDriver.viewWithText(dialog.requireView(), text) as RadioButton

    @Test
    fun cancelWithAReason() {
        Session.signIn()
        val id = OrderSteps.placeOrder()
        val main = OrderSteps.home()
        val dialog = openCancelDialog(main)
        reason(dialog, "I changed my mind").performClick()
        dialog.requireView().findViewById<View>(R.id.btnCancelOrder)!!.performClick()
        AppDriver.waitFor("the order cancelled") { Backend.order(id)["status"].asString == "cancelled" }
        // After a cancellation the app returns to HomeFragment, shows the success text and lists
        // no order cards.
        AppDriver.waitFor("home again") { AppDriver.fragment<HomeFragment>(main)?.isResumed == true }
        assertTrue(OrderSteps.shown(main, main.getString(R.string.order_cancelled_successfully)))
        OrderSteps.waitForCards(main, 0)
    }

    @Test
    fun aReasonMustBePicked() {
        Session.signIn()
        val id = OrderSteps.placeOrder()
        val main = OrderSteps.home()
        val dialog = openCancelDialog(main)
        val message = main.getString(R.string.please_select_a_cancel_reason)

        dialog.requireView().findViewById<View>(R.id.btnCancelOrder)!!.performClick()
        AppDriver.idle()
        // With no reason checked, the cancel button just shows this toast.
        assertEquals(message, ShadowToast.getTextOfLatestToast())

        // "Other" without its text counts as no reason
        ShadowToast.reset()
        reason(dialog, "Other").performClick()
        assertTrue(dialog.requireView().findViewById<EditText>(R.id.etCancelReason)!!.isShown)
        dialog.requireView().findViewById<View>(R.id.btnCancelOrder)!!.performClick()
        AppDriver.idle()
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // The order stays "created" because nothing was sent.
        assertEquals("created", Backend.order(id)["status"].asString)

        // with its text it is sent (the backend refuses "Other" without one)
        dialog.requireView().findViewById<EditText>(R.id.etCancelReason)!!.setText("Found a laundry nearby")
        dialog.requireView().findViewById<View>(R.id.btnCancelOrder)!!.performClick()
        AppDriver.waitFor("the order cancelled") { Backend.order(id)["status"].asString == "cancelled" }
    }
}
