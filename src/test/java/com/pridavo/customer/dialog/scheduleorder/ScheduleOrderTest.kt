/*
 * Robolectric tests of ScheduleOrderDialogFragment, opened from a home-screen card, where the user
 * picks a pickup date and slot and, when required, a delivery date and slot. pick clicks a radio
 * button in a row and returns its tag. The tests compare those tags with the dates and slot ids of
 * the order Backend then holds. Rows fill in after the dialog opens and after earlier picks, so
 * pick waits for enough buttons first.
 */
package com.pridavo.customer.dialog.scheduleorder

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ScheduleOrderTest : AppTest() {

    /** Home → the request card → the scheduling dialog with its pickup dates loaded. */
    private fun openDialog(main: FragmentActivity, card: Int): View {
        HomeSteps.tap(main.window.decorView, main.getString(card))
        val dialog = AppDriver.dialog<ScheduleOrderDialogFragment>(main)!!
        val root = dialog.requireView()
        // The dialog root is returned just once its pickup-date row has buttons.
        AppDriver.waitFor("the pickup dates") { group(root, R.id.rgPickup).childCount > 0 }
        return root
    }

    private fun group(root: View, id: Int): RadioGroup = root.findViewById(id)!!

    /** Picks the [index]th button of a slot row (as the user taps it), waiting for the row first; its tag. */
    private fun pick(root: View, id: Int, index: Int = 0): String {
        // Waits for index + 1 buttons; index 2, for example, needs three. The resource entry name
        // just labels the wait.
        AppDriver.waitFor("the buttons of ${root.resources.getResourceEntryName(id)}") { group(root, id).childCount > index }
        val button = group(root, id).getChildAt(index) as RadioButton
        button.performClick()
        AppDriver.idle()
        // The tag holds the value the order later records, a date or a slot id.
        return button.tag as String
    }

    private fun confirm(root: View) {
        AppDriver.viewWithText(root, root.context.getString(R.string.confirm_order)).performClick()
        AppDriver.idle()
    }

    private fun placedOrder(main: FragmentActivity): JsonObject {
        AppDriver.waitFor("the new order's status screen") { AppDriver.fragment<NewOrderStatusFragment>(main)?.isVisible == true }
        // Read after the status screen is visible, by the id in Constants.ACTIVE_ORDER_ID.
        return Backend.order(Constants.ACTIVE_ORDER_ID)
    }

    /**
     * Accepts a slot field either as an embedded object with "_id" or as a plain id string, so the
     * comparison holds whichever form Backend returns.
     */
    private fun id(slot: JsonObject, key: String): String =
        slot[key].let { if (it.isJsonObject) it.asJsonObject["_id"].asString else it.asString }

    @Test
    fun clothesPickupWithPickupAndDeliverySlots() {
        Session.signIn("966500000001")
        val main = HomeSteps.openHome()
        val root = openDialog(main, R.string.clothes)

        // Non-default indexes show that the order takes the picked buttons, not just the first
        // ones: the second date, second slot and third delivery slot.
        val pickupDate = pick(root, R.id.rgPickup, 1)
        val pickupSlot = pick(root, R.id.rgPickupSlots, 1)
        val deliveryDate = pick(root, R.id.rgDelivery)
        val deliverySlot = pick(root, R.id.rgDeliverySlots, 2)
        confirm(root)

        val order = placedOrder(main)
        assertEquals("clothes", order["type"].asString)
        assertEquals(Session.user["locationDetails"].asJsonObject["_id"].asString, order["location"].asJsonObject["_id"].asString)
        assertEquals(pickupDate, order["pickupDate"].asString)
        assertEquals(pickupSlot, id(order, "pickupTimeslot"))
        assertEquals(deliveryDate, order["deliveryDate"].asString)
        assertEquals(deliverySlot, id(order, "deliveryTimeslot"))
        // The status screen shows the new order's orderID after the order_id label.
        assertTrue(AppDriver.visibleTexts(main).contains("${main.getString(R.string.order_id)} ${order["orderID"].asInt}"))
    }

    @Test
    fun carpetPickupUsesTheSameDialog() {
        Session.signIn("966500000001")
        val main = HomeSteps.openHome()
        val root = openDialog(main, R.string.carpets)
        // carpets never offer a laundry bag
        assertFalse(root.findViewById<View>(R.id.llBag)!!.isShown)

        val pickupDate = pick(root, R.id.rgPickup, 1)
        val pickupSlot = pick(root, R.id.rgPickupSlots)
        val deliveryDate = pick(root, R.id.rgDelivery)
        val deliverySlot = pick(root, R.id.rgDeliverySlots)
        confirm(root)

        val order = placedOrder(main)
        assertEquals("carpet", order["type"].asString)
        // The same four checks as for clothes, with the first button wherever no index is given.
        assertEquals(listOf(pickupDate, pickupSlot, deliveryDate, deliverySlot),
            listOf(order["pickupDate"].asString, id(order, "pickupTimeslot"), order["deliveryDate"].asString, id(order, "deliveryTimeslot")))
    }

    @Test
    fun bothSlotsAreRequiredBeforeTheOrderIsSent() {
        Session.signIn("966500000001")
        val main = HomeSteps.openHome()
        val root = openDialog(main, R.string.clothes)

        confirm(root)
        // Confirming with nothing picked asks for the pickup slot first.
        assertEquals(main.getString(R.string.please_select_pickup_slot_first), ShadowToast.getTextOfLatestToast())

        pick(root, R.id.rgPickup)
        pick(root, R.id.rgPickupSlots)
        confirm(root)
        // With a pickup slot picked, the delivery slot is asked for next.
        assertEquals(main.getString(R.string.please_select_delivery_slot_first), ShadowToast.getTextOfLatestToast())

        // nothing was ordered
        assertEquals(0, Session.call("apis/orders/customerHomeScreen", """{"customer":"${Session.user["_id"].asString}"}""")["record"].asJsonArray.size())
    }

    @Test
    fun apartmentWithoutABagMayAddOneAndThenNeedsOnlyThePickupSlot() {
        HomeSteps.apartmentCustomer("966512340003")
        val main = HomeSteps.openHome()
        // A new apartment customer gets the joining-bonus popup; it is cancelled so the tap
        // reaches the home card.
        AppDriver.dialog<com.pridavo.customer.dialog.claimjoinbonus.ClaimJoinBonusDialogFragment>(main)?.dialog?.cancel()
        AppDriver.idle()
        val root = openDialog(main, R.string.clothes)

        // Adding a bag hides the delivery date row, so no delivery pick is made.
        root.findViewById<CheckBox>(R.id.chkBoxAddBag)!!.performClick()
        AppDriver.idle()
        assertFalse(root.findViewById<View>(R.id.llDeliveryDate)!!.isShown)
        val pickupDate = pick(root, R.id.rgPickup, 1)
        val pickupSlot = pick(root, R.id.rgPickupSlots)
        confirm(root)

        val order = placedOrder(main)
        assertTrue(order["buyBag"].asBoolean)
        // The pickup choice is stored, while deliveryTimeslot is JSON null and buyBag is true.
        assertEquals(listOf(pickupDate, pickupSlot), listOf(order["pickupDate"].asString, id(order, "pickupTimeslot")))
        assertTrue(order["deliveryTimeslot"].isJsonNull)
    }
}
