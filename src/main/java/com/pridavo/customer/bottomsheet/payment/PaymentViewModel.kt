/*
 * Drives a payment bottom sheet. It splits an order's grand total between the wallet balance,
 * loyalty points converted to SAR, and a new or saved card, and keeps the toggles, the card amount
 * and the saved-card selection in LiveData for data binding. Click handlers recompute
 * cardPayAbleAmt through the balance checks and calculatePayableAmt. onPayClick either sends a
 * payment list straight to the order update or stores the wallet and points parts in Constants and
 * emits START_PAY_PROCESS so the card flow can run. That flow calls requestId, which leads to
 * HyperPayManager.checkoutID being stored, then requestPaymentStatus, then updateOrder with the
 * card amount appended. Every network result lands in a private MutableLiveData whose
 * forever-observer, attached in setObservers and removed in onCleared, turns it into Events.
 */
package com.pridavo.customer.bottomsheet.payment

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pridavo.customer.R
import com.pridavo.customer.adapter.savedcard.AdapterSavedCard
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.PaymentType
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.CheckPaymentStatus
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RequestCheckoutId
import com.pridavo.customer.model.request.UpdateWalletRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * State is changed with LiveData.setValue and through the event LiveData, so every handler and
 * observer here must run on the main thread. viewModelScope coroutines start on the main
 * dispatcher, which lets each launch assign its repository result directly.
 */
class PaymentViewModel constructor(val repository: OrderRepository) : BaseViewModel() {

    /**
     * Loaded from shared preferences in init. The isSelected flag of each entry is cleared
     * whenever wallet, points or a new card takes over, and the adapter is then notified, because
     * the flags are mutated in place.
     */
    var savedCards: ArrayList<PaymentMethod> = arrayListOf()
    var currentWalletAmt = MutableLiveData("0")
    /**
     * Set only by the points response. onPayClick uses it, not the text field, as the wallet part
     * of a split wallet-and-points payment.
     */
    var currentWalletAmtInDouble: Double = 0.0
    var currentPoints = MutableLiveData("0")
    /**
     * Points multiplied by the area's burn rate, set together with currentPointSARAmt. onPayClick
     * uses it as the points part when the wallet alone covers the total.
     */
    var currentPointsSARInDouble: Double = 0.0
    /**
     * SAR value of the points as text. isPointSARHaveEnoughAmt and the click handlers parse it, so
     * like currentWalletAmt it must stay numeric.
     */
    var currentPointSARAmt = MutableLiveData("0")
    /**
     * Amount left for the card after wallet and points. The add-wallet observer also reads it as
     * the top-up amount, so it must hold that amount when updateWallet runs.
     */
    var cardPayAbleAmt = MutableLiveData("0")
    /**
     * Starts checked. The profile and points responses reset it to whether the wallet balance is
     * above zero.
     */
    var isWalletChecked = MutableLiveData(true)
    var isPointChecked = MutableLiveData(false)
    /**
     * True while the user is entering a new card; doCardPayment validates the form when true and
     * uses selectedPaymentMethod when false.
     */
    var isNewCard = MutableLiveData(false)
    /**
     * Brand chosen for a new card; doCardPayment copies it into paymentMethod.type before
     * validation, and NONE is set whenever balances cover the whole order.
     */
    var cardBrand = MutableLiveData(CardBrand.NONE.value)
    /**
     * Filled once in init with expiry choices and shown by onMonthClick and onYearClick.
     */
    private var monthsList: ArrayList<String> = arrayListOf()
    private var yearsList: ArrayList<String> = arrayListOf()
    /**
     * Backing object of the new-card form. Handlers mutate its fields and then reassign the same
     * object so bound views get notified.
     */
    var paymentMethod = MutableLiveData(PaymentMethod())
    /**
     * Null means no card is chosen. The saved-card path of doCardPayment shows a toast in that
     * case, and updateOrder(String, String, Order) requires it to be set.
     */
    var selectedPaymentMethod: PaymentMethod? = null
    /**
     * When true, payments fully covered by wallet or points emit SUBSCRIPTION_PAY_FROM_WALLET
     * instead of building an order update, and an empty order id no longer skips the wallet and
     * points handling in onPayClick.
     */
    var isSubsciribing = false
    /**
     * Routes updates to the offline-order endpoint, adds the area promo fields, and stops
     * addExistingMethodsForOnline from copying the order's earlier payments.
     */
    var isPayingForOfflineOrder = false
    /**
     * When above zero it is sent with the area discount promo id and takes precedence over the
     * free-recharge promo.
     */
    var areaDiscount: Double = 0.0


    companion object {

        private const val TOTAL_SYMBOLS = 19 // size of pattern 0000 0000 0000 0000
        private const val TOTAL_DIGITS = 16 // max numbers of digits in pattern: 0000 x 4
        private const val DIVIDER_MODULO = 5 // means divider position is every 5th symbol beginning with 1
        private const val DIVIDER_POSITION = DIVIDER_MODULO - 1 // means divider position is every 4th symbol beginning with 0
        private const val DIVIDER = ' '

        /**
         * One watcher instance lives in the companion object and is shared by every EditText bound
         * with cardTextWatcher, so it must not hold per-field state.
         */
        private val cardNumberTextFieldWatcher = object : TextWatcher {

            private val space = DIVIDER

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only invalid text is rebuilt. The replace call re-enters afterTextChanged, and the
            // second pass sees a valid string, which ends the recursion. Typing "12345" gives
            // "1234 5".
            override fun afterTextChanged(s: Editable) {
                if (!isInputCorrect(s)) {
                    s.replace(0, s.length, buildCorrectString(getDigitArray(s)))
                }
            }

        }


        /**
         * Called by data binding for the cardTextWatcher attribute; each call adds the shared
         * watcher to the given EditText.
         */
        @BindingAdapter("cardTextWatcher")
        @JvmStatic
        fun addCardTextWatcher(v: View, view: EditText) {
            view.addTextChangedListener(cardNumberTextFieldWatcher)
        }


        /**
         * Valid text is at most 19 characters, with DIVIDER at indexes 4, 9 and 14 and digits
         * everywhere else. "1234 5678" passes, and "12345" fails at index 4. The non-short-circuit
         * and scans the whole string, and empty text counts as valid.
         */
        private fun isInputCorrect(s: Editable): Boolean {
            var isCorrect = s.length <= TOTAL_SYMBOLS // check size of entered string
            for (i in 0 until s.length) { // check that every element is right
                isCorrect = if (i > 0 && (i + 1) % DIVIDER_MODULO == 0) {
                    isCorrect and (DIVIDER == s[i])
                } else {
                    isCorrect and Character.isDigit(s[i])
                }
            }
            return isCorrect
        }

        /**
         * Appends each filled digit and a divider after the 4th, 8th and 12th digits. The size
         * check stops a divider after the 16th. Sixteen digits give a 19-character string, five
         * digits give "1234 5", and a rebuild of exactly four digits gives "1234" followed by a
         * trailing divider.
         */
        private fun buildCorrectString(digits: CharArray): String {
            val formatted = StringBuilder()

            for (i in digits.indices) {
                // Unfilled slots from getDigitArray keep the default zero char and are skipped
                // here, so short input gives a short string.
                if (digits[i].toInt() != 0) {
                    formatted.append(digits[i])
                    if (i > 0 && i < digits.size - 1 && (i + 1) % DIVIDER_POSITION == 0) {
                        formatted.append(DIVIDER)
                    }
                }
            }

            return formatted.toString()
        }

        /**
         * Collects the first 16 digits in order and ignores every non-digit character. Later
         * digits are dropped, so pasted text longer than a card number is cut to 16 digits.
         */
        private fun getDigitArray(s: Editable): CharArray {
            val digits = CharArray(TOTAL_DIGITS)
            var index = 0
            var i = 0
            while (i < s.length && index < TOTAL_DIGITS) {
                val current = s[i]
                if (Character.isDigit(current)) {
                    digits[index] = current
                    index++
                }
                i++
            }
            return digits
        }
    }


