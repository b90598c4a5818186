/*
 * Decides which screen follows the splash from stored preferences and announces it through the
 * event LiveData inherited from BaseViewModel. The activity calls setSplashCompleted after its
 * delay. That sets the flag, posts one START_ACTIVITY_NEW_TASK event and then FINISH_ACTIVITY. The
 * checks run in a fixed order: language first, then login, then saved location.
 */
package com.pridavo.customer.view.splash

import android.text.TextUtils
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.repositories.OrderRepository

class SplashViewModel(
    private val repository: OrderRepository
) : BaseViewModel() {

    var isSplashCompleted = false
    var hasActiveOrder = false


    fun setSplashCompleted() {
        isSplashCompleted = true
        startNextActivity()
    }

    private fun startNextActivity() {

        // Example: language "en", logged in true and location id "" lead to MAP_LOCATION; the same
        // values with location "12" lead to MAIN.
        var userLocationId: String? =
            SharedPreferenceUtility.instance.get("pref_user_location_id", "")

        if (SharedPreferenceUtility.instance.get(
                "pref_user_language",
                ""
            ) == ""
        ) {
            // A missing language wins over everything else, so even a logged-in user is sent to
            // the language screen.
            event.value =
                Events(
                    Events.EventType.START_ACTIVITY_NEW_TASK,
                    Events.ActivityNavigation(
                        className = Events.ActivityName.LANGUAGE_ACTIVITY
                    )
                )
        } else if (SharedPreferenceUtility.instance.get(
                "pref_is_logged_in",
                false
            )
        ) {
            // TextUtils.isEmpty is true for both null and an empty string.
            if (TextUtils.isEmpty(userLocationId)) {
                event.value =
                    Events(
                        Events.EventType.START_ACTIVITY_NEW_TASK,
                        Events.ActivityNavigation(
                            className = Events.ActivityName.MAP_LOCATION
                        )
                    )
            } else {
                event.value =
                    Events(
                        Events.EventType.START_ACTIVITY_NEW_TASK,
                        Events.ActivityNavigation(
                            className = Events.ActivityName.MAIN
                        )
                    )
            }
        } else {
            // Users who have chosen a language but are not logged in see the intro screen.
            event.value =
                Events(
                    Events.EventType.START_ACTIVITY_NEW_TASK,
                    Events.ActivityNavigation(
                        className = Events.ActivityName.INTRO_ACTIVITY
                    )
                )
        }
        // setValue dispatches to active observers at once, so the activity handles the navigation
        // event before this finish event replaces it.
        event.value = Events(Events.EventType.FINISH_ACTIVITY)
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun setObservers() {
    }


}
