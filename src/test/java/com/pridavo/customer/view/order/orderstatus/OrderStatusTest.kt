/*
 * Follows a placed order through the status screen, and through the actions offered on a delivered
 * one. steps reads each visible row of the status list into a Step, taking its title, whether that
 * title has the primary colour and which ellipse drawable it was built from. push imitates the
 * backend's data message, so the app refetches after Backend.advanceOrder. The delivered-order
 * test opens the status screen through Home's nav action with the order held by Home's adapter,
 * then checks that each closing button accepts the order and restarts the main screen on a
 * different screen.
 */
package com.pridavo.customer.view.order.orderstatus

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.pridavo.customer.R
import com.pridavo.customer.adapter.multipleorder.AdapterMultipleOrder
import com.pridavo.customer.network.FirebaseMessageReceiver
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import com.pridavo.customer.view.main.fragment.home.HomeFragmentDirections
import com.pridavo.customer.view.main.fragment.leaderboard.LeaderBoardFragment
import com.pridavo.customer.view.order.rating.RateOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrderStatusTest : AppTest() {

    /** Per step row: its title, whether it is the current step (primary colour) and its ellipse. */
    private data class Step(val title: String, val current: Boolean, val ellipse: Int)

    /**
     * Only rows attached to the RecyclerView are read, so the result covers the steps that are
     * laid out, not the adapter's whole list.
     */
    private fun steps(main: MainActivity): List<Step> {
        val fragment = AppDriver.fragment<NewOrderStatusFragment>(main)!!
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerStatuses)!!
        /**
         * Compared with each title's current text colour to tell which step is current.
         */
        val primary = main.resources.getColor(R.color.colorPrimary)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)!!
            val title = row.findViewById<TextView>(R.id.tvTitleStep)!!
            Step(title.text.toString(), title.currentTextColor == primary,
                shadowOf(row.findViewById<ImageView>(R.id.ivEllipseStep)!!.drawable).createdFromResId)
        }
    }

    /** A data push, as the backend sends on each status change. */
    private fun push() {
        // Robolectric builds and creates the service, so onMessageReceived runs as it would for a
        // real push; the bundle holds only the type key.
        Robolectric.setupService(FirebaseMessageReceiver::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "order_status") }))
        // Idling lets the refetch that the message starts finish before the caller checks the
        // screen.
        AppDriver.idle()
    }

    @Test
    fun stepsFollowTheOrderStatus() {
        Session.signIn()
        val id = OrderSteps.placeOrder()
        val main = OrderSteps.home()
        OrderSteps.openOrderStatus(main)
        var shown = steps(main)
        // A fresh order shows four steps, with the first one current.
        assertEquals(4, shown.size)
        assertTrue(shown[0].current)
        assertTrue(OrderSteps.shown(main, main.getString(R.string.cancel_order)))

        Backend.advanceOrder(id, "picked")
        push()
        // A status change reaches the screen only after the push, so the wait is on the first
        // step's ellipse turning filled.
        AppDriver.waitFor("picked step") { steps(main)[0].ellipse == R.drawable.ic_ellipse_filled_step1 }
        shown = steps(main)
        assertEquals(R.drawable.ic_ellipse_filled_step_2, shown[1].ellipse)
        // Once the order is picked up, the cancel button is gone.
        assertFalse(OrderSteps.shown(main, main.getString(R.string.cancel_order)))

        Backend.advanceOrder(id, "in_laundry", "washing")
        push()
        // in_laundry and then washing move the current step to the third row, titled waiting for
        // payment, and the bill button appears.
        AppDriver.waitFor("payment step") { steps(main)[2].current }
        assertEquals(main.getString(R.string.waiting_for_payment), steps(main)[2].title)
        assertTrue(OrderSteps.shown(main, main.getString(R.string.view_bill)))
    }

    /**
     * The order status screen of a delivered order, opened with Home's own nav action and the
     * order its card holds (the card itself sends a delivered order to the rating screen, and a
     * refetch of a delivered order restarts the main screen).
     */
    private fun openDelivered(main: MainActivity): NewOrderStatusFragment {
        val home = AppDriver.fragment<HomeFragment>(main)!!
        // The first card's order is taken, so the delivered order has to be first in Home's list.
        val order = (home.binding.rcvMultipleOrder.adapter as AdapterMultipleOrder).homeScreenOrderList[0].order!!
        Navigation.findNavController(home.requireView())
            .navigate(HomeFragmentDirections.actionHomeFragmentToOrderStatusFragment(order, false))
        // Navigation completes asynchronously, so the screen is returned only once it is resumed.
        AppDriver.waitFor("the order status screen") { AppDriver.fragment<NewOrderStatusFragment>(main)?.isResumed == true }
        return AppDriver.fragment<NewOrderStatusFragment>(main)!!
    }

    @Test
    fun confirmTheOrderWasReceived() {
        Session.signIn()
        val first = OrderSteps.placeOrder()
        OrderSteps.deliver(first)
        val main = OrderSteps.home()
        openDelivered(main)
        // Done: accepted, then the main screen again on the rating screen
        OrderSteps.clickWhenShown(main, main.getString(R.string.done))
        AppDriver.waitFor("the order accepted") { Backend.order(first)["status"].asString == "accepted" }
        // The main screen restarts, so the rating screen is looked for on the next activity rather
        // than on main.
        val again = AppDriver.waitForNext(main) as MainActivity
        AppDriver.waitFor("the rating screen") { AppDriver.fragment<RateOrderFragment>(again)?.isResumed == true }

        // Share & win on the next order: the referral tab
        val second = OrderSteps.placeOrder()
        OrderSteps.deliver(second)
        val third = OrderSteps.home()
        // The restarted activity becomes the screen for the second order.
        openDelivered(third)
        // main is used here only for the string lookup, which does not need it to be on screen.
        OrderSteps.clickWhenShown(third, main.getString(R.string.share_and_win))
        AppDriver.waitFor("the order accepted") { Backend.order(second)["status"].asString == "accepted" }
        val referral = AppDriver.waitForNext(third) as MainActivity
        AppDriver.waitFor("the referral tab") { AppDriver.fragment<LeaderBoardFragment>(referral)?.isResumed == true }
    }
}
