/*
 * Fragment that lists online subscription packages, shows the user's active subscriptions and
 * starts payment for a chosen package. In onCreate it registers the event observer, sets up the
 * view model observers and requests the list with the user id and stored location id. An
 * IS_DATA_GET event carrying package data fills the package list and the active-subscription
 * pager. Any other IS_DATA_GET payload is treated as a finished subscription: a snackbar is raised
 * and the screen closes. Tapping a package opens a payment bottom sheet whose action sends the
 * payment request through the view model.
 */
package com.pridavo.customer.view.main.fragment.onlinesubscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.ActiveSubscriptionPagerAdapter
import com.pridavo.customer.adapter.onlinesubscription.AdapterOnlineSubscription
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentOnlineSubscriptionListBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.ShadowTransformer
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.Payment
import com.pridavo.customer.model.request.PaymentUpdateRequestNew
import com.pridavo.customer.model.request.Request
import com.pridavo.customer.model.response.OnlineSubscriptionData
import com.pridavo.customer.model.response.OnlineSubscriptionPackageData
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.network.RemoteDataSource
import com.pridavo.customer.repositories.MainRepository

class OnlineSubscriptionListFragment : BaseFragment<OnlineSubscriptionViewModel, FragmentOnlineSubscriptionListBinding, MainRepository>() {

    var adapterOnlineSubscription: AdapterOnlineSubscription? = null
    /**
     * The adapter calls this for each tapped package, which sends that package into initPayment.
     */
    private val subscribe: (OnlineSubscriptionPackageData.OnlinePackage) -> Unit = {
        initPayment(it)
    }

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_online_subscription_list, container, false
        )
    }

    override fun getFragmentRepository(): MainRepository {
        return MainRepository(remoteDataSource.buildApi(MainApi::class.java))
    }

    override fun setBindingLifeCycle() {
        // Setting the lifecycle owner lets the layout's bindings observe LiveData on the view
        // model.
        binding!!.lifecycleOwner = this
        binding!!.viewmodel = viewModel
        // Spacing is the _1sdp dimension converted to whole pixels.
        binding!!.rvSubscriptions.addItemDecoration(
            GridRecyclerItemDecorator(
                1, resources.getDimension(R.dimen._1sdp).toInt(), true
            )
        )
        // handleBoardEvents dereferences this adapter with !!, so it must exist before an
        // IS_DATA_GET event carrying package data is delivered.
        adapterOnlineSubscription = AdapterOnlineSubscription(subscribe)
        binding!!.rvSubscriptions.adapter = adapterOnlineSubscription

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the request is sent, so the response event is not
        // missed.
        handleBoardEvents()
        viewModel.setObservers()

        // The !! throws if the stored user has no id, and the location id falls back to the
        // default when the preference is missing.
        val id = Utils.getUtils().userData.id!!
        val location_id = SharedPreferenceUtility.getInstance().get("pref_user_location_id", "")
        val request = Request(id, location_id)
        viewModel.getSubscriptionList(request)
    }

    private fun handleBoardEvents() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // The same event type carries two payloads, and the type check decides which
                    // branch runs.
                    if (it.value is OnlineSubscriptionPackageData) {
                        val value = it.value as OnlineSubscriptionPackageData
                        var list = arrayListOf<OnlineSubscriptionPackageData.OnlinePackage>()
                        // Null or empty packages leave the list empty, so the adapter still
                        // receives a list.
                        if (!value.packages.isNullOrEmpty())
                            list = value.packages as ArrayList<OnlineSubscriptionPackageData.OnlinePackage>
                        adapterOnlineSubscription!!.addSubscriptionPackages(list)
                        if (!value.activeSubscriptions.isNullOrEmpty()) {

                            val listSubscribeData = value.activeSubscriptions as ArrayList<OnlineSubscriptionData>
                            // With exactly one active subscription, the pager padding is removed
                            // and its height is fixed to _100sdp. The cast requires the pager's
                            // layout params to be LinearLayout params.
                            if (listSubscribeData.size == 1) {
                                binding!!.vpActiveSubscriptions.setPadding(0, 0, 0, 0)
                                val params = binding!!.vpActiveSubscriptions.layoutParams as LinearLayout.LayoutParams
                                params.height = resources.getDimension(R.dimen._100sdp).toInt()
                            }

                            val activeSubscriptionPagerAdapter = ActiveSubscriptionPagerAdapter()
                            var mCardShadowTransformer =
                                ShadowTransformer(
                                    binding!!.vpActiveSubscriptions,
                                    activeSubscriptionPagerAdapter
                                );
                            binding!!.vpActiveSubscriptions.adapter = activeSubscriptionPagerAdapter
                            binding!!.vpActiveSubscriptions.setPageTransformer(
                                false,
                                mCardShadowTransformer
                            )
                            // Keeps one page on each side of the current card loaded.
                            binding!!.vpActiveSubscriptions.setOffscreenPageLimit(1)
                            activeSubscriptionPagerAdapter.addSubscriptions(listSubscribeData)
                        } else {
                            // With no active subscriptions, the pager is removed from the layout.
                            binding!!.vpActiveSubscriptions.visibility = View.GONE
                        }
                    } else {
                        // Posting a SNACK_BAR event to the same LiveData triggers this observer
                        // again, and that event is routed to handleEvent.
                        viewModel.event.value =
                            Events(
                                Events.EventType.SNACK_BAR,
                                Events.Message(R.string.package_subscribed_successfully, true)
                            )
                        requireActivity().onBackPressed()
                    }
                }
                else -> {
                    // Events other than IS_DATA_GET, including the snackbar posted above, are
                    // handled by the base fragment's handleEvent.
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * Builds the payment sheet for one package and shows it.
     */
    private fun initPayment(subscriptionPackage: OnlineSubscriptionPackageData.OnlinePackage) {

        val paymentBottomSheet = PaymentBottomSheet(
            object : GenericClickListener {

                override fun onActionButtonClick(value: Any?) {
                    // The sheet passes the chosen payments as value, and the cast expects an
                    // ArrayList of Payment. The request pairs those payments with the user id and
                    // the package id.
                    val idType: String = Utils.getUtils().userData.id!!
                    var paymentUpdateRequestNew = PaymentUpdateRequestNew(
                        idType, subscriptionPackage.id, value as ArrayList<Payment>
                    )
                    // Logs the outgoing request as JSON at error level before it is sent.
                    Log.e("paymentUpdateRequest", Gson().toJson(paymentUpdateRequestNew))
                    viewModel.createSubscriptionPayment(paymentUpdateRequestNew)

                }
            }
        )

        // The sheet receives an Order whose only set field is grandTotal, taken from the package's
        // total price, plus a flag under the "isSubsciribing" key.
        val bundle = Bundle()
        val order = Order()
        order.grandTotal = subscriptionPackage.totalPrice
        bundle.putSerializable("order", order)
        bundle.putSerializable("isSubsciribing", true)
        paymentBottomSheet.arguments = bundle
        paymentBottomSheet.show(parentFragmentManager, "TAG")
    }

    /**
     * The base fragment uses this class to obtain the view model.
     */
    override fun getViewModelClass(): Class<OnlineSubscriptionViewModel> {
        return OnlineSubscriptionViewModel::class.java
    }
}
