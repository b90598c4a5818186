/*
 * Runs the partner-registration screen, where the user enters a sales code and an optional bag
 * number, and pays for a bag when the server asks for it. onCreate subscribes to the view model's
 * event stream and starts its response observers. setBindingLifeCycle binds the layout and wires
 * the bag-number field. An Int result from registration is stored as the amount and opens a
 * payment sheet with that total. The sheet's choice is sent back through the view model as a bag
 * purchase, and a String result closes the screen.
 */
package com.pridavo.customer.view.settings.partnerregistration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentPartnerRegistrationBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.RequestBagPurchase
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.network.RemoteDataSource
import com.pridavo.customer.repositories.MainRepository

class PartnerRegistrationFragment : BaseFragment<PartnerRegistrationViewModel, FragmentPartnerRegistrationBinding, MainRepository>() {

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_partner_registration, container, false)
    }

    override fun getViewModelClass(): Class<PartnerRegistrationViewModel> = PartnerRegistrationViewModel::class.java

    override fun getFragmentRepository(): MainRepository =
        MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    /**
     * The stored location JSON is parsed with Gson, and "{}" is the fallback when the preference
     * is missing. The fragment then becomes the lifecycle owner so the layout's LiveData bindings
     * update, and the text watcher is attached last.
     */
    override fun setBindingLifeCycle() {
        locationInfo = Gson().fromJson(
            SharedPreferenceUtility.getInstance().get("pref_user_location_info", "{}"),
            LocationInfo::class.java
        )
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initViews()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event observer is registered before the view model's response observers start, so
        // every event those observers post reaches this fragment.
        handleAddressEvent()
        viewModel.setObservers()
    }

    var locationInfo = LocationInfo()

    fun initViews(){
        // Only afterTextChanged acts. It sets isBagNumberEntered true for any non-empty text and
        // false once the field is cleared, and the view model reads that flag to decide whether
        // the bag number is sent.
        binding.etBagNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.isBagNumberEntered.value = s != null && s.length > 0
            }
        })


    }

    /**
     * Set from the last Int registration result, then read later by the payment sheet's callback
     * and used as the order total.
     */
    var amount = 0.0
    private fun handleAddressEvent() {
        viewModel.event.observe(this){eventType->
            when(eventType.key){
                Events.EventType.SHOW_PAYMENT_SHEET ->{
                    val paymentBottomSheet =
                        PaymentBottomSheet(object : GenericClickListener {
                            override fun onActionButtonClick(item: Any?) {
                                // The sheet hands back its selection as item, which must be a
                                // String. The request pairs it with the user id, the current sales
                                // code and bag number, and the stored amount formatted by
                                // setDoubleOrInt.
                                val bodyReqBagPurchasePurchase = RequestBagPurchase(
                                    Utils.getUtils().userData.id,
                                    viewModel.salesCode.value,
                                    viewModel.bagNumber.value,
                                    item as String,
                                    Utils.getUtils().setDoubleOrInt(amount)
                                )
                                Log.e(
                                    "Reqbagbody",
                                    Gson().toJson(bodyReqBagPurchasePurchase)
                                )

                                viewModel.updateBagPurchase(bodyReqBagPurchasePurchase)
                            }
                        }, true)
                    val bundle = Bundle()
                    // The sheet receives its total as a serialized Order under the key "order",
                    // and only grandTotal is filled in.
                    val  order = Order()
                    order.grandTotal = amount
                    bundle.putSerializable("order", order)
                    paymentBottomSheet.arguments = bundle
                    paymentBottomSheet.show(parentFragmentManager,"TAG")

                }
                Events.EventType.IS_DATA_GET ->{
                    val value = eventType.value
                    // A String (the view model sends "goBack") means the flow is finished, so the
                    // screen closes. An Int is the amount to pay, for example 150 becomes 150.0
                    // and re-posts SHOW_PAYMENT_SHEET to this observer. Any other value is
                    // ignored.
                    if (value is String) {
                        requireActivity().onBackPressed()
                    }else if (value is Int){
                        amount = value.toDouble()
                        viewModel.event.value = Events(Events.EventType.SHOW_PAYMENT_SHEET)
                    }

                }
                else ->{
                    // All remaining event types go to the base fragment's handleEvent.
                    handleEvent(eventType)
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
    }


}
