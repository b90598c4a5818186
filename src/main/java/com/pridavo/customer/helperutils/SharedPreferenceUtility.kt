package com.pridavo.customer.helperutils

import android.content.Context
import android.content.SharedPreferences
import com.pridavo.customer.MyApp

/**
 * The app's key-value store (all keys are "pref_..." literals at the call sites). Reached as
 * SharedPreferenceUtility.instance or SharedPreferenceUtility.getInstance(); the preferences file is
 * looked up on every call, so it always belongs to the running application.
 */
class SharedPreferenceUtility private constructor() {

    companion object {
        private const val PREFERENCES_NAME = "customer_preferences"

        @JvmField
        val instance = SharedPreferenceUtility()

        @JvmStatic
        fun getInstance(): SharedPreferenceUtility = instance
    }

    private val preferences: SharedPreferences
        get() = MyApp.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns the stored value of the default's type, or the default when the key is absent.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String, default: T): T {
        val prefs = preferences
        if (!prefs.contains(key)) return default
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default) as T
            else -> prefs.getString(key, default as String?) as T
        }
    }

    fun save(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    fun clearSharedPreferences() {
        preferences.edit().clear().apply()
    }
}
