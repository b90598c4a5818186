/*
 * Robolectric tests of the dialog that appears when the main screen's first backend call is
 * refused for an unknown token. mainWithRefusedToken signs in, overwrites the stored token, counts
 * the codes already issued to the mobile and opens the main screen. It returns once the dialog is
 * shown and a new code has been issued. The tests then enter codes and check that a right code
 * stores a new token the backend accepts.
 */
package com.pridavo.customer.dialog.relogin

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SignInSteps
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ReLoginTest : AppTest() {

    private val mobile = "966500000001"
    /**
     * A getter, so each use fetches the SharedPreferenceUtility instance afresh.
     */
    private val prefs get() = SharedPreferenceUtility.getInstance()

    /** A stored session whose token the backend does not know: the main screen's first call is refused. */
    private fun mainWithRefusedToken(): Pair<FragmentActivity, ReLoginDialogFragment> {
        Session.signIn(mobile)
        prefs.save("pref_token", "Bearer not-a-known-token")
        // Counted before the main screen opens, so the wait below sees just the code the dialog
        // asked for.
        val issued = SignInSteps.codesIssued(mobile)
        val main: FragmentActivity = AppDriver.mainScreen()
        AppDriver.skipPermissionRequest(main)
        AppDriver.waitFor("the re-login dialog") { AppDriver.dialog<ReLoginDialogFragment>(main) != null }
        // the dialog asks the backend for a code to the stored customer's mobile as it opens
        AppDriver.waitFor("a code sent to $mobile") { SignInSteps.codesIssued(mobile) > issued }
        return main to AppDriver.dialog<ReLoginDialogFragment>(main)!!
    }

    @Test
    fun refusedTokenIsReplacedByLoggingInAgain() {
        val (main, dialog) = mainWithRefusedToken()
        val root = dialog.requireView()
        // The stored mobile 966500000001 is shown as 0500000001.
        assertTrue(AppDriver.visibleTexts(root).contains("0500000001"))

        SignInSteps.enterCode(root, Backend.otp(mobile), R.id.btnSubmit)
        assertEquals(MainActivity::class.java, AppDriver.waitForNext(main).javaClass)
        val token = prefs.get("pref_token", "")
        assertNotEquals("Bearer not-a-known-token", token)
        // The new token must work on a real backend call and belong to the same customer.
        val search = JsonParser.parseString(Backend.postWithToken("apis/customers/search", "{}", token)).asJsonObject
        assertEquals(mobile, search["record"].asJsonArray[0].asJsonObject["mobile"].asString)
    }

    @Test
    fun dialogStaysUntilARightCodeIsEntered() {
        val (main, dialog) = mainWithRefusedToken()
        val root = dialog.requireView()
        // Not cancelable, so back presses and outside taps cannot dismiss it.
        assertFalse(dialog.isCancelable)

        root.findViewById<View>(R.id.btnSubmit)!!.performClick()
        AppDriver.idle()
        assertEquals("Please enter verification code", ShadowToast.getTextOfLatestToast())

        // Adding 1 and wrapping at 10000 gives a four-digit code that differs from the right one;
        // for example 9999 becomes "0000".
        val wrong = "%04d".format((Backend.otp(mobile).toInt() + 1) % 10_000)
        SignInSteps.enterCode(root, wrong, R.id.btnSubmit)
        AppDriver.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "The verification code is incorrect." }
        // A wrong code leaves the dialog open.
        assertTrue(dialog.dialog!!.isShowing)

        // once the 60 s timer ends, Resend shows and sends a new code
        AppDriver.idle(60_000)
        // Counted after the timer, so the wait below needs exactly one new code.
        val issued = SignInSteps.codesIssued(mobile)
        AppDriver.viewWithText(root, "Resend code").performClick()
        AppDriver.waitFor("a new code") { SignInSteps.codesIssued(mobile) == issued + 1 }
        SignInSteps.enterCode(root, Backend.otp(mobile), R.id.btnSubmit)
        assertEquals(MainActivity::class.java, AppDriver.waitForNext(main).javaClass)
    }
}
