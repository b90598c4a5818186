/*
 * Defines a generic event envelope that pairs an EventType key with an optional typed value and an
 * optional Bundle, alongside the enums and helper classes that such events refer to. The secondary
 * constructors fill in whichever of value and bundle the caller supplies and leave the other null.
 * ActivityNavigation turns an ActivityName into the concrete Activity class to launch. Message
 * holds user-facing text as a resource id, a literal string or an ErrorMessage, and resolves it to
 * a String only when a Context is supplied.
 */
package com.pridavo.customer.base

import android.content.Context
import android.os.Bundle
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.WebviewActivity
import com.pridavo.customer.view.choosepackage.ChoosePackageActivity
import com.pridavo.customer.view.forceupdate.ForceUpdateActivity
import com.pridavo.customer.view.helpvideo.HelpVideoActivity
import com.pridavo.customer.view.intro.HelpActivity1
import com.pridavo.customer.view.language.LanguageSelectionActivity
import com.pridavo.customer.view.laundries.LaundriesActivity
import com.pridavo.customer.view.locationselection.LocationTypeActivity
import com.pridavo.customer.view.locationselection.MapLocationSelectionActivity
import com.pridavo.customer.view.login.LoginActivity
import com.pridavo.customer.view.login.OTPActivity
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.plan.SelectPlanActivity
import com.pridavo.customer.view.pricelist.PriceListActivity
import com.pridavo.customer.view.splash.SplashActivity

/**
 * The primary constructor sets only the key, so value and bundle start null; key stays a var and
 * can be reassigned after construction.
 */
class Events<T>(var key: EventType) {
    var bundle: Bundle? = null
    var value: T? = null


    class ActivityNavigation(var className: ActivityName) {
        /**
         * Recomputed on every read; because the when is used as an expression over the enum, it
         * must cover every ActivityName, so adding an entry without a branch here fails to
         * compile.
         */
        val activityClass: Class<*>
            get() = when (className) {
                ActivityName.SPLASH_ACTIVITY -> SplashActivity::class.java
                ActivityName.LANGUAGE_ACTIVITY -> LanguageSelectionActivity::class.java
                ActivityName.INTRO_ACTIVITY -> HelpActivity1::class.java
                ActivityName.LOGIN_ACTIVITY -> LoginActivity::class.java
                ActivityName.OTP_ACTIVITY -> OTPActivity::class.java
                ActivityName.SELECT_PLAN -> SelectPlanActivity::class.java
                ActivityName.CHOOSE_PACKAGE -> ChoosePackageActivity::class.java
                ActivityName.WEB_VIEW -> WebviewActivity::class.java
                ActivityName.HELP_VIDEO -> HelpVideoActivity::class.java
                ActivityName.MAP_LOCATION -> MapLocationSelectionActivity::class.java
                ActivityName.LAUNDRIES -> LaundriesActivity::class.java
                ActivityName.MAIN -> MainActivity::class.java
                ActivityName.PRICE_LIST -> PriceListActivity::class.java
                ActivityName.FORCE_UPDATE -> ForceUpdateActivity::class.java
                ActivityName.LOCATION_TYPE -> LocationTypeActivity::class.java
            }
    }

    /**
     * Each entry needs a matching branch in ActivityNavigation.activityClass.
     */
    enum class ActivityName {
        SPLASH_ACTIVITY, LANGUAGE_ACTIVITY, INTRO_ACTIVITY, LOGIN_ACTIVITY, OTP_ACTIVITY, SELECT_PLAN, CHOOSE_PACKAGE, WEB_VIEW, HELP_VIDEO, MAP_LOCATION, LAUNDRIES, MAIN, PRICE_LIST, FORCE_UPDATE, LOCATION_TYPE
    }

    constructor(key: EventType, value: T?) : this(key) {
        this.value = value
    }

    /**
     * Chains through the (key, value) constructor first, so all three fields end up set.
     */
    constructor(key: EventType, value: T?, bundle: Bundle?) : this(key, value) {
        this.bundle = bundle
    }

