/*
 * Loads a user profile through MainRepository and turns the result into UI events. getUserProfile
 * posts a progress event, suspends on the repository call and stores the Resource in
 * _receiveUserResponse. profileObserver, attached by setObservers, maps that Resource to
 * progress-hide, data, snack-bar or token-expired events on the shared event LiveData. Because
 * that observer is added with observeForever, onCleared must remove it.
 */
package com.pridavo.customer.view.main.fragment.help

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

class HelpViewModel(private val repository: MainRepository) : BaseViewModel() {


    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    /**
     * Made once per view model, so the same instance is added in setObservers and removed in
     * onCleared.
     */
    private val profileObserver = observerProfile()

    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }


    fun setObservers() {
        receiveUserResponse.observeForever(profileObserver)
    }

    private fun observerProfile(): Observer<Resource<BaseResponse<List<User>>>> {
        return Observer { response ->
            if (response is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE )
                // Only a status string of exactly "200" counts as success. Any other status, even
                // on a Success resource, shows the generic error snack bar.
                if (response.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, response.value.data)
                } else {
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false),
                    )
                }
            } else if (response is Resource.Failure) {
                // A failed request hides progress first and then shows the same generic error as a
                // non-200 status.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false),
                )
            } else if (response is Resource.TokenExpired) {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }

    }


    override fun onCleared() {
        receiveUserResponse.removeObserver(profileObserver)
        super.onCleared()
    }
}
