/*
 * Holds the state behind a driver-request sheet, namely whether a promo code and a referral code
 * are applied, and turns button clicks into DriverRequestEvent values or server checks. Applying a
 * code launches a repository call whose Resource result is posted to a private LiveData.
 * setObservers must run first so the forever-observers can turn those results into progress,
 * toast, data or token-expired events on the base event stream and set the applied flags. Removing
 * a code makes no server call, and onRequest reads both flags to choose the request variant.
 */
package com.pridavo.customer.bottomsheet.requestdriver

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ErrorMessage
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.base.Events.Message
import com.pridavo.customer.enums.DriverRequestEvent
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch
import java.util.Locale

class RequestDriverViewModel constructor(val repository: OrderRepository) : BaseViewModel() {
    /**
     * Starts false in init, so the !! reads below never meet null; only a "200" check response
     * sets it true, and only the remove branch of onClickApplyPromo sets it back to false.
     */
    var isPromoCodeApplied = MutableLiveData<Boolean>()
    var driverRequestEvent = MutableLiveData<DriverRequestEvent>()

    var referralCoe = MutableLiveData<String>("")
    var isReferralCodeApplied = MutableLiveData<Boolean>()

    init {
        isPromoCodeApplied.value = false
        isReferralCodeApplied.value = false
    }

    /**
     * Returns an empty string without touching the promo while none is applied; once one is
     * applied, both percent and maximum must be non-null or the !! throws.
     */
    fun setPromoDetails(promoCode: PromoCode): String {
        return if (isPromoCodeApplied.value!!)
            "Get " + Utils.utils.setDoubleOrInt(promoCode.percent!!) + "% Off Upto " + Utils.utils.setDoubleOrInt(promoCode.maximum!!) + " SR"
        else
            ""
    }

    /**
     * One button both applies and removes. While nothing is applied, a null or empty code shows a
     * toast and sends nothing; otherwise the check starts, and the flag turns true only later in
     * the observer. When a code is applied, it clears the flag and makes the field focusable and
     * clickable again so a new code can be typed.
     */
    fun onClickApplyPromo(view: View, promoCode: PromoCode, etPromoCode: EditText) {
        if (!isPromoCodeApplied.value!!) {
            if (promoCode.code.isNullOrEmpty()) {
                event.value = Events(EventType.SHOW_TOAST, Message(R.string.please_enter_promo_code, false))
                return
            }
            // The code is uppercased with the root locale and sent together with the stored
            // user's id.
            checkPromoCode(CheckCode(promoCode.code!!.uppercase(Locale.ROOT), Utils.utils.getUserData().id))
        } else {
            isPromoCodeApplied.value = false
            etPromoCode.isFocusableInTouchMode = true
            etPromoCode.isClickable = true
            etPromoCode.isFocusable = true
            driverRequestEvent.value = DriverRequestEvent.REMOVE_PROMO
        }
    }

    /**
     * Mirrors onClickApplyPromo for the referral field and shows the same please_enter_promo_code
     * message on empty input; referralCode is non-null here, so only the empty check is needed.
     */
    fun onClickApplyReferral(view: View, referralCode: String, etReferralCode: EditText) {
        if (!isReferralCodeApplied.value!!) {
            if (referralCode.isEmpty()) {
                event.value = Events(EventType.SHOW_TOAST, Message(R.string.please_enter_promo_code, false))
                return
            }
            checkReferralCode(CheckCode(referralCode.uppercase(Locale.ROOT), Utils.utils.getUserData().id))
        } else {
            isReferralCodeApplied.value = false
            etReferralCode.isFocusableInTouchMode = true
            etReferralCode.isClickable = true
            etReferralCode.isFocusable = true
            driverRequestEvent.value = DriverRequestEvent.REMOVE_REFERRAL
        }
    }

