/*
 * Shows subscription packages as swipeable pages and lets the user buy one. On binding setup the
 * fragment asks the view model for the package list and builds the pager and its adapter. Results
 * come back as events on the view model's event LiveData: a package list fills the adapter and
 * attaches the page indicator, while a SubscriptionData payload means a purchase went through.
 * Picking a package asks for confirmation, then opens a payment sheet whose result is sent to the
 * view model.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.SubscriptionPagerAdapter
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.base.Events.Message
import com.pridavo.customer.bottomsheet.TwoButtonAlertBottomSheet
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentSubscriptionPackagesBinding
import com.pridavo.customer.helperinterface.GenericBottomSheetAlertListener
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.RequestSubscriptionPackages
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.Subscription
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class SubscriptionPackagesFragment :
    BaseFragment<SubscriptionPackagesViewModel, FragmentSubscriptionPackagesBinding, MainRepository>() {
    /**
     * Assigned in initPager; the list branch of handleEvent reads it, so it must be set before
     * that event is handled.
     */
    lateinit var adapter: SubscriptionPagerAdapter

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_subscription_packages,
            container,
            false
        )
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // The result comes back as an IS_DATA_GET event carrying the package list.
        viewModel.getSubscriptionPackages(RequestSubscriptionPackages(listOf("")))
        initPager()
    }

    private fun initPager() {
        // Asks for confirmation before starting payment for the package at the given position
        val onSpinnerItemClickListener: (Int) -> Unit = { pos: Int ->
            val listener = object : GenericBottomSheetAlertListener {
                // The left button is the one that goes on to payment; pos indexes the adapter's
                // list as it is at click time.
                override fun onLeftButtonClick(value: Any?, any: Any?) {
                    initPayment(adapter.getSubscriptionList()[pos]);
                }

                // Declining just lets the sheet close; nothing else happens.
                override fun onRightButtonClick(value: Any?) {

                }

            }
            TwoButtonAlertBottomSheet(
                requireActivity(),
                R.style.DialogStyle,
                listener,
                requireActivity() as AppCompatActivity,
                requireActivity().resources.getString(R.string.are_you_sure_to_subscribe_this_package),
                requireActivity().resources.getString(R.string.yes),
                requireActivity().resources.getString(R.string.no)
            ).show()
            Log.e(
                "fsad",
               "fads"
            )
        }
        adapter = SubscriptionPagerAdapter(requireActivity(), viewModel.isEnglishLanguage(), onSpinnerItemClickListener)
        binding.pager.adapter = adapter
        // Side padding lets the neighbouring pages peek in at the edges
        binding.pager.clipToPadding = false
        // setPadding takes raw pixels, so how much of the neighbouring pages shows varies with
        // screen density.
        binding.pager.setPadding(65, 0, 65, 0)
        binding.pager.pageMargin = 1
    }


    /**
     * Builds the payment sheet for one package and sends the user's chosen payments, together with
     * the current user id and the package id, to createSubscriptionPayment.
     */
    internal fun initPayment(subscription: Subscription) {

        val paymentBottomSheet = PaymentBottomSheet(object : GenericClickListener {
            override fun onActionButtonClick(value: Any?) {
                // The !! throws if no user id is stored, and the cast assumes the sheet returns an
                // ArrayList of Payment.
                val paymentUpdateRequest =
                    PaymentUpdateRequestNew(
                        Utils.getUtils().userData.id!!,
                        subscription.id,
                        value as ArrayList<Payment>
                    )

                Log.e("paymentUpdateRequest", Gson().toJson(paymentUpdateRequest))
                viewModel.createSubscriptionPayment(paymentUpdateRequest)
            }

        })
        // An Order with only grandTotal set passes the package's total price to the sheet, and the
        // boolean marks this payment as a subscription.
        val bundle = Bundle().also {
            it.putSerializable("order", Order().apply {
                grandTotal = subscription.totalPrice
            })
            it.putSerializable("isSubsciribing", true)

        }
        paymentBottomSheet.arguments = bundle
        paymentBottomSheet.show(parentFragmentManager, "TAG")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEvent()
        viewModel.setObservers()
    }

    private fun handleEvent() {
        // Registered in onCreate with the fragment as lifecycle owner, so it lives as long as the
        // fragment, not its view.
        viewModel.event.observe(this) {
            when (it.key) {
                EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                EventType.FRAGMENT_CHANGE -> {

                }
                EventType.IS_DATA_GET -> {
                    // A SubscriptionData payload means the purchase succeeded; any other payload
                    // is taken to be the package list.
                    if (it.value is SubscriptionData) {
                        // Setting the event from inside its own observer sends a SNACK_BAR event
                        // back through this when block, where the else branch passes it to the
                        // base handler.
                        viewModel.event.value =
                            Events(
                                EventType.SNACK_BAR,
                                Message(R.string.package_subscribed_successfully, true)
                            )
                        // Stores a flag saying a subscription was completed, under a fixed key.
                        SharedPreferenceUtility.getInstance()
                            .save("pref_successfully_subscribed", true);
                        requireActivity().onBackPressed();
                    } else {
                        // The unchecked cast throws if the payload is not a list; the indicator is
                        // attached only once the pages exist.
                        adapter.addSubscriptions(it.value as List<Subscription>)
                        binding.indicator.setViewPager(binding.pager)
                    }
                }
                else -> handleEvent(it)
            }
        }
    }

    /**
     * The repository is built on the MainApi service from the base class's remote data source.
     */
    override fun getFragmentRepository() =
        MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    override fun getViewModelClass() = SubscriptionPackagesViewModel::class.java
}
