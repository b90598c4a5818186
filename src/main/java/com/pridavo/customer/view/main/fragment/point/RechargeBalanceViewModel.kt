/*
 * Validates a wallet top-up amount typed on the recharge screen and checks promo codes through the
 * order repository, reporting every outcome to the screen as Events. A top-up tap only chooses
 * between a snack-bar error and SHOW_PAYMENT_SHEET. A promo check runs in viewModelScope and
 * stores the repository's Resource in a LiveData. A forever observer, registered by setObservers,
 * turns that Resource into progress, toast, snack-bar and data events and records WebEngage and
 * Adjust analytics. setObservers must be called before promo results can reach the screen, and
 * onCleared detaches the observer.
 */
package com.pridavo.customer.view.main.fragment.point

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch
import java.util.Locale

class RechargeBalanceViewModel(private val repository: OrderRepository) : BaseViewModel() {

    var enteredAmt = MutableLiveData("")
    /**
     * Read once at construction from the stored preference, falling back to "0" when nothing is
     * saved.
     */
    var currentWalletAmt = MutableLiveData(SharedPreferenceUtility.getInstance().get("pref_wallet_amt", "0"))
    /**
     * Holds the last code sent by checkPromoCode so the failure branch of the observer can report
     * it.
     */
    var enteredPromoCode = ""

    init {
        // Publishes this instance's event LiveData through the companion, so the companion refers
        // to the most recently created instance's events.
        _event = event
    }

    /**
     * Companion fields are shared by every instance and outlive any single view model, so values
     * set on one screen persist into the next one.
     */
    companion object {
        var selectedPaymentMethod: PaymentMethod? = null
         var _event = MutableLiveData<Events<Any>>()
         var isNewCard: Boolean = true
         var cardBrand: String = CardBrand.MADA.value
    }

    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    fun onTopUpClick(view: View) {
        // Arabic digits are converted before any check, so the empty and numeric tests below see
        // English digits.
        enteredAmt.value = Utils.getUtils().convertArabicNumberToEnglish(enteredAmt.value!!)
        // Cases are tried in order: an empty value asks for an amount, a value that does not parse
        // or is below 50 gives the minimum message (for example "45" gives 45.0, and "abc" gives
        // 0.0), and anything else opens the payment sheet.
        when {
            enteredAmt.value.isNullOrEmpty() -> {
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(R.string.please_enter_points, false)
                )
            }
            (enteredAmt.value!!.toDoubleOrNull() ?: 0.0) < 50 -> {
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(R.string.please_enter_point_50, false)
                )
            }
            else -> {
                event.value = Events(Events.EventType.SHOW_PAYMENT_SHEET)
            }
        }
    }

    fun onClickApplyPromo(view: View, promoCode: PromoCode, etPromoCode: EditText) {
        if (promoCode.code.isNullOrEmpty()) {
            event.value = Events(
                Events.EventType.SHOW_TOAST, Events.Message(R.string.please_enter_promo_code, false)
            )
            return
        }
        val body = CheckCode()
        // The code is uppercased with the root locale before it is sent.
        body.code = promoCode.code!!.uppercase(Locale.ROOT)
        // The customer id comes from the cached user data, and the location falls back to an empty
        // string when no location preference is stored.
        body.customer = Utils.getUtils().userData.id
        body.location = SharedPreferenceUtility.getInstance().get("pref_user_location_id", "")

        Log.e("ChckWltPromo", Gson().toJson(body))

        checkPromoCode(body)
    }

    private val _receiveCheckPromoCodeResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveCheckPromoCodeResponse: LiveData<Resource<BaseResponse<Order>>>
        get() = _receiveCheckPromoCodeResponse

    // Call API
    fun checkPromoCode(body: CheckCode) = viewModelScope.launch {
        enteredPromoCode = body.code
        // The progress event is posted before the suspending call, and the observer hides it again
        // when the result arrives.
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // viewModelScope runs on the main thread, so this assignment notifies the observer
        // synchronously once the repository returns.
        _receiveCheckPromoCodeResponse.value = repository.checkPromoCode(body)
    }

    /**
     * observeForever is not tied to a lifecycle, which is why onCleared removes the same observer
     * instance.
     */
    fun setObservers() {
        receiveCheckPromoCodeResponse.observeForever(observerCheckPromo)
    }

    // receive Observer
    private val observerCheckPromo = Observer<Resource<BaseResponse<Order>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // Status is compared as the string "200". A Success with any other status is
                // treated as a rejected code.
                if (it.value.status == "200") {
                    // The "promo" payload lets the screen tell this data event apart from other
                    // IS_DATA_GET events.
                    event.value = Events(Events.EventType.IS_DATA_GET, "promo")
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(R.string.points_added_successfully, true)
                    )

                    val webEngageNewJoinEventsMap1: HashMap<String, Any> = HashMap<String, Any>()
                    Log.e("TAG", "observerCheckPromo: "+ Gson().toJson(it.value) )
                    // The amount reported to both analytics services is taken from the response,
                    // not from the typed amount.
                    webEngageNewJoinEventsMap1["amount"] = it.value.amount
                    WebEngageEvents.recordEvent(WebEngageEventName.E_WALLET_TOP_UP.value, webEngageNewJoinEventsMap1)
                    val adjustEvent = AdjustEvent(AdjustEventName.E_WALLET_TOP_UP.value)
                    adjustEvent.addCallbackParameter("amount", it.value.amount.toString())
                    adjustEvent.addPartnerParameter("amount", it.value.amount.toString())
                    Adjust.trackEvent(adjustEvent)
                }
                else {
                    val webEngageNewJoinEventsMap: HashMap<String, Any> = HashMap<String, Any>()
                    webEngageNewJoinEventsMap["coupon name"] = enteredPromoCode
                    WebEngageEvents.recordEvent(WebEngageEventName.COUPON_CODE_FAILED.value, webEngageNewJoinEventsMap)
                    val adjustEvent1 = AdjustEvent(AdjustEventName.COUPON_CODE_FAILED.value)
                    adjustEvent1.addCallbackParameter("coupon name", enteredPromoCode)
                    adjustEvent1.addPartnerParameter("coupon name", enteredPromoCode)
                    Adjust.trackEvent(adjustEvent1)

                    // The server's message is shown when present; otherwise the local invalid-code
                    // string is used.
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(R.string.Error_invalid_promo_code, false)
                        )
                    }
                    else {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(it.value.message, false)
                        )
                    }
                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SHOW_TOAST,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            }
            is Resource.TokenExpired -> {
                // This branch posts only TOKEN_EXPIRED and leaves the session handling to the
                // screen.
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    override fun onCleared() {
        receiveCheckPromoCodeResponse.removeObserver(observerCheckPromo)
        super.onCleared()
    }
}
