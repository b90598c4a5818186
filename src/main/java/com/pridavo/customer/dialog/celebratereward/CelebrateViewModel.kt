/*
 * Drives an order cancellation and a fetch of cancel reasons against OrderRepository.
 * onCancelClick reads the Reason tagged on the checked RadioButton, builds a cancellation request
 * for Constants.ACTIVE_ORDER_ID with CANCELLED status, and launches the repository call in
 * viewModelScope. Each result is stored in a private MutableLiveData. Forever observers on those
 * LiveData turn each Resource into Events on the inherited event LiveData: progress hide, data,
 * toasts or token expiry. setObservers must run before a result arrives for it to become an event,
 * and onCleared detaches those same observer instances.
 */
package com.pridavo.customer.dialog.celebratereward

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

class CelebrateViewModel(
    private val repository: OrderRepository
) : BaseViewModel() {

    /**
     * Sends a cancellation only when a reason is checked and its English text is non-empty;
     * otherwise a toast asks the user to pick one. For an "other" reason the typed text has
     * already been copied into both text fields, so an entry of only spaces trims to empty and
     * also gets the toast.
     */
    fun onCancelClick(
        view: View, rgCancelReasons: RadioGroup,
        etCancelReason: EditText
    ) {
        val selectedReason = getSelectedReason(rgCancelReasons, etCancelReason)
        if (selectedReason != null && !TextUtils.isEmpty(selectedReason.reasonEn)) {
            // Only an "other" reason carries free text; predefined reasons are sent by id alone.
            if (selectedReason.other) {
                cancelOrder(
                    OrderCancellationRequest(
                        Constants.ACTIVE_ORDER_ID,
                        OrderStatusType.CANCELLED.value,
                        OrderCancellation(
                            id = selectedReason.id,
                            reason = if (selectedReason.reasonEn.isNotEmpty()) selectedReason.reasonEn else selectedReason.reasonAr
                        )
                    )
                )

            } else {
                cancelOrder(
                    OrderCancellationRequest(
                        Constants.ACTIVE_ORDER_ID,
                        OrderStatusType.CANCELLED.value,
                        OrderCancellation(id = selectedReason.id)
                    )
                )

            }
        } else event.value =
            Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.please_select_a_cancel_reason, false)
            )
    }

    fun onCloseClick(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * Assumes every child of the group is a RadioButton whose tag is a Reason; any other child
     * throws on the cast. Returns the first checked button's Reason, or null when none is checked.
     */
    fun getSelectedReason(rgCancelReasons: RadioGroup, etCancelReason: EditText): Reason? {
        for (i in 0 until rgCancelReasons.childCount) {
            val btn = rgCancelReasons.getChildAt(i) as RadioButton
            if (btn.isChecked) {
                val tag = btn.tag as Reason
                // The typed text is trimmed and written into the tag object itself, so the Reason
                // stored on the button keeps it for later reads; for example "  late " becomes
                // "late" in both fields.
                if (tag.other) {
                    tag.reasonEn = etCancelReason.text.toString().trim()
                    tag.reasonAr = etCancelReason.text.toString().trim()
                }
                return tag
            }
        }
        return null
    }

    //---------------------------------Get Cancel Reasons------------------------------//
    private val _receiveCancelReasonResponse = MutableLiveData<Resource<BaseResponse<List<Reason>>>>()
    val receiveCancelReasonResponse: LiveData<Resource<BaseResponse<List<Reason>>>>
        get() = _receiveCancelReasonResponse

    /**
     * Progress is shown before the suspending repository call. viewModelScope runs on the main
     * thread, so the result can be assigned with value and goes to cancelReasonsObserver once that
     * observer is registered.
     */
    fun getCancelReasons(body: ReasonsRequest) = viewModelScope.launch {
        Log.e("TAG", "getCancelReasonsRequest: ${Gson().toJson(body)}")
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCancelReasonResponse.value = repository.getReasons(body)

    }

    private fun observerGetCancelReasons() =
        Observer<Resource<BaseResponse<List<Reason>>>> {
            Log.e("TAG", "observerGetCancelReasons: ${Gson().toJson(it)}")
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // The status is compared as the string "200". A Success with any other status
                    // shows the server message, or a generic error when that message is empty.
                    when (it.value.status) {
                        "200" -> {
                            // The reasons list goes out as the payload of IS_DATA_GET.
                            event.value = Events(
                                Events.EventType.IS_DATA_GET,
                                it.value.data
                            )
                        }
                        else -> {
                            if (TextUtils.isEmpty(it.value.message))
                                event.value =
                                    Events(
                                        Events.EventType.SHOW_TOAST,
                                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                                    )
                            else event.value =
                                Events(
                                    Events.EventType.SHOW_TOAST,
                                    Events.Message(it.value.message, false)
                                )
                        }
                    }
                }
                is Resource.Failure -> {
                    // Progress is hidden before the error toast is emitted, and each assignment
                    // notifies active observers in that order.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired -> {
                    // Token expiry is reported as TOKEN_EXPIRED with no message.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }


    //---------------------------------Cancel Order------------------------------//
    private val _receiveCancelOrderResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveCancelOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveCancelOrderResponse

    /**
     * Same pattern as getCancelReasons: show progress, await the repository, then publish the
     * Resource for cancelObserver.
     */
    fun cancelOrder(body: OrderCancellationRequest) = viewModelScope.launch {
        Log.e("CancelBdy", Gson().toJson(body))
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCancelOrderResponse.value = repository.cancelOrder(body)
    }

    private fun observerCancel() =
        Observer<Resource<BaseResponse<String>>> {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    when (it.value.status) {
                        "200" -> {
                            // A successful cancellation is signalled by ORDER_STATUS_ACTION with
                            // an empty string payload.
                            event.value = Events(Events.EventType.ORDER_STATUS_ACTION, "")
                        }
                        else -> {
                            if (TextUtils.isEmpty(it.value.message))
                                event.value =
                                    Events(
                                        Events.EventType.SHOW_TOAST,
                                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                                    )
                            else event.value =
                                Events(Events.EventType.SHOW_TOAST, Events.Message(it.value.message, false))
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
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }

    /**
     * Each observer is built once at construction and kept in a field, because removeObserver
     * needs the identical instance that was registered.
     */
    private val cancelReasonsObserver = observerGetCancelReasons()
    private val cancelObserver = observerCancel()

    /**
     * observeForever observers are not tied to any lifecycle. The same instances are registered on
     * every call and removed in onCleared.
     */
    fun setObservers() {
        receiveCancelReasonResponse.observeForever(cancelReasonsObserver)
        receiveCancelOrderResponse.observeForever(cancelObserver)
    }

    /**
     * Both forever observers are removed before the base cleanup, since no lifecycle owner will
     * ever detach them on its own.
     */
    override fun onCleared() {
        receiveCancelOrderResponse.removeObserver(cancelObserver)
        receiveCancelReasonResponse.removeObserver(cancelReasonsObserver)
        super.onCleared()
    }
}
