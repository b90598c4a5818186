package com.pridavo.customer.helperutils

/**
 * App-wide settings and the little state the screens share while the app runs (the active order,
 * wallet amounts, transaction ids, popups already shown).
 *
 * The backend's base URL is a setting: the system property "backend.url", by default the stand-in
 * server of stubs/server on this machine.
 */
object Constants {

    @JvmField
    val BASE_URL: String = System.getProperty("backend.url") ?: "http://localhost:8089/"

    /** Image paths from the backend are relative to it. */
    @JvmField
    val IMAGE_BASE_URL: String = BASE_URL

    /** Maps web services (reverse geocoding); a setting as well, by default the same server. */
    @JvmField
    val MAPS_API_URL: String = System.getProperty("maps.url") ?: BASE_URL

    const val WEB_ENGAGE_LICENCE_KEY = "YOUR_WEBENGAGE_LICENCE_KEY"

    /** Empty: crash reporting stays off. */
    const val SENTRY_DSN = ""

    /** Payment environment: test (the OPPWA test mode). */
    const val isLiveMode = false
    const val URL_HYPER_API_TYPE = "test"

    /** Build flavour code966 (Saudi Arabia). */
    const val COUNTRY_CODE_PREFIX = "966"

    const val ORDER_TYPE_CLOTH = "clothes"
    const val ORDER_TYPE_CARPET = "carpet"

    @JvmField var USER_REFERRAL_CODE = ""
    @JvmField var ACTIVE_ORDER_ID = ""
    @JvmField var ACTIVE_ORDER_NO = 0
    @JvmField var ACTIVE_GYM_ORDER_ID = ""
    @JvmField var WALLET_AMT = ""
    @JvmField var POINT_SAR_AMT = ""
    @JvmField var PAYMENT_TRNX_ID = ""
    @JvmField var CUSTOM_TRNX_ID = ""
    @JvmField var ENTERED_SALES_CODE = ""
    @JvmField var ENTERED_BAG_NO = ""
    @JvmField var IS_DELFEE_POPUP_DISPLAY = false
    @JvmField var IS_ADVERTISE_POPUP_DISPLAY = false
    @JvmField var ASK_ORDER_RATING = false
}
