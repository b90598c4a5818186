/*
 * Holds the partner-registration form state and turns a submit into network calls whose results
 * come back as UI events. The sales code and bag number are bound fields, and the fragment's text
 * watcher drives isBagNumberEntered. onActionBtnClick validates the input and sends the
 * registration. The registration response either ends the flow or posts the amount that makes the
 * fragment collect payment. After that, updateBagPurchase sends the purchase and its response ends
 * the flow. Both response observers are attached with observeForever through setObservers and
 * removed in onCleared.
 */
package com.pridavo.customer.view.settings.partnerregistration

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
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.RequestBagPurchase
import com.pridavo.customer.model.request.RequestPartnerReg
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PartnerRegistrationViewModel(private val repository: MainRepository) : BaseViewModel() {

   var bagNumber = MutableLiveData("")
   var salesCode = MutableLiveData("")
    /**
     * Starts false, so the non-null assertion in onActionBtnClick holds before anything is typed.
     */
    var isBagNumberEntered = MutableLiveData(false)


    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * Both branches require a sales code and show a toast when it is null or empty. They differ
     * only in whether the bag number goes into the request and into Constants. ENTERED_BAG_NO is
     * reset to empty when no bag number was typed, so an earlier value is not kept.
     */
    fun onActionBtnClick(view: View) {
        if (!isBagNumberEntered.value!!){
            if (salesCode.value.isNullOrEmpty()){
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(R.string.Error_enter_sales_code, false))
            }else{
                val body = RequestPartnerReg(
                    Utils.getUtils().userData.id,
                    salesCode.value!!
                )
                Log.e("reqPartnerReg", Gson().toJson(body))
                Constants.ENTERED_BAG_NO = ""
                Constants.ENTERED_SALES_CODE =salesCode.value!!
                updatePartnerRegistration(body)
            }
        }else{
            if (salesCode.value.isNullOrEmpty()){
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(R.string.Error_enter_sales_code, false))
            }else{
                Constants.ENTERED_BAG_NO = bagNumber.value!!
                Constants.ENTERED_SALES_CODE =salesCode.value!!
                val body = RequestPartnerReg(
                    Utils.getUtils().userData.id,
                    salesCode.value!!,
                    bagNumber.value
                )
                Log.e(
                    "reqPartnerReg",
                    Gson().toJson(body)
                )
                updatePartnerRegistration(body)
            }
        }

    }

    private val _receivePartnerRegResponse = MutableLiveData<Resource<BaseResponse<Int>>>()
    val receivePartnerRegResponse: LiveData<Resource<BaseResponse<Int>>>
        get() = _receivePartnerRegResponse
    /**
     * Progress is shown before the suspending repository call. viewModelScope sets the result on
     * the main thread, and the response observer then hides progress for Success and Failure.
     */
    fun updatePartnerRegistration(body: RequestPartnerReg) =
        viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receivePartnerRegResponse.value =
                repository.updatePartnerRegistration(body)
        }


    private val _receiveBagPurchaseResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveBagPurchaseResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveBagPurchaseResponse
    /**
     * Same pattern as the registration call, used for the purchase built in the fragment's payment
     * sheet callback.
     */
    fun updateBagPurchase(body: RequestBagPurchase) =
        viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receiveBagPurchaseResponse.value =
                repository.updateBagPurchase(body)
        }

    // Kept so the same instances can be removed again in onCleared
    private val partnerRegistrationObserver = observerPartnerRegistration()
    private val bagPurchaseObserver = observerBagPurchase()
    
    /**
     * Must run before any request finishes, as the fragment ensures in onCreate. Without it no
     * response reaches the event stream and the progress indicator stays visible.
     */
    fun setObservers(){
        receivePartnerRegResponse.observeForever(partnerRegistrationObserver)
        receiveBagPurchaseResponse.observeForever(bagPurchaseObserver)
    }

    /**
     * Handles the partner registration response.
     * */
    private fun observerPartnerRegistration(): Observer<Resource<BaseResponse<Int>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    it.value.let { response ->
                        if (response.status == "200") {
                            if (response.data == null) {
                                event.value = (Events(Events.EventType.IS_DATA_GET, "goBack"))
                            } else {
                                event.value = (Events(Events.EventType.IS_DATA_GET, response.data))
                            }
                        } else if (TextUtils.isEmpty(response.message)) {
                            event.value = (Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            ))
                        } else {
                            event.value =
                                (Events(Events.EventType.SNACK_BAR, Events.Message(response.message, false)))
                        }
                    }
                }

                is Resource.Failure -> {
                    // The two assignments are dispatched one after the other, so active observers
                    // see the progress hide before the snackbar.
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
    }

    /**
     * Handles the bag purchase response.
     * */
    private fun observerBagPurchase(): Observer<Resource<BaseResponse<String>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    it.value.let { response ->
                        if (response.status == "200") {
                            // Any 200 purchase response closes the screen, whatever data it
                            // carries.
                            event.value = (Events(Events.EventType.IS_DATA_GET, "goBack"))
                        } else if (TextUtils.isEmpty(response.message)) {
                            event.value = (Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            ))
                        } else {
                            event.value =
                                (Events(Events.EventType.SNACK_BAR, Events.Message(response.message, false)))
                        }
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
    }
    /**
     * Observers added with observeForever are bound to no lifecycle, so they are detached here
     * when the view model is cleared.
     */
    override fun onCleared() {
        receivePartnerRegResponse.removeObserver(partnerRegistrationObserver)
        receiveBagPurchaseResponse.removeObserver(bagPurchaseObserver)
        super.onCleared()
    }

}
