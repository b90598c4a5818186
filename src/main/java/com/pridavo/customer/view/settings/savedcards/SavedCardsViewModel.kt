/*
 * Turns view clicks into events on the inherited event LiveData, which SavedCardsFragment observes
 * to go back or navigate.
 */
package com.pridavo.customer.view.settings.savedcards

import android.view.View
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.repositories.MainRepository

class SavedCardsViewModel(private val repository: MainRepository) : BaseViewModel() {
    fun onBack(view:View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }
    fun onNewCardClick(view: View) {
        // The fragment navigates on any FRAGMENT_CHANGE without reading ADD_NEW_CARD.
        event.value = Events(
            Events.EventType.FRAGMENT_CHANGE,
            Events.FragmentName.ADD_NEW_CARD
        )

    }
}
