/*
 * Turns a point picked on the map into a stored, server-checked location. onNextClick sends an
 * English reverse-geocode request, and observerReverseGeoCode parses the reply, fills city,
 * address, state and the English sublocality, then sends the same request in Arabic. The Arabic
 * reply fills only subLocalityAr and starts checkLocation, whose observer turns the server answer
 * into LOCATION_VALID events. Replies pass through private MutableLiveData exposed as LiveData, so
 * setObservers must run before onNextClick or no reply is handled. Screen changes go out through
 * event, and saveLocation writes the collected fields to shared preferences as JSON.
 */
package com.pridavo.customer.view.locationselection

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.LocationCheck
import com.pridavo.customer.model.request.LoginRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.LocationRepository
import kotlinx.coroutines.launch
import org.json.JSONObject

class MapLocationViewModel(private val repository: LocationRepository) : BaseViewModel() {

    /**
     * When true, onNextClick skips geocoding and only emits IS_DATA_GET with "carwash".
     */
    var isFromCarWash = false

    //For location
    var latitude = 0.0
    /**
     * A latitude of 0.0 is read by onNextClick as "no point chosen"; longitude is never checked.
     */
    var longitude = 0.0

    /**
     * Only cancelled here, in onBack.
     */
    var timer: CountDownTimer? = null

    /**
     * Tells observerReverseGeoCode which language the reply being handled was asked for; true
     * means the English pass, false the Arabic pass.
     */
    var isGoogleAPILangEn: Boolean = true
    /**
     * city, address, state and subLocalityEn come from the English reply, and subLocalityAr from
     * the Arabic one; saveLocation copies all of them.
     */
    var city: String = ""
    var address: String = ""
    var state: String = ""
    var subLocalityEn: String = ""
    var subLocalityAr: String = ""

    var buildingImgPath = ""
    var apartmentImgPath = ""

    var loginRequest = LoginRequest()


    /**
     * Set to true when Next is pressed while latitude is still 0.0.
     */
    var isLatLngZero = MutableLiveData(false)

    fun onNextClick(view: View) {
        // Only latitude is compared, so a point exactly on the equator is also refused.
        if (latitude == 0.0) {
            isLatLngZero.value = true
        } else {
            if (!isFromCarWash) {
                // The request must end in "&language=en", because reverseGeoCodeLocation derives
                // isGoogleAPILangEn from that suffix.
                val getUrl: String =
                    "${Constants.MAPS_API_URL}maps/api/geocode/json?latlng=$latitude,$longitude&key=YOUR_GOOGLE_MAPS_API_KEY&language=en"
                // The progress shown here is hidden by observerReverseGeoCode when the reply
                // arrives.
                event.value = Events(Events.EventType.PROGRESS_SHOW)
                reverseGeoCodeLocation(getUrl)
            } else {
                event.value = Events(Events.EventType.IS_DATA_GET, "carwash")
            }
        }
    }