    /**
     * A null or zero cashback on the order means none is applied yet, so the click applies it; any
     * other value removes it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onClickActionCashback(view: View, order: Order) {
        if ((order.cashback == null) || (order.cashback == 0.0))
            onApplyCashback(view, order)
        else
            onRemoveCashback(view, order)
    }

    fun onApplyCashback(view: View, order: Order) {
        applyCashback(OrderUpdateRequest(order._id))
    }

    fun onRemoveCashback(view: View, order: Order) {
        removeCashback(OrderUpdateRequest(order._id))
    }

    /**
     * When the checked balances already cover the grand total, they are unchecked so the card pays
     * everything. For example, wallet 60, points 50 SAR and total 100 with both checked gives 110
     * ≥ 100, so both toggles are cleared and the card amount becomes 100. If the balances fall
     * short, the toggles and the card amount stay as they were. The branches are tried in order:
     * both together, then wallet alone, then points alone.
     */
    fun onMadaSelected(view: View, order: Order, adapterSavedCard: AdapterSavedCard) {
        if (isWalletChecked.value!!
            && isPointChecked.value!!
            && isWalletAndPointSARHaveEnoughAmt(order.grandTotal!!)
        ) {
            isWalletChecked.value = false
            isPointChecked.value = false
            cardPayAbleAmt.value = order.grandTotal.toString()
        } else if (isWalletChecked.value!!
            && isWalletHaveEnoughAmt(order.grandTotal!!)
        ) {
            // uncheck wallet amt toggle and select card without any amount
            isWalletChecked.value = false
            cardPayAbleAmt.value = order.grandTotal.toString()
        } else if (isPointChecked.value!!
            && isPointSARHaveEnoughAmt(order.grandTotal!!)
        ) {
            // uncheck point sar toggle and select card without any amount
            isPointChecked.value = false
            cardPayAbleAmt.value = order.grandTotal.toString()
        }
        // A new Mada card replaces any saved card, so the selection is cleared and the adapter is
        // told to redraw.
        isNewCard.value = true
        selectedPaymentMethod = null
        cardBrand.value = CardBrand.MADA.value

        // uncheck others selected
        for (i in 0 until savedCards.size) {
            savedCards[i].isSelected = false
        }
        adapterSavedCard.notifyDataSetChanged()
    }

    /**
     * The default is applied only when there are no saved cards and neither balance alone covers
     * the total, except where that balance is zero. With wallet 0, points 0 and total 80, the body
     * runs and the card amount becomes 80 minus any subscription payment.
     */
    fun makeMadaCardDefault(order: Order, adapterSavedCard: AdapterSavedCard) {
        // select a new mada card unless wallet or points already cover the order
        if ((savedCards.size <= 0
                    && (currentWalletAmt.value!!.toDouble() == 0.0
                    || (!isWalletHaveEnoughAmt(order.grandTotal!!) && !isPointSARHaveEnoughAmt(order.grandTotal!!))))
            && (currentPointSARAmt.value!!.toDouble() == 0.0
                    || (!isPointSARHaveEnoughAmt(order.grandTotal!!) && !isWalletHaveEnoughAmt(order.grandTotal!!)))
        ) {
            isNewCard.value = true
            selectedPaymentMethod = null

            // Given the outer test, this holds only when both balances parse to zero. A non-zero
            // wallet passes the outer test only if it falls short, which fails here, and the same
            // applies to points.
            if ((currentWalletAmt.value!!.toDouble() == 0.0 || isWalletHaveEnoughAmt(order.grandTotal!!))
                && (currentPointSARAmt.value!!.toDouble() == 0.0 || isPointSARHaveEnoughAmt(order.grandTotal!!))
            ) {
                // uncheck wallet amt toggle and select card with calculated amount
                isWalletChecked.value = false
                cardPayAbleAmt.value = calculatePayableAmt(order, order.grandTotal!!)
            }
            // uncheck others saved cards
            for (i in 0 until savedCards.size) {
                savedCards[i].isSelected = false
            }
            adapterSavedCard.notifyDataSetChanged()

            cardBrand.value = CardBrand.MADA.value
        }
    }

    /**
     * Works like onMadaSelected, including the uncheck order and the full grand total as card
     * amount, but sets the VISA brand.
     */
    fun onCreditSelected(view: View, order: Order, adapterSavedCard: AdapterSavedCard) {
        if (isWalletChecked.value!!
            && isPointChecked.value!!
            && isWalletAndPointSARHaveEnoughAmt(order.grandTotal!!)
        ) {
            isWalletChecked.value = false
            isPointChecked.value = false
            cardPayAbleAmt.value = order.grandTotal.toString()
        } else if (isWalletChecked.value!!
            && isWalletHaveEnoughAmt(order.grandTotal!!)
        ) {
            // uncheck wallet amt toggle and select card without any amount
            isWalletChecked.value = false
            cardPayAbleAmt.value = order.grandTotal.toString()
        } else if (isPointChecked.value!!
            && isPointSARHaveEnoughAmt(order.grandTotal!!)
        ) {
            // uncheck point sar toggle and select card without any amount
            isPointChecked.value = false
            cardPayAbleAmt.value = order.grandTotal.toString()
        }
        isNewCard.value = true
        selectedPaymentMethod = null
        cardBrand.value = CardBrand.VISA.value

        // uncheck others selected
        for (i in 0 until savedCards.size) {
            savedCards[i].isSelected = false
        }
        adapterSavedCard.notifyDataSetChanged()
    }