    /**
     * Bundle-only form: value stays null.
     */
    constructor(key: EventType, bundle: Bundle?) : this(key) {
        this.bundle = bundle
    }

    /**
     * Each constructor fills exactly one text source and leaves the other two at their defaults,
     * which getMessage checks in a fixed order.
     */
    class Message {
        var stringMessage: String? = null
        /**
         * Zero means no resource id; getMessage skips the resource lookup when it is 0.
         */
        var stringResId: Int = 0
        var errorMessage: ErrorMessage? = null
        var isSuccess = true

        constructor(stringResId: Int, isSuccess: Boolean) {
            this.stringResId = stringResId
            this.isSuccess = isSuccess
        }

        constructor(errorMessage: ErrorMessage?, isSuccess: Boolean) {
            this.errorMessage = errorMessage
            this.isSuccess = isSuccess
        }

        constructor(stringMessage: String?, isSuccess: Boolean) {
            this.stringMessage = stringMessage
            this.isSuccess = isSuccess
        }

        /**
         * Precedence is errorMessage, then stringMessage, then stringResId, then an empty string;
         * for example Message(R.string.x, false) yields the text of R.string.x, while any non-null
         * ErrorMessage, NO_CONNECTION included, yields the generic something-went-wrong string.
         */
        fun getMessage(context: Context): String? {
            if (null != errorMessage) return context.resources.getString(R.string.somethig_went_wrong);
            return if (null != stringMessage) stringMessage else if (0 != stringResId) context.resources.getString(stringResId) else ""
        }
    }

    enum class EventType {
        SAVE_LANGUAGE,
        PROGRESS_SHOW,
        PROGRESS_HIDE,
        SNACK_BAR,
        SHOW_TOAST,
        START_ACTIVITY,
        START_ACTIVITY_NEW_TASK,
        NEW_ORDER,
        FINISH_ACTIVITY,
        IMPLICIT_INTENT,
        YOUTUBE_PLAY,
        ORDER_STATUS_ACTION,
        IS_DATA_GET,
        LOCATION_VALID,
        VERIFY_SUCCESS,
        SHOW_RATE_DIALOG,
        SHOW_REQUEST_ORDER_DIALOG,
        SHOW_LOGIN_SHEET,
        SHOW_BANNERS,
        FRAGMENT_CHANGE,
        START_PAY_PROCESS,
        SHOW_DELETE_CARD_SHEET,
        SHOW_CARD_BRAND_SHEET,
        PROCESS_PAYMENT,
        ON_BACK_ARROW_PRESSED,
        PROMO_APPLIED,
        SHOW_PAYMENT_SHEET,
        ITEM_PROMO,
        TOKEN_EXPIRED,
        SCAN_QR,
        SUBSCRIPTION_PAY_FROM_WALLET,
        SHOW_USER_EDIT_DIALOG,
        HIDE_USER_EDIT_DIALOG,
        SHOW_INFORMATION_DIALOG,
        ACTION_CLICK,
        SHOW_FRIDAY_DIALOG,
        UPDATE_USER_ATTRIBUTE,
        SHOW_SNACKBAR,
        CUSTOMER_ACCEPTED,
        CANCELLED,
        USER_DATA,
        SHOW_CAR_WASH_ORDER,
        IS_REDEEM_PACKAGE_DATA_GET,
        RE_APPLY_CASHBACK,
        ON_VISIBLE_WHATSAPP_SUPPORT,
        SHOW_PAUSED_SERVICE_MESSAGE_POPUP,
        ORDER_STATUS_EMPTY_VIEW
    }

    enum class FragmentName {
        CHANGE_LANGUAGE,
        ADDRESSES,
        ADD_ADDRESSES,
        SAVED_CARDS,
        MANAGE_BAG,
        PRICE_LIST,
        ORDERS,
        ADD_NEW_CARD,
        PARTNER_REGISTRATION,
        SUBSCRIPTION_QR,
        LOYALTY_FRAGMENT,
        HELP
    }

    /**
     * getMessage does not tell these values apart; both map to the same text.
     */
    enum class ErrorMessage {
        SOMETHING_WENT_WRONG,
        NO_CONNECTION
    }
}
