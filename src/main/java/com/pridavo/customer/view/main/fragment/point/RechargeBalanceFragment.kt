/*
 * Screen where the user enters an amount and optional promo code to recharge their balance. The
 * view model decides the flow and reports it through events. SHOW_PAYMENT_SHEET opens a payment
 * sheet carrying the amount, and IS_DATA_GET signals a completed recharge. Both success paths set
 * MyPointsNewFragment.refreshWalletBalance before going back, which makes the points history
 * reload from page 0.
 */
package com.pridavo.customer.view.main.fragment.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.bottomsheet.payment.PaymentBottomSheet
import com.pridavo.customer.databinding.FragmentRechargeBalanceBinding
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.setAllCapsAlways
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class RechargeBalanceFragment :
    BaseFragment<RechargeBalanceViewModel, FragmentRechargeBalanceBinding, OrderRepository>() {

    /**
     * Replaced and rebound on every view creation, so a recreated view starts with an empty promo
     * code.
     */
    var promoCode = PromoCode()

    override fun getViewModelClass(): Class<RechargeBalanceViewModel> {
        return RechargeBalanceViewModel::class.java
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.etPromocode.setAllCapsAlways()
        promoCode = PromoCode()
        binding.promoCode = promoCode
    }

    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWalletEvents()
        viewModel.setObservers()
    }

    private fun handleWalletEvents() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.SHOW_PAYMENT_SHEET -> {
                    val sheet = PaymentBottomSheet(
                        object : GenericClickListener {
                            // Runs when the sheet's action completes. The flag is set before
                            // navigating back so that the previous screen sees it when its view is
                            // rebuilt.
                            override fun onActionButtonClick(value: Any?) {
                                MyPointsNewFragment.refreshWalletBalance = true
                                requireActivity().onBackPressed()
                            }
                        }
                    )
                    val bundle = Bundle()
                    val order = Order()
                    // The entered amount must parse as a number here; for example, "25.5" gives a
                    // grandTotal of 25.5.
                    order.grandTotal = viewModel.enteredAmt.value!!.toDouble()
                    // The sheet receives the order as a Serializable argument under the key
                    // "order".
                    bundle.putSerializable("order", order)
                    sheet.arguments = bundle
                    sheet.show(parentFragmentManager, "TAG")
                }
                Events.EventType.IS_DATA_GET -> {
                    // Clears the promo field so a returning view does not resubmit the same code.
                    binding.etPromocode.text!!.clear()
                    MyPointsNewFragment.refreshWalletBalance = true
                    requireActivity().onBackPressed()
                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                else -> handleEvent(it)
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater, R.layout.fragment_recharge_balance,
            container, false
        )
    }

    override fun onResume() {
        super.onResume()
        // Every resume resets the amount to empty, so the field starts blank whenever the screen
        // comes back to the foreground.
        viewModel.enteredAmt.value = ""
    }

    companion object {
    }
}
