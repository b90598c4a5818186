/*
 * Loads subscription history through the repository and turns the result into Events for the
 * fragment. getSubscriptionHistory shows progress and then stores the repository result in a
 * private LiveData. A forever observer, added by setObservers and removed in onCleared, maps
 * success, failure and token expiry to events. Since observeForever has no lifecycle, it must be
 * undone in onCleared.
 */
package com.pridavo.customer.view.settings.subscription

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.SubscriptionHistoryRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch

class SubscriptionHistoryViewModel(private val repository: MainRepository) : BaseViewModel() {
    /** SubscriptionHistory */
    private val _receiveSubscriptionHistoryResponse =
        MutableLiveData<Resource<BaseResponse<List<SubscriptionData>>>>()

    // Same instance is registered and removed so observeForever can be undone
    private val historyObserver by lazy { observerHistory() }

    /**
     * Called from the layout binding; the view argument is not used.
     */
    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    val receiveSubscriptionHistoryResponse: LiveData<Resource<BaseResponse<List<SubscriptionData>>>>
        get() = _receiveSubscriptionHistoryResponse

    /**
     * Runs on viewModelScope, so the result is dropped if the view model is cleared first.
     */
    fun getSubscriptionHistory(body: SubscriptionHistoryRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveSubscriptionHistoryResponse.value = repository.getSubscriptionHistory(body)
    }

    fun setObservers() {
        receiveSubscriptionHistoryResponse.observeForever(historyObserver)
    }

    private fun observerHistory() =
        Observer<Resource<BaseResponse<List<SubscriptionData>>>> {
            when (it) {
                is Resource.Success -> {
                    // Progress is hidden before the data or error event, so the spinner never
                    // stays over a result.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // The status is compared as text, and any value other than "200" shows the
                    // generic error.
                    if (it.value.status == "200") {
                        event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                    } else {
                        event.value = Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                }
                is Resource.TokenExpired -> {
                    // No PROGRESS_HIDE is sent here, so hiding progress is left to whoever handles
                    // TOKEN_EXPIRED.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }

    override fun onCleared() {
        // Without this, the forever observer would keep this view model reachable after it is
        // cleared.
        receiveSubscriptionHistoryResponse.removeObserver(historyObserver)
        super.onCleared()
    }
}
