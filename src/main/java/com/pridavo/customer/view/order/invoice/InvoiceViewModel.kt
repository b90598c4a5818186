/*
 * Drives the payment choice on an order's invoice screen. It loads saved cards from shared
 * preferences and has Utils draw them into a LinearLayout whose child 0 is the wallet row. It
 * tracks the chosen card row through each row's Boolean tag and checkmark image. The pay action
 * either updates the order with a wallet-only payment or starts a card path, which asks the screen
 * (through the inherited event LiveData) to pick a brand, open a card form or process a saved
 * card. Repository calls run in viewModelScope and post a Resource into private MutableLiveData
 * fields. Observers attached by setObservers turn each Resource into progress, snackbar, data or
 * token-expired events, so setObservers must run before any result arrives.
 */
package com.pridavo.customer.view.order.invoice

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.pridavo.customer.helperinterface.SavedCardDeleteListener
import com.pridavo.customer.helperinterface.SelectCardListener
import com.pridavo.customer.helperinterface.SelectWalletListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CheckPaymentStatus
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RequestCheckoutId
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.launch

class InvoiceViewModel(private val repository: OrderRepository) : BaseViewModel() {
    /**
     * Filled once in init from the JSON list stored under "pref_saved_cards". The wallet listener
     * uses its first entry as the default saved card.
     */
    var savedCards: ArrayList<PaymentMethod>
    var currentWalletAmt = MutableLiveData("0")
    /**
     * Amount left for the card after the wallet listener's split. onPayClick also sends this value
     * as the amount of the wallet payment.
     */
    var cardPayAbleAmt = MutableLiveData("0")
    /**
     * Order amount recorded by showCards; isWalletHaveEnoughAmt compares the balance against it.
     */
    private var orderTotal = 0.0

    /**
     * Starts true. The profile observer resets it to whether the balance is positive,
     * onWalletClick toggles it, and the wallet listener sets it directly.
     */
    var isWalletChecked = true
    var isNewCard: Boolean = true
    /**
     * Brand string sent with FRAGMENT_CHANGE for a new card. The NONE value makes doCardPayment
     * ask for a brand first.
     */
    var cardBrand = CardBrand.MADA.value
    /**
     * Cleared at the end of showCards, so the wallet listener picks a default card only when it
     * fires before showCards returns.
     */
    var isFirstSet = true
    var selectedPaymentMethod: PaymentMethod? = null

    /**
     * The TypeToken makes Gson build PaymentMethod elements rather than maps. The "[]" default
     * gives an empty list when nothing is stored.
     */
    init {
        val jsonListCards =
            SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")
        val typeCards = object : TypeToken<List<PaymentMethod>>() {}.type
        savedCards = Gson().fromJson(jsonListCards, typeCards)
    }

