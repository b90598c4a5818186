/*
 * Drives the screen for scheduling a car wash order. The view fills in the location, pickup date
 * and slot, car model and four image paths. onYesClick checks these in a fixed order and, once
 * every one is present, builds a multipart form and posts it through the repository. Both network
 * calls write their results into private LiveData. setObservers must run before those results are
 * turned into Events for the view, and onCleared detaches the forever observers.
 */
package com.pridavo.customer.view.order.schedulecarorder

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.CarImageType
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.RequestPickupTimeSlot
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.TimeSlotData
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ScheduleCarOrderViewModel(val repository: OrderRepository) : BaseViewModel() {


    /**
     * onYesClick treats a latitude of exactly 0.0 as "no location selected" and refuses to submit.
     */
    var latitude = 0.0

    var longitude = 0.0

    /**
     * createMultiPartBuilder reads this with !! and sends it unchanged as scheduledDate.
     */
    val pickingDate: MutableLiveData<String> = MutableLiveData(Utils.getUtils().getNewDate(0))

    /**
     * An empty string means no slot is chosen, which blocks submission. Only this value is sent as
     * timeslot; the start time is not part of the form.
     */
    var pickingTimeSlot = ""
    var pickingTimeSlotStartTime = ""
    /**
     * Each image field holds a local file path, and empty means not yet picked. The four paths are
     * opened as Files when the order is built.
     */
    var backImg = ""
    var sideImg = ""
    var frontImg = ""
    var landMarkImg = ""
    /**
     * selectImage sets this just before raising IMPLICIT_INTENT, so it tells which of the four
     * image slots that request is for.
     */
    var carImageType: CarImageType = CarImageType.BACK
    var carModelText = ""

    fun selectImage(view: View, imageType: CarImageType) {
        carImageType = imageType
        event.value = Events(Events.EventType.IMPLICIT_INTENT)
    }

    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    fun onYesClick(view: View) {
        // Only the first missing item produces a snackbar, and the later checks are skipped. For
        // example, with a slot chosen but the model text and back image both empty, only the
        // "enter about your car" message is shown.
        if (latitude == 0.0) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.select_your_car_location, false)
                    )
        } else if (TextUtils.isEmpty(pickingTimeSlot)) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.please_select_pickup_slot_first, false)
                    )
        } else if (TextUtils.isEmpty(carModelText)) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.please_enter_about_your_car, false)
                    )
        } else if (TextUtils.isEmpty(backImg)) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.please_select_picture_of_back_side_of_your_car, false)
                    )
        } else if (TextUtils.isEmpty(sideImg)) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.please_select_picture_of_side_of_your_car, false)
                    )
        } else if (TextUtils.isEmpty(frontImg)) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.please_select_picture_of_front_of_your_car, false)
                    )
        } else if (TextUtils.isEmpty(landMarkImg)) {
            event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.please_select_picture_of_nearby_landmark, false)
                    )
        } else {
            // The !! throws if the stored user has no id. The location id falls back to an empty
            // string when the preference is absent.
            val customerId = Utils.getUtils().getUserData().id!!
            val body =
                    createMultiPartBuilder(
                            customerId,
                            latitude,
                            longitude,
                            SharedPreferenceUtility.getInstance()["pref_user_location_id", ""]
                        )
                        .build()
            createCarWashOrder(body)
        }
    }

    fun onCancelClick(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    private val _receivePickTimeSlotResponse = MutableLiveData<Resource<BaseResponse<List<TimeSlotData>>>>()

    /**
     * get pick up time slots
     * @param body
     */
    fun getPickUpTimeSlots(body: RequestPickupTimeSlot): Job = viewModelScope.launch {
        // PROGRESS_SHOW is undone only by the observer's Success or Failure branch. The
        // TokenExpired branch sends no PROGRESS_HIDE.
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // viewModelScope runs on the main dispatcher, so assigning value here directly is allowed
        // and triggers the observer.
        _receivePickTimeSlotResponse.value = repository.getPickUpTimeSlots(body)
    }

    val receivePickTimeSlotResponse: LiveData<Resource<BaseResponse<List<TimeSlotData>>>>
        get() = _receivePickTimeSlotResponse

    private val _receiveWashOrderResponse = MutableLiveData<Resource<BaseResponse<Any>>>()

    /**
     * create car wash order
     * @param body (MultipartBody )
     */
    fun createCarWashOrder(body: MultipartBody): Job = viewModelScope.launch {
        // This uses the same progress pattern as getPickUpTimeSlots, with the hide coming from
        // carWashOrderObserver.
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveWashOrderResponse.value = repository.createCarWashOrder(body)
    }

    val receiveCarWashOrderResponse: LiveData<Resource<BaseResponse<Any>>>
        get() = _receiveWashOrderResponse

    private fun createMultiPartBuilder(
        customer: String,
        latitude: Double,
        longitude: Double,
        location: String
    ): MultipartBody.Builder {
        // This order (back, side, front, landmark) fixes the order of the "images" parts. All four
        // share that one field name.
        val allImgList: ArrayList<String> = ArrayList()
        allImgList.add(backImg)
        allImgList.add(sideImg)
        allImgList.add(frontImg)
        allImgList.add(landMarkImg)
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("customer", customer)
        // Throws if pickingDate has been set to null.
        builder.addFormDataPart("scheduledDate", pickingDate.value!!)
        builder.addFormDataPart("timeslot", pickingTimeSlot)
        builder.addFormDataPart("lat", latitude.toString())
        builder.addFormDataPart("lng", longitude.toString())
        builder.addFormDataPart("location", location)
        builder.addFormDataPart("carModel", carModelText)

        for (i in allImgList.indices) {
            // Index 0 is used as the part's filename and index 1 as its media type string. The !!
            // throws on a null result, and toMediaType throws if the type string cannot be parsed.
            val fileTypeDetail = Utils.getUtils().getFileNameAndType(allImgList[i])!!
            Log.e("type", "" + fileTypeDetail[1])
            builder.addFormDataPart(
                "images",
                "" + fileTypeDetail[0],
                RequestBody.create(fileTypeDetail[1].toMediaType(), File(allImgList[i]))
            )
        }
        return builder
    }

    /**
     * These are kept in fields so that onCleared can remove the same instances that setObservers
     * added.
     */
    private val pickTimeSlotsObserver = observerGetPickTimeSlots()
    private val carWashOrderObserver = observerCarWashOrder()

    /**
     * observeForever ignores any lifecycle, so these observers stay attached until onCleared
     * removes them.
     */
    fun setObservers() {
        receivePickTimeSlotResponse.observeForever(pickTimeSlotsObserver)
        receiveCarWashOrderResponse.observeForever(carWashOrderObserver)
    }

    private fun observerGetPickTimeSlots(): Observer<Resource<BaseResponse<List<TimeSlotData>>>> {
        return Observer { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // A Success whose body status is not the string "200" is still reported as the
                    // generic error snackbar.
                    if (response.value.status == "200") {
                        // The payload is Pair(true, slot list). The order observer sends a plain
                        // true with the same IS_DATA_GET type, so the view tells the two apart by
                        // payload type.
                        event.value = Events(Events.EventType.IS_DATA_GET, Pair(true, response.value.data))
                    } else {
                        event.value =
                            Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> {
                    // The progress indicator shown by getPickUpTimeSlots is left visible here.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    private fun observerCarWashOrder(): Observer<Resource<BaseResponse<Any>>> {
        return Observer { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (response.value.status == "200") {
                        event.value = Events(Events.EventType.IS_DATA_GET, true)
                    } else {
                        event.value =
                            Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Observers are removed before super.onCleared so that none outlive this ViewModel.
     */
    override fun onCleared() {
        receivePickTimeSlotResponse.removeObserver(pickTimeSlotsObserver)
        receiveCarWashOrderResponse.removeObserver(carWashOrderObserver)
        super.onCleared()
    }

    /**
     * Parses a yyyy-MM-dd string and returns the full English weekday name, such as "Monday".
     * parse throws ParseException when the start of the string does not match the pattern.
     */
    fun getDayNameFromString(date: String): String? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateObj = simpleDateFormat.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = dateObj
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH)
    }
}
