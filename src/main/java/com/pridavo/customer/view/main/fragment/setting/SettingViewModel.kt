/*
 * Backs a settings screen: it builds the customer-ID and bag-number labels from stored user data,
 * turns each click into an Events value on the inherited event LiveData, and runs profile fetch
 * and update calls on viewModelScope. The view reacts to those events, for example by changing
 * fragments, starting activities, firing implicit intents or showing and hiding the edit dialog.
 * Network results are written to two MutableLiveData fields. The private observers turn them into
 * progress, snackbar, data or token-expired events only after setObservers has been called, and
 * onCleared detaches them. Each request emits PROGRESS_SHOW first, and the matching observer emits
 * PROGRESS_HIDE on Success or Failure.
 */
package com.pridavo.customer.view.main.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.ProfileUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch

class SettingViewModel(private val repository: MainRepository) :
    BaseViewModel() {


    /**
     * Holds the latest result of updateUserProfile. It is exposed read-only through
     * receiveCreateSubscriptionResponse, which is the property the update observer is attached to.
     */
    private val _receiveUpdateUserProfileResponce = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveCreateSubscriptionResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateUserProfileResponce


    /**
     * The login flag defaults to false, so a missing preference counts as logged out and yields
     * just the label and ": ". When logged in, a non-empty bagNo takes precedence over customerID.
     * For example, bagNo "" and customerID 42 give "<customer_id label>: 42". The TextView is used
     * only to reach resources.
     */
    fun setCustomerId(view: TextView): String {
        return if (SharedPreferenceUtility.getInstance()
                .get("pref_is_logged_in", false)
        ) {
            val userData = Utils.getUtils().userData
            if (TextUtils.isEmpty(userData.bagNo)) {
                view.context.resources.getString(R.string.customer_id) + ": " + userData.customerID
            } else {
                view.context.resources.getString(R.string.customer_id) + ": " + userData.bagNo
            }

        } else
            view.context.resources.getString(R.string.customer_id) + ": "
    }

    /**
     * Unlike setCustomerId, the logged-out branch returns the bare label with no ": " separator.
     */
    fun setBagNo(view: TextView): String {
        return if (SharedPreferenceUtility.getInstance()
                .get("pref_is_logged_in", false)
        ) {
            val userData = Utils.getUtils().userData
            view.context.resources.getString(R.string.bag_number) + ": " +
                    userData.bagNo

        } else
            view.context.resources.getString(R.string.bag_number)
    }


    /**
     * Like the other fragment-change handlers below, this ignores the view argument and only posts
     * an event. The observing screen performs the actual navigation.
     */
    fun onAddressClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.ADDRESSES
            )

    }

    fun onSubscriptionClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.SUBSCRIPTION_QR
            )
    }

    fun onPartnerRegistrationClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.PARTNER_REGISTRATION
            )
    }

    fun onPriceListClick(view: View) {
        //RecordWebEngageEvent
        WebEngageEvents.recordEvent(WebEngageEventName.PRICE_LIST_CLICKED.value)
        // Both analytics calls run before the navigation event is posted, so the click is recorded
        // in WebEngage and Adjust whatever the view then does.
        Adjust.trackEvent(AdjustEvent(AdjustEventName.PRICE_LIST_CLICKED.value))
        event.value =
            Events(
                Events.EventType.START_ACTIVITY,
                Events.ActivityNavigation(Events.ActivityName.PRICE_LIST)
            )
    }

    fun onSavedCardsClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.SAVED_CARDS
            )
    }

    fun onOrdersClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.ORDERS
            )
    }

    fun onLanguageClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.CHANGE_LANGUAGE
            )
    }

    fun onHelpClick(view: View) {
        event.value =
            Events(
                Events.EventType.FRAGMENT_CHANGE,
                Events.FragmentName.HELP
            )
    }

    /**
     * The payload is a plain string, so whoever handles IMPLICIT_INTENT must match "CALL" exactly.
     * The same applies to "WHATSAPP" below.
     */
    fun onCallClick(view: View) {
        event.value =
            Events(
                Events.EventType.IMPLICIT_INTENT,
                "CALL"
            )
    }

    fun onWhatsAppClick(view: View) {
        event.value =
            Events(
                Events.EventType.IMPLICIT_INTENT,
                "WHATSAPP"
            )
    }

    fun onLaundryClick(view: View) {
        event.value =
            Events(
                Events.EventType.START_ACTIVITY,
                Events.ActivityNavigation(Events.ActivityName.LAUNDRIES)
            )
    }

    fun onTermsClick(view: View) {
        // The terms URL is chosen by isEnglishLanguage and passed in the bundle under the key
        // "url". The started WEB_VIEW screen has to read that same key.
        val bundle = Bundle()
        bundle.putString(
            "url",
            if (isEnglishLanguage()) {
                "https://www.laundry-service.example/terms-conditions-2.html"
            } else
                "https://www.laundry-service.example/terms-conditions.html"
        )

        event.value =
            Events(
                Events.EventType.START_ACTIVITY,
                Events.ActivityNavigation(Events.ActivityName.WEB_VIEW),
                bundle
            )

    }

    fun showUserEditDialog(view: View) {
        event.value =
            Events(
                Events.EventType.SHOW_USER_EDIT_DIALOG
            )
    }

    /**
     * Also posted by the update observer after a successful save, so the dialog closes without any
     * extra call from the view.
     */
    fun hideUserEditDialog() {
        event.value =
            Events(
                Events.EventType.HIDE_USER_EDIT_DIALOG
            )
    }

    /**
     * Returns the launched Job. PROGRESS_SHOW is set before the suspending repository call, so the
     * spinner appears immediately. viewModelScope runs on the main dispatcher, which is why the
     * result can be assigned through .value rather than postValue.
     */
    fun updateUserProfile(body: ProfileUpdateRequest) = viewModelScope.launch {
        event.value =
            Events(
                Events.EventType.PROGRESS_SHOW
            )
        _receiveUpdateUserProfileResponce.value = repository.updateUserProfile(body)
    }

    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    /**
     * Same pattern as updateUserProfile. The result reaches the screen only through
     * profileObserver, which must already be registered via setObservers.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value =
            Events(
                Events.EventType.PROGRESS_SHOW
            )
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    /**
     * Created once at construction so that setObservers and onCleared work with the same
     * instances. removeObserver matches by instance, so fresh lambdas would never be detached.
     */
    private val profileObserver = observerProfile()
    private val userUpdateProfileObserver = observerUserUpdateProfile()

    /**
     * observeForever is not bound to a lifecycle owner, so these observers get results even when
     * no view is attached. Each call registers the same two Observer instances, so calling this
     * more than once does not repeat the events.
     */
    fun setObservers() {
        receiveUserResponse.observeForever(profileObserver)
        receiveCreateSubscriptionResponse.observeForever(userUpdateProfileObserver)
    }

    /**
     * Maps a profile result to events. On Success with status "200", it posts PROGRESS_HIDE and
     * then IS_DATA_GET carrying the user list. Any other status, and any Failure, posts
     * PROGRESS_HIDE and then a SOMETHING_WENT_WRONG snackbar.
     */
    private fun observerProfile() = Observer<Resource<BaseResponse<List<User>>>> {
        when (it) {
            is Resource.Success -> {
                event.value =
                    Events(
                        Events.EventType.PROGRESS_HIDE
                    )
                // The status is compared as the string "200", so a body carrying 200 in another
                // form falls into the error snackbar branch.
                if (it.value.status == "200") {
                    // Two setValue calls in a row both reach active observers, because LiveData
                    // dispatches each value synchronously on the main thread. The order is
                    // therefore hide progress, then deliver data.
                    event.value =
                        Events(
                            Events.EventType.IS_DATA_GET, it.value.data
                        )

                } else {
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(
                                Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                false
                            )
                        )
                }
            }
            is Resource.Failure -> {
                event.value =
                    Events(
                        Events.EventType.PROGRESS_HIDE
                    )
                event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
            }
            is Resource.TokenExpired -> {
                // Only TOKEN_EXPIRED is posted here, with no PROGRESS_HIDE, so the view's
                // token-expired handling receives this single event.
                event.value =
                    Events(
                        Events.EventType.TOKEN_EXPIRED
                    )
            }
        }
    }
    /**
     * Maps an update result to events. On Success with status "200", it hides progress, shows the
     * profile-updated snackbar (flagged true) and then closes the edit dialog. Other statuses and
     * Failure hide progress and show the generic error, and TokenExpired posts only TOKEN_EXPIRED.
     */
    private fun observerUserUpdateProfile() = Observer<Resource<BaseResponse<String>>> {
        when (it) {
            is Resource.Success -> {
                event.value =
                    Events(
                        Events.EventType.PROGRESS_HIDE
                    )
                if (it.value.status == "200") {
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(
                                R.string.user_profile_updated_successfully,
                                true
                            )
                        )
                    // Posted after the snackbar, so the dialog stays open when the status is not
                    // "200" and the user can correct the input and retry.
                    event.value =
                        Events(
                            Events.EventType.HIDE_USER_EDIT_DIALOG
                        )

                } else {
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(
                                Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                false
                            )
                        )
                }
            }
            is Resource.Failure -> {
                event.value =
                    Events(
                        Events.EventType.PROGRESS_HIDE
                    )
                event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
            }
            is Resource.TokenExpired -> {
                event.value =
                    Events(
                        Events.EventType.TOKEN_EXPIRED
                    )
            }
        }
    }

    fun isValidEmail(target: String): Boolean {
        // Requires the whole string to match Android's EMAIL_ADDRESS pattern. An empty string
        // returns false.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    override fun onCleared() {
        // Detaches the observers that observeForever attached. If setObservers was never called,
        // removeObserver finds nothing and returns without effect.
        receiveUserResponse.removeObserver(profileObserver)
        receiveCreateSubscriptionResponse.removeObserver(userUpdateProfileObserver)

        super.onCleared()
    }
}
