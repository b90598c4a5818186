package com.pridavo.customer.testing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pridavo.customer.R
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.order.invoice.InvoiceFragmentNew
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import org.robolectric.Shadows.shadowOf

/**
 * Shared steps of the invoice and payment tests: a customer's order brought to "washing" on the
 * backend (its invoice exists from then on), then the app from its launcher to the invoice screen.
 */
object InvoiceSteps {

    const val MOBILE = "966500000001"

    /** Signs [mobile] in, creates an online clothes order and advances it to washing; its _id. */
    fun washingOrder(mobile: String = MOBILE): String {
        Session.signIn(mobile)
        val id = OrderSteps.placeOrder()
        Backend.advanceOrder(id, "washing")
        return id
    }

    /** The signed-in customer pays a walk-in order of [thobes] dry-cleaned thobes by card, earning its points. */
    fun earnPointsAtTheCounter(thobes: Int) {
        val order = Backend.offlineOrder("""{"mobile":"${Session.user["mobile"].asString}","clothes":[{"cloth":"cl_thobe","dCount":$thobes}]}""")
        val total = order["grandTotal"].asDouble
        val tx = "OP_${order["orderID"].asInt}_1"
        val checkout = Session.call("apis/payments/createCheckoutID",
            """{"amount":"$total","paymentType":"mada","customer":"${Session.user["_id"].asString}","transactionID":"$tx"}""")["record"].asString
        Backend.post("stub/oppwa/checkouts/$checkout/payment", """{"result":"paid"}""")
        Session.callOk("apis/orders/markOfflinePaid",
            """{"_id":"${order["_id"].asString}","paid":true,"payments":[{"amount":"$total","paymentType":"mada","transactionID":"$tx"}]}""")
    }

    /** Launcher → splash → the main screen, once the home tab shows its order card. */
    fun openMain(): MainActivity {
        val main = AppDriver.mainScreen()
        // the home card list is laid out on a display frame: let the clock move
        AppDriver.waitFor("the home order card") { AppDriver.idle(50); shown(main, R.id.tvView) != null || shown(main, R.id.tvPayOffline) != null }
        return main
    }

    /** Home card "View" → order status → its action button → the invoice. */
    fun openInvoice(main: MainActivity): InvoiceFragmentNew {
        shown(main, R.id.tvView)!!.performClick()
        AppDriver.waitFor("the order status action") { shown(main, R.id.btnAction) != null && AppDriver.fragment<NewOrderStatusFragment>(main) != null }
        shown(main, R.id.btnAction)!!.performClick()
        AppDriver.waitFor("the invoice") { AppDriver.fragment<InvoiceFragmentNew>(main)?.view != null }
        AppDriver.idle()
        return AppDriver.fragment<InvoiceFragmentNew>(main)!!
    }

    /** The invoice's "Pay now" → the payment sheet, once it shows the customer's points (the start customer has some). */
    fun openPaymentSheet(invoice: InvoiceFragmentNew): PaymentBottomSheet {
        val main = invoice.requireActivity()
        AppDriver.viewWithText(invoice.requireView(), main.getString(R.string.pay_now)).performClick()
        AppDriver.waitFor("the payment sheet") {
            AppDriver.dialog<PaymentBottomSheet>(main)?.view?.findViewById<TextView>(R.id.tvPoints)?.text.let { it != null && it.toString() != "0" }
        }
        AppDriver.idle()
        return AppDriver.dialog<PaymentBottomSheet>(main)!!
    }

    /**
     * Runs the main looper's tasks one by one until the app holds the card checkout id it asked
     * the backend for. The payment SDK stand-in then posts the card payment ("unpaid") on its own
     * threads, and the app asks the backend for the payment's status only when the main looper
     * runs again: a test may settle the checkout before that.
     */
    fun runUntilCheckoutCreated(): String {
        val deadline = System.currentTimeMillis() + 15_000
        val looper = shadowOf(Looper.getMainLooper())
        while (HyperPayManager.checkoutID.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no checkout created" }
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(20)
        }
        return HyperPayManager.checkoutID
    }

    fun shown(activity: Activity, id: Int): View? = AppDriver.findView(activity.window.decorView) { it.id == id && it.isShown }
}
