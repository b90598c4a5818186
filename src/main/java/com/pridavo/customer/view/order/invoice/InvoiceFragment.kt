/*
 * Shows an order's invoice: its clothes in a list, the payment rows built once the user profile
 * loads, and a pay button whose label tracks the wallet and card amounts. setBindingLifeCycle
 * reads the navigation arguments, seeds the card amount with the order total and starts init,
 * which fills the list and requests the profile. Every view model event passes through
 * handleInvoiceEvents, which picks a branch by event key and, for IS_DATA_GET, by the payload's
 * type. HyperPayManager is created in onCreate and shared by the event handler, processPayment and
 * the scheme callback that the activity invokes. A successful HyperPay transaction becomes an
 * updateOrder request, and its String result marks the order paid and restarts MainActivity.
 */
package com.pridavo.customer.view.order.invoice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.adapter.invoice.AdapterInvoice
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.bottomsheet.SelectCardBrandBottomSheet
import com.pridavo.customer.bottomsheet.TwoButtonAlertBottomSheet
import com.pridavo.customer.databinding.FragmentInvoiceBinding
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.enums.PaymentType
import com.pridavo.customer.helperinterface.GenericBottomSheetAlertListener
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperinterface.HyperPayEventListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity
import java.util.Locale

class InvoiceFragment : BaseFragment<InvoiceViewModel, FragmentInvoiceBinding, OrderRepository>(),
    HyperPayEventListener {
    private lateinit var adapterInvoice: AdapterInvoice
    private var hyperPayManager: HyperPayManager? = null
    val args : InvoiceFragmentNewArgs by navArgs() // active order and whether opened from the order list

    /**
     * Stays an empty Order unless the navigation arguments carry an active order; the list, totals
     * and payment requests all read this field.
     */
    private var order: Order = Order()

    /**
     * View index in llPaymentMethods of the card awaiting deletion, set by SHOW_DELETE_CARD_SHEET;
     * -1 means none is pending.
     */
    private var deletingPos : Int = -1

    private lateinit var activity : MainActivity

    /**
     * Holds the exact lambda given to the activity, so onDestroy can tell by reference whether it
     * is still the one registered.
     */
    private var schemeCallback: Any? = null

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_invoice, container, false)
    }

    override fun getViewModelClass() = InvoiceViewModel::class.java

    override fun getFragmentRepository(): OrderRepository =
        OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        val orderM = args.activeOrder
        val fromOrderList = args.fromOrderList
        // When activeOrder is null, binding.order is never set and the default Order supplies the
        // total and the clothes.
        orderM?.let {
            order = it
            binding.order = order
        }
        binding.fromOrderList = fromOrderList

        //amount that will be paid by card
        viewModel.cardPayAbleAmt.value = order.total.toString()
        // Must run after order is assigned, because initRecyclerView copies order.clothes into the
        // adapter only once.
        init()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleInvoiceEvents()
        viewModel.setObservers()

        activity = requireActivity() as MainActivity

        hyperPayManager = HyperPayManager(activity, this)
        // Replaces any callback registered earlier; the activity passes scheme intents here, and
        // they become a payment status request.
        activity.intentCallbackFromScheme = {
            hyperPayManager!!.requestPaymentStatusOnCallbackScheme(it)
        }
        schemeCallback = activity.intentCallbackFromScheme

    }

    override fun onDestroy() {
        // Resets to a no-op only if no other screen has installed its own callback since this
        // fragment registered.
        if (activity.intentCallbackFromScheme === schemeCallback) {
            activity.intentCallbackFromScheme = { }
        }
        schemeCallback = null
        super.onDestroy()
    }

    private fun init() {
        initRecyclerView()
        // The User result comes back as an IS_DATA_GET event, whose branch then draws the saved
        // cards with showCards.
        viewModel.getUserProfile(ProfileRequest(mUtils.getUserData().id))
    }

    /** Lets the user pick a card brand, stores it in 'viewModel.cardBrand' and opens the card form */
    private fun showCardBrandBottomSheet() {
        SelectCardBrandBottomSheet(requireActivity(),
            R.style.DialogStyle,
            object: GenericClickListener{
                override fun onActionButtonClick(value: Any?) {
                    // value must be a CardBrand; any brand other than VISA stores MASATER_CARD's
                    // value.
                    if(value as CardBrand == CardBrand.VISA) viewModel.cardBrand = CardBrand.VISA.value
                    else viewModel.cardBrand = CardBrand.MASATER_CARD.value

                    val orderM = order
                    // The !! holds because setBindingLifeCycle always sets cardPayAbleAmt before a
                    // sheet can be shown.
                    val amt = viewModel.cardPayAbleAmt.value!!
                    val action = InvoiceFragmentNewDirections.actionInvoiceFragmentToCardFormFragment(orderM, amt, viewModel.cardBrand)
                    Navigation.findNavController(requireView()).navigate(action)
                }
            }, requireActivity() as AppCompatActivity).show() // casting activity to AppCompatActivity
    }

    /**
     * Method to process payment transaction
     * @param amt: amount to be paid
     * @param paymentMethod: selected payment method
     */
    private fun processPayment(amt: String, paymentMethod: PaymentMethod) {

            hyperPayManager?.startPaymentProcessing(mUtils.correctDecimalString(amt.toDouble()), paymentMethod)

        if (hyperPayManager != null) {
            // A non-null result opens its redirect URL in an external viewer with request code
            // 111, and onActivityResult receives the outcome.
            hyperPayManager!!.waitTransactionSuccessBlock = {
                if (it != null)
                {
                    //opening the redirect URL of the transaction
                    startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(it.redirectUrl)), 111)
                }
            }

            //Transaction Success Block
            hyperPayManager!!.transactionSuccessBlock = { success, istransactionSuccess, errorMessage ->
                if (success)
                {
                    val payments =  ArrayList<Payment>()
                   // Despite its name, this holds the card's PaymentType value: for example, a
                   // cardBrand of MADA maps to PaymentType.MADA, and an unmatched brand maps to
                   // MASATER_CARD.
                   val payAbleAmtByCard = when(viewModel.cardBrand.lowercase(Locale.getDefault())){
                        CardBrand.MADA.value  -> { PaymentType.MADA.value }
                        CardBrand.VISA.value  -> { PaymentType.VISA.value }
                        else -> { PaymentType.MASATER_CARD.value }
                    }
                    // With the wallet checked, the request has two entries, the wallet's current
                    // amount followed by the card line; otherwise it has only the card line, which
                    // carries the transaction id.
                    if(viewModel.isWalletChecked) payments.add(Payment(viewModel.currentWalletAmt.value, PaymentType.WALLET.value))
                    payments.add(Payment(amt, payAbleAmtByCard, Constants.PAYMENT_TRNX_ID))
                    // The order id comes from Constants.ACTIVE_ORDER_ID, not from the order field.
                    val purn = PaymentUpdateRequestNew(Constants.ACTIVE_ORDER_ID, payments, true)
                    Log.e("UpdateReqBody", Gson().toJson(purn))
                    viewModel.updateOrder(purn)
                }
                else {
                    Log.e("Failed", "FAILED")
                }
            }
        }
    }

    private fun initRecyclerView() {
        // One column, spaced by the 1sdp dimension.
        binding.rvItems.addItemDecoration(
            GridRecyclerItemDecorator(
                1,
                resources.getDimension(R.dimen._1sdp).toInt(),
                true, true
            )
        )
        adapterInvoice = AdapterInvoice()
        binding.rvItems.adapter = adapterInvoice
        adapterInvoice.addCloths(order.clothes)
    }

    /**
     * Delete Card Prompt Bottom Sheet
     * */
    private fun showDeleteBottomSheet() {
        TwoButtonAlertBottomSheet(requireActivity(), R.style.DialogStyle, object: GenericBottomSheetAlertListener{
            override fun onLeftButtonClick(value: Any?, value2: Any?) {

                // deletingPos indexes views, and the matching card sits three places lower in
                // savedCards, so view 5 is savedCards[2]. The view goes first; the list is left
                // untouched until the loop below.
                binding.llPaymentMethods.removeViewAt(deletingPos)

                // saving updated card list in shared pref
                for (i in 0 until viewModel.savedCards.size) {
                    // Only the first card with a matching number is removed, so a duplicate number
                    // keeps its other entries.
                    if (viewModel.savedCards[i].number == viewModel.savedCards[deletingPos-3].number) { // view position is offset by 3 from the card index
                        viewModel.savedCards.removeAt(i)
                        break
                    }
                }

                // Saves the shortened list as JSON under "pref_saved_cards", replacing the stored
                // list.
                SharedPreferenceUtility.getInstance().save(
                    "pref_saved_cards",
                    Gson().toJson(viewModel.savedCards)
                )

                deletingPos = -1 //resetting the value
                // deletingPos is reset before the container is handed back to selectPaymentMethod
                // with index 1.
                viewModel.selectPaymentMethod(true, null, 1,binding.llPaymentMethods)
            }

            // Cancelling leaves deletingPos set; the next delete event overwrites it.
            override fun onRightButtonClick(value: Any?) {
            }
        },
            requireActivity() as AppCompatActivity, // casting activity to AppCompatActivity
            requireActivity().resources.getString(R.string.are_you_sure_to_delete_card),
            requireActivity().resources.getString(R.string.delete),
            requireActivity().resources.getString(R.string.cancel)).show()
    }

    private fun handleInvoiceEvents() {
        // Observed with the fragment as lifecycle owner; any key not matched below falls through
        // to BaseFragment's handleEvent.
        viewModel.event.observe(this) { event ->

            when (event.key) {

                Events.EventType.IS_DATA_GET -> {
                    val data = event.value
                    when {
                        // The payload's type picks the branch: null starts checkout, BaseResponse
                        // is a payment status, String means the order update succeeded, and User
                        // is the profile.
                        data == null -> { // payment request
                            hyperPayManager?.requestCheckoutInfo()
                        }
                        data is BaseResponse<*> -> { // payment response
                            // Generic types are erased at runtime, so only BaseResponse itself is
                            // checked, not JsonObject.
                            hyperPayManager?.handlePaymentStatus(data as BaseResponse<JsonObject>)
                        }
                        data is String -> { // payment successful and order placed successfully

                            order.paid = true
                            val bundle = Bundle()
                            bundle.putBoolean("home", false)
                            bundle.putBoolean("orderStatus", true)
                            bundle.putSerializable("activeOrder", order)
                            // Posting to the same LiveData reenters this observer, and
                            // START_ACTIVITY_NEW_TASK reaches handleEvent through the else branch.
                            viewModel.event.value = Events(
                                Events.EventType.START_ACTIVITY_NEW_TASK,
                                Events.ActivityNavigation(Events.ActivityName.MAIN),
                                bundle
                            )
                        }
                        data is User -> { // profile response
                            val llPaymentMethods = binding.llPaymentMethods
                            // The User payload is not read; its arrival only triggers drawing the
                            // card rows for the order total.
                            viewModel.showCards(llPaymentMethods, order.total)
                        }
                    }
                }

                Events.EventType.SHOW_DELETE_CARD_SHEET -> { // delete card event
                    // The payload must be an Int view index, or the cast throws
                    // ClassCastException.
                    deletingPos = event.value as Int
                    showDeleteBottomSheet()
                }

                Events.EventType.SHOW_CARD_BRAND_SHEET -> { // select card brand event
                    showCardBrandBottomSheet()
                }

                Events.EventType.FRAGMENT_CHANGE -> { // add new card form
                    val orderL = order
                    val amt = viewModel.cardPayAbleAmt.value!!
                    // The String payload fills the same navigation argument that holds the card
                    // brand in showCardBrandBottomSheet.
                    val isPayingWithCard = event.value as String
                    val action = InvoiceFragmentNewDirections.actionInvoiceFragmentToCardFormFragment(orderL, amt, isPayingWithCard)
                    Navigation.findNavController(requireView()).navigate(action)
                }

                Events.EventType.PROCESS_PAYMENT -> { // process hyper pay payment event
                    // Pays whatever cardPayAbleAmt holds, not the order total.
                    val amt = viewModel.cardPayAbleAmt.value!!
                    processPayment(amt,event.value as PaymentMethod)
                }

                else -> {
                    handleEvent(event)
                }
            }
        }

        // if the wallet does not cover the total, show the amount left to pay by card on the pay button
        viewModel.currentWalletAmt.observe(this){
            // Example: with the wallet checked, a wallet of 30 against a total of 100 and a card
            // amount of "70", the label becomes the pay text plus " 70 SR". currentWalletAmt must
            // hold a numeric string, or this line throws.
            if(viewModel.isWalletChecked && viewModel.currentWalletAmt.value!!.toDouble() < order.total)
            {
                binding.btnPay.text = resources.getString(R.string.pay) + " ${viewModel.cardPayAbleAmt.value} SR"
            }
            else binding.btnPay.text = resources.getString(R.string.pay)
        }

        // Same rule as above, so the label updates whichever of the two amounts changes.
        viewModel.cardPayAbleAmt.observe(this){
            if(viewModel.isWalletChecked && viewModel.currentWalletAmt.value!!.toDouble() < order.total)
            {
                binding.btnPay.text = resources.getString(R.string.pay) + " ${viewModel.cardPayAbleAmt.value} SR"
            }
            else binding.btnPay.text = resources.getString(R.string.pay)
        }

    }

    override fun onCheckoutIdRequest(value: Any?) {
        mUtils.correctDecimalString(order.total)
    }

    override fun onCheckPaymentStatus(value: Any?) {
        // HyperPayManager asks for the status here, and the view model checks it for the selected
        // method.
        viewModel.requestPaymentStatus(viewModel.selectedPaymentMethod)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Every request code is handled here, not only 111.
            if(resultCode == Activity.RESULT_OK)
            {
                Log.e("RESULTOK","RESULTOK")

            }
            else
            {
                // Any result other than OK hides the progress indicator and clears
                // HyperPayManager's shared resourcePath.
                viewModel.event.value = Events(Events.EventType.PROGRESS_HIDE)
                HyperPayManager.resourcePath = ""
                Log.e("RESULTNOTOK","RESULTNOTOK")
            }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onFail(value: Any?) {

    }

    override fun onHideProgress() {

    }
}
