package com.pridavo.customer.testing

import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.view.main.fragment.home.HomeFragment
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import com.pridavo.customer.view.settings.subscription.SubscriptionQRFragment
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Base of the app's job tests: a fresh backend state and none of the app's in-memory state from an
 * earlier test (Robolectric keeps static fields between tests of one run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FontStyleShadow::class])
abstract class AppTest {

    @Before
    fun freshState() {
        Backend.reset()
        Utils.mInstance = null
        Constants.ACTIVE_ORDER_ID = ""
        Constants.ACTIVE_ORDER_NO = 0
        Constants.ACTIVE_GYM_ORDER_ID = ""
        Constants.WALLET_AMT = ""
        Constants.POINT_SAR_AMT = ""
        Constants.PAYMENT_TRNX_ID = ""
        Constants.CUSTOM_TRNX_ID = ""
        Constants.ENTERED_SALES_CODE = ""
        Constants.ENTERED_BAG_NO = ""
        Constants.USER_REFERRAL_CODE = ""
        Constants.IS_DELFEE_POPUP_DISPLAY = false
        Constants.IS_ADVERTISE_POPUP_DISPLAY = false
        Constants.ASK_ORDER_RATING = false
        // the screens on view are kept in the app's static fields, which outlive a test's activities
        NewOrderStatusFragment.orderStatusOnScreen = false
        NewOrderStatusFragment.orderStatusFragment = null
        SubscriptionQRFragment.subscriptionQRShown = false
        SubscriptionQRFragment.subscriptionQRFragment = null
        HomeFragment.homeFragmentShown = false
        HomeFragment.homeFragment = null
        // the material library's one snackbar queue, whose timers went with the last test's looper
        val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val queue = snackbars.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (field in listOf("currentSnackbar", "nextSnackbar")) {
            snackbars.getDeclaredField(field).apply { isAccessible = true }.set(queue, null)
        }
    }
}
