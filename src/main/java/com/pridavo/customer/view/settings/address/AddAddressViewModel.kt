/*
 * Builds a multipart form from a LocationInfo and two optional image paths, sends it through the
 * repository in a coroutine, and publishes the response in a LiveData. setObservers registers a
 * lifecycle-free observer that turns each response into progress, toast, back-navigation or
 * token-expired events, and onCleared removes it. onSaveClick waits on the send's Job and stores
 * the LocationInfo as JSON in shared preferences only on a Success whose status is "200". The
 * image paths are read when the form is built, so they must be set before onSaveClick.
 */
package com.pridavo.customer.view.settings.address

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
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.LocationRepository
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddAddressViewModel constructor(private val repository: LocationRepository) :
    BaseViewModel() {

    /**
     * Written only by updateLocation; the public property below exposes it read-only.
     */
    private val _receiveLocationUpdateResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveLocationUpdateResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveLocationUpdateResponse

    // kept so that the same instance is registered and later removed
    private val locationObserver = observerLocation()

    /**
     * Local file paths of the chosen images; an empty string means that image part is left out of
     * the form.
     */
    var bldngImagePath  :String =""
    var aptImagePath  :String =""
    // onClick listener
    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    fun onSaveClick(
        view: View,
        locationInfo: LocationInfo
    ) {
        if (validated(locationInfo)) {
            val body = createMultiPartBuilder(locationInfo).build()
            val job = updateLocation(body)
            // The location is saved to preferences only after the server has accepted it.
            viewModelScope.launch {
                // Waits for the updateLocation coroutine, which assigns the response before it
                // completes, so the value read next belongs to this request and not to an earlier
                // one or null.
                job.join()
                val result = _receiveLocationUpdateResponse.value
                // Failure, TokenExpired or a non-"200" status skip the save, so preferences keep
                // the previous location.
                if (result is Resource.Success && result.value.status == "200") {
                    SharedPreferenceUtility.getInstance().save(
                        "pref_user_location_info",
                        Gson().toJson(locationInfo)
                    )
                }
            }
        }
        Log.e("TAG", "onSaveClick")

    }

    /**
     * Each LocationInfo field becomes a text part, status is always "true", and the customer id
     * comes from the stored user data, where the non-null assertion throws NullPointerException if
     * that id is null.
     */
    fun createMultiPartBuilder(
        locationInfo: LocationInfo
    ): MultipartBody.Builder {
        val builder: MultipartBody.Builder
        builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("_id", locationInfo.id)
        builder.addFormDataPart("type", locationInfo.type)
        builder.addFormDataPart("latitude", locationInfo.latitude)
        builder.addFormDataPart("longitude", locationInfo.longitude)
        builder.addFormDataPart("apartmentNo", locationInfo.apt)
        builder.addFormDataPart("floorNo", locationInfo.floor)
        builder.addFormDataPart("buildingNo", locationInfo.bldng)
        builder.addFormDataPart("securityMobile", locationInfo.securityMobile)
        builder.addFormDataPart("lockCode", locationInfo.lockCode)
        builder.addFormDataPart("city", locationInfo.city)
        builder.addFormDataPart("state", locationInfo.state)
        builder.addFormDataPart("status", "true")
        builder.addFormDataPart("customer", Utils.getUtils().userData.id!!)
        if (!TextUtils.isEmpty(bldngImagePath)) {
            // getFileNameAndType gives an array whose element 0 is used as the uploaded file name
            // and element 1 as the media type string.
            val fileNameAndType =
                Utils.getUtils().getFileNameAndType(bldngImagePath)
            Log.e("type", "" + fileNameAndType!![1])
            builder.addFormDataPart(
                "buildingImage", "" + fileNameAndType!![0],
                RequestBody.create(
                    fileNameAndType!![1].toMediaType(),
                    File(bldngImagePath)
                )
            )
        }
        if (!TextUtils.isEmpty(aptImagePath)) {
            val  fileNameAndType =
                Utils.mInstance?.getFileNameAndType(aptImagePath)
            Log.e("type", "" + fileNameAndType!![1])
            builder.addFormDataPart(
                "apartmentImage", "" + fileNameAndType[0],
                RequestBody.create(
                    fileNameAndType[1]!!.toMediaType(),
                    File(aptImagePath)
                )
            )
        }
        return builder
    }

    /**
     * Returns the launched Job so onSaveClick can wait for the response; progress is shown first
     * and hidden by the observer on Success or Failure.
     */
    fun updateLocation(body: RequestBody): Job = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // The repository call suspends; viewModelScope runs on the main dispatcher, so setting the
        // LiveData value here is allowed.
        _receiveLocationUpdateResponse.value = repository.updateLocation1(body)
    }

    /**
     * Success with status "200" navigates back; any other status shows the server message, or a
     * generic error when it is empty; Failure shows the generic error; other Resource types emit
     * nothing.
     */
    private fun observerLocation(): Observer<Resource<BaseResponse<String>>> {
        return Observer {
            if (it is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
                    return@Observer
                } else {
                    // TextUtils.isEmpty treats null as empty, so a missing message also falls back
                    // to the generic error.
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(
                                Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                false
                            )
                        )
                        return@Observer
                    } else {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(it.value.message, false)
                        )
                        return@Observer
                    }
                }
            } else if (it is Resource.Failure) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SHOW_TOAST,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            } else if (it is Resource.TokenExpired) {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    fun setObservers() {
        // observeForever has no lifecycle owner, so this observer stays active until onCleared
        // removes it.
        receiveLocationUpdateResponse.observeForever(locationObserver)

    }

    override fun onCleared() {
        super.onCleared()
        // Removal works because locationObserver is the same instance that setObservers
        // registered.
        receiveLocationUpdateResponse.removeObserver(locationObserver)
    }

    private fun validated(
        locationInfo: LocationInfo
    ): Boolean {
        return true
    }


}
