/*
 * Robolectric tests of which screen follows the splash screen. screenAfterSplash launches the app,
 * checks that it is the splash activity, advances three seconds, and returns the activity the
 * splash started after checking that the splash is finishing. Each call starts a fresh launch over
 * whatever language and sign-in state the test has set so far.
 */
package com.pridavo.customer.view.splash

import android.app.Activity
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Session
import com.pridavo.customer.view.intro.HelpActivity1
import com.pridavo.customer.view.language.LanguageSelectionActivity
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    private fun screenAfterSplash(): Activity {
        val splash = AppDriver.launch()
        assertTrue(splash is SplashActivity)
        // Three seconds of idling pass before the next started activity is read.
        AppDriver.idle(3_000)
        val next = AppDriver.next(splash)
        assertTrue(splash.isFinishing)
        return next
    }

    @Test
    fun firstRunShowsTheLanguageScreen() {
        val next = screenAfterSplash()
        assertEquals(LanguageSelectionActivity::class.java, next.javaClass)
        assertTrue(AppDriver.visibleTexts(next).containsAll(listOf("English", "العربية")))
    }

    @Test
    fun storedStateDecidesTheFirstScreen() {
        // A stored language skips the language screen, and the intro screen comes next.
        SharedPreferenceUtility.getInstance().save("pref_user_language", "en")
        assertEquals(HelpActivity1::class.java, screenAfterSplash().javaClass)

        // a customer without a saved address is sent to pin one on the map
        Session.signIn("966511111111")
        val map = screenAfterSplash()
        assertEquals(MapLocationSelectionActivity::class.java, map.javaClass)
        // The map screen stays open instead of passing on straight away.
        assertFalse(map.isFinishing)

        // the start data's customer 966500000001 has an address: the main screen
        Session.signIn("966500000001")
        val main = screenAfterSplash()
        assertEquals(MainActivity::class.java, main.javaClass)
        assertFalse(main.isFinishing)
    }
}
