/*
 * Shows one order's progress as a vertical list of step rows, plus a cart badge and a closing
 * message. The order comes either from the navigation arguments or from a fetch by
 * Constants.ACTIVE_ORDER_ID whose reply arrives as an IS_DATA_GET event. Either way,
 * initOrderStatus builds fresh default rows and setOrderStatus then marks rows done or current
 * from the order's status and paid flag. The order LiveData observer copies the order's ids into
 * Constants, which later fetches and updates read. The companion flags are static and so are
 * shared by every instance.
 */
package com.pridavo.customer.view.order.orderstatus

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pridavo.customer.R
import com.pridavo.customer.adapter.orderstatus.AdapterOrderStatus
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.FragmentOrderStatusNewBinding
import com.pridavo.customer.dialog.cancelorder.CancelOrderDialogFragment
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.GridRecyclerItemDecorator
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.helperutils.underLine
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.OrderStatus
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.ProductData
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity
import org.json.JSONArray

class NewOrderStatusFragment :
    BaseFragment<NewOrderStatusViewModel, FragmentOrderStatusNewBinding, OrderRepository>() {
    /**
     * Assigned in setBindingLifeCycle on both branches; initOrderStatus dereferences it, so rows
     * can only be built after that call.
     */
    lateinit var statusAdapter: AdapterOrderStatus
    /**
     * Starts null; initOrderStatus and setOrderStatus use !! on it, so they may run only after an
     * order has been stored here.
     */
    var order = MutableLiveData<Order?>(null)
    /**
     * Mirrors the current order's status string and is pushed into the binding; "created" is only
     * the value before any order is loaded.
     */
    var orderStatus = MutableLiveData("created")
    val args: NewOrderStatusFragmentArgs by navArgs()
    /**
     * Lets onResume skip the refetch on the first resume, when setBindingLifeCycle has just loaded
     * the order, and refetch on every later resume.
     */
    var isSecondResume = false
    /**
     * Row models for the adapter. Online orders get four rows (pickup, picked, payment, ready);
     * offline orders get only the last two. So for an offline order, index 0 means payment and
     * index 1 means ready.
     */
    var statusList = ArrayList<OrderStatus>()
    var isCancelling = false

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_order_status_new, container, false)

    override fun getViewModelClass(): Class<NewOrderStatusViewModel> =
        NewOrderStatusViewModel::class.java

    override fun getFragmentRepository() =
        OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))

    /**
     * With an order in the arguments, the rows are built at once. Without one, only an empty
     * adapter is attached, and the rows wait for the fetch reply handled in
     * handleOrderStatusEvents.
     */
    override fun setBindingLifeCycle() {
        binding.lifecycleOwner = this
        // Copied into the shared LiveData because the FRAGMENT_CHANGE handler reads it back with
        // !! when opening bag selection.
        OrderStatusViewModel.isNewCustomer.value = args.isNewCustomer
        binding.viewmodel = viewModel
        // Order is still null here; the order observer rebinds orderData each time the order
        // changes.
        binding.orderData = order.value
        binding.isNewCustomer = args.isNewCustomer
        val activeOrder = args.activeOrder
        if (activeOrder != null) {
            order.value = activeOrder
            orderStatus.value = activeOrder.status
            // Sets the shared flag before initOrderStatus, which uses it to choose how many rows
            // to build.
            offline_order = activeOrder.category == "offline"
            binding.orderStatus = orderStatus.value!!
            binding.recyclerStatuses.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    true
                )
            )
            // A click on a row's action posts FRAGMENT_CHANGE with "bag". Since that isn't
            // "invoice", the observer opens bagSelectionFragment.
            statusAdapter =
                AdapterOrderStatus(object : GenericClickListener {
                    override fun onActionButtonClick(value: Any?) {
                        viewModel.event.value = Events(
                            Events.EventType.FRAGMENT_CHANGE,
                            "bag"
                        )
                    }
                })
            binding.recyclerStatuses.adapter = statusAdapter
            initOrderStatus()
            // Must follow initOrderStatus, because setOrderStatus edits rows by index in the list
            // it built.
            setOrderStatus()
        } else {
            binding.recyclerStatuses.addItemDecoration(
                GridRecyclerItemDecorator(
                    1,
                    resources.getDimension(R.dimen._1sdp).toInt(),
                    true
                )
            )
            statusAdapter =
                AdapterOrderStatus(object : GenericClickListener {
                    override fun onActionButtonClick(value: Any?) {
                        viewModel.event.value =
                            Events(
                                Events.EventType.FRAGMENT_CHANGE,
                                "bag"
                            )
                    }
                })
            binding.recyclerStatuses.adapter = statusAdapter
            // The reply comes back as an IS_DATA_GET event carrying an Order, which then runs
            // initOrderStatus and setOrderStatus.
            viewModel.getOrderByOrderId(GetOrderRequestByOrderId(Constants.ACTIVE_ORDER_ID))
        }
        binding.tvCancel.underLine()
        binding.tvDone.underLine()
    }

    /**
     * Rebuilds every row in its default, not-yet-reached look and passes the list to the adapter.
     * Clearing first keeps repeated calls, one per fetch reply, from piling up rows.
     */
    fun initOrderStatus() {
        statusList.clear()
        // Example: for an offline order i runs 2 and 3, giving two rows; otherwise i runs 0 to 3,
        // giving four.
        for (i in (if (offline_order) 2 else 0) until 4) {
            val status = OrderStatus()
            status.imgEllipse = R.drawable.ic_ellipse
            status.viewProgressColor = resources.getColor(R.color.colorTextGreyHint)
            status.titleColor = resources.getColor(R.color.darkGrey)
            status.status = order.value?.status
            when (i) {
                0 -> {
                    status.imgStep = R.drawable.ic_hang_cloth
                    status.title = resources.getString(R.string.captain_on_the_way)
                    status.titleColor = resources.getColor(R.color.colorPrimary)
                    // Requires a loaded order; the !! throws if order is null.
                    if (viewModel.isScheduledOrder(order.value!!))
                        status.description =
                            resources.getString(R.string.prepare_your_order_for_pickup_captain_will_pickup_at_time_you_selected)
                    else
                        status.description =
                            resources.getString(R.string.prepare_your_order_for_pickup_captain_will_pickup_your_order_soon)
                    // Shows bag selection only for non-carpet orders, and only when the address is
                    // an apartment and there is a plan, an added bag or buyBag set to true.
                    // Example: a carpet order gets false whatever the other checks say.
                    status.isSelectBag =
                        order.value!!.type != OrderReqType.CARPET.value && ((viewModel.isPlanSelected() || viewModel.isBagAdded() || (order.value != null && order.value!!.buyBag == true)) && viewModel.isApartment())
                    status.order = order.value!!
                    status.isNewCustomer = args.isNewCustomer
                }
                1 -> {
                    status.imgStep = R.drawable.ic_bag_picked
                    status.title = resources.getString(R.string.your_order_has_been_picked)
                    status.description =
                        resources.getString(R.string.your_order_is_on_the_way_and_we_will_send_bill_soon)
                }
                2 -> {
                    status.order = order.value!!
                    status.imgStep = R.drawable.ic_washing
                    status.title = resources.getString(R.string.waiting_for_payment)
                    status.description =
                        resources.getString(R.string.the_laundry_start_washing_make_payment_prepare_your_order_for_delivery)
                }
                3 -> {
                    status.imgStep = R.drawable.ic_hang_cloth_ready
                    status.title =
                        resources.getString(R.string.your_order_is_ready_to_be_delivered)
                    // The "at the time you selected" text needs both a scheduled order and a
                    // non-empty delivery date; otherwise the generic "soon" text is used.
                    if (viewModel.isScheduledOrder(order.value!!) && !TextUtils.isEmpty(order.value!!.deliveryDate)) {
                        status.description =
                            resources.getString(R.string.the_captain_will_deliver_your_order_at_time_you_selected)
                    } else
                        status.description =
                            resources.getString(R.string.the_captain_will_deliver_your_order_soon)
                }
            }
            statusList.add(status)
        }
        // The list is passed before setOrderStatus edits the same OrderStatus objects in place.
        statusAdapter.addOrders(
            statusList,
            viewModel.isScheduledOrder(order.value!!)
        )
    }

    /**
     * Updates the message and cart, then finds the OrderStatusType whose value equals the order's
     * status string. It marks rows as done (filled ellipse, grey title, no step icon) or current
     * (time shown, primary title), stopping at the first matching type.
     */
    private fun setOrderStatus() {
        // A delivery timeslot being present decides which closing message the layout shows.
        binding.tvCongratMsg.text =
            if (order.value?.deliveryTimeslot != null)
                resources.getString(R.string.the_captain_delivered_your_clothes)
            else
                resources.getString(R.string.your_clothes_on_the_door)

        // The cart badge and click handler are set only when the order has at least one product;
        // otherwise the cart area is hidden.
        if (order.value?.products != null && order.value?.products!!.size > 0) {
            binding.tvCartBadgeCount.text = order.value?.products!!.size.toString()
            binding.rlCart.setOnClickListener {
                val bundle = Bundle()
                bundle.putSerializable(
                    "productList",
                    order.value!!.products as ArrayList<ProductData>
                )
                bundle.putSerializable("order", order.value!!)
                Navigation.findNavController(requireView())
                    .navigate(R.id.cartFragment, bundle)
            }

        } else
            binding.rlCart.visibility = View.GONE

        for (status in OrderStatusType.values()) {
            if (status.value == order.value?.status) {
                // Offline orders have only two rows, so the payment step is index 0 and the ready
                // step is index 1. Statuses other than washing, ready-to-deliver or laundry-out
                // leave the rows untouched.
                if (offline_order) {
                    // Since && binds tighter than ||, this reads as: status is washing,
                    // ready-to-deliver or laundry-out, and the order is unpaid. Only the payment
                    // row becomes current.
                    if (status == OrderStatusType.WASHING && order.value!!.paid
                            .not() || ((status == OrderStatusType.READY_TO_DELIVER || status == OrderStatusType.LAUNDRY_OUT) && order.value!!.paid
                            .not())
                    ) {
                        statusList[0].isShowTime = true
                        statusList[0].titleColor = resources.getColor(R.color.colorPrimary)
                        statusList[0].title = resources.getString(R.string.waiting_for_payment)
                        statusList[0].description =
                            resources.getString(R.string.the_laundry_start_washing_make_payment_prepare_your_order_for_delivery)
                        return
                    } else if ((status == OrderStatusType.WASHING && order.value!!.paid) || ((status == OrderStatusType.READY_TO_DELIVER || status == OrderStatusType.LAUNDRY_OUT) && order.value!!.paid)) {
                        statusList[0].isCompleted = true
                        statusList[0].isShowTime = false
                        statusList[0].isSelectBag = false
                        statusList[0].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[0].imgEllipse = R.drawable.ic_ellipse_filled_step3
                        statusList[0].imgStep = android.R.color.transparent
                        statusList[1].isShowTime = true
                        statusList[1].titleColor = resources.getColor(R.color.colorPrimary)
                        statusList[1].title =
                            resources.getString(R.string.your_order_is_ready_to_be_delivered)
                        if (viewModel.isScheduledOrder(order.value!!) && !TextUtils.isEmpty(
                                order.value!!.deliveryDate
                            )
                        )
                            statusList[1].description =
                                resources.getString(R.string.the_captain_will_deliver_your_order_at_time_you_selected)
                        else
                            statusList[1].description =
                                resources.getString(R.string.the_captain_will_deliver_your_order_soon)
                        return
                    }

                } else
                    if (status == OrderStatusType.ORDER_RECEIVED) {
                        statusList[0].isShowTime = true
                        statusList[0].isSelectBag =
                            order.value!!.type != OrderReqType.CARPET.value && ((viewModel.isPlanSelected() || viewModel.isBagAdded() || (order.value != null && order.value!!.buyBag == true)) && viewModel.isApartment())
                        statusList[0].titleColor = resources.getColor(R.color.colorPrimary)
                    } else if (status == OrderStatusType.COLLECTED || status == OrderStatusType.LAUNDRY_IN) {
                        statusList[0].isCompleted = true
                        statusList[0].isShowTime = false
                        statusList[0].isSelectBag = false
                        statusList[0].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[0].imgEllipse = R.drawable.ic_ellipse_filled_step1
                        statusList[0].imgStep = android.R.color.transparent

                        statusList[1].isShowTime = false
                        statusList[1].imgEllipse = R.drawable.ic_ellipse_filled_step_2
                        statusList[1].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[0].viewProgressColor = resources.getColor(R.color.colorPrimary)
                        return
                    } else if ((status == OrderStatusType.WASHING && order.value!!.paid.not()) || ((status == OrderStatusType.READY_TO_DELIVER || status == OrderStatusType.LAUNDRY_OUT) && order.value!!.paid.not())) {
                        statusList[0].isCompleted = true
                        statusList[0].isShowTime = false
                        statusList[0].isSelectBag = false
                        statusList[0].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[0].imgEllipse = R.drawable.ic_ellipse_filled_step1
                        statusList[0].imgStep = android.R.color.transparent

                        statusList[1].isCompleted = true
                        statusList[1].isShowTime = false
                        statusList[1].isSelectBag = false
                        statusList[1].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[1].imgEllipse = R.drawable.ic_ellipse_filled_step_2
                        statusList[1].imgStep = android.R.color.transparent

                        statusList[2].isShowTime = true
                        statusList[2].titleColor = resources.getColor(R.color.colorPrimary)
                        statusList[2].title = resources.getString(R.string.waiting_for_payment)
                        statusList[2].description =
                            resources.getString(R.string.the_laundry_start_washing_make_payment_prepare_your_order_for_delivery)

                        statusList[0].viewProgressColor = resources.getColor(R.color.colorPrimary)
                        statusList[1].viewProgressColor = resources.getColor(R.color.colorPrimary)

                        return
                    } else if ((status == OrderStatusType.WASHING && order.value!!.paid) || ((status == OrderStatusType.READY_TO_DELIVER || status == OrderStatusType.LAUNDRY_OUT) && order.value!!.paid)) {
                        statusList[0].isCompleted = true
                        statusList[0].isShowTime = false
                        statusList[0].isSelectBag = false
                        statusList[0].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[0].imgEllipse = R.drawable.ic_ellipse_filled_step1
                        statusList[0].imgStep = android.R.color.transparent

                        statusList[1].isCompleted = true
                        statusList[1].isShowTime = false
                        statusList[1].isSelectBag = false
                        statusList[1].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[1].imgEllipse = R.drawable.ic_ellipse_filled_step_2
                        statusList[1].imgStep = android.R.color.transparent

                        statusList[2].isCompleted = true
                        statusList[2].isShowTime = false
                        statusList[2].isSelectBag = false
                        statusList[2].titleColor = resources.getColor(R.color.darkGrey)
                        statusList[2].imgEllipse = R.drawable.ic_ellipse_filled_step3
                        statusList[2].imgStep = android.R.color.transparent

                        statusList[3].isShowTime = true
                        statusList[3].titleColor = resources.getColor(R.color.colorPrimary)
                        statusList[3].title =
                            resources.getString(R.string.your_order_is_ready_to_be_delivered)
                        if (viewModel.isScheduledOrder(order.value!!) && !TextUtils.isEmpty(
                                order.value!!.deliveryDate
                            )
                        )
                            statusList[3].description =
                                resources.getString(R.string.the_captain_will_deliver_your_order_at_time_you_selected)
                        else
                            statusList[3].description =
                                resources.getString(R.string.the_captain_will_deliver_your_order_soon)


                        statusList[0].viewProgressColor = resources.getColor(R.color.colorPrimary)
                        statusList[1].viewProgressColor = resources.getColor(R.color.colorPrimary)
                        statusList[2].viewProgressColor = resources.getColor(R.color.colorPrimary)

                        return
                    }
                // Matched types with no special handling, and unmatched offline cases, end here
                // without further changes.
                return
            }
        }
        // Reached only when no OrderStatusType value equals the order's status, including a null
        // status. The exception then propagates to whoever called setOrderStatus.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    /**
     * Observers are registered here, before any fetch reply can arrive, so IS_DATA_GET events are
     * not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOrderStatusEvents()
        viewModel.setObservers()
    }

    private fun handleOrderStatusEvents() {
        // Saves the order's id and number into Constants whenever a non-null order is stored. The
        // onResume refetch and the CUSTOMER_ACCEPTED update both send that id.
        order.observe(this@NewOrderStatusFragment) {
            binding.orderData = order.value
            if (it != null) {
                Constants.ACTIVE_ORDER_ID = it._id
                Log.e("ACTIVE_ORDER_ID", Constants.ACTIVE_ORDER_ID)
                Constants.ACTIVE_ORDER_NO = it.orderID
            }
        }
        // Dispatches the view model's events. Types not handled here fall through to handleEvent.
        viewModel.event.observe(this@NewOrderStatusFragment) {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // A String value is taken as the reply to an update. An Order value is taken
                    // as a fetched order.
                    if (it.value is String) {
                        // On cancellation, it records the cancel with the analytics SDKs, clears
                        // the active order ids, and clears the saved bag settings unless saving is
                        // enabled. It then posts START_ACTIVITY, which reaches handleEvent through
                        // the else branch below.
                        if (isCancelling) {
                            val params = HashMap<String, Any>()
                            // Read before the ids are cleared a few lines below; clearing first
                            // would send 0 as the order ID.
                            params["Order ID"] = Constants.ACTIVE_ORDER_NO
                            WebEngageEvents.recordEvent(
                                WebEngageEventName.ORDER_CANCELLED.value,
                                params
                            )

                            val adjustEvent =
                                AdjustEvent(AdjustEventName.ORDER_CANCELLED.value)
                            adjustEvent.addCallbackParameter(
                                "Order ID",
                                Constants.ACTIVE_ORDER_NO.toString()
                            )
                            adjustEvent.addPartnerParameter(
                                "Order ID",
                                Constants.ACTIVE_ORDER_NO.toString()
                            )
                            Adjust.trackEvent(adjustEvent)

                            Constants.ACTIVE_ORDER_NO = 0
                            Constants.ACTIVE_ORDER_ID = ""
                            if (!SharedPreferenceUtility.getInstance()
                                    .get("pref_bag_settings_save", false)
                            )
                                SharedPreferenceUtility.getInstance()
                                    .save("pref_bag_settings", "")
                            isCancelling = false
                            viewModel.event.value = Events(
                                Events.EventType.START_ACTIVITY,
                                Events.ActivityNavigation(Events.ActivityName.MAIN)
                            )
                        } else {
                            // Otherwise, it flags that a rating should be asked for and restarts
                            // MainActivity as a fresh task, passing the view model's share flag.
                            Constants.ASK_ORDER_RATING = true
                            if (!SharedPreferenceUtility.getInstance()
                                    .get("pref_bag_settings_save", false)
                            )
                                SharedPreferenceUtility.getInstance()
                                    .save("pref_bag_settings", "")
                            val intent =
                                Intent(requireActivity(), MainActivity::class.java)
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            // When sharing, the active order id is cleared before MainActivity
                            // starts.
                            if (viewModel.isShare)
                                Constants.ACTIVE_ORDER_ID = ""
                            intent.putExtra("share", viewModel.isShare)
                            startActivity(intent)
                            requireActivity().finish()
                        }
                        requireActivity().finish()
                    } else {
                        val localOrder = it.value as Order
                        // A delivered order has nothing left to track, so MainActivity is
                        // restarted in place of this screen.
                        if (localOrder.status == "delivered") {
                            val intent = Intent(requireActivity(), MainActivity::class.java)
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            startActivity(intent)
                            requireActivity().finish()
                        } else {
                            order.value = localOrder
                            orderStatus.value = localOrder.status
                            Log.e("ORDERSTATS", orderStatus.value!!)
                            binding.orderStatus = orderStatus.value!!
                            // The offline flag must be updated before initOrderStatus, since it
                            // decides the row count and so the indexes setOrderStatus uses.
                            offline_order = localOrder.category == "offline"
                            initOrderStatus()
                            setOrderStatus()
                        }
                    }
                }
                Events.EventType.FRAGMENT_CHANGE -> {
                    // The value must be a String; "invoice" opens the invoice screen with the
                    // current order, and any other string opens bag selection with an empty
                    // product list.
                    val type = it.value as String
                    if (type == "invoice")
                        Navigation.findNavController(requireView())
                            .navigate(
                                NewOrderStatusFragmentDirections.actionNewOrderStatusFragmentToInvoiceFragment(
                                    order.value
                                )
                            )
                    else {
                        val bundle = Bundle()
                        // The !! depends on setBindingLifeCycle having stored the argument in this
                        // shared LiveData.
                        bundle.putBoolean("isNewCustomer", OrderStatusViewModel.isNewCustomer.value!!)
                        bundle.putSerializable("productList", ArrayList<ProductData>())
                        Navigation.findNavController(requireView())
                            .navigate(R.id.bagSelectionFragment, bundle)
                    }
                }
                Events.EventType.ORDER_STATUS_ACTION -> {
                    val status: OrderStatusType =
                        it.value as OrderStatusType
                    // Only CANCELLED and CUSTOMER_ACCEPTED trigger anything. Cancel opens a
                    // confirmation dialog, and accept sends an update for the id held in
                    // Constants.
                    if (status == OrderStatusType.CANCELLED) {
                        val cancelOrderDialogFragment = CancelOrderDialogFragment()
                        cancelOrderDialogFragment.show(
                            parentFragmentManager,
                            "TAG"
                        )
                    } else if (status == OrderStatusType.CUSTOMER_ACCEPTED) {
                        viewModel.updateOrder(
                            OrderUpdateRequest(
                                Constants.ACTIVE_ORDER_ID,
                                OrderStatusType.CUSTOMER_ACCEPTED.value
                            )
                        )
                    }
                }
                Events.EventType.ON_BACK_ARROW_PRESSED -> {
                    requireActivity().onBackPressed()
                }
                Events.EventType.ORDER_STATUS_EMPTY_VIEW -> {
                    // The empty view is shown only while no order has been bound, so an event
                    // arriving after data has loaded changes nothing.
                    if (binding.orderData == null) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
                else -> {
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * Builds a JSON array string of each cloth's English name, in the order of order.clothes. An
     * order with no clothes gives an empty array.
     */
    private fun getProductsArray(order: Order): String {
        val array = JSONArray()
        for (i in order.clothes.indices) {
            array.put(order.clothes[i].cloth.nameEn)
        }
        return array.toString()
    }

    /**
     * Static state shared across instances and read outside this fragment. Apart from
     * orderStatusFragment, which is cleared on destroy, it survives after the fragment is destroyed.
     */
    companion object {
        /**
         * True only between onResume and onPause of an instance.
         */
        var orderStatusOnScreen = false
        /**
         * Points to the last resumed instance; onDestroy clears it only if it still points to the
         * instance being destroyed.
         */
        var orderStatusFragment: NewOrderStatusFragment? = null
        /**
         * Set from the order's category and read by initOrderStatus and setOrderStatus. Because it
         * is static, a second instance's order can overwrite it.
         */
        var offline_order: Boolean = false
        /**
         * Set on resume; no code here resets it.
         */
        var orderStatusShown = false
    }

    override fun onResume() {
        super.onResume()
        orderStatusOnScreen = true
        orderStatusFragment = this
        orderStatusShown = true

        // The first resume follows setBindingLifeCycle, which has already loaded or requested the
        // order. Later resumes refetch by the stored id so the steps reflect changes made
        // elsewhere.
        if (isSecondResume)
            viewModel.getOrderByOrderId(GetOrderRequestByOrderId(Constants.ACTIVE_ORDER_ID))
        isSecondResume = true
    }

    override fun onPause() {
        super.onPause()
        orderStatusOnScreen = false
    }

    override fun onDestroy() {
        // The identity check keeps a newer instance that resumed in the meantime from losing its
        // registration.
        if (orderStatusFragment === this)
            orderStatusFragment = null
        super.onDestroy()
    }
}
