/*
 * Builds an order history on the backend: one order delivered and accepted, one cancelled and one
 * still active. It then opens My Orders from settings and checks the list and the invoice of the
 * finished order. Only the two finished orders appear, newest first, and the invoice opened from
 * the list shows the order's grand total.
 */
package com.pridavo.customer.view.main.fragment.myorders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.order.invoice.InvoiceFragmentNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class MyOrdersTest : AppTest() {

    @Test
    fun orderHistoryAndAnInvoice() {
        Session.signIn()
        val done = OrderSteps.placeOrder()
        OrderSteps.deliver(done)
        Session.call("apis/orders/update", """{"_id":"$done","status":"accepted"}""")
        val cancelled = OrderSteps.placeOrder()
        Session.call("apis/orders/update", """{"_id":"$cancelled","status":"cancelled","cancellation":{"_id":"rs_cancel_mind"}}""")
        val total = Backend.order(done)["grandTotal"].asDouble
        // The active order keeps one order card on the home, as home(cards = 1) expects.
        OrderSteps.placeOrder() // still active: not in the history

        val main = OrderSteps.home(cards = 1)
        OrderSteps.settingsRow(main, main.getString(R.string.settings_my_orders))
        AppDriver.waitFor("the order history") {
            (AppDriver.fragment<MyOrdersFragment>(main)?.view?.findViewById<RecyclerView>(R.id.rvMyOrders)?.adapter?.itemCount ?: 0) > 0
        }
        // A short idle lets the rows be laid out after the adapter has items, before their
        // children are read.
        AppDriver.idle(100)
        val list = AppDriver.fragment<MyOrdersFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.rvMyOrders)!!
        assertEquals(2, list.adapter!!.itemCount)
        // Each row's texts come in view order, and the first text is the order id line.
        val rows = (0 until list.childCount).map { AppDriver.visibleTexts(list.getChildAt(it)!!) }
        val id = main.getString(R.string.order_id)
        // newest first
        assertEquals("$id: ${Backend.order(cancelled)["orderID"].asInt}", rows[0][0])
        assertTrue(rows[0].contains(main.getString(R.string.cancelled)))
        assertEquals("$id: ${Backend.order(done)["orderID"].asInt}", rows[1][0])
        // The row shows the total as Kotlin prints a Double, so a total of 25 reads "25.0 SR".
        assertTrue(rows[1].containsAll(listOf(main.getString(R.string.completed), "$total SR")))

        AppDriver.viewWithText(list.getChildAt(1)!!, main.getString(R.string.view_bill)).performClick()
        AppDriver.waitFor("the invoice") { AppDriver.fragment<InvoiceFragmentNew>(main)?.isResumed == true }
        val invoice = AppDriver.fragment<InvoiceFragmentNew>(main)!!
        assertTrue(invoice.args.fromOrderList)
        AppDriver.waitFor("the invoice's grand total") {
            // The invoice formats the total with two decimals in Locale.US, so the same total of
            // 25 reads "25.00 SR".
            invoice.view?.findViewById<TextView>(R.id.txtGrandTotal)?.text.toString() == String.format(Locale.US, "%.2f SR", total)
        }
    }
}
