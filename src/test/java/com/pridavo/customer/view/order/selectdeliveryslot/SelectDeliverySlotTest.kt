/*
 * Picks a delivery slot for a paid scheduled order from Home's View button. The dialog offers the
 * three days after pickup as radio buttons whose tags hold ISO dates, and it loads a day's slots
 * only after that day is chosen; Update with nothing chosen is refused with a toast. A valid
 * choice is stored on the order, the dialog closes and Home stays on screen.
 */
package com.pridavo.customer.view.order.selectdeliveryslot

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

class SelectDeliverySlotTest : AppTest() {

    @Test
    fun chooseADeliverySlotForAPaidScheduledOrder() {
        Session.signIn()
        val id = OrderSteps.placeScheduledOrder()
        // The order is washed and paid before the delivery slot is chosen.
        OrderSteps.washAndPay(id)
        // pickupDate is ISO text, so LocalDate.parse reads it and every expected date is derived
        // from it.
        val pickup = LocalDate.parse(Backend.order(id)["pickupDate"].asString)
        val main = OrderSteps.home()
        OrderSteps.clickWhenShown(main, "View")
        AppDriver.waitFor("the delivery slot dialog") { AppDriver.dialog<SelectDeliverySlotFragment>(main) != null }
        val view = AppDriver.dialog<SelectDeliverySlotFragment>(main)!!.requireView()
        val dates = view.findViewById<RadioGroup>(R.id.rgDelivery)!!
        val slots = view.findViewById<RadioGroup>(R.id.rgDeliverySlots)!!
        val update = AppDriver.viewWithText(view, main.getString(R.string.update))
        // the three days after pickup
        assertEquals((1L..3L).map { pickup.plusDays(it).toString() }, (0 until dates.childCount).map { dates.getChildAt(it).tag })

        update.performClick()
        AppDriver.idle()
        // Nothing is selected yet, so Update only shows a toast.
        assertEquals(main.getString(R.string.please_select_delivery_slot_first), ShadowToast.getTextOfLatestToast())

        // Index 1 is the second day, pickup plus two days, which is the deliveryDate checked
        // below.
        dates.getChildAt(1).performClick()
        AppDriver.waitFor("the day's delivery slots") { slots.childCount > 0 }
        // The slot is found by its visible label; on the order its id is clothes-1000-1200.
        val slot = AppDriver.viewWithText(slots, "10:00 AM - 12:00 PM") as RadioButton
        slot.performClick()
        update.performClick()
        AppDriver.waitFor("the delivery slot stored") { Backend.order(id)["deliveryTimeslot"].isJsonObject }
        val order = Backend.order(id)
        assertEquals(pickup.plusDays(2).toString(), order["deliveryDate"].asString)
        assertEquals("clothes-1000-1200", order["deliveryTimeslot"].asJsonObject["_id"].asString)
        AppDriver.waitFor("the dialog closed") { AppDriver.dialog<SelectDeliverySlotFragment>(main) == null }
        assertEquals(main.getString(R.string.delivery_time_slot_updated_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.fragment<HomeFragment>(main)!!.isResumed)
        // Closing the dialog does not finish the activity.
        assertFalse(main.isFinishing)
    }
}
