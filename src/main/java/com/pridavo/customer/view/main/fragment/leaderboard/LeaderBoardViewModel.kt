/*
 * Loads the user's profile through MainRepository and turns the result into Events for the screen.
 * getUserProfile posts PROGRESS_SHOW and stores the repository result in a LiveData. A single
 * observer, attached with observeForever in setObservers, maps that result to progress-hide, data,
 * snack bar or token-expired events. setObservers must be called for results to be translated, and
 * onCleared detaches that same observer instance.
 */
package com.pridavo.customer.view.main.fragment.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class LeaderBoardViewModel(private val repository: MainRepository) : BaseViewModel() {

    private val _receiveUserResponse: MutableLiveData<Resource<BaseResponse<List<User>>>> =
        MutableLiveData()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    // Single instance so the same observer that is added can later be removed
    private val profileObserver = observerProfile()

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared; the
     * progress event is posted before the repository call starts.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    fun setObservers() {
        receiveUserResponse.observeForever(profileObserver)
    }

    private fun observerProfile(): Observer<Resource<BaseResponse<List<User>>>> =
        Observer<Resource<BaseResponse<List<User>>>> { resource ->
            if (resource is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // Status is compared as the string "200"; any other status, even inside a Success
                // resource, is shown as a generic error.
                if (resource.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, resource.value.data)
                } else {
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
            } else if (resource is Resource.Failure) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            } else if (resource is Resource.TokenExpired) {
                // Token expiry is reported without a message; any other kind of resource posts no
                // event.
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }

    override fun onCleared() {
        receiveUserResponse.removeObserver(profileObserver)
        super.onCleared()
    }
}
