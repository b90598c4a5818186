/*
 * Loads loyalty points, redeems points and fetches the user profile through MainRepository, then
 * turns each result into UI events on the event LiveData inherited from BaseViewModel. Each
 * request method emits PROGRESS_SHOW, then stores the repository's Resource in its own private
 * MutableLiveData. Results only become events after setObservers has attached one forever-observer
 * per LiveData; each observer maps Success, Failure and TokenExpired to progress, data, toast,
 * snackbar or token events. onCleared detaches those same observer instances.
 */
package com.pridavo.customer.view.main.fragment.loyalty

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.model.request.LoyaltyRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RedeemRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Loyalty
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository

import kotlinx.coroutines.launch

class LoyaltyViewModel(private val repository: MainRepository) : BaseViewModel() {

    fun onBack(view: View)
    {
        event.value= Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    private val _receiveLoyaltyPtsResponse = MutableLiveData<Resource<BaseResponse<List<Loyalty>>>>()
    val receiveLoyaltyPtsResponse: LiveData<Resource<BaseResponse<List<Loyalty>>>>
        get() = _receiveLoyaltyPtsResponse

    /**
     * PROGRESS_SHOW is emitted before the suspending repository call, so the loader stays up until
     * an observer emits PROGRESS_HIDE for the result.
     */
    fun getLoyaltyPts(body: LoyaltyRequest)=viewModelScope.launch {
        event.value= Events(Events.EventType.PROGRESS_SHOW)
        // Assigning value must happen on the main thread; viewModelScope runs on the main
        // dispatcher, so the assignment after the suspend call is legal.
        _receiveLoyaltyPtsResponse.value = repository.getLoyaltyPts(body)
    }


    private val _receiveRedeemPtsResponse = MutableLiveData<Resource<BaseResponse<Any>>>()
    val receiveRedeemPtsResponse: LiveData<Resource<BaseResponse<Any>>>
        get() = _receiveRedeemPtsResponse

    fun redeemPoints(body: RedeemRequest)=viewModelScope.launch {
        event.value= Events(Events.EventType.PROGRESS_SHOW)
        _receiveRedeemPtsResponse.value = repository.redeemPoints(body)
    }

    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    fun getUserProfile(body: ProfileRequest)=viewModelScope.launch {
        event.value= Events(Events.EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    // Kept as single instances so the same observers can be removed in onCleared
    private val loyaltyPtsObserver = observerLoyaltyPts()
    /**
     * Each observer is built once here, so that removeObserver in onCleared receives the very
     * instance that observeForever registered.
     */
    private val redeemPtsObserver = observerRedeemPts()
    private val profileObserver = observerProfile()

    /**
     * Must be called before any request result is expected, or results are stored but never turned
     * into events. Calling it again with the same instances adds no second observer, because
     * LiveData skips an observer it already holds.
     */
    fun setObservers()
    {
        receiveLoyaltyPtsResponse.observeForever(loyaltyPtsObserver)
        receiveRedeemPtsResponse.observeForever(redeemPtsObserver)
        receiveUserResponse.observeForever(profileObserver)
    }

    private fun observerLoyaltyPts(): Observer<Resource<BaseResponse<List<Loyalty>>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value= Events(Events.EventType.PROGRESS_HIDE)
                    // The status is compared as a string, so a Success whose status is, say, "400"
                    // counts as a server-side failure.
                    if (it.value.status == "200") {
                        // The loyalty observer passes the whole BaseResponse, unlike redeem, which
                        // passes only the message, and profile, which passes only data.
                        event.value= Events(Events.EventType.IS_DATA_GET,it.value)
                    } else {
                        // TextUtils.isEmpty is true for both null and "", so either case falls
                        // back to the generic message.
                        if (TextUtils.isEmpty(it.value.message))
                        {
                            event.value= Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                        }
                        else
                        {
                            event.value= Events(Events.EventType.SHOW_TOAST,Events.Message(it.value.message,false))
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value= Events(Events.EventType.PROGRESS_HIDE)
                    // Both assignments reach active observers, because setValue dispatches
                    // synchronously on each call rather than keeping only the last value.
                    event.value= Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                }

                is Resource.TokenExpired->{
                    // This branch emits only the token event, with no PROGRESS_HIDE.
                    event.value= Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    private fun observerRedeemPts(): Observer<Resource<BaseResponse<Any>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value= Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // Only the server message is forwarded on success.
                        event.value= Events(Events.EventType.IS_DATA_GET,it.value.message)
                    } else {
                        if (TextUtils.isEmpty(it.value.message))
                        {
                            event.value= Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                        }
                        else
                        {
                            event.value= Events(Events.EventType.SHOW_TOAST,Events.Message(it.value.message,false))
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value= Events(Events.EventType.PROGRESS_HIDE)
                    event.value= Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                }

                is Resource.TokenExpired->{
                    event.value= Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    private fun observerProfile(): Observer<Resource<BaseResponse<List<User>>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value= Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        event.value= Events(Events.EventType.IS_DATA_GET,it.value.data)
                    } else {
                        // The profile observer ignores any server message on a non-200 status and
                        // always shows the generic snackbar, unlike the other two observers, which
                        // toast it.
                        event.value= Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                    }
                }
                is Resource.Failure -> {
                    event.value= Events(Events.EventType.PROGRESS_HIDE)
                    event.value= Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                }

                is Resource.TokenExpired->{
                    event.value= Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Forever-observers are not tied to a lifecycle, so without removal they would keep firing and
     * keep this view model referenced after it is cleared.
     */
    override fun onCleared() {
        receiveLoyaltyPtsResponse.removeObserver(loyaltyPtsObserver)
        receiveRedeemPtsResponse.removeObserver(redeemPtsObserver)
        receiveUserResponse.removeObserver(profileObserver)
        super.onCleared()
    }
}
