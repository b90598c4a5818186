package com.pridavo.customer.host

import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The host that starts the app as Android would (run-app.sh): the stand-in backend running,
 * MyApp created from the manifest, the launcher activity started; the splash is let finish and
 * each screen the app starts is opened, then the screen shown is printed (its visible texts) and
 * drawn to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Backend.ensureStarted()
        var activity = AppDriver.launch()
        while (true) {
            AppDriver.idle(5_000)
            org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() ?: break
            activity = AppDriver.next(activity)
        }
        ShadowLooper.idleMainLooper()
        val png = AppDriver.screenshot(activity, File("target/screenshots/start.png").absoluteFile)
        println("== The app shows ${activity.javaClass.simpleName} ==")
        AppDriver.visibleTexts(activity).forEach { println("  $it") }
        println("== Screenshot: $png ==")
    }
}
