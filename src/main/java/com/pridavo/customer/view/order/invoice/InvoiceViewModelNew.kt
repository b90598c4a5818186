/*
 * Backs an order invoice screen by turning an Order into display strings for VAT, totals,
 * discount, refund and minimum order, and by turning taps on promo, referral, cashback, pay and
 * back controls into UI events or repository calls. Each repository call runs in viewModelScope,
 * emits PROGRESS_SHOW, and stores its Resource result in a private MutableLiveData that is exposed
 * as read-only LiveData. setObservers must be called before any result can reach the UI. Each
 * Observer then maps success, server error, failure or token expiry onto events posted through
 * getEvent(), and onCleared detaches those same observer instances.
 */
package com.pridavo.customer.view.order.invoice

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.Message
import com.pridavo.customer.enums.InvoiceCardSelectType
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CashbackRequest
import com.pridavo.customer.model.request.CheckCode
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.GiftOptions
import com.pridavo.customer.model.request.RemovePromoCode
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Cloth
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Orders are passed into each method rather than stored, so every formatter and click handler
 * works on whatever Order the caller supplies. All network work goes through the repository.
 */
class InvoiceViewModelNew(private val repository: OrderRepository) : BaseViewModel() {
    var isPromoDisabled = false
    var isGiftDisabled = false
    /**
     * Starts as "", which onClickApplyReferral relies on when it dereferences value with !!.
     * Setting this to null would make that call throw.
     */
    var referralCode = MutableLiveData("")
    var showSubscriptionBenefits = MutableLiveData(false)
    var paidAmtFromSubscription = MutableLiveData(0.0)
    var remainingAmtToPay = MutableLiveData(0.0)
    private val savedCards =
        SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")
    private val cards =
        object : TypeToken<List<PaymentMethod>>() {}.type
    var originalItems: ArrayList<Cloth> = ArrayList()
    var isInvoiceChecked = MutableLiveData(false)
    var invoiceCardSelectType = InvoiceCardSelectType.NO_CARD_SELECTED

    fun onBack(view: View) {
        getEvent().value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * The context is read from the TextView only to reach resources. For example, vatPercent 15.0
     * gives the vat string, then " ( ", then setDoubleOrInt(15.0) followed by "% )". A null or
     * zero percent gives "0% )" instead.
     */
    fun setVatPercentage(order: Order, txtVatPercentage: TextView): String {
        return StringBuilder(txtVatPercentage.context.resources.getString(R.string.vat)).append(
            " ( "
        )
            .append(if (order.vatPercent != null && order.vatPercent > 0) Utils.getUtils().setDoubleOrInt(order.vatPercent) + "% )" else "0% )")
            .toString()
    }

    /**
     * The guard reads vatPercent, not vatAmt, so the amount is formatted only when the percentage
     * is positive. Otherwise the fixed text "0 SR" is returned.
     */
    fun setVatAmt(order: Order): String {
        return if (order.vatPercent != null && order.vatPercent > 0) Utils.getUtils()
            .setDoubleOrInt(order.vatAmt) + " SR" else "0 SR"
    }

    /**
     * Prefers grandTotal and falls back to total when grandTotal is null or not positive. For
     * example, grandTotal 0.0 with total 120.0 renders setDoubleOrInt(120.0) followed by " SR".
     */
    fun setGrandTotal(order: Order): String {
        return if (order.grandTotal != null && order.grandTotal > 0) "${
            Utils.getUtils().setDoubleOrInt(order.grandTotal)
        } SR" else "${
            Utils.getUtils().setDoubleOrInt(order.total)
        } SR"
    }

