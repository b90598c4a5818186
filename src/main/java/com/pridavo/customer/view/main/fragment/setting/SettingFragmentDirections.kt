/*
 * Gives one factory per navigation action leaving the settings screen, each wrapping a single
 * action id from R in an ActionOnlyNavDirections that carries no arguments. SettingFragment picks
 * one of these when handling FRAGMENT_CHANGE or a saved subscription.
 */
package com.pridavo.customer.view.main.fragment.setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.pridavo.customer.R

/**
 * The private constructor blocks instances, so callers use the companion functions only.
 */
class SettingFragmentDirections private constructor() {
    companion object {
        fun actionSettingFragmentToPartnerRegFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_partnerRegFragment)

        fun actionSettingFragmentToChangeLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_changeLanguageFragment)

        fun actionSettingFragmentToAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_addressFragment)

        fun actionSettingFragmentToMyOrdersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_myOrdersFragment)

        fun actionSettingFragmentToSavedCardsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_savedCardsFragment)

        fun actionSettingFragmentToSubscriptionQRFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_subscriptionQRFragment)

        fun actionSettingFragmentToHelpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingFragment_to_helpFragment)
    }
}
