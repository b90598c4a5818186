/*
 * Shows the bag options screen for an order (two bag counts, softener, perfume, bleach, ghutra
 * ironing, starch level, return option and special instructions) and keeps the choices in
 * BagSelectionViewModel.bagSetting. onCreate subscribes to the view model's events and lets the
 * view model set its own observers. setBindingLifeCycle copies the navigation arguments into the
 * view model, binds the layout, and then calls init, which wires the switches and restores any
 * settings saved in SharedPreferences as JSON. The view model reports the order outcome through an
 * IS_DATA_GET event: true leads to the order status screen, false goes back, and any other event
 * goes to the base class's handleEvent.
 */
package com.pridavo.customer.view.order.bagselection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentBagSelectionBinding
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.BagSetting
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class BagSelectionFragment : BaseFragment<BagSelectionViewModel, FragmentBagSelectionBinding, OrderRepository>(), GenericClickListener {

    override fun getViewModelClass(): Class<BagSelectionViewModel> = BagSelectionViewModel::class.java

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        // If there are no arguments this sets null, and a missing key gives false.
        viewModel.isNewCustomer.value = arguments?.getBoolean("isNewCustomer", false)
        viewModel.productList = arguments?.getSerializable("productList") as ArrayList<Product>
        viewModel.isFreeClothWash = arguments?.getBoolean("isFreeClothWash", false)!!
        binding.viewmodel = viewModel
        binding.listener = this
        init()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bag_selection, container, false)

    override fun getFragmentRepository(): OrderRepository {
        // The repository gets an OrderApi client built by the base class's remoteDataSource.
        val apiService = remoteDataSource.buildApi(OrderApi::class.java)
        return OrderRepository(apiService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleMyOrdersEvents()
        viewModel.setObservers()
    }

    /**
     * GenericClickListener requires this method, but clicks sent to it do nothing here.
     */
    override fun onActionButtonClick(value: Any?) {

    }


    private fun handleMyOrdersEvents() {
        viewModel.event.observe(this, Observer { event ->
            when (event.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> requireActivity().onBackPressed()
                Events.EventType.IS_DATA_GET -> {
                    // The event value must be a Boolean or this cast throws.
                    val response = event.value as Boolean
                    if (response) {
                        // The same order-placed event is recorded with both the WebEngage helper
                        // and the Adjust tracker before the screen changes.
                        WebEngageEvents.recordEvent(WebEngageEventName.ORDER_PLACED.value)
                        Adjust.trackEvent(AdjustEvent(AdjustEventName.ORDER_PLACED.value))

                        // No arguments are passed, so the order status screen gets its defaults: a
                        // null activeOrder and isNewCustomer false.
                        val direction =
                            BagSelectionFragmentDirections.actionBagSelectionFragmentToOrderStatusFragment()
                        Navigation.findNavController(requireView()).navigate(direction)
                    }else{
                        requireActivity().onBackPressed()
                    }

                }
                else -> {
                    handleEvent(event)
                }
            }
        })
    }

    private fun init() {
        // Switching a bag off sets both the visible count and the stored setting to 0. Switching
        // it on changes neither, so the count stays where it was until the user picks one.
        binding.switchBag2.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                viewModel.bag2Selection.value = 0
                viewModel.bagSetting.bag2 = 0
            }
        }
        binding.switchBag1.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                viewModel.bag1Selection.value = 0
                viewModel.bagSetting.bag1 = 0
            }
        }
        // The three add-on switches copy their state straight into bagSetting. The listeners read
        // viewModel.bagSetting each time, so after the object is replaced below they write into
        // the restored one.
        binding.switchSoftener.setOnCheckedChangeListener { _, checked ->
            viewModel.bagSetting.softener = checked
        }
        binding.switchPerfume.setOnCheckedChangeListener { _, checked ->
            viewModel.bagSetting.perfume = checked
        }
        binding.switchBleach.setOnCheckedChangeListener { _, checked ->
            viewModel.bagSetting.bleach = checked
        }

        // Restoring runs only when some JSON has been saved. Otherwise the screen keeps the view
        // model's defaults.
        if (!TextUtils.isEmpty(SharedPreferenceUtility.getInstance().get("pref_bag_settings", ""))) {

            val bagSetting: BagSetting = Gson().fromJson(
                SharedPreferenceUtility.getInstance()
                    .get("pref_bag_settings", "{}"), BagSetting::class.java
            )
            // This replaces the view model's settings object with the saved one. It comes after
            // the listeners are set, so toggling a switch below writes into this object.
            viewModel.bagSetting = bagSetting
            viewModel.bag1Selection.value = bagSetting.bag1
            viewModel.bag2Selection.value = bagSetting.bag2
            // A saved count other than 0 turns the switch on. For example, bag1 = 2 checks
            // switchBag1, while a saved 0 leaves the switch as it is.
            if (bagSetting.bag1 != 0 || bagSetting.bag1 == null) {
                binding.switchBag1.isChecked = true
            }
            if (bagSetting.bag2 != 0 || bagSetting.bag2 == null) {
                binding.switchBag2.isChecked = true
            }
            // The saved choices are replayed through the same view model handlers used for
            // selection, with the container view passed as both view arguments.
            viewModel.onGhutraSelect(
                binding.llGhutra,
                bagSetting.ghutraIroningType,
                binding.llGhutra
            )
            viewModel.onStarchSelect(
                binding.llStarch,
                bagSetting.starchLevel,
                binding.llStarch
            )
            viewModel.onResturnSelect(
                binding.llResturned,
                bagSetting.clothReturn,
                binding.llResturned
            )
            // If the value differs from the current state, setting isChecked fires the listener
            // above, which stores the same value back into bagSetting.
            binding.switchSoftener.isChecked = bagSetting.softener
            binding.switchPerfume.isChecked = bagSetting.perfume
            binding.switchBleach.isChecked = bagSetting.bleach
            // Special instructions are filled in only when some were saved.
            if (!TextUtils.isEmpty(bagSetting.specialInstructions)) {
                binding.etSpecialInstructions.setText(bagSetting.specialInstructions)
            }
            // The save checkbox is ticked only when the separate save flag is true; it is never
            // cleared here.
            if (SharedPreferenceUtility.getInstance()
                    .get("pref_bag_settings_save", false)
            ) {
                binding.chkSave.isChecked = true

            }
        }
    }
}
