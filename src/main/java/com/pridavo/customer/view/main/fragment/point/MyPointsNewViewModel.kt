/*
 * Drives the wallet screen, where points and wallet mean the same balance: it checks a top-up
 * amount before asking for the payment sheet, redeems promo codes, toggles auto-payment and loads
 * the profile and point balance. Each request method emits PROGRESS_SHOW on the event stream, then
 * suspends on MainRepository inside viewModelScope and puts the Resource result into its own
 * LiveData. After setObservers is called, a matching forever-observer turns each result into
 * events such as progress hide, snack bar, toast, token expiry or data refresh, and onCleared
 * detaches those same observer instances. The current auto-payment state, the last entered promo
 * code and the stored wallet amount are shared between these request and response paths.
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
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ErrorMessage.SOMETHING_WENT_WRONG
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.base.Events.Message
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
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch
import java.util.Locale

class MyPointsNewViewModel(
    private val repository: MainRepository
) : BaseViewModel() {
    /**
     * Points the companion's _event at whatever getEvent() returns, so code that reads the
     * companion sees the stream of the most recently built instance.
     */
    init {
        _event = getEvent()
    }

    /**
     * Stays null until the points response arrives. onAutoPaymentChanged compares the switch
     * against it, and the auto-payment observer flips it.
     */
    var isAutoPaymentEnabled = MutableLiveData<Boolean>()
    var enteredAmt = MutableLiveData("")
    /**
     * Read once at construction from the stored preference, with "0" when nothing is saved.
     */
    var currentWalletAmt = MutableLiveData(SharedPreferenceUtility.instance["pref_wallet_amt", "0"])
    /**
     * Kept so the failed-coupon analytics in observerCheckPromo can name the code, since the promo
     * response carries no code.
     */
    var enteredPromoCode = ""

    fun onTopUpClick(view: View) {   //point == wallet
        enteredAmt.value = Utils.utils.convertArabicNumberToEnglish(enteredAmt.value!!)
        if (enteredAmt.value.isNullOrEmpty()) {
            getEvent().value = Events(EventType.SNACK_BAR, Message(R.string.please_enter_points, false))
            return
        }
        // Text that isn't a number parses to null, which becomes 0.0 and falls into the minimum
        // check. For example, "49.5" and "abc" are rejected here, while "50" passes.
        if ((enteredAmt.value!!.toDoubleOrNull() ?: 0.0) < 50) {
            getEvent().value = Events(EventType.SNACK_BAR, Message(R.string.please_enter_point_50, false))
            return
        }
        getEvent().value = Events(EventType.SHOW_PAYMENT_SHEET)
    }

    fun onClickApplyPromo(view: View, promoCode: PromoCode, etPromoCode: EditText) {
        if (promoCode.code.isNullOrEmpty()) {
            getEvent().value = Events(EventType.SNACK_BAR, Message(R.string.please_enter_promo_code, false))
            return
        }
        val checkCode = CheckCode()
        // Locale.ROOT keeps the uppercasing the same in every device locale; under Turkish rules,
        // for example, "i" would otherwise become a dotted capital I.
        checkCode.code = promoCode.code.uppercase(Locale.ROOT)
        checkCode.customer = Utils.utils.getUserData().id
        // An empty location is sent when the preference was never saved.
        checkCode.location = SharedPreferenceUtility.instance["pref_user_location_id", ""]
        Log.e("ChckWltPromo", Gson().toJson(checkCode))
        checkPromoCode(checkCode)
    }

    fun onAutoPaymentChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Sends a request only when the switch differs from the known server state, so setting the
        // switch from isAutoPaymentEnabled does not send a request. While the state is still null,
        // any change counts as different and is sent.
        if (isChecked != isAutoPaymentEnabled.value) {
            toggleAutoPayment(
                AutoPaymentChangeRequest(
                    Utils.utils.getUserData().id,
                    isChecked
                )
            )
        }
    }

    //Check Promo Code
    private val _receiveCheckPromoCodeResponse = MutableLiveData<Resource<BaseResponse<Any>>>()
    val receiveCheckPromoCodeResponse: LiveData<Resource<BaseResponse<Any>>>
        get() = _receiveCheckPromoCodeResponse

    /**
     * The code is saved before the call, so the observer reports the code that was actually
     * submitted when the redemption fails.
     */
    fun checkPromoCode(body: CheckCode) = viewModelScope.launch {
        enteredPromoCode = body.code
        getEvent().value = Events(EventType.PROGRESS_SHOW)
        _receiveCheckPromoCodeResponse.value = repository.checkPromoCode(body)
    }

    //Check User Profile Response
    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        getEvent().value = Events(EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    //Check Points Response
    private val _receivePointsResponse =
        MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    val receivePointsResponse: LiveData<Resource<BaseResponse<CustomerPoints>>>
        get() = _receivePointsResponse

    fun getCustomerPoints(body: ProfileRequest) = viewModelScope.launch {
        getEvent().value = Events(EventType.PROGRESS_SHOW)
        _receivePointsResponse.value = repository.getCustomerPoints(body)
    }
    //Check auto-payment update Response
    private val _receiveAutoPaymentResponse =
        MutableLiveData<Resource<BaseResponse<User>>>()
    val receiveAutoPaymentResponse: LiveData<Resource<BaseResponse<User>>>
        get() = _receiveAutoPaymentResponse

    fun toggleAutoPayment(body: AutoPaymentChangeRequest) =
        viewModelScope.launch {
            getEvent().value = Events(EventType.PROGRESS_SHOW)
            _receiveAutoPaymentResponse.value =
                repository.toggleAutoPayment(body)
        }

    /**
     * Each of these observers is built once per instance, so setObservers and onCleared add and
     * remove the very same objects. A fresh Observer in onCleared would not match the registered
     * one and would never be removed.
     */
    private val profileObserver = observerProfile()
    private val getPointsObserver = observerGetPoints()
    private val autoPaymentCheckObserver = observerAutoPaymentCheck()
    private val checkPromoObserver = observerCheckPromo()

    /**
     * observeForever has no lifecycle owner, so these observers stay until removed. Each call adds
     * the same set of Observer instances, which onCleared removes.
     */
    fun setObservers() {
        receiveUserResponse.observeForever(profileObserver)
        receivePointsResponse.observeForever(getPointsObserver)
        receiveAutoPaymentResponse.observeForever(autoPaymentCheckObserver)
        receiveCheckPromoCodeResponse.observeForever(checkPromoObserver)
    }

    private fun observerProfile(): Observer<Resource<BaseResponse<List<User>>>> = Observer {
        when (it) {
            is Resource.Success -> {
                getEvent().value = Events(EventType.PROGRESS_HIDE)
                // A successful reply only needs a check here: any status other than "200" shows
                // the generic error, and profile data is not used further in this class.
                if (it.value.status != "200") {
                    getEvent().value = Events(EventType.SNACK_BAR, Message(SOMETHING_WENT_WRONG, false))
                }
            }
            is Resource.Failure -> {
                getEvent().value = Events(EventType.PROGRESS_HIDE)
                getEvent().value = Events(EventType.SNACK_BAR, Message(SOMETHING_WENT_WRONG, false))
            }
            is Resource.TokenExpired -> getEvent().value = Events(EventType.TOKEN_EXPIRED)
        }
    }

    private fun observerGetPoints(): Observer<Resource<BaseResponse<CustomerPoints>>> = Observer {
        when (it) {
            is Resource.Success -> {
                getEvent().value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    // The whole CustomerPoints payload goes to the screen, then the formatted
                    // wallet value is saved so the next instance starts with it as
                    // currentWalletAmt.
                    getEvent().value = Events(EventType.IS_DATA_GET, it.value.data)
                    val wallet =
                        Utils.utils.setDoubleOrInt(it.value.data.customer.wallet)
                    SharedPreferenceUtility.instance.save(
                        "pref_wallet_amt",
                        wallet
                    )
                    // The server value becomes the reference that onAutoPaymentChanged compares
                    // the switch against.
                    isAutoPaymentEnabled.value = it.value.data.customer.autopayment
                } else {
                    getEvent().value = Events(EventType.SNACK_BAR, Message(SOMETHING_WENT_WRONG, false))
                }
            }
            is Resource.Failure -> {
                getEvent().value = Events(EventType.PROGRESS_HIDE)
                getEvent().value = Events(EventType.SNACK_BAR, Message(SOMETHING_WENT_WRONG, false))
            }
            is Resource.TokenExpired -> getEvent().value = Events(EventType.TOKEN_EXPIRED)
        }
    }

    private fun observerAutoPaymentCheck(): Observer<Resource<BaseResponse<User>>> =
        Observer {
            when (it) {
                is Resource.Success -> {
                    getEvent().value = Events(EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // The response body is not read; the local state is simply flipped. false
                        // becomes true, true becomes false, and null also becomes true because
                        // null != true.
                        isAutoPaymentEnabled.value = isAutoPaymentEnabled.value != true
                    } else {
                        getEvent().value =
                            Events(EventType.SNACK_BAR, Message(SOMETHING_WENT_WRONG, false))
                    }
                }
                is Resource.Failure -> {
                    getEvent().value = Events(EventType.PROGRESS_HIDE)
                    getEvent().value = Events(EventType.SNACK_BAR, Message(SOMETHING_WENT_WRONG, false))
                }
                is Resource.TokenExpired -> getEvent().value = Events(EventType.TOKEN_EXPIRED)
            }
        }

    private fun observerCheckPromo(): Observer<Resource<BaseResponse<Any>>> =
        Observer {
            when (it) {
                is Resource.Success -> {
                    getEvent().value = Events(EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // The "promo" payload tells the screen that a redemption, not a points
                        // load, produced this IS_DATA_GET.
                        getEvent().value = Events(EventType.IS_DATA_GET, "promo")
                        getEvent().value =
                            Events(
                                EventType.SNACK_BAR,
                                Message(R.string.points_added_successfully, true)
                            )
                        val hashMap = HashMap<String, Any>()
                        Log.e("TAG", "observerCheckPromo: "+ Gson().toJson(it.value))
                        // The credited amount comes from the response, not from enteredAmt, and
                        // goes to both WebEngage and Adjust under the same "amount" key.
                        hashMap["amount"] = it.value.amount
                        WebEngageEvents.recordEvent(WebEngageEventName.E_WALLET_TOP_UP.value,
                            hashMap)
                        val adjustEvent = AdjustEvent(AdjustEventName.E_WALLET_TOP_UP.value)
                        adjustEvent.addCallbackParameter("amount", it.value.amount.toString())
                        adjustEvent.addPartnerParameter("amount", it.value.amount.toString())
                        Adjust.trackEvent(adjustEvent)
                    } else {
                        val hashMap = HashMap<String, Any>()
                        // The failed code is reported as it was sent, in uppercase.
                        hashMap["coupon name"] = enteredPromoCode
                        WebEngageEvents.recordEvent(
                            WebEngageEventName.COUPON_CODE_FAILED.value,
                            hashMap
                        )
                        val adjustEvent = AdjustEvent(AdjustEventName.COUPON_CODE_FAILED.value)
                        adjustEvent.addCallbackParameter("coupon name", enteredPromoCode)
                        adjustEvent.addPartnerParameter("coupon name", enteredPromoCode)
                        Adjust.trackEvent(adjustEvent)
                        // TextUtils.isEmpty is true for both null and "", so either one falls back
                        // to the bundled invalid-code string. Promo failures show a toast, while
                        // the other responses use a snack bar.
                        if (TextUtils.isEmpty(it.value.message)) {
                            getEvent().value = Events(
                                EventType.SHOW_TOAST,
                                Message(R.string.Error_invalid_promo_code, false)
                            )
                        } else {
                            getEvent().value = Events(
                                EventType.SHOW_TOAST,
                                Message(it.value.message, false)
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    getEvent().value = Events(EventType.PROGRESS_HIDE)
                    getEvent().value = Events(
                        EventType.SHOW_TOAST,
                        Message(SOMETHING_WENT_WRONG, false)
                    )
                }
                is Resource.TokenExpired -> getEvent().value =
                    Events(EventType.TOKEN_EXPIRED)
            }
        }


    /**
     * The observers are removed before super.onCleared(), using the same field instances that
     * setObservers registered.
     */
    override fun onCleared() {
        receiveUserResponse.removeObserver(profileObserver)
        receivePointsResponse.removeObserver(getPointsObserver)
        receiveAutoPaymentResponse.removeObserver(autoPaymentCheckObserver)
        receiveCheckPromoCodeResponse.removeObserver(checkPromoObserver)
        super.onCleared()
    }

    companion object {
        /**
         * These companion values belong to the class, not to an instance, so every
         * MyPointsNewViewModel and any other reader share them, and they outlive onCleared.
         * cardBrand starts as the MADA brand value and isNewCard starts as true.
         */
        var _event = MutableLiveData<Events<Any>>()
        var isNewCard = true
        var cardBrand = CardBrand.MADA.value
    }
}
