/*
 * Runs a card payment for the brand and amount passed in navigation arguments, delegating the
 * payment flow to HyperPayManager and reacting to its listener callbacks and to the view model's
 * events. onCreate registers the event observer, builds the manager with this fragment as its
 * listener and routes the activity's scheme intents into it. setBindingLifeCycle then copies the
 * arguments and locks the radio buttons to the brand. START_PAY_PROCESS starts processing and
 * installs blocks that open the redirect URL and, on success, update the order and save the card.
 * IS_DATA_GET events carry results back and branch on the type of their value.
 */
package com.pridavo.customer.view.order.card

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.gson.JsonObject
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentCardFormNewBinding
import com.pridavo.customer.helperinterface.HyperPayEventListener
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PaymentMethod
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity

class CardFormFragment :
    BaseFragment<CardFormViewModel, FragmentCardFormNewBinding, OrderRepository>(),
    HyperPayEventListener {

    private var hyperPayManager: HyperPayManager? = null
    /**
     * Stays null when the arguments carry no active order; a successful payment then skips the
     * order update, and a String data event navigates nowhere.
     */
    var order: Order?=null
    private lateinit var activity: MainActivity
    val args : CardFormFragmentNewArgs by navArgs()
    var brand = ""
    var finalAmount = "0"


    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = DataBindingUtil.inflate<FragmentCardFormNewBinding>(
        inflater,
        R.layout.fragment_card_form_new,
        container,
        false
    )

    override fun getFragmentRepository() = OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    /**
     * The fields are filled before init runs because init reads brand; the label appends " SR", so
     * amount "12.5" shows "12.5 SR".
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner= this
        binding.viewmodel= viewModel
        args.activeOrder?.let { order = it }
        finalAmount = args.amount
        brand = args.brand
        binding.brand = brand
        binding.amount = "$finalAmount SR"
        init()
        Log.e("CHCHC", "${brand}__${finalAmount}")
    }

    /**
     * Matching uses lowercase(), so "MADA" and "Mada" both select mada; any other brand leaves all
     * three buttons visible and none checked.
     */
    fun init(){
        viewModel.init(brand)
        // Show only the radio button of the selected card brand
        when(brand.lowercase()){
            "mada" ->{ binding.rbMada.isChecked = true; binding.rbVisa.visibility = View.GONE; binding.rbMaster.visibility = View.GONE  }
            "visa" ->{ binding.rbVisa.isChecked = true; binding.rbMada.visibility = View.GONE; binding.rbMaster.visibility = View.GONE }
            "master" ->{ binding.rbMaster.isChecked = true;binding.rbVisa.visibility = View.GONE; binding.rbMada.visibility = View.GONE  }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleCardEvents()
        viewModel.setObservers()

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        activity = (requireActivity() as MainActivity)

        hyperPayManager = HyperPayManager(activity, this)

        // Every intent the activity passes to this callback is forwarded for a payment status
        // request; onDestroy swaps the lambda out.
        activity.intentCallbackFromScheme = { intent ->
            hyperPayManager!!.requestPaymentStatusOnCallbackScheme(
                intent
            )
        }

    }


    private fun handleCardEvents() {
        viewModel.event.observe(this, { events ->
            when (events.key) {
                Events.EventType.START_PAY_PROCESS -> {

                    // events.value must be a PaymentMethod or the cast throws; the amount is
                    // parsed to Double and reformatted by mUtils before it is sent.
                    hyperPayManager?.startPaymentProcessing(mUtils.correctDecimalString(finalAmount.toDouble()), events.value as PaymentMethod)

                    // Both blocks are reassigned on each START_PAY_PROCESS; the redirect URL opens
                    // in an external viewer under request code 111.
                    hyperPayManager!!.waitTransactionSuccessBlock = {
                      val webUrl: Uri = Uri.parse(it!!.redirectUrl)
                        val webIntent = Intent(Intent.ACTION_VIEW, webUrl)
                        startActivityForResult(
                            webIntent,
                            111
                        )
                    }
                    // checkoutId and resourcePath are not used here; only the success flag decides
                    // between updating the order and saving the card, or logging.
                    hyperPayManager!!.transactionSuccessBlock =  { isSuccess, checkoutId, resourcePath ->
                        if (isSuccess){
                            order?.let { viewModel.updateOrder(it.status,finalAmount) }
                            viewModel.saveCard()
                        }else Log.e("Failed", "FAILED")

                    }
                }
                Events.EventType.IS_DATA_GET->{
                    // A null value triggers a checkout info request from the manager.
                    if (events.value==null){
                        hyperPayManager?.requestCheckoutInfo()
                    }
                    else if (events.value is BaseResponse<*>){
                        // Unchecked cast: any BaseResponse is treated as one holding a JsonObject.
                        hyperPayManager?.handlePaymentStatus(events.value as BaseResponse<JsonObject>)
                    } else if (events.value is String){
                        // With an order present, the order is marked paid and MainActivity is
                        // restarted as a new task, carrying orderStatus true and the order.
                        if (order!=null) {
                            order?.paid = true
                            viewModel.event.value =
                                Events(
                                    Events.EventType.START_ACTIVITY_NEW_TASK,
                                    Events.ActivityNavigation(Events.ActivityName.MAIN),
                                    Bundle().apply {
                                        putBoolean("home", false)
                                        putBoolean("orderStatus", true)
                                        putSerializable("activeOrder", order)
                                    }
                                )
                        }

                    }else if ( events.value is JsonObject){
                        // A JsonObject value restarts MainActivity on its home screen with the
                        // wallet flag set.
                        viewModel.event.value =
                            Events(
                                Events.EventType.START_ACTIVITY_NEW_TASK,
                                Events.ActivityNavigation(Events.ActivityName.MAIN),
                                Bundle().apply {
                                    putBoolean("home", true)
                                    putBoolean("orderStatus", false)
                                    putSerializable("wallet", true)


                                })
                    }

                }
                else -> {
                    // All other event types fall through to BaseFragment.handleEvent.
                    handleEvent(events)
                }
            }
        })

    }

    override fun onCheckoutIdRequest(value: Any?) {
        // Asks the view model for a checkout id using the same reformatted amount that started the
        // payment.
        viewModel.requestId(mUtils.correctDecimalString(finalAmount.toDouble()))
    }

    override fun onFail(value: Any?) {
    }

    override fun onHideProgress() {
        viewModel.event.value =
            Events(
                Events.EventType.PROGRESS_HIDE
            )

    }

    override fun onCheckPaymentStatus(value: Any?) {
    // Forwards the manager's status check to the view model.
    viewModel.requestPaymentStatus()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Drops the scheme callback so the activity no longer holds this fragment.
        activity.intentCallbackFromScheme = { }
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only resultCode is checked; a non-OK return hides progress and clears the
        // companion-level resourcePath shared through HyperPayManager.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("RESULTOK", "RESULTOK")
        } else {
            onHideProgress()
            HyperPayManager.resourcePath = ""
            Log.e("RESULTNOTOK", "RESULTNOTOK")

        }
    }

    override fun getViewModelClass() = CardFormViewModel::class.java

}
