/*
 * Drives a points and wallet screen. It checks a typed top-up amount or promo code, then runs
 * repository calls in viewModelScope and turns each reply into an Events value on the event
 * LiveData. Each call shows progress and stores its Resource in a private MutableLiveData.
 * Observers added by setObservers hide the progress and emit IS_DATA_GET, SNACK_BAR, SHOW_TOAST or
 * TOKEN_EXPIRED, and onCleared removes them. State is shared through the companion and the
 * fragment's static TYPE_OF_TOPUP and COUPON_CODE, which are written here before a request and
 * read back when its reply arrives.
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
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.AutoPaymentChangeRequest
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.request.PointHistoryRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.PointHistory
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.MainRepository
import kotlinx.coroutines.launch
import java.util.Locale

class MyPointsWalletViewModel(private val repository: MainRepository) : BaseViewModel() {

    /**
     * Set from the server's autopayment flag when points load, and flipped only after a toggle
     * request succeeds; onAutoPaymentChanged compares the switch state against it.
     */
    var isAutoPaymentEnabled = MutableLiveData(false)
    var enteredAmt = MutableLiveData("")
    /**
     * Read from the "pref_wallet_amt" preference once, at construction, with "0" as the default;
     * observerGetPoints later writes that preference, not this LiveData.
     */
    var currentWalletAmt = MutableLiveData(SharedPreferenceUtility.getInstance().get(
        "pref_wallet_amt", "0"))
    /**
     * Holds the last code sent by checkPromoCode, already uppercased, so the failure branch of the
     * promo observer can report it.
     */
    var enteredPromoCode = ""

    init {
        // The companion _event is static, so each new instance overwrites it with whatever its
        // getEvent returns.
        _event = getEvent()
    }

    fun onTopUpClick(view: View) {
        // Digits are normalized first and written back into enteredAmt, so the check and any later
        // reader see the converted text.
        enteredAmt.value = Utils.getUtils().convertArabicNumberToEnglish(enteredAmt.value!!)
        if (enteredAmt.value != null && !enteredAmt.value!!.isEmpty()) {
            // Text that does not parse counts as 0.0 and is rejected. For example, "75" gives 75.0
            // and opens the payment sheet, while "49.5" or "abc" gives the minimum-points
            // snackbar.
            if ((enteredAmt.value!!.toDoubleOrNull() ?: 0.0) >= 50) {
                // Marks the flow as a purchase before the sheet is shown, so code that reads
                // TYPE_OF_TOPUP later sees "buy".
                MyPointsWalletFragment.TYPE_OF_TOPUP = "buy"
                getEvent().setValue(Events(Events.EventType.SHOW_PAYMENT_SHEET))
            } else {
                getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(R.string.please_enter_point_50, false)))
            }
        } else {
            // An empty amount gets a separate message from one that is too small.
            getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(R.string.please_enter_points, false)))
        }
    }

    /**
     * A null or empty code only shows a snackbar; no request is sent.
     */
    fun onClickApplyPromo(view: View, promoCode: PromoCode, etPromoCode: EditText) {
        if (promoCode.code.isNullOrEmpty()) {
            getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(R.string.please_enter_promo_code, false)))
        } else {
            val checkCode = CheckCode()
            // The code is uppercased with the root locale before it is sent.
            // COUPON_CODE and enteredPromoCode keep this uppercased form, not what was typed.
            checkCode.code = promoCode.code.uppercase(Locale.ROOT)
            // The customer id comes from the cached user data, and the location from the
            // "pref_user_location_id" preference, which defaults to "".
            checkCode.customer = Utils.getUtils().userData.id
            checkCode.location = SharedPreferenceUtility.getInstance().get("pref_user_location_id","")
            // Both statics are set before the request because observerCheckPromo reads them back
            // as analytics attributes when the reply succeeds.
            MyPointsWalletFragment.TYPE_OF_TOPUP = "coupon"
            MyPointsWalletFragment.COUPON_CODE = checkCode.code
            Log.e("ChckWltPromo",Gson().toJson(checkCode))
            checkPromoCode(checkCode)
        }
    }

    fun onAutoPaymentChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A request goes out only when the switch differs from the stored flag, and that flag
        // stays unchanged here until the reply succeeds. If the flag is null, the comparison is
        // always true and a request is sent.
        if (isChecked != isAutoPaymentEnabled.value){
            toggleAutoPayment(AutoPaymentChangeRequest(Utils.getUtils().userData.id,isChecked))
        }
    }

    /*                             API Call                              */

    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    /**
     * Each holder keeps the latest Resource of one API call; the getters below expose them
     * read-only.
     */
    private val _receiveCheckPromoCodeResponse = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val _receivePointsResponse = MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    private val _receiveAutoPaymentResponse = MutableLiveData<Resource<BaseResponse<User>>>()
    private val _receiveRedeemResponse = MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    private val _receivePointHistoryResponse = MutableLiveData<Resource<BaseResponse<List<PointHistory>>>>()

    val receiveCheckPromoCodeResponse : LiveData<Resource<BaseResponse<Any>>> get() = _receiveCheckPromoCodeResponse
    val receiveUserResponse : LiveData<Resource<BaseResponse<List<User>>>> get() = _receiveUserResponse
    val receivePointsResponse: LiveData<Resource<BaseResponse<CustomerPoints>>> get() = _receivePointsResponse
    val receiveAutoPaymentResponse : LiveData<Resource<BaseResponse<User>>> get() = _receiveAutoPaymentResponse
    val receiveRedeemResponse : LiveData<Resource<BaseResponse<CustomerPoints>>> get() = _receiveRedeemResponse
    val receivePointHistoryResponse : LiveData<Resource<BaseResponse<List<PointHistory>>>> get() = _receivePointHistoryResponse

    /**
     * Calls run on viewModelScope, whose default dispatcher is the main thread, so assigning
     * .value after the suspend call is allowed. body.code must be non-null or the !! throws;
     * onClickApplyPromo only calls this with a non-empty code.
     */
    fun checkPromoCode(body: CheckCode) = viewModelScope.launch {
        enteredPromoCode = body.code!!
        getEvent().setValue(Events(Events.EventType.PROGRESS_SHOW))
        _receiveCheckPromoCodeResponse.value = repository.checkPromoCode(body)
    }

    /**
     * Every call below follows the same order: PROGRESS_SHOW first, then the repository result is
     * stored and its observer handles the reply. Each returns the launched Job.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        getEvent().setValue(Events(Events.EventType.PROGRESS_SHOW))
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    /**
     * Its reply also updates the wallet preference and the autopayment flag.
     */
    fun getCustomerPoints(body: ProfileRequest) = viewModelScope.launch {
        getEvent().setValue(Events(Events.EventType.PROGRESS_SHOW))
        _receivePointsResponse.value = repository.getCustomerPoints(body)
    }

    /**
     * Its observer flips isAutoPaymentEnabled on success instead of reading the returned User.
     */
    fun toggleAutoPayment(body: AutoPaymentChangeRequest) = viewModelScope.launch {
        getEvent().setValue(Events(Events.EventType.PROGRESS_SHOW))
        _receiveAutoPaymentResponse.value = repository.toggleAutoPayment(body)
    }

    /**
     * A successful reply is sent on as a Pair tagged true.
     */
    fun redeemPackage(body: RedeemPackageRequest) = viewModelScope.launch {
        getEvent().setValue(Events(Events.EventType.PROGRESS_SHOW))
        _receiveRedeemResponse.value = repository.redeemPackage(body)
    }

    fun getPointHistory(body: PointHistoryRequest) = viewModelScope.launch {
        getEvent().setValue(Events(Events.EventType.PROGRESS_SHOW))
        _receivePointHistoryResponse.value = repository.getPointHistory(body)
    }


    /*            set Observer               */

    private val profileObserver = observerProfile()
    /**
     * Each observer is built once as a field, so the same instance that setObservers adds can be
     * removed in onCleared.
     */
    private val getPointsObserver = observerGetPoints()
    private val autoPaymentCheckObserver = observerAutoPaymentCheck()
    private val checkPromoObserver = observerCheckPromo()
    private val redeemObserver = observerRedeem()
    private val pointHistoryObserver = observerPointHistory()

    fun setObservers() {
        // observeForever takes no lifecycle owner, so these observers run whatever the UI state
        // is. The same Observer instances are registered on every call and removed in onCleared.
        receiveUserResponse.observeForever(profileObserver)
        receivePointsResponse.observeForever(getPointsObserver)
        receiveAutoPaymentResponse.observeForever(autoPaymentCheckObserver)
        receiveCheckPromoCodeResponse.observeForever(checkPromoObserver)
        receiveRedeemResponse.observeForever(redeemObserver)
        receivePointHistoryResponse.observeForever(pointHistoryObserver)
    }

    /**
     * A 200 status only hides the progress; the profile data is not used further here.
     */
    private fun observerProfile() = Observer<Resource<BaseResponse<List<User>>>> {
        when (it) {
            is Resource.Success -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                if (it.value.status == "200") {

                } else {
                    getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
                }
            }
            is Resource.Failure -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
            }
            is Resource.TokenExpired -> {
                // This branch sends TOKEN_EXPIRED without a PROGRESS_HIDE, as do the other
                // observers.
                getEvent().setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }

    private fun observerGetPoints() = Observer<Resource<BaseResponse<CustomerPoints>>> {
        when (it) {
            is Resource.Success -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                if (it.value.status == "200") {
                    // The CustomerPoints data goes out as the IS_DATA_GET payload before the
                    // preference and flag are updated.
                    getEvent().setValue(Events(Events.EventType.IS_DATA_GET, it.value.data))
                    SharedPreferenceUtility.getInstance().save("pref_wallet_amt",
                        Utils.getUtils().setDoubleOrInt(it.value.data.customer.wallet))
                    // Syncing from the server keeps the comparison in onAutoPaymentChanged in line
                    // with the real setting.
                    isAutoPaymentEnabled.value = it.value.data.customer.autopayment
                } else {
                    getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
                }
            }
            is Resource.Failure -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
            }
            is Resource.TokenExpired -> {
                getEvent().setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }

    private fun observerAutoPaymentCheck() = Observer<Resource<BaseResponse<User>>> {
        when (it) {
            is Resource.Success -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                if (it.value.status == "200") {
                    // The flag is inverted, not set from the reply. This relies on a request only
                    // being sent when the switch differed: false, then a request with true, then
                    // success gives true. A null flag stays null.
                    isAutoPaymentEnabled.value?.let { value ->
                        isAutoPaymentEnabled.value = !value
                    }
                } else {
                    getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
                }
            }
            is Resource.Failure -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
            }
            is Resource.TokenExpired -> {
                getEvent().setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }

    /**
     * Uses SHOW_TOAST for errors, unlike the other observers, which use SNACK_BAR.
     */
    private fun observerCheckPromo() = Observer<Resource<BaseResponse<Any>>> {
        when (it) {
            is Resource.Success -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                if (it.value.status == "200") {
                    // IS_DATA_GET carries a different payload per call here: the string "promo",
                    // CustomerPoints, a Pair from redeem, or a history list. The payload is the
                    // only thing that tells them apart on the shared event.
                    getEvent().setValue(Events(Events.EventType.IS_DATA_GET,"promo"))
                    getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(R.string.points_added_successfully, true)))
                    val eventAttributes = hashMapOf<String, Any?>()
                    Log.e("TAG", "observerCheckPromo: "+Gson().toJson(it.value) )
                    // The top-up type and coupon come from the fragment statics set in
                    // onClickApplyPromo, so a top-up started after that call would change what is
                    // recorded.
                    eventAttributes["amount"] = it.value.amount
                    eventAttributes["Type of Topup"] = MyPointsWalletFragment.TYPE_OF_TOPUP
                    eventAttributes["Coupon Code"] = MyPointsWalletFragment.COUPON_CODE
                    WebEngageEvents.recordEvent(WebEngageEventName.E_WALLET_TOP_UP.value,eventAttributes)
                    // Adjust gets the same three values as WebEngage, added as both callback and
                    // partner parameters; amount is sent as its toString form.
                    val adjustEvent = AdjustEvent(AdjustEventName.E_WALLET_TOP_UP.value)
                    adjustEvent.addCallbackParameter("amount", it.value.amount.toString())
                    adjustEvent.addCallbackParameter("Type of Topup", MyPointsWalletFragment.TYPE_OF_TOPUP)
                    adjustEvent.addCallbackParameter("Coupon Code", MyPointsWalletFragment.COUPON_CODE)
                    adjustEvent.addPartnerParameter("amount", it.value.amount.toString())
                    adjustEvent.addPartnerParameter("Type of Topup", MyPointsWalletFragment.TYPE_OF_TOPUP)
                    adjustEvent.addPartnerParameter("Coupon Code", MyPointsWalletFragment.COUPON_CODE)
                    Adjust.trackEvent(adjustEvent)
                } else {
                    // A non-200 status counts as a rejected coupon and is recorded under the
                    // uppercased code in enteredPromoCode.
                    val eventAttributes = hashMapOf<String, Any?>()
                    eventAttributes["coupon name"] = enteredPromoCode
                    WebEngageEvents.recordEvent(WebEngageEventName.COUPON_CODE_FAILED.value,eventAttributes)
                    val adjustEvent = AdjustEvent(AdjustEventName.COUPON_CODE_FAILED.value)
                    adjustEvent.addCallbackParameter("coupon name", enteredPromoCode)
                    adjustEvent.addPartnerParameter("coupon name", enteredPromoCode)
                    Adjust.trackEvent(adjustEvent)

                    // A null or empty server message falls back to the local invalid-code string;
                    // otherwise the server's text is shown as is.
                    if (TextUtils.isEmpty(it.value.message as CharSequence?)) {
                        getEvent().setValue(Events(Events.EventType.SHOW_TOAST, Events.Message(R.string.Error_invalid_promo_code, false)))
                    } else {
                        getEvent().setValue(Events(Events.EventType.SHOW_TOAST, Events.Message(it.value.message, false)))
                    }
                }
            }
            is Resource.Failure -> {
                // Unlike a rejected coupon, a transport failure records no analytics event.
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                getEvent().setValue(Events(Events.EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
            }
            is Resource.TokenExpired -> {
                getEvent().setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }

    private fun observerRedeem() = Observer<Resource<BaseResponse<CustomerPoints>>> {
        when (it) {
            is Resource.Success -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                if (it.value.status == "200") {
                    // The true in the Pair sets a redeem reply apart from other IS_DATA_GET
                    // payloads.
                    getEvent().setValue(Events(Events.EventType.IS_DATA_GET, Pair(true, it.value.data)))
                } else {
                    getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
                }
            }
            is Resource.Failure -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
            }
            is Resource.TokenExpired -> {
                getEvent().setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }

    private fun observerPointHistory() = Observer<Resource<BaseResponse<List<PointHistory>>>> {
        when (it) {
            is Resource.Success -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                if (it.value.status == "200") {
                    // The history list goes out unchanged as the IS_DATA_GET payload.
                    getEvent().setValue(Events(Events.EventType.IS_DATA_GET, it.value.data))
                } else {
                    getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
                }
            }
            is Resource.Failure -> {
                getEvent().setValue(Events(Events.EventType.PROGRESS_HIDE))
                getEvent().setValue(Events(Events.EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)))
            }
            is Resource.TokenExpired -> {
                getEvent().setValue(Events(Events.EventType.TOKEN_EXPIRED))
            }
        }
    }

    /**
     * observeForever observers are not tied to any lifecycle, so they stay registered until
     * removed with the same instances here.
     */
    override fun onCleared() {
        receiveUserResponse.removeObserver(profileObserver)
        receivePointsResponse.removeObserver(getPointsObserver)
        receiveAutoPaymentResponse.removeObserver(autoPaymentCheckObserver)
        receiveCheckPromoCodeResponse.removeObserver(checkPromoObserver)
        receiveRedeemResponse.removeObserver(redeemObserver)
        receivePointHistoryResponse.removeObserver(pointHistoryObserver)
        super.onCleared()
    }

    companion object {
        /**
         * The companion fields are static and shared by every instance and by any caller outside
         * this class. cardBrand starts as the MADA value and isNewCard starts as true.
         */
        var _event = MutableLiveData<Events<Any>>()
        var cardBrand = CardBrand.MADA.value
        var isNewCard = true
    }
}
