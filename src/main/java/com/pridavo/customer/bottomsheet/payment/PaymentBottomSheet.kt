/*
 * Shows a payment sheet that charges a card through HyperPayManager. It handles four kinds of
 * purchase: paying an existing order, topping up the wallet, buying a subscription, and a partner
 * bag purchase. setBindingLifeCycle reads the order and mode from the arguments, and onCreate
 * creates the manager and hooks MainActivity's callback-scheme intents into it. handlePaymentEvent
 * then reacts to viewModel.event: it starts processing, builds a transaction id in
 * onCheckoutIdRequest, checks status and handles results. The wallet and points checkboxes,
 * payable amount and saved cards live in the view model, while transaction ids pass between steps
 * through static Constants fields. After a successful charge, the same mode checks decide whether
 * to update the order, credit the wallet, return a transaction id or return a payment list to
 * listener.
 */
package com.pridavo.customer.bottomsheet.payment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.adapter.savedcard.AdapterSavedCard
import com.pridavo.customer.base.BaseBottomSheetDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType.FRAGMENT_CHANGE
import com.pridavo.customer.base.Events.EventType.IS_DATA_GET
import com.pridavo.customer.base.Events.EventType.START_PAY_PROCESS
import com.pridavo.customer.base.Events.EventType.SUBSCRIPTION_PAY_FROM_WALLET
import com.pridavo.customer.databinding.SheetPaymentBinding
import com.pridavo.customer.dialog.CelebrateDelFeeDiscDialog
import com.pridavo.customer.dialog.celebratereward.CelebrateDialogFragment
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.PaymentType
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperinterface.HyperPayEventListener
import com.pridavo.customer.helperinterface.OnCashbackUsedListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.helperutils.setOnSingleClickListener
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.UpdateWalletRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletFragment
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import com.snap.appadskit.injection.SAAKApplication
import java.io.Serializable
import java.util.Locale

/**
 * listener receives the outcome: the transaction id for a partner registration, a Payment list for
 * a subscription, and a call with no argument after a wallet top-up. isPartnerRegistration selects
 * the bag purchase path in both onCheckoutIdRequest and the success handler.
 */
