/*
 * Drives the cancel-order dialog: it loads the cancel reasons, reads the reason the user checked,
 * and sends a cancellation for Constants.ACTIVE_ORDER_ID. Both network calls run in
 * viewModelScope, emit PROGRESS_SHOW, and store the repository result in a private
 * MutableLiveData. The two observers turn each Resource into Events on the shared event LiveData.
 * setObservers must run before results reach the screen; until then a result only sits in the
 * LiveData. onCleared unregisters the same observer instances.
 */
package com.pridavo.customer.dialog.cancelorder

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.model.request.OrderCancellation
import com.pridavo.customer.model.request.OrderCancellationRequest
import com.pridavo.customer.model.request.ReasonsRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Reason
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch

class CancelOrderViewModel constructor(private val repository: OrderRepository) : BaseViewModel() {


    /**
     * Backing stores written only by getCancelReasons and cancelOrder; the screen reads them
     * through the read-only properties below.
     */
    private val _receiveCancelReasonResponse =
        MutableLiveData<Resource<BaseResponse<List<Reason>>>>()
    private val _receiveCancelOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()

    // Same instances are needed to unregister them in onCleared
    private val cancelReasonsObserver = observerGetCancelReasons()
    private val cancelOrderObserver = observerCancel()


    /**
     * Sends a request only when a radio button is checked and its reasonEn is not empty. For an
     * "other" reason, getSelectedReason has already copied the typed text into reasonEn, so
     * checking "other" with a blank box (text "   " trims to "") ends in the toast branch.
     */
    fun onCancelClick(view: View, rgCancelReasons: RadioGroup, etCancelReason: EditText) {

        val selectedReason = getSelectedReason(rgCancelReasons, etCancelReason)
        if (selectedReason != null && !TextUtils.isEmpty(selectedReason.reasonEn)) {
            // An "other" reason sends its id plus the typed text; a listed reason sends only its
            // id.
            if (selectedReason.other) {
                cancelOrder(
                    OrderCancellationRequest(
                        Constants.ACTIVE_ORDER_ID,
                        OrderStatusType.CANCELLED.value,
                        OrderCancellation(
                            selectedReason.id,
                            if (selectedReason.reasonEn.isNotEmpty()) selectedReason.reasonEn else selectedReason.reasonAr
                        )
                    )
                )
            } else {
                cancelOrder(
                    OrderCancellationRequest(
                        Constants.ACTIVE_ORDER_ID,
                        OrderStatusType.CANCELLED.value,
                        OrderCancellation(selectedReason.id)
                    )
                )
            }
        } else {
            // Reached when nothing is checked or the text is empty; no request is made.
            event.value =
                Events(
                    Events.EventType.SHOW_TOAST,
                    Events.Message(R.string.please_select_a_cancel_reason, false)
                )
        }
    }

    fun onCloseClick(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * Scans the group's children in order and returns the first checked one's Reason tag. Every
     * child must be a RadioButton tagged with a Reason, or the casts throw.
     */
    fun getSelectedReason(rgCancelReasons: RadioGroup, etCancelReason: EditText): Reason? {
        for (i in 0 until rgCancelReasons.childCount) {
            val rb = rgCancelReasons.getChildAt(i) as RadioButton
            if (rb.isChecked) {
                var reason = rb.tag as Reason

                // Mutates the tagged Reason object itself, so the typed text stays on it for later
                // reads.
                if (reason.other) {
                    // Both language fields get the same trimmed text.
                    reason.reasonEn = etCancelReason.text.toString().trim()
                    reason.reasonAr = etCancelReason.text.toString().trim()
                }
                return reason
            }
        }
        // No button checked.
        return null
    }


    val receiveCancelReasonResponse: LiveData<Resource<BaseResponse<List<Reason>>>>
        get() = _receiveCancelReasonResponse

    /**
     * Shows progress, then suspends on the repository and assigns the result on the main thread.
     * The progress is hidden by the observer, not here.
     */
    fun getCancelReasons(body: ReasonsRequest) =
        viewModelScope.launch {
            Log.e("TAG", "getCancelReasonsRequest: " + Gson().toJson(body))
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receiveCancelReasonResponse.value = repository.getReasons(body)
        }

    val receiveCancelOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveCancelOrderResponse

    /**
     * Same flow as getCancelReasons, feeding observerCancel through _receiveCancelOrderResponse.
     */
    fun cancelOrder(body: OrderCancellationRequest) =
        viewModelScope.launch {
            Log.e("CancelBdy", Gson().toJson(body))
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receiveCancelOrderResponse.value = repository.cancelOrder(body)
        }

    /**
     * observeForever is not tied to a lifecycle, so these must be removed in onCleared. Reusing
     * the same observer instances means LiveData ignores a second registration instead of adding a
     * duplicate.
     */
    fun setObservers() {
        receiveCancelReasonResponse.observeForever(cancelReasonsObserver)
        receiveCancelOrderResponse.observeForever(cancelOrderObserver)
    }

    private fun observerGetCancelReasons(): Observer<Resource<BaseResponse<List<Reason>>>> =
        Observer { response ->
            Log.e("TAG", "observerGetCancelReasons: ${Gson().toJson(response)}")
            // Success hides progress, then picks exactly one outcome event; TokenExpired emits no
            // PROGRESS_HIDE.
            when (response) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    when {
                        // status is compared as the string "200"; any other value is treated as a
                        // server-side refusal.
                        response.value.status == "200" -> {
                            event.value =
                                Events(Events.EventType.IS_DATA_GET, response.value.data)
                        }
                        // With no server message, a generic error toast is shown instead of an
                        // empty one.
                        TextUtils.isEmpty(response.value.message) -> {
                            event.value =
                                Events(
                                    Events.EventType.SHOW_TOAST,
                                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                                )
                        }
                        else -> {
                            event.value =
                                Events(
                                    Events.EventType.SHOW_TOAST,
                                    Events.Message(response.value.message, false)
                                )
                        }
                    }
                }
                is Resource.Failure -> {
                    // Progress is hidden before the toast, so the two events reach observers in
                    // that order.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Same outcome mapping as observerGetCancelReasons; a "200" success emits ORDER_STATUS_ACTION
     * with an empty payload instead of data.
     */
    private fun observerCancel(): Observer<Resource<BaseResponse<String>>> =
        Observer { response ->
            when (response) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    when {
                        response.value.status == "200" -> {
                            event.value =
                                Events(Events.EventType.ORDER_STATUS_ACTION, "")
                        }
                        TextUtils.isEmpty(response.value.message) -> {
                            event.value =
                                Events(
                                    Events.EventType.SHOW_TOAST,
                                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                                )
                        }
                        else -> {
                            event.value =
                                Events(
                                    Events.EventType.SHOW_TOAST,
                                    Events.Message(response.value.message, false)
                                )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    // Progress is not hidden in this branch.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Observers are detached before super.onCleared so the forever-registered observers no longer
     * reference this ViewModel.
     */
    override fun onCleared() {
        receiveCancelOrderResponse.removeObserver(cancelOrderObserver)
        receiveCancelReasonResponse.removeObserver(cancelReasonsObserver)
        super.onCleared()
    }

}
