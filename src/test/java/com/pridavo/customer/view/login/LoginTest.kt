/*
 * Checks the sign-up form of the login screen: a valid form requests a code and opens the OTP
 * screen with the number in normalised form, and each invalid field shows its own message and
 * sends nothing. Codes are counted from the backend console's lines that start with "OTP for", so
 * a refused form is one that adds no such line.
 */
package com.pridavo.customer.view.login

import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.SignInSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    @Test
    fun askingForACodeOpensTheOtpScreen() {
        val login = SignInSteps.toLogin()
        val otp = SignInSteps.requestCode(login, "Sara Ali", "0512345678", "sara@example.com")

        // the leading 0 is dropped and the country code put in front
        assertEquals("966512345678", otp.intent.getStringExtra("mobile"))
        assertTrue(otp.intent.getBooleanExtra("signup", false))
        // The backend holds a four-digit code for the normalised number, and the customer record
        // holds the form fields plus the device, the language and a non-empty push token.
        assertEquals(4, Backend.otp("966512345678").length)
        val customer = Backend.customer("966512345678")
        assertEquals("Sara Ali", customer["name"].asString)
        assertEquals("sara@example.com", customer["email"].asString)
        assertEquals("android", customer["device"].asString)
        assertEquals("en", customer["language"].asString)
        assertTrue(customer["firebaseToken"].asString.isNotEmpty())
    }

    @Test
    fun eachCheckShowsItsMessageAndSendsNothing() {
        val login = SignInSteps.toLogin()
        val codesBefore = Backend.console.toString().lines().count { it.startsWith("OTP for") }

        // Each call resets the toast so a leftover message cannot satisfy the assertion; the
        // assertion's label names the inputs that were tried.
        fun refused(name: String, mobile: String, email: String, message: String) {
            ShadowToast.reset()
            SignInSteps.fillLogin(login, name, mobile, email)
            login.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
            AppDriver.idle()
            assertEquals("$name/$mobile/$email", message, ShadowToast.getTextOfLatestToast())
        }
        refused("", "0512345678", "", "Please enter full name")
        refused("Sara", "", "", "Please enter mobile no")
        // Mobile examples: eight digits, nine digits starting with 0, ten digits without the 0,
        // and nine Arabic-Indic digits starting with 0 are all refused, while 0512345678 passes.
        refused("Sara", "51234567", "", "Please enter correct mobile no")
        refused("Sara", "051234567", "", "Please enter correct mobile no")
        refused("Sara", "5123456789", "", "Please enter correct mobile no")
        refused("Sara", "0512345678", "sara@example", "Please enter valid email")
        refused("Sara", "٠٥٩١٢٣٤٥٦", "", "Please enter correct mobile no")

        // terms not accepted: a snackbar on the screen
        SignInSteps.fillLogin(login, "Sara", "0512345678", "", acceptTerms = false)
        login.findViewById<android.view.View>(R.id.btnNext)!!.performClick()
        AppDriver.idle()
        assertTrue(AppDriver.visibleTexts(login).contains("Please accept privacy policy"))

        // None of the refused attempts, the terms one included, issued a code.
        assertEquals(codesBefore, Backend.console.toString().lines().count { it.startsWith("OTP for") })

        // ten Arabic-Indic digits with the leading 0 are accepted and sent as Western digits
        val otp = SignInSteps.requestCode(login, "Sara", "٠٥٤٧٧٨٨٩٩٠")
        assertEquals("966547788990", otp.intent.getStringExtra("mobile"))
    }
}
