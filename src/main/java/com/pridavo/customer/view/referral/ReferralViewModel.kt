/*
 * Loads the user profile and turns the result into UI events. getUserProfile emits PROGRESS_SHOW
 * and stores the repository's Resource in _receiveUserResponse. The observer attached by
 * setObservers maps that Resource to PROGRESS_HIDE plus IS_DATA_GET or a SNACK_BAR error, or to
 * TOKEN_EXPIRED.
 */
package com.pridavo.customer.view.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ErrorMessage
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ReferralViewModel(private val repository: MainRepository) : BaseViewModel() {

    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()

    // Kept so the same instance can be removed again in onCleared
    private val profileObserver = observerProfile()

    /**
     * viewModelScope runs on the main dispatcher, so both LiveData values can be set directly
     * while the repository call suspends without blocking.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    fun setObservers() {
        receiveUserResponse.observeForever(profileObserver)
    }

    private fun observerProfile() = Observer<Resource<BaseResponse<List<User>>>> { resource ->
        when(resource) {
            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                resource.run {
                    // Only the status string "200" counts as success; any other status gives the
                    // generic error snack bar.
                    if (value.status == "200") {
                        event.value = Events(EventType.IS_DATA_GET, value.data)
                    } else {
                        event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                // event is set twice in a row, so an observer that is inactive at that moment
                // receives only this SNACK_BAR value, not PROGRESS_HIDE.
                event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.TokenExpired -> {
                // Unlike the other branches, this one emits no PROGRESS_HIDE.
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    override fun onCleared() {
        // observeForever has no lifecycle to detach it, so without this the LiveData would keep
        // holding the observer.
        receiveUserResponse.removeObserver(profileObserver)
        super.onCleared()
    }
}
