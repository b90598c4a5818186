/*
 * Requests go out through MainRepository inside viewModelScope. Each launch raises PROGRESS_SHOW,
 * then stores the returned Resource in its private MutableLiveData. Two forever-observers, one per
 * LiveData, route both results into onResult. onResult turns them into BaseViewModel's event
 * stream: progress hidden, data passed on, or an error or token-expiry event. onCleared detaches
 * what setObservers attached.
 */
package com.pridavo.customer.view.main.fragment.onlinesubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.Request
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.OnlineSubscriptionPackageData
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch

/**
 * The online subscription tab: the packages on offer with the customer's active ones, and the
 * subscription created after paying for a package. Both results arrive as IS_DATA_GET events; the
 * fragment tells them apart by the type of the value. setObservers must run before the requests.
 */
class OnlineSubscriptionViewModel(private val repository: MainRepository) : BaseViewModel() {

    private val _receiveSubscriptionListResponse = MutableLiveData<Resource<BaseResponse<OnlineSubscriptionPackageData>>>()

    val receiveSubscriptionListResponse: LiveData<Resource<BaseResponse<OnlineSubscriptionPackageData>>>
        get() = _receiveSubscriptionListResponse

    private val _receiveCreateSubscriptionResponse = MutableLiveData<Resource<BaseResponse<SubscriptionData>>>()

    val receiveCreateSubscriptionResponse: LiveData<Resource<BaseResponse<SubscriptionData>>>
        get() = _receiveCreateSubscriptionResponse

    /**
     * Kept as fields so onCleared can remove the very instances setObservers added; a fresh lambda
     * there would not match.
     */
    private val subscriptionListObserver = Observer<Resource<BaseResponse<out Any>>> { onResult(it) }
    private val createSubscriptionObserver = Observer<Resource<BaseResponse<out Any>>> { onResult(it) }

    /**
     * observeForever binds to no lifecycle, so these observers stay attached until onCleared
     * removes them.
     */
    fun setObservers() {
        receiveSubscriptionListResponse.observeForever(subscriptionListObserver)
        receiveCreateSubscriptionResponse.observeForever(createSubscriptionObserver)
    }

    /**
     * viewModelScope runs on the main dispatcher, so the result can be written with .value once
     * the suspending repository call returns.
     */
    fun getSubscriptionList(body: Request) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveSubscriptionListResponse.value = repository.getSubscriptionList(body)
    }

    fun createSubscriptionPayment(body: PaymentUpdateRequestNew) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCreateSubscriptionResponse.value = repository.createSubscriptionPayment(body)
    }

    private fun onResult(result: Resource<BaseResponse<out Any>>) {
        // Success and Failure both hide the progress first; TokenExpired posts just TOKEN_EXPIRED.
        when (result) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // The status is compared as the string "200". Any other status, even with data
                // present, gives the generic snackbar instead of IS_DATA_GET; for example "500"
                // leads to PROGRESS_HIDE and then SNACK_BAR.
                if (result.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, result.value.data)
                } else {
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                onAPIThrowErrorSnackBar(false)
            }
            is Resource.TokenExpired -> event.value = Events(Events.EventType.TOKEN_EXPIRED)
        }
    }

    /**
     * Removing an observer that was never added does nothing, so clearing also works when
     * setObservers never ran.
     */
    override fun onCleared() {
        receiveSubscriptionListResponse.removeObserver(subscriptionListObserver)
        receiveCreateSubscriptionResponse.removeObserver(createSubscriptionObserver)
        super.onCleared()
    }
}
