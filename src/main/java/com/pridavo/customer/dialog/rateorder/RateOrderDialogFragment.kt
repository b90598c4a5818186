/*
 * Builds a cancelable order-rating dialog whose two radio groups are filled with reasons fetched
 * from the server. Positive reasons are requested when the binding is set up, and their arrival
 * triggers the request for negative reasons. The rating bar switches which group is visible.
 * Results come back through the view model's event LiveData, which is observed in onCreate. The
 * isNegativeReasonsRequested flag is the only state that tells the two reason lists apart, so they
 * must arrive in that order. An order-status event clears the active-order constants, may reset
 * the saved bag settings and sends the host activity back.
 */
package com.pridavo.customer.dialog.rateorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events.EventType.IS_DATA_GET
import com.pridavo.customer.base.Events.EventType.ON_BACK_ARROW_PRESSED
import com.pridavo.customer.base.Events.EventType.ORDER_STATUS_ACTION
import com.pridavo.customer.databinding.DialogRatingBinding
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.request.ReasonsRequest
import com.pridavo.customer.model.response.Reason
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.order.rating.RateOrderViewModel
import com.webengage.sdk.android.WebEngage

class RateOrderDialogFragment :
    BaseDialogFragment<RateOrderViewModel, DialogRatingBinding, OrderRepository>() {

    /**
     * Set once the positive list has been shown; from then on every IS_DATA_GET list goes to the
     * negative group, and nothing resets it for this instance.
     */
    private var isNegativeReasonsRequested = false

    override fun getDialogBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_rating, container, false)
    }

    override fun getViewModelClass(): Class<RateOrderViewModel> {
        return RateOrderViewModel::class.java
    }

    override fun getRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        // The positive reasons are requested first; their list then requests the negative ones
        // (see showCancelList).
        viewModel.getPositiveReasons(
            ReasonsRequest(
                "rating_positive"
            )
        )

        // Only user changes switch the groups, at a cut-off of 4: 3.5 stars shows the negative
        // reasons, 4.0 shows the positive ones. Until the first touch both groups keep the
        // visibility set in the layout.
        binding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                if (fromUser) {
                    if (rating >= 4) {
                        binding.llPositiveReasons.visibility = View.VISIBLE
                        binding.llNegativeReasons.visibility = View.GONE
                    } else {
                        binding.llNegativeReasons.visibility = View.VISIBLE
                        binding.llPositiveReasons.visibility = View.GONE
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.OrderDialogStyle)
        handleEvent()
        viewModel.setObservers()
        isCancelable = true
    }

    /**
     * The fragment is the lifecycle owner, so events stop arriving once it is destroyed; keys not
     * matched here go to the base class handler.
     */
    private fun handleEvent() = viewModel.event.observe(this) { it ->

        when (it.key) {
            ON_BACK_ARROW_PRESSED -> dismiss()
            // The payload is cast unchecked to a list of Reason; showCancelList decides which
            // group it fills.
            IS_DATA_GET -> showCancelList(it.value as List<Reason>)
            ORDER_STATUS_ACTION -> {
                WebEngage.get().analytics().track("Order Cancelled")
                dismiss()
                Constants.ACTIVE_ORDER_NO = 0
                Constants.ACTIVE_ORDER_ID = ""
                // The saved bag settings are blanked only when the save flag is false or missing,
                // since it defaults to false.
                if(!SharedPreferenceUtility.getInstance().get("pref_bag_settings_save",false)){
                    SharedPreferenceUtility.getInstance().save("pref_bag_settings","")
                }
                // The dialog is dismissed first, then the host activity handles a back press.
                requireActivity().onBackPressed()
            }
            else -> handleEvent(it)
        }
    }


    // The first list (the positive reasons) fills the positive group and requests the negative
    // reasons, which fill the negative group.
    private fun showCancelList(cancelReasons: List<Reason>) {
        // Each call appends buttons to its group; neither group is cleared first.
        if (!isNegativeReasonsRequested) {
            for (i in cancelReasons.indices) {
                addReason(cancelReasons[i])
            }
            // The flag is set before the request, so the negative list's IS_DATA_GET takes the
            // second branch.
            isNegativeReasonsRequested = true
            viewModel.getNegativeReasons(ReasonsRequest("rating_negative"))
            return
        }

        for (i in cancelReasons.indices) {
            addReason(cancelReasons[i], true)
        }
    }

    private fun addReason(cancelReason: Reason, isNegative: Boolean = false) {
        val rdbtn = RadioButton(requireActivity())
        val lp = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins, padding and text size are plain numbers: the margin and padding are raw pixels,
        // and the 16 text size is in sp.
        lp.setMargins(0, 35, 0, 0)
        rdbtn.layoutParams = lp
        rdbtn.setPadding(20, 0, 0, 0)
        // The text follows the view model's language flag; the whole Reason is kept as the tag,
        // the only link from the button back to its reason.
        rdbtn.text = if (viewModel.isEnglishLanguage) cancelReason.reasonEn else cancelReason.reasonAr
        rdbtn.typeface = ResourcesCompat.getFont(requireActivity(), R.font.dubai_regular)
        rdbtn.textSize = 16f
        rdbtn.tag = cancelReason
        rdbtn.setButtonDrawable(R.drawable.radio_button_selector)
        // isNegative defaults to false, so calls that leave it out fill the positive group.
        if (!isNegative) binding.rgPositiveReasons.addView(rdbtn)
        else binding.rgNegativeReasons.addView(rdbtn)
    }
}