    /**
     * The toggle flips only when the wallet holds more than zero. With an empty wallet the current
     * state is kept and the recalculation below still runs. For example, total 100, wallet 30 and
     * points off gives a card amount of 70 before any subscription deduction.
     */
    fun onWalletClick(view: View, order: Order, adapterSavedCard: AdapterSavedCard) {
        if (currentWalletAmt.value!!.toDouble() > 0)
            isWalletChecked.value = !isWalletChecked.value!!

        if (isWalletChecked.value!!) {
            if (isWalletHaveEnoughAmt(order.grandTotal!!)) {
                // Reassigning the unchanged value makes LiveData dispatch it again, so bound views
                // refresh even though the amount did not change.
                cardPayAbleAmt.value = cardPayAbleAmt.value
                cardBrand.value = CardBrand.NONE.value
                isNewCard.value = false
                for (i in 0 until savedCards.size) {
                    savedCards[i].isSelected = false
                }
                adapterSavedCard.notifyDataSetChanged()
            } else if (isPointChecked.value!!) {
                isNewCard.value = false
                if (isWalletAndPointSARHaveEnoughAmt(order.grandTotal!!)) {
                    cardBrand.value = CardBrand.NONE.value
                    isNewCard.value = false
                    for (i in 0 until savedCards.size) {
                        savedCards[i].isSelected = false
                    }
                    adapterSavedCard.notifyDataSetChanged()
                    cardPayAbleAmt.value = cardPayAbleAmt.value
                } else {
                    // Wallet and points together fall short, so the card pays the rest. With total
                    // 100, wallet 30 and points 20 SAR, the amount passed on is 50.
                    cardPayAbleAmt.value = calculatePayableAmt(
                        order,
                        (order.grandTotal!! - (currentWalletAmt.value!!.toDouble() + currentPointSARAmt.value!!.toDouble()))
                    )
                }

            } else {
                isNewCard.value = false
                cardPayAbleAmt.value =
                    calculatePayableAmt(
                        order,
                        (order.grandTotal!! - currentWalletAmt.value!!.toDouble())
                    )
            }
        } else {
            // The wallet is now unchecked, so the card amount is rebuilt from the points alone, or
            // from the full total when points are also off.
            if (isPointChecked.value!!) {
                isNewCard.value = false
                if (isPointSARHaveEnoughAmt(order.grandTotal!!)) {
                    cardBrand.value = CardBrand.NONE.value
                    isNewCard.value = false
                    for (i in 0 until savedCards.size) {
                        savedCards[i].isSelected = false
                    }

                    adapterSavedCard.notifyDataSetChanged()
                    cardPayAbleAmt.value = cardPayAbleAmt.value
                } else {
                    cardPayAbleAmt.value =
                        calculatePayableAmt(
                            order,
                            (order.grandTotal!! - currentPointSARAmt.value!!.toDouble())
                        )
                }
            } else {
                // With neither balance used, no brand is selected and the card amount is the full
                // total minus any subscription payment.
                isNewCard.value = false
                cardBrand.value = CardBrand.NONE.value
                cardPayAbleAmt.value = calculatePayableAmt(order, order.grandTotal!!)
            }

        }
    }

    /**
     * Mirrors onWalletClick for points, toggling only when the points are worth more than zero
     * SAR. When the points alone cover the total, the wallet is also unchecked, so the payment
     * uses points only.
     */
    fun onPointsClick(view: View, order: Order, adapterSavedCard: AdapterSavedCard) {
        if (currentPointSARAmt.value!!.toDouble() > 0) isPointChecked.value = !isPointChecked.value!!
        if (isPointChecked.value!!) {
            if (isPointSARHaveEnoughAmt(order.grandTotal!!)) {
                if (isWalletChecked.value!!)
                    isWalletChecked.value = !isWalletChecked.value!!

                cardPayAbleAmt.value = cardPayAbleAmt.value
                cardBrand.value = CardBrand.NONE.value

                isNewCard.value = false
                for (i in 0 until savedCards.size) {
                    savedCards[i].isSelected = false
                }
                adapterSavedCard.notifyDataSetChanged()
            } else if (isWalletChecked.value!!) {
                isNewCard.value = false
                if (isWalletAndPointSARHaveEnoughAmt(order.grandTotal!!)) {
                    cardBrand.value = CardBrand.NONE.value
                    isNewCard.value = false
                    for (i in 0 until savedCards.size) {
                        savedCards[i].isSelected = false
                    }
                    adapterSavedCard.notifyDataSetChanged()
                    cardPayAbleAmt.value = cardPayAbleAmt.value
                } else {
                    cardPayAbleAmt.value =
                        calculatePayableAmt(
                            order,
                            (order.grandTotal!! - (currentWalletAmt.value!!.toDouble() + currentPointSARAmt.value!!.toDouble()))
                        )
                }
            } else {
                isNewCard.value = false
                cardPayAbleAmt.value =
                    calculatePayableAmt(
                        order,
                        (order.grandTotal!! - currentPointSARAmt.value!!.toDouble())
                    )
            }
        } else {
            if (isWalletChecked.value!!) {
                isNewCard.value = false
                if (isWalletHaveEnoughAmt(order.grandTotal!!)) {
                    cardBrand.value = CardBrand.NONE.value
                    isNewCard.value = false
                    for (i in 0 until savedCards.size) {
                        savedCards[i].isSelected = false
                    }
                    adapterSavedCard.notifyDataSetChanged()
                    cardPayAbleAmt.value = cardPayAbleAmt.value
                } else {
                    cardPayAbleAmt.value =
                        calculatePayableAmt(
                            order,
                            order.grandTotal!! - (currentWalletAmt.value!!.toDouble())
                        )
                }
            } else {
                isNewCard.value = false
                cardBrand.value = CardBrand.NONE.value
                cardPayAbleAmt.value = calculatePayableAmt(order, order.grandTotal!!)
            }
        }
    }

    /**
     * Equality counts as enough, so a wallet of exactly the total covers it. The text is parsed on
     * each call, and non-numeric text throws NumberFormatException.
     */
    fun isWalletHaveEnoughAmt(total: Double): Boolean {
        return currentWalletAmt.value!!.toDouble() >= total
    }

    fun isPointSARHaveEnoughAmt(total: Double): Boolean {
        return currentPointSARAmt.value!!.toDouble() >= total
    }

    /**
     * Compares the sum of points SAR and wallet with the total. For example, 40 plus 60 covers a
     * total of 100.
     */
    fun isWalletAndPointSARHaveEnoughAmt(total: Double): Boolean {
        return currentPointSARAmt.value!!.toDouble()
            .plus(currentWalletAmt.value!!.toDouble()) >= total
    }


    /**
     * Asks the host to switch fragments; no state changes here.
     */
    fun onRedeemClick(view: View) {
        event.value =
            Events(EventType.FRAGMENT_CHANGE)
    }


