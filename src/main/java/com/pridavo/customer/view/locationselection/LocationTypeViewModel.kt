/*
 * Holds the apartment/villa choice for a location and submits the location to the server as a
 * multipart form. On Next, the choice is written into the LocationInfo, the info is cached in
 * shared preferences, and a request body built from its fields is sent through LocationRepository
 * inside viewModelScope. The result lands in a LiveData that a forever observer, attached by
 * setObservers and detached in onCleared, turns into progress, toast and navigation events while
 * saving the returned location id and type. The selection value is read again when the response
 * arrives, so it decides the saved type and the next screen.
 */
package com.pridavo.customer.view.locationselection

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.LocationRepository
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LocationTypeViewModel(private val repository: LocationRepository) : BaseViewModel() {

    // 1 = apartment, 2 = villa
    var isLocationSelected = MutableLiveData(1)

    private val _receiveLocationUpdateResponse = MutableLiveData<Resource<BaseResponse<JsonObject>>>()
    val receiveLocationUpdateResponse: LiveData<Resource<BaseResponse<JsonObject>>>
        get() = _receiveLocationUpdateResponse

    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }
    fun onApartmentSelect(view: View,locationInfo: LocationInfo){
        isLocationSelected.value = 1
        locationInfo.type = "apartment"
    }
    fun onVillaSelect(view: View,locationInfo: LocationInfo){
        isLocationSelected.value = 2
        locationInfo.type = "villa"
    }

    fun onNextClick(view: View,locationInfo: LocationInfo){
        // Shows the select-type toast when the selection is 0; the value starts at 1 and the two
        // select handlers set only 1 or 2.
        if(isLocationSelected.value==0){
            event.setValue(
                Events(
                    Events.EventType.SHOW_TOAST,
                    Events.Message(R.string.Error_select_location_type,false)))
        } else if(validated(locationInfo)){
            // Any value other than 1 maps to villa, e.g. 2 gives "villa"; this overrides whatever
            // type the select handlers wrote, so the sent type matches the current selection.
            locationInfo.type = if(isLocationSelected.value!=1) "villa" else "apartment"
            locationInfo.customer = Utils.getUtils().userData.id
            val builder = createMultiPartBuilder(locationInfo)
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            // Cached before the request finishes and whether or not it succeeds, so reopening the
            // screen rebinds these same fields.
            SharedPreferenceUtility.getInstance().save("pref_user_location_info",Gson().toJson(locationInfo))
            updateLocation(builder.build())
        }
    }

    private fun validated(locationInfo: LocationInfo): Boolean {
        return true
    }

    /**
     * Every field read with !! here must be non-null, or the call throws NullPointerException
     * before any request is made; status is always sent as the text true, and customer is taken
     * from the stored user data rather than from locationInfo.
     */
    fun createMultiPartBuilder(locationInfo: LocationInfo): MultipartBody.Builder {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("type",locationInfo.type!!)
        builder.addFormDataPart("latitude",locationInfo.latitude!!)
        builder.addFormDataPart("longitude",locationInfo.longitude!!)
        builder.addFormDataPart("apartmentNo",locationInfo.apt!!)
        builder.addFormDataPart("floorNo",locationInfo.floor!!)
        builder.addFormDataPart("buildingNo",locationInfo.bldng!!)
        builder.addFormDataPart("securityMobile",locationInfo.securityMobile!!)
        builder.addFormDataPart("lockCode",locationInfo.lockCode!!)
        builder.addFormDataPart("status","true")

        builder.addFormDataPart("customer",Utils.getUtils().userData.id!!)
        // Falls back to an empty string when no area id is saved, so the area part is still sent.
        builder.addFormDataPart("area", SharedPreferenceUtility.getInstance().get(
            "pref_user_area_id", ""))
        // Each photo part is added only for a non-empty path; the first element from
        // getFileNameAndType becomes the part's file name and the second is parsed as its media
        // type, and the file at that path is read when the body is written.
        if(!TextUtils.isEmpty(locationInfo.buildingPhotoPath)){
            val type = Utils.mInstance?.getFileNameAndType(locationInfo.buildingPhotoPath)!!
            Log.e("type","" + type[1])
            builder.addFormDataPart("buildingImage","" + type[0],RequestBody.create(type[1].toMediaType(),File(locationInfo.buildingPhotoPath)))
        }
        if(!TextUtils.isEmpty(locationInfo.apartmentPhotoPath)){
            val type = Utils.mInstance?.getFileNameAndType(locationInfo.apartmentPhotoPath)!!
            Log.e("type","" + type[1])
            builder.addFormDataPart("apartmentImage","" + type[0],RequestBody.create(type[1].toMediaType(),File(locationInfo.apartmentPhotoPath)))
        }
        return builder
    }

    /**
     * The repository call runs in viewModelScope, so it is cancelled if the view model is cleared;
     * whatever Resource it returns is delivered through receiveLocationUpdateResponse to
     * locationObserver.
     */
    fun updateLocation(body:RequestBody) = viewModelScope.launch {
        _receiveLocationUpdateResponse.value = repository.createLocation(body)
    }

    private fun observerLocation() = Observer<Resource<BaseResponse<JsonObject>>> {
        if (it is Resource.Success) {
            event.value = Events(Events.EventType.PROGRESS_HIDE)
            // A Success resource can still carry a failing status, so only the string "200" is
            // treated as saved.
            if (it.value.status == "200") {
                Log.e("LocSave",Gson().toJson(it.value!!.data.toString()))
                // Stores the new location id taken from data["_id"], then the chosen type and a
                // true package flag.
                SharedPreferenceUtility.getInstance().save("pref_user_location_id",it.value!!.data["_id"].asString)
                SharedPreferenceUtility.getInstance().save("pref_user_location_type",if(isLocationSelected.value!=1) "villa" else "apartment")
                SharedPreferenceUtility.getInstance().save("pref_user_package",true)
                var webEngageData: HashMap<String,String> = HashMap()
                webEngageData.put("House type",if(isLocationSelected.value!=1) "villa" else "apartment")
                WebEngageEvents.recordEvent(WebEngageEventName.HOUSE_SELECTED.value, webEngageData)
                var adjustEvent = AdjustEvent(AdjustEventName.HOUSE_SELECTED.value)
                adjustEvent.addCallbackParameter("House type",if(isLocationSelected.value!=1) "villa" else "apartment");
                adjustEvent.addPartnerParameter("House type",if(isLocationSelected.value!=1) "villa" else "apartment");
                Adjust.trackEvent(adjustEvent)
                // Villas always go to MAIN; an apartment goes to CHOOSE_PACKAGE only when the
                // returned customer has both an empty plan and an empty bag number, e.g. an empty
                // plan with bagNo set leads to MAIN.
                if(isLocationSelected.value!=1){
                    event.value = Events(Events.EventType.START_ACTIVITY_NEW_TASK,Events.ActivityNavigation(Events.ActivityName.MAIN))
                }else if(TextUtils.isEmpty(it.value.customer.plan) && TextUtils.isEmpty(it.value.customer.bagNo)){
                    event.value = Events(Events.EventType.START_ACTIVITY_NEW_TASK,Events.ActivityNavigation(Events.ActivityName.CHOOSE_PACKAGE))
                }else{
                    event.value = Events(Events.EventType.START_ACTIVITY_NEW_TASK,Events.ActivityNavigation(Events.ActivityName.MAIN))
                }
            } else {
                if (TextUtils.isEmpty(it.value.message)) {
                    event.value = Events(
                        Events.EventType.SHOW_TOAST,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                } else {
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(it.value.message!!, false))
                }
            }
        } else if (it is Resource.Failure) {
            event.value = Events(Events.EventType.PROGRESS_HIDE)
            // Progress is hidden first, then the generic toast is shown; setValue on the main
            // thread delivers each event to observers in turn.
            event.value = Events(Events.EventType.SHOW_TOAST,
                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
        } else if(it is Resource.TokenExpired){
            // Only TOKEN_EXPIRED is posted for this case, and handling it is left to whoever
            // observes the event.
            event.value = Events(Events.EventType.TOKEN_EXPIRED)
        }
    }

    /**
     * Kept as one instance so onCleared removes exactly the observer that setObservers added.
     */
    private val locationObserver = observerLocation()

    fun setObservers() {
        // observeForever is used because the view model has no lifecycle owner; the activity calls
        // this once from onCreate.
        receiveLocationUpdateResponse.observeForever(locationObserver)
    }

    override fun onCleared() {
        super.onCleared()
        receiveLocationUpdateResponse.removeObserver(locationObserver)
    }
}