    fun onBack(view: View) {
        timer?.cancel()
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * Walks every result and every address component and packs the findings into
     * "city:fullAddress:state:area". Types are matched against the array's JSON text, so a type
     * such as "sublocality_level_1" also passes the "locality" test. Example: a component with
     * types ["sublocality","political"] sets subLocality and area if they are still empty, but not
     * city. city and state have no emptiness guard, so a later matching component overwrites them.
     */
    private fun getCityAddress(jsonObject: JSONObject): String {
        var city = ""
        var state = ""
        var area = ""
        var subLocality = ""
        var fullAddress = ""

        Log.e("TAG", "getCityAddress: ${Gson().toJson(jsonObject)}")
        val results = jsonObject.getJSONArray("results")
        for (resultIndex in 0 until results.length()) {
            val result = results.getJSONObject(resultIndex)
            if (resultIndex == 0) {
                // formatted_address is taken from the first result only.
                fullAddress = result.getString("formatted_address")
            }
            val addressComponents = result.getJSONArray("address_components")
            for (componentIndex in 0 until addressComponents.length()) {
                val component = addressComponents.getJSONObject(componentIndex)

                if (subLocality == "")
                    if (component.getJSONArray("types").toString().contains("locality"))
                        subLocality = component.getString("long_name")
                if (area == "")
                    if (component.getJSONArray("types").toString().contains("sublocality"))
                        area = component.getString("long_name")

                // checks if the entity has a locality field
                if (component.getJSONArray("types").toString().contains("locality") && !component.getJSONArray("types").toString().contains("sublocality"))
                    city = component.getString("long_name")

                // checks if the entity has administrative_area_level_1 field
                if (component.getJSONArray("types").toString()
                        .contains("administrative_area_level_1")
                ) {
                    state = component.getString("long_name")

                    // if city, state and area are already found, stop the iteration
                    if (city != "" && state != "" && area != "") {
                        // This leaves only the component loop of the current result; later results
                        // are still scanned and can overwrite city and state.
                        break
                    }
                }
            }
        }

        // area falls back to subLocality when no sublocality type was seen. Example: empty area
        // and subLocality "L" give "C:F:S:L". observerReverseGeoCode splits on ":" and reads
        // fields by position.
        return "${city}:${fullAddress}:${state}:${if (area == "") subLocality else area}"
    }

    /**
     * Latitude and longitude are stored as strings under "pref_user_location_info", overwriting
     * any earlier value.
     */
    fun saveLocation() {
        val locationInfo = LocationInfo()
        locationInfo.latitude = latitude.toString()
        locationInfo.longitude = longitude.toString()
        locationInfo.city = city
        locationInfo.state = state
        locationInfo.subLocality = subLocalityEn
        locationInfo.subLocalityAr = subLocalityAr
        locationInfo.address = address
        SharedPreferenceUtility.getInstance()
            .save("pref_user_location_info", Gson().toJson(locationInfo))
    }


    //Location dynamic API Check
    private val _receiveLocationCheckResponse = MutableLiveData<Resource<BaseResponse<String>>>()

    val receiveLocationCheckResponse: LiveData<Resource<BaseResponse<String>>> =
        _receiveLocationCheckResponse

    /**
     * Runs in viewModelScope, so it is cancelled with the view model; the result goes to
     * observerLocationCheck.
     */
    fun checkLocation(body: LocationCheck) = viewModelScope.launch {
        _receiveLocationCheckResponse.value = repository.checkLocation(body)
    }


    //Location reverse geolocation API
    private val _receiveReverseGeoCodeResponse = MutableLiveData<Resource<JsonObject>>()

    val receiveReverseGeoCodeResponse: LiveData<Resource<JsonObject>> =
        _receiveReverseGeoCodeResponse

    fun reverseGeoCodeLocation(url: String) = viewModelScope.launch {
        val result = repository.reverseGeoCodeLocation(url)
        // The flag follows the language of the request this reply belongs to.
        isGoogleAPILangEn = url.endsWith("&language=en")
        // setValue delivers to the forever observers straight away, so the flag must be set first
        // for the observer to read the matching language.
        _receiveReverseGeoCodeResponse.value = result
    }


    /**
     * Status "200" sends LOCATION_VALID with the server data. Any other status sends
     * LOCATION_VALID with null, so receivers tell the cases apart by null.
     */
    private val observerLocationCheck: Observer<Resource<BaseResponse<String>>> =
        Observer { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (response.value.status == "200") {
                        event.value =
                            Events(Events.EventType.LOCATION_VALID, response.value.data)

                    } else {
                        event.value = Events(Events.EventType.LOCATION_VALID, null)
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
                is Resource.TokenExpired -> {
                    // Unlike the other branches, this one does not hide the progress indicator.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }


    private val observerReverseGeoCode: Observer<Resource<JsonObject>> =
        Observer { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    Log.e("VAL", response.value.toString())
                    // The Gson JsonObject is reparsed from its text into org.json form, because
                    // getCityAddress reads org.json types.
                    val resultObject = JSONObject(response.value.toString())
                    // On a non-OK status only a snackbar is shown; progress was already hidden
                    // above.
                    if (resultObject.getString("status") == "OK") {
                        val cityAddress = getCityAddress(resultObject).split(":")
                        if (isGoogleAPILangEn) {
                            city = cityAddress[0]
                            address = cityAddress[1]
                            state = cityAddress[2]
                            subLocalityEn = cityAddress[3]
                            // Cleared before the Arabic request, although reverseGeoCodeLocation
                            // sets the flag again from the URL when that reply comes back.
                            isGoogleAPILangEn = false

                            val getUrl: String =
                                "${Constants.MAPS_API_URL}maps/api/geocode/json?latlng=$latitude,$longitude&key=YOUR_GOOGLE_MAPS_API_KEY&language=ar"
                            event.value = Events(Events.EventType.PROGRESS_SHOW)
                            reverseGeoCodeLocation(getUrl)
                        } else {
                            // The Arabic pass keeps only the sublocality; city, address and state
                            // stay as the English values.
                            subLocalityAr = cityAddress[3]
                            Log.e("SubLocalAr", subLocalityAr)
                            Utils.getUtils().locationInfo = null
                            // Reset so that the next onNextClick starts again with an English
                            // pass.
                            isGoogleAPILangEn = true
                            event.value = Events(Events.EventType.PROGRESS_SHOW)
                            checkLocation(
                                LocationCheck(
                                    latitude.toString(),
                                    longitude.toString()
                                )
                            )
                        }
                    } else {
                        event.value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * observeForever ignores lifecycle, so these observers stay attached until onCleared removes
     * them.
     */
    fun setObservers() {
        receiveLocationCheckResponse.observeForever(observerLocationCheck)
        receiveReverseGeoCodeResponse.observeForever(observerReverseGeoCode)
    }

    /**
     * Removing the forever observers here lets the observers and this view model be released once
     * it is cleared.
     */
    override fun onCleared() {
        receiveLocationCheckResponse.removeObserver(observerLocationCheck)
        receiveReverseGeoCodeResponse.removeObserver(observerReverseGeoCode)
        super.onCleared()
    }
}
