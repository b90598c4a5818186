/*
 * Turns the two language button clicks into SAVE_LANGUAGE events on the shared event LiveData,
 * carrying "en" or "ar", which LanguageSelectionActivity reads to switch the language.
 */
package com.pridavo.customer.view.language

import android.view.View

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.repositories.AuthRepository

class LanguageViewModel(private val repository: AuthRepository) : BaseViewModel() {

    fun onEnglishClick(view: View) {
        event.value = Events(Events.EventType.SAVE_LANGUAGE, "en")
    }

    fun onArabicClick(view: View) {
        event.value = Events(Events.EventType.SAVE_LANGUAGE, "ar")
    }
}
