/*
 * Drives an order status screen by turning user taps and API results into events posted on the
 * inherited `event` value. Order fetches and order updates run in viewModelScope, and each stores
 * the repository result in its own private MutableLiveData. Forever-observers, attached by
 * setObservers and detached in onCleared, turn those results into progress, snackbar, data,
 * empty-view and token-expired events. Helper checks parse the stored user and location JSON from
 * shared preferences on every call.
 */
package com.pridavo.customer.view.order.orderstatus

import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType.*
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewOrderStatusViewModel(private val repository: OrderRepository) : BaseViewModel() {

    //region Initialization
    private val _receiveOrderResponse = MutableLiveData<Resource<BaseResponse<List<Order>>>>()
    private val _receiveUpdateOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()

    /**
     * Set by onCustomerAccept just before the acceptance event is emitted, so whoever handles that
     * event can read the choice here.
     */
    var isShare = false

    // Same observer instances are needed to remove them again in onCleared
    private val orderObserver by lazy { observerOrder() }
    /**
     * Being lazy, each observer is built on first access, normally in setObservers, and the same
     * instance is then reused by onCleared.
     */
    private val updateOrderObserver by lazy { observerUpdateOrder() }
    //endregion

    //region Click Events

    fun onBack(view: View) {
        event.value = Events(ON_BACK_ARROW_PRESSED)
    }

    /**
     * The view and order arguments are unused; the cancel action is only signalled with a
     * CANCELLED payload for the screen to handle.
     */
    fun onCancelClick(view: View, order: Order?) {
        Log.e("orderNo", Constants.ACTIVE_ORDER_NO.toString())
        event.value =
            Events(ORDER_STATUS_ACTION, OrderStatusType.CANCELLED)
    }

    fun onActionBtnClick(order: Order?) {
        // first throws NoSuchElementException when no OrderStatusType value equals the order's
        // status, for example when order is null and no enum value is null.
        when (OrderStatusType.values().first {
            it.value == order?.status
        }) {
            // These three statuses open the invoice fragment, DELIVERED requests customer
            // acceptance, and every other status does nothing.
            OrderStatusType.WASHING, OrderStatusType.READY_TO_DELIVER, OrderStatusType.LAUNDRY_OUT -> {
                event.value = Events(FRAGMENT_CHANGE,"invoice")
            }

            OrderStatusType.DELIVERED -> {
                event.value =
                    Events(ORDER_STATUS_ACTION, OrderStatusType.CUSTOMER_ACCEPTED)
            }

            else -> {}
        }
    }

    /**
     * isShare is stored before the event is posted, so it is already current when the event is
     * handled.
     */
    fun onCustomerAccept(view: View, order: Order?, isShare: Boolean) {
        this.isShare = isShare

        event.value = Events(ORDER_STATUS_ACTION, OrderStatusType.CUSTOMER_ACCEPTED)
    }

    //endregion

    //region Helper Methods

    fun isScheduledOrder(order: Order): Boolean {
        // An order counts as scheduled only when it carries a pickup timeslot.
        return order.pickupTimeslot != null
    }

    /**
     * With no stored user the default "{}" parses to a User whose plan is null, which
     * TextUtils.isEmpty treats as empty, giving false.
     */
    fun isPlanSelected(): Boolean {
        return !TextUtils.isEmpty(
            Gson().fromJson(
                SharedPreferenceUtility.getInstance()["pref_user_data", "{}"],
                User::class.java
            ).plan
        )
    }

    /**
     * Same parsing as isPlanSelected; a null or "" bagNo yields false.
     */
    fun isBagAdded(): Boolean {
        return !TextUtils.isEmpty(
            Gson().fromJson(
                SharedPreferenceUtility.getInstance()["pref_user_data", "{}"],
                User::class.java
            ).bagNo
        )
    }

    /**
     * The comparison is exact and case-sensitive, so "Apartment" or a missing location info yields
     * false.
     */
    fun isApartment():Boolean{
        return Gson().fromJson(SharedPreferenceUtility.getInstance().get("pref_user_location_info","{}"),
            LocationInfo::class.java).type == "apartment"
    }


    //endregion

    //region Api Integration Methods

    val receiveOrderResponse: LiveData<Resource<BaseResponse<List<Order>>>>
        get() = _receiveOrderResponse

    /**
     * PROGRESS_SHOW is posted before the suspending call; orderObserver posts PROGRESS_HIDE once
     * the result lands in _receiveOrderResponse.
     */
    fun getOrderByOrderId(body: GetOrderRequestByOrderId): Job = viewModelScope.launch {
        Log.e("TAG", "getOrderByOrderId: " + Gson().toJson(body))
        event.value =
            Events(PROGRESS_SHOW)
        _receiveOrderResponse.value = repository.getOrderByOrderId(body)
    }

    private fun observerOrder(): Observer<Resource<BaseResponse<List<Order>>>> {
        return Observer { it ->
            Log.e("TAG", "observerOrder: " + Gson().toJson(it))
            when (it) {
                is Resource.Success -> {
                    event.value =
                        Events(PROGRESS_HIDE)
                    // The status is a string and only "200" is treated as success; any other value
                    // falls to the error branch.
                    if (it.value.status == "200") {
                        if (it.value.data != null && it.value.data.isNotEmpty()) {
                            // Only the first order in the list is passed on; any later entries are
                            // ignored.
                            val order = it.value.data[0]
                            event.value = Events(IS_DATA_GET, order)
                        }else{
                            event.value = Events(ORDER_STATUS_EMPTY_VIEW)
                        }
                    } else {
                        // The snackbar is posted first and the empty view second, so both events
                        // are set on `event` one after the other.
                        event.value = Events(
                            SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )

                        event.value = Events(ORDER_STATUS_EMPTY_VIEW)
                    }
                }
                is Resource.Failure -> {
                    event.value =
                        Events(PROGRESS_HIDE)
                    event.value =
                        Events(
                            SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )

                    event.value = Events(ORDER_STATUS_EMPTY_VIEW)
                }
                is Resource.TokenExpired -> {
                    // The token-expired event is followed by the empty-view event.
                    event.value = Events(TOKEN_EXPIRED)
                    event.value = Events(ORDER_STATUS_EMPTY_VIEW)
                }
            }
        }
    }

    val receiveUpdateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateOrderResponse

    /**
     * Same pattern as getOrderByOrderId: PROGRESS_SHOW first, then the result goes to
     * _receiveUpdateOrderResponse for updateOrderObserver.
     */
    fun updateOrder(body: OrderUpdateRequest): Job = viewModelScope.launch {
        Log.e("UpdateBdy", Gson().toJson(body))
        event.value =
            Events(PROGRESS_SHOW)

        _receiveUpdateOrderResponse.value = repository.updateOrder(body)
    }

    private fun observerUpdateOrder(): Observer<Resource<BaseResponse<String>>> {
        return Observer { it ->
            when (it) {
                is Resource.Success -> {
                    event.value =
                        Events(PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // Reuses IS_DATA_GET with an empty string payload, unlike the fetch path,
                        // which carries the Order.
                        event.value = Events(IS_DATA_GET, "")

                    } else {
                        event.value = Events(
                            SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    }
                }
                is Resource.Failure -> {
                    event.value =
                        Events(PROGRESS_HIDE)
                    event.value =
                        Events(
                            SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    // Unlike the fetch observer, this branch posts no empty-view event.
                    event.value = Events(TOKEN_EXPIRED)
                }
            }
        }
    }

    //endregion

    //region Local Methods
    fun setObservers() {
        // observeForever is not tied to any lifecycle, so these observers stay active until
        // onCleared removes them.
        receiveOrderResponse.observeForever(orderObserver)
        receiveUpdateOrderResponse.observeForever(updateOrderObserver)
    }

    override fun onCleared() {
        receiveOrderResponse.removeObserver(orderObserver)
        receiveUpdateOrderResponse.removeObserver(updateOrderObserver)
        // The observers are removed before the base class clears its own state.
        super.onCleared()
    }
    //endregion
}
