/*
 * Checks that the privacy link on the login screen and the terms row in settings each open the web
 * screen on the expected page. Each click's started intent is checked to target WebviewActivity,
 * and that activity is then created so its WebView's last loaded URL can be compared. The settings
 * half signs in first and drops the main screen's permission request, so that the next started
 * intent is the web screen's own.
 */
package com.pridavo.customer.helperutils

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Session
import com.pridavo.customer.testing.SignInSteps
import com.pridavo.customer.view.main.fragment.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebviewTest : AppTest() {

    /** The page the web screen started by [intent] loads. */
    private fun loadedUrl(intent: Intent): String? {
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        val web = AppDriver.start(intent)
        // findView returns the first WebView found depth first; a screen without one fails on this
        // cast.
        val webView = AppDriver.findView(web.window.decorView) { it is WebView } as WebView
        // Records the URL last passed to loadUrl, or null when nothing was loaded.
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun privacyAndTermsPagesOpenFromLoginAndSettings() {
        val login = SignInSteps.toLogin()
        login.findViewById<View>(R.id.tvPrivacyPolicy)!!.performClick()
        AppDriver.idle()
        assertEquals("https://laundryapp.example/privacy-policy-customer-en.html",
            loadedUrl(shadowOf(login).nextStartedActivity))

        Session.signIn("966500000001")
        val main = AppDriver.mainScreen()
        // The first intent the main screen starts is the notification permission request, which
        // has no component; once it is dropped, nextStartedActivity below is the terms page.
        AppDriver.skipPermissionRequest(main)
        AppDriver.tab(main, R.id.settingFragment)
        // Throws when no SettingFragment is added or its view is not created yet.
        AppDriver.fragment<SettingFragment>(main)!!.requireView().findViewById<View>(R.id.llTerms)!!.performClick()
        AppDriver.idle()
        assertEquals("https://www.laundry-service.example/terms-conditions-2.html",
            loadedUrl(shadowOf(main).nextStartedActivity))
    }
}
