/*
 * Drives the delivery slot screen: it fetches time slots and sends the chosen date and slot as an
 * order update, reporting progress, results and errors through the shared event LiveData. Each
 * request runs in viewModelScope and stores its repository result in a private MutableLiveData.
 * The observers added in setObservers turn each result into events, and onCleared removes those
 * same instances.
 */
package com.pridavo.customer.view.order.selectdeliveryslot

import android.text.TextUtils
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
import com.pridavo.customer.base.Events.ErrorMessage
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.request.RequestTimeSlot
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.model.response.TimeSlot
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// This Class is ViewModel for SelectDeliverySlotFragment
class SelectDeliverySlotViewModel(
    val repository: OrderRepository
) : BaseViewModel() {

    /**
     * Starts at Utils.utils.getNewDate(1); onUpdateClick sends whatever value this holds at click
     * time as the delivery date.
     */
    val deliveryDate: MutableLiveData<String> =
        MutableLiveData(Utils.utils.getNewDate(1)) //Set Default Delivery Date
    /**
     * Must be non-empty before onUpdateClick will send a request; while it is empty, a click only
     * shows a toast.
     */
    var deliveryTimeSlot = "" //Delivery Time Slot
    var orderId = ""
    var deliveryTimeSlotStartTime = ""

    // Same instances are used for registering and removing the observers
    private val timeSlotsObserver by lazy { observerGetTimeSlots() }
    /**
     * Observers added with observeForever are not tied to a lifecycle, so the instance removed in
     * onCleared has to be the one registered; the lazy delegate creates each observer only once.
     */
    private val updateDeliveryObserver by lazy { observerUpdateDelivery() }

    fun onBack(view: View) {
        event.value = Events(EventType.ON_BACK_ARROW_PRESSED)
    }

    fun onUpdateClick(view: View) {
        var reqBody = OrderUpdateRequest()
        // TextUtils.isEmpty treats null and "" alike; with no slot chosen, the method returns
        // before any request is built or sent.
        if (TextUtils.isEmpty(deliveryTimeSlot)) {
            event.value = Events(
                EventType.SHOW_TOAST,
                Events.Message(R.string.please_select_delivery_slot_first, false)
            )
            return
        } else {
            reqBody = OrderUpdateRequest(orderId, deliveryDate.value, deliveryTimeSlot)
        }
        Log.e("UpdateDelReqBody", Gson().toJson(reqBody))
        updateDelivery(reqBody)
    }

    private val _receiveTimeSlotResponse = MutableLiveData<Resource<BaseResponse<List<TimeSlot>>>>()
    val receiveTimeSlotResponse: LiveData<Resource<BaseResponse<List<TimeSlot>>>>
        get() = _receiveTimeSlotResponse

    /**
     * Progress is shown before the suspend call; observerGetTimeSlots sends the matching
     * PROGRESS_HIDE once the result is assigned, except for TokenExpired, which sends only
     * TOKEN_EXPIRED.
     */
    fun getTimeSlots(body: RequestTimeSlot) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        // viewModelScope runs on the main dispatcher, so this value assignment happens on the main
        // thread after repository.getTimeSlots resumes.
        _receiveTimeSlotResponse.value = repository.getTimeSlots(body)
    }


    private val _receiveUpdateDeliveryResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveUpdateDeliveryResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateDeliveryResponse

    fun updateDelivery(body: OrderUpdateRequest) =
        viewModelScope.launch {
            event.value = Events(EventType.PROGRESS_SHOW)
            // Same flow as getTimeSlots: the observer for this LiveData hides the progress shown
            // above.
            _receiveUpdateDeliveryResponse.value = repository.updateDelivery(body)
        }

    //Registers the observers for the time slot and update delivery responses
    fun setObservers() {
        receiveTimeSlotResponse.observeForever(timeSlotsObserver)
        receiveUpdateDeliveryResponse.observeForever(updateDeliveryObserver)
    }

    //Observe data and Update UI Accordingly
    private fun observerGetTimeSlots(): Observer<Resource<BaseResponse<List<TimeSlot>>>> {
        // A Success whose status string is exactly "200" passes the slot list on as IS_DATA_GET
        // data; any other status, for example "500", and every Failure hide progress and show one
        // SOMETHING_WENT_WRONG snack bar.
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        event.value = Events(EventType.IS_DATA_GET, it.value.data)
                    } else {
                        event.value =
                            Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value =
                        Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    //Observe data and Update UI Accordingly
    private fun observerUpdateDelivery(): Observer<Resource<BaseResponse<String>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // The update has no payload to pass on, so the two IS_DATA_GET events
                        // differ only in their data: a slot list for time slots, an empty string
                        // here.
                        event.value = Events(EventType.IS_DATA_GET, "")
                    } else {
                        event.value =
                            Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value =
                        Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    //Observe data and Update UI Accordingly
    private fun observerGetProductList(): Observer<Resource<BaseResponse<List<Product>>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        event.value = Events(EventType.IS_DATA_GET, Pair(true, it.value.data))
                    } else {
                        event.value =
                            Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value =
                        Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    override fun onCleared() {
        // Both observers were added with observeForever, so they are detached here before the
        // ViewModel is cleared; otherwise the LiveData would keep referencing them.
        receiveUpdateDeliveryResponse.removeObserver(updateDeliveryObserver)
        receiveTimeSlotResponse.removeObserver(timeSlotsObserver)
        super.onCleared()
    }
}
