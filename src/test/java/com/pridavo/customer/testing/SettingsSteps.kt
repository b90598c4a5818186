package com.pridavo.customer.testing

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.Constants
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
        val splash = AppDriver.launch()
        AppDriver.idle(3_000)
        val main = AppDriver.next(splash) as MainActivity
        AppDriver.waitFor("the home screen's answer") { Constants.USER_REFERRAL_CODE.isNotEmpty() }
        return main
    }

    /** Taps the bottom bar's item [id] (a nav destination id, as the menu names them). */
    fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = id
        AppDriver.idle()
    }

    /** The Settings tab with the profile answer shown. */
    fun settings(main: MainActivity): SettingFragment {
        tab(main, R.id.settingFragment)
        val settings = AppDriver.fragment<SettingFragment>(main)!!
        // the binding first shows the stored profile's "Bag number: …"; the answer of
        // apis/customers/search replaces it with "Bag number …"
        AppDriver.waitFor("the profile answer") { settings.binding.tvBagNo.text.run { isNotEmpty() && !contains(':') } }
        return settings
    }
}
