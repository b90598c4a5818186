/*
 * Keeps the language screen's state and turns its click handlers into events for
 * ChangeLanguageFragment. Each language click updates currentLanguage for the bound layout and
 * also posts SAVE_LANGUAGE with the same code.
 */
package com.pridavo.customer.view.main.fragment.changelanguage

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.repositories.MainRepository

class ChangeLanguageViewModel(private val repository: MainRepository) : BaseViewModel() {

    /**
     * Starts from the language Utils reports, so the layout shows the active choice when the
     * screen opens.
     */
    var currentLanguage: MutableLiveData<String> = MutableLiveData(Utils.mInstance!!.getCurrentLanguage())

    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    fun onArabicClick(view: View) {
        currentLanguage.value = "ar"
        event.value = Events(Events.EventType.SAVE_LANGUAGE, "ar")
    }

    fun onEnglishClick(view: View) {
        currentLanguage.value = "en"
        event.value = Events(Events.EventType.SAVE_LANGUAGE, "en")
    }
}
