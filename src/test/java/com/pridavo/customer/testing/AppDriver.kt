package com.pridavo.customer.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridavo.customer.R
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Drives the app the way Android would under Robolectric: activities are created from the
 * intents the app starts, the main looper runs posted work and timers, and the app's background
 * calls to the stand-in backend finish on their own threads.
 */
object AppDriver {

    /** The launcher activity as the manifest declares it, started as the home screen would. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    /** Launcher → the splash, let run its 3 s → the first screen it starts (for the stored state). */
    fun afterSplash(): Activity {
        val splash = launch() as SplashActivity
        idle(3_000)
        return next(splash)
    }

    /** [afterSplash] for a signed-in customer with an address: the main screen, just created. */
    fun mainScreen(): MainActivity {
        val next = afterSplash()
        if (next !is MainActivity) throw AssertionError("the splash led to ${next.javaClass.simpleName}, not MainActivity")
        return next
    }

    /**
     * The main screen's request for the notification permission (a system screen, no component)
     * taken off [activity]'s started intents, so the next one read there is the app's own.
     */
    fun skipPermissionRequest(activity: Activity) {
        if (shadowOf(activity).peekNextStartedActivity()?.component == null) shadowOf(activity).nextStartedActivity
    }

    /** Taps the bottom bar's item [itemId] (a nav destination id, as the menu names them). */
    fun tab(main: Activity, itemId: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.findViewById<View>(itemId)!!.performClick()
        idle()
    }

    /** Runs the clock until the snackbar on [activity] shows [text] (snackbars slide in on later frames). */
    fun waitForSnackbar(activity: Activity, text: String) =
        waitFor("the snackbar \"$text\"") {
            idle(50)
            snackbar(activity) == text
        }

    /**
     * The text of the snackbar on [activity]'s window (the one added last: the snackbar manager
     * adds the next only once the one before is gone), or null when none is there.
     */
    fun snackbar(activity: Activity): String? {
        var last: String? = null
        fun walk(v: View) {
            if (v.id == com.google.android.material.R.id.snackbar_text) last = (v as TextView).text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return last
    }

    fun start(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /** Runs the main looper's due work, then lets the clock move on by [millis]. */
    fun idle(millis: Long = 0) {
        ShadowLooper.idleMainLooper()
        if (millis > 0) ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** [activity] recreated as on a rotation; returns the new instance, resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> rotate(activity: T): T {
        activity.recreate()
        idle()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { it !== activity && it.javaClass == activity.javaClass } as T
    }

    /**
     * Keeps the main looper running (the app's network calls finish on background threads and
     * post back to it) until [condition] holds or [timeoutMillis] of real time pass.
     */
    fun waitFor(what: String, timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * The next activity of this app that [from] (or the application) asked to start, created and
     * resumed. Intents without a component (the system's permission request screen) are passed by.
     */
    fun next(from: Activity): Activity {
        val intent = nextAppIntent(from) ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        return start(intent)
    }

    /** Waits until [from] starts an activity of this app, then creates it. */
    fun waitForNext(from: Activity, timeoutMillis: Long = 15_000): Activity {
        var intent: Intent? = null
        waitFor("an activity started from ${from.javaClass.simpleName}", timeoutMillis) {
            intent = nextAppIntent(from)
            intent != null
        }
        return start(intent!!)
    }

    private fun nextAppIntent(from: Activity): Intent? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: return null
            if (intent.component != null) return intent
        }
    }

    /** The texts a person sees on [activity]'s window, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The visible view showing exactly [text], or null. */
    fun shownWithText(root: View, text: String): View? =
        findView(root) { it is TextView && it.text.toString() == text && it.isShown }

    /** The visible view showing exactly [text], for clicking. */
    fun viewWithText(root: View, text: String): View =
        shownWithText(root, text) ?: throw AssertionError("no visible view with text \"$text\" in ${visibleTexts(root)}")

    fun findView(root: View, predicate: (View) -> Boolean): View? {
        if (predicate(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findView(root.getChildAt(i), predicate)?.let { return it }
        return null
    }

    fun click(activity: Activity, text: String) {
        viewWithText(activity.window.decorView, text).performClick()
        idle()
    }

    /** Every fragment currently added, depth first (nested navigation hosts included). */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fm: FragmentManager) {
            for (f in fm.fragments) {
                out += f
                walk(f.childFragmentManager)
            }
        }
        walk(activity.supportFragmentManager)
        return out
    }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().lastOrNull()

    /** The dialog fragment of type [T] that is showing. */
    inline fun <reified T : DialogFragment> dialog(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true }

    /** Draws [activity]'s window at phone size into a PNG (needs native graphics mode). */
    fun screenshot(activity: Activity, file: File, width: Int = 1080, height: Int = 1920): File {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