    /**
     * Kotlin runs this block in textual order with the property initializers, so only properties
     * declared above it are ready. The preference default "[]" yields an empty list when no cards
     * are stored.
     */
    init {
        val savedCardsJson = SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")
        val typeToken = object : TypeToken<ArrayList<PaymentMethod>>() {}.type
        this.savedCards = Gson().fromJson(savedCardsJson, typeToken)
        // Locale.US keeps the month labels as ASCII "01" to "12" whatever the device locale is.
        for (i in 0..11) {
            monthsList.add(String.format(Locale.US, "%02d", i + 1))
        }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Offers the current year plus the next nine, ten entries in all.
        for (i in currentYear..currentYear + 9)
            yearsList.add(i.toString())
    }


    /**
     * Sets the brand on the shared form object. Nothing is reassigned, so observers of
     * paymentMethod are not notified by this call.
     */
    fun init(brand: String) {

        // The month and year lists are filled once, when the view model is created.
        paymentMethod.value!!.type = brand
    }

    /**
     * The picker callback writes the chosen month into the form object and reassigns it so the
     * bound field shows the choice.
     */
    fun onMonthClick(etMonth: View) {
        Utils.mInstance?.showAlertWithList(
            etMonth.context,
            etMonth.context.resources.getString(R.string.Select_Expiry_Month),
            monthsList.toTypedArray(), {
            paymentMethod.value!!.expiryMonth = it
            paymentMethod.value = paymentMethod.value
        })
    }

    fun onYearClick(etYear: View) {
        Utils.mInstance?.showAlertWithList(
            etYear.context,
            etYear.context.resources.getString(R.string.Select_Expiry_Year),
            yearsList.toTypedArray(), {
            paymentMethod.value!!.expiryYear = it
            paymentMethod.value = paymentMethod.value
        })
    }


    /**
     * An order with no id, when not subscribing, goes straight to the card. Otherwise the checked
     * toggles choose the route. If the checked balances cover the grand total, the payment list is
     * sent at once. If they fall short, the full balances are parked in Constants.WALLET_AMT and
     * POINT_SAR_AMT, and doCardPayment starts the card flow. After the card succeeds,
     * updateOrder(String, String, Order) adds those parked amounts.
     */
    fun onPayClick(view: View, order: Order) {

        if (TextUtils.isEmpty(order._id) && !isSubsciribing) {
            doCardPayment(view)
        } else {
            if (isWalletChecked.value!! && isPointChecked.value!!) {
                // Clearing both parked amounts keeps values from an earlier attempt out of the
                // card update's payment list.
                Constants.WALLET_AMT = ""
                Constants.POINT_SAR_AMT = ""
                if (currentWalletAmt.value!!.toDouble()
                        .plus(currentPointSARAmt.value!!.toDouble()) >= order.grandTotal!!
                ) {
                    // pay with wallet and points together
                    if (!isSubsciribing) {
                        val paymentList: ArrayList<Payment> = arrayListOf()
                        addExistingMethodsForOnline(order, paymentList)
                        // Points go first, capped at the total, and the wallet pays the rest. With
                        // total 100, points 30 SAR and wallet 200, this gives points 30 and wallet
                        // 70.
                        if (isWalletHaveEnoughAmt(order.grandTotal!!)) {
                            val pointsUsed = minOf(currentPointsSARInDouble, order.grandTotal!!)
                            paymentList.add(
                                Payment(
                                    pointsUsed.toString(),
                                    PaymentType.POINTS.value
                                )
                            )
                            paymentList.add(
                                Payment(
                                    getPreciseRemainingAmt(
                                        order.grandTotal,
                                        pointsUsed
                                    ), PaymentType.WALLET.value
                                )
                            )

                        } else if (isPointSARHaveEnoughAmt(order.grandTotal!!)) {
                            // The wallet is spent in full and the points cover the rest. With
                            // total 100, wallet 40 and points 150 SAR, this gives wallet 40 and
                            // points 60.
                            paymentList.add(
                                Payment(
                                    currentWalletAmtInDouble.toString(),
                                    PaymentType.WALLET.value
                                )
                            )
                            paymentList.add(
                                Payment(
                                    getPreciseRemainingAmt(
                                        order.grandTotal,
                                        currentWalletAmtInDouble
                                    ), PaymentType.POINTS.value
                                )
                            )

                        } else if (isWalletAndPointSARHaveEnoughAmt(order.grandTotal!!)) {

                            // Neither balance covers the total alone, so the same wallet-first
                            // split applies. With total 100, wallet 40 and points 70 SAR, this
                            // gives wallet 40 and points 60.
                            paymentList.add(
                                Payment(
                                    currentWalletAmtInDouble.toString(),
                                    PaymentType.WALLET.value
                                )
                            )
                            paymentList.add(
                                Payment(
                                    getPreciseRemainingAmt(
                                        order.grandTotal,
                                        currentWalletAmtInDouble
                                    ), PaymentType.POINTS.value
                                )
                            )
                        }
                        // The request targets Constants.ACTIVE_ORDER_ID, not order._id, so that
                        // constant must name the order being paid.
                        val updateReqBody = PaymentUpdateRequestNew(
                            Constants.ACTIVE_ORDER_ID,
                            paymentList,
                            true
                        )
                        Log.e("UpdateReqBody1",Gson().toJson(updateReqBody))
                        updateOrder(updateReqBody, order)
                    } else {
                        event.value = Events(EventType.SUBSCRIPTION_PAY_FROM_WALLET)
                    }

                } else {

                    // Both full balances are parked for the later card update, while the card is
                    // charged cardPayAbleAmt, which the toggle handlers already reduced by these
                    // balances.
                    Constants.WALLET_AMT = currentWalletAmt.value!!
                    Constants.POINT_SAR_AMT = currentPointSARAmt.value!!
                    doCardPayment(view)
                }
            } else if (isWalletChecked.value!! && !isPointChecked.value!!) {
                Constants.WALLET_AMT = ""
                Constants.POINT_SAR_AMT = ""

                // Only the wallet is checked. Equality counts as covered, and then the payment
                // list carries the exact grand total as a wallet payment.
                if (currentWalletAmt.value!!.toDouble() >= order.grandTotal!!) {
                    // used only wallet amt
                    if (!isSubsciribing) {
                        val paymentList: ArrayList<Payment> = arrayListOf()
                        addExistingMethodsForOnline(order, paymentList)
                        paymentList.add(
                            Payment(
                                order.grandTotal.toString(),
                                PaymentType.WALLET.value
                            )
                        )
                        val updateReqBody = PaymentUpdateRequestNew(
                            Constants.ACTIVE_ORDER_ID,
                            paymentList,
                            true
                        )
                        Log.e("UpdateReqBody2",Gson().toJson(updateReqBody))
                        updateOrder(updateReqBody, order)

                    } else {
                        event.value = Events(EventType.SUBSCRIPTION_PAY_FROM_WALLET)
                    }

                } else {
                    // Only the wallet part is parked; POINT_SAR_AMT stays cleared from just above.
                    Constants.WALLET_AMT = currentWalletAmt.value!!
                    doCardPayment(view)
                }

            } else if (!isWalletChecked.value!! && isPointChecked.value!!) {
                Constants.WALLET_AMT = ""
                Constants.POINT_SAR_AMT = ""
                // Only points are checked. When they cover the total, the grand total is sent as a
                // single points payment.
                if (currentPointSARAmt.value!!.toDouble() >= order.grandTotal!!) {
                    // used only points
                    if (!isSubsciribing) {
                        val paymentList: ArrayList<Payment> = arrayListOf()
                        addExistingMethodsForOnline(order, paymentList)
                        paymentList.add(
                            Payment(
                                order.grandTotal.toString(),
                                PaymentType.POINTS.value
                            )
                        )

                        val updateReqBody = PaymentUpdateRequestNew(
                            Constants.ACTIVE_ORDER_ID,
                            paymentList,
                            true
                        )
                        Log.e("UpdateReqBody3",Gson().toJson(updateReqBody))
                        updateOrder(updateReqBody, order)

                    } else {
                        event.value = Events(EventType.SUBSCRIPTION_PAY_FROM_WALLET)
                    }

                } else {
                    Constants.POINT_SAR_AMT = currentPointSARAmt.value!!
                    doCardPayment(view)
                }
            } else {
                // With neither toggle on, the card pays everything, and clearing the parked
                // amounts keeps the card update to a single card entry.
                Constants.WALLET_AMT = ""
                Constants.POINT_SAR_AMT = ""
                doCardPayment(view)
            }
        }
    }

