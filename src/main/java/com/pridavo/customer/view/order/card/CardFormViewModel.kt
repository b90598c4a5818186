/*
 * Runs a card entry form and the payment calls around it. The form edits one shared PaymentMethod
 * held in paymentMethod; isValidated normalises and checks it, and saveCard appends it to a JSON
 * list of cards kept in shared preferences. Each network call is launched in viewModelScope and
 * stores the repository's Resource in its own private MutableLiveData. Observers attached by
 * setObservers turn those results into events for progress, snackbar, data and token expiry. init
 * must run before the month and year pickers open, setObservers before results are acted on, and
 * onCleared detaches those observers.
 */
package com.pridavo.customer.view.order.card

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.PaymentType
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CheckPaymentStatus
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.RequestCheckoutId
import com.pridavo.customer.model.request.UpdateWalletRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * UI work takes its Context from the View passed into each handler, so the ViewModel keeps no
 * Context of its own.
 */
class CardFormViewModel(private val repository: OrderRepository) : BaseViewModel() {

    /**
     * Filled only by init, which appends without clearing, so a second init call would list every
     * month and year twice.
     */
    private var monthsList: ArrayList<String> = ArrayList()
    private var yearsList: ArrayList<String> = ArrayList()

    /**
     * A single mutable object: the handlers change its fields in place, then assign the same
     * reference back to value so observers are told of the change.
     */
    var paymentMethod = MutableLiveData(PaymentMethod())

    /**
     * Each backing field is written only by its matching launch function and exposed read-only
     * through the getter declared next to that function.
     */
    private val _receiveCheckoutIdResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    private val _receivePaymentResponse = MutableLiveData<Resource<BaseResponse<JsonObject>>>()
    private val _receiveOrderPaymentResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    private val _receiveUpdateWalletResponse = MutableLiveData<Resource<BaseResponse<JsonObject>>>()

    /**
     * Stores the brand on the shared PaymentMethod and builds the picker lists. If the current
     * year is Y, yearsList holds Y through Y+9, which is ten entries.
     */
    fun init(brand : String) {
        // The !! relies on paymentMethod having been created with a non-null PaymentMethod and
        // never set to null.
        paymentMethod.value!!.type = brand

        // init list of months.
        for (i in 0..11) {
            // Zero-pads to two digits, so i = 0 gives "01" and i = 11 gives "12". Locale.US keeps
            // the digits ASCII whatever the device locale is.
            monthsList.add(String.format(Locale.US, "%02d", i + 1))
        }

        // init list of years
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The range is inclusive at both ends, which gives ten years.
        for (i in currentYear..currentYear + 9) {
            yearsList.add("$i")
        }
    }

    /**
     * The safe call means no dialog appears when Utils.mInstance is null. The picked string
     * replaces expiryMonth as it is.
     */
    fun onMonthClick(etMonth : View) {
        Utils.mInstance?.showAlertWithList(etMonth.context, etMonth.context.resources.getString(
            R.string.Select_Expiry_Month
        ), monthsList.toTypedArray(), {
            paymentMethod.value!!.expiryMonth = it
            // Setting the same reference still notifies observers, because LiveData dispatches on
            // every setValue whether or not the value changed.
            paymentMethod.value = paymentMethod.value
        })
    }

    fun onYearClick(etYear : View) {
        Utils.mInstance?.showAlertWithList(etYear.context, etYear.context.resources.getString(
            R.string.Select_Expiry_Year
        ), yearsList.toTypedArray(), {
            paymentMethod.value!!.expiryYear = it
            paymentMethod.value = paymentMethod.value
        })
    }

    /**
     * Saving happens only when every check in isValidated passes. Otherwise the user sees one
     * toast and nothing is stored.
     */
    fun onSaveClick(view: View) {
        val method = paymentMethod.value!!
        if (isValidated(method, view)) {
            saveCard()
        }
    }

