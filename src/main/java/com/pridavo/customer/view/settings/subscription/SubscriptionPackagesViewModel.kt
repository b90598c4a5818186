/*
 * Loads subscription packages and creates subscription payments through MainRepository, and turns
 * each result into UI events on the inherited event property. Each request coroutine first emits
 * PROGRESS_SHOW, then stores the repository's Resource in a private MutableLiveData. A
 * forever-observer registered by setObservers maps that Resource to PROGRESS_HIDE followed by
 * IS_DATA_GET or a snack bar, or to TOKEN_EXPIRED. setObservers must run before a result is
 * stored, or no event is produced for it. onCleared detaches both observers.
 */
package com.pridavo.customer.view.settings.subscription

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.RequestSubscriptionPackages
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Subscription
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubscriptionPackagesViewModel(private val repository: MainRepository) :
    BaseViewModel() {


    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    private val _receiveSubscriptionsResponse = MutableLiveData<Resource<BaseResponse<List<Subscription>>>>()


    /**
     * Built once at construction, so the exact instances passed to observeForever are the ones
     * onCleared can remove. A new lambda per call would not match on removal.
     */
    private val subscriptionsObserver = observerGetSubscriptions()
    private val createSubscriptionObserver = observerCreateSubscription()

    fun setObservers() {
        // observeForever has no lifecycle owner. The same observer instances are registered on
        // every call and removed in onCleared.
        receiveSubscriptionsResponse.observeForever(subscriptionsObserver)
        receiveCreateSubscriptionResponse.observeForever(createSubscriptionObserver)
    }

    val receiveSubscriptionsResponse: LiveData<Resource<BaseResponse<List<Subscription>>>>
        get() = _receiveSubscriptionsResponse

    /**
     * Returns the launched Job, so a caller can cancel or join the request. The repository result
     * replaces whatever value was stored before.
     */
    fun getSubscriptionPackages(body: RequestSubscriptionPackages) = viewModelScope.launch {
        Log.e("TAG", "getSubscriptionPackagesRequest: "+ Gson().toJson(body) )
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // viewModelScope dispatches on the main thread, which setting value requires. A
        // forever-observer receives the new value synchronously inside this assignment.
        _receiveSubscriptionsResponse.value = repository.getSubscriptionPackages(body)
    }


    private val _receiveCreateSubscriptionResponse = MutableLiveData<Resource<BaseResponse<SubscriptionData>>>()

    val receiveCreateSubscriptionResponse: LiveData<Resource<BaseResponse<SubscriptionData>>>
        get() = _receiveCreateSubscriptionResponse

    /**
     * Same flow as getSubscriptionPackages, but for the payment request and its own LiveData.
     */
    fun createSubscriptionPayment(body: PaymentUpdateRequestNew) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCreateSubscriptionResponse.value = repository.createSubscriptionPayment(body)
    }

    private fun observerGetSubscriptions() = Observer<Resource<BaseResponse<List<Subscription>>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // The status is compared as a string. A Success carrying status "201" or "500"
                // still ends in the SOMETHING_WENT_WRONG snack bar.
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else
                    event.value = Events(
                        Events.EventType.SNACK_BAR, Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG, false
                        )
                    )
            }
            is Resource.Failure -> {
                // Progress is hidden before the snack bar is emitted, so the spinner is dismissed
                // ahead of the error message.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR, Events.Message(
                        Events.ErrorMessage.SOMETHING_WENT_WRONG, false
                    )
                )
            }
            is Resource.TokenExpired ->
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
        }
    }

    /**
     * Same mapping as observerGetSubscriptions, except that IS_DATA_GET carries a SubscriptionData
     * instead of a list. Listeners of event therefore see one event type with two payload types.
     */
    private fun observerCreateSubscription() = Observer<Resource<BaseResponse<SubscriptionData>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else
                    event.value = Events(
                        Events.EventType.SNACK_BAR, Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG, false
                        )
                    )
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR, Events.Message(
                        Events.ErrorMessage.SOMETHING_WENT_WRONG, false
                    )
                )
            }
            is Resource.TokenExpired ->
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
        }
    }

    /**
     * Removes the instances registered by setObservers. LiveData ignores the removal of an
     * observer that was never added, so this is harmless if setObservers was not called.
     */
    override fun onCleared() {
        receiveSubscriptionsResponse.removeObserver(subscriptionsObserver)
        receiveCreateSubscriptionResponse.removeObserver(createSubscriptionObserver)
        super.onCleared()
    }
}
