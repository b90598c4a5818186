/*
 * Drives a wallet points screen: it checks a top-up amount before asking for the payment sheet,
 * sends promo codes, switches auto payment and loads the user profile to refresh the wallet
 * balance. Each request method launches a coroutine in viewModelScope, posts PROGRESS_SHOW and
 * stores the repository result in a private LiveData. The observers attached by setObservers turn
 * each Resource into UI events and state updates, so setObservers must run before any result is
 * handled. Companion fields hold payment-card selection and an event stream shared across
 * instances; onCleared detaches the observers again.
 */
package com.pridavo.customer.view.main.fragment.point

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.AutoPaymentChangeRequest
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Coupon
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import java.util.Locale
import kotlinx.coroutines.launch

class MyPointsViewModel(private val repository: OrderRepository):BaseViewModel() {

    /**
     * Bound to the amount input; onTopUpClick reads it with !!, so it must never be set to null.
     */
    var enteredAmt:MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts from the cached wallet preference, or "0" when nothing is cached, and is refreshed by
     * the profile observer.
     */
    var currentWalletAmt:MutableLiveData<String> = MutableLiveData(SharedPreferenceUtility.getInstance().get("pref_wallet_amt","0"))

    /**
     * Holds the last code sent by checkPromoCode, so that the failure branch of the promo observer
     * can report which code was rejected.
     */
    var enteredPromoCode : String =""
    var selectedCoupon = MutableLiveData<Coupon?>(null)
    /**
     * Has no value until a profile response arrives; onAutoPaymentChanged compares the switch
     * state against it.
     */
    var isAutoPaymentEnabled = MutableLiveData<Boolean>()
    /**
     * Parsed once, at construction, from JSON cached in preferences; the "[]" default yields an
     * empty list when no cards are saved.
     */
    var savedCards: ArrayList<PaymentMethod> = Gson().fromJson(
        SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]"),
        object : TypeToken<List<PaymentMethod?>?>() {}.type
    );

    init {
        // Share this instance's event stream through the companion
        _event = event
    }


    /**
     * Companion fields live for the whole process and are shared by every instance; each new
     * instance points _event at its own event stream.
     */
    companion object {
        var _event: MutableLiveData<Events<Any>> = MutableLiveData()
        /**
         * These payment-selection values keep their state across instances, and isNewCard and
         * cardBrand start as true and MADA.
         */
        var isNewCard : Boolean = true
        var cardBrand : String = CardBrand.MADA.value
        var selectedPaymentMethod : PaymentMethod? = null
    }

    /**
     * Profile result; the observer reads only the first user in the returned list.
     */
    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<com.pridavo.customer.model.response.User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<com.pridavo.customer.model.response.User>>>>
        get() = _receiveUserResponse

    private val _receiveAutoPaymentResponse = MutableLiveData<Resource<BaseResponse<com.pridavo.customer.model.response.User>>>()
    val receiveAutoPaymentResponse: LiveData<Resource<BaseResponse<com.pridavo.customer.model.response.User>>>
        get() = _receiveAutoPaymentResponse

    private val _receiveCheckPromoCodeResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveCheckPromoCodeResponse: LiveData<Resource<BaseResponse<Order>>>
        get() = _receiveCheckPromoCodeResponse

    // Kept so the same instances can be removed again in onCleared
    private val profileObserver = observerProfile()
    private val autoPaymentObserver = observerAutoPaymentCheck()
    private val checkPromoObserver = observerCheckPromo()

    /**
     * Validates the entered amount; it shows the payment sheet only for a number of at least 50.
     */
    fun onTopUpClick(view: View) {
        // Arabic digits are converted first, so input such as "٥٠" is checked as "50".
        enteredAmt.value = Utils.getUtils().convertArabicNumberToEnglish(enteredAmt.value!!)
        if (enteredAmt.value.isNullOrEmpty()) {
            event.value = Events(Events.EventType.SNACK_BAR,Events.Message(R.string.please_enter_points, false))
            return
        }
        // A non-numeric entry parses to null and counts as 0.0; for example "30" or "abc" both get
        // the minimum-50 message, while "50" passes.
        if ((enteredAmt.value!!.toDoubleOrNull() ?: 0.0) < 50) {
            event.value = Events(Events.EventType.SNACK_BAR,Events.Message(R.string.please_enter_point_50, false))
            return
        }

        // Payment is not made here; the view reacts to this event by opening the sheet.
        event.value = Events(Events.EventType.SHOW_PAYMENT_SHEET)

    }

    /**
     * A request is sent only when the switch differs from the cached flag, so setting the switch
     * to the value already held sends nothing. While the flag is still unset, any switch change
     * sends a request.
     */
    fun onAutoPaymentChanged(buttonView: CompoundButton,isChecked:Boolean) {
        if (isChecked != isAutoPaymentEnabled.value) {
            toggleAutoPayment(AutoPaymentChangeRequest(Utils.getUtils().userData.id,isChecked))
        }
    }

    /**
     * The result of this request arrives through checkPromoObserver, which shows a toast or snack
     * bar for it.
     */
    fun onClickApplyPromo(view: View, promoCode: PromoCode, etPromoCode: EditText) {
        if (promoCode.code.isNullOrEmpty()) {
            event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(R.string.please_enter_promo_code, false))
            return
        }
        val checkCode = CheckCode()

        // The code is sent in upper case using the root locale.
        checkCode.code = promoCode.code.uppercase(Locale.ROOT)
        // The request carries the current user id and the cached location id, which is an empty
        // string if no location is stored.
        checkCode.customer = Utils.getUtils().userData.id
        checkCode.location = SharedPreferenceUtility.getInstance().get("pref_user_location_id","")

        Log.e("ChckWltPromo",Gson().toJson(checkCode))
        checkPromoCode(checkCode)
    }

    /**
     * The progress indicator shown here is hidden by the profile observer on success or failure.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }


    /**
     * The code is stored before the request, so it is already set when the failure branch of the
     * observer runs.
     */
    fun checkPromoCode(body: CheckCode) = viewModelScope.launch {
        enteredPromoCode = body.code
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCheckPromoCodeResponse.value = repository.checkPromoCode(body)
    }

    /**
     * The result is handled by the auto-payment observer, which flips the cached flag on success.
     */
    fun toggleAutoPayment(body: AutoPaymentChangeRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveAutoPaymentResponse.value = repository.toggleAutoPayment(body)
    }

    /**
     * These observers use observeForever, so they are not tied to a lifecycle and stay attached
     * until onCleared.
     */
    fun setObservers() {
        receiveUserResponse.observeForever(profileObserver)
        receiveAutoPaymentResponse.observeForever(autoPaymentObserver)
        receiveCheckPromoCodeResponse.observeForever(checkPromoObserver)
    }

    /**
     * Maps a profile result to events. A Success whose status string is not "200" is treated like
     * a failure and shows the generic error.
     */
    private fun observerProfile(): Observer<Resource<BaseResponse<List<com.pridavo.customer.model.response.User>>>> {

        return Observer {

            if (it is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    // The same formatted amount is cached in preferences and shown, so the next
                    // instance starts from it.
                    val amount = Utils.getUtils().setDoubleOrInt(it.value.data[0].wallet)
                    SharedPreferenceUtility.getInstance().save("pref_wallet_amt", amount)
                    currentWalletAmt.value = amount
                    isAutoPaymentEnabled.value = it.value.data[0].autopayment
                } else {
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
            } else if (it is Resource.Failure) {
                // Progress is hidden before the error is shown. A TokenExpired result only emits
                // TOKEN_EXPIRED.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(
                    Events.EventType.SNACK_BAR,
                    Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                )
            } else if (it is Resource.TokenExpired) {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Maps the auto-payment result to events; only a Success with status "200" changes the cached
     * flag.
     */
    private fun observerAutoPaymentCheck(): Observer<Resource<BaseResponse<com.pridavo.customer.model.response.User>>> {

        return Observer {
            if (it is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    // Flips the cached flag rather than reading it from the response; a flag not
                    // yet loaded from the profile counts as off.
                    isAutoPaymentEnabled.value = !(isAutoPaymentEnabled.value ?: false)
                } else {
                    event.value = Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
                }
            } else if (it is Resource.Failure) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            } else if (it is Resource.TokenExpired) {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Handles the promo check. On status "200" it signals a data refresh tagged "promo", shows
     * success and records a top-up with the response amount in WebEngage and Adjust. Otherwise it
     * records a coupon failure with the entered code.
     */
    private fun observerCheckPromo(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {

            if (it is Resource.Success) {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    // The "promo" payload lets the receiver tell this refresh apart from other
                    // IS_DATA_GET events.
                    event.value = Events(Events.EventType.IS_DATA_GET,"promo")
                    event.value = Events(Events.EventType.SNACK_BAR,Events.Message(R.string.points_added_successfully, true))
                    val wenGagemap = HashMap<String, Any>()
                    Log.e("TAG", "observerCheckPromo: "+Gson().toJson(it.value))
                    wenGagemap["amount"] = it.value.amount
                    WebEngageEvents.recordEvent(WebEngageEventName.E_WALLET_TOP_UP.value, wenGagemap)
                    val adjustEvent = AdjustEvent(AdjustEventName.E_WALLET_TOP_UP.value)
                    adjustEvent.addCallbackParameter("amount", it.value.amount.toString())
                    adjustEvent.addPartnerParameter("amount", it.value.amount.toString())
                    Adjust.trackEvent(adjustEvent)
                }else{
                    val wenGagemap = HashMap<String, Any>()
                    wenGagemap["coupon name"] = enteredPromoCode
                    WebEngageEvents.recordEvent(WebEngageEventName.COUPON_CODE_FAILED.value, wenGagemap)

                    val adjustEvent = AdjustEvent(AdjustEventName.COUPON_CODE_FAILED.value)
                    adjustEvent.addCallbackParameter("coupon name", enteredPromoCode)
                    adjustEvent.addPartnerParameter("coupon name", enteredPromoCode)
                    Adjust.trackEvent(adjustEvent)

                    // The server message is shown when it is present; an empty or null message
                    // falls back to the generic invalid-code string.
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(R.string.Error_invalid_promo_code, false)
                        )
                    } else {
                        event.value = Events(
                            Events.EventType.SHOW_TOAST,
                            Events.Message(it.value.message, false)
                        )
                    }
                }
            } else if (it is Resource.Failure) {
                // A failed request uses a toast here, while the other observers use a snack bar.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            } else if (it is Resource.TokenExpired) {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * The observers added with observeForever are not removed automatically, so the same instances
     * kept in the fields are detached here before the base cleanup runs.
     */
    override fun onCleared() {
        receiveUserResponse.removeObserver(profileObserver)
        receiveAutoPaymentResponse.removeObserver(autoPaymentObserver)
        receiveCheckPromoCodeResponse.removeObserver(checkPromoObserver)
        super.onCleared()
    }
}