    private fun getPreciseRemainingAmt(grandTotal: Double?, currentWalletAmtInDouble: Double): String {
        val grandTotalInBigDecimal = BigDecimal(grandTotal.toString())
        val currentWalletInBigDecimal = BigDecimal(currentWalletAmtInDouble.toString())
        val remainingWalletAmtInBigDecimal =
            grandTotalInBigDecimal.subtract(currentWalletInBigDecimal)
        return remainingWalletAmtInBigDecimal.toDouble().toString()
    }

    /**
     * For a new card, the form object becomes the selection and must pass isValidated before
     * START_PAY_PROCESS is emitted with it. For a saved card, the event is sent with whatever
     * selectedPaymentMethod holds.
     */
    private fun doCardPayment(view: View) {

        if (isNewCard.value!!) {
            paymentMethod.value!!.type = cardBrand.value!!
            selectedPaymentMethod = paymentMethod.value

            Log.e("New Card", "${cardBrand.value}" + "___" + cardPayAbleAmt.value!!)

            if (isValidated(selectedPaymentMethod!!, view)) {
                event.value =
                    Events(
                        EventType.START_PAY_PROCESS,
                        selectedPaymentMethod!!
                    )
            }
        } else {
            Log.e("saved Card", "${selectedPaymentMethod?.last4}___${cardPayAbleAmt.value!!}")
            // The check runs one second later on the calling thread's looper, so a saved card
            // selected within that second still counts.
            Handler().postDelayed({
                if (selectedPaymentMethod != null) {

                    event.value =
                        Events(
                            EventType.START_PAY_PROCESS,
                            selectedPaymentMethod!!
                        )
                } else {
                    event.value =
                        Events(EventType.SHOW_TOAST, Events.Message(R.string.please_select_payment_method, false))
                }
            }, 1000)
        }

    }


    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: holder name,
     * English letters, card number, length, expiry, then CVV. On success the first and last groups
     * are stored and the method is written back to paymentMethod.
     */
    private fun isValidated(method: PaymentMethod, view: View): Boolean {
        val context = view.context
        val errorUtils = ErrorUtils

        // Fields are trimmed and their digits converted in place before any check, so the stored
        // method and the later request carry the normalized text.
        method.holderName = method.holderName.trim()
        method.number = Utils.mInstance!!.convertArabicNumberToEnglish(method.number.trim())
        method.expiryMonth = Utils.mInstance!!.convertArabicNumberToEnglish(method.expiryMonth.trim())
        method.expiryYear = Utils.mInstance!!.convertArabicNumberToEnglish(method.expiryYear.trim())
        method.cvv = Utils.mInstance!!.convertArabicNumberToEnglish(method.cvv.trim())

        return when {
            method.holderName.isNullOrEmpty() -> {
                errorUtils.showToast(context, context.resources.getString(R.string.Error_holdername_invalid))
                false
            }
            !Utils.mInstance!!.isLetters(method.holderName) -> {
                errorUtils.showToast(context, context.resources.getString(R.string.Error_params_must_in_english))
                false
            }
            method.number.isNullOrEmpty() -> {
                errorUtils.showToast(context, context.resources.getString(R.string.Error_card_number_invalid))
                false
            }
            // A full number formatted by the card watcher is 16 digits plus three dividers, 19
            // characters, so shorter input is rejected here.
            method.number!!.length < 19 -> {
                errorUtils.showToast(context, context.resources.getString(R.string.Error_card_number_invalid))
                false
            }
            method.expiryMonth.isNullOrEmpty() || method.expiryYear.isNullOrEmpty() -> {
                errorUtils.showToast(context, context.resources.getString(R.string.Error_expiry_date_invalid));false
            }
            // A CVV needs at least three characters; longer values are not rejected by this check.
            method.cvv.isNullOrEmpty() || method.cvv!!.length < 3 -> {
                errorUtils.showToast(context, context.resources.getString(R.string.Error_CVV_invalid))
                false
            }
            else -> {
                // The number is split on single spaces. For "1234 5678 9012 3456", last4 is "3456"
                // and first4 is "1234".
                val last4 = method.number!!.split(" ").last()
                val first4 = method.number!!.split(" ").first()
                method.last4 = last4
                method.first4 = first4
                paymentMethod.value = method
                true
            }
        }

    }


    /**
     * Re-reads the stored list instead of using savedCards, appends the validated form card when
     * its number is new, and writes the whole list back as JSON. The brand is stored in upper case
     * together with a live or test label taken from Constants.isLiveMode.
     */
    fun saveCard() {
        // save card according to below parameters
        val paymentMethord = paymentMethod.value!!
        val savedCardsJson = SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")
        val typeToken = object : TypeToken<ArrayList<PaymentMethod>>() {}.type
        val storedCards = Gson().fromJson<ArrayList<PaymentMethod>>(savedCardsJson, typeToken)
        // Duplicates are found by exact comparison of the formatted number, so the same card typed
        // with different spacing counts as new.
        if (!checkCardAlreadySaved(storedCards, paymentMethord.number)) {
            storedCards.add(
                PaymentMethod(
                    "userId",
                    paymentMethord.holderName,
                    paymentMethord.number,
                    paymentMethord.last4,
                    paymentMethord.expiryMonth,
                    paymentMethord.expiryYear,
                    paymentMethord.first4,
                    paymentMethord.type!!.uppercase(),
                    paymentMethord.cvv,
                    if (Constants.isLiveMode) "live" else "test"
                )
            )

            SharedPreferenceUtility.getInstance().save(
                "pref_saved_cards",
                Gson().toJson(storedCards)
            )
        }
    }

