/*
 * Shows a card form for the amount and brand passed in navigation arguments and keeps the view
 * model's payment method type in step with the checked radio button. It creates no payment manager
 * itself. IS_DATA_GET events are swallowed, back-arrow events go to the activity's back handling,
 * and every other event reaches BaseFragment.handleEvent.
 */
package com.pridavo.customer.view.order.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentCardFormNewBinding
import com.pridavo.customer.enums.CardBrand
import com.pridavo.customer.helperutils.HyperPayManager
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity

class CardFormFragmentNew :
    BaseFragment<CardFormViewModel, FragmentCardFormNewBinding, OrderRepository>()
     {
    private var order: Order? = null
    private lateinit var activity : MainActivity
    val args : CardFormFragmentNewArgs by navArgs()
         /**
          * Starts as the mada value until setBindingLifeCycle copies the brand argument over it.
          */
         var brand: String = CardBrand.MADA.value
     var finalAmount: String = "0"


    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = DataBindingUtil.inflate<FragmentCardFormNewBinding>(
        inflater,
        R.layout.fragment_card_form_new,
        container,
        false
    )

    override fun getFragmentRepository() = OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        args.activeOrder?.let { order = it }
        finalAmount = args.amount
        brand = args.brand
        binding.brand = brand
        binding.amount = "$finalAmount SR"
        viewModel.init(brand)
        // The type is written only when paymentMethod already holds a value; with a null value the
        // selection is dropped.
        binding.rgCards.setOnCheckedChangeListener { _, id ->
            when(id){
                R.id.rbVisa -> {
                    viewModel.paymentMethod.value?.type = CardBrand.VISA.value

                }
                R.id.rbMada -> {
                    viewModel.paymentMethod.value?.type = CardBrand.MADA.value

                }

                else ->{ viewModel.paymentMethod.value?.type = CardBrand.MASATER_CARD.value}
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleCardEvents()
        viewModel.setObservers()
        // Throws ClassCastException unless the host is MainActivity.
        activity = (requireActivity() as MainActivity)  }


    private fun handleCardEvents() {
        viewModel.event.observe(this, { events ->
            when (events.key) {
                // Consumed here so data events never reach handleEvent.
                Events.EventType.IS_DATA_GET->{}

                else ->{
                    when (events.key) {
                        Events.EventType.ON_BACK_ARROW_PRESSED -> {
                           requireActivity().onBackPressed()
                        } else -> { handleEvent(events) }
                    }
                }
            }
        })

    }



    /**
     * requestCode is ignored; a non-OK result hides progress and clears the shared static
     * resourcePath.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            Log.e("RESULTOK", "RESULTOK")
        } else {
            viewModel.event.value = Events(Events.EventType.PROGRESS_HIDE)
            HyperPayManager.resourcePath = ""
            Log.e("RESULTNOTOK", "RESULTNOTOK")

        }
    }

    override fun getViewModelClass() = CardFormViewModel::class.java

}
