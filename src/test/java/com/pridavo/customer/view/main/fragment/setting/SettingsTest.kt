/*
 * Checks the settings screen against the test backend. It covers the profile shown and cached from
 * the server, name and email edits through UserEditDialog, support contact intents and account
 * deactivation. Each test enters through SettingsSteps.mainScreen and then settings, and
 * editDialog must run on that opened screen before submit. Server state is read with
 * Backend.customer. The app's own copy is read with cachedProfile, which parses the pref_user_data
 * JSON and falls back to an empty object.
 */
package com.pridavo.customer.view.main.fragment.setting

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pridavo.customer.R
import com.pridavo.customer.dialog.UserEditDialog
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SettingsSteps
import com.pridavo.customer.view.login.LoginActivity
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    private fun customer(): JsonObject = Backend.customer("966500000001")

    private fun cachedProfile(): JsonObject =
        JsonParser.parseString(SharedPreferenceUtility.getInstance().get("pref_user_data", "{}")).asJsonObject

    @Test
    fun settingsShowTheProfileFromTheServer() {
        val main = SettingsSteps.mainScreen()
        // a bag is registered for the customer after sign-in: only the profile answer knows it
        Session.call("apis/sales/updatePartnerRegistration", """{"partnerCode":"FREEBAG","bagNo":"B-77"}""")
        // The bag and partner code can show here only if opening settings fetches the profile
        // again, and that answer is also written to the cache.
        SettingsSteps.settings(main)

        val texts = AppDriver.visibleTexts(main)
        // The texts serve as the failure message, so a failed check lists everything visible.
        assertTrue(texts.toString(), texts.containsAll(listOf("Customer id: 1001", "Bag number B-77", "App version 4.0.4")))
        // a customer with a partner code and a bag cannot register as a partner again
        assertFalse(texts.contains("Partner registration"))
        assertEquals("B-77", cachedProfile()["bagNo"].asString)
        assertEquals("FREEBAG", cachedProfile()["partnerCode"].asString)
    }

    private fun editDialog(main: MainActivity): UserEditDialog {
        // The latest dialog must be a UserEditDialog, or the cast throws.
        main.findViewById<View>(R.id.userEdit)!!.performClick()
        AppDriver.idle()
        val dialog = ShadowDialog.getLatestDialog() as UserEditDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    private fun submit(dialog: UserEditDialog, name: String, email: String) {
        // setText replaces any earlier input. Idling after Update lets validation or the request
        // start.
        dialog.findViewById<EditText>(R.id.editProfileName)!!.setText(name)
        dialog.findViewById<EditText>(R.id.editProfileEmail)!!.setText(email)
        dialog.findViewById<View>(R.id.btnUpdate)!!.performClick()
        AppDriver.idle()
    }

    @Test
    fun editNameAndEmail() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        val dialog = editDialog(main)
        assertTrue(AppDriver.visibleTexts(dialog.window!!.decorView)
            .containsAll(listOf("Demo Customer", "demo@example.com", "966500000001")))

        submit(dialog, "Sara Ahmed", "sara@example.com")
        // Success is detected through the refreshed cached profile, since the app fetches the
        // profile again after the update.
        AppDriver.waitFor("the profile fetched again") { cachedProfile()["name"].asString == "Sara Ahmed" }
        assertFalse(dialog.isShowing)
        AppDriver.waitForSnackbar(main, "User profile updated successfully")
        assertEquals("Sara Ahmed", customer()["name"].asString)
        assertEquals("sara@example.com", customer()["email"].asString)
        assertEquals("sara@example.com", cachedProfile()["email"].asString)
    }

    @Test
    fun emailIsCheckedOnlyWhenGiven() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        val dialog = editDialog(main)

        // "sara@example" is rejected on the device. A toast is shown, the dialog stays open, and
        // the server name is unchanged.
        submit(dialog, "Sara Ahmed", "sara@example")
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals("Demo Customer", customer()["name"].asString)

        // an empty email is accepted and clears the stored one
        submit(dialog, "Sara Ahmed", "")
        AppDriver.waitFor("the dialog to close") { !dialog.isShowing }
        assertEquals("Sara Ahmed", customer()["name"].asString)
        assertEquals("", customer()["email"].asString)
    }

    @Test
    fun contactSupportByPhoneAndWhatsApp() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)

        main.findViewById<View>(R.id.llCall)!!.performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Support by phone opens the dialer with the number filled in, not a direct call.
        assertEquals("tel:+15550100123", dial.dataString)

        main.findViewById<View>(R.id.llWhatsapp)!!.performClick()
        val whatsApp = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsApp.action)
        assertEquals("https://api.whatsapp.com/send?phone=+15550100123", whatsApp.dataString)
    }

    @Test
    fun deactivateClearsThisPhoneAndSignsOut() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        // The push token before deactivation, kept to show that a new one is issued.
        val oldToken = FirebaseMessaging.getInstance().token.result

        main.findViewById<View>(R.id.llDeactivateAccount)!!.performClick()
        AppDriver.idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnDeactivate)!!.performClick()
        AppDriver.idle()

        assertFalse(dialog.isShowing)
        // every preference is gone but the new push token
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("customer_preferences", 0).all
        // Deactivation empties customer_preferences and then writes the new push token, leaving
        // only that key.
        assertEquals(setOf("pref_fcm_token"), prefs.keys)
        assertEquals(FirebaseMessaging.getInstance().token.result, prefs["pref_fcm_token"])
        assertTrue(prefs["pref_fcm_token"] != oldToken)
        val login = AppDriver.next(main)
        assertEquals(LoginActivity::class.java, login.javaClass)
        // With CLEAR_TASK on the login intent, back cannot return to the signed-out main screen.
        assertTrue(login.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
