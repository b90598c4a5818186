/*
 * Shows the customer's active order and turns user actions on it into order updates and
 * navigation. The order comes from the navigation argument when one is given; otherwise it is
 * fetched by the id stored in Constants. Each new value of the order LiveData is bound to the
 * layout and written back to Constants.ACTIVE_ORDER_ID and ACTIVE_ORDER_NO. View-model events
 * drive the rest: an Order payload replaces the shown order, a String payload leaves for
 * MainActivity, a fragment-change event opens the invoice, and status actions either cancel after
 * a confirmation sheet or accept directly. The companion fields let other code see the resumed
 * instance and whether the screen is visible.
 */
package com.pridavo.customer.view.order.orderstatus

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.ActivityName
import com.pridavo.customer.base.Events.ActivityNavigation
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.bottomsheet.TwoButtonAlertBottomSheet
import com.pridavo.customer.databinding.FragmentOldOrderStatusBinding
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.helperinterface.GenericBottomSheetAlertListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity

class OldOrderStatusFragment : BaseFragment<OldOrderStatusViewModel, FragmentOldOrderStatusBinding, OrderRepository>() {
    companion object {
        /**
         * Set in each onResume and cleared in onDestroy only by that same instance, so it points
         * to the most recently resumed fragment that has not yet been destroyed.
         */
        var oldOrderStatusFragment: OldOrderStatusFragment? = null
        /**
         * True between onResume and onPause; it lives in the companion, so it is shared across
         * instances.
         */
        var orderStatusVisible = false
    }
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_old_order_status, container, false)
    override fun getViewModelClass() = OldOrderStatusViewModel::class.java
    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }
    val args: OldOrderStatusFragmentArgs by navArgs()

    /**
     * Starts as null; the observer in handleOrderStatusEvents rebinds the layout and updates
     * Constants on each change.
     */
    var order = MutableLiveData<Order>(null)

    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        // Binds the current order, which may still be null; later values reach the layout through
        // the order observer.
        binding.orderData = order.value

        // An order passed by navigation is shown directly; otherwise it is fetched by the stored
        // id, and the result arrives as an IS_DATA_GET event that carries an Order.
        if (args.activeOrder != null)
            order.value = args.activeOrder
        else viewModel.getOrderByOrderId(GetOrderRequestByOrderId(Constants.ACTIVE_ORDER_ID))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleOrderStatusEvents()
        viewModel.setObservers()

    }

    private fun handleOrderStatusEvents(){
        order.observe(this) {
            binding.orderData = order.value
            if(it != null) {
                Constants.ACTIVE_ORDER_ID = it._id
                // orderID must be non-null here, because !! throws otherwise.
                Constants.ACTIVE_ORDER_NO = it.orderID!!.toInt()
            }
        }
        viewModel.event.observe(this) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // A String payload is taken as the end of an update and leaves this screen;
                    // any other payload is cast to Order and becomes the shown order.
                    if (it.value is String) {

                        // isCancelling is set only by the cancel sheet, so this branch clears the
                        // stored active order and posts a START_ACTIVITY event, which this same
                        // observer passes to handleEvent.
                        if (isCancelling) {
                            Constants.ACTIVE_ORDER_NO = 0
                            Constants.ACTIVE_ORDER_ID = ""
                            isCancelling = false
                            viewModel.event.value = Events(
                                EventType.START_ACTIVITY,
                                ActivityNavigation(
                                    ActivityName.MAIN
                                )
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("home", true)
                            bundle.putBoolean("orderStatus", false)
                            val intent = Intent(requireActivity(), MainActivity::class.java)
                            // Clearing the task leaves MainActivity as the only activity, opened
                            // with home true and orderStatus false.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        // Runs in both branches, so the hosting activity closes after every String
                        // payload.
                        requireActivity().finish()
                    } else {
                        order.value = it.value as Order
                    }
                }
                EventType.FRAGMENT_CHANGE -> {
                    // Opens the invoice with the current order and fromOrderList set to false.
                    val action =
                        OldOrderStatusFragmentDirections.actionOldOrderStatusFragmentToInvoiceFragment(
                            order.value,
                            false
                        )
                    Navigation.findNavController(requireView()).navigate(action)
                }
                EventType.ORDER_STATUS_ACTION -> {
                    val orderStatusType = it.value as OrderStatusType

                    // Cancelling needs confirmation from the bottom sheet, while accepting is sent
                    // at once; any other status type does nothing.
                    if (orderStatusType == OrderStatusType.CANCELLED) {
                        val bottomSheet = TwoButtonAlertBottomSheet(
                            requireActivity(), R.style.DialogStyle,
                            object : GenericBottomSheetAlertListener {
                                override fun onRightButtonClick(value: Any?) {}

                                // Only the left button sends the cancel request; isCancelling is
                                // set before the request so the String event that follows takes
                                // the cancel branch above.
                                override fun onLeftButtonClick(value: Any?, value2: Any?) {
                                    isCancelling = true
                                    viewModel.updateOrder(
                                        OrderUpdateRequest(
                                            Constants.ACTIVE_ORDER_ID,
                                            OrderStatusType.CANCELLED.value
                                        )
                                    )
                                }
                            },
                            requireActivity() as AppCompatActivity,
                            requireActivity().resources.getString(R.string.you_really_want_to_cancel_this_order),
                            requireActivity().resources.getString(R.string.yes),
                            requireActivity().resources.getString(R.string.no)
                        )
                        bottomSheet.show()
                    } else if (orderStatusType == OrderStatusType.CUSTOMER_ACCEPTED) {
                        viewModel.updateOrder(
                            OrderUpdateRequest(
                                Constants.ACTIVE_ORDER_ID,
                                OrderStatusType.CUSTOMER_ACCEPTED.value
                            )
                        )
                    }
                }
                else -> handleEvent(it)
            }
        }
    }

    /**
     * Lets the first onResume skip the fetch; each later resume reloads the order by
     * Constants.ACTIVE_ORDER_ID, so the status is refreshed on return.
     */
    var isSecondResume = false
    override fun onResume() {
        super.onResume()
        oldOrderStatusFragment = this
        orderStatusVisible = true
        if (isSecondResume)
            viewModel.getOrderByOrderId(GetOrderRequestByOrderId(Constants.ACTIVE_ORDER_ID))
        isSecondResume = true
    }

    var isCancelling = false
    override fun onPause() {
        super.onPause()
        orderStatusVisible = false
    }

    override fun onDestroy() {
        // The identity check stops an older instance that is being destroyed from clearing a newer
        // one that has since registered itself.
        if (oldOrderStatusFragment === this)
            oldOrderStatusFragment = null
        super.onDestroy()
    }
}
