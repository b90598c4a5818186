/*
 * Covers the code-entry screen that follows the login form. The right code signs the customer in,
 * stores the session and a token the backend accepts, and opens the map for a new customer or the
 * main screen for one with a saved location. An empty or wrong code is refused, and Resend issues
 * a new code and restarts the countdown. Time is moved with AppDriver.idle, so the 11-second help
 * link and the countdown are tested without real waiting.
 */
package com.pridavo.customer.view.login

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.SignInSteps
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class OTPTest : AppTest() {

    /**
     * A getter, so getInstance is called on each use.
     */
    private val prefs get() = SharedPreferenceUtility.getInstance()

    @Test
    fun rightCodeSignsANewCustomerInAndOpensTheMap() {
        val otp = SignInSteps.requestCode(SignInSteps.toLogin(), "Sara Ali", "0512345678")
        SignInSteps.enterCode(otp.window.decorView, Backend.otp("966512345678"), R.id.btnNext)

        val next = AppDriver.waitForNext(otp)
        assertEquals(MapLocationSelectionActivity::class.java, next.javaClass)
        // The OTP screen finishes itself once the map opens.
        assertTrue(otp.isFinishing)
        assertTrue(prefs.get("pref_is_logged_in", false))
        assertTrue(prefs.get("pref_user_data", "").contains("\"mobile\":\"966512345678\""))
        // the stored token is one the backend accepts, for this customer
        val search = JsonParser.parseString(Backend.postWithToken("apis/customers/search", "{}", prefs.get("pref_token", "")))
            .asJsonObject
        assertEquals("200", search["statusCode"].asString)
        val customer = search["record"].asJsonArray[0].asJsonObject
        assertEquals("966512345678", customer["mobile"].asString)
    }

    @Test
    fun emptyOrWrongCodeIsRefusedThenResentCodeOpensTheMainScreen() {
        val mobile = "966500000001"
        val otp = SignInSteps.requestCode(SignInSteps.toLogin(), "Test Customer", "0500000001")
        val root = otp.window.decorView

        otp.findViewById<View>(R.id.btnNext)!!.performClick()
        AppDriver.idle()
        assertEquals("Please enter verification code", ShadowToast.getTextOfLatestToast())

        val first = Backend.otp(mobile)
        // The wrong code is the right one plus one, wrapped to four digits: 0999 gives 1000 and
        // 9999 gives 0000, so it never equals the right code.
        val wrong = "%04d".format((first.toInt() + 1) % 10_000)
        SignInSteps.enterCode(root, wrong, R.id.btnNext)
        AppDriver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect." }
        // A refused code starts no activity.
        assertEquals(null, shadowOf(otp).peekNextStartedActivity())

        // after 11 s the WhatsApp help link shows; it opens a chat with the support number
        AppDriver.idle(11_000)
        val help = otp.findViewById<TextView>(R.id.tvDidntReceiveOTP)!!
        assertTrue(help.isShown)
        (help.text as Spanned).getSpans(0, help.text.length, ClickableSpan::class.java)[0].onClick(help)
        // Calling the span's onClick does what a tap on the link would and starts the chat intent
        // read here.
        val chat = shadowOf(otp).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=966500000000&text="))

        // Counting the codes issued before Resend lets the wait check for exactly one more, not
        // just any code.
        val issued = SignInSteps.codesIssued(mobile)
        otp.findViewById<View>(R.id.tvResend)!!.performClick()
        AppDriver.waitFor("a new code") { SignInSteps.codesIssued(mobile) == issued + 1 }
        SignInSteps.enterCode(root, Backend.otp(mobile), R.id.btnNext)

        assertEquals(MainActivity::class.java, AppDriver.waitForNext(otp).javaClass)
        val location = Backend.customer(mobile)["locationDetails"].asJsonObject
        // The location saved on the backend becomes the stored location id.
        assertEquals(location["_id"].asString, prefs.get("pref_user_location_id", ""))
    }

    @Test
    fun resendAfterTheCountdownStartsItAgain() {
        val mobile = "966500000001"
        val otp = SignInSteps.requestCode(SignInSteps.toLogin(), "Test Customer", "0500000001")
        val timer = otp.findViewById<TextView>(R.id.tvTimer)!!
        // After 61 simulated seconds the countdown has run out and its view is hidden.
        AppDriver.idle(61_000)
        assertFalse(timer.isShown)

        val issued = SignInSteps.codesIssued(mobile)
        otp.findViewById<View>(R.id.tvResend)!!.performClick()
        AppDriver.waitFor("a new code") { SignInSteps.codesIssued(mobile) == issued + 1 }
        AppDriver.waitFor("the countdown") { timer.isShown }
        // The text must start with 00:5, so the countdown is back near its start rather than left
        // at zero.
        assertTrue(timer.text.toString(), timer.text.startsWith("00:5"))
    }
}
