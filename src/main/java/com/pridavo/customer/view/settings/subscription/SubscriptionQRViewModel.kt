/*
 * Loads the subscription QR order, sends order updates or cancels, and fetches the user profile
 * through OrderRepository, turning each result into Events on the inherited event stream. Each
 * request method shows progress, then stores the repository result in a private MutableLiveData.
 * One of three observers, created once as fields, reacts to that value: it hides progress and
 * emits a data, success, snackbar or token-expired event. setObservers attaches them, and LiveData
 * replays its latest value on attach, so a result set earlier is still handled once. onCleared
 * detaches the same instances.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle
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
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.model.request.GetQROrderRequest
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository

import kotlinx.coroutines.launch

class SubscriptionQRViewModel(private val repository: OrderRepository) : BaseViewModel() {
    private val _QrOrderStatusResponce = MutableLiveData<Resource<BaseResponse<Order>>>()
    val qrOrderStatusResponce: LiveData<Resource<BaseResponse<Order>>> get() = _QrOrderStatusResponce
    /**
     * Read and cleared by the update observer on each result. True makes a "200" update emit
     * CANCELLED instead of CUSTOMER_ACCEPTED, so it must be set before the matching updateOrder
     * call.
     */
    var isCancelling = false

    fun onBack(view: View) = event.setValue(Events(Events.EventType.ON_BACK_ARROW_PRESSED))
    val showOrderReceived = MutableLiveData(false)

    fun setValidity(subscription: SubscriptionData) : String {
        val expiration = subscription.expiryDate
        // Keeps the text before the first "T" of an ISO-style timestamp, so "dateTtime" gives
        // "date". A value with no "T" comes back whole, and null or empty gives "".
        return if(expiration.isNullOrEmpty()) { "" } else { expiration.split("T")[0] }
    }

    /**
     * These observers are not tied to any lifecycle. The same Observer instances are registered
     * on every call and removed in onCleared.
     */
    fun setObservers() {
        qrOrderStatusResponce.observeForever(activeOrderObserver)
        receiveUpdateOrderResponse.observeForever(updateOrderObserver)
        receiveUserResponse.observeForever(profileObserver)
    }

    /**
     * These are held in fields so that setObservers and onCleared share the exact objects, because
     * removeObserver only detaches the instance that was registered. Calling the factory methods
     * again would create new observers that never match.
     */
    private val activeOrderObserver = observerActiveOrder()
    private val updateOrderObserver = observerUpdateOrder()
    private val profileObserver = observerProfile()

    //region update order api
    private val _receiveUpdateOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveUpdateOrderResponse: LiveData<Resource<BaseResponse<String>>> get() = _receiveUpdateOrderResponse

    fun updateOrder(body: OrderUpdateRequest) = viewModelScope.launch {
        Log.e("UpdateBdy", Gson().toJson(body))
        event.setValue(Events(Events.EventType.PROGRESS_SHOW))
        // viewModelScope runs on the main dispatcher, so setting value here reaches the
        // observeForever observer right away. That observer then hides the progress shown above.
        _receiveUpdateOrderResponse.value = repository.updateOrder(body)
    }

    private fun observerUpdateOrder(): Observer<Resource<BaseResponse<String>>> {
        // An Observer is built rather than a lambda field so the when below covers every Resource
        // case this class handles.
        return Observer { value ->
            // This flag decides which event a successful update reports. It is reset on every
            // result, so a failed cancel does not affect the next update.
            val cancelled = isCancelling
            isCancelling = false
            when (value) {

                is Resource.Success -> {
                    event.setValue(Events(Events.EventType.PROGRESS_HIDE))
                    // Status is compared as a string. Only "200" counts as success. Any other code
                    // inside a Success wrapper shows the generic snackbar, and isCancelling has
                    // already been cleared by then.
                    if (value.value.status == "200") {
                        if (cancelled) {
                            event.setValue(Events(Events.EventType.CANCELLED))
                        } else event.setValue(Events(Events.EventType.CUSTOMER_ACCEPTED))
                    } else {
                        event.setValue(
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                        )
                    }
                }
                is Resource.Failure -> {
                    event.setValue(Events(Events.EventType.PROGRESS_HIDE))
                    event.setValue(
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    )
                }

                is Resource.TokenExpired -> {
                    event.setValue(Events(Events.EventType.TOKEN_EXPIRED))
                }
            }
        }
    }
    //region

    //region QR order data api
    fun getQrOrder(body : GetQROrderRequest) = viewModelScope.launch {
        Log.e("TAG", "GetQROrderRequest: ${Gson().toJson(body)}")
        event.setValue(Events(Events.EventType.PROGRESS_SHOW))
        // Assigning on the main thread triggers observerActiveOrder, which hides the progress
        // shown above.
        _QrOrderStatusResponce.value = repository.getQrOrder(body)
    }

    private fun observerActiveOrder(): Observer<Resource<BaseResponse<Order>>> {
        return Observer { value ->
            Log.e("TAG", "observerActiveOrder: ${Gson().toJson(value)}", )
            when (value) {
                is Resource.Success -> {
                    event.setValue(Events(Events.EventType.PROGRESS_HIDE))
                    if (value.value.status == "200") {
                        // A "200" with null data emits nothing further, but progress has already
                        // been hidden.
                        value.value.data?.let { orderData ->
                            Log.e("TAG", "GetQROrderResponcse: ${Gson().toJson(value.value.data)}")
                            val mBundle = Bundle()
                            // The bundle carries orderID as text, while the global below stores
                            // _id. These are two different fields of the same order.
                            mBundle.putString("QrOrderNo", orderData.orderID.toString())
                            // This global outlives the ViewModel and is overwritten by every
                            // successful QR order fetch.
                            Constants.ACTIVE_GYM_ORDER_ID = orderData._id
                            // Passes the string resource id from getStatus, which is 0 for
                            // unrecognised statuses, alongside the raw status string put next.
                            mBundle.putInt("QrOrderStatusString", getStatus(orderData.status!!))
                            mBundle.putString("QrOrderStatus", orderData.status)
                            // BoxQRCode is put only when present, so a receiver reading the bundle
                            // must allow the key to be missing.
                            orderData.boxQRCode?.let {
                                mBundle.putString("BoxQRCode", orderData.boxQRCode)
                            }
                            event.setValue(Events(Events.EventType.IS_DATA_GET, mBundle))
                        }
                    }  else if (value.value.status == "400") {

                    }
                    else {
                        // Unlike the other observers, this one shows the server's own message
                        // rather than the generic error text.
                        event.setValue(
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(value.value.message, false)
                            )
                        )
                    }
                }
                is Resource.TokenExpired -> event.setValue(Events(Events.EventType.TOKEN_EXPIRED))

                is Resource.Failure -> {
                    event.setValue(Events(Events.EventType.PROGRESS_HIDE))
                    onAPIThrowErrorSnackBar(false)
                }
            }
        }
    }

    //get status
    private fun getStatus(status: String): Int {
        // Maps an order status to a message resource. "ready" and "washing" share one string, and
        // "created" and "out_laundry" each have their own. Anything else, for example "cancelled",
        // returns 0, which is not a usable resource id, so a receiver must check for it before
        // resolving.
        return when (status) {
            "created" -> R.string.your_order_is_created_waiting_for_laundry_to_start_washing
            "ready", "washing" -> R.string.laundry_started_washing_your_clothes
            "out_laundry" -> R.string.your_order_is_ready_plesae_collect_for_box_number
            else -> {0}
        }
    }
    //region

    //region Get User profile api

    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>> get() = _receiveUserResponse
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.setValue(Events(Events.EventType.PROGRESS_SHOW))
        // As with the other requests, the assignment triggers observerProfile, which hides
        // progress and reports the result.
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    private fun observerProfile(): Observer<Resource<BaseResponse<List<User>>>> {
        return Observer { value ->
            when (value) {
                is Resource.Success -> {
                    event.setValue(Events(Events.EventType.PROGRESS_HIDE))
                    if (value.value.status == "200") {
                        // Sends the whole user list, which may be null, as the event payload.
                        // Which user to show is left to the receiver.
                        event.setValue(
                            Events(
                                Events.EventType.USER_DATA,
                                value.value.data
                            )
                        )
                    } else {
                        // A non-"200" status and a transport failure both end in the same generic
                        // snackbar, so the screen cannot tell them apart.
                        event.setValue(
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                        )
                    }
                }
                is Resource.Failure -> {
                    event.setValue(Events(Events.EventType.PROGRESS_HIDE))
                    event.setValue(
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    )
                }
                is Resource.TokenExpired -> event.setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }
    //region Get User profile api

    override fun onCleared() {
        // These observers were added with observeForever and no lifecycle, so they stay attached
        // until removed here. Removal happens before super.onCleared, using the exact instances
        // from setObservers.
        qrOrderStatusResponce.removeObserver(activeOrderObserver)
        receiveUpdateOrderResponse.removeObserver(updateOrderObserver)
        receiveUserResponse.removeObserver(profileObserver)
        super.onCleared()
    }
}
