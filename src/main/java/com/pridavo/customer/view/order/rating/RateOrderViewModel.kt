/*
 * Backs the order-rating screen: it fetches lists of positive and negative rating reasons and
 * submits the customer's rating, turning each server reply into an event on the event LiveData
 * inherited from BaseViewModel. Each request method launches a coroutine in viewModelScope that
 * posts PROGRESS_SHOW and then stores the repository result in a private MutableLiveData. Observer
 * instances built at construction are attached to those LiveData by setObservers through
 * observeForever, and they map Success, Failure and TokenExpired into data, toast, navigation or
 * token events. setObservers must have run for replies to become events, and onCleared detaches
 * the same observer instances.
 */
package com.pridavo.customer.view.order.rating

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.rating.AdapterRating
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.model.request.CustomerReview
import com.pridavo.customer.model.request.RateOrderRequest
import com.pridavo.customer.model.request.ReasonsRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Reason
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch

class RateOrderViewModel(private val repository: OrderRepository) : BaseViewModel() {

    /**
     * Public and mutable, so the view can both read these flags and set them; they start as true
     * and false.
     */
    val showDisabled = MutableLiveData<Boolean>(true)
    val showOtherInputField = MutableLiveData<Boolean>(false)

    /**
     * Each private MutableLiveData is written only inside this class, and the matching getter
     * exposes it read-only.
     */
    private val _receivePositiveReasonResponse = MutableLiveData<Resource<BaseResponse<List<Reason>>>>()
    val receivePositiveReasonResponse: LiveData<Resource<BaseResponse<List<Reason>>>> get() = _receivePositiveReasonResponse
    private val _receiveNegativeReasonResponse = MutableLiveData<Resource<BaseResponse<List<Reason>>>>()
    val receiveNegativeReasonResponse: LiveData<Resource<BaseResponse<List<Reason>>>> get() = _receiveNegativeReasonResponse
    private val _receiveRateOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveRateOrderResponse: LiveData<Resource<BaseResponse<String>>> get() = _receiveRateOrderResponse
    /**
     * These are built once per ViewModel so that setObservers and onCleared add and remove the
     * very same instances; a fresh Observer passed to removeObserver would not match the one that
     * was registered.
     */
    private val positiveReasonsObserver = observerGetPositiveReasons()
    private val negativeReasonsObserver = observerGetNegativeReasons()
    private val rateOrderObserver = observerRateOrder()


