/*
 * Shows a dialog where the customer picks a cancellation reason, and reacts to the outcome of
 * cancelling the active order. Reasons are requested from the view model under the "cancellation"
 * type, come back as an IS_DATA_GET event, and become radio buttons in rgCancelReasons. An
 * ORDER_STATUS_ACTION event logs the cancellation to analytics using the active order number in
 * Constants, clears that shared order state, queues a snack bar message, may reset the saved bag
 * settings, and leaves the host activity. Every other event type goes to the inherited
 * handleEvent.
 */
package com.pridavo.customer.dialog.cancelorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseDialogFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.DialogCancelBinding
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.model.request.ReasonsRequest
import com.pridavo.customer.model.response.Reason
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository

class CancelOrderDialogFragment: BaseDialogFragment<CancelOrderViewModel, DialogCancelBinding, OrderRepository>() {

    override fun getViewModelClass(): Class<CancelOrderViewModel> {
        return CancelOrderViewModel::class.java
    }

    override fun getDialogBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_cancel, container, false)
    }

    override fun getRepository(): OrderRepository = OrderRepository(remoteDataSource.buildApi(
        OrderApi::class.java))

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // The reason list is fetched here, once the binding already holds the view model that will
        // expose it.
        viewModel.getCancelReasons(ReasonsRequest("cancellation"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OrderDialogStyle)
        handleEvent()
        viewModel.setObservers()
        // A back press or a touch outside the dialog dismisses it.
        isCancelable = true
    }

    private fun handleEvent() {
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.ORDER_STATUS_ACTION -> {
                    val orderCancelledProperties =
                        HashMap<String, Any?>()
                    // The order number is read before it is zeroed further down, so both analytics
                    // payloads carry the real value.
                    orderCancelledProperties["Order ID"] = Constants.ACTIVE_ORDER_NO
                    WebEngageEvents
                        .recordEvent(WebEngageEventName.ORDER_CANCELLED.value,
                            orderCancelledProperties)
                    val orderCancelledAdjustEvent =
                        AdjustEvent(AdjustEventName.ORDER_CANCELLED.value)
                    orderCancelledAdjustEvent.addCallbackParameter("Order ID",
                        Constants.ACTIVE_ORDER_NO.toString())
                    orderCancelledAdjustEvent.addPartnerParameter("Order ID",
                        Constants.ACTIVE_ORDER_NO.toString())
                    Adjust.trackEvent(orderCancelledAdjustEvent)
                    dismiss()
                    // The shared active-order state is cleared only after both analytics events
                    // have read it.
                    Constants.ACTIVE_ORDER_NO = 0
                    Constants.ACTIVE_ORDER_ID = ""
                    // The snack bar event is pushed onto the same LiveData, and when it is
                    // delivered this observer's else branch passes it to the inherited
                    // handleEvent.
                    viewModel.event.value =
                        Events(Events.EventType.SNACK_BAR,
                            Events.Message(getString(R.string.order_cancelled_successfully), true))
                    // The bag settings are wiped when the save flag is false or was never stored,
                    // because false is the default passed to get.
                    if (!(SharedPreferenceUtility.getInstance()
                            .get("pref_bag_settings_save", false))) {
                        SharedPreferenceUtility.getInstance().save("pref_bag_settings", "")
                    }
                    requireActivity().onBackPressed()
                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    dismiss()
                }
                Events.EventType.IS_DATA_GET -> {
                    // This is an unchecked cast, so a value that is not a List throws here.
                    showCancelList(it.value as List<Reason>)
                }
                else -> {
                    handleEvent(it)
                }
            }
        }

    }


    private fun showCancelList(list: List<Reason>) {

        // One button is added per reason, in list order, and an empty list leaves the group empty.
        for (position in list.indices) {
            if (viewModel.isEnglishLanguage()) {
                addReason(list[position])
            } else {
                addReason(list[position])
            }
        }

    }

    private fun addReason(reason: Reason) {

        val rdbtn = RadioButton(this.requireActivity())
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        // The margin and padding values are raw pixels, not dp, while the text size below is in
        // sp.
        params.setMargins(0, 35, 0, 0)
        rdbtn.layoutParams = params
        rdbtn.setPadding(20, 0, 20, 0)
        rdbtn.text =
            if (viewModel.isEnglishLanguage()) reason.reasonEn else reason.reasonAr
        rdbtn.typeface =
            ResourcesCompat.getFont(this.requireActivity(), R.font.work_sans_regular)
        rdbtn.textSize = 16f;
        // The tag keeps the Reason object, so the checked option can be traced back to its data
        // through the view.
        rdbtn.tag = reason
        rdbtn.setButtonDrawable(R.drawable.radio_button_selector);
        // The free-text field is only shown while the "other" reason is checked
        rdbtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (reason.other) {
                binding.etCancelReason.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
        // Inside the RadioGroup, checking one button unchecks the others, which also fires the
        // listener above and hides the free-text field when an "other" button loses its check.
        binding.rgCancelReasons.addView(rdbtn)
    }

}
