/*
 * Changes the language to Arabic from the settings page of a signed-in customer. The main screen
 * must finish and restart with the stored language, an Arabic locale, a right-to-left layout and
 * the home fragment showing its Arabic labels.
 */
package com.pridavo.customer.view.main.fragment.changelanguage

import android.view.View
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.SettingsSteps
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangeLanguageTest : AppTest() {

    @Test
    fun arabicChosenInSettingsRestartsTheMainScreen() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        main.findViewById<View>(R.id.llLanguage)!!.performClick()
        AppDriver.idle()
        assertTrue(AppDriver.fragment<ChangeLanguageFragment>(main)!!.isResumed)
        // the row of the language, as a person taps it
        (AppDriver.viewWithText(main.window.decorView, "العربية").parent as View).performClick()
        AppDriver.idle()

        // The old main screen finishes and a new MainActivity starts in its place; next and idle
        // are called before its state is checked.
        assertTrue(main.isFinishing)
        val again = AppDriver.next(main) as MainActivity
        AppDriver.idle()
        assertEquals("ar", SharedPreferenceUtility.getInstance().get("pref_user_language", ""))
        assertEquals("ar", again.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.resources.configuration.layoutDirection)
        // Both the configuration and the decor view are checked, so the direction must reach the
        // views and not only the resources.
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.window.decorView.layoutDirection)
        assertTrue(AppDriver.fragment<HomeFragment>(again)!!.isResumed)
        assertTrue("الرئيسية" in AppDriver.visibleTexts(again))
    }
}
