package com.pridavo.customer.testing

import com.pridavo.customer.R
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.setting.SettingFragment

/**
 * A returning customer on the main screen, and the bottom bar's tabs, for the profile, settings
 * and support jobs.
 */
object SettingsSteps {

    /** Signed in as [mobile], from the launcher through the splash to the main screen with the home answer in. */
    fun mainScreen(mobile: String = "966500000001"): MainActivity {
        Session.signIn(mobile)
        val main = AppDriver.mainScreen()
        HomeSteps.waitForHomeAnswer()
        return main
    }

    /** The Settings tab with the profile answer shown. */
    fun settings(main: MainActivity): SettingFragment {
        AppDriver.tab(main, R.id.settingFragment)
        val settings = AppDriver.fragment<SettingFragment>(main)!!
        // the binding first shows the stored profile's "Bag number: …"; the answer of
        // apis/customers/search replaces it with "Bag number …"
        AppDriver.waitFor("the profile answer") { settings.binding.tvBagNo.text.run { isNotEmpty() && !contains(':') } }
        return settings
    }
}