    /**
     * Returns true at the first card whose number string equals cardNum; an empty list gives
     * false.
     */
    private fun checkCardAlreadySaved(savedCards: ArrayList<PaymentMethod>, cardNum: String?): Boolean {
        for (i in 0 until savedCards.size) {
            if (savedCards[i].number == cardNum)
                return true
        }
        return false
    }

    /**
     * Subtracts the subscription payment only when the order is unpaid, already has payments and
     * that payment is above zero. For example, an amount of 50 with a 20 subscription payment
     * gives 30 as text. In all other cases the amount is only formatted.
     */
    fun calculatePayableAmt(order: Order, payAbleAmt: Double): String {
        val subscribedAmt = getSubscribedDiscuntAmt(order)
        val payableAmt =
            if (!order.paid!! && order.payments != null && order.payments!!.size > 0 && subscribedAmt > 0)
                Utils.getUtils().correctDecimalString(payAbleAmt - subscribedAmt)
            else
                Utils.getUtils().setDoubleOrInt(payAbleAmt)

        return payableAmt
    }

    /**
     * Returns the amount of the first payment whose method is "subscription", or 0.0 when the
     * order is paid, has no payments, or has no such entry.
     */
    fun getSubscribedDiscuntAmt(order: Order): Double {
        var subscribedDiscountAmt: Double = 0.0
        if (!order.paid!! && order.payments != null && order.payments!!.size != 0) {
            for (i in 0 until order.payments!!.size) {
                if (order.payments!![i].method == "subscription") {
                    subscribedDiscountAmt = order.payments!![i].amount!!
                    break
                }
            }
        }
        return subscribedDiscountAmt
    }

    /**
     * Builds the checkout-id request from the amount, the brand group, the API type and the stored
     * user's id. The default "{}" gives a User whose fields Gson leaves unset when no user is
     * stored.
     */
    fun requestId(amount: String, method: PaymentMethod?, transactionID: String) {
        val userData = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
            User::class.java
        )