    fun onBack(view:View){
        event.value=Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * The RecyclerView's adapter must be an AdapterRating whose selectedPosition indexes into
     * arrayList, or the cast or the get throws before any request is made.
     */
    fun onSubmitClick(view: View,rvReasons : RecyclerView,ratingBar: AppCompatRatingBar,etReason : EditText){

        val adapter = rvReasons.adapter as AdapterRating
        val selectedReason = adapter.arrayList.get(adapter.selectedPosition) as Reason
        // The default feedback is the reason text in the current language, but only the "other"
        // branch below sends a comment.
        var feedback = if(isEnglishLanguage) selectedReason.reasonEn else selectedReason.reasonAr
        if(selectedReason.other){
            // Text is trimmed first, so input made only of spaces, such as "   ", counts as empty;
            // the toast is shown and no request is sent.
            if(etReason.text.toString().trim().isNullOrEmpty()){
                event.value= Events(Events.EventType.SHOW_TOAST, Events.Message(R.string.please_write_your_order_experience,false))
                return
            }else{
                feedback = etReason.text.toString().trim()
            }
        }

        // ratingBar.rating is a Float and toInt truncates it, so 3.5 stars is sent as 3.
        if(selectedReason.other){
            // The "other" reason sends the typed comment, and orderId comes from the shared
            // Constants.ACTIVE_ORDER_ID rather than from a parameter.
            val body = RateOrderRequest(
                orderId = Constants.ACTIVE_ORDER_ID,
                customerReview = CustomerReview(ratingBar.rating.toInt(),reasonId = selectedReason.id,comment = feedback))
            Log.e("RateBody",Gson().toJson(body))
            rateOrder(body)
        }else{
            // Any other reason sends only the rating and reasonId, with no comment.
            val body = RateOrderRequest(
                orderId = Constants.ACTIVE_ORDER_ID,
                customerReview = CustomerReview(ratingBar.rating.toInt(),reasonId = selectedReason.id))
            Log.e("RateBody",Gson().toJson(body))
            rateOrder(body)
        }

    }

    /**
     * Returns the launched Job. viewModelScope runs on the main dispatcher, so setting value here
     * is allowed, and the assignment happens only after the suspending repository call returns.
     */
    fun getPositiveReasons(body : ReasonsRequest) = viewModelScope.launch {
        Log.e("TAG","getPositiveReasonsRequest: "+Gson().toJson(body))
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receivePositiveReasonResponse.value = repository.getPositiveReasons(body)
    }

    fun getNegativeReasons(body : ReasonsRequest) = viewModelScope.launch {
        Log.e("TAG","getNegativeReasonsRequest: "+Gson().toJson(body))
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveNegativeReasonResponse.value = repository.getNegativeReasons(body)
    }


    /**
     * The PROGRESS_SHOW posted here is paired with PROGRESS_HIDE in observerRateOrder for Success
     * and Failure; the TokenExpired branch posts only TOKEN_EXPIRED.
     */
    fun rateOrder(body : RateOrderRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveRateOrderResponse.value = repository.rateOrder(body)
    }


    fun setObservers(){
        // observeForever is not tied to any lifecycle. The same three observer instances are
        // registered on each call, so calling this more than once adds no extra observers.
        receivePositiveReasonResponse.observeForever(positiveReasonsObserver)
        receiveNegativeReasonResponse.observeForever(negativeReasonsObserver)
        receiveRateOrderResponse.observeForever(rateOrderObserver)

    }

    /**
     * Shared pattern for all three observers: the spinner is hidden first, and then either the
     * payload or a message is posted.
     */
    private fun observerGetPositiveReasons() = Observer<Resource<BaseResponse<List<Reason>>>> { response ->
        Log.e("TAG","observerGetPositiveReasons: "+ Gson().toJson(response))
        when (response) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // status is compared as a string, so any other value, including "201", takes the
                // message branches.
                if (response.value.status == "200") {
                    val data = response.value.data
                    // The reason list travels as the event payload for the view to bind.
                    event.value = Events(Events.EventType.IS_DATA_GET,data)
                } else if (TextUtils.isEmpty(response.value.message)) {
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))

                } else {
                    val message = response.value.message
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(message,false))

                }
            }
            is Resource.Failure -> {
                // A Failure carries no server message, so only the generic text can be shown.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired -> {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * This mirrors the positive observer step for step and also posts IS_DATA_GET with its list.
     */
    private fun observerGetNegativeReasons() = Observer<Resource<BaseResponse<List<Reason>>>> { response ->
        Log.e("TAG","observerGetNegativeReasons: "+ Gson().toJson(response))
        when (response) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (response.value.status == "200") {
                    val data = response.value.data
                    event.value = Events(Events.EventType.IS_DATA_GET,data)
                } else if (TextUtils.isEmpty(response.value.message)) {
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))

                } else {
                    val message = response.value.message
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(message,false))

                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired -> {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Unlike the reason observers, it logs only on a "200" status.
     */
    private fun observerRateOrder() = Observer<Resource<BaseResponse<String>>> { response ->
        when (response) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (response.value.status == "200") {
                    Log.e("TAG","observerRateOrder: "+Gson().toJson(response.value))
                    // The true flag separates this success toast from the error toasts, which pass
                    // false.
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(R.string.your_feedback_submitted_successfully,true))
                    // FRAGMENT_CHANGE is posted after the toast, so the view gets the message
                    // before it navigates away.
                    event.value = Events(Events.EventType.FRAGMENT_CHANGE)
                } else if (TextUtils.isEmpty(response.value.message)) {
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))

                } else {
                    event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(response.value.message,false))

                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired -> {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Registrations made with observeForever end only when removeObserver is called, so each
     * observer is detached here before the base class cleanup runs.
     */
    override fun onCleared() {
        receivePositiveReasonResponse.removeObserver(positiveReasonsObserver)
        receiveNegativeReasonResponse.removeObserver(negativeReasonsObserver)
        receiveRateOrderResponse.removeObserver(rateOrderObserver)
        super.onCleared()
    }
}
