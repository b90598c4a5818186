/*
 * Drives the bag settings screen, reached from home through the Clothes tile and the hang-cloth
 * dialog, for a returning apartment customer who has a bag. One test picks services for both bags,
 * sets the extra requests, ticks save and proceeds. It then checks the bagSettings text stored on
 * the customer, the order that was created and the local save flag. The other test checks the
 * refusals when no bag is chosen, or when bag 2 is switched on without a service. tapNth exists
 * because both bag columns show the same service labels.
 */
package com.pridavo.customer.view.order.bagselection

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.dialog.hangcloth.HangClothDialogFragment
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.HomeSteps
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class BagSelectionTest : AppTest() {

    private val mobile = "966500000001"

    /** A returning apartment customer with a bag: home → Clothes → hang-cloth dialog → Confirm → bag settings. */
    private fun openBagSelection(): Pair<FragmentActivity, View> {
        // The customer is seeded before openHome, so home loads this state.
        HomeSteps.apartmentCustomer(mobile, bagNo = "BAG-301")
        HomeSteps.returningCustomer(mobile)
        val main = HomeSteps.openHome()
        HomeSteps.tap(main.window.decorView, main.getString(R.string.clothes))
        HomeSteps.tap(AppDriver.dialog<HangClothDialogFragment>(main)!!.requireView(), main.getString(R.string.confirm_order))
        val screen = AppDriver.fragment<BagSelectionFragment>(main)!!
        assertTrue(screen.isVisible)
        return main to screen.requireView()
    }

    /** Taps the [n]th visible view showing [text] (the bag 1 and bag 2 columns repeat the service names). */
    private fun tapNth(root: View, text: String, n: Int) {
        val views = ArrayList<View>()
        // The lambda collects matches and returns false so the walk never stops early. Matches
        // come in tree order, with bag 1's column before bag 2's.
        AppDriver.findView(root) { if (it is TextView && it.isShown && it.text.toString() == text) views += it; false }
        var view = views[n]
        // A label may not be clickable itself, so the loop climbs to the first parent with a click
        // listener. It throws if none has one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppDriver.idle()
    }

    private fun customer(): JsonObject = Backend.customer(mobile)

    @Test
    fun bagPreferencesAreSavedAndTheBagOrderPlaced() {
        val (main, root) = openBagSelection()
        fun s(id: Int) = main.getString(id)

        tapNth(root, s(R.string.wash_n_iron), 0)   // bag 1
        tapNth(root, s(R.string.dry_clean), 1)     // bag 2
        HomeSteps.tap(root, s(R.string.additional_requests))
        root.findViewById<Switch>(R.id.switchSoftener)!!.performClick()
        HomeSteps.tap(root, s(R.string.triangle))
        HomeSteps.tap(root, s(R.string.light))
        HomeSteps.tap(root, s(R.string.Folded))
        root.findViewById<EditText>(R.id.etSpecialInstructions)!!.setText("Keep the white thobe apart")
        root.findViewById<CheckBox>(R.id.chkSave)!!.performClick()
        HomeSteps.tap(root, s(R.string.proceed))

        AppDriver.waitFor("the new order's status screen") { AppDriver.fragment<NewOrderStatusFragment>(main)?.isVisible == true }
        // One line per entry, each ending in a space and a newline. Bag 1 reads as wash for the
        // wash-and-iron choice, switches left off read no, and the instructions come last.
        assertEquals(
            "${s(R.string.bag_1)} ${s(R.string.wash)} \n${s(R.string.bag_2)} ${s(R.string.dry_clean)} \n" +
                "${s(R.string.bleach)}: ${s(R.string.no)} \n${s(R.string.softner)}: ${s(R.string.yes)} \n${s(R.string.perfume)}: ${s(R.string.no)} \n" +
                "${s(R.string.ghutra_ironing_type)}: ${s(R.string.triangle)} \n${s(R.string.starch_level)}: ${s(R.string.light)} \n" +
                "${s(R.string.clothes_returned)}: ${s(R.string.Folded)} \n${s(R.string.special_instructions)}: Keep the white thobe apart \n",
            customer()["bagSettings"].asString)
        // The Arabic copy is stored too; only its first line is checked.
        assertTrue(customer()["bagSettingsAr"].asString.startsWith("الكيس 1 غسيل \n"))
        // The placed order is the fixed active order from Constants: an unscheduled clothes order.
        val order = Backend.order(Constants.ACTIVE_ORDER_ID)
        assertEquals("clothes", order["type"].asString)
        assertEquals(Constants.ACTIVE_ORDER_NO, order["orderID"].asInt)
        assertFalse(order["scheduled"].asBoolean)
        // Ticking chkSave stores this flag on the device.
        assertTrue(SharedPreferenceUtility.getInstance().get("pref_bag_settings_save", false))
    }

    @Test
    fun aBagMustBeChosenAndEverySwitchedOnBagNeedsAService() {
        val (main, root) = openBagSelection()
        val error = main.getString(R.string.Error_select_a_bag)

        HomeSteps.tap(root, main.getString(R.string.proceed))
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        // bag 1 chosen, bag 2 switched on without a service
        tapNth(root, main.getString(R.string.iron), 0)
        root.findViewById<Switch>(R.id.switchBag2)!!.performClick()
        // Clearing toasts ensures the next check sees a new toast, not the one from the first
        // refusal.
        ShadowToast.reset()
        HomeSteps.tap(root, main.getString(R.string.proceed))
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        // nothing was saved or ordered
        assertEquals("", customer()["bagSettings"].asString)
        assertTrue(AppDriver.fragment<BagSelectionFragment>(main)!!.isVisible)
    }
}