        // Any type equal to "mada", ignoring case, is sent as mada, and every other brand as card.
        // The method and its type must not be null.
        val reqCheckoutID = RequestCheckoutId(
            amount,
            if (method!!.type!!.lowercase() == "mada") "mada" else "card",
            Constants.URL_HYPER_API_TYPE,
            userData.id,
            transactionID
        )
        Log.e("ReqIdBody",Gson().toJson(reqCheckoutID))
        requestCheckoutId(reqCheckoutID)
    }


    private val _receiveCheckoutIdResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveCheckoutIdResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveCheckoutIdResponse

    /**
     * Shows progress, then suspends on the repository. The result is delivered to
     * checkoutIdObserver, which stores the id in HyperPayManager on status "200".
     */
    fun requestCheckoutId(body: RequestCheckoutId) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receiveCheckoutIdResponse.value = repository.requestCheckoutId(body)
    }

    /**
     * Uses HyperPayManager.checkoutID, so it belongs after a successful checkout-id response for
     * the same payment.
     */
    fun requestPaymentStatus(method: PaymentMethod?) {
        val userData = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_data", "{}"),
            User::class.java
        )

        val checkPayStatusReq = CheckPaymentStatus(
            HyperPayManager.checkoutID,
            if (method!!.type!!.lowercase() == "mada") "mada" else "card",
            Constants.URL_HYPER_API_TYPE,
            userData.id
        )
        Log.e("CheckPayStatus",Gson().toJson(checkPayStatusReq))
        checkPaymentStatus(checkPayStatusReq)
    }

    private val _receivePaymentResponse = MutableLiveData<Resource<BaseResponse<JsonObject>>>()
    val receivePaymentResponse: LiveData<Resource<BaseResponse<JsonObject>>>
        get() = _receivePaymentResponse

    fun checkPaymentStatus(body: CheckPaymentStatus) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receivePaymentResponse.value = repository.checkPaymentStatus(body)
    }


    /**
     * Online orders send the request unchanged. Offline orders also get the area discount with its
     * promo id or, failing that, the free-recharge promo id when the order allows it. The order's
     * laundry and areaFreeRechargeApplicable must then be set.
     */
    fun updateOrder(paymentUpdateRequest: PaymentUpdateRequestNew, order: Order) {
        event.value = Events(EventType.PROGRESS_SHOW)
        if (!isPayingForOfflineOrder)
            updateOrderPayment(paymentUpdateRequest)
        else {
            if (areaDiscount > 0.0) {
                paymentUpdateRequest.areaDiscount = areaDiscount
                paymentUpdateRequest.promocode = order.laundry.areaDiscount._id
            } else if (order.areaFreeRechargeApplicable!!) {
                paymentUpdateRequest.areaFreeRechargePromocode =
                    order.laundry.areaFreeRechargeWallet._id
            }
            Log.e("CHCCC",Gson().toJson(paymentUpdateRequest))
            updateOfflineOrderPayment(paymentUpdateRequest)
        }
    }


    /**
     * Runs after a successful card charge. The list order is the existing online payments, the
     * parked wallet amount, the parked points amount, then the card amount with
     * Constants.PAYMENT_TRNX_ID. selectedPaymentMethod must not be null.
     */
    fun updateOrder(status: String, amount: String, order: Order) {
        val selectedPM = selectedPaymentMethod!!
        val paymentList: ArrayList<Payment> = arrayListOf()
        // Brands other than mada or visa, compared in lower case, are reported as the master card
        // payment type.
        val paymentType = when (selectedPM.type!!.lowercase()) {
            CardBrand.MADA.value -> PaymentType.MADA.value
            CardBrand.VISA.value -> PaymentType.VISA.value
            else -> PaymentType.MASATER_CARD.value
        }

        addExistingMethodsForOnline(order, paymentList)
        // Amounts parked by onPayClick are added only when non-empty, so a card-only payment adds
        // neither.
        if (!Constants.WALLET_AMT.isNullOrEmpty())
            paymentList.add(Payment(Constants.WALLET_AMT, PaymentType.WALLET.value))
        if (!Constants.POINT_SAR_AMT.isNullOrEmpty())
            paymentList.add(Payment(Constants.POINT_SAR_AMT, PaymentType.POINTS.value))
        paymentList.add(Payment(amount, paymentType, Constants.PAYMENT_TRNX_ID))

        val updateReqBody1 = PaymentUpdateRequestNew(
            Constants.ACTIVE_ORDER_ID,
            paymentList,
            true
        )
        Log.e("UpdateReqBody4", Gson().toJson(updateReqBody1))
        // Offline orders follow the same promo precedence as the other updateOrder: the area
        // discount first, the free-recharge promo only without it.
        if (!isPayingForOfflineOrder)
            updateOrderPayment(updateReqBody1)
        else {

            if (areaDiscount > 0.0) {
                updateReqBody1.areaDiscount = areaDiscount
                updateReqBody1.promocode = order.laundry.areaDiscount._id
            } else if (order.areaFreeRechargeApplicable!!) {
                updateReqBody1.areaFreeRechargePromocode =
                    order.laundry.areaFreeRechargeWallet._id
            }
            Log.e("VDSDS",Gson().toJson(updateReqBody1))
            updateOfflineOrderPayment(updateReqBody1)
        }
    }

    /**
     * For online orders, each earlier payment is resent with its amount, method and id so the
     * update keeps it alongside the new entries. order.payments must not be null here. Offline
     * orders skip this step.
     */
    private fun addExistingMethodsForOnline(order: Order, paymentList: ArrayList<Payment>) {
        if (!isPayingForOfflineOrder)
            for (i in 0 until order.payments!!.size) {
                val payment = Payment(
                    order.payments!![i].amount.toString(),
                    order.payments!![i].method
                )
                payment.id = order.payments!![i].id
                paymentList.add(payment)
            }
    }


    private val _receiveOrderPaymentResponse = MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveOrderPaymentResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveOrderPaymentResponse

    /**
     * Posts no progress event itself; updateOrder(PaymentUpdateRequestNew, Order) shows progress
     * before calling it, and orderPaymentObserver hides it.
     */
    fun updateOrderPayment(body: PaymentUpdateRequestNew) = viewModelScope.launch {
        _receiveOrderPaymentResponse.value = repository.updateOrderPayment(body)
    }

    private val _receiveOfflineOrderPaymentResponse = MutableLiveData<Resource<BaseResponse<Any>>>()
    val receiveOfflineOrderPaymentResponse: LiveData<Resource<BaseResponse<Any>>>
        get() = _receiveOfflineOrderPaymentResponse

    fun updateOfflineOrderPayment(body: PaymentUpdateRequestNew) = viewModelScope.launch {
        _receiveOfflineOrderPaymentResponse.value = repository.updateOfflineOrderPayment(body)
    }


    private val _receiveUserResponse = MutableLiveData<Resource<BaseResponse<List<User>>>>()
    val receiveUserResponse: LiveData<Resource<BaseResponse<List<User>>>>
        get() = _receiveUserResponse

    /**
     * Shows progress; profileObserver hides it and refreshes the wallet balance and its toggle
     * from the first returned user.
     */
    fun getUserProfile(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receiveUserResponse.value = repository.getUserProfile(body)
    }

    private val _receiveUpdateWalletResponse =
        MutableLiveData<Resource<BaseResponse<JsonObject>>>()
    val receiveUpdateWalletResponse: LiveData<Resource<BaseResponse<JsonObject>>>
        get() = _receiveUpdateWalletResponse

    /**
     * On success addWalletObserver adds cardPayAbleAmt to the stored wallet, so that field must
     * hold the top-up amount before this call.
     */
    fun updateWallet(body: UpdateWalletRequest) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receiveUpdateWalletResponse.value = repository.updateWallet(body)
    }

    private val _receivePointsResponse =
        MutableLiveData<Resource<BaseResponse<CustomerPoints>>>()
    val receivePointsResponse: LiveData<Resource<BaseResponse<CustomerPoints>>>
        get() = _receivePointsResponse

    /**
     * The result refreshes the wallet, the points and their SAR value through getPointsObserver.
     */
    fun getCustomerPoints(body: ProfileRequest) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
        _receivePointsResponse.value = repository.getCustomerPoints(body)
    }

    private val _receiveApplyCashbackResponse = MutableLiveData<Resource<BaseResponse<Order?>>>()
    val receiveApplyCashbackResponse: LiveData<Resource<BaseResponse<Order?>>>
        get() = _receiveApplyCashbackResponse

    fun applyCashback(body: OrderUpdateRequest) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
    }

    private val _receiveRemoveCashbackResponse = MutableLiveData<Resource<BaseResponse<Order?>>>()
    val receiveRemoveCashbackResponse: LiveData<Resource<BaseResponse<Order?>>>
        get() = _receiveRemoveCashbackResponse

    fun removeCashback(body: OrderUpdateRequest) = viewModelScope.launch {
        event.value = Events(EventType.PROGRESS_SHOW)
    }


    /**
     * The observers are kept in fields so onCleared removes the very same instances that
     * setObservers attached.
     */
    private val checkoutIdObserver = observerCheckoutId()
    private val hyperPaymentStatusObserver = observerHyperPaymentStatus()
    private val orderPaymentObserver = observerOrderPayment()
    private val offlineOrderPaymentObserver = observerOfflineOrderPayment()
    private val profileObserver = observerProfile()
    private val addWalletObserver = observerAddWallet()
    private val getPointsObserver = observerGetPoints()
    private val applyCashbackObserver = observerApplyCashback()
    private val removeCashbackObserver = observerRemoveCashback()

    /**
     * observeForever has no lifecycle owner, so these observers stay active until onCleared. The
     * method must run once before any request whose result should be handled.
     */
    fun setObservers() {
        receiveCheckoutIdResponse.observeForever(checkoutIdObserver)
        receivePaymentResponse.observeForever(hyperPaymentStatusObserver)
        receiveOrderPaymentResponse.observeForever(orderPaymentObserver)
        receiveOfflineOrderPaymentResponse.observeForever(offlineOrderPaymentObserver)
        receiveUserResponse.observeForever(profileObserver)
        receiveUpdateWalletResponse.observeForever(addWalletObserver)
        receivePointsResponse.observeForever(getPointsObserver)
        receiveApplyCashbackResponse.observeForever(applyCashbackObserver)
        receiveRemoveCashbackResponse.observeForever(removeCashbackObserver)
    }


    /**
     * A "200" status stores the returned id as HyperPayManager.checkoutID and signals IS_DATA_GET
     * so the host can continue the card flow. Any other status shows a generic error snackbar.
     */
    private fun observerCheckoutId() = Observer<Resource<BaseResponse<String>>> {

        when (it) {

            is Resource.Success -> {
                if (it.value.status == "200") {
                    HyperPayManager.checkoutID = it.value.data
                    event.value = Events(EventType.IS_DATA_GET)
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.Failure -> {
                // Two consecutive assignments each dispatch to an active observer, so progress is
                // hidden before the snackbar is shown.
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.TokenExpired -> {
                event.value =
                    Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * On a "200" status the whole response is passed with IS_DATA_GET so the host can read the
     * payment result; other statuses show a generic error.
     */
    private fun observerHyperPaymentStatus() = Observer<Resource<BaseResponse<JsonObject>>> {

        when (it) {

            is Resource.Success -> {
                if (it.value.status == "200") {
                    event.value = Events(EventType.IS_DATA_GET, it.value)
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.TokenExpired -> {
                event.value =
                    Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Hides progress first. On "200", the response's loyaltyPoints, which must not be null then,
     * are passed with IS_DATA_GET.
     */
    private fun observerOrderPayment() = Observer<Resource<BaseResponse<String>>> {

        when (it) {

            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    event.value = Events(EventType.IS_DATA_GET, it.value.loyaltyPoints!!)
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Same handling as the online update, for the offline-order endpoint.
     */
    private fun observerOfflineOrderPayment() = Observer<Resource<BaseResponse<Any>>> {

        when (it) {

            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    event.value = Events(EventType.IS_DATA_GET, it.value.loyaltyPoints!!)
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Uses the first user in the list. Its wallet balance is saved to preferences, shown
     * formatted, and decides whether the wallet toggle starts checked.
     */
    private fun observerProfile() = Observer<Resource<BaseResponse<List<User>>>> {
        when (it) {
            is Resource.Success -> {

                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    val amt = it.value.data!![0].wallet!!
                    SharedPreferenceUtility.getInstance().save(
                        "pref_wallet_amt",
                        Utils.getUtils().setDoubleOrInt(amt)
                    )
                    isWalletChecked.value = amt > 0
                    currentWalletAmt.value = Utils.getUtils().setDoubleOrInt(amt)
                    event.value = Events(EventType.IS_DATA_GET, it.value.data!![0])
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * On success the stored wallet grows by cardPayAbleAmt. For example, a stored 40 plus a top-up
     * of 60 saves 100. IS_DATA_GET with true and a success snackbar follow.
     */
    private fun observerAddWallet() = Observer<Resource<BaseResponse<JsonObject>>> {
        when (it) {
            is Resource.Success -> {

                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    val walletAmt =
                        SharedPreferenceUtility.getInstance().get(
                            "pref_wallet_amt",
                            "0"
                        ).toDouble()

                    val addedWalletAmt =
                        (walletAmt + cardPayAbleAmt.value!!.toDouble())

                    SharedPreferenceUtility.getInstance().save(
                        "pref_wallet_amt",
                        Utils.getUtils().setDoubleOrInt(
                            addedWalletAmt
                        )
                    )
                    event.value = Events(EventType.IS_DATA_GET, true)
                    event.value =
                        Events(EventType.SNACK_BAR, Events.Message(R.string.points_added_successfully, true))
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Refreshes the wallet text, its numeric copy and its toggle, plus the points count. The
     * points' SAR value is points times the area burn rate: for example, 200 points at 0.05 gives
     * 10.
     */
    private fun observerGetPoints() = Observer<Resource<BaseResponse<CustomerPoints>>> {
        when (it) {
            is Resource.Success -> {

                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    val walletAmt = it.value.data!!.customer.wallet!!
                    // Missing loyalty points count as zero, so the points text shows zero instead
                    // of failing.
                    val points = it.value.data!!.customer.loyaltyPoints ?: 0.0
                    SharedPreferenceUtility.getInstance().save(
                        "pref_wallet_amt",
                        Utils.getUtils().setDoubleOrInt(walletAmt)
                    )
                    isWalletChecked.value = walletAmt > 0
                    currentWalletAmtInDouble = walletAmt
                    currentWalletAmt.value = Utils.getUtils().setDoubleOrInt(walletAmt)
                    currentPoints.value = Utils.getUtils().setDoubleToTworInt(points)

                    // When the area has no loyalty settings, both SAR fields keep their previous
                    // values, which start at zero.
                    if (it.value.data!!.area.loyaltyPoints != null) {
                        val amt = it.value.data!!.area.loyaltyPoints!!.burnPoints
                        currentPointsSARInDouble = (points * amt)
                        currentPointSARAmt.value =
                            Utils.getUtils().setDoubleToTworInt(
                                points * it.value.data!!.area.loyaltyPoints!!.burnPoints
                            )
                    }
                    event.value = Events(EventType.IS_DATA_GET, it.value.data!!)
                } else event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value =
                    Events(EventType.SNACK_BAR, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))

            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }


    /**
     * The Pair's first value, true here and false in the remove observer, tells the host which
     * action produced the returned order.
     */
    private fun observerApplyCashback() = Observer<Resource<BaseResponse<Order?>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    event.value = Events(EventType.IS_DATA_GET, Pair(true, it.value.data))
                } else {
                    // A failed apply with an empty message falls back to the invalid promo code
                    // text; otherwise the server message is shown.
                    if (TextUtils.isEmpty(it.value.message))
                        event.value = Events(EventType.SHOW_TOAST, Events.Message(R.string.Error_invalid_promo_code, false))
                    else event.value = Events(EventType.SHOW_TOAST, Events.Message(it.value.message, false))
                }

            }
            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value = Events(EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Same as the apply observer, but the Pair's first value is false to mark a removal.
     */
    private fun observerRemoveCashback() = Observer<Resource<BaseResponse<Order?>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    event.value = Events(EventType.IS_DATA_GET, Pair(false, it.value.data))
                } else {
                    if (TextUtils.isEmpty(it.value.message))
                        event.value = Events(EventType.SHOW_TOAST, Events.Message(R.string.Error_invalid_promo_code, false))
                    else event.value = Events(EventType.SHOW_TOAST, Events.Message(it.value.message, false))
                }

            }
            is Resource.Failure -> {
                event.value = Events(EventType.PROGRESS_HIDE)
                event.value = Events(EventType.SHOW_TOAST, Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false))
            }

            is Resource.TokenExpired -> {
                event.value = Events(EventType.TOKEN_EXPIRED)
            }
        }
    }


    /**
     * Every forever-observer is detached before the view model is destroyed; any observer left
     * attached would keep receiving updates afterwards.
     */
    override fun onCleared() {

        receiveCheckoutIdResponse.removeObserver(checkoutIdObserver)
        receiveOrderPaymentResponse.removeObserver(orderPaymentObserver)
        receiveOfflineOrderPaymentResponse.removeObserver(offlineOrderPaymentObserver)
        receivePaymentResponse.removeObserver(hyperPaymentStatusObserver)
        receiveUpdateWalletResponse.removeObserver(addWalletObserver)
        receiveUserResponse.removeObserver(profileObserver)
        receivePointsResponse.removeObserver(getPointsObserver)
        receiveApplyCashbackResponse.removeObserver(applyCashbackObserver)
        receiveRemoveCashbackResponse.removeObserver(removeCashbackObserver)

        super.onCleared()
    }
}