class PaymentBottomSheet(val listener: GenericClickListener? = null,val isPartnerRegistration: Boolean = false) :
    BaseBottomSheetDialogFragment<PaymentViewModel, SheetPaymentBinding, OrderRepository>(),
    HyperPayEventListener {

    /**
     * Assigned in initRecyclerView, which init calls from setBindingLifeCycle, so toggleSavedCards
     * and makeMadaCardDefault need that step to have run first.
     */
    private lateinit var adapterSavedCard: AdapterSavedCard
    private var hyperPayManager: HyperPayManager? = null
    /**
     * Replaced by the "order" argument. An empty _id means no order is being paid, so the sheet is
     * doing a top-up, a subscription or a bag purchase.
     */
    var order = Order()

    override fun getViewModelClass(): Class<PaymentViewModel> {
        return PaymentViewModel::class.java
    }

    override fun getSheetBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_payment, container, false)
    }

    override fun getRepository(): OrderRepository {
        return OrderRepository(
            remoteDataSource.buildApi(OrderApi::class.java)
        )
    }

    override fun setBindingLifeCycle() {
        // requireArguments throws when the sheet has no arguments. The next cast of "order" to a
        // non-null Order also throws if that argument is missing, so callers must always pass an
        // Order, even an empty one.
        viewModel.isSubsciribing = requireArguments().getBoolean("isSubsciribing", false)
        order=arguments?.getSerializable("order") as Order
        // If the caller doesn't set shouldHideGifts, it is true.
        binding.shouldHideGifts = arguments?.getBoolean("shouldHideGifts", true)
        if (!TextUtils.isEmpty(order._id)) {
            order = arguments?.getSerializable("order") as Order

            // For offline orders, the view model is flagged and given the area discount, and the
            // id is stored in the global Constants.ACTIVE_ORDER_ID.
            if(order.category=="offline"){
                viewModel.isPayingForOfflineOrder = true
                viewModel.areaDiscount = order.areaDiscountValue
                Constants.ACTIVE_ORDER_ID = order._id
            }


            // The subscriber discount changes only the displayed total. For example, grandTotal 50
            // with amt 5 shows 45 formatted by setDoubleOrInt plus " SAR", while cardPayAbleAmt is
            // computed separately in init.
            val amt = viewModel.getSubscribedDiscuntAmt(order)
            if (amt > 0) {
                binding.tvTotal.text =
                    "${mUtils.setDoubleOrInt(order.grandTotal - amt)} SAR"

            } else {
                binding.tvTotal.text =
                    "${order.grandTotal} SAR"
            }
        } else {
            binding.tvTotal.text =
                "${order.grandTotal} SAR"

            // When there is no order and no subscription, the wallet and points cards are hidden,
            // so only cards can pay.
            if(!viewModel.isSubsciribing){
                binding.cardWallet.visibility = View.GONE
                binding.cardPoints.visibility = View.GONE
            }
        }

        // Uses the activity as lifecycle owner, so binding observers live as long as the activity
        // rather than this sheet.
        binding.lifecycleOwner = activity
        binding.viewmodel = viewModel
        binding.order = order

        // init runs last because it reads order and the subscription flag set above.
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called in onCreate, before the dialog is built, for the no-title style
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        viewModel.setObservers()
        (requireActivity() as MainActivity).apply {
            // The cast fails unless the host is MainActivity. The manager keeps the activity and
            // this sheet as its event listener.
            hyperPayManager = HyperPayManager(this, this@PaymentBottomSheet)
            // When MainActivity receives the payment return-scheme intent, the intent is passed on
            // so the manager can query the payment status. onDestroy replaces this lambda.
            intentCallbackFromScheme = {
                hyperPayManager!!.requestPaymentStatusOnCallbackScheme(it)
            }
        }

        // Observers are registered once, in onCreate, with this fragment as lifecycle owner.
        handlePaymentEvent()
    }

    fun init() {
        initRecyclerView()

        // For a top-up or bag purchase, Mada is preselected 500 ms later on the current thread's
        // looper. Otherwise the customer points are fetched, and they come back as a
        // CustomerPoints value in IS_DATA_GET.
        if (TextUtils.isEmpty(order._id) && !viewModel.isSubsciribing) {
            Handler().postDelayed(Runnable {
                viewModel.onMadaSelected(binding.imgMada, order, adapterSavedCard)
            }, 500)
        } else {
            // The !! throws when no logged-in user data exists.
            viewModel.getCustomerPoints(ProfileRequest(mUtils.userData?.id!!))
        }

        // rbVisa maps to VISA, and any other checked button maps to MASATER_CARD.
        binding.rgCreditCard.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.rbVisa)
                viewModel.cardBrand.value = CardBrand.VISA.value
            else
                viewModel.cardBrand.value = CardBrand.MASATER_CARD.value
        }

        viewModel.cardPayAbleAmt.value =
            viewModel.calculatePayableAmt(order, order.grandTotal)

        // An existing order already marked paid is ignored. The IS_DATA_GET Double branch sets
        // paid, so a second tap cannot charge the order again.
        binding.btnPay.setOnSingleClickListener {
            if (!TextUtils.isEmpty(order._id)) {
                if (order.paid == true) {
                    return@setOnSingleClickListener
                }
            }
            viewModel.onPayClick(binding.btnPay, order)
        }

    }

    private fun initRecyclerView() {
        binding.recyclerSavedCards.addItemDecoration(
            GridRecyclerItemDecorator(
                1,
                resources.getDimension(R.dimen._1sdp).toInt(), true, true
            )
        )

        // Selecting a saved card switches off a wallet or points choice that alone would cover the
        // total, and the card is charged the full amount. For example, with a total of 40 and a
        // checked wallet of 50, the wallet is unchecked and cardPayAbleAmt becomes "40". Balances
        // that fall short stay checked, and the card pays the rest.
        adapterSavedCard = AdapterSavedCard(object : GenericClickListener {
            override fun onActionButtonClick(value: Any?) {

                if (viewModel.isWalletChecked.value!! && viewModel.isPointChecked.value!! && viewModel.isWalletAndPointSARHaveEnoughAmt(order.grandTotal)) {
                    viewModel.isWalletChecked.value = false
                    viewModel.isPointChecked.value = false
                    viewModel.cardPayAbleAmt.value =
                        "${order.grandTotal}"
                } else if (viewModel.isWalletChecked.value!! && viewModel.isWalletHaveEnoughAmt(order.grandTotal)) {
                    viewModel.isWalletChecked.value = false
                    viewModel.cardPayAbleAmt.value =
                        "${order.grandTotal}"
                } else if (viewModel.isPointChecked.value!! && viewModel.isPointSARHaveEnoughAmt(order.grandTotal)) {
                    viewModel.isPointChecked.value = false
                    viewModel.cardPayAbleAmt.value =
                        "${order.grandTotal}"
                }


                for (i in viewModel.savedCards.indices) {
                    viewModel.savedCards[i].isSelected = false
                }
                // value is the clicked row's index. The cast throws if the adapter ever sends a
                // non-Int.
                viewModel.savedCards[value as Int].isSelected = true

                toggleSavedCards(value as Int)
                viewModel.isNewCard.value = false
            }
        })

        binding.adapterSavedCard = adapterSavedCard
        binding.recyclerSavedCards.adapter = adapterSavedCard

        adapterSavedCard.addSavedCards(viewModel.savedCards)
    }

    /**
     * pos must be a valid index whenever the list is non-empty. Callers pass 0 or the clicked row.
     * A wallet that alone covers the total is unchecked so that the chosen card pays. cardBrand is
     * reset to NONE because a saved card, not the new-card radio group, defines the brand. With an
     * empty list, the selection is cleared.
     */
    private fun toggleSavedCards(pos: Int) {
        if (viewModel.savedCards.size > 0) {
            if (viewModel.isWalletHaveEnoughAmt(order.grandTotal)) {
                viewModel.isWalletChecked.value = false
            }
            viewModel.selectedPaymentMethod = viewModel.savedCards[pos]
            for (i in viewModel.savedCards.indices) {
                viewModel.savedCards[i].isSelected = false
            }
            viewModel.cardBrand.value = CardBrand.NONE.value

            viewModel.savedCards[pos].isSelected = true
            adapterSavedCard.notifyDataSetChanged()
        } else {
            viewModel.selectedPaymentMethod = null
            viewModel.cardBrand.value = CardBrand.NONE.value
            for (i in viewModel.savedCards.indices) {
                viewModel.savedCards[i].isSelected = false
            }
            adapterSavedCard.notifyDataSetChanged()

        }
    }

    /**
     * Routes view-model events. Keys not handled here go to the base class's handleEvent.
     */
    private fun handlePaymentEvent() {
        viewModel.event.observe(this@PaymentBottomSheet, {
            when (it.key) {
                // The event value is the chosen PaymentMethod, and the amount sent is
                // order.grandTotal, not cardPayAbleAmt. Both result blocks are assigned after
                // processing starts.
                START_PAY_PROCESS -> {
                    hyperPayManager?.startPaymentProcessing(
                        mUtils.correctDecimalString(order.grandTotal),
                        it.value as PaymentMethod
                    )

                    // Opens the redirect URL in an external viewer with request code 111. The
                    // return comes back either through onActivityResult or through the callback
                    // scheme hooked in onCreate.
                    hyperPayManager!!.waitTransactionSuccessBlock = {
                        val uri: Uri =
                            Uri.parse(it!!.redirectUrl)
                        startActivityForResult(Intent("android.intent.action.VIEW", uri), 111)
                    }

                    // On success, the mode is checked in the same order as in onCheckoutIdRequest:
                    // existing order, then partner registration, then wallet top-up, then
                    // subscription. A failure is only logged.
                    hyperPayManager!!.transactionSuccessBlock = { success, id, url ->
                        if (success) {
//TRANSACTION SUCCESS
                            if (!TextUtils.isEmpty(order._id)) {
                                // Records the card portion, cardPayAbleAmt, on the order. The
                                // result returns as a Pair in IS_DATA_GET.
                                viewModel.updateOrder(
                                    order.status,
                                    viewModel.cardPayAbleAmt.value!!,
                                    order
                                )
                            } else {
                                Log.e("GRANDTOAL", "${order.grandTotal}___${mUtils.userData?.id}")
                                // Partner flow: hides progress, returns the gateway's
                                // PAYMENT_TRNX_ID to listener and closes the sheet.
                                if(isPartnerRegistration){
                                    viewModel.event.value =
                                        Events(Events.EventType.PROGRESS_HIDE)
                                    Log.e("trxid",Constants.PAYMENT_TRNX_ID)
                                    listener?.onActionButtonClick(Constants.PAYMENT_TRNX_ID)
                                    dismiss()
                                }else{
                                    if(!viewModel.isSubsciribing) {
                                        // Credits the wallet with grandTotal under the
                                        // CUSTOM_TRNX_ID that createWalletTrnxId stored before
                                        // checkout. The Boolean branch of IS_DATA_GET then reports
                                        // completion.
                                        val uwr = UpdateWalletRequest(
                                            "${order.grandTotal}",
                                            mUtils.userData?.id!!, Constants.CUSTOM_TRNX_ID
                                        )

                                        Log.e("Updatewallet",Gson().toJson(uwr))
                                        viewModel.updateWallet(uwr)
                                    }else{
                                        // The subscription is handed back to listener as a Payment
                                        // list instead of being settled here.
                                        completeSubscription()
                                    }
                                }

                            }
                            // The card is stored only when the user ticked the box and paid with a
                            // new card rather than a saved one.
                            if (binding.checkSaveCard.isChecked) {
                                if (viewModel.isNewCard.value!!) {
                                    viewModel.saveCard()
                                }
                            }
                        } else {
                            Log.e("Failed", "FAILED")
                        }
                    }
                }
                // The type of the event value selects the step. null starts a checkout-info
                // request, and a BaseResponse is a payment status for the manager. A Double is the
                // loyalty points earned after an order payment, and CustomerPoints holds loaded
                // balances. A Boolean means a completed top-up, and a Pair is an updated order.
                IS_DATA_GET -> {
                    if (it.value == null)
                        hyperPayManager?.requestCheckoutInfo()
                    else if (it.value is BaseResponse<*>) {
                        hyperPayManager?.handlePaymentStatus(
                            it.value as BaseResponse<JsonObject>
                        )
                    } else if (it.value is Double) {
                        // Marks the order paid, reports a purchase of grandTotal in SAR to Snap
                        // and AppsFlyer, then shows celebration dialogs that end in
                        // navigateToHome. The !! throws if the Snap kit is not initialised.
                        val loyaltyPointsEarned = it.value as Double
                        order.paid = true
                        val snapAppAdsKit = SAAKApplication.getSnapAppAdsKit()
                        val metadata: SAAKEventMetadata =
                            SAAKEventMetadata(
                                null,
                                null,
                                null,
                                null,
                                Utils.utils.correctDecimalString(order.grandTotal),
                                "SAR"
                            )
                        snapAppAdsKit!!.trackEvent(
                            SAAKRegistrationConfiguration(SAAKConversionEventType.PURCHASE),
                            metadata
                        )

                        val params = HashMap<String, Any?>()
                        params["Order ID"] = order.orderID
                        params["Price"] = Utils.utils.correctDecimalString(order.grandTotal)
                        params["Currency"] = "SAR"

                            val eventValues = HashMap<String, Any?>()
                            eventValues[AFInAppEventParameterName.ORDER_ID] = order.orderID
                            eventValues[AFInAppEventParameterName.CURRENCY] = "SAR"
                            eventValues[AFInAppEventParameterName.REVENUE] = order.grandTotal
                        AppsFlyerLib.getInstance()
                            .logEvent(requireActivity().applicationContext, AFInAppEventType.PURCHASE, eventValues, object :
                                AppsFlyerRequestListener {
                                override fun onSuccess() {
                                    Log.e("AppsFlyer", "Revenue Event Success");
                                }

                                override fun onError(i: Int, s: String) {
                                    Log.e("FlyerEventFail", "${i}___$s");
                                }
                            })


                        // Only online orders can show the delivery-fee discount dialog, and only
                        // for a customer who is not new. Its callback then chains to the loyalty
                        // dialog, and every other case goes straight to it.
                        if(order.category=="online") {
                            if (!Utils.utils.isCustomerNewForDelDiscount(order) && Utils.utils.orderHasDiscountedDelFee(
                                    order
                                )
                            ) {
                                CelebrateDelFeeDiscDialog(
                                    requireActivity(),
                                    Utils().getDelFeePercentage(
                                        order.delFeeDiscount,
                                        order.delFee
                                    ),
                                    order, callBack = {
                                        showLoyaltyEarnDialogIfEarned(loyaltyPointsEarned)
                                    }).show()
                            } else {
                                showLoyaltyEarnDialogIfEarned(loyaltyPointsEarned)
                            }
                        } else {
                            showLoyaltyEarnDialogIfEarned(loyaltyPointsEarned)
                        }

                    } else if (it.value is CustomerPoints) {
                       val cp = it.value as CustomerPoints
                       val  pointsSAR = if ((cp.customer.loyaltyPoints != null)!!
                            && cp.customer.loyaltyPoints!!.toDouble() > 0
                        )
                            (cp.customer.loyaltyPoints)!!
                        else
                            0.toDouble()

                        // Sets up the card part once balances are known. If the checked wallet
                        // covers the total, no card brand is needed. Otherwise the first saved
                        // card is selected and the card pays the rest. For example, a total of 100
                        // with a wallet of 30 calls calculatePayableAmt(order, 70). The points
                        // branch works the same way, and with nothing checked the card pays the
                        // full total.
                        if (viewModel.isWalletChecked.value!!) {
                            if (viewModel.isWalletHaveEnoughAmt(order.grandTotal)) {
                                viewModel.cardBrand.value = CardBrand.NONE.value
                            } else {
                                toggleSavedCards(0)
                                viewModel.cardPayAbleAmt.value =
                                    viewModel.calculatePayableAmt(
                                        order,
                                        order.grandTotal - viewModel.currentWalletAmt.value!!.toDouble()
                                    )
                            }
                        } else if (viewModel.isPointChecked.value!!) {
                            if (viewModel.isPointSARHaveEnoughAmt(order.grandTotal)) {
                                viewModel.cardBrand.value = CardBrand.NONE.value
                            } else {
                                toggleSavedCards(0)
                                viewModel.cardPayAbleAmt.value =
                                    viewModel.calculatePayableAmt(
                                        order,
                                        order.grandTotal - viewModel.currentPointSARAmt.value!!.toDouble()
                                    )
                            }
                        } else {
                            toggleSavedCards(0)
                            viewModel.cardPayAbleAmt.value = viewModel.calculatePayableAmt(
                                order,
                                order.grandTotal
                            )
                        }
                        // Runs after every branch above, with the adapter set up by
                        // initRecyclerView.
                        viewModel.makeMadaCardDefault(order, adapterSavedCard)

                    } else if (it.value is Boolean) {
                        // Wallet top-up finished: the amount and top-up type are sent to WebEngage
                        // and Adjust, listener is notified with no value, and the sheet closes.
                        val params = HashMap<String, Any?>()
                        Log.e("TAG", "point_buy: success")
                        params["amount"] = order.grandTotal
                        params["Type of Topup"] = MyPointsWalletFragment.TYPE_OF_TOPUP
                        WebEngageEvents.recordEvent(WebEngageEventName.E_WALLET_TOP_UP.value, params)


                        val event = AdjustEvent(AdjustEventName.E_WALLET_TOP_UP.value)
                        event.addCallbackParameter("amount", "${order.grandTotal}")
                        event.addCallbackParameter("Type of Topup", MyPointsWalletFragment.TYPE_OF_TOPUP)
                        event.addPartnerParameter("amount", "${order.grandTotal}")
                        event.addPartnerParameter("Type of Topup", MyPointsWalletFragment.TYPE_OF_TOPUP)
                        Adjust.trackEvent(event)

                        listener?.onActionButtonClick()
                        dismiss()
                    } else if (it.value is Pair<*, *>) {//update order callback
                        val pair = it.value as Pair<Boolean, Order>
                        cashbackUsedListener?.onCashbackUsed(pair.second)
                        dismiss()
                    }
                }
                // The wallet covers the subscription, so no card transaction exists and the
                // payment list holds only a wallet entry.
                SUBSCRIPTION_PAY_FROM_WALLET->{
                    completeSubscription(true)
                }
                // Opens the points screen in the activity's nav host, then closes the sheet.
                FRAGMENT_CHANGE -> {
                    Navigation.findNavController(requireActivity(), R.id.navHostFragment)
                        .navigate(R.id.myPointsFragment)
                    dismiss()
                }
                else -> handleEvent(it)
            }
        })



        // Updates the pay button when the wallet balance changes, and every branch reselects the
        // first saved card. If the checked balances are below the total, the label adds the card
        // amount. For example, with a total of 60 and wallet 30 plus points 20 both checked, the
        // sum of 50 is short, so it shows the pay text, cardPayAbleAmt and " SR". The !! calls
        // need the checkbox and balance LiveData to hold values before any emit.
        viewModel.currentWalletAmt.observe(this@PaymentBottomSheet, {
            if (viewModel.isWalletChecked.value!! && viewModel.isPointChecked.value!! && (viewModel.currentWalletAmt.value!!.toDouble() + viewModel.currentPointSARAmt.value!!.toDouble()) < order.grandTotal) {
                toggleSavedCards(0)
                binding.btnPay.text =
                    resources.getString(R.string.pay) + " " + viewModel.cardPayAbleAmt.value + " SR"
            } else if (viewModel.isWalletChecked.value!! && viewModel.currentWalletAmt.value!!.toDouble() < order.grandTotal) {
                toggleSavedCards(0)
                binding.btnPay.text =
                    resources.getString(R.string.pay) + " " + viewModel.cardPayAbleAmt.value + " SR"
            } else if (viewModel.isPointChecked.value!! && viewModel.currentPointSARAmt.value!!.toDouble() < order.grandTotal) {
                toggleSavedCards(0)
                binding.btnPay.text =
                    resources.getString(R.string.pay) + " " + viewModel.cardPayAbleAmt.value + " SR"
            } else {
                toggleSavedCards(0)
                binding.btnPay.text = resources.getString(R.string.pay)
            }
        })

        // Repeats the coverage test for each combination of wallet and points. When the checked
        // balances cover the total, selectedPaymentMethod is cleared so no card is charged and the
        // label is plain. When they fall short, the first card is selected and the label shows the
        // card amount.
        viewModel.cardPayAbleAmt.observe(this@PaymentBottomSheet, {
            if (viewModel.isWalletChecked.value!! && viewModel.isPointChecked.value!! && (viewModel.currentWalletAmt.value!!.toDouble() + viewModel.currentPointSARAmt.value!!.toDouble()) < order.grandTotal) {
                toggleSavedCards(0)
                binding.btnPay.text =
                    resources.getString(R.string.pay) + " " + viewModel.cardPayAbleAmt.value + " SR"
            } else if (viewModel.isWalletChecked.value!! && viewModel.isPointChecked.value!! && (viewModel.currentWalletAmt.value!!.toDouble() + viewModel.currentPointSARAmt.value!!.toDouble()) >= order.grandTotal) {
                viewModel.selectedPaymentMethod = null
                binding.btnPay.text = resources.getString(R.string.pay)
            } else if (viewModel.isWalletChecked.value!! && !viewModel.isPointChecked.value!! && viewModel.currentWalletAmt.value!!.toDouble() < order.grandTotal) {
                toggleSavedCards(0)
                binding.btnPay.text =
                    resources.getString(R.string.pay) + " " + viewModel.cardPayAbleAmt.value + " SR"
            } else if (viewModel.isWalletChecked.value!! && !viewModel.isPointChecked.value!! && viewModel.currentWalletAmt.value!!.toDouble() >= order.grandTotal) {
                viewModel.selectedPaymentMethod = null
                binding.btnPay.text = resources.getString(R.string.pay)
            } else if (viewModel.isPointChecked.value!! && !viewModel.isWalletChecked.value!! && viewModel.currentPointSARAmt.value!!.toDouble() < order.grandTotal) {
                toggleSavedCards(0)
                binding.btnPay.text =
                    resources.getString(R.string.pay) + " " + viewModel.cardPayAbleAmt.value + " SR"
            } else if (viewModel.isPointChecked.value!! && !viewModel.isWalletChecked.value!! && viewModel.currentPointSARAmt.value!!.toDouble() >= order.grandTotal) {
                viewModel.selectedPaymentMethod = null
                binding.btnPay.text = resources.getString(R.string.pay)
            } else {
                // With neither balance checked, the first card is reselected only when the label
                // was already plain. A label that still shows an amount is just reset.
                if(binding.btnPay.text.toString() == resources.getString(R.string.pay)){
                    toggleSavedCards(0)
                }
                binding.btnPay.text = resources.getString(R.string.pay)
            }
        })
    }

    /**
     * Zero points skips the dialog and navigates at once. Otherwise navigation waits for the
     * dialog's callback.
     */
    private fun showLoyaltyEarnDialogIfEarned(loyaltyPointsEarned: Double) {
        if (loyaltyPointsEarned != 0.0) {

            val dialog =  CelebrateDialogFragment(
                loyaltyPointsEarned,
                {
                    navigateToHome()
                })
            dialog.show(parentFragmentManager, "TAG")
        } else {
            navigateToHome()
        }
    }

    /**
     * After 700 ms, resets the static orderStatusShown flag and asks the base class to restart
     * MainActivity in a new task. The bundle opens the order status for this order instead of
     * home.
     */
    private fun navigateToHome() {
        Handler().postDelayed(Runnable {
            NewOrderStatusFragment.orderStatusShown = false

            val bundle = Bundle()
            bundle.putBoolean("home", false)
            bundle.putBoolean("orderStatus", true)
            bundle.putSerializable("activeOrder", order as Serializable)
            viewModel.event.value = Events(
                Events.EventType.START_ACTIVITY_NEW_TASK,
                Events.ActivityNavigation(Events.ActivityName.MAIN),
                bundle
            )

        }, 700)
    }


    /**
     * In the card case, the card type is lowercased and compared with the Mada and Visa values,
     * and any other type counts as MASATER_CARD. A non-empty Constants.WALLET_AMT adds a wallet
     * entry first. For example, a wallet of "20" and a Visa card of "30" give [Payment("20",
     * WALLET), Payment("30", VISA, PAYMENT_TRNX_ID)]. The !! throws if no card is selected. In the
     * wallet-only case, a single wallet entry of cardPayAbleAmt is sent.
     */
    private fun completeSubscription(fromWalletOnly:Boolean=false) {
        viewModel.event.value = Events(Events.EventType.PROGRESS_HIDE)
        var payments = ArrayList<Payment>()
        if(!fromWalletOnly) {
            val pm =
                if (viewModel.selectedPaymentMethod!!.type.lowercase(Locale.getDefault()) == CardBrand.MADA.value) PaymentType.MADA.value else if (viewModel.selectedPaymentMethod!!.type.lowercase(Locale.getDefault()) == CardBrand.VISA.value) PaymentType.VISA.value else PaymentType.MASATER_CARD.value

            if (!TextUtils.isEmpty(Constants.WALLET_AMT)) {
                payments.add(Payment(Constants.WALLET_AMT, PaymentType.WALLET.value))
            }

            payments.add(
                Payment(
                    viewModel.cardPayAbleAmt.value!!,
                    pm,
                    Constants.PAYMENT_TRNX_ID
                )
            )
        }else{
            payments.add(
                Payment(
                    viewModel.cardPayAbleAmt.value,
                    PaymentType.WALLET.value
                )
            )
        }


        listener?.onActionButtonClick(payments)
        dismiss()
    }

    /**
     * HyperPayManager calls this when it needs a checkout id. The id prefix follows the same
     * precedence as the success handler: OP for an order, BP for a partner, WR for a wallet top-up
     * and SP for a subscription. Each builder also stores the id in Constants.CUSTOM_TRNX_ID. The
     * charged amount is cardPayAbleAmt, and the !! throws if correctDecimal returns null.
     */
    override fun onCheckoutIdRequest(`object`: Any?) {
        val trnxID =  if(!TextUtils.isEmpty(order._id)){
            createOrderTrnxId()
        } else if(isPartnerRegistration){
            createBagPurchaseTrnxId()
        }else if(!viewModel.isSubsciribing) {
            createWalletTrnxId()
        }else{
            createSubscriptionTrnxId()
        }

        viewModel.requestId(
            mUtils.correctDecimal(viewModel.cardPayAbleAmt.value!!)!!,
            viewModel.selectedPaymentMethod,
            trnxID
        )
    }

    /**
     * Builds OP_, then the order number passed through toInt(), then a yyyyMMddHHmmss timestamp,
     * for example OP_1234_ followed by the current time.
     */
    private fun createOrderTrnxId():String{
    val currentTime = Utils.utils.getCurrentDateTime("yyyyMMddHHmmss")
    val id = ("OP_${order.orderID.toInt()}_${currentTime}")
    Constants.CUSTOM_TRNX_ID = id
    Log.e("OrderTrnxId",id)
    return id
    }

    /**
     * The customer is read from the stored "pref_user_data" JSON. With nothing stored, Gson parses
     * "{}", so customerID may be null and be written into the id as "null". The bag number and
     * sales code come from globals that must be set before checkout.
     */
    private fun createBagPurchaseTrnxId():String{
        val currentTime = Utils.utils.getCurrentDateTime("yyyyMMddHHmmss")
        val customerID = Gson().fromJson(
            SharedPreferenceUtility.instance.get(
                "pref_user_data",
                "{}"
            ),
            User::class.java
        ).customerID
        val id = ("BP_${customerID}_${Constants.ENTERED_BAG_NO}_${Constants.ENTERED_SALES_CODE}_${currentTime}")
        Constants.CUSTOM_TRNX_ID = id
        Log.e("BagPurchTrnxId",id)
        return id
    }

    /**
     * Same customer lookup as the bag id, giving WR_, the customer id and the timestamp.
     */
    private fun createWalletTrnxId():String{
        val currentTime = Utils.utils.getCurrentDateTime("yyyyMMddHHmmss")
        val customerID = Gson().fromJson(
            SharedPreferenceUtility.instance.get(
                "pref_user_data",
                "{}"
            ),
            User::class.java
        ).customerID
        val id = ("WR_${customerID}_${currentTime}")
        Constants.CUSTOM_TRNX_ID = id
        Log.e("WalletTrnxId",id)
        return id
    }

    /**
     * Same customer lookup, giving SP_, the customer id and the timestamp.
     */
    private fun createSubscriptionTrnxId():String{
        val currentTime = Utils.utils.getCurrentDateTime("yyyyMMddHHmmss")
        val customerID = Gson().fromJson(
            SharedPreferenceUtility.instance.get(
                "pref_user_data",
                "{}"
            ),
            User::class.java
        ).customerID
        val id = ("SP_${customerID}_${currentTime}")
        Constants.CUSTOM_TRNX_ID = id
        Log.e("SubscriptionTrnxId",id)
        return id
    }

    /**
     * postValue lets the manager call this from any thread.
     */
    override fun onHideProgress() {
        viewModel.event.postValue(Events(Events.EventType.PROGRESS_HIDE))
    }

    /**
     * Any gateway failure shows the expired-card message. The sheet closes 500 ms later on the
     * main looper.
     */
    override fun onFail(`object`: Any?) {
        viewModel.event.postValue(Events(Events.EventType.PROGRESS_HIDE))
        viewModel.event.postValue(
            Events(
                Events.EventType.SHOW_TOAST,
                Events.Message(R.string.the_card_is_expired, false)
            )
        )

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            dismiss()
        }, 500)
    }

    /**
     * The status returns as a BaseResponse in IS_DATA_GET, which passes it to handlePaymentStatus.
     */
    override fun onCheckPaymentStatus(`object`: Any?) {
        viewModel.requestPaymentStatus(viewModel.selectedPaymentMethod)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Replaces the activity hook with a no-op, so later scheme intents stop reaching this sheet's
     * manager.
     */
    override fun onDestroy() {
        (activity as? MainActivity)?.intentCallbackFromScheme = {}
        super.onDestroy()
    }

    /**
     * Handles the return from the redirect opened with code 111, without checking requestCode.
     * RESULT_OK is only logged. Any other result hides progress and clears the shared
     * HyperPayManager.resourcePath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            Log.e("RESULTOK", "RESULTOK")
        } else {
            viewModel.event.value = Events(Events.EventType.PROGRESS_HIDE)
            HyperPayManager.resourcePath = ""
            Log.e("RESULTNOTOK", "RESULTNOTOK")
        }
    }

    /**
     * Static, so it is shared by every instance and set from outside this class. Only the Pair
     * branch of IS_DATA_GET reads it.
     */
    companion object{
        var cashbackUsedListener: OnCashbackUsedListener?=null
    }
}
