/*
 * Bottom sheet where the customer confirms a driver request with an optional promo code and
 * referral code. The sheet keeps the current PromoCode in its own field and rebinds it after each
 * change. The referral code lives in the view model's referralCoe. onCreate registers two
 * observers. driverRequestEvent turns each request variant into a listener.onLeftButtonClick call,
 * passing null for any missing code, or clears one of the codes; any other value reaches
 * onRightButtonClick. The general event stream handles IS_DATA_GET by locking the field of the
 * code the server returned, and passes everything else to the base handleEvent.
 */
package com.pridavo.customer.bottomsheet.requestdriver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseBottomSheetDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.SheetRequestDriverBinding
import com.pridavo.customer.enums.DriverRequestEvent
import com.pridavo.customer.helperinterface.GenericBottomSheetAlertListener
import com.pridavo.customer.helperutils.setAllCapsAlways
import com.pridavo.customer.model.response.PromoCode
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class RequestDriverBottomSheet(val listener:GenericBottomSheetAlertListener) : BaseBottomSheetDialogFragment<RequestDriverViewModel,SheetRequestDriverBinding, OrderRepository>() {

    /**
     * This starts as an empty PromoCode and is replaced, never edited in place. The layout sees a
     * change only because binding.promoCode is reassigned after each replacement.
     */
    var promoCode=PromoCode()

    override fun getSheetBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = DataBindingUtil.inflate<SheetRequestDriverBinding>(inflater,R.layout.sheet_request_driver,container,false)

    override fun getRepository(): OrderRepository =OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Each binding setup drops any promo code from before and marks no promo as applied.
        promoCode=PromoCode()
        viewModel.isPromoCodeApplied.value=false
        binding.etPromocode.setAllCapsAlways()
        binding.etReferralCode.setAllCapsAlways()
        binding.promoCode=promoCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
        // Both observers use the fragment as lifecycle owner and are registered before
        // viewModel.setObservers runs.
        handleRequestEvent()
        viewModel.setObservers()
    }

    private fun handleRequestEvent() {
        viewModel.driverRequestEvent.observe(this@RequestDriverBottomSheet) {
            when (it) {
                DriverRequestEvent.REQUEST_WITH_PROMO_REFERRAL -> {
                    // This sends whatever promoCode currently holds, which is the last one set by
                    // IS_DATA_GET or emptied by REMOVE_PROMO.
                    listener.onLeftButtonClick(promoCode,viewModel.referralCoe.value)
                }
                DriverRequestEvent.REQUEST_WITH_PROMO -> {
                    listener.onLeftButtonClick(promoCode)
                }
                DriverRequestEvent.REQUEST_WITH_REFERRAL -> {
                    // A referral-only request passes null for the promo code.
                    listener.onLeftButtonClick(null,viewModel.referralCoe.value)
                }
                DriverRequestEvent.REQUEST_WITHOUT_PROMO -> {
                    // With neither code applied, both arguments are null; the referral one is left
                    // to its default.
                    listener.onLeftButtonClick(null)
                }
                DriverRequestEvent.REMOVE_PROMO -> {
                    // Removing the promo swaps in a new empty PromoCode and rebinds it, so the
                    // layout drops the old code.
                    promoCode=PromoCode()
                    binding.promoCode=promoCode
                }
                DriverRequestEvent.REMOVE_REFERRAL -> {
                    // The referral code is cleared to an empty string in the view model, not to
                    // null.
                    viewModel.referralCoe.value=""
                }
                else -> listener.onRightButtonClick()
            }
        }
        viewModel.event.observe(this){
            when(it.key){
                Events.EventType.IS_DATA_GET->{
                    // A returned promo code locks the promo field; anything else locks the referral field
                    if(it.value is PromoCode){
                        binding.etPromocode.apply {
                            this.isClickable=false
                            this.isFocusable=false
                        }
                        // The returned code is stored so that later promo requests send it to the
                        // listener.
                        promoCode= it.value as PromoCode
                        binding.promoCode=promoCode
                    }else{
                        binding.etReferralCode.apply {
                            this.isClickable=false
                            this.isFocusable=false
                        }
                    }
                }
                else-> handleEvent(it)
            }
        }
    }

    override fun getViewModelClass() = RequestDriverViewModel::class.java
}
