/*
 * Turns the camera view into a QR scanner and acts on each decoded code in one of two modes set by
 * a navigation flag. Partner mode opens the subscription packages screen for the partner code and
 * otherwise shows a toast. Order mode sends the code text, with the stored user and subscription
 * ids, to ScanQRViewModel. The view model's events, including the one after a successful order,
 * step back out of this screen. The scanner is built in onViewCreated, previewed while resumed and
 * released on pause.
 */
package com.pridavo.customer.view.settings.subscription

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentScanQrBinding
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.CreateQROrderRequest
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.User
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

@Suppress("DEPRECATION")
class ScanQRFragment :
    BaseFragment<ScanQRViewModel, FragmentScanQrBinding, OrderRepository>() {

    val args: ScanQRFragmentArgs by navArgs()
    /**
     * Copied from the navigation arguments in setBindingLifeCycle and read by the decode callback
     * to pick the mode.
     */
    var isScanQRForPartner = false
    var locationInfo = LocationInfo()
    private lateinit var codeScanner: CodeScanner
    override fun getViewModelClass() = ScanQRViewModel::class.java

    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_qr, container, false) as ViewDataBinding

    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(
            remoteDataSource.buildApi(
                OrderApi::class.java
            )
        )
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        isScanQRForPartner = args.isScanQRForPartner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        val activity = requireActivity()
        codeScanner = CodeScanner( activity , binding.scannerView)

        // The partner QR opens the subscription packages; any other code places an order on the user's subscription
        codeScanner.decodeCallback = DecodeCallback {
            // Navigation, toasts and the view model's LiveData writes must run on the main thread,
            // so the decoded result is handled there.
            activity.runOnUiThread {

                Log.e("TAG", "onViewCreated: ${Gson().toJson(it)}" )
                // The match is exact and case-sensitive, and in order mode this text is ignored
                // rather than sent as an order.
                if (it.text == "Partner Subscription"){
                    if (isScanQRForPartner) {
                        val uri = ScanQRFragmentDirections.actionScanQRFragmentToSubscriptionPackagesFragment()
                        requireView().findNavController().navigate(uri)
                    }
                }else{
                    if (isScanQRForPartner) {
                        ErrorUtils.showToast(requireActivity(), "No Subscription Package Found")
                    }else{
                        // With no saved user, the default "{}" parses to a User whose
                        // subscriptionData is null, so the let below is skipped and no request is
                        // sent.
                        val user = Gson().fromJson(SharedPreferenceUtility.getInstance().get("pref_user_data","{}"),User::class.java)
                        user.subscriptionData?.id?.let { id ->
                            viewModel.createQrOrder(CreateQROrderRequest(user.id,it.text,id))
                        }

                    }

                }

            }
        }

        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEvent()
        viewModel.setObservers()
    }

    private fun handleEvent() {
        viewModel.event.observe(this) {
            when (it.key){
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                Events.EventType.FRAGMENT_CHANGE -> {

                }

                // The view model sends this only after an order succeeds, so the screen closes
                // once the order exists.
                Events.EventType.IS_DATA_GET -> {
                    requireActivity().onBackPressed()
                }


                else -> {
                    handleEvent(it)

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Releasing the camera on every pause, paired with the start in onResume, frees it
        // whenever this screen is not in front.
        codeScanner.releaseResources()
        super.onPause()
    }

}
