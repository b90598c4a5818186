/*
 * Emits screen events for the help and intro screens: play asks the observing activity to open the
 * video player, and skip either goes on to the map location screen or, when the screen was opened
 * from home, goes back.
 */
package com.pridavo.customer.view.helpvideo

import android.view.View
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ActivityName
import com.pridavo.customer.base.Events.ActivityNavigation
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.repositories.AuthRepository

class HelpViewModel(private val repository: AuthRepository) : BaseViewModel() {
    fun onPlayClick(view: View) {
        event.value = Events(EventType.YOUTUBE_PLAY)
    }

    fun onSkip(view: View, isFromHome: Boolean) {
        if (!isFromHome) {
            event.value = Events(EventType.START_ACTIVITY, ActivityNavigation(ActivityName.MAP_LOCATION))
        } else {
            onClickBack(view)
        }
    }
}