    /**
     * Picks one label by priority: an applied promo code wins, with its code appended in
     * parentheses; then a positive non-loyalty gift value; then a positive loyalty-only gift
     * value; then the generic discount label. An order with both a promo code and gifts therefore
     * shows only the promo label.
     */
    fun setDiscountLabel(order: Order, tvDiscountLabel: TextView): String {
        when {
            order.promoCode != null -> {
                return tvDiscountLabel.context.resources.getString(R.string.promo_code) + " (${order.promoCode.code})"
            }
            order.gifts != null && Utils.getUtils().getGiftValueExcludingLoyalty(
                false,
                order.gifts
            ) > 0 -> {
                return "${tvDiscountLabel.context.resources.getString(R.string.gift)}"
            }
            order.gifts != null && Utils.getUtils()
                .getGiftValueLoyaltyOnly(false, order.gifts) > 0 -> {
                return "${tvDiscountLabel.context.resources.getString(R.string.loyalty_points_balance)}"
            }
            else -> {
                return "${tvDiscountLabel.context.resources.getString(R.string.discount)}"
            }
        }
    }

    /**
     * Follows the same promo-first rule as setDiscountLabel. With a promo code, the order's
     * discount field is printed through string interpolation without formatting. Otherwise the
     * combined gift value from getGiftValue, loyalty included, is formatted with
     * setDoubleToTworInt when positive. Null gifts or a value of zero or less give "0".
     */
    fun setDiscountValue(order: Order): String {
        return if (order.promoCode != null) {
            "${order.discount}"
        } else {
            if (order.gifts != null && Utils.getUtils().getGiftValue(
                    false,
                    order.gifts
                ) > 0
            ) Utils.getUtils()
                .setDoubleToTworInt(Utils.getUtils().getGiftValue(false, order.gifts)) else "0"
        }
    }

    /**
     * Formats the order's refund discount when it is positive, otherwise returns "0".
     * getRefundValue is evaluated twice, once for the test and once for formatting.
     */
    fun getRefund(order: Order): String {
        return if (Utils.getUtils().getRefundValue(order.refundDiscount) > 0) Utils.getUtils()
            .setDoubleToTworInt(
                Utils.getUtils().getRefundValue(order.refundDiscount)
            ) else "0"
    }

    /**
     * Acts as a toggle. When the order already carries a promo code, the tap removes it whatever
     * is typed. Otherwise a null or empty code raises a toast, and a non-empty one is sent for
     * checking. The view and etPromoCode parameters are not read.
     */
    fun onClickApplyPromo(
        view: View,
        promoCode: PromoCode,
        etPromoCode: EditText,
        order: Order
    ) {
        if (order.promoCode == null) {
            if (promoCode.code.isNullOrEmpty()) {
                getEvent().value = Events(
                    Events.EventType.SHOW_TOAST,
                    Message(R.string.please_enter_promo_code, false)
                )
            } else {
                // The code is upper-cased with the root locale before it is sent, and the
                // location id is read from shared preferences.
                val checkCode = CheckCode(
                    promoCode.code.uppercase(Locale.ROOT),
                    Utils.getUtils().getUserData().id,
                    SharedPreferenceUtility.getInstance()
                        .get("pref_user_location_id", ""), order._id
                )
                Log.e("CheckPromoCode", Gson().toJson(checkCode))
                // Only starts the request; the outcome arrives later through checkPromoObserver,
                // which needs setObservers to have been called.
                checkPromoCode(
                    checkCode
                )
            }
        } else {
            // Removal sends only the user id and the order id, without the code being removed.
            val removePromoCode = RemovePromoCode(Utils.getUtils().getUserData().id, order._id)
            Log.e("RemovePromoCode", Gson().toJson(removePromoCode))
            removePromoCode(
                removePromoCode
            )
        }
    }

    /**
     * Reads the code from referralCode rather than from a view, so the bound value must be current
     * at the moment of the tap.
     */
    fun onClickApplyReferral(view: View, order: Order) {
        if (TextUtils.isEmpty(referralCode.value!!)) {
            getEvent().value = Events(
                Events.EventType.SHOW_TOAST,
                Message(R.string.please_enter_referral_code, false)
            )
        } else {
            // This CheckCode takes three arguments and no location id, unlike the promo check.
            // Upper-casing with Locale.ROOT keeps the result independent of the device language.
            val checkCode = CheckCode(
                referralCode.value!!.uppercase(Locale.ROOT),
                Utils.getUtils().getUserData().id, order._id
            )
            Log.e(
                "CheckReferral", Gson().toJson(checkCode)
            )
            checkReferralCode(
                checkCode
            )
        }
    }

