/*
 * Drives an order-scheduling dialog. It holds the chosen pickup and delivery dates and slots, and
 * in onYesClick it checks them against the order type, the stored location type and the stored
 * user plan, then builds a CreateOrderRequest and sends it. Each network call runs in
 * viewModelScope, emits PROGRESS_SHOW, and posts the repository's Resource into a private
 * MutableLiveData. setObservers must be called so the forever-observers turn those results into
 * Events on the shared event stream: progress hide, data, snack bar or token expiry. The
 * duty-hours result can call onYesClick itself, so an order may be placed only after the hours
 * check; onCleared detaches every observer that setObservers registered.
 */
package com.pridavo.customer.dialog.scheduleorder

import android.os.Bundle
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
import com.pridavo.customer.base.Events.ActivityName
import com.pridavo.customer.base.Events.ErrorMessage
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.CreateOrderRequest
import com.pridavo.customer.model.request.ProductListRequest
import com.pridavo.customer.model.request.ProductRequest
import com.pridavo.customer.model.request.RequestDeliveryTimeSlot
import com.pridavo.customer.model.request.RequestPickupTimeSlot
import com.pridavo.customer.model.request.RequestTimeSlot
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CarpetWashAvailable
import com.pridavo.customer.model.response.DutyHoursResponse
import com.pridavo.customer.model.response.GetProductResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.model.response.TimeSlot
import com.pridavo.customer.model.response.TimeSlotData
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.Pair

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The repository is the only source of network results here; all other state lives in the mutable
 * fields below, which the dialog sets before onYesClick runs.
 */
class ScheduleOrderDialogViewModel(val repository: OrderRepository) : BaseViewModel() {
    var isGettingPickupTimeSlot = true

    /**
     * Initial pickup and delivery dates come from getNewDate with offsets 0 and 1. onYesClick
     * passes these values unchanged as the pickup and delivery dates of the request.
     */
    val pickingDate: MutableLiveData<String> = MutableLiveData(Utils.utils.getNewDate(0))
    val deliveryDate: MutableLiveData<String> = MutableLiveData(Utils.utils.getNewDate(1))
    /**
     * An empty string means no slot is chosen yet. onYesClick tests for emptiness and shows a
     * toast instead of building a request.
     */
    var pickingTimeSlot = ""
    var pickingTimeSlotStartTime = ""
    var deliveryTimeSlotStartTime = ""
    var deliveryTimeSlot = ""
    /**
     * Starts as CARPET. onYesClick compares the value fields rather than the enum instances to
     * pick the carpet branch.
     */
    var orderReqType: OrderReqType = OrderReqType.CARPET
    /**
     * Matters only for a non-carpet order at an apartment whose user has no plan: when true, only
     * the pickup slot is required and the flag is passed into the request.
     */
    var isBagAdd: Boolean = false
    /**
     * For every non-carpet order, this sets onlineSubscription on the request after the branch
     * checks have run.
     */
    var isFreeClothWash: Boolean = false
    var minimumOrder: String = ""
    /**
     * Each response below follows the same pattern. A private MutableLiveData is written only by
     * its launcher function, and a read-only getter is exposed for observation.
     */
    private val _receiveTimeSlotResponse: MutableLiveData<Resource<BaseResponse<List<TimeSlot>>>> =
        MutableLiveData()

    val receiveTimeSlotResponse: LiveData<Resource<BaseResponse<List<TimeSlot>>>>
        get() = _receiveTimeSlotResponse

    private val _receivePickTimeSlotResponse: MutableLiveData<Resource<BaseResponse<List<TimeSlotData>>>> =
        MutableLiveData()

    val receivePickTimeSlotResponse: LiveData<Resource<BaseResponse<List<TimeSlotData>>>>
        get() = _receivePickTimeSlotResponse

    private val _receiveDeliveryTimeSlotResponse: MutableLiveData<Resource<BaseResponse<List<TimeSlotData>>>> =
        MutableLiveData()

    val receiveDeliveryTimeSlotResponse: LiveData<Resource<BaseResponse<List<TimeSlotData>>>>
        get() = _receiveDeliveryTimeSlotResponse

    private val _receiveCreateOrderResponse: MutableLiveData<Resource<BaseResponse<String>>> =
        MutableLiveData()

    val receiveCreateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveCreateOrderResponse

    private val _receiveProductResponse: MutableLiveData<Resource<BaseResponse<GetProductResponse>>> =
        MutableLiveData()

    val receiveProductResponse: LiveData<Resource<BaseResponse<GetProductResponse>>>
        get() = _receiveProductResponse