    /**
     * Records the order amount, then hands Utils three listeners for card deletion, card selection
     * and wallet toggling. The listeners capture orderAmt, so later callbacks use the amount from
     * this call.
     */
    fun showCards(llPaymentMethods: LinearLayout, orderAmt: Double) {
        orderTotal = orderAmt
        Utils.getUtils()
            .showSavedCards(
                llPaymentMethods.context as Activity,
                llPaymentMethods,
                object : SavedCardDeleteListener {
                    override fun onDelete(pos: Int) {
                        // Only forwards the row position to the screen; the card list is not
                        // changed here.
                        event.value = Events(Events.EventType.SHOW_DELETE_CARD_SHEET, pos)
                    }
                },
                object : SelectCardListener {
                    override fun onSelectCard(
                        paymentMethod: PaymentMethod?,
                        linearLayoutMain: LinearLayout
                    ) {
                        // A null paymentMethod marks the new-card row.
                        isNewCard = paymentMethod == null
                        // When the checked wallet alone covers the order, its row (child 0) is
                        // clicked programmatically, so the wallet row's own click handling runs
                        // before the card is marked.
                        if (isWalletChecked && isWalletHaveEnoughAmt()) {
                            val layoutWallet: LinearLayout =
                                llPaymentMethods.getChildAt(0) as LinearLayout
                            layoutWallet.callOnClick()
                        }
                        // indexOfChild gives the row's position in the container, which
                        // selectPaymentMethod uses to decide which checkmark to fill.
                        selectPaymentMethod(
                            isNewCard,
                            paymentMethod,
                            llPaymentMethods.indexOfChild(linearLayoutMain),
                            llPaymentMethods
                        )
                    }
                },
                true,
                object : SelectWalletListener {
                    override fun onSelectWallet(
                        isChecked: Boolean,
                        llPaymentMethods: LinearLayout
                    ) {
                        if (isChecked) {
                            isWalletChecked = true
                            // The wallet covers the whole order, so every card row is unmarked and
                            // no card stays selected.
                            if (isWalletHaveEnoughAmt())
                                removeCardSelection(llPaymentMethods)
                            else {
                                if (isFirstSet) {
                                    // These indexes rely on the row order built by showSavedCards:
                                    // child 1 is a new-card row and child 3 is the first saved
                                    // card.
                                    if (savedCards.size > 0)
                                        selectPaymentMethod(
                                            false,
                                            savedCards[0],
                                            3,
                                            llPaymentMethods
                                        )
                                    else
                                        selectPaymentMethod(
                                            true,
                                            null,
                                            1,
                                            llPaymentMethods
                                        )
                                }
                                // Example: orderAmt 50 and wallet "20" leave 30 for the card,
                                // formatted by setDoubleOrInt.
                                cardPayAbleAmt.value =
                                    Utils.getUtils()
                                        .setDoubleOrInt(orderAmt - currentWalletAmt.value!!.toDouble())
                            }
                        } else {
                            isWalletChecked = false
                            // With the wallet off and no card marked, the code falls back to row 1
                            // (new card, MADA brand) so that a card remains to pay with. The card
                            // then pays the full order amount.
                            if (!isAnyCardSelected(llPaymentMethods)) {
                                selectPaymentMethod(true, null, 1, llPaymentMethods)
                            }
                            cardPayAbleAmt.value =
                                Utils.getUtils().setDoubleOrInt(orderAmt)
                        }
                    }
                })

        isFirstSet = false
    }

    // Child 0 is the wallet row; the card rows start at index 1.
    fun removeCardSelection(llPaymentMethods: LinearLayout) {
        selectedPaymentMethod = null
        // Child 2 of each card row is its checkmark image. Every card row is reset to the plain
        // checkmark and a false tag.
        for (i in 1 until llPaymentMethods.childCount) {
            val layout = llPaymentMethods.getChildAt(i) as LinearLayout
            (layout.getChildAt(2) as ImageView).setImageResource(R.drawable.ic_checkmark)
            layout.tag = false
        }
    }

