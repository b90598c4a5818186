/*
 * Shows the customer's subscription screen: a scan prompt when the loaded user has no
 * subscription, or the subscribed package with its current QR order. Each onStart asks the view
 * model for the user profile. The resulting USER_DATA event stores the user, saves it to shared
 * preferences, rebinds the views through setBindingLifeCycle and then requests the QR order, whose
 * IS_DATA_GET event fills in the order id and status. Both scan buttons first request the camera
 * permission through PermissionHelper, and on grant the fragment opens the scanner with
 * isScanQRForPartner as an argument. While resumed, the fragment publishes itself through its
 * companion fields.
 */
package com.pridavo.customer.view.settings.subscription

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentSubscriptionQrBinding
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.PermissionHelper
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.GetQROrderRequest
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.response.SubscriptionData
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class SubscriptionQRFragment : BaseFragment<SubscriptionQRViewModel, FragmentSubscriptionQrBinding, OrderRepository>(),
    PermissionHelper.PermissionCallback {

    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSubscriptionQrBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_subscription_qr,
        container,
        false
    )

    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    /**
     * A new helper is created on every scan-button tap, and onRequestPermissionsResult forwards
     * results to the most recent one.
     */
    var permissionHelper: PermissionHelper? = null

    /**
     * Stays null until the first USER_DATA event, so the first binding pass shows the scan layout.
     */
    var user: User? = null
    /**
     * Records which button started the permission request: create-order sets false and partner
     * scan sets true. onPermissionGranted reads it to build the scanner arguments.
     */
    var isScanQRForPartner = false

    /**
     * Runs again after every USER_DATA event, so visibility and click listeners are reassigned
     * from the latest user each time.
     */
    override fun setBindingLifeCycle() {
        getBinding().lifecycleOwner = this
        getBinding().viewmodel = viewModel
        // Binds an empty SubscriptionData first, so the layout has a non-null object when the user
        // has no subscription.
        getBinding().subscription = SubscriptionData()

        if (user?.subscriptionData ==  null){
            getBinding().llScanQR.visibility = View.VISIBLE
            getBinding().llSubscribedPackage.visibility = View.GONE
        }else{
            getBinding().llScanQR.visibility = View.GONE
            getBinding().llSubscribedPackage.visibility =View.VISIBLE
            // The else branch guarantees subscriptionData is non-null at this point.
            getBinding().subscription = user?.subscriptionData!!

            // The image is picked by language, and both branches fall back to banner_en if loading
            // fails.
            if (viewModel.isEnglishLanguage()){
                Glide.with(requireContext()).load(user?.subscriptionData?.subscription?.imageEn).error(
                    R.drawable.banner_en
                ).into(getBinding().imgSubscription)
            }else{
                Glide.with(requireContext()).load(user?.subscriptionData?.subscription?.imageAr).error(
                    R.drawable.banner_en
                ).into(getBinding().imgSubscription)
            }

            // The create-order listener is attached only when a subscription exists. The
            // partner-scan listener below is attached in both cases.
            getBinding().btnCreateOrder.setOnClickListener {
                isScanQRForPartner = false
                permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.CAMERA), 123)
                permissionHelper?.request(this)
            }

        }

        getBinding().btnScanPartnerCode.setOnClickListener {
            isScanQRForPartner = true
            permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.CAMERA), 123)
            permissionHelper?.request(this)
        }

        getBinding().btnOrderReceived.setOnClickListener {
            // Sends a CUSTOMER_ACCEPTED status update for the order id currently held in
            // Constants.ACTIVE_GYM_ORDER_ID.
            viewModel.updateOrder(OrderUpdateRequest(Constants.ACTIVE_GYM_ORDER_ID,
                OrderStatusType.CUSTOMER_ACCEPTED.value))
        }

        getBinding().tvViewSubscriptionHistory.setOnClickListener {
            val action = SubscriptionQRFragmentDirections.actionSubscriptionQRFragmentToSubscriptionHistoryFragment()
            Navigation.findNavController(requireView()).navigate(action)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the successfully-subscribed flag every time the fragment is created.
        SharedPreferenceUtility.getInstance().save("pref_successfully_subscribed", false)
        // Observers are registered here with the fragment as owner, before onStart triggers the
        // first profile request.
        handleAddressEvent()
        viewModel.setObservers()
    }

    private fun handleAddressEvent() {
        // Keys not matched below fall through to the base handleEvent.
        viewModel.getEvent().observe(this) {
            when (it.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                Events.EventType.CUSTOMER_ACCEPTED -> {
                    // Hides the received button, restores the create button and reloads the user.
                    // It then posts a SNACK_BAR event into the same LiveData, which this observer
                    // passes on to handleEvent.
                    viewModel.showOrderReceived.value = false
                    getBinding().btnCreateOrder.visibility = View.VISIBLE
                    getBinding().orederLayout.visibility = View.GONE
                    getUserData()
                    viewModel.getEvent().value = Events(
                        Events.EventType.SNACK_BAR ,
                        Events.Message(getString(R.string.thank_you_for_your_order), true))
                }
                Events.EventType.USER_DATA -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = it.value as List<User>
                    // Takes the first element of the list, so an empty list throws here.
                    val userData = list[0]
                    Log.e("TAG", "userdata: " + Gson().toJson(userData))
                    // Reports expiry only on a transition from having a subscription to having
                    // none. On the first load user is still null, so no message appears.
                    if (user?.subscriptionData != null && userData.subscriptionData == null){
                        val message = getString(R.string.your_package_expired)
                        showSnackbar(message)
                    }
                    user = userData
                    SharedPreferenceUtility.getInstance().save("pref_user_data", Gson().toJson(user))
                    // Rebinding must come before getQrOrder, because getQrOrder reads the user
                    // just stored.
                    setBindingLifeCycle()
                    getQrOrder()
                }
                Events.EventType.CANCELLED -> {
                    getBinding().orederLayout.visibility = View.GONE
                    getBinding().btnCreateOrder.visibility = View.VISIBLE
                    getQrOrder()
                    viewModel.getEvent().value = Events(
                        Events.EventType.SNACK_BAR ,
                        Events.Message(getString(R.string.order_cancelled_successfully), true))
                }
                Events.EventType.IS_DATA_GET -> {
                    getBinding().orederLayout.visibility = View.VISIBLE
                    getBinding().btnCreateOrder.visibility = View.GONE
                    // Reads the order details from the event bundle by key.
                    getBinding().tvViewOrderId.text = getString(R.string.order_id) +" "+it.bundle?.get("QrOrderNo")
                    val statusString = StringBuilder()
                    // QrOrderStatusString must be a string resource id, because it is cast to Int.
                    // BoxQRCode is appended straight after it when present and adds nothing when
                    // absent.
                    statusString.append(getString(it.bundle?.get("QrOrderStatusString") as Int))
                    statusString.append(it.bundle?.get("BoxQRCode") ?: "")
                    // Only the "out_laundry" status makes the order-received button visible.
                    if (it.bundle?.get("QrOrderStatus") == "out_laundry"){
                        viewModel.showOrderReceived.value = true
                    }

                    getBinding().tvViewOrderStatus.text = statusString.toString()
                }

                else -> handleEvent(it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded only when a scan tap has created a helper.
        if (permissionHelper != null) {
            permissionHelper?.onRequestPermissionsResult(
                requestCode, permissions as Array<String>, grantResults
            )
        }
    }

    /**
     * The request code is ignored. The navigation argument comes from whichever button was tapped
     * last.
     */
    override fun onPermissionGranted(requestCode: Int) {
        val action = SubscriptionQRFragmentDirections.actionSubscriptionQRFragmentToScanQRFragment(isScanQRForPartner)
        Navigation.findNavController(requireView()).navigate(action)
    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionDeniedBySystem(requestCode: Int) {

    }

    override fun onIndividualPermissionGranted(grantedPermission: Array<out String>?, requestCode: Int) {
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the scanner or history reloads the user and then
        // the order.
        getUserData()
    }

    override fun onResume() {
        super.onResume()
        subscriptionQRShown = true
        subscriptionQRFragment = this
    }

    override fun onPause() {
        super.onPause()
        subscriptionQRShown = false
        subscriptionQRFragment = null
    }

    /**
     * Takes the user id from the locally stored user data held by mUtils.
     */
    private fun getUserData() {
        val currentUser = mUtils.getUserData()
        viewModel.getUserProfile(ProfileRequest(currentUser.id))
    }

    /**
     * Sends no request when the current user has no subscription. Otherwise it passes the
     * subscription id and the user id.
     */
    fun getQrOrder(){
        if (user?.subscriptionData !=  null) {
            viewModel.getQrOrder(
                GetQROrderRequest(
                    user?.subscriptionData!!.id,
                    user?.id
                )
            )
        }
    }

    fun showSnackbar(message: String){
        // Anchors the snackbar to the activity's content view and shows it for a long duration,
        // with a custom background and black text.
        val snackbar = Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(Color.parseColor("#e6eefa"))
        snackbar.setTextColor(Color.BLACK)
        snackbar.show()
    }

    companion object{
        // Set while the fragment is resumed, cleared on pause
        var subscriptionQRShown = false
        /**
         * Refers to this instance between onResume and onPause, and is null otherwise.
         */
        var subscriptionQRFragment: SubscriptionQRFragment? = null
    }

    override fun getViewModelClass() = SubscriptionQRViewModel::class.java

}
