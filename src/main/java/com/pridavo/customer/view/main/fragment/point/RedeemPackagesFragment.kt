/*
 * Shows the redeemable loyalty packages and redeems one after checking the point balance and
 * asking for confirmation. The balance comes from the "points" argument in onCreate, which also
 * registers the event observers and takes the parent fragment as genericClickListener.
 * setBindingLifeCycle binds the view model, sets up the list and registers this fragment in
 * MyPointsNewFragment's static listener, so that package lists arrive through onActionButtonClick.
 * A package tap runs isSufficientPoints, then ConfirmRedeemDialog, then viewModel.redeemPackage.
 * The IS_DATA_GET event shows feedback that depends on the remembered package type, then passes
 * the CustomerPoints response on to the parent.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pridavo.customer.R
import com.pridavo.customer.adapter.points.AdapterRedeemPackages
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.customviews.CustomSnackbar
import com.pridavo.customer.databinding.FragmentRedeemPackagesBinding
import com.pridavo.customer.dialog.CarWashRedeemSuccessDialog
import com.pridavo.customer.dialog.ConfirmRedeemDialog
import com.pridavo.customer.enums.RedeemPackageType
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.model.request.RedeemPackageRequest
import com.pridavo.customer.model.response.CustomerPoints
import com.pridavo.customer.network.MainApi
import com.pridavo.customer.repositories.MainRepository

class RedeemPackagesFragment : BaseFragment<RedeemPackageViewModel, FragmentRedeemPackagesBinding, MainRepository>(),
    GenericClickListener {

    companion object {
        var currentPoints1: Double = 0.0
        @JvmStatic
        fun newInstance(
            points: Double
        ): RedeemPackagesFragment {
            // The balance is stored under "points", the same key onCreate reads back.
            val args = Bundle()
            val fragment =
                RedeemPackagesFragment()
            args.putDouble("points", points)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Every package's cost is compared against this value. It stays 0.0 when the "points" argument
     * is absent, so any package with a positive cost is refused.
     */
    var currentPoints:Double = 0.0
    var adapterRedeemPackage: AdapterRedeemPackages? = null
    var genericClickListener: GenericClickListener? = null
    /**
     * Holds the type of the package last confirmed. It is overwritten before each request so that
     * the later success event can pick between the car-wash dialog and the snackbar.
     */
    var redeemingPackageType: String=RedeemPackageType.SAR.value

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_packages, container, false)
    }

    override fun getFragmentRepository(): MainRepository {
        return MainRepository(
            remoteDataSource.buildApi(MainApi::class.java)
        )
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel=viewModel
        initRecyclerView()
        MyPointsNewFragment.genericClickListener = this
    }

    private fun initRecyclerView() {
        // The adapter is created once per fragment instance. If it already exists it is only
        // attached to the RecyclerView again, so its click handler and loaded packages are reused.
        if(adapterRedeemPackage==null) {
            adapterRedeemPackage =
                AdapterRedeemPackages { redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage ->
                    if (isSufficientPoints(redeemPackage)) {
                        ConfirmRedeemDialog(requireActivity(), redeemPackage) { selectedPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage ->
                            redeemingPackageType = selectedPackage.packageType
                            viewModel.redeemPackage(RedeemPackageRequest(mUtils.getUserData().id!!,selectedPackage.id))
                        }.show()
                    }
                }
            binding.rvRedeemPacakges.addItemDecoration(
                GridRecyclerItemDecorator(spanCount = 1, spacing = 0, includeEdge = true)
            )
            binding.rvRedeemPacakges.adapter = adapterRedeemPackage
        } else {
            binding.rvRedeemPacakges.adapter = adapterRedeemPackage
        }
    }

    private fun isSufficientPoints(redeemPackage: CustomerPoints.Area.LoyaltyPoints.RedeemPackage): Boolean {
        // With a balance of 120.0 and a package costing 150, the snackbar is shown, false is
        // returned and no confirmation dialog opens.
        if(currentPoints < redeemPackage.points){
            CustomSnackbar.getInstance().showSnackbar(requireActivity(),resources.getString(R.string.insufficient_point_to_redeem_selected_package),false)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no "points" key, the balance becomes 0.0.
        currentPoints = arguments?.getDouble("points", 0.0) ?: 0.0
        handleWalletEvents()
        viewModel.setObservers()
        // requireParentFragment throws IllegalStateException when the fragment is not hosted
        // inside another fragment.
        onAttachToParentFragment(requireParentFragment())
    }

    private fun handleWalletEvents() {
        // The observer is bound to the fragment's lifecycle, not the view's, because it is
        // registered in onCreate before any view exists.
        viewModel.getEvent().observe(this, {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // This assumes the IS_DATA_GET event always carries a CustomerPoints value.
                    val redeemPackageResponse = it.value as CustomerPoints
                    // A confirmed CARWASH package opens the success dialog. A SAR package, or any
                    // other type, shows the snackbar.
                    if(redeemingPackageType==RedeemPackageType.CARWASH.value) {
                        CarWashRedeemSuccessDialog(requireActivity()){
                        }.show()
                    } else {
                        CustomSnackbar.getInstance().showSnackbar(
                            requireActivity(),
                            resources.getString(R.string.package_redeemed_successfully),
                            true
                        )
                    }
                    // The parent gets the response so it can react to it. This does nothing if
                    // onAttachToParentFragment left the listener null.
                    this.genericClickListener?.onActionButtonClick(redeemPackageResponse)
                }
                else -> {
                    // All other event types go to the shared handling in BaseFragment.
                    handleEvent(it)
                }
            }
        })
    }

    override fun onActionButtonClick(value: Any?) {
        // A null or empty list hides the RecyclerView and shows the no-packages text.
        val packages = value as ArrayList<CustomerPoints.Area.LoyaltyPoints.RedeemPackage>?
        if (!packages.isNullOrEmpty()) {
            binding.rvRedeemPacakges.visibility=View.VISIBLE
            binding.tvNoPackages.visibility=View.GONE
            adapterRedeemPackage?.addPackages(packages)
        } else {
            binding.rvRedeemPacakges.visibility=View.GONE
            binding.tvNoPackages.visibility=View.VISIBLE
        }
    }

    fun onAttachToParentFragment(fragment: Fragment) {
        try {
            // If the parent does not implement GenericClickListener, the cast throws. The
            // exception is caught and logged, and the listener stays null.
            genericClickListener = fragment as GenericClickListener?
        } catch (e: ClassCastException) {
            Log.e("Error", "Class CastException")
        }
    }

    override fun getViewModelClass() = RedeemPackageViewModel::class.java
}
