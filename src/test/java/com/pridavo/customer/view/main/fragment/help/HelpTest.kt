/*
 * Opens Help from settings and checks that the help fragment shows the img_help_2 image as the
 * first child of its root, with the bottom navigation hidden while it is open.
 */
package com.pridavo.customer.view.main.fragment.help

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pridavo.customer.R
import com.pridavo.customer.testing.AppDriver
import com.pridavo.customer.testing.AppTest
import com.pridavo.customer.testing.SettingsSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HelpTest : AppTest() {

    @Test
    fun helpPageFromSettings() {
        val main = SettingsSteps.mainScreen()
        SettingsSteps.settings(main)
        main.findViewById<View>(R.id.llHelp)!!.performClick()
        AppDriver.idle()

        val help = AppDriver.fragment<HelpFragment>(main)!!
        val page = (help.binding.root as ViewGroup).getChildAt(0) as ImageView
        // Robolectric's drawable shadow records which resource the image was created from.
        assertEquals(R.drawable.img_help_2, shadowOf(page.drawable).createdFromResId)
        assertEquals(View.GONE, main.findViewById<View>(R.id.bottomNavigation)!!.visibility)
    }
}
