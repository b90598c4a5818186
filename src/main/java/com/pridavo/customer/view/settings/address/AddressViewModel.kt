/*
 * View model for the address screen. It turns button clicks and the location lookup into Events on
 * the inherited event LiveData, which the fragment observes. getLocation shows progress, then
 * stores the repository result in receiveGetLocationResponse. The observer registered by
 * setObservers maps each Resource outcome to progress, data, snack bar or token-expired events.
 * Because that observer is attached with observeForever, setObservers must run before results can
 * reach the screen, and onCleared detaches the same instance.
 */
package com.pridavo.customer.view.settings.address

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.LocationRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.LocationRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressViewModel(private val repository: LocationRepository)
    : BaseViewModel()
{

    /**
     * Written only by getLocation and read only through the observer below.
     */
    private val _receiveGetLocationResponse = MutableLiveData<Resource<BaseResponse<List<LocationInfo>>>>()
    val receiveGetLocationResponse: LiveData<Resource<BaseResponse<List<LocationInfo>>>>
        get() = _receiveGetLocationResponse

    // Kept as one instance so the same observer can be removed in onCleared
    private val getLocationObserver = observerGetLocation()


    fun onBack(view: View){
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    fun onNewAddressClick(view:View){
        // While the stored online-order flag is true, a snack bar is shown instead of opening the
        // map. The flag defaults to false when unset.
        if (SharedPreferenceUtility.instance.get("pref_is_active_online_order", false)){
            event.value = Events(Events.EventType.SNACK_BAR,
                Events.Message(R.string.cant_change_address_there_is_an_ongoing_order, false)
            )
        }else{
            event.value = Events(Events.EventType.START_ACTIVITY, Events.ActivityNavigation(Events.ActivityName.MAP_LOCATION))
        }
    }

    fun onEditClick(view:View, locationInfo: LocationInfo){
        // Only the target fragment is named here. The fragment attaches its own locationInfo when
        // it navigates.
        event.value = Events(Events.EventType.FRAGMENT_CHANGE, Events.FragmentName.ADD_ADDRESSES)
    }

    /**
     * Progress is shown before the suspend call. The result is posted to the LiveData, and the
     * observer hides progress again.
     */
    fun getLocation(body: LocationRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveGetLocationResponse.value = repository.getLocation(body)
    }


    fun setObservers(){
        // observeForever is not tied to any lifecycle, so it stays attached until onCleared
        // removes it.
        receiveGetLocationResponse.observeForever(getLocationObserver)
    }

    private fun observerGetLocation():  androidx.lifecycle.Observer<Resource<BaseResponse<List<LocationInfo>>>>{
        return androidx.lifecycle.Observer {
            when(it){
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // Status is compared as the string "200". Only the first entry of data is
                    // forwarded, and a response without any location is shown as an error.
                    if(it.value.status == "200" && it.value.data.isNotEmpty()){
                        event.value = Events(Events.EventType.IS_DATA_GET, it.value.data[0])
                    }else{
                        event.value = Events(Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure ->  {
                    // Progress is hidden before the snack bar so the error is not left under a
                    // spinner.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }






    override fun onCleared() {
        receiveGetLocationResponse.removeObserver(getLocationObserver)
        super.onCleared()
    }
}