    /**
     * Toggle for one gift type. If the order's gift value is nonzero and this type has a positive
     * entry, the gift is removed. Otherwise, if the customer's own gift balance is nonzero, this
     * type is applied; with neither, nothing happens. For example, if the order's only positive
     * gift entry is of another type, hasGiftApplied returns false, so the tap applies this type
     * when the customer balance allows.
     */
    fun onClickActionCashback(order: Order, applyingGift: GiftOptions) {
        if (order.gifts != null && Utils.getUtils().getGiftValue(
                false,
                order.gifts
            ) != 0.0 && hasGiftApplied(applyingGift, order)
        ) {
            onRemoveCashback(order)
        } else if (order.customer.gifts != null && Utils.getUtils().getGiftValue(
                false,
                order.customer.gifts
            ) != 0.0
        ) {
            onApplyCashback(order, applyingGift)
        }
    }

    /**
     * The request carries the gift type, and applyCashbackObserver reports success as Pair(true,
     * order).
     */
    fun onApplyCashback(order: Order, applyingGift: GiftOptions) {
        val cashbackRequest = CashbackRequest(order._id, applyingGift.type)
        Log.e("ApplyCashbackReq", Gson().toJson(cashbackRequest))
        applyCashback(cashbackRequest)
    }

    /**
     * The request is built from the order id alone, with no gift type, and a success is reported
     * as Pair(false, order).
     */
    fun onRemoveCashback(order: Order) {
        val cashbackRequest = CashbackRequest(order._id)
        Log.e("RemoveCashbackReq", Gson().toJson(cashbackRequest))
        removeCashback(cashbackRequest)
    }