    private val _dutyHoursResponse: MutableLiveData<Resource<BaseResponse<DutyHoursResponse>>> =
        MutableLiveData()

    /**
     * Holds getDutyHours results. observerGetDutyHours reacts to them and may go on to call
     * onYesClick.
     */
    val dutyHoursResponse: MutableLiveData<Resource<BaseResponse<DutyHoursResponse>>>
        get() = _dutyHoursResponse

    /**
     * The view argument is not read; the listener always receives false, as it does from
     * onCancelClick.
     */
    fun onBack(view: View, listener: GenericClickListener) {
        listener.onActionButtonClick(false)
    }

    /**
     * Records the analytics event before asking the host to open the price list screen, so the
     * event is logged even if navigation fails.
     */
    fun onPriceListClick(view: View) {
        WebEngageEvents.recordEvent(WebEngageEventName.PRICE_LIST_CLICKED.value)
        event.value = Events(EventType.START_ACTIVITY, Events.ActivityNavigation(ActivityName.PRICE_LIST))
    }


    /**
     * Validates the selection and, if it passes, sends a create-order request. Carpet orders and
     * non-apartment orders need both slots. Apartment orders with a plan, or with isBagAdd set,
     * need only the pickup slot. Apartment orders with neither need both slots. Example:
     * non-carpet, apartment, no plan, isBagAdd false, pickup slot chosen and delivery slot empty
     * gives the delivery-slot toast, and nothing is sent.
     */
    fun onYesClick() {
        // This list stays empty in this method, so every request built here carries an empty
        // product list.
        val productList: MutableList<ProductListRequest> = ArrayList()
        val user: User = Utils.utils.userData
        val areaId: String = SharedPreferenceUtility.instance.get(
            "pref_user_area_id",
            ""
        )
        // Falls back to an empty string when no location id has been stored.
        val locationId: String = SharedPreferenceUtility.instance.get(
            "pref_user_location_id",
            ""
        )
        // The no-argument instance is kept whenever validation fails. The check before createOrder
        // tells it apart from a built request by its customer field.
        var createOrderRequest = CreateOrderRequest()
        // In the carpet branch the when checks the pickup slot first, so with both slots empty
        // only the pickup toast is shown.
        if (orderReqType.value == OrderReqType.CARPET.value) {
            when {
                TextUtils.isEmpty(pickingTimeSlot) -> {
                    event.value =
                        Events(
                            EventType.SHOW_TOAST,
                            Events.Message(R.string.please_select_pickup_slot_first, false)
                        )
                }

                TextUtils.isEmpty(deliveryTimeSlot) -> {
                    event.value =
                        Events(
                            EventType.SHOW_TOAST,
                            Events.Message(R.string.please_select_delivery_slot_first, false)
                        )
                }

                else -> {
                    // Uses the constructor that carries both the pickup and the delivery date and
                    // slot.
                    createOrderRequest = CreateOrderRequest(
                        user.id,
                        locationId,
                        orderReqType.value,
                        pickingDate.value,
                        pickingTimeSlot,
                        deliveryDate.value,
                        deliveryTimeSlot,
                        productList
                    )
                }
            }
        } else {
            // The non-carpet path branches on the stored location info, not on the locationType
            // preference.
            if (isApartment()) {
                // A user with a plan needs no delivery slot, so only the pickup fields are
                // required.
                if (isPlanSelected()) {
                    if (TextUtils.isEmpty(pickingTimeSlot)){
                        event.value =
                            Events(
                                EventType.SHOW_TOAST,
                                Events.Message(R.string.please_select_pickup_slot_first, false)
                            )
                    }else{
                        // Uses the pickup-only constructor, so no delivery date or slot is set on
                        // this request.
                        createOrderRequest = CreateOrderRequest(
                            user.id,
                            locationId,
                            orderReqType.value,
                            pickingDate.value,
                            pickingTimeSlot,
                            productList
                        )
                    }

                } else {
                    // With isBagAdd set and no plan, a pickup slot alone is enough as well.
                    if (isBagAdd){
                        if (TextUtils.isEmpty(pickingTimeSlot)){
                            event.value =
                                Events(
                                    EventType.SHOW_TOAST,
                                    Events.Message(R.string.please_select_pickup_slot_first, false)
                                )
                        }else{
                            // Uses the constructor that also takes the isBagAdd flag together with
                            // the pickup fields.
                            createOrderRequest = CreateOrderRequest(
                                user.id,
                                locationId,
                                orderReqType.value,
                                isBagAdd,
                                pickingDate.value,
                                pickingTimeSlot,
                                productList
                            )
                        }

                    }else{
                        // An apartment with neither a plan nor a bag falls back to the same
                        // two-slot check as carpet orders.
                        when {
                            TextUtils.isEmpty(pickingTimeSlot) -> {
                                event.value =
                                    Events(
                                        EventType.SHOW_TOAST,
                                        Events.Message(R.string.please_select_pickup_slot_first, false)
                                    )
                            }

                            TextUtils.isEmpty(deliveryTimeSlot) -> {
                                event.value =
                                    Events(
                                        EventType.SHOW_TOAST,
                                        Events.Message(R.string.please_select_delivery_slot_first, false)
                                    )
                            }

                            else -> {
                                createOrderRequest = CreateOrderRequest(
                                    user.id,
                                    locationId,
                                    orderReqType.value,
                                    pickingDate.value,
                                    pickingTimeSlot,
                                    deliveryDate.value,
                                    deliveryTimeSlot,
                                    productList
                                )
                            }
                        }

                    }
                }

            } else {
                // A non-apartment location always needs both slots, whatever the plan or bag
                // state.
                when {
                    TextUtils.isEmpty(pickingTimeSlot) -> {
                        event.value =
                            Events(
                                EventType.SHOW_TOAST,
                                Events.Message(R.string.please_select_pickup_slot_first, false)
                            )
                    }

                    TextUtils.isEmpty(deliveryTimeSlot) -> {
                        event.value =
                            Events(
                                EventType.SHOW_TOAST,
                                Events.Message(R.string.please_select_delivery_slot_first, false)
                            )
                    }

                    else -> {
                        createOrderRequest = CreateOrderRequest(
                            user.id,
                            locationId,
                            orderReqType.value,
                            pickingDate.value,
                            pickingTimeSlot,
                            deliveryDate.value,
                            deliveryTimeSlot,
                            productList
                        )
                    }
                }
            }
            // Runs after every non-carpet branch, including failed ones. On a failed branch the
            // flag lands on the unfilled default request, which the customer check below still
            // keeps from being sent.
            if (isFreeClothWash) {
                createOrderRequest.onlineSubscription = true
            }
        }

        // Only send the request when one of the branches above filled it in
        if (!TextUtils.isEmpty(createOrderRequest.customer)) {
            // Logs the full request JSON at error level before sending.
            Log.e("CreateReqBody", Gson().toJson(createOrderRequest))
            createOrder(createOrderRequest)
        }

    }

