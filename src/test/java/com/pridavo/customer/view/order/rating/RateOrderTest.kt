/*
 * Rates a delivered order from its Home card. openRating taps the card and waits for
 * RateOrderFragment, stars sets the rating bar and waits until the reason list shows a reason
 * expected for that star count, and pickReason scrolls to a reason and taps its chip. Submit stays
 * disabled until both stars and a reason are set, and the Other reason also needs written text
 * before anything reaches the backend.
 */
package com.pridavo.customer.view.order.rating

import android.view.View
import android.widget.TextView
import com.pridavo.customer.R
import com.pridavo.customer.adapter.rating.AdapterRating
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RateOrderTest : AppTest() {

    /** Home card of the delivered order ("Order received") → the rating screen. */
    private fun openRating(main: MainActivity): RateOrderFragment {
        // A delivered order's card carries the order-received text, and clicking it leads to the
        // rating screen.
        OrderSteps.clickWhenShown(main, main.getString(R.string.order_received))
        AppDriver.waitFor("the rating screen") { AppDriver.fragment<RateOrderFragment>(main)?.isResumed == true }
        return AppDriver.fragment<RateOrderFragment>(main)!!
    }

    /** Stars as the user sets them; waits for the reasons of that kind. */
    private fun stars(rating: RateOrderFragment, stars: Float, firstReason: String) {
        // Setting the rating bar reloads the reason list for that kind of rating; the wait keeps
        // the caller from reading the old list.
        rating.binding.ratingBar.rating = stars
        AppDriver.waitFor("reasons for $stars stars") {
            AppDriver.findView(rating.binding.rvReasons) { it is TextView && it.text == firstReason } != null
        }
    }

    /** Scrolls the reasons to [reason] and taps its chip. */
    private fun pickReason(rating: RateOrderFragment, reason: String) {
        val reasons = rating.binding.rvReasons
        // The position comes from the adapter's list by English text, and scrolling there brings
        // the chip into view before its text is searched for.
        reasons.scrollToPosition((reasons.adapter as AdapterRating).arrayList.indexOfFirst { it.reasonEn == reason })
        AppDriver.idle()
        (AppDriver.viewWithText(reasons, reason).parent as View).performClick()
        AppDriver.idle()
    }

    @Test
    fun rateADeliveredOrder() {
        Session.signIn()
        val id = OrderSteps.placeOrder()
        OrderSteps.deliver(id)
        val main = OrderSteps.home()
        val rating = openRating(main)
        val submit = rating.binding.btnSubmit
        assertFalse(submit.isEnabled)

        stars(rating, 4f, "On-time pickup and delivery")
        assertEquals(main.getString(R.string.great_what_did_you_like_about_pridavo), rating.binding.subTitle.text.toString())
        // Stars alone keep submit disabled.
        assertFalse(submit.isEnabled)
        pickReason(rating, "Very clean clothes")
        assertTrue(submit.isEnabled)
        submit.performClick()

        // back on Home, which confirms the order received and reloads without it
        AppDriver.waitFor("the order accepted") { Backend.order(id)["status"].asString == "accepted" }
        // The four stars are stored on the order.
        assertEquals(4, Backend.order(id)["rating"].asInt)
        assertEquals(main.getString(R.string.your_feedback_submitted_successfully), ShadowToast.getTextOfLatestToast())
        // Waiting for zero cards confirms that Home reloaded without the accepted order.
        OrderSteps.waitForCards(main, 0)
        assertTrue(AppDriver.fragment<HomeFragment>(main)!!.isResumed)
    }

    @Test
    fun anOtherReasonNeedsText() {
        Session.signIn()
        val id = OrderSteps.placeOrder()
        OrderSteps.deliver(id)
        val main = OrderSteps.home()
        val rating = openRating(main)

        stars(rating, 2f, "Late pickup or delivery")
        assertEquals(main.getString(R.string.oops_how_we_can_we_improve), rating.binding.subTitle.text.toString())
        pickReason(rating, "Other")
        // Picking Other shows the free-text field.
        assertTrue(rating.binding.etReason.isShown)
        rating.binding.btnSubmit.performClick()
        AppDriver.idle()
        assertEquals(main.getString(R.string.please_write_your_order_experience), ShadowToast.getTextOfLatestToast())
        // With the text empty the rating is refused on the device, and the order keeps a rating of
        // 0.
        assertEquals(0, Backend.order(id)["rating"].asInt)

        // with its text it is sent (the backend refuses "Other" without one)
        rating.binding.etReason.setText("The shirts came back folded")
        rating.binding.btnSubmit.performClick()
        // The two stars are stored only once the text is filled in.
        AppDriver.waitFor("the rating stored") { Backend.order(id)["rating"].asInt == 2 }
    }
}
