/*
 * Shows the customer's loyalty redeem packages in a dialog and redeems one on request. On creation
 * it subscribes to the view model's events, registers the view model's observers and requests the
 * customer's points, and the points reply fills the list through setRedeemPackages. Tapping a
 * package checks the balance the view model stored in MyPointsWalletFragment.currentPoints, asks
 * for confirmation, then sends the redeem request. A successful redeem hands the new data to
 * redeemPackageCallBack, refreshes the list and closes the dialog.
 */
package com.pridavo.customer.dialog.invoiceloyaltyredeem

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.adapter.points.AdapterRedeemPackages
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.databinding.DialogInvoiceLoyaltyRedeemBinding
import com.pridavo.customer.dialog.ConfirmRedeemDialog
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.model.request.ProfileRequest
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository
import com.pridavo.customer.view.main.fragment.point.MyPointsWalletFragment

/**
 * redeemPackageCallBack receives the response of a successful redeem just before the dialog
 * closes; the default does nothing.
 */
class InvoiceLoyaltyRedeemDialogFragment(var redeemPackageCallBack: (response: CustomerPoints) -> Unit = {}) :
    BaseDialogFragment<InvoiceLoyaltyRedeemViewModel, DialogInvoiceLoyaltyRedeemBinding, MainRepository>() {

    // Created once and kept on the fragment, so a recreated view gets the same adapter back from
    // initRecyclerView.
    var adapterRedeemPackage: AdapterRedeemPackages? = null

    override fun getDialogBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_invoice_loyalty_redeem,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system restores has lost its caller's values and callback, so it is
        // dismissed instead of shown again.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)
        // Events are subscribed and the view model's observers registered before the points
        // request starts, so its reply has listeners to reach.
        handleEvent()
        viewModel.setObservers()
        viewModel.getCustomerPoints(ProfileRequest(mUtils!!.userData.id))
        isCancelable = true
    }

    override fun getViewModelClass() = InvoiceLoyaltyRedeemViewModel::class.java

    override fun getRepository() = MainRepository(remoteDataSource.buildApi(MainApi::class.java))

    // The layout's viewmodel variable is bound here, and the list is set up here because it needs
    // the binding.
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        initRecyclerView()
    }

    private fun handleEvent() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    dismiss()
                }

                // Points loaded: the payload is the CustomerPoints the view model got from the
                // server.
                Events.EventType.IS_DATA_GET -> {
                    Log.e("call-->Get", "data")
                    setRedeemPackages(it.value as CustomerPoints)
                }

                // Redeem succeeded: the caller is told first, the list is refreshed, and then the
                // dialog closes.
                Events.EventType.IS_REDEEM_PACKAGE_DATA_GET -> {
                    Log.e("call-->Get", "data")
                    val response = it.value as CustomerPoints
                    redeemPackageCallBack(response)
                    setRedeemPackages(response)
                    dismiss()
                }

                else -> {
                    // Any other event, such as the progress, snackbar and token events the view
                    // model sends, goes to the base class handler.
                    handleEvent(it)
                }
            }
        }
    }

    private fun initRecyclerView() {
        if (adapterRedeemPackage == null) {
            // Click handler: if the balance is too low, it stops after the snackbar. Otherwise the
            // confirm dialog's callback sends the redeem with the user id and the package id.
            adapterRedeemPackage = AdapterRedeemPackages {
                //              Check for sufficient points
                if (!isSufficientPoints(it)) {
                    return@AdapterRedeemPackages
                }
//              Open confirm redeem dialog
                ConfirmRedeemDialog(requireActivity(), it) {
                    viewModel.redeemPackage(
                        RedeemPackageRequest(
                            mUtils!!.userData.id!!,
                            it.id
                        )
                    )
                }.show()
            }
            // The decoration is added only when the adapter is first made.
            binding.rvRedeemPacakges.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    0,
                    true
                )
            )
            binding.rvRedeemPacakges.adapter = adapterRedeemPackage
        } else {
            binding.rvRedeemPacakges.adapter = adapterRedeemPackage
        }
    }

    // Compares against the balance the points reply stored. For example, 120 current points
    // against a 150-point package shows the snackbar and returns false. 150 against 150 passes,
    // because the check is strictly less than.
    private fun isSufficientPoints(redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage): Boolean {
        if (MyPointsWalletFragment.currentPoints < redeemPackage.points) {
            CustomSnackbar.getInstance().showSnackbar(
                requireActivity(),
                resources.getString(R.string.insufficient_point_to_redeem_selected_package),
                false
            )
            return false
        }
        return true
    }

    private fun setRedeemPackages(useCustomerPoints: CustomerPoints) {
        val redeemPackages = useCustomerPoints.area.loyaltyPoints?.redeemPackages
        // A missing loyaltyPoints block or an empty package list hides the list, and the adapter
        // is left unchanged.
        if (redeemPackages == null || redeemPackages.size == 0) {
            binding.rvRedeemPacakges.visibility = View.GONE
        } else {
            binding.rvRedeemPacakges.visibility = View.VISIBLE
            adapterRedeemPackage?.addPackages(redeemPackages)
        }
    }

}
