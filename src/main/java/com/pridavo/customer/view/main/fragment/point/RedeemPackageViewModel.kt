/*
 * Sends a package redemption request through the main repository and turns the result into Events
 * for the screen. redeemPackage posts a progress event and stores the repository's Resource in a
 * LiveData. A forever observer, attached by setObservers, hides progress and then posts either the
 * returned points or a generic error. onCleared detaches that observer.
 */
package com.pridavo.customer.view.main.fragment.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch

class RedeemPackageViewModel(private val repository: MainRepository) : BaseViewModel() {

    private val _receiveRedeemResponse = MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    val receiveRedeemResponse: LiveData<Resource<BaseResponse<CustomerPoints>>>
        get() = _receiveRedeemResponse

    /**
     * This runs on viewModelScope's main dispatcher, so assigning the value notifies
     * observerRedeem synchronously.
     */
    fun redeemPackage(body: RedeemPackageRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveRedeemResponse.value = repository.redeemPackage(body)
    }

    /**
     * This must be called before redeemPackage, or the results are stored with no observer to
     * handle them.
     */
    fun setObservers() {
        receiveRedeemResponse.observeForever(observerRedeem)
    }

    private val observerRedeem = Observer<Resource<BaseResponse<CustomerPoints>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // Only the status string "200" counts as success. A Success carrying any other
                // status shows the same generic error as a network failure.
                if (it.value.status == "200") {
                    // The returned CustomerPoints are the payload of the data event, so the screen
                    // can refresh the balance from it.
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    event.value = Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }
            is Resource.TokenExpired -> {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Removes the forever observer so it is not left attached after the view model is cleared.
     */
    override fun onCleared() {
        receiveRedeemResponse.removeObserver(observerRedeem)
        super.onCleared()
    }
}
