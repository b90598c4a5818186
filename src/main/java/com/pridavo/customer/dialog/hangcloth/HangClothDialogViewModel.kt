/*
 * Backs a dialog that hands its yes, back and cancel choices to a GenericClickListener, opens the
 * price list and checks duty hours before going on. getDutyHours shows progress and stores the
 * repository result in a LiveData. An observer registered by setObservers turns that result into
 * events for the view: go ahead, show working hours, a snack bar or token expiry. The product-list
 * LiveData has matching handling. setObservers must run before results arrive, and onCleared
 * detaches both observers.
 */
package com.pridavo.customer.dialog.hangcloth

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.ProductListRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.DutyHoursResponse
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HangClothDialogViewModel(val repository: OrderRepository) : BaseViewModel() {

    var isNewCustomer = MutableLiveData(false)

    var minimumOrder: String = ""

    fun onBack(view: View, listener: GenericClickListener) {
        listener.onActionButtonClick(false);
    }

    fun onPriceListClick(view: View) {
        WebEngageEvents.recordEvent(WebEngageEventName.PRICE_LIST_CLICKED.value)
        // Navigation is not done here: the view reacts to this START_ACTIVITY event.
        event.value = Events(
            Events.EventType.START_ACTIVITY,
            Events.ActivityNavigation(Events.ActivityName.PRICE_LIST)
        )
    }

    fun onYesClick(listener: GenericClickListener) {
        listener.onActionButtonClick(true)
    }

    fun onCancelClick(view: View, listener: GenericClickListener) {
        listener.onActionButtonClick(false)
    }


    private val _receiveProductResponse = MutableLiveData<Resource<BaseResponse<List<Product>>>>()
    val receiveProductResponse: LiveData<Resource<BaseResponse<List<Product>>>>
        get() = _receiveProductResponse

    fun getProductList(body: ProductListRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
    }

    /**
     * The observers are kept in fields so onCleared can remove the exact same instances. A new
     * Observer from calling the factory again would not match and would stay attached.
     */
    private val productListObserver = observerGetProductList()
    private val dutyHoursObserver = observerGetDutyHours()

    fun setObservers() {
        // observeForever has no lifecycle owner, so these observers stay active even while no
        // screen is shown. Only the removal in onCleared ends them.
        receiveProductResponse.observeForever(productListObserver)
        dutyHoursResponse.observeForever(dutyHoursObserver)
    }

    private fun observerGetProductList(): Observer<Resource<BaseResponse<List<Product>>>> {
        return Observer {
            if (it is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // The status is compared as a string, so any value other than "200" shows the
                // generic snack bar even though the call succeeded.
                if (it.value.status == "200") {
                    event.value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
            } else if (it is Resource.Failure) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value =
                    Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            } else if (it is Resource.TokenExpired) {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    private val _dutyHoursResponse =
        MutableLiveData<Resource<BaseResponse<DutyHoursResponse>>>()
    val dutyHoursResponse: MutableLiveData<Resource<BaseResponse<DutyHoursResponse>>>
        get() = _dutyHoursResponse

    private fun observerGetDutyHours(): Observer<Resource<BaseResponse<DutyHoursResponse>>> {
        return Observer {
            if (it is Resource.Success){
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // A "400" status is read the same way as "200", so its data still decides between
                // going ahead and showing the hours.
                if (it.value.status == "200" || it.value.status == "400"){
                    // Any result other than true takes the else branch and shows the information
                    // dialog.
                    if (it.value.data.result==true){
                        event.value = Events(Events.EventType.ACTION_CLICK)
                    }else{
                        // The view reads the hours text from this Bundle under the key
                        // "workingHours".
                        val args = Bundle()
                        args.putString("workingHours", it.value.data.dutyHours)
                        event.value = Events(Events.EventType.SHOW_INFORMATION_DIALOG,args)
                    }
                }else{
                    event.value = Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
            }else if (it is Resource.Failure){
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value =
                    Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }else if (it is Resource.TokenExpired){
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    override fun onCleared() {
        // Without these removals the forever-observers would keep this ViewModel reachable after
        // it is cleared.
        receiveProductResponse.removeObserver(productListObserver)
        dutyHoursResponse.removeObserver(dutyHoursObserver)
        super.onCleared()
    }

    fun getDutyHours() = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // viewModelScope runs on the main dispatcher, so setting value here runs the duty-hours
        // observer right away. The coroutine is cancelled if the ViewModel is cleared before the
        // repository returns.
        _dutyHoursResponse.value = repository.getDutyHours()
    }
}