    /**
     * Reads the Boolean tag written by selectPaymentMethod and removeCardSelection. A row whose
     * tag was never set holds null and counts as unselected.
     */
    fun isAnyCardSelected(llPaymentMethods: LinearLayout): Boolean {
        var isSelected = false
        for (i in 1 until llPaymentMethods.childCount) {
            val layout = llPaymentMethods.getChildAt(i) as LinearLayout
            if (layout.tag == true) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    fun isWalletHaveEnoughAmt(): Boolean {
        // Compares against the order total passed to showCards. With both at their initial 0
        // this returns true.
        return currentWalletAmt.value!!.toDouble() >= orderTotal
    }

    /**
     * Stores the choice and brand, then marks only the row at pos and unmarks every other card
     * row. A pos of 0 or beyond the last child leaves all card rows unmarked. For a saved card,
     * paymentMethod must be non-null or the !! throws.
     */
    fun selectPaymentMethod(
        _isNewCard: Boolean,
        paymentMethod: PaymentMethod? = null,
        pos: Int,
        llPaymentMethods: LinearLayout,
    ) {
        selectedPaymentMethod = paymentMethod
        isNewCard = _isNewCard
        if (_isNewCard) {
            // Only new-card row 1 means MADA. Any other new-card position gets NONE, which later
            // triggers the brand sheet.
            cardBrand =
                if (pos == 1) CardBrand.MADA.value else CardBrand.NONE.value
        } else {
            cardBrand = paymentMethod!!.type
        }

        for (i in 1 until llPaymentMethods.childCount) {
            val layout = llPaymentMethods.getChildAt(i) as LinearLayout
            if (i == pos) {
                (layout.getChildAt(2) as ImageView).setImageResource(R.drawable.ic_checkmark_selected)
                layout.tag = true
            } else {
                (layout.getChildAt(2) as ImageView).setImageResource(R.drawable.ic_checkmark)
                layout.tag = false
            }
        }
    }

    fun setMinOrder(order: Order): String {
        // Shortfall to a 30.00 subtotal, rounded to two decimals. Example: subTotal 27.456 gives
        // 2.544, round(254.4) is 254, so the result is "+2.54 SR". A subtotal of 30 or more gives
        // "+0.0 SR".
        val minBalanceReq = 30.00 - order.subTotal
        return if (minBalanceReq <= 0) "+0.0 SR" else "+${Math.round(minBalanceReq * 100) / 100.0} SR"
    }

    fun setTotal(btnTotal: Button, order: Order): String {
        // The wallet amount is appended only when the wallet is checked and is below the order
        // total. Example: wallet "20" and total 50 give the pay text followed by "20 SR".
        return if (isWalletChecked && currentWalletAmt.value!!.toDouble() < order.total) "${btnTotal.context.resources.getString(R.string.pay)} ${currentWalletAmt.value} SR" else btnTotal.context.resources.getString(
            R.string.pay
        )
    }

    fun onPayClick(view: View, order: Order) {
        // Constants.WALLET_AMT holds the balance only when the wallet covers part of the order, so
        // the card flow can read it. Every other path clears it.
        if (isWalletChecked) {
            Constants.WALLET_AMT = ""
            if (currentWalletAmt.value!!.toDouble() >= order.total) {
                val paymentRequest: ArrayList<Payment> = ArrayList()
                paymentRequest.add(
                    Payment(
                        cardPayAbleAmt.value,
                        PaymentType.WALLET.value
                    )
                )
                // Wallet-only payment: one WALLET entry for the active order, sent straight to
                // updateOrder without any card step.
                val bodyUpdate = PaymentUpdateRequestNew(
                    Constants.ACTIVE_ORDER_ID,
                    paymentRequest,true
                )
                Log.e("UpdateReqBody", Gson().toJson(bodyUpdate))
                updateOrder(bodyUpdate)
            } else {
                Constants.WALLET_AMT = currentWalletAmt.value!!
                doCardPayment()
            }
        } else {
            Constants.WALLET_AMT = ""
            doCardPayment()
        }
    }

    private fun doCardPayment() {
        // Three outcomes: a new card without a brand opens the brand sheet, a new card with a
        // brand opens the card form with that brand, and a saved card is processed after a delay.
        if (isNewCard) {
            if (cardBrand == CardBrand.NONE.value) {
                event.value = Events(Events.EventType.SHOW_CARD_BRAND_SHEET)
            } else {
                event.value = Events(Events.EventType.FRAGMENT_CHANGE, cardBrand)
            }
        } else {
            // The Handler posts to the calling thread's Looper after 1000 ms.
            // selectedPaymentMethod is read when the delay ends, so a selection cleared in that
            // second leads to the error snackbar.
            Handler().postDelayed(
                {
                    if(selectedPaymentMethod!=null)
                    {
                        event.value=Events(Events.EventType.PROCESS_PAYMENT,selectedPaymentMethod!!)
                    }
                    else{
                        event.value = Events(Events.EventType.SNACK_BAR,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                    }
                },
                1000
            )

        }
    }

    fun onWalletClick(view: View) {
        // A zero or negative balance leaves isWalletChecked unchanged.
        if (currentWalletAmt.value!!.toDouble() > 0) {
            isWalletChecked = !isWalletChecked
        }
    }

    fun requestId(amount: String, selectedPaymentMethod: PaymentMethod?) {
        val user = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
            User::class.java
        )
        when (selectedPaymentMethod!!.type.lowercase()) {
            "mada" -> {
            }
            else -> {
            }
        }
    }

    /**
     * Backing field for the checkout-id result; only the read-only view below is exposed.
     */
    private val _receiveCheckoutIdResponse: MutableLiveData<Resource<BaseResponse<String>>> =
        MutableLiveData()
    val receiveCheckoutIdResponse: LiveData<Resource<BaseResponse<String>>> =
        _receiveCheckoutIdResponse

    /**
     * Shows progress and posts the repository result. The observer hides progress only on Failure;
     * on Success it stores the id and sends IS_DATA_GET.
     */
    fun requestCheckoutId(body: RequestCheckoutId) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveCheckoutIdResponse.value = repository.requestCheckoutId(body)
    }

    /**
     * Uses the checkout id saved by observerCheckoutId, so it must follow a successful
     * requestCheckoutId. The type is "mada" for a mada card in any letter case and "card" for
     * every other type.
     */
    fun requestPaymentStatus(selectedPaymentMethod: PaymentMethod?) {
        val user = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
            User::class.java
        )
        checkPaymentStatus(
            CheckPaymentStatus(
                HyperPayManager.checkoutID,
                when (val type = selectedPaymentMethod!!.type.lowercase()) {
                    "mada" -> {
                        type
                    }
                    else -> {
                        "card"
                    }
                },
                Constants.URL_HYPER_API_TYPE,
                user.id
            )
        )
    }