    /**
     * Mutates method before checking it: each field is trimmed and the numeric fields go through
     * convertArabicNumberToEnglish. The checks then run in a fixed order, and only the first
     * failure is shown as a toast before false is returned.
     */
    private fun isValidated(
        method: PaymentMethod,
        view: View
    ) : Boolean {
        val context = view.context
        method.apply {
            holderName = holderName.trim()
            // The !! throws if Utils.mInstance is null, unlike the safe calls in the click
            // handlers.
            number = Utils.mInstance!!.convertArabicNumberToEnglish(number.trim())
            expiryMonth = Utils.mInstance!!.convertArabicNumberToEnglish(expiryMonth.trim())
            expiryYear = Utils.mInstance!!.convertArabicNumberToEnglish(expiryYear.trim())
            cvv = Utils.mInstance!!.convertArabicNumberToEnglish(cvv.trim())
        }

        if (method.holderName.isNullOrEmpty()) {
            ErrorUtils.showToast(
                context,
                context.resources.getString(R.string.Error_holdername_invalid)
            )
        } else if (!Utils.mInstance!!.isLetters(method.holderName)) {
            ErrorUtils.showToast(
                context,
                context.resources.getString(R.string.Error_params_must_in_english)
            )
        } else if (method.number.isNullOrEmpty() || method.number.length < 19) {
            ErrorUtils.showToast(
                context,
                context.resources.getString(R.string.Error_card_number_invalid)
            )
        } else if (method.expiryMonth.isNullOrEmpty() || method.expiryYear.isNullOrEmpty()) {
            ErrorUtils.showToast(
                context,
                context.resources.getString(R.string.Error_expiry_date_invalid)
            )
        } else if (method.cvv.isNullOrEmpty() || method.cvv.length < 3) {
            ErrorUtils.showToast(
                context,
                context.resources.getString(R.string.Error_CVV_invalid)
            )
        } else {
            // Splits the spaced number on single spaces. "4111 1111 1111 1234" gives first4 "4111"
            // and last4 "1234"; a number with no spaces would give the whole string for both.
            method.apply {
                // set last4 and first4 digits of card.
                last4 = method.number.split(" ").last()
                first4 = method.number.split(" ").first()
            }
            // Publishes the normalised values so any observer sees the trimmed fields along with
            // first4 and last4.
            paymentMethod.value = method
            return true
        }
        return false
    }

    /**
     * Reads the stored list, which defaults to "[]" so the first save parses to an empty list. A
     * card whose number is already stored is skipped silently, with no event, so the screen stays
     * open. Otherwise the whole list is written back and ON_BACK_ARROW_PRESSED is sent.
     */
    fun saveCard() {
        val paymentMethodObj = paymentMethod.value!!
        val jsonSavedCards = SharedPreferenceUtility.getInstance()
            .get("pref_saved_cards", "[]")
        // The TypeToken carries the generic List<PaymentMethod> type, which Gson cannot read from
        // a plain class literal.
        val typeCardList = object :
            TypeToken<List<PaymentMethod>>(){}.type
        val savedCardList : ArrayList<PaymentMethod> = Gson()
            .fromJson(jsonSavedCards, typeCardList)

        // Compares the spaced, normalised number string exactly, so the same digits stored with
        // different spacing would count as different cards.
        if (!checkCardAlreadySaved(savedCardList, paymentMethodObj.number)) {
            savedCardList.add(
                PaymentMethod(
                    "userId",
                    paymentMethodObj.holderName,
                    paymentMethodObj.number,
                    paymentMethodObj.last4,
                    paymentMethodObj.expiryMonth,
                    paymentMethodObj.expiryYear,
                    paymentMethodObj.first4,
                    paymentMethodObj.type.uppercase(Locale.ROOT),
                    paymentMethodObj.cvv,
                    if (Constants.isLiveMode)
                        "live"
                    else
                        "test"
                )
            )
            // Rewrites the full JSON array each time rather than appending to the stored text.
            SharedPreferenceUtility.getInstance()
                .save("pref_saved_cards", Gson().toJson(savedCardList))
            event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
        }
    }

    /**
     * Linear scan by number. A null cardNum matches only entries whose number is also null.
     */
    private fun checkCardAlreadySaved(savedCards: ArrayList<PaymentMethod>, cardNum: String?) : Boolean {
        for (i in savedCards.indices) {
            if (savedCards[i].number == cardNum) {
                return true
            }
        }
        return false
    }