    /**
     * Picks one of four events from the two flags, testing the combined case first; for example,
     * promo applied and referral not applied gives REQUEST_WITH_PROMO, and neither gives
     * REQUEST_WITHOUT_PROMO.
     */
    fun onRequest(view: View, promoCode: PromoCode) {
        if (isPromoCodeApplied.value!! && isReferralCodeApplied.value!!) {
            driverRequestEvent.value = DriverRequestEvent.REQUEST_WITH_PROMO_REFERRAL
        } else if (isPromoCodeApplied.value!!) {
            driverRequestEvent.value = DriverRequestEvent.REQUEST_WITH_PROMO
        } else if (isReferralCodeApplied.value!!) {
            driverRequestEvent.value = DriverRequestEvent.REQUEST_WITH_REFERRAL
        } else {
            driverRequestEvent.value = DriverRequestEvent.REQUEST_WITHOUT_PROMO
        }
    }

    fun onCancel(view: View) {
        driverRequestEvent.value = DriverRequestEvent.CANCEL
    }

    private val _receiveCheckPromoCodeResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveCheckPromoCodeResponse: LiveData<Resource<BaseResponse<Order>>> =
        _receiveCheckPromoCodeResponse

    /**
     * Progress is shown before the suspend call; the matching PROGRESS_HIDE comes from
     * observerCheckPromo on success or failure, but not on TokenExpired.
     */
    fun checkPromoCode(body: CheckCode) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receiveCheckPromoCodeResponse.value = repository.checkPromoCode(body)
    }

    private val _receiveReferCodeResponse = MutableLiveData<Resource<BaseResponse<User?>>>()
    val receiveReferCodeResponse: LiveData<Resource<BaseResponse<User?>>> = _receiveReferCodeResponse

    /**
     * The repository types the reply's record as Any; the observer only passes it on to the sheet.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkReferralCode(body: CheckCode) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receiveReferCodeResponse.value = repository.checkReferralCode(body) as Resource<BaseResponse<User?>>
    }

    /**
     * Maps a promo check result to UI events. The status is compared with the string "200", and
     * any other status counts as a rejection, shown with the server message or, when that is
     * empty, the invalid-code string.
     */
    private fun observerCheckPromo() = Observer<Resource<BaseResponse<Order>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    isPromoCodeApplied.value = true
                    // The sheet takes a PromoCode as the checked promo, so the order's code is sent.
                    event.value = Events(EventType.IS_DATA_GET, it.value.data?.promoCode)
                } else {
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(EventType.SHOW_TOAST, Message(R.string.Error_invalid_promo_code, false))
                    } else {
                        event.value = Events(EventType.SHOW_TOAST, Message(it.value.message, false))
                    }
                }
            }
            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value = Events(EventType.SHOW_TOAST, Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
            }
            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Same flow as the promo observer, but on success it sends the returned user, which may be
     * null, as the data event.
     */
    private fun observerCheckReferral() = Observer<Resource<BaseResponse<User?>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    isReferralCodeApplied.value = true
                    event.value = Events(EventType.IS_DATA_GET, it.value.data)
                } else {
                    if (TextUtils.isEmpty(it.value.message)) {
                        event.value = Events(EventType.SHOW_TOAST, Message(R.string.Error_invalid_promo_code, false))
                    } else {
                        event.value = Events(EventType.SHOW_TOAST, Message(it.value.message, false))
                    }
                }
            }
            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value = Events(EventType.SHOW_TOAST, Message(ErrorMessage.SOMETHING_WENT_WRONG, false))
            }
            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Built once per ViewModel so that setObservers and onCleared add and remove the very same
     * instances; a fresh observerCheckPromo() call in onCleared would not match the registered
     * one.
     */
    private val checkPromoObserver = observerCheckPromo()
    private val checkReferralObserver = observerCheckReferral()

    /**
     * observeForever needs no lifecycle owner. The same Observer instances are registered on every
     * call, so calling this twice does not deliver a response twice.
     */
    fun setObservers() {
        receiveCheckPromoCodeResponse.observeForever(checkPromoObserver)
        receiveReferCodeResponse.observeForever(checkReferralObserver)
    }

    /**
     * Observers added with observeForever are tied to no lifecycle, so they are detached here
     * before the base cleanup runs.
     */
    override fun onCleared() {
        receiveCheckPromoCodeResponse.removeObserver(checkPromoObserver)
        receiveReferCodeResponse.removeObserver(checkReferralObserver)
        super.onCleared()
    }
}
