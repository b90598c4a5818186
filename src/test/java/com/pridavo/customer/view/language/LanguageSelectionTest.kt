/*
 * Starts with no stored language, so the splash opens the language chooser. Picking Arabic must
 * store "ar" and show the first intro page with an Arabic locale, a right-to-left layout and its
 * button text in Arabic.
 */
package com.pridavo.customer.view.language

import android.view.View
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.view.intro.HelpActivity1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LanguageSelectionTest : AppTest() {

    @Test
    fun arabicIsStoredAndAppliedToTheIntro() {
        val language = AppDriver.afterSplash()
        assertEquals(LanguageSelectionActivity::class.java, language.javaClass)

        AppDriver.click(language, "العربية")
        assertEquals("ar", SharedPreferenceUtility.getInstance().get("pref_user_language", ""))

        // A second of simulated time passes before the next activity is read, which gives the
        // chooser time to start the intro.
        AppDriver.idle(1_000)
        val intro = AppDriver.next(language)
        assertEquals(HelpActivity1::class.java, intro.javaClass)
        assertEquals("ar", intro.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, intro.window.decorView.layoutDirection)
        assertTrue("التالي" in AppDriver.visibleTexts(intro))
    }
}
