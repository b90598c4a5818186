package com.pridavo.customer.testing

import android.Manifest
import android.view.View
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.view.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Shared steps of the subscription and partner jobs. */
object SubscriptionSteps {

    /** The signed-in customer's main screen, reached from the launcher through the splash. */
    fun openMain(): MainActivity {
        val main = AppDriver.mainScreen()
        AppDriver.idle()
        return main
    }

    /** Settings tab, then its row [rowId] once the profile has loaded. */
    fun openSettingsRow(main: MainActivity, rowId: Int) {
        SettingsSteps.settings(main).requireView().findViewById<View>(rowId)!!.performClick()
        AppDriver.idle()
    }

    /** Before the test: the signed-in customer holds partner package [packageId], paid from the wallet. */
    fun partnerSubscription(packageId: String = "pkg_partner_weekly", price: Double = 34.5): String {
        val answer = Session.callOk("apis/subscriptions/create",
            """{"customer":"${Session.user["_id"].asString}","package":"$packageId","payments":[{"amount":$price,"paymentType":"wallet"}]}""")
        return answer["record"].asJsonObject["_id"].asString
    }

    /** Before the test: a box order on subscription [subscriptionId], moved on to [status]. */
    fun boxOrder(subscriptionId: String, bag: String, status: String = "created"): JsonObject {
        val answer = Session.callOk("apis/orders/createQROrder",
            """{"customer":"${Session.user["_id"].asString}","pickupBagQRCode":"$bag","subscription":"$subscriptionId"}""")
        val id = answer["record"].asJsonObject["_id"].asString
        if (status != "created") Backend.advanceOrder(id, status)
        return Backend.order(id)
    }

    /**
     * Pays by a new card on the payment sheet [sheet]: card data entered, Pay tapped. The card
     * stand-in posts the payment unpaid; with [paid] the test, standing in for the card network,
     * marks the checkout paid before the app asks for its status. Returns the checkout id.
     */
    fun payByNewCard(sheet: View, paid: Boolean): String {
        AppDriver.idle(600) // the sheet preselects a new Mada card after 500 ms
        sheet.findViewById<EditText>(R.id.etCardNumber)!!.setText("4111 1111 1111 1111")
        sheet.findViewById<EditText>(R.id.etName)!!.setText("Test Customer")
        sheet.findViewById<EditText>(R.id.etMonth)!!.setText("12")
        sheet.findViewById<EditText>(R.id.etYear)!!.setText("2030")
        sheet.findViewById<EditText>(R.id.etCVV)!!.setText("123")
        sheet.findViewById<View>(R.id.btnPay)!!.performClick()
        AppDriver.waitFor("a checkout") { HyperPayManager.checkoutID.isNotEmpty() }
        val checkout = HyperPayManager.checkoutID
        // the app's status request waits on the main looper, which does not run meanwhile
        Backend.awaitCheckout(checkout, "the card payment submitted") { it["result"].let { r -> !r.isJsonNull && r.asString == "unpaid" } }
        if (paid) Backend.post("stub/oppwa/checkouts/$checkout/payment", """{"result":"paid"}""")
        AppDriver.idle()
        return checkout
    }

    /** What the camera sees: a QR code of [text], and the camera permission granted. */
    fun pointCameraAt(text: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        System.setProperty("codescanner.image", file.path)
    }

    /** The camera sees nothing (no code). */
    fun pointCameraAway() {
        System.clearProperty("codescanner.image")
    }
}