    /**
     * Behaves exactly like onBack: the listener gets false and the view is ignored.
     */
    fun onCancelClick(view: View, listener: GenericClickListener) {
        listener.onActionButtonClick(false)
    }

    /**
     * The locationType read first is only logged. The returned answer comes from the type field of
     * the JSON stored under pref_user_location_info, compared with "apartment".
     */
    fun isApartment(): Boolean {
        val locationType = SharedPreferenceUtility.instance.get(
            "pref_user_location_type",
            "apartment"
        )
        Log.e("ISAPARTAMENT", locationType)
        val locationInfoString: String =
            SharedPreferenceUtility.instance.get("pref_user_location_info", "{}")
        val locationInfo: LocationInfo =
            Gson().fromJson(locationInfoString, LocationInfo::class.java)
        return locationInfo.type == "apartment"
    }

    /**
     * Reads the user JSON stored in preferences, not Utils.utils.userData, and reports true when
     * its plan field is non-empty.
     */
    fun isPlanSelected(): Boolean {
        val userString: String =
            SharedPreferenceUtility.instance.get("pref_user_data", "{}")
        val user: User =
            Gson().fromJson(userString, User::class.java)
        return !TextUtils.isEmpty(user.plan)
    }
    /**
     * Based on the stored user's bagNo being non-empty. It is separate from the isBagAdd field
     * that onYesClick checks.
     */
    fun isBagAdded():Boolean{
        val userString: String =
            SharedPreferenceUtility.instance.get("pref_user_data", "{}")
        val user: User =
            Gson().fromJson(userString, User::class.java)
        return  !TextUtils.isEmpty(user.bagNo)
    }

    /**
     * Keeps only products with qty above zero, in their original order. For example, [A qty 0, B
     * qty 2, C qty 1] gives [B, C]. Each kept item is logged.
     */
    private fun getSelectedProductList(productList: List<Product>): ArrayList<Product> {
        val listFinal: ArrayList<Product> = ArrayList()
        for (i in productList.indices) {
            if (productList[i].qty > 0) {
                Log.e("SelectProduct", productList[i].nameEn + "__" + productList[i].qty)
                listFinal.add(productList[i])
            }
        }
        return listFinal
    }

