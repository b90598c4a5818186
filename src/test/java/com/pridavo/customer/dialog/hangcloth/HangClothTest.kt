/*
 * Robolectric tests of the dialog an apartment customer with a bag number gets from the home
 * screen's clothes card. openHangCloth creates that customer, opens home, cancels the
 * joining-bonus popup when one is shown and taps the clothes card. The tests then follow the
 * dialog's terms-of-use and price-list links and confirm the order, reading it back from Backend.
 */
package com.pridavo.customer.dialog.hangcloth

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pridavo.customer.R
import com.pridavo.customer.dialog.claimjoinbonus.ClaimJoinBonusDialogFragment
import com.pridavo.customer.dialog.termofuse.TermOfUseDialogFragment
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import com.pridavo.customer.view.pricelist.PriceListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HangClothTest : AppTest() {

    /** A new apartment customer with [bagNo] on the home screen, the hang-cloth dialog open. */
    private fun openHangCloth(mobile: String, bagNo: String): FragmentActivity {
        HomeSteps.apartmentCustomer(mobile, bagNo = bagNo)
        val main = HomeSteps.openHome()
        // The safe calls make this a no-op when no popup is shown.
        AppDriver.dialog<ClaimJoinBonusDialogFragment>(main)?.dialog?.cancel()
        AppDriver.idle()
        HomeSteps.tap(main.window.decorView, main.getString(R.string.clothes))
        return main
    }

    @Test
    fun newApartmentCustomerWithABagHangsItAndTheOrderIsPlaced() {
        val main = openHangCloth("966512340004", "BAG-204")
        // With a bag number set, the clothes card opens HangClothDialogFragment; its view is the
        // root for the taps below.
        val root = AppDriver.dialog<HangClothDialogFragment>(main)!!.requireView()

        // the terms of use open over the dialog and close again
        HomeSteps.tap(root, main.getString(R.string.terms_of_use))
        val terms = AppDriver.dialog<TermOfUseDialogFragment>(main)!!
        assertTrue(AppDriver.visibleTexts(terms.requireView()).contains(main.getString(R.string.terms_of_use_text)))
        terms.requireView().findViewById<View>(R.id.ivClose)!!.performClick()
        AppDriver.idle()
        assertNull(AppDriver.dialog<TermOfUseDialogFragment>(main))

        // the price list link opens the price list
        HomeSteps.tap(root, main.getString(R.string.view_price_list))
        // Robolectric records started activities instead of launching them, so the check reads the
        // target class of the next started intent.
        assertEquals(PriceListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        HomeSteps.tap(root, main.getString(R.string.confirm_order))
        AppDriver.waitFor("the new order's status screen") { AppDriver.fragment<NewOrderStatusFragment>(main)?.isVisible == true }
        // The new order is looked up through Constants.ACTIVE_ORDER_ID once its status screen is
        // visible.
        val order = Backend.order(Constants.ACTIVE_ORDER_ID)
        // a bag order: clothes at the apartment address, no time slots
        assertEquals("clothes", order["type"].asString)
        // The order's location is the signed-in user's apartment location.
        assertEquals(Session.user["locationDetails"].asJsonObject["_id"].asString, order["location"].asJsonObject["_id"].asString)
        assertFalse(order["scheduled"].asBoolean)
        assertTrue(order["pickupTimeslot"].isJsonNull)
    }

    @Test
    fun rotatingWithTheTermsOpenClosesThem() {
        val main = openHangCloth("966512340005", "BAG-205")
        HomeSteps.tap(AppDriver.dialog<HangClothDialogFragment>(main)!!.requireView(), main.getString(R.string.terms_of_use))
        assertTrue(AppDriver.dialog<TermOfUseDialogFragment>(main) != null)

        val rotated = AppDriver.rotate(main)
        // An extra idle second gives the restored activity time to close the terms dialog before
        // it is checked.
        AppDriver.idle(1_000)
        assertNull(AppDriver.dialog<TermOfUseDialogFragment>(rotated))
    }
}
