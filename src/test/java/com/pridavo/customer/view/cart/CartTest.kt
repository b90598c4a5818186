/*
 * Tests the cart screen reached from an order's status screen. Orders are placed on the backend as
 * the signed-in customer before the app starts. The tests check the product rows and the total,
 * that Update saves the products and closes the cart, and that a paid order's update is refused
 * while the cart stays open.
 */
package com.pridavo.customer.view.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.OrderSteps
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CartTest : AppTest() {

    /** Order status → its cart icon (badge = number of products) → the cart screen. */
    private fun openCart(main: MainActivity, products: Int): CartFragment {
        val status = OrderSteps.openOrderStatus(main)
        // The badge counts products, not pieces: 2 hangers plus 1 fragrance gives "2".
        assertEquals(products.toString(), status.requireView().findViewById<TextView>(R.id.tvCartBadgeCount)!!.text.toString())
        status.requireView().findViewById<android.view.View>(R.id.rlCart)!!.performClick()
        AppDriver.waitFor("the cart") { AppDriver.fragment<CartFragment>(main)?.isResumed == true }
        AppDriver.idle(200)
        return AppDriver.fragment<CartFragment>(main)!!
    }

    /** Per product row: name, quantity, line total. */
    private fun rows(cart: CartFragment): List<List<String>> {
        val list = cart.requireView().findViewById<RecyclerView>(R.id.rvProducts)!!
        // childCount covers only the rows laid out, which is enough for the few products these
        // tests place.
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)!!
            listOf(R.id.tvProductName, R.id.tvQty, R.id.tvTotal).map { row.findViewById<TextView>(it)!!.text.toString() }
        }
    }

    @Test
    fun updateTheOrdersProducts() {
        Session.signIn()
        val id = OrderSteps.placeOrder(mapOf("pr_hangers" to 2, "pr_fragrance" to 1))
        val main = OrderSteps.home()
        val cart = openCart(main, 2)
        // Line totals are quantity times unit price: 2 hanger packs give 10 and 1 fragrance pack
        // gives 3, so the cart total below is 13.
        assertEquals(listOf(listOf("Hanger pack (10)", "2", "10"), listOf("Fragrance sheets", "1", "3")), rows(cart))
        assertEquals("13", cart.binding.tvTotal.text.toString())

        AppDriver.click(main, main.getString(R.string.update))
        // the backend's answer closes the cart: back on the order status screen
        AppDriver.waitFor("back on the order status") { AppDriver.fragment<NewOrderStatusFragment>(main)?.isResumed == true }
        // Reads the order back from the backend as product id to quantity; the list is compared in
        // order.
        val products = Backend.order(id).getAsJsonArray("products").map {
            it.asJsonObject["product"].asJsonObject["_id"].asString to it.asJsonObject["qty"].asInt
        }
        assertEquals(listOf("pr_hangers" to 2, "pr_fragrance" to 1), products)
    }

    @Test
    fun aPaidOrdersCartIsLocked() {
        Session.signIn()
        val id = OrderSteps.placeOrder(mapOf("pr_bag" to 1))
        // The order is paid before the app opens, which is what makes the backend refuse the
        // update.
        OrderSteps.washAndPay(id)
        val main = OrderSteps.home()
        openCart(main, 1)
        AppDriver.click(main, main.getString(R.string.update))
        AppDriver.waitFor("the backend's refusal") { OrderSteps.shown(main, "The order is already paid.") }
        // On refusal the cart stays open, unlike the success case, which returns to the order
        // status.
        assertTrue(AppDriver.fragment<CartFragment>(main)!!.isResumed)
    }
}
