/*
 * Robolectric tests of the joining-bonus popup a new apartment customer sees on the home screen.
 * joiningBonus reads gifts.joiningBonus from the customer's Backend record. Each test checks that
 * it reaches 20 whichever way the popup closes: its view-balance button, a cancel or a rotation.
 */
package com.pridavo.customer.dialog.claimjoinbonus

import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ClaimJoinBonusTest : AppTest() {

    private fun joiningBonus(mobile: String): Double =
        Backend.customer(mobile)["gifts"].asJsonObject["joiningBonus"].asDouble

    @Test
    fun viewBalanceClaimsTheBonusAndOpensTheWallet() {
        HomeSteps.apartmentCustomer("966512340001")
        val main = HomeSteps.openHome()

        val popup = AppDriver.dialog<ClaimJoinBonusDialogFragment>(main)!!
        // The popup is a dialog, so the tap searches its window's decor view, not the activity's.
        HomeSteps.tap(popup.dialog!!.window!!.decorView, main.getString(R.string.view_balance))
        AppDriver.waitFor("the wallet tab") { AppDriver.fragment<MyPointsWalletFragment>(main)?.isVisible == true }

        // the start data's joining bonus of 20 SR is now the customer's cashback
        assertEquals(20.0, joiningBonus("966512340001"), 0.001)
        AppDriver.waitFor("the cashback shown") { AppDriver.visibleTexts(main).contains("20 SR") }
    }

    @Test
    fun closingThePopupClaimsTooAndItDoesNotComeBack() {
        HomeSteps.apartmentCustomer("966512340002")
        val main = HomeSteps.openHome()
        val popup = AppDriver.dialog<ClaimJoinBonusDialogFragment>(main)
        assertNotNull(popup)
        // cancel() closes the popup the way a back press or outside tap would, not through its
        // button.
        popup!!.dialog!!.cancel()
        AppDriver.waitFor("the claim") { joiningBonus("966512340002") == 20.0 }
        // Closing this way claims the bonus without opening the wallet tab.
        assertTrue(AppDriver.fragment<MyPointsWalletFragment>(main)?.isVisible != true)

        // claimed once: the next start shows no popup
        val again = HomeSteps.openHome()
        assertNull(AppDriver.dialog<ClaimJoinBonusDialogFragment>(again))
    }

    @Test
    fun rotatingWithThePopupOpenClosesIt() {
        HomeSteps.apartmentCustomer("966512340003")
        val main = HomeSteps.openHome()
        assertNotNull(AppDriver.dialog<ClaimJoinBonusDialogFragment>(main))

        // the popup closes with the old screen, which claims the bonus; the restored one goes
        val rotated = AppDriver.rotate(main)
        AppDriver.waitFor("the claim") { joiningBonus("966512340003") == 20.0 }
        // One more idle second gives the restored activity time to drop its popup before the
        // check.
        AppDriver.idle(1_000)
        assertNull(AppDriver.dialog<ClaimJoinBonusDialogFragment>(rotated))
    }
}
