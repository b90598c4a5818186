package com.pridavo.customer.testing

import com.google.gson.JsonObject
import com.pridavo.customer.view.main.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Car-wash jobs: a subscriber with car washes left (the home screen offers a car wash only to
 * them), a booked car wash, and the home answer as the server computes it.
 */
object CarWashSteps {

    /** The signed-in customer subscribes to the online package [packageId], paid by a card checkout the test marks paid. */
    fun subscribe(packageId: String = "opkg_family4", price: Double = 230.0) {
        val tx = "SP_test_${System.nanoTime()}"
        val checkout = Session.call("apis/payments/createCheckoutID",
            """{"amount":$price,"paymentType":"mada","api_type":"test","transactionID":"$tx"}""")["record"].asString
        Backend.post("stub/oppwa/checkouts/$checkout/payment", """{"brand":"mada","holder":"Test","last4":"0000","result":"paid"}""")
        Session.callOk("apis/subscriptions/create",
            """{"package":"$packageId","payments":[{"amount":$price,"paymentType":"mada","transactionID":"$tx"}]}""")
    }

    /**
     * Customer 966500000001, with a car-wash subscription unless [carWashes] is false (and what
     * [before] sets up on the server), from the launcher to the main screen with the home answer in.
     */
    fun mainScreen(carWashes: Boolean = true, before: () -> Unit = {}): MainActivity {
        Session.signIn()
        if (carWashes) subscribe()
        before()
        val main = AppDriver.mainScreen()
        HomeSteps.waitForHomeAnswer()
        AppDriver.idle(500) // the home cards are filled 500 ms after the answer
        return main
    }

    /** The home answer for the signed-in customer. */
    fun home(): JsonObject = Session.call("apis/orders/customerHomeScreen",
        """{"customer":"${Session.user["_id"].asString}","location":"${Session.user["locationDetails"].asJsonObject["_id"].asString}"}""")

    /** Books a car wash for the signed-in customer on the first free slot, as the app's multipart call does; its _id. */
    fun book(carModel: String = "Corolla grey"): String {
        val location = Session.user["locationDetails"].asJsonObject["_id"].asString
        val day = OrderSteps.firstPickupDay("carwash")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("customer", Session.user["_id"].asString)
            .addFormDataPart("scheduledDate", day["date"].asString)
            .addFormDataPart("timeslot", day["timeslots"].asJsonArray[0].asJsonObject["_id"].asString)
            .addFormDataPart("lat", "24.75").addFormDataPart("lng", "46.7")
            .addFormDataPart("location", location)
            .addFormDataPart("carModel", carModel)
        for (name in listOf("back", "side", "front", "landmark")) {
            body.addFormDataPart("images", "$name.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        }
        val request = Request.Builder().url(Backend.url + "apis/carwashorders/create")
            .header("Authorization", "Bearer ${Session.token}").post(body.build()).build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return com.google.gson.JsonParser.parseString(answer).asJsonObject["record"].asJsonObject["_id"].asString
    }

    /** Waits until home's order cards (filled 500 ms after each home answer) show [text]. */
    fun waitForCard(main: MainActivity, text: String, shown: Boolean = true) =
        AppDriver.waitFor("a card ${if (shown) "with" else "without"} \"$text\"") {
            AppDriver.idle(100)
            AppDriver.visibleTexts(main).contains(text) == shown
        }
}