    companion object {
        private val cardNumberTextFieldWatcher : TextWatcher = object : TextWatcher {
            private val space = ' '

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Remove spacing char
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val isSpacesPresent = space == s[s.length - 1]
                    if (isSpacesPresent) {
                        s.delete(s.length - 1, s.length)
                    }
                }

                // Add space after every 5 chars, like xxxx xxxx xxxx xxxx.
                if (s.isNotEmpty() && s.length % 5 == 0) {
                    val isCharPresent: Boolean = Character.isDigit(s[s.length - 1])
                    if (isCharPresent) {
                        val splitString: Array<String> = TextUtils.split(s.toString(), space.toString())
                        if (splitString.size <= 3) {
                            s.insert(s.length - 1, space.toString())
                        }
                    }
                }
            }
        }
    }

    fun requestId(amount: String) {
        val userData : User =
            Gson().fromJson(
                SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
                com.pridavo.customer.model.response.User::class.java
            )
        val brand = paymentMethod.value!!.type.lowercase(Locale.getDefault())
        if (brand == "mada") {
        }

    }

    /**
     * Read-only view of the checkout id result, observed by observerCheckoutId.
     */
    val receiveCheckoutIdResponse : LiveData<Resource<BaseResponse<String>>>
        get() {
            return _receiveCheckoutIdResponse
        }

    /**
     * Shows progress before the request. Hiding it is left to observerCheckoutId, which does not
     * hide it on success.
     */
    fun requestCheckoutId(body : RequestCheckoutId) = viewModelScope.launch{
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCheckoutIdResponse.value = repository.requestCheckoutId(body)
    }

    /**
     * Builds the status query from HyperPayManager.checkoutID, so a successful checkout id
     * response must come first. Stored user JSON defaults to "{}", which gives a User with default
     * fields when nothing is saved. Only "mada" is sent as its own brand; every other type is sent
     * as "card".
     */
    fun requestPaymentStatus() {
        val userData : User =
            Gson().fromJson(
                SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
                com.pridavo.customer.model.response.User::class.java
            )
        val brand = paymentMethod.value!!.type.lowercase(Locale.getDefault())
        checkPaymentStatus(
            CheckPaymentStatus(
                HyperPayManager.checkoutID,
                if (brand == "mada") brand else "card",
                Constants.URL_HYPER_API_TYPE,
                userData.id
            )
        )
    }

    /**
     * Read-only view of the payment status result, observed by observerHyperPaymentStatus.
     */
    val receivePaymentResponse : LiveData<Resource<BaseResponse<JsonObject>>>
        get() {
            return _receivePaymentResponse
        }

    /**
     * Shows progress, then stores the status result, which observerHyperPaymentStatus turns into
     * events.
     */
    fun checkPaymentStatus(body : CheckPaymentStatus) = viewModelScope.launch{
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receivePaymentResponse.value = repository.checkPaymentStatus(body)
    }

    /**
     * Maps the lowercased brand to a payment type, with anything other than mada or visa mapped to
     * the master card type. When Constants.WALLET_AMT is non-empty, a wallet entry goes first. For
     * example, WALLET_AMT "20", amount "80" and brand visa give [wallet 20, visa 80 with
     * Constants.PAYMENT_TRNX_ID].
     */
    fun updateOrder(status: String, amount: String) {
        val brand = paymentMethod.value!!.type.lowercase(Locale.getDefault())
        val paymentList = ArrayList<Payment>()
        var paymentType : String
        paymentType = when(brand) {
            CardBrand.MADA.value -> {
                PaymentType.MADA.value
            }
            CardBrand.VISA.value -> {
                PaymentType.VISA.value
            }
            else -> {
                PaymentType.MASATER_CARD.value
            }
        }
        if (!Constants.WALLET_AMT.isNullOrEmpty()) {
            paymentList.add(Payment(
                Constants.WALLET_AMT,
                PaymentType.WALLET.value
            ))
        }
        paymentList.add(Payment(amount, paymentType, Constants.PAYMENT_TRNX_ID))
        // Targets the order in Constants.ACTIVE_ORDER_ID and passes true as the third argument.
        val req = PaymentUpdateRequestNew(Constants.ACTIVE_ORDER_ID, paymentList, true)
        Log.e("UpdateReqBody", Gson().toJson(req))
        updateOrderPayment(req)
    }

    /**
     * Read-only view of the order payment result, observed by observerOrderPayment.
     */
    val receiveOrderPaymentResponse : LiveData<Resource<BaseResponse<String>>>
        get() {
            return _receiveOrderPaymentResponse
        }

    /**
     * Unlike the other launch functions, this one sends no PROGRESS_SHOW, yet its observer still
     * sends PROGRESS_HIDE.
     */
    fun updateOrderPayment(body : PaymentUpdateRequestNew) = viewModelScope.launch{
        _receiveOrderPaymentResponse.value = repository.updateOrderPayment(body)
    }

    /**
     * Read-only view of the wallet update result, observed by observerAddWallet.
     */
    val receiveUpdateWalletResponse : LiveData<Resource<BaseResponse<JsonObject>>>
        get() {
            return _receiveUpdateWalletResponse
        }

    /**
     * Shows progress, then stores the wallet result, which observerAddWallet handles.
     */
    fun updateWallet(body : UpdateWalletRequest) = viewModelScope.launch{
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUpdateWalletResponse.value = repository.updateWallet(body)
    }

    /**
     * Built once as fields so that onCleared can remove exactly the instances setObservers added.
     */
    private val checkoutIdObserver = observerCheckoutId()
    private val hyperPaymentStatusObserver = observerHyperPaymentStatus()
    private val orderPaymentObserver = observerOrderPayment()
    private val addWalletObserver = observerAddWallet()

    /**
     * observeForever is not tied to any lifecycle, so these observers keep firing until onCleared
     * removes them.
     */
    fun setObservers() {
        receiveCheckoutIdResponse.observeForever(checkoutIdObserver)
        receivePaymentResponse.observeForever(hyperPaymentStatusObserver)
        receiveOrderPaymentResponse.observeForever(orderPaymentObserver)
        receiveUpdateWalletResponse.observeForever(addWalletObserver)
    }

    /**
     * On status "200" it stores data as the checkout id and sends IS_DATA_GET while leaving
     * progress visible for the next step. The !! throws if a 200 response has null data. Any other
     * status or a failure hides progress and shows the generic error. Token expiry sends only
     * TOKEN_EXPIRED.
     */
    private fun observerCheckoutId(): Observer<Resource<BaseResponse<String>>> {
        return Observer { response->
            when(response) {
                is Resource.Success -> {
                    // Status is compared as the string "200", so a differently formatted value
                    // falls through to the error branch.
                    when (response.value.status) {
                        "200" -> {
                            HyperPayManager.checkoutID = response.value.data!!
                            event.value = Events(Events.EventType.IS_DATA_GET)
                        }
                        else -> {
                            // Progress is hidden before the snackbar is sent, so the error does
                            // not appear under a spinner.
                            event.value = Events(Events.EventType.PROGRESS_HIDE)
                            event.value = Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Works like observerCheckoutId, but passes the whole response with IS_DATA_GET and stores
     * nothing, leaving the receiver to read the payment result.
     */
    private fun observerHyperPaymentStatus(): Observer<Resource<BaseResponse<JsonObject>>> {
        return Observer { response->
            when(response) {
                is Resource.Success -> {
                    when (response.value.status) {
                        "200" -> {
                            event.value = Events(Events.EventType.IS_DATA_GET, response.value)
                        }
                        else -> {
                            event.value = Events(Events.EventType.PROGRESS_HIDE)
                            event.value = Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Clears Constants.WALLET_AMT on any Success, whatever the status, so a later updateOrder adds
     * no wallet entry. Progress is hidden before the status is checked, and "OrderSuccess" is the
     * payload sent on status 200.
     */
    private fun observerOrderPayment(): Observer<Resource<BaseResponse<String>>> {
        return Observer { response->
            when(response) {
                is Resource.Success -> {
                    Constants.WALLET_AMT = ""
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    when (response.value.status) {
                        "200" -> {
                            event.value = Events(Events.EventType.IS_DATA_GET, "OrderSuccess")
                        }
                        else -> {
                            event.value = Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Mirrors observerOrderPayment, including clearing WALLET_AMT on any Success, but sends the
     * response data as the IS_DATA_GET payload.
     */
    private fun observerAddWallet(): Observer<Resource<BaseResponse<JsonObject>>> {
        return Observer { response->
            when(response) {
                is Resource.Success -> {
                    Constants.WALLET_AMT = ""
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    when (response.value.status) {
                        "200" -> {
                            event.value = Events(Events.EventType.IS_DATA_GET, response.value.data)
                        }
                        else -> {
                            event.value = Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(
                                    Events.ErrorMessage.SOMETHING_WENT_WRONG,
                                    false
                                )
                            )
                        }
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(
                            Events.ErrorMessage.SOMETHING_WENT_WRONG,
                            false
                        )
                    )
                }

                is Resource.TokenExpired -> {
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    /**
     * Each forever-observer must be removed here. Those lambdas capture this ViewModel, so leaving
     * them attached would keep it reachable after it is cleared.
     */
    override fun onCleared() {
        receiveCheckoutIdResponse.removeObserver(checkoutIdObserver)
        receivePaymentResponse.removeObserver(hyperPaymentStatusObserver)
        receiveOrderPaymentResponse.removeObserver(orderPaymentObserver)
        receiveUpdateWalletResponse.removeObserver(addWalletObserver)
        super.onCleared()
    }
}
