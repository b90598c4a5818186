/*
 * Reuses the play event key as the close signal, and YoutubeHelpVideoActivity finishes itself when
 * it sees it.
 */
package com.pridavo.customer.view.helpvideo

import android.view.View
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.repositories.AuthRepository

class YoutubeVideoViewModel(private val repository: AuthRepository) : BaseViewModel() {
    fun onBackPress(view: View) {
        event.value = Events(EventType.YOUTUBE_PLAY)
    }
}