    /**
     * Backing field for the payment-status result, observed by hyperPaymentStatusObserver.
     */
    private val _receivePaymentResponse: MutableLiveData<Resource<BaseResponse<JsonObject>>> =
        MutableLiveData()
    val receivePaymentResponse: LiveData<Resource<BaseResponse<JsonObject>>> =
        _receivePaymentResponse

    /**
     * Shows progress before the call. The status observer passes the whole response on with
     * IS_DATA_GET.
     */
    fun checkPaymentStatus(body: CheckPaymentStatus) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receivePaymentResponse.value = repository.checkPaymentStatus(body)
    }


    /**
     * Logs the body as JSON, then delegates to updateOrderPayment.
     */
    fun updateOrder(paymentUpdateRequest: PaymentUpdateRequestNew) {
        Log.e("UpdateReqBody", Gson().toJson(paymentUpdateRequest))
        updateOrderPayment(paymentUpdateRequest)
    }

    private val _receiveOrderPaymentResponse: MutableLiveData<Resource<BaseResponse<String>>> =
        MutableLiveData()
    val receiveOrderPaymentResponse: LiveData<Resource<BaseResponse<String>>> =
        _receiveOrderPaymentResponse

    /**
     * Unlike the other calls, no PROGRESS_SHOW is sent here, but the observer sends PROGRESS_HIDE
     * for both Success and Failure.
     */
    fun updateOrderPayment(body: PaymentUpdateRequestNew) = viewModelScope.launch {
        _receiveOrderPaymentResponse.value = repository.updateOrderPayment(body)
    }


    private val _receiveUserResponse: MutableLiveData<Resource<BaseResponse<List<User>>>> =
        MutableLiveData()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>> =
        _receiveUserResponse

    /**
     * Fetches the profile. The observer uses the result to refresh the wallet balance and the
     * wallet's checked state.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    /**
     * Each observer is created once and kept in a field, so onCleared can remove the same
     * instances that setObservers added.
     */
    private val checkoutIdObserver = observerCheckoutId()
    private val hyperPaymentStatusObserver = observerHyperPaymentStatus()
    private val orderPaymentObserver = observerOrderPayment()
    private val profileObserver = observerProfile()

    /**
     * observeForever is not tied to a lifecycle, so these observers stay attached until onCleared.
     * LiveData ignores a second observeForever call with an observer it already holds.
     */
    fun setObservers() {
        receiveCheckoutIdResponse.observeForever(checkoutIdObserver)
        receivePaymentResponse.observeForever(hyperPaymentStatusObserver)
        receiveOrderPaymentResponse.observeForever(orderPaymentObserver)
        receiveUserResponse.observeForever(profileObserver)
    }

    /**
     * Status is compared as the string "200". A Success with any other status shows the generic
     * error snackbar.
     */
    private fun observerCheckoutId(): Observer<Resource<BaseResponse<String>>> {
        return Observer { v ->
            when (v) {
                is Resource.Success -> {
                    if (v.value.status == "200") {
                        HyperPayManager.checkoutID = v.value.data as String
                        event.value = Events(Events.EventType.IS_DATA_GET)
                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired->{
                    event.value =
                        Events(
                            Events.EventType.TOKEN_EXPIRED
                        )
                }
            }
        }
    }

    /**
     * On status "200" the whole BaseResponse travels with IS_DATA_GET, so the screen reads the
     * payment result from it.
     */
    private fun observerHyperPaymentStatus(): Observer<Resource<BaseResponse<JsonObject>>> {
        return Observer { v ->
            when (v) {
                is Resource.Success -> {
                    if (v.value.status == "200") {
                        event.value = Events(Events.EventType.IS_DATA_GET, v.value)

                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired->{
                    event.value =
                        Events(
                            Events.EventType.TOKEN_EXPIRED
                        )
                }
            }
        }
    }

    /**
     * Success always hides progress first. A "200" status is reported as IS_DATA_GET carrying the
     * string "OrderSuccess".
     */
    private fun observerOrderPayment(): Observer<Resource<BaseResponse<String>>> {
        return Observer { v ->
            when (v) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (v.value.status == "200") {
                        event.value = Events(Events.EventType.IS_DATA_GET, "OrderSuccess")
                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired->{
                    event.value =
                        Events(
                            Events.EventType.TOKEN_EXPIRED
                        )
                }
            }
        }
    }


    /**
     * Uses the first user in the response, so an empty data list would throw at index 0. The
     * formatted balance is written to "pref_wallet_amt" and to currentWalletAmt, and the wallet is
     * checked only when the balance is positive.
     */
    private fun observerProfile(): Observer<Resource<BaseResponse<List<User>>>> {
        return Observer { v ->
            when (v) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (v.value.status == "200") {
                        val user = v.value.data[0]
                        SharedPreferenceUtility.getInstance()
                            .save("pref_wallet_amt", Utils.getUtils().setDoubleOrInt(user.wallet))
                        currentWalletAmt.value = Utils.getUtils().setDoubleOrInt(user.wallet)
                        isWalletChecked = user.wallet > 0
                        event.value = Events(Events.EventType.IS_DATA_GET, v.value.data[0])
                    } else {
                        event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                            )
                    }
                }
                is Resource.Failure -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
                is Resource.TokenExpired->{
                    event.value =
                        Events(
                            Events.EventType.TOKEN_EXPIRED
                        )
                }
            }
        }
    }

    /**
     * Detaches the four observers added by setObservers before the base cleanup, since
     * observeForever observers are never removed on their own.
     */
    override fun onCleared() {
        receiveCheckoutIdResponse.removeObserver(checkoutIdObserver)
        receivePaymentResponse.removeObserver(hyperPaymentStatusObserver)
        receiveOrderPaymentResponse.removeObserver(orderPaymentObserver)
        receiveUserResponse.removeObserver(profileObserver)
        super.onCleared()
    }
}