    /**
     * Returns true only when an entry of the same type has a non-null value above 0. A matching
     * type holding 0 or null counts as not applied, and null order gifts give false.
     */
    fun hasGiftApplied(applyingGift: GiftOptions, order: Order): Boolean {
        if (order.gifts != null) {
            val createGiftList =
                Utils.getUtils().createGiftList(false, order.gifts)
            for (option in createGiftList) {
                if (option.type == applyingGift.type && option.value != null && option.value!! > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true when the chosen refund source is positive.
     */
    fun isRefundAvailable(order: Order): Boolean {
        // Falls back to the order's refund discount when the customer has no refund balance
        val refundValue = Utils.getUtils().getRefundValue(order.customer.refundBalance)
        // For example, a customer balance of 0.0 with an order refund discount of 12.5 gives 12.5
        // > 0, which is true. A customer balance of 5.0 is used as is and the order's value is
        // ignored. The fallback triggers only on exactly 0.0.
        return (if (refundValue == 0.0) Utils.getUtils()
            .getRefundValue(order.refundDiscount) else refundValue) > 0
    }

    /**
     * Emits FRAGMENT_CHANGE with no payload.
     */
    fun onRedeemClick(view: View) {
        getEvent().value = Events(Events.EventType.FRAGMENT_CHANGE)
    }

    /**
     * Uses the same getGiftValue(false, ...) call as setDiscountValue, so the two figures agree.
     */
    fun getAppliedGiftValue(order: Order): Double {
        return Utils.getUtils().getGiftValue(false, order.gifts)
    }

    fun downloadInvoice(view: View, order: Order) {
    }

    /**
     * Starts at index 1, so the first child is never inspected. Every later child must be a
     * LinearLayout, or the cast throws ClassCastException. A child counts as selected only when
     * its tag is the Boolean true; null or any other tag does not.
     */
    fun isAnyCardSelected(llPaymentMethods: LinearLayout): Boolean {
        for (i in 1 until llPaymentMethods.childCount) {
            val child = llPaymentMethods.getChildAt(i) as LinearLayout
            if (child.tag == true)
                return true
        }
        return false
    }

    /**
     * For example, minimum 50.0 and subTotal 35.0 give "+", then correctDecimalString(15.0), then
     * " SR". A subTotal at or above the minimum gives the fixed "+0.0 SR".
     */
    fun setMinOrder(order: Order): String {
        val minOrder = order.minimum - order.subTotal

        return if (minOrder <= 0.0) "+0.0 SR" else "+" + Utils.getUtils()
            .correctDecimalString(minOrder) + " SR"
    }

    /**
     * Paid orders ignore the tap; an unpaid order emits SHOW_PAYMENT_SHEET carrying the order.
     */
    fun onPayClick(view: View, order: Order) {
        if (!order.paid)
            getEvent().value =
                Events(Events.EventType.SHOW_PAYMENT_SHEET, order)
    }

    fun canUseLoyaltyPointBalance(order: Order): Boolean {
        // A missing useLoyaltyBalance and a null online flag both yield false.
        return order.laundry.useLoyaltyBalance != null && (order.laundry.useLoyaltyBalance.online ?: false)
    }

    // Observe Api Calls here...
    private val _receiveCheckPromoCodeResponse: MutableLiveData<Resource<BaseResponse<Order>>> =
        MutableLiveData()
    /**
     * Each request below has the same shape: a private MutableLiveData written only by its
     * launcher, and a public LiveData read by the matching observer.
     */
    val receiveCheckPromoCodeResponse: LiveData<Resource<BaseResponse<Order>>> =
        _receiveCheckPromoCodeResponse

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is done on the main
     * thread. PROGRESS_SHOW is emitted before the suspend call, and the matching observer emits
     * PROGRESS_HIDE on success or failure.
     */
    fun checkPromoCode(body: CheckCode) = viewModelScope.launch {
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCheckPromoCodeResponse.value = repository.checkPromoCode(body)
    }

    // Observe Api Calls here...
    private val _receiveRemovePromoCodeResponse: MutableLiveData<Resource<BaseResponse<Order>>> =
        MutableLiveData()
    val receiveRemovePromoCodeResponse: LiveData<Resource<BaseResponse<Order>>> =
        _receiveRemovePromoCodeResponse

    /**
     * The updated order comes back through removePromoObserver as an IS_DATA_GET event.
     */
    fun removePromoCode(body: RemovePromoCode) = viewModelScope.launch {
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveRemovePromoCodeResponse.value = repository.removePromoCode(body)
    }

    // Observe Api Calls here...
    private val _receiveCheckReferralCodeResponse: MutableLiveData<Resource<BaseResponse<Any>>> =
        MutableLiveData()
    val receiveCheckReferralCodeResponse: LiveData<Resource<BaseResponse<Any>>> =
        _receiveCheckReferralCodeResponse

    /**
     * The result is typed BaseResponse<Any> because only its message is used on success.
     */
    fun checkReferralCode(body: CheckCode) = viewModelScope.launch {
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCheckReferralCodeResponse.value = repository.checkReferralCode(body)
    }

    // Observe Api Calls here...
    private val _receiveApplyCashbackResponse: MutableLiveData<Resource<BaseResponse<Order>>> =
        MutableLiveData()
    val receiveApplyCashbackResponse: LiveData<Resource<BaseResponse<Order>>> =
        _receiveApplyCashbackResponse

    /**
     * The server's result is routed to applyCashbackObserver.
     */
    fun applyCashback(body: CashbackRequest) = viewModelScope.launch {
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveApplyCashbackResponse.value = repository.applyCashback(body)
    }

    // Observe Api Calls here...
    private val _receiveRemoveCashbackResponse: MutableLiveData<Resource<BaseResponse<Order>>> =
        MutableLiveData()
    val receiveRemoveCashbackResponse: LiveData<Resource<BaseResponse<Order>>> =
        _receiveRemoveCashbackResponse

    /**
     * The server's result is routed to removeCashbackObserver.
     */
    fun removeCashback(body: CashbackRequest) = viewModelScope.launch {
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveRemoveCashbackResponse.value = repository.removeCashback(body)
    }

    // Observe Api Calls here...
    private val _receiveReApplyCashbackResponse: MutableLiveData<Resource<BaseResponse<Order>>> =
        MutableLiveData()
    val receiveReApplyCashbackResponse: LiveData<Resource<BaseResponse<Order>>> =
        _receiveReApplyCashbackResponse

    /**
     * Has its own observer, which emits RE_APPLY_CASHBACK rather than IS_DATA_GET, so the screen
     * can tell this result apart from the other cashback results.
     */
    fun reApplyCashback(body: CashbackRequest) = viewModelScope.launch {
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveReApplyCashbackResponse.value = repository.reApplyCashback(body)
    }

    // Observe Api Calls here...
    private val _receiveOrderResponse: MutableLiveData<Resource<BaseResponse<List<Order>>>> =
        MutableLiveData()
    val receiveOrderResponse: LiveData<Resource<BaseResponse<List<Order>>>> =
        _receiveOrderResponse

    /**
     * The list-typed result reaches orderObserver.
     */
    fun getOrderByOrderId(
        body: GetOrderRequestByOrderId
    ) = viewModelScope.launch {
        Log.e("TAG", "getOrderByOrderId: " + Gson().toJson(body))
        getEvent().value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveOrderResponse.value = repository.getOrderByOrderId(body)

    }

    /**
     * Each observer is created once at construction and kept in a field, so onCleared can pass the
     * identical instance to removeObserver; a new lambda there would not match. These fields
     * initialise after the LiveData fields above, in declaration order.
     */
    private val removePromoObserver = observerRemovePromo()
    private val checkPromoObserver = observerCheckPromo()
    private val checkReferralObserver = observerCheckReferral()
    private val applyCashbackObserver = observerApplyCashback()
    private val removeCashbackObserver = observerRemoveCashback()
    private val reApplyCashbackObserver = observerReApplyCashback()
    private val orderObserver = observerOrder()

    /**
     * observeForever has no lifecycle owner, so these observers fire even while no view is
     * attached. The same Observer instances are registered on every call and removed in onCleared.
     */
    fun setObservers() {
        // LiveData ignores observeForever for an observer already registered, so repeated calls
        // add no duplicate callbacks. However, if a LiveData already holds a value, the newly
        // attached observer receives it at once.
        receiveRemovePromoCodeResponse.observeForever(removePromoObserver)
        receiveCheckPromoCodeResponse.observeForever(checkPromoObserver)
        receiveCheckReferralCodeResponse.observeForever(checkReferralObserver)
        receiveApplyCashbackResponse.observeForever(applyCashbackObserver)
        receiveRemoveCashbackResponse.observeForever(removeCashbackObserver)
        receiveReApplyCashbackResponse.observeForever(reApplyCashbackObserver)
        receiveOrderResponse.observeForever(orderObserver)
    }

    /**
     * The status is compared as the string "200". On success, IS_DATA_GET carries the updated
     * Order. Any other status shows the server message, or the invalid-promo text when that
     * message is empty. A transport failure hides progress and then shows a generic toast.
     */
    private fun observerCheckPromo(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {
            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        getEvent().value = Events(
                            Events.EventType.SHOW_TOAST,
                            Message(R.string.Error_invalid_promo_code, false)
                        )
                    else
                        getEvent().value =
                            Events(Events.EventType.SHOW_TOAST, Message(it.value.message, false))
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SHOW_TOAST,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Same mapping as the promo check, but an empty server message falls back to the generic error
     * text. On success, the payload is the order returned after removal.
     */
    private fun observerRemovePromo(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {
            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        getEvent().value = Events(
                            Events.EventType.SHOW_TOAST,
                            Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    else
                        getEvent().value =
                            Events(Events.EventType.SHOW_TOAST, Message(it.value.message, false))
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SHOW_TOAST,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * On success, the payload is the server's message string rather than data, and an empty error
     * message falls back to the invalid-referral text.
     */
    private fun observerCheckReferral(): Observer<Resource<BaseResponse<Any>>> {
        return Observer {
            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.IS_DATA_GET, it.value.message)
                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        getEvent().value = Events(
                            Events.EventType.SHOW_TOAST,
                            Message(R.string.Error_invalid_referral_code, false)
                        )
                    else
                        getEvent().value =
                            Events(Events.EventType.SHOW_TOAST, Message(it.value.message, false))
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SHOW_TOAST,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Wraps the order in Pair(true, ...) so the IS_DATA_GET receiver can tell an apply from a
     * removal, which sends false.
     */
    private fun observerApplyCashback(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {
            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.IS_DATA_GET, Pair(true, it.value.data))
                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        getEvent().value = Events(
                            Events.EventType.SHOW_TOAST,
                            Message(R.string.Error_invalid_promo_code, false)
                        )
                    else
                        getEvent().value =
                            Events(Events.EventType.SHOW_TOAST, Message(it.value.message, false))
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SHOW_TOAST,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Pair(false, ...) marks this result as a removal on the same IS_DATA_GET event type used by
     * apply.
     */
    private fun observerRemoveCashback(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {
            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.IS_DATA_GET, Pair(false, it.value.data))

                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        getEvent().value = Events(
                            Events.EventType.SHOW_TOAST,
                            Message(R.string.Error_invalid_promo_code, false)
                        )
                    else
                        getEvent().value =
                            Events(Events.EventType.SHOW_TOAST, Message(it.value.message, false))
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SHOW_TOAST,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * On success, emits RE_APPLY_CASHBACK with the order. Errors use the server message or the
     * generic text.
     */
    private fun observerReApplyCashback(): Observer<Resource<BaseResponse<Order>>> {
        return Observer {
            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.RE_APPLY_CASHBACK, it.value.data)
                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        getEvent().value = Events(
                            Events.EventType.SHOW_TOAST,
                            Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    else
                        getEvent().value =
                            Events(Events.EventType.SHOW_TOAST, Message(it.value.message, false))
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SHOW_TOAST,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Non-200 statuses and failures are shown as SNACK_BAR events with the generic message, and
     * the server's message is not used. On success, the payload is the whole list of orders.
     */
    private fun observerOrder(): Observer<Resource<BaseResponse<List<Order>>>> {
        return Observer {

            Log.e("TAG", "observerOrder: " + Gson().toJson(it))

            if (it is Resource.Success) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)

                if (it.value.status == "200") {
                    getEvent().value = Events(Events.EventType.IS_DATA_GET, it.value.data)
                } else {
                    getEvent().value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
            } else if (it is Resource.Failure) {
                getEvent().value = Events(Events.EventType.PROGRESS_HIDE)
                getEvent().value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            } else if (it is Resource.TokenExpired) {
                getEvent().value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Detaches every observer that setObservers attaches, using the same instances, so no result
     * posts events after the ViewModel is cleared.
     */
    override fun onCleared() {
        receiveRemovePromoCodeResponse.removeObserver(removePromoObserver)
        receiveCheckPromoCodeResponse.removeObserver(checkPromoObserver)
        receiveCheckReferralCodeResponse.removeObserver(checkReferralObserver)
        receiveApplyCashbackResponse.removeObserver(applyCashbackObserver)
        receiveRemoveCashbackResponse.removeObserver(removeCashbackObserver)
        receiveReApplyCashbackResponse.removeObserver(reApplyCashbackObserver)
        receiveOrderResponse.removeObserver(orderObserver)
        super.onCleared()
    }
}
