/*
 * Turns an offline order into display strings for an invoice screen (VAT, totals, promo, coupon,
 * wallet, cashback and area-discount rows, each with an " SR" suffix), sends cashback and
 * area-discount requests through OrderRepository, and builds a reduced Order for the payment
 * sheet. Discount maths reads two fields set from outside, areaDiscountFromAPI (an amount) and
 * offlineDiscount (a percent), so these must be set before the formatters are bound. Each request
 * method emits PROGRESS_SHOW, awaits the repository and posts the result to its own LiveData. The
 * stored observer for that LiveData then turns the result into Events on the base class's event
 * LiveData. Those observers act only after setObservers has run, and onCleared removes them.
 */
package com.pridavo.customer.view.order.offlineinvoice

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.InvoiceCardSelectType
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.ApplyAreaDiscountRequest
import com.pridavo.customer.model.request.CashbackRequest
import com.pridavo.customer.model.request.GiftOptions
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OfflineInvoiceViewModel(private val repository : OrderRepository) : BaseViewModel() {

    /**
     * Starts as false; it is a public var holding MutableLiveData, so a binding layer can both
     * read and set it.
     */
    var isInvoiceChecked = MutableLiveData<Boolean>(false)

    init {
        // Saved cards are read here but not used further
        val savedCards = SharedPreferenceUtility.getInstance().get("pref_saved_cards", "[]")
        PaymentMethodListTypeToken().type
    }

    fun onBack(view: View)
    {
        // Only emits the event; the observer of the base class's event LiveData performs the
        // navigation.
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * The TextView is used only for its context. A null percent shows 0; otherwise, for 15.0, the
     * label is the vat string, " ( ", the helper's rendering of 15, then "% )".
     */
    fun setVatPercentage(order: Order,txtVatPercentage : TextView): String {
        return if (order.vatPercent == null) {
            val vatPercentage =
                txtVatPercentage.context.resources.getString(R.string.vat) + " ( " + "0" + "% )"
            vatPercentage
        } else {
            val vatPercentage =
                txtVatPercentage.context.resources.getString(R.string.vat) + " ( " +
                        Utils.getUtils().setDoubleOrInt(order.vatPercent!!) + "% )"
            vatPercentage
        }
    }

    /**
     * A null amount shows "0 SR"; otherwise the stored vatAmt is formatted and is not recomputed
     * for the area discount.
     */
    fun setVatAmt(order: Order): String {
        return if (order.vatAmt == null) {
            "0" + " SR"
        } else {
            Utils.getUtils().setDoubleOrInt(order.vatAmt!!) + " SR"
        }
    }

    /**
     * Recomputes VAT on the area-discounted total rather than reading vatAmt. Example: total 100,
     * areaDiscountFromAPI 10 and vatPercent 15 give (90 * 15) / 100 = 13.5. A null percent gives
     * 0.0.
     */
    fun getVatAmtWithOfflineAreaDiscount(order: Order) : Double
    {
        return if (order.vatPercent == null)
        {
            0.0
        }
        else
        {
            (getTotalWithOfflineAreaDiscount(order) * order.vatPercent!!) / 100
        }
    }

    fun setGrandTotal(order : Order): String {
        // Throws NullPointerException if grandTotal is null.
        return Utils.getUtils().setDoubleOrInt(order.grandTotal!!) + " SR"
    }

    /**
     * A promo code takes precedence and the label names its code. Otherwise the coupon label is
     * used when Utils reports a discount-wallet payment. When neither applies the result is empty.
     */
    fun setPromoOrCouponLabel(order: Order, tvDiscountLabel: TextView): String {
        return if (isPromoOrCouponDiscountApplicable(order))
        {
            if (order.promoCode != null)
            {
                tvDiscountLabel.context.resources.getString(R.string.promo_code) + " (" + order.promoCode!!.code + ")"
            }
            else
            {
                if (Utils.getUtils().isPaidFromDiscount(order))
                {
                    tvDiscountLabel.context.resources.getString(R.string.discount_coupon)
                }
                else
                {
                    ""
                }
            }
        }
        else
        {
            ""
        }
    }

    /**
     * The promo branch prints order.discount unformatted and throws if it is null. The coupon
     * branch formats the sum from getPaidFromDiscount, e.g. payments of 5 and 7.5 give "-", the
     * formatted 12.5, then " SR".
     */
    fun setPromoOrCouponDiscount(order: Order) : String
    {
        return if (isPromoOrCouponDiscountApplicable(order))
        {
            if (order.promoCode != null)
            {
                "-" + order.discount!! + " SR"
            }
            else
            {
                "-" + Utils.getUtils().setDoubleToTworInt(getPaidFromDiscount(order)) + " SR"
            }
        }
        else
        {
            ""
        }

    }

    /**
     * The label and amount formatters both hinge on this check, so the two rows are shown or
     * emptied together.
     */
    fun isPromoOrCouponDiscountApplicable(order: Order) : Boolean
    {
        return if ((order.promoCode != null) || (Utils.getUtils().isPaidFromDiscount(order)))
        {
            true
        }
        else
        {
            false
        }
    }

    fun setOfflineAreaDiscount(order: Order) : String
    {
        // The minus sign is added after formatting, so an amount of 10 becomes "-", the formatted
        // 10, then " SR".
        var offlineDiscountValue  = Utils.getUtils().setDoubleToTworInt(getOfflineAreaDiscount(order)) + " SR"
        offlineDiscountValue = "-$offlineDiscountValue"
        return offlineDiscountValue
    }

    fun getOfflineAreaDiscountPercent(order: Order) : String
    {
       // Reads the offlineDiscount field and ignores the order, so it shows whatever percent was
       // last set on this ViewModel.
       return Utils.getUtils().setDoubleToTworInt(offlineDiscount) + "% OFF"
    }

    /**
     * Percent of the area discount, set from outside; it must be above zero for
     * isOfflineAreaDiscountApplicable to return true.
     */
    var offlineDiscount = 0.0

    fun getOfflineAreaDiscount(order: Order) : Double
    {
        // Returns areaDiscountFromAPI whatever order is passed. Until that field is set it stays
        // 0.0 and every discounted total equals the stored one.
        return areaDiscountFromAPI
    }

    fun getTotalWithOfflineAreaDiscount(order: Order) : Double
    {
        // Example: total 100 minus a discount of 10 gives 90. The result does not check
        // isOfflineAreaDiscountApplicable. It throws if total is null.
        return order.total!! - getOfflineAreaDiscount(order)
    }

    fun getGrandTotalWithOfflineAreaDiscount(order: Order) : Double
    {
        // Returns the stored grandTotal with nothing subtracted, so getDueAmt and onPayClick start
        // from the same figure in both of their branches.
        return order.grandTotal!!
    }

     fun isOfflineAreaDiscountApplicable(order: Order): Boolean
    {
       // Every clause must hold: the laundry has an area discount with a positive percent and the
       // order enables it. offlineDiscount must be positive, there must be no discount-wallet
       // payment or promo code, and no gift value may be applied. Short-circuiting skips the !!
       // checks when areaDiscount is null; once it exists, a null areaDiscountEnabled or percent
       // throws.
       return if (order.laundry.areaDiscount != null && order.areaDiscountEnabled!! && order.laundry.areaDiscount!!.percent!! > 0 && offlineDiscount > 0 && !Utils.getUtils().isPaidFromDiscount(order) && order.promoCode == null && (order.gifts==null || Utils.getUtils().getGiftValue(true,order.gifts) == 0.0 ))
       {
           true
       }
       else
       {
           false
       }
    }

    fun getPaidFromDiscount(order: Order) : Double
    {
        // Sums every payment whose method is exactly "offlineWalletDiscount". A null or empty
        // list, or no match, gives 0.0. A matching payment with a null amount throws.
        var paidFromDiscount = 0.0
        if (order.payments != null && order.payments!!.size > 0)
        {
            for (i in 0 until order.payments!!.size)
            {
                if (order.payments!![i].method == "offlineWalletDiscount")
                {
                    paidFromDiscount += order.payments!![i].amount!!
                }
            }
        }
        return paidFromDiscount
    }

    /**
     * Returns true at the first payment whose method is "offlineWallet"; a null or empty list
     * gives false.
     */
    fun isPaidFromWallet(order: Order) : Boolean
    {
        if (order.payments != null && order.payments!!.size > 0)
        {
            for (i in 0 until order.payments!!.size)
            {
                if (order.payments!![i].method == "offlineWallet")
                {
                    return true
                }
            }
        }
        return false
    }

    fun setTotal(order: Order) : String
    {
        // Shows the stored total, before any area discount; throws if total is null.
        return Utils.getUtils().setDoubleToTworInt(order.total!!) + " SR"
    }

    var areaDiscountApplied = false

    /**
     * Relies on the wallet checks in Utils, not on isPaidFromWallet above. The result is empty
     * when nothing was paid from the wallet.
     */
    fun setPaidFromWallet(order: Order) : String
    {
         return if (Utils.getUtils().isPaidFromWallet(order))
        {
            "-" + Utils.getUtils().setDoubleToTworInt(Utils.getUtils().getPaidFromWallet(order)) + " SR"
        }
        else
        {
            ""
        }
    }

    /**
     * The due row has text only when part of the order came from the wallet.
     */
    fun setDueAmt(order: Order) : String
    {
        return if (Utils.getUtils().isPaidFromWallet(order))
        {
            val dueAmt = getDueAmt(order)
            Utils.getUtils().setDoubleToTworInt(dueAmt) + " SR"
        }
        else
        {
            ""
        }
    }

    /**
     * Grand total minus the wallet share from Utils, e.g. 115 minus 40 from the wallet leaves 75.
     */
    fun getDueAmt(order: Order) : Double
    {
        return if (isOfflineAreaDiscountApplicable(order))
        {
            getGrandTotalWithOfflineAreaDiscount(order) - Utils.getUtils().getPaidFromWallet(order)
        }
        else
        {
            order.grandTotal!! - Utils.getUtils().getPaidFromWallet(order)
        }
    }

    /**
     * Acts as a toggle. With no gifts, or a zero applied gift value, it applies the chosen gift
     * type. Otherwise it removes the applied cashback, whatever type is passed.
     */
    fun onClickActionCashback(order: Order,applyingGift : GiftOptions)
    {
        if (order.gifts == null || getAppliedGiftValue(order) == 0.0)
        {
            onApplyCashback(order,applyingGift)
        }
        else
        {
            onRemoveCashback(order)
        }
    }

    fun onApplyCashback(order: Order,applyingGift: GiftOptions)
    {
        // The request carries the order id and gift type; the result arrives through
        // receiveApplyCashbackResponse.
        applyCashback(CashbackRequest(order._id, applyingGift.type))
    }

    fun onRemoveCashback(order: Order)
    {
       // Removal sends only the order id.
       removeCashback(CashbackRequest(order._id))
    }

    fun onRedeemClick(view: View)
    {
        // The event carries no payload, so its observer picks the target.
        event.value = Events(Events.EventType.FRAGMENT_CHANGE)

    }

    fun setCashbackDiscount(order: Order) : String
    {
        // Uses the same empty test as onClickActionCashback, so the row and the toggle agree. An
        // applied value of 20 shows as "-", the formatted 20, then " SR".
        return if (order.gifts == null || getAppliedGiftValue(order) == 0.0)
        {
            ""
        }
        else
        {
            var discountCashback = Utils.getUtils().setDoubleToTworInt(getAppliedGiftValue(order)) + " SR"
            discountCashback = "-$discountCashback"
            discountCashback
        }
    }

    fun getAppliedGiftValue(order: Order) : Double
    {
        return Utils.getUtils().getGiftValue(true,order.gifts)
    }
    
    fun getAppliedGiftLoyaltyValue(order: Order) : Double
    {
        return Utils.getUtils().getGiftValueLoyaltyOnly(true,order.gifts)
    }

    //Loyalty Point Code
    fun hasGiftApplied(applyingGift : GiftOptions,order: Order) : Boolean
    {
        // A gift counts only when an entry of the same type has a non-null value above zero. Null
        // gifts or zero-valued entries return false.
        if (order.gifts == null)
        {
            return false
        }
        else
        {
            val actualGiftList = Utils.getUtils().createGiftList(true,order.gifts)

            actualGiftList.forEach{
                if ((it.type == applyingGift.type) && (it.value != null) && (it.value!! > 0.0))
                {
                    return true
                }
            }
            return false
        }
    }

    fun canUseLoyaltyPointBalance(order: Order) : Boolean
    {
        // A missing setting or a null offline flag both mean the loyalty balance cannot be used.
        return if (order.laundry.useLoyaltyBalance == null)
        {
            false
        }
        else
        {
            return order.laundry.useLoyaltyBalance!!.offline ?: false
        }
    }

    /**
     * Each request type pairs a private mutable LiveData with a read-only view, and this
     * ViewModel's own observers listen to that view.
     */
    private val _receiveApplyCashbackResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveApplyCashbackResponse: LiveData<Resource<BaseResponse<Order>>>
        get() = _receiveApplyCashbackResponse

     /**
      * Runs on viewModelScope, so clearing the ViewModel cancels it. PROGRESS_SHOW is emitted
      * before the call, and the observer emits PROGRESS_HIDE on success or failure. Returns the
      * launched Job.
      */
     fun applyCashback(body: CashbackRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveApplyCashbackResponse.value = repository.applyCashback(body)
     }

    private val _receiveRemoveCashbackResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveRemoveCashbackResponse: LiveData<Resource<BaseResponse<Order>>>
        get() = _receiveRemoveCashbackResponse

    /**
     * Same flow as applyCashback, posting to the remove LiveData.
     */
    fun removeCashback(body: CashbackRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveRemoveCashbackResponse.value = repository.removeCashback(body)
    }

    private val _receiveReApplyCashbackResponse = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveReApplyCashbackResponse: LiveData<Resource<BaseResponse<Order>>>
        get() = _receiveReApplyCashbackResponse

    /**
     * Its success is routed to a RE_APPLY_CASHBACK event carrying the updated order, not to
     * IS_DATA_GET.
     */
    fun reApplyCashback(body: CashbackRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveReApplyCashbackResponse.value = repository.reApplyCashback(body)
    }

    private val _receiveApplyAreaDiscResp = MutableLiveData<Resource<BaseResponse<Order>>>()
    val receiveApplyAreaDiscResp: LiveData<Resource<BaseResponse<Order>>>
        get() = _receiveApplyAreaDiscResp

    /**
     * Same flow for the area discount; the success event carries the order alone.
     */
    fun applyAreaDiscount(body: ApplyAreaDiscountRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveApplyAreaDiscResp.value = repository.applyAreaDiscount(body)
    }

    /**
     * Status is compared as the string "200". Success sends IS_DATA_GET with Pair(true, order),
     * and an empty error message falls back to the invalid promo code text.
     */
    private fun observerApplyCashback() = Observer<Resource<BaseResponse<Order>>> {
        when (it)
        {
            is Resource.Success ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200")
                {
                    event.value = Events(Events.EventType.IS_DATA_GET, Pair(true,it.value.data))
                }
                else
                {
                   if (TextUtils.isEmpty(it.value.message))
                   {
                       event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(R.string.Error_invalid_promo_code,false))
                   }
                   else
                   {
                       event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(it.value.message,false))
                   }
                }
            }
            is Resource.Failure ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired ->
            {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Mirrors the apply observer but pairs false with the order, so the receiver can tell removal
     * from application.
     */
    private fun observerRemoveCashback() = Observer<Resource<BaseResponse<Order>>>
    {
        when (it)
        {
            is Resource.Success ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200")
                {
                    event.value = Events(Events.EventType.IS_DATA_GET, Pair(false,it.value.data))
                }
                else
                {
                    if (TextUtils.isEmpty(it.value.message))
                    {
                        event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(R.string.Error_invalid_promo_code,false))
                    }
                    else
                    {
                        event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(it.value.message,false))
                    }
                }
            }
            is Resource.Failure ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired ->
            {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * An empty error message falls back to the generic error here, unlike the apply and remove
     * observers.
     */
    private fun observerReApplyCashback() = Observer<Resource<BaseResponse<Order>>> {
        when (it)
        {
            is Resource.Success ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200")
                {
                    event.value = Events(Events.EventType.RE_APPLY_CASHBACK,it.value.data)
                }
                else
                {
                    if (TextUtils.isEmpty(it.value.message))
                    {
                        event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                    }
                    else
                    {
                        event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(it.value.message,false))
                    }
                }
            }
            is Resource.Failure ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired ->
            {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * This IS_DATA_GET payload is the bare order, so a receiver of that event type gets either a
     * Pair or an Order.
     */
    private fun observerApplyAreaDisc() = Observer<Resource<BaseResponse<Order>>> {
        when (it)
        {
            is Resource.Success ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200")
                {
                    event.value = Events(Events.EventType.IS_DATA_GET,it.value.data)
                }
                else
                {
                    if (TextUtils.isEmpty(it.value.message))
                    {
                        event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
                    }
                    else
                    {
                        event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(it.value.message,false))
                    }
                }
            }
            is Resource.Failure ->
            {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value = Events(Events.EventType.SHOW_TOAST,Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG,false))
            }
            is Resource.TokenExpired ->
            {
                event.value = Events(Events.EventType.TOKEN_EXPIRED)
            }
        }
    }

    /**
     * Each observer is built once and kept, so the very instance registered in setObservers can be
     * passed to removeObserver in onCleared.
     */
    private val applyCashbackObserver = observerApplyCashback()
    private val removeCashbackObserver = observerRemoveCashback()
    private val reApplyCashbackObserver = observerReApplyCashback()
    private val applyAreaDiscObserver = observerApplyAreaDisc()

    /**
     * observeForever is not tied to a lifecycle. Each call registers the same observer instances,
     * so a repeated call does not add a second set.
     */
    fun setObservers()
    {
        receiveApplyCashbackResponse.observeForever(applyCashbackObserver)
        receiveRemoveCashbackResponse.observeForever(removeCashbackObserver)
        receiveReApplyCashbackResponse.observeForever(reApplyCashbackObserver)
        receiveApplyAreaDiscResp.observeForever(applyAreaDiscObserver)
    }

    /**
     * Unregisters each observer that setObservers added; removing one that was never added has no
     * effect.
     */
    override fun onCleared() {
        super.onCleared()
        receiveApplyCashbackResponse.removeObserver(applyCashbackObserver)
        receiveRemoveCashbackResponse.removeObserver(removeCashbackObserver)
        receiveReApplyCashbackResponse.removeObserver(reApplyCashbackObserver)
        receiveApplyAreaDiscResp.removeObserver(applyAreaDiscObserver)
    }

    /**
     * Discount amount set from outside. getOfflineAreaDiscount returns it, and every
     * area-discounted total and VAT subtracts it.
     */
    var areaDiscountFromAPI = 0.0

    fun downloadInvoice(view : View , order: Order)
    {

    }

    fun setMinOrder(order: Order): String {
        // Shortfall to the minimum order. For example, minimum 30 and subtotal 25 give "+", the
        // corrected 5, then " SR". A met or exceeded minimum shows "+0.0 SR". Throws if minimum or
        // subTotal is null.
        val minOrder = order.minimum!! - order.subTotal!!
        return if (minOrder <= 0) {
            "+" + "0.0" + " SR"
        } else {
            "+" + Utils.getUtils().correctDecimalString(minOrder) + " SR"
        }
    }

    /*
      Payment Related Code
     */
    var invoiceCardSelectType = InvoiceCardSelectType.NO_CARD_SELECTED

    /**
     * Scanning starts at index 1, so child 0 is never counted. Each later child must be a
     * LinearLayout or the cast throws. A child is selected when its tag equals Boolean true, and
     * the loop stops at the first one.
     */
    fun isAnyCardSelected(llPaymentMethods : LinearLayout): Boolean {
        var selectedCard = false
        for (i in 1 until llPaymentMethods.childCount) {
            val addCardLayout = llPaymentMethods.getChildAt(i) as LinearLayout
            val selectedTag = addCardLayout.tag
            if (selectedTag == true) {
                selectedCard = true
                break
            }
        }
        return selectedCard
    }

    /*
         Make Payment
    */

    var areaFreeRechargeApplicable = false

    /**
     * Paid orders do nothing; a null paid throws. For unpaid ones, only the fields listed are
     * copied into a new Order, which is sent with SHOW_PAYMENT_SHEET.
     */
    fun onPayClick(view: View, order: Order) {
        if (!order.paid!!) {
            val modifiedOrder = Order()
            modifiedOrder.orderID = order.orderID
            modifiedOrder._id = order._id
            modifiedOrder.payments = order.payments
            modifiedOrder.paid = order.paid
            modifiedOrder.status = order.status
            modifiedOrder.category = order.category
            modifiedOrder.subTotal = order.subTotal
            modifiedOrder.discount = order.discount
            // Total and VAT take the area-discounted values whether or not the discount is
            // applicable.
            modifiedOrder.total = getTotalWithOfflineAreaDiscount(order)
            modifiedOrder.vatAmt = getVatAmtWithOfflineAreaDiscount(order)
            modifiedOrder.gifts = order.gifts
            modifiedOrder.customer = order.customer
            modifiedOrder.laundry = order.laundry

            //Get Grand Total by considering different Cases ...
            val finalAmount : Double = if (isOfflineAreaDiscountApplicable(order))
            {
                if (Utils.getUtils().isPaidFromWallet(order))
                {
                    getGrandTotalWithOfflineAreaDiscount(order) - Utils.getUtils().getPaidFromWallet(order)
                }
                else
                {
                    getGrandTotalWithOfflineAreaDiscount(order)
                }
            }
            else
            {
                if (Utils.getUtils().isPaidFromWallet(order))
                {
                    order.grandTotal!! - Utils.getUtils().getPaidFromWallet(order)
                }
                else
                {
                    order.grandTotal!!
                }
            }

            // The wallet share is deducted in either branch, e.g. 115 minus 40 gives 75. The
            // amount is formatted by the helper and parsed back to Double, so that helper must
            // return a plain number.
            modifiedOrder.grandTotal = Utils.getUtils().setDoubleToTworInt(finalAmount).toDouble()
            // The discount amount is recorded only when the area discount applies; otherwise it is
            // 0.0.
            modifiedOrder.areaDiscountValue = if (isOfflineAreaDiscountApplicable(order))
            {
                getOfflineAreaDiscount(order)
            }
            else
            {
                0.0
            }
            // The free-recharge flag is copied only when no gift value is applied; otherwise the
            // copy keeps Order's default.
            if (areaFreeRechargeApplicable && Utils.getUtils().getGiftValue(true,order.gifts) == 0.0)
            {
                modifiedOrder.areaFreeRechargeApplicable = areaFreeRechargeApplicable
            }
            event.value = Events(Events.EventType.SHOW_PAYMENT_SHEET,modifiedOrder)
        }
    }

}
