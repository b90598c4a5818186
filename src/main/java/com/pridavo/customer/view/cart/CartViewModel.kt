/*
 * Sends a cart update for an order and turns the server's answer into `Events` for the fragment.
 * `updateCart` shows progress, awaits the repository in `viewModelScope`, and stores the result in
 * `receiveUpdateCartResponse`. A forever observer maps that result to progress-hide, back
 * navigation, snackbar or token-expired events. `setObservers` must be called once to register it
 * (the fragment does so in `onCreate`), and `onCleared` unregisters it.
 */
package com.pridavo.customer.view.cart

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.model.request.CartUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch

class CartViewModel(
    private val repository: OrderRepository
) : BaseViewModel() {

    /**
     * The mutable backing field stays private; observers see it only through the read-only
     * `LiveData` below.
     */
    private val _receiveUpdateCartResponse =
        MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveUpdateCartResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateCartResponse

    // Same instance is registered and later removed
    private val updateCartObserver = observerUpdateCart()

    fun onBack(view: View){
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * The listener is the fragment, set through the binding, so this runs the fragment's request
     * building.
     */
    fun onUpdate(view: View,listener: GenericClickListener){
        listener.onActionButtonClick()
    }

    /**
     * `viewModelScope` runs on the main thread, so the result can be assigned with `.value` after
     * the repository call returns.
     */
    fun updateCart(body: CartUpdateRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUpdateCartResponse.value = repository.updateCart(body)
    }

    fun setObservers(){
        // `observeForever` is not tied to any lifecycle, so this observer keeps firing until
        // `onCleared` removes it.
        receiveUpdateCartResponse.observeForever(updateCartObserver)
    }

    private fun observerUpdateCart(): Observer<Resource<BaseResponse<String>>> {
        return Observer {
            if (it is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // Only a status string of exactly "200" counts as success. Success sends
                // `IS_DATA_GET` with "goBack", which makes the fragment close the screen.
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, "goBack")
                } else {
                    // A server message is shown when it is not empty; otherwise the generic error
                    // is shown.
                    if (!TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(it.value.message, false)
                        )
                    } else event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
                }
            } else if (it is Resource.Failure) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(
                        Events.ErrorMessage.SOMETHING_WENT_WRONG,
                        false
                    )
                )
            } else if (it is Resource.TokenExpired) {
                // This branch sends only `TOKEN_EXPIRED`, which the fragment passes on to its base
                // event handler.
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    override fun onCleared() {
        // Without this removal, the forever observer would stay registered on the `LiveData` after
        // the view model is cleared.
        receiveUpdateCartResponse.removeObserver(updateCartObserver)
        super.onCleared()
    }

}
