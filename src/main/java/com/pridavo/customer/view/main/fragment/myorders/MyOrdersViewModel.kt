/*
 * Loads a user's orders from the repository and turns the result into UI events on the event
 * LiveData that BaseViewModel provides. getMyOrders posts PROGRESS_SHOW and stores the repository
 * result in a private MutableLiveData. A single observer, attached with observeForever by
 * setObservers, maps each Resource to progress, data, snackbar or token-expired events. Because
 * observeForever ignores lifecycles, onCleared removes that same observer.
 */
package com.pridavo.customer.view.main.fragment.myorders

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.GetOrderRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyOrdersViewModel(private val repository: OrderRepository) :
    BaseViewModel() {

    fun onBack(view: View){
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    private val _receiveMyOrdersResponse = MutableLiveData<Resource<BaseResponse<List<Order>>>>()
    val receiveMyOrdersResponse: LiveData<Resource<BaseResponse<List<Order>>>>
        get() = _receiveMyOrdersResponse

    // Same instance is registered and later removed
    private val myOrdersObserver by lazy { observerMyOrders() }

    /**
     * Runs in viewModelScope, which uses the main dispatcher, so both value assignments happen on
     * the main thread. The job is cancelled when the view model is cleared.
     */
    fun getMyOrders(body:GetOrderRequest): Job =viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveMyOrdersResponse.value = repository.getMyOrders(body)
    }

    fun setObservers() {
        receiveMyOrdersResponse.observeForever(myOrdersObserver)
    }

    private fun observerMyOrders() = Observer<Resource<BaseResponse<List<Order>>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                //handle the success response
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
            }
            is Resource.Failure -> { //handle Failure
                // setValue dispatches at once, so observers see PROGRESS_HIDE and then SNACK_BAR
                // in that order.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            }
            is Resource.TokenExpired -> { // Token expire
                // Only TOKEN_EXPIRED is emitted here. No PROGRESS_HIDE precedes it.
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }

    }

    override fun onCleared() {
        // The same lazily created instance registered in setObservers is removed here. Without
        // this, the forever observer would keep this view model referenced.
        receiveMyOrdersResponse.removeObserver(myOrdersObserver)
        super.onCleared()
    }
}
