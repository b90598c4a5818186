/*
 * Robolectric tests of the price list screen opened from the Settings tab. Each test signs in and
 * opens the main screen. openPriceList then starts the price list activity and holds until its tab
 * layout has three tabs, and firstRow and vatNote read text back from the RecyclerView inside a
 * tab's fragment. The first test takes its expected first row from the backend's own price list
 * search, so the expectations follow the served data rather than fixed prices. The second test
 * changes a backend setting between two openings of the screen and compares the VAT note each
 * time.
 */
package com.pridavo.customer.view.pricelist

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.pricelist.fragment.DryCleanPriceListFragment
import com.pridavo.customer.view.pricelist.fragment.IronPriceListFragment
import com.pridavo.customer.view.pricelist.fragment.WashPriceListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class PriceListTest : AppTest() {

    /** Settings tab → "Price list" → the price list screen with its tabs. */
    private fun openPriceList(main: MainActivity): PriceListActivity {
        // Clearing the queue of started activities makes waitForNext pick up the activity that
        // this tap starts, not one left from sign-in or an earlier opening. The VAT test opens the
        // screen twice from the same main activity.
        shadowOf(main).clearNextStartedActivities()
        OrderSteps.settingsRow(main, main.getString(R.string.settings_price_list))
        val prices = AppDriver.waitForNext(main) as PriceListActivity
        // The fragments read later belong to these tabs, so the method returns only once all three
        // exist.
        AppDriver.waitFor("the price list tabs") { prices.findViewById<TabLayout>(R.id.tabs)!!.tabCount == 3 }
        AppDriver.idle(100)
        return prices
    }

    /** The first row (name, price) of a tab's list. */
    private fun firstRow(page: Fragment): List<String> {
        // Child 0 is the first row that is laid out. If the list has no rows yet, getChildAt
        // returns null and the !! fails the test.
        val row = page.requireView().findViewById<RecyclerView>(R.id.rvPriceList)!!.getChildAt(0)!!
        return listOf(R.id.txtName, R.id.txtPrice).map { row.findViewById<TextView>(it)!!.text.toString() }
    }

    /** The VAT note under the list (its last row). */
    private fun vatNote(prices: PriceListActivity): String {
        val list = AppDriver.fragment<WashPriceListFragment>(prices)!!.requireView().findViewById<RecyclerView>(R.id.rvPriceList)!!
        // Scrolling to the last adapter position brings the VAT row, the list's last one, into the
        // laid-out children so findView can reach it. The idle lets the scroll take effect.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppDriver.idle(100)
        // The match needs isShown as well as the id, so a txtVat view that is present but not
        // shown is passed over.
        return (AppDriver.findView(list) { it.id == R.id.txtVat && it.isShown } as TextView).text.toString()
    }

    @Test
    fun thePriceListInItsThreeTabs() {
        val user = Session.signIn()
        val location = user["locationDetails"].asJsonObject["_id"].asString
        // the cloth with the lowest wash price comes first in every tab
        val cheapest = Session.call("apis/pricelist/search",
            """{"customerPriceList":true,"status":true,"location":"$location","customer":"${user["_id"].asString}"}""")
            .getAsJsonArray("record").map { it.asJsonObject }.filter { it["wPrice"].asDouble > 0 }
            .minByOrNull { it["wPrice"].asDouble }!!
        // Locale.US fixes the decimal separator as a dot whatever the device locale, so 4.0
        // becomes "4.00 SR".
        fun price(key: String) = String.format(Locale.US, "%.2f SR", cheapest[key].asDouble)

        val main = OrderSteps.home(cards = 0)
        val prices = openPriceList(main)
        val tabs = prices.findViewById<TabLayout>(R.id.tabs)!!
        // The titles are compared as an ordered list, so the tab order Wash & Iron, Iron, Dry
        // clean is part of what is checked.
        assertEquals(listOf(R.string.wash_n_iron, R.string.iron, R.string.dry_clean).map { prices.getString(it) },
            (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        // The same cloth must head every tab, and only the price key changes: wPrice here, iPrice
        // and dPrice below.
        assertEquals(listOf(cheapest["nameEn"].asString, price("wPrice")), firstRow(AppDriver.fragment<WashPriceListFragment>(prices)!!))
        tabs.getTabAt(1)!!.select()
        AppDriver.idle(100)
        val iron = AppDriver.fragment<IronPriceListFragment>(prices)!!
        assertEquals(listOf(cheapest["nameEn"].asString, price("iPrice")), firstRow(iron))
        // a service the laundry does not offer (carpet under Iron, 0) shows "-"
        iron.requireView().findViewById<RecyclerView>(R.id.rvPriceList)!!.scrollToPosition(8)
        AppDriver.idle(100)
        // The label's parent is taken as the row, and that row's txtPrice is read.
        val carpet = AppDriver.viewWithText(iron.requireView(), "Carpet (per m²)").parent as android.view.View
        assertEquals("-", carpet.findViewById<TextView>(R.id.txtPrice)!!.text.toString())
        tabs.getTabAt(2)!!.select()
        AppDriver.idle(100)
        assertEquals(listOf(cheapest["nameEn"].asString, price("dPrice")), firstRow(AppDriver.fragment<DryCleanPriceListFragment>(prices)!!))
    }

    @Test
    fun theVatNoteFollowsTheSetting() {
        Session.signIn()
        val main = OrderSteps.home(cards = 0)
        // the backend's customerPriceListVAT is "15": prices include VAT; "0" says they do not
        assertEquals(main.getString(R.string.price_vat_list_inclusive), vatNote(openPriceList(main)))
        // The setting is changed in the backend and the screen is opened again, so the second note
        // is read from a fresh load.
        Backend.post("stub/settings", """{"customerPriceListVAT":"0"}""")
        assertEquals(main.getString(R.string.price_vat_list), vatNote(openPriceList(main)))
    }
}
