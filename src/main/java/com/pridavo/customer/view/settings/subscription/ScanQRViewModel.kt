/*
 * Sends a scanned-code order request through the repository and turns the result into UI events.
 * createQrOrder shows progress, awaits the repository in viewModelScope and publishes the Resource
 * to LiveData. The observer built once at construction reads that Resource. A "200" status gives a
 * success snack bar then IS_DATA_GET, and another status shows the server message. Failure hides
 * progress and shows a generic error, and an expired token raises TOKEN_EXPIRED. setObservers
 * attaches that observer, and onCleared detaches the same instance.
 */
package com.pridavo.customer.view.settings.subscription

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.CreateQROrderRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository

import kotlinx.coroutines.launch

class ScanQRViewModel(
    private val repository: OrderRepository) : BaseViewModel() {

    private val _createQrOrderResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val createQrOrderResponse: LiveData<Resource<BaseResponse<Order>>>
        get() = _createQrOrderResponse

    // Kept so the same observer that was registered can be removed again
    private val activeOrderObserver = observerActiveOrder()

fun onBack(view: View) {
    event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
}


    fun createQrOrder(body:CreateQROrderRequest) = viewModelScope.launch {
        Log.e("TAG", "createQrOrder: ${Gson().toJson(body)}" )
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _createQrOrderResponse.value = repository.createQrOrder(body)
    }

    fun setObservers() {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared,
        // and passing the same instance again adds no second copy.
        createQrOrderResponse.observeForever(activeOrderObserver)
    }

    fun observerActiveOrder(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {

                        // setValue hands each event to active observers at once, so the snack bar
                        // event is handled before IS_DATA_GET replaces it and the fragment goes
                        // back.
                        event.value = Events(Events.EventType.SNACK_BAR, Events.Message(R.string.offline_order_successfully_created, true))
                        event.value = Events(Events.EventType.IS_DATA_GET)
                    } else {
                        event.value = Events(Events.EventType.SNACK_BAR, Events.Message(it.value.message, false))
                    }
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    onAPIThrowErrorSnackBar(false)
                }

            }
        }
    }

    override fun onCleared() {
        createQrOrderResponse.removeObserver(activeOrderObserver)
        super.onCleared()
    }

}
