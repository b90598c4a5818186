/*
 * Walks the two intro pages after the splash and checks that Next on each page leads on, the
 * second page to the login screen.
 */
package com.pridavo.customer.view.intro

import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class IntroTest : AppTest() {

    @Test
    fun introPagesLeadToTheLogin() {
        // With a language already stored, the splash skips the language chooser and opens the
        // first intro page.
        SharedPreferenceUtility.getInstance().save("pref_user_language", "en")
        val page1 = AppDriver.afterSplash()
        assertEquals(HelpActivity1::class.java, page1.javaClass)

        AppDriver.click(page1, "Next")
        val page2 = AppDriver.next(page1)
        assertEquals(HelpActivity2::class.java, page2.javaClass)

        AppDriver.click(page2, "Next")
        assertEquals(LoginActivity::class.java, AppDriver.next(page2).javaClass)
    }
}
