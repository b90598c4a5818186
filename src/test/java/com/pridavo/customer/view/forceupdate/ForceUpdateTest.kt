/*
 * Checks that a server-reported Android version higher than the app's own sends a signed-in
 * customer from the main screen to the forced-update screen, and that its button opens the store
 * page for this package. The settings are posted before sign-in and the splash, so the version
 * check already sees them.
 */
package com.pridavo.customer.view.forceupdate

import android.content.Intent
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.Backend
import com.pridavo.customer.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ForceUpdateTest : AppTest() {

    @Test
    fun newerAndroidVersionOnTheServerForcesTheUpdateScreen() {
        // the app is 4.0.4 (404); the server now reports 405
        Backend.post("stub/settings", """{"android": 405}""")
        Session.signIn("966500000001")
        val main = AppDriver.afterSplash()

        // The update screen is reached from the main screen, not from the splash, so the test
        // waits for the main screen's next activity.
        val update = AppDriver.waitForNext(main)
        assertEquals(ForceUpdateActivity::class.java, update.javaClass)
        assertTrue(AppDriver.visibleTexts(update).contains(update.getString(R.string.force_update_title)))

        AppDriver.click(update, update.getString(R.string.force_update_button))
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${update.packageName}", store.dataString)
    }
}