    /**
     * Each launcher emits PROGRESS_SHOW, suspends on the repository, then posts the result.
     * PROGRESS_HIDE comes only from the matching observer, so without setObservers the progress
     * indicator is never hidden.
     */
    fun getTimeSlots(body: RequestTimeSlot) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        val response = repository.getTimeSlots(body)
        _receiveTimeSlotResponse.value = response
    }

    /**
     * The result goes to observerGetPickTimeSlots, which wraps the data in a Pair before emitting
     * it.
     */
    fun getPickUpTimeSlots(body: RequestPickupTimeSlot) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        val response = repository.getPickUpTimeSlots(body)
        _receivePickTimeSlotResponse.value = response
    }


    /**
     * The result goes to observerGetDeliverTimeSlots, which emits the bare list.
     */
    fun getDeliveryUpTimeSlots(body: RequestDeliveryTimeSlot) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        val response = repository.getDeliveryUpTimeSlots(body)
        _receiveDeliveryTimeSlotResponse.value = response
    }

    /**
     * Called from onYesClick only after the request has a customer. The body is logged before the
     * call.
     */
    fun createOrder(body: CreateOrderRequest) = viewModelScope.launch {
        Log.e("TAG", "createOrder: ${Gson().toJson(body)}")
        event.value = Events(EventType.PROGRESS_SHOW)
        val response = repository.createOrder(body)
        _receiveCreateOrderResponse.value = response
    }

    /**
     * Logs the request and hands the result to observerGetProductList.
     */
    fun getProductList(body: ProductRequest) = viewModelScope.launch {
        Log.e("TAG", "getProductListRequest: ${Gson().toJson(body)}")
        event.value = Events(EventType.PROGRESS_SHOW)
        val response = repository.getProductList(body)
        _receiveProductResponse.value = response
    }

    /**
     * observeForever is not tied to a lifecycle, so these registrations last until onCleared
     * removes them. LiveData ignores a second registration of the same observer instance, so
     * repeat calls add no duplicate callbacks.
     */
    fun setObservers() {
        receiveTimeSlotResponse.observeForever(observerGetTimeSlots)
        receivePickTimeSlotResponse.observeForever(observerGetPickTimeSlots)
        receiveDeliveryTimeSlotResponse.observeForever(observerGetDeliverTimeSlots)
        receiveCreateOrderResponse.observeForever(observerCreateOder)
        receiveProductResponse.observeForever(observerGetProductList)
        dutyHoursResponse.observeForever(observerGetDutyHours)
    }

    /**
     * On success, status "200" emits the bare slot list as IS_DATA_GET, and any other status shows
     * a generic snack bar. TokenExpired emits only TOKEN_EXPIRED, with no PROGRESS_HIDE.
     */
    private val observerGetTimeSlots =
        Observer<Resource<BaseResponse<List<TimeSlot>>>> { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    // The status is compared as the string "200", so a differently formatted
                    // status code takes the error path.
                    if (response.value.status == "200") {
                        event.value =
                            Events(EventType.IS_DATA_GET, response.value.data)
                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Wraps the data as Pair(true, data), while the delivery observer sends the bare list. Both
     * arrive under IS_DATA_GET, so receivers tell them apart by payload shape.
     */
    private val observerGetPickTimeSlots =
        Observer<Resource<BaseResponse<List<TimeSlotData>>>> { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    if (response.value.status == "200") {
                        event.value =
                            Events(EventType.IS_DATA_GET, Pair(true, response.value.data))
                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Same flow as the other slot observers, but the delivery list is emitted unwrapped.
     */
    private val observerGetDeliverTimeSlots =
        Observer<Resource<BaseResponse<List<TimeSlotData>>>> { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    if (response.value.status == "200") {
                        event.value =
                            Events(EventType.IS_DATA_GET, response.value.data)
                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * On status "200", stores the returned order id in the global Constants.ACTIVE_ORDER_ID,
     * resets ACTIVE_ORDER_NO to 0, and signals completion with an empty-string payload.
     */
    private val observerCreateOder =
        Observer<Resource<BaseResponse<String>>> { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    if (response.value.status == "200") {
                        Constants.ACTIVE_ORDER_ID = response.value.data
                        Constants.ACTIVE_ORDER_NO = 0
                        event.value = Events(EventType.IS_DATA_GET, "")
                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Emits Pair(true, data), the same shape the pickup-slot observer uses. The whole response is
     * logged both before and after the status check.
     */
    private val observerGetProductList =
        Observer<Resource<BaseResponse<GetProductResponse>>> { response ->
            Log.e("TAG", "observerGetProductList: ${Gson().toJson(response)}")
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    if (response.value.status == "200") {
                        Log.e("TAG", "observerGetProductList: ${Gson().toJson(response.value)}")
                        event.value =
                            Events(EventType.IS_DATA_GET, Pair(true, response.value.data))
                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Ends the duty-hours check. A usable result may go straight on to order creation through
     * onYesClick.
     */
    private val observerGetDutyHours =
        Observer<Resource<BaseResponse<DutyHoursResponse>>> { response ->
            Log.e("TAG", "observerGetDutyHours: ${Gson().toJson(response)}")
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    // Both "200" and "400" count as usable, and SHOW_FRIDAY_DIALOG is emitted
                    // first either way. For example, "400" with result false gives the Friday
                    // event followed by the hours dialog, while "500" gives only a snack bar.
                    if (response.value.status == "200" || response.value.status == "400") {
                        event.value = Events(EventType.SHOW_FRIDAY_DIALOG)
                        // The comparison with true treats a null result like false, which leads to
                        // the information dialog instead of an order.
                        if (response.value.data.result == true) {
                            onYesClick()
                        } else {
                            // The bundle carries a string-resource title, the server's dutyHours
                            // text as description, and onYesClick set to true for the dialog's
                            // receiver.
                            val args = Bundle()
                            args.putInt("title", R.string.operation_hours)
                            args.putString("description", response.value.data.dutyHours)
                            args.putBoolean("onYesClick", true)
                            event.value =
                                Events(
                                    EventType.SHOW_INFORMATION_DIALOG,
                                    args
                                )
                        }
                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }
    /**
     * Shows the delivery-schedule information dialog when carpetOrder is false or null. When it is
     * true, only the progress indicator is hidden.
     */
    private val observerCarpetWashAvailability =
        Observer<Resource<BaseResponse<CarpetWashAvailable>>> { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(EventType.PROGRESS_HIDE)

                    if (response.value.status == "200") {
                        if (response.value.data.carpetOrder != true) {
                            val args = Bundle()
                            args.putInt("title", R.string.delivery_schedule)
                            args.putString("description", "Friday")
                            args.putBoolean("onYesClick", false)
                            event.value =
                                Events(
                                    EventType.SHOW_INFORMATION_DIALOG,
                                    args
                                )
                        }

                    } else {
                        event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }

                is Resource.Failure -> {
                    event.value = Events(EventType.PROGRESS_HIDE)
                    event.value = Events(EventType.SNACK_BAR, Events.Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
                }

                is Resource.TokenExpired -> {
                    event.value = Events(EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * observeForever keeps each observer, and the view model it captures, referenced by the
     * LiveData until it is removed. The six registrations from setObservers are therefore dropped
     * here before the base cleanup.
     */
    override fun onCleared() {
        receiveCreateOrderResponse.removeObserver(observerCreateOder)
        receiveTimeSlotResponse.removeObserver(observerGetTimeSlots)
        receivePickTimeSlotResponse.removeObserver(observerGetPickTimeSlots)
        receiveDeliveryTimeSlotResponse.removeObserver(observerGetDeliverTimeSlots)
        receiveProductResponse.removeObserver(observerGetProductList)
        dutyHoursResponse.removeObserver(observerGetDutyHours)

        super.onCleared()
    }

    /**
     * Starts the duty-hours check. Its observer decides whether onYesClick runs or an
     * operating-hours dialog is shown.
     */
    fun getDutyHours() = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        val response = repository.getDutyHours()
        _dutyHoursResponse.value = response
    }

    /**
     * The description here is a string resource id stored with putInt, while the duty-hours path
     * stores literal text under the same key with putString.
     */
    fun showFridayDialogue(){
        val args = Bundle()
        args.putInt("title", R.string.delivery_schedule)
        args.putInt("description", R.string.carpet_order_takes_3_days_excluding_friday)
        args.putBoolean("onYesClick", false)
        event.value =
            Events(
                EventType.SHOW_INFORMATION_DIALOG,
                args
            )
    }
    /**
     * Parses a yyyy-MM-dd string and returns the full English weekday name, for example Monday.
     * Parsing and the Calendar both use the default time zone, so the day is not shifted. Input
     * that does not match the pattern makes parse throw ParseException.
     */
    fun getDayNameFromString(date: String): String? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dt = format.parse(date)
        val cal = Calendar.getInstance()
        cal.time = dt
        return cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
    }

}
