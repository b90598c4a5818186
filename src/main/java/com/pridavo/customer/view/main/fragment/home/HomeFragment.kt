/*
 * Drives the customer home screen: a banner pager, a loyalty-points progress bar and a list of
 * order cards, plus the dialogs and screen changes that taps and view-model events lead to. Each
 * onResume either sends a customer-accepted update or asks the view model to check active orders,
 * and the view model answers by posting Events that handleHomeEvents routes by key. A SHOW_BANNERS
 * event fills the banners and, after a delay, hands orders to the adapter, which calls setBanner
 * for each card and the listener methods for taps. State is shared through the companion fields,
 * which are set while the fragment is resumed, and through Constants.ACTIVE_ORDER_ID and
 * ACTIVE_ORDER_NO, which taps set and results clear. The event observer is registered once in
 * onCreate, while the adapter is rebuilt on each binding setup.
 */
package com.pridavo.customer.view.main.fragment.home

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.adapter.BannerPagerAdapter
import com.pridavo.customer.adapter.multipleorder.AdapterMultipleOrder
import com.pridavo.customer.adapter.multipleorder.AdapterMultipleOrder.OrderViewHolder
import com.pridavo.customer.base.BaseFragment
import com.pridavo.customer.base.Events
import com.pridavo.customer.base.Events.EventType
import com.pridavo.customer.databinding.FragmentHomeNewBinding
import com.pridavo.customer.dialog.advertisement.AdvertiseDialogFragment
import com.pridavo.customer.dialog.claimjoinbonus.ClaimJoinBonusDialogFragment
import com.pridavo.customer.dialog.hangcloth.HangClothDialogFragment
import com.pridavo.customer.dialog.rateorder.PlayStoreRatingDialog
import com.pridavo.customer.dialog.scheduleorder.ScheduleOrderDialogFragment
import com.pridavo.customer.dialog.service.ServiceMessageDialogFragment
import com.pridavo.customer.enums.AdjustEventName
import com.pridavo.customer.enums.CarWashOrderStatus
import com.pridavo.customer.enums.OrderReqType
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.enums.WebEngageEventName
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperinterface.MultipleOrderClickListener
import com.pridavo.customer.helperinterface.PlayStoreRatingDialogListener
import com.pridavo.customer.helperutils.Constants
import com.pridavo.customer.helperutils.ErrorUtils
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.WebEngageEvents
import com.pridavo.customer.helperutils.dp
import com.pridavo.customer.helperutils.setSpanText
import com.pridavo.customer.model.request.ClaimJoinBonusRequest
import com.pridavo.customer.model.request.CreateOrderRequest
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.request.ProductListRequest
import com.pridavo.customer.model.response.AdvertiseConfig
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.LocationInfo
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.model.response.Product
import com.pridavo.customer.model.response.ServiceConfig
import com.pridavo.customer.model.response.Slider
import com.pridavo.customer.network.OrderApi
import com.pridavo.customer.repositories.OrderRepository
import com.pridavo.customer.view.main.MainActivity
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusFragment
import com.webengage.sdk.android.UserProfile
import com.webengage.sdk.android.WebEngage
import java.io.Serializable

/**
 * Home screen fragment built on BaseFragment with HomeViewModel, the fragment_home_new binding and
 * an OrderRepository; most behaviour is driven by view-model events, not direct calls.
 */
class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeNewBinding, OrderRepository>() {
    /**
     * Shared across instances. homeFragmentShown and homeFragment are set in onResume and cleared
     * in onPause, so outside code sees a non-null instance only while one is resumed.
     */
    companion object {
        var homeFragmentShown = false
        var homeFragment: HomeFragment? = null
        var minRefundCombineGift = 0.0
        var maxGiftDiscountPerOrder = 0.0
    }

    var rateDialog: Dialog? = null
    /**
     * Read from mUtils once, when the fragment object is built, and bound to the layout in
     * setBindingLifeCycle; this class does not read it again later.
     */
    var locationInfo = mUtils.locationInfo
    var hangClothDialog: HangClothDialogFragment? = null
    var scheduleOrderDialogFragment: ScheduleOrderDialogFragment? = null
    /**
     * Set to true when a NEW_ORDER event arrives, whatever that event carries.
     */
    var isOrderChecked = false
    /**
     * Cached slider data from the last SHOW_BANNERS event, so onResume can rebuild the pager
     * before a new response comes back.
     */
    var sliderList: ArrayList<Slider> = ArrayList()
    var order: Order? = null
    /**
     * While true, onResume sends a CUSTOMER_ACCEPTED update in place of an active-order check; an
     * IS_DATA_GET result of "accepted" sets it back to false.
     */
    var isRatingDone = false
    /**
     * Consumed once: after an "accepted" result it is cleared and the store rating popup is shown.
     */
    var isFiveStar = false
    val args: HomeFragmentArgs by navArgs()
    var playStoreRatingDialog: PlayStoreRatingDialog? = null
    var adapterMultipleOrder: AdapterMultipleOrder? = null
    var claimJoinBonusDialogFragment: ClaimJoinBonusDialogFragment? = null
    /**
     * Holds the choice passed back by the join-bonus dialog; when the claim result (an Int)
     * arrives, true leads to the points screen.
     */
    var isJoinBonusViewBalanceClicked = false
    /**
     * Keeps the nav args from being applied again when the binding is set up a second time.
     * Without it, a rebuilt view would set isRatingDone back to true after an "accepted" result
     * had cleared it, and onResume would send CUSTOMER_ACCEPTED again.
     */
    private var navArgsApplied = false
    /**
     * Text of the card's view button as first inflated. Delivered cards replace it with
     * order_received, and because holders are reused, each online card bind puts this saved text
     * back first.
     */
    private var defaultViewButtonText: CharSequence? = null
    /**
     * Bound to the main looper, so the delayed list refresh it runs may touch views directly.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())


    /**
     * Inflates fragment_home_new without attaching it; the container only supplies layout
     * parameters.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false)
    }


    /**
     * Builds a new OrderRepository around an OrderApi created by remoteDataSource on each call.
     */
    override fun getFragmentRepository(): OrderRepository {
        return OrderRepository(remoteDataSource.buildApi(OrderApi::class.java))
    }

    /**
     * Tells BaseFragment which view model class to obtain.
     */
    override fun getViewModelClass() = HomeViewModel::class.java

    /**
     * Runs on each binding setup. Arriving from the rating screen sets isRatingDone on the first
     * setup only, so onResume sends CUSTOMER_ACCEPTED for ACTIVE_ORDER_ID instead of checking for
     * an active order. Setting orderStatusShown to true stops the NEW_ORDER handler from opening
     * the order status screen on its own until that flag is set back to false.
     */
    override fun setBindingLifeCycle() {
        // First setup only: copies both rating flags from the navigation arguments.
        if (!navArgsApplied) {
            navArgsApplied = true
            isRatingDone = args.fromRatingFragment
            isFiveStar = args.isFiveStar
        }
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
        binding.locationInfo = locationInfo
        // Must run after the binding is ready, because setOrderRcv attaches the adapter to
        // binding.rcvMultipleOrder.
        init()
        NewOrderStatusFragment.orderStatusShown = true

    }

    /**
     * Registers the event observer with the fragment as lifecycle owner, so it is added once per
     * fragment instance and stays in place when the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleHomeEvents()
        viewModel.setObservers()
    }

    /**
     * Shows the bottom navigation bar of the hosting MainActivity, checks the network through
     * mUtils and rebuilds the order list adapter.
     */
    fun init() {
        (requireActivity() as MainActivity).showBottomNavBar(true)
        mUtils.isNetworkConnected(requireActivity())
        setOrderRcv()
    }

    /**
     * Creates a new adapter on each call. Its listener sends view taps and card binding back to
     * this fragment and opens the offline invoice; the second lambda accepts a car wash order.
     */
    private fun setOrderRcv() {
        adapterMultipleOrder = AdapterMultipleOrder(object : MultipleOrderClickListener {
            override fun onViewButtonClick(order: Order) {
                this@HomeFragment.onViewButtonClick(order)
            }

            override fun setBanner(order: Order, holder: OrderViewHolder) {
                this@HomeFragment.setBanner(order, holder)
            }

            override fun onOfflinePayClick(order: Order) {
                // The discount from the view model is passed to the invoice screen as a string.
                val offlineDiscount = viewModel.checkOfflineAreaDiscount(order)
                val discount = offlineDiscount.toString()
                // Eligible for the free wallet recharge only when the view model allows it, the
                // laundry has a recharge wallet with status true, the customer is not new and the
                // order has no promo code. For example, a returning customer with no promo gives
                // true, while a promo code gives false.
                val checkEligible =
                    if (viewModel.areaFreeRechargeApplicable && order.laundry.areaFreeRechargeWallet != null) {
                        order.laundry.areaFreeRechargeWallet.status &&
                                !order.customer.newCustomer &&
                                order.promoCode == null
                    } else {
                        false
                    }
                val action = HomeFragmentDirections.actionHomeFragmentToOfflineInvoiceFragment(
                    order,
                    discount,
                    checkEligible
                )
                Navigation.findNavController(requireView()).navigate(action)
            }

            override fun isCarpetOrder(isCarpetOrder: Boolean) {
            }

            override fun isClothOrder(clothOrder: Boolean) {
            }


        }, {
            // Accepting a car wash card sends the order id with the ACCEPTED car-wash status.
            viewModel.acceptCarWash(OrderUpdateRequest(it.id, CarWashOrderStatus.ACCEPTED.value))
        })



        binding.rcvMultipleOrder.adapter = adapterMultipleOrder



    }

    /**
     * Picks the screen for a tapped order after storing its id and number in Constants. The first
     * matching rule wins: a scheduled, paid order without a delivery time slot and not a bag
     * purchase goes to slot selection; a delivered order goes to rating; any other goes to the
     * order status screen.
     */
    fun onViewButtonClick(order: Order) {
        Constants.ACTIVE_ORDER_ID = order._id
        Constants.ACTIVE_ORDER_NO = order.orderID.toInt()
        // Example: scheduled = true, paid = true, deliveryTimeslot = null and buyBag = false leads
        // to slot selection, and the status check below is skipped.
        if (order.scheduled && order.paid && order.deliveryTimeslot == null && !order.buyBag) {
            HomeFragmentDirections.actionHomeFragmentToSelectDeliverySlotFragment(order).let {
                Navigation.findNavController(requireView()).navigate(it)
            }
            return
        }
        if (order.status == "delivered") {
            Constants.ACTIVE_ORDER_ID = order._id
            HomeFragmentDirections.actionHomeFragmentToRateFragment().let {
                Navigation.findNavController(requireView()).navigate(it)
            }
        } else {
            // The status screen receives the order and the new-customer flag the view model holds
            // at that moment.
            HomeFragmentDirections.actionHomeFragmentToOrderStatusFragment(
                order, viewModel.isNewCustomer.value!!
            ).let {

                Navigation.findNavController(requireView()).navigate(it)
            }
        }
    }


    /**
     * Fills one order card. Offline orders, with category "offline", show payment, discount and
     * free-recharge rows; every other order follows the online status cascade. Holders are reused,
     * so the visibility of most rows is set in both branches to clear what an earlier order left
     * behind.
     */
    fun setBanner(order: Order, holder: OrderViewHolder) {
        holder.binding.tvOrderId.setText(holder.binding.root.resources.getString(R.string.order_id) + " - " + order.orderID)

        // Offline cards use the washing icon and hide the view button; payment goes through the
        // offline pay row instead.
        if (order.category == "offline") {
            holder.binding.ivStatus.setImageResource(R.drawable.ic_washing)
            holder.binding.tvView.visibility = View.GONE


            // Unpaid offline order: show the pay row and hide the paid label.
            if (!order.paid) {
                holder.binding.llOfflinePay.visibility = View.VISIBLE
                holder.binding.tvOrderPaid.visibility = View.GONE
                // Only WASHING and READY_TO_DELIVER set a title here; other statuses leave the
                // title text unchanged.
                if (order.status == OrderStatusType.WASHING.value) {
                    holder.binding.tvTitle.setText(resources.getString(R.string.in_progress))

                } else if (order.status == OrderStatusType.READY_TO_DELIVER.value) {
                    holder.binding.tvTitle.setText(resources.getString(R.string.clothes_are_ready))

                }

                // When part of the order is covered by wallet or discount, the message quotes
                // getDueAmt without the area discount, while the Pay button quotes getDueAmt with
                // the discount, so the two amounts can differ.
                if (Utils.utils.isPaidFromWalletOrDiscount(order)) {
                    val offlineDiscount = viewModel.checkOfflineAreaDiscount(order)
                    val dueAmt = Utils.utils.getDueAmt(
                        order,
                        offlineDiscount
                    )
                    val totalAmount = Utils.utils.getDueAmt(
                        order
                    )
                    holder.binding.tvMsg.setText(
                        resources.getString(
                            R.string.your_current_order_is_x_and_due_amount_is_y_pay_through_app,
                            Utils.utils.setDoubleToTworInt(order.grandTotal),
                            Utils.utils.setDoubleToTworInt(totalAmount)
                        )
                    )
                    holder.binding.tvPayOffline.text =
                        resources.getString(R.string.pay) + " " + Utils.utils.setDoubleToTworInt(
                            dueAmt
                        ) + " SR"
                } else {
                    // The message shows the total before the area discount when the discount
                    // applies and customData holds that value, while the Pay button keeps
                    // order.grandTotal. Example: before-discount 120 and grandTotal 100 show 120
                    // in the message and Pay 100 SR on the button.
                    val grandTotal =
                        if (viewModel.isOfflineAreaDiscountApplicable(order) && order.customData != null && order.customData.grandTotalBeforeDiscount != null
                        ) {
                            order.customData.grandTotalBeforeDiscount
                        } else {
                            order.grandTotal
                        }
                    holder.binding.tvMsg.setText(
                        resources.getString(
                            R.string.your_current_order_is_x_pay_through_app,
                            Utils.utils.setDoubleToTworInt(grandTotal)
                        )
                    )
                    holder.binding.tvPayOffline.text =
                        resources.getString(R.string.pay) + " " + Utils.utils.setDoubleToTworInt(
                            order.grandTotal
                        ) + " SR"
                }


                //for discount Case check if order have any discount percentage
                if (order.laundry.areaDiscount != null && order.areaDiscountEnabled &&
                    order.laundry.areaDiscount.percent > 0 &&
                    order.promoCode == null &&
                    Utils.utils.getGiftValue(
                        true,
                        order.gifts
                    ) == 0.0
                ) {
                    // Reached only when the laundry has an area discount, the order enables it,
                    // its percent is above 0, there is no promo code and the gift value is 0.0.
                    // Here dueAmt holds the percent from checkOfflineAreaDiscount, which
                    // tvDiscount prints before a % sign, and offlineDiscount holds the amount
                    // shown by tvDiscountAmt.
                    val dueAmt = viewModel.checkOfflineAreaDiscount(order)
                    val offlineDiscount = Utils.utils.getOfflineAreaDiscount(
                        order,
                        dueAmt
                    )
                    holder.binding.llDiscount.visibility = View.VISIBLE
                    holder.binding.llFreeWalletRecharge.visibility = View.GONE

                    holder.binding.tvDiscount.text =
                        resources.getString(
                            R.string.get_x_percent,
                            Utils.utils.setDoubleToTworInt(dueAmt)
                        ) + "%"
                    holder.binding.tvDiscountAmt.text =
                        resources.getString(
                            R.string.equal_discount, Utils.utils.setDoubleToTworInt(
                                offlineDiscount
                            )
                        )


                } else if ((order.laundry.areaDiscount == null || !order.areaDiscountEnabled) && viewModel.areaFreeRechargeApplicable
                    && order.laundry.areaFreeRechargeWallet != null
                    && order.laundry.areaFreeRechargeWallet.status
                    && order.laundry.areaFreeRechargeWallet.amount != null
                    && order.laundry.areaFreeRechargeWallet.amount > 0 &&
                    order.promoCode == null
                ) {
                    // Free recharge row: only when no area discount applies, the view model allows
                    // free recharge, the wallet is active with an amount above 0 and there is no
                    // promo code.
                    holder.binding.llDiscount.visibility = View.GONE
                    holder.binding.llFreeWalletRecharge.visibility = View.VISIBLE
                    holder.binding.tvFreeWalletRC.text =
                        resources.getString(
                            R.string.pay_now_and_get_x_free_wallet_recharge,
                            Utils.utils.setDoubleToTworInt(order.laundry.areaFreeRechargeWallet.amount)
                        )
                } else {
                    // Neither offer applies, so both offer rows are hidden.
                    holder.binding.llDiscount.visibility = View.GONE
                    holder.binding.llFreeWalletRecharge.visibility = View.GONE
                }


            } else {

                // Paid offline order: only the status text changes, and the paid label replaces
                // the pay row.
                if (order.status == OrderStatusType.WASHING.value) {
                    holder.binding.tvTitle.setText(resources.getString(R.string.clothes_are_in_washing_machine))
                    holder.binding.tvMsg.setText(resources.getString(R.string.your_clothes_are_being_washed))

                } else if (order.status == OrderStatusType.READY_TO_DELIVER.value) {
                    holder.binding.tvTitle.setText(resources.getString(R.string.clothes_are_ready))
                    holder.binding.tvMsg.setText(resources.getString(R.string.your_clothes_are_ready_to_collected_from_laundry))
                }
                holder.binding.llOfflinePay.visibility = View.GONE
                holder.binding.tvOrderPaid.visibility = View.VISIBLE
            }
            // Offline points use the offline loyalty rules, which may base the points on the
            // amount due instead of the grand total.
            val earnPoints = getEarningPoints(order, true)
            holder.binding.tvOrderType.setText(resources.getString(R.string.offline_order))
            // earn points condition
            if (earnPoints != 0.0 && !order.paid) {
                holder.binding.ivCoin.visibility = View.VISIBLE
                // Math.round gives the nearest whole number, so 12.5 points shows as 13. The span
                // covers the first place those digits appear in the localized label.
                val numbers = Math.round(earnPoints).toString()
                val fullText =
                    resources.getString(R.string.earn_x_points_card_label, numbers)
                val startIndex = fullText.indexOf(numbers)
                val endIndex = startIndex + numbers.length
                holder.binding.tvEarnPoints.visibility = View.VISIBLE
                holder.binding.tvEarnPoints.setSpanText(
                    fullText,
                    startIndex,
                    endIndex
                )
            } else {
                holder.binding.ivCoin.visibility = View.GONE
                holder.binding.tvEarnPoints.visibility = View.GONE
            }


        } else {

            // Online orders: points come from the plain grand total, and the paid label is always
            // hidden.
            val earnPoints = getEarningPoints(order, false)
            holder.binding.tvOrderType.setText(resources.getString(R.string.online_order))

            holder.binding.tvOrderPaid.visibility = View.GONE
            if (earnPoints != 0.0 && !order.paid) {
                holder.binding.ivCoin.visibility = View.VISIBLE
                val numbers = Math.round(earnPoints).toString()
                val fullText =
                    resources.getString(R.string.earn_x_points_card_label, numbers)
                val startIndex = fullText.indexOf(numbers)
                val endIndex = startIndex + numbers.length
                holder.binding.tvEarnPoints.visibility = View.VISIBLE
                holder.binding.tvEarnPoints.setSpanText(
                    fullText,
                    startIndex,
                    endIndex
                )
            } else {
                holder.binding.ivCoin.visibility = View.GONE
                holder.binding.tvEarnPoints.visibility = View.GONE
            }
            holder.binding.llOfflinePay.visibility = View.GONE
            holder.binding.tvView.visibility = View.VISIBLE
            // Saves the inflated text once, then puts it back on each online bind, which undoes
            // the order_received text a delivered card may have left on a reused holder.
            if (defaultViewButtonText == null) defaultViewButtonText = holder.binding.tvView.text
            holder.binding.tvView.text = defaultViewButtonText
            // Status cascade for online cards; each status sets its own icon, title and message.
            if (order.status == OrderStatusType.ORDER_RECEIVED.value) {
                holder.binding.ivStatus.setImageResource(R.drawable.ic_hang_cloth)
                holder.binding.tvTitle.setText(resources.getString(R.string.captain_on_the_way))
                if (viewModel.isScheduledOrder(order)) {
                    holder.binding.tvMsg.setText(resources.getString(R.string.prepare_your_order_for_pickup_captain_will_pickup_at_time_you_selected))
                } else {
                    holder.binding.tvMsg.setText(resources.getString(R.string.prepare_your_order_for_pickup_captain_will_pickup_your_order_soon))
                }
            } else if (order.status == OrderStatusType.COLLECTED.value || order.status == OrderStatusType.LAUNDRY_IN.value) {
                // Collected and laundry-in share one message: the bag was picked up and a bill
                // will follow.
                holder.binding.ivStatus.setImageResource(R.drawable.ic_bag_picked)
                holder.binding.tvTitle.setText(resources.getString(R.string.your_order_has_been_picked))
                holder.binding.tvMsg.setText(resources.getString(R.string.your_order_is_on_the_way_and_we_will_send_bill_soon))
            } else if (order.status == OrderStatusType.WASHING.value) {
                holder.binding.ivStatus.setImageResource(R.drawable.ic_washing)
                // While washing, an unpaid order asks for payment; a paid one is shown as ready to
                // be delivered.
                if (!order.paid) {
                    holder.binding.tvTitle.setText(resources.getString(R.string.waiting_for_payment))
                    holder.binding.tvMsg.setText(resources.getString(R.string.the_laundry_start_washing_make_payment_prepare_your_order_for_delivery))
                } else {
                    holder.binding.tvTitle.setText(resources.getString(R.string.your_order_is_ready_to_be_delivered))

                    // The time-selected message needs both a scheduled order and a non-empty
                    // delivery date; otherwise the generic delivery message is used.
                    if (viewModel.isScheduledOrder(order) && !TextUtils.isEmpty(order.deliveryDate)) {
                        holder.binding.tvMsg.setText(resources.getString(R.string.the_captain_will_deliver_your_order_at_time_you_selected))
                    } else {
                        holder.binding.tvMsg.setText(resources.getString(R.string.the_captain_will_deliver_your_order_soon))
                    }
                }
            } else if (order.status == OrderStatusType.READY_TO_DELIVER.value || order.status == OrderStatusType.LAUNDRY_OUT.value) {
                // Ready-to-deliver and laundry-out use the same payment and delivery wording as
                // washing but keep the icon already on the card.
                if (!order.paid) {
                    holder.binding.tvTitle.setText(resources.getString(R.string.waiting_for_payment))
                    holder.binding.tvMsg.setText(resources.getString(R.string.the_laundry_start_washing_make_payment_prepare_your_order_for_delivery))
                } else {
                    holder.binding.tvTitle.setText(resources.getString(R.string.your_order_is_ready_to_be_delivered))
                    if (viewModel.isScheduledOrder(order) && !TextUtils.isEmpty(order.deliveryDate)) {
                        holder.binding.tvMsg.setText(resources.getString(R.string.the_captain_will_deliver_your_order_at_time_you_selected))
                    } else {
                        holder.binding.tvMsg.setText(resources.getString(R.string.the_captain_will_deliver_your_order_soon))
                    }
                }
            } else if (order.status == OrderStatusType.DELIVERED.value) {
                holder.binding.ivStatus.setImageResource(R.drawable.ic_hang_cloth_ready)
                holder.binding.tvTitle.setText(resources.getString(R.string.your_clothes_on_the_door))
                holder.binding.tvMsg.setText(resources.getString(R.string.the_driver_will_deliver_the_clothes))
                holder.binding.tvView.setText(R.string.order_received)

            }
        }

    }

    // loyalty points earned on the order, 0 when loyalty is disabled
    private fun getEarningPoints(order: Order, isOfflineOrder: Boolean): Double {
        // Points equal the view model's earnPoints rate times the chosen total. Example: a rate of
        // 0.5 and a total of 80 give 40.0. Either a disabled loyalty check or a rate of 0.0
        // returns 0.0 early.
        var earnPoints = 0.0
        var grandTotal = 0.0
        if (isOfflineOrder) {
            if (viewModel.checkOfflineLoyaltyEnabled(order) == false) return earnPoints
            if (viewModel.earnPoints == 0.0) return earnPoints
            val offlineDiscount = viewModel.checkOfflineAreaDiscount(order)
            // Offline orders paid partly from the wallet earn points on the amount still due after
            // the area discount; otherwise on the full grand total.
            grandTotal = if (Utils.utils.isPaidFromWallet(order)) {
                Utils.utils.getDueAmt(
                    order,
                    offlineDiscount
                )
            } else {
                order.grandTotal
            }
            earnPoints = viewModel.earnPoints * grandTotal
            return earnPoints
        } else {
            if (viewModel.checkOnlineLoyaltyEnabled(order) == false) return earnPoints
            if (viewModel.earnPoints == 0.0) return earnPoints
            grandTotal = order.grandTotal
            earnPoints = viewModel.earnPoints * grandTotal
            return earnPoints
        }
    }


    /**
     * Dispatches each view-model event by key. Any key not handled here goes to BaseFragment's
     * handleEvent.
     */
    private fun handleHomeEvents() {
        viewModel.event.observe(this) {

            when (it.key) {
                Events.EventType.SHOW_BANNERS -> {
                    // The order-check response carries the customer, an advertisement config,
                    // paused services, sliders, orders, car wash orders and joining-bonus data.
                    val res = it.value as BaseResponse<List<Order>>
                    val customer = res.customer
                    // The advertisement popup opens only when a config is present and the global
                    // flag says it has not been shown yet.
                    if (!Constants.IS_ADVERTISE_POPUP_DISPLAY && res.advertiseConfig != null) {
                        openAdvertisementPopup(res.advertiseConfig)
                    }
                    // Kept for the SHOW_PAUSED_SERVICE_MESSAGE_POPUP branch, which reads the cloth
                    // or carpet config from it.
                    viewModel.pausedServices = res.pausedServices
                    // Draws the loyalty bar before the banners; the points come from the view
                    // model, not from this response.
                    setProgress(res)
                    sliderList = res.slider as ArrayList<Slider>
                    showBanners(sliderList)
                    // The order list is refreshed 500 ms after the event, not at once. The list is
                    // cleared before the new data is assigned, so a response without data leaves
                    // the cards empty. The handler runs on the main looper; pending work is
                    // dropped in onPause and the reload in onResume posts it again.
                    bannerHandler.postDelayed({
                        adapterMultipleOrder?.homeScreenOrderList?.clear()
                        if (res.data != null) {
                            val list = res.data
                            // Car wash orders are handed to the adapter before the regular order
                            // list.
                            val carWashOrders = res.carWashOrders
                            if (carWashOrders != null) {
                                adapterMultipleOrder?.setCarWashOrderList(carWashOrders)
                            }
                            if (list != null) {
                                adapterMultipleOrder?.setOrderList1(list)
                            }
                            if (order?.status == "accepted") {
                                if (order?.rating == 0) {
                                    Constants.ASK_ORDER_RATING = true
                                }
                                val bundle = Bundle()
                                bundle.putBoolean("home", true)
                                bundle.putBoolean("orderStatus", false)
                                bundle.putSerializable("activeOrder", order)

                            } else {
                                val bundle = Bundle()
                                bundle.putBoolean("home", false)
                                bundle.putBoolean("orderStatus", true)
                                bundle.putSerializable("activeOrder", order)
                            }

                        } else {
                            // No order data: the active order number is reset and a NEW_ORDER
                            // event is posted with a null value. That branch then sets
                            // isOrderChecked and navigates only if the event carries a bundle with
                            // orderStatus true.
                            Constants.ACTIVE_ORDER_NO = 0
                            viewModel.event.value = Events(EventType.NEW_ORDER, null)
                        }
                        // The join-bonus dialog opens at most once per fragment instance, because
                        // this field is not set back to null in this class.
                        if (res.joiningBonus != null && res.joiningBonus.eligibleForJoiningBonus && claimJoinBonusDialogFragment == null) {
                            claimJoinBonusDialogFragment =
                                ClaimJoinBonusDialogFragment(res.joiningBonus, {
                                    // The dialog passes back whether the user chose to view the
                                    // balance. That choice is stored before the claim request is
                                    // sent with the user's id.
                                    isJoinBonusViewBalanceClicked = it
                                    val userData = Utils.utils.userData
                                    viewModel.claimJoinBonus(
                                        ClaimJoinBonusRequest(
                                            userData.id!!
                                        )
                                    )
                                })
                            claimJoinBonusDialogFragment?.show(parentFragmentManager, "TAG")
                        }
                    }, 500)

                }

                // The Boolean in the pair picks the dialog: true opens the schedule-order dialog,
                // false opens the hang-cloth dialog. Their listeners are static fields on the
                // dialog classes, so each new dialog replaces the listeners set before.
                EventType.SHOW_REQUEST_ORDER_DIALOG -> {
                    val pair = it.value as Pair<Boolean, OrderReqType>
                    if (pair.first) {
                        scheduleOrderDialogFragment = ScheduleOrderDialogFragment()
                        ScheduleOrderDialogFragment.genericClickListener =
                            object : GenericClickListener {
                                override fun onActionButtonClick(value: Any?) {
                                    // false only dismisses the dialog. true dismisses it, records
                                    // ORDER_PLACED with WebEngage and Adjust, and opens the order
                                    // status screen with no order.
                                    val data = value as Boolean
                                    if (!data) {
                                        scheduleOrderDialogFragment?.dismiss()
                                    } else {
                                        scheduleOrderDialogFragment?.dismiss()
                                        WebEngageEvents.recordEvent(WebEngageEventName.ORDER_PLACED.value)
                                        val adjustEvent = AdjustEvent(AdjustEventName.ORDER_PLACED.value)
                                        Adjust.trackEvent(adjustEvent)
                                        HomeFragmentDirections.actionHomeFragmentToOrderStatusFragment(
                                            null, viewModel.isNewCustomer.value!!
                                        ).let {
                                            Navigation.findNavController(requireView()).navigate(it)
                                        }
                                    }
                                }
                            }
                        // Editing the location closes the dialog and opens the address screen.
                        ScheduleOrderDialogFragment.editLocationListener =
                            object : GenericClickListener {
                                override fun onActionButtonClick(value: Any?) {
                                    scheduleOrderDialogFragment?.dismiss()
                                    HomeFragmentDirections.actionHomeFragmentToAddressFragment()
                                        .let {
                                            Navigation.findNavController(requireView()).navigate(it)
                                        }
                                }
                            }
                        // The dialog reads the request type, minimum order, coordinates and
                        // free-wash flag from these argument keys.
                        val bundle = Bundle()
                        bundle.putString(
                            "orderReqType",
                            pair.second.value
                        )
                        bundle.putString(
                            "minOrder",
                            viewModel.minimumOrder.value!!
                        )
                        bundle.putSerializable(
                            "latLongs",
                            viewModel.latLongs as Serializable?
                        )
                        bundle.putBoolean(
                            "isFreeClothWash",
                            viewModel.isFreeClothWash.value!!
                        )
                        scheduleOrderDialogFragment?.arguments = bundle
                        scheduleOrderDialogFragment?.show(parentFragmentManager, "TAG")
                    } else {
                        // Hang-cloth path: the dialog passes back a pair of a place-order flag and
                        // the chosen products.
                        hangClothDialog = HangClothDialogFragment()
                        HangClothDialogFragment.genericClickListener = object : GenericClickListener {
                            override fun onActionButtonClick(value: Any?) {
                                value as Pair<Boolean, ArrayList<Product>>
                                val order = value.first
                                val productList = value.second
                                if (order) {
                                    hangClothDialog?.dismiss()
                                    // New customers place the order at once through requestOrder;
                                    // other customers go to bag selection with the products and
                                    // the free-wash flag.
                                    if (viewModel.isNewCustomer.value!!) requestOrder(productList)
                                    else {
                                        val bundle = Bundle()
                                        bundle.putBoolean("isNewCustomer", viewModel.isNewCustomer.value!!)
                                        bundle.putSerializable("productList", productList as Serializable?)
                                        bundle.putSerializable("isFreeClothWash", viewModel.isFreeClothWash.value!! as Serializable)
                                        Navigation.findNavController(requireView()).navigate(R.id.bagSelectionFragment, bundle)
                                    }
                                } else hangClothDialog?.dismiss()
                            }
                        }
                        HangClothDialogFragment.editLocationListener = object : GenericClickListener {
                            override fun onActionButtonClick(value: Any?) {
                                hangClothDialog?.dismiss()
                                HomeFragmentDirections.actionHomeFragmentToAddressFragment().let { action ->
                                    Navigation.findNavController(requireView()).navigate(action)
                                }
                            }
                        }
                        val bundle = Bundle()
                        bundle.putBoolean(HangClothDialogFragment.IS_NEW_CUSTOMER, viewModel.isNewCustomer.value!!)
                        bundle.putString(HangClothDialogFragment.MIN_ORDER, viewModel.minimumOrder.value!!)
                        bundle.putSerializable(HangClothDialogFragment.LAT_LONGS, viewModel.latLongs as Serializable?)
                        hangClothDialog?.arguments = bundle
                        hangClothDialog?.show(parentFragmentManager, "TAG")
                    }
                }

                // The runtime type of the value picks the action: a String is an order status
                // result, a Boolean confirms submitted feedback, an Int follows a join-bonus claim
                // and a Pair triggers a reload.
                EventType.IS_DATA_GET -> {
                    when (it.value) {
                        is String -> {
                            // ORDER_PLACED is recorded for every String result, before the value
                            // is checked.
                            WebEngageEvents.recordEvent(WebEngageEventName.ORDER_PLACED.value)
                            val adjustEvent = AdjustEvent(AdjustEventName.ORDER_PLACED.value)
                            Adjust.trackEvent(adjustEvent)
                            // isRatingDone must be cleared before onResume is called, so that
                            // onResume runs checkActiveOrder instead of sending CUSTOMER_ACCEPTED
                            // again.
                            if (it.value == "accepted") {
                                isRatingDone = false
                                Constants.ACTIVE_ORDER_ID = ""
                                onResume()
                                if (isFiveStar) {
                                    isFiveStar = false
                                    showPlayStoreRatingPopUp()
                                }
                                // Unless the user chose to keep bag settings, the stored bag
                                // settings are overwritten.
                                if (!SharedPreferenceUtility.getInstance().get<Boolean>(
                                        "pref_bag_settings_save", false
                                    )
                                ) {
                                    SharedPreferenceUtility.getInstance().save(
                                        "pref_bag_settings", ""
                                    )
                                }
                            } else {
                                // Any status other than "accepted" opens the order status screen
                                // with no order.
                                HomeFragmentDirections.actionHomeFragmentToOrderStatusFragment(
                                    null, viewModel.isNewCustomer.value!!
                                ).let {
                                    Navigation.findNavController(requireView()).navigate(it)
                                }
                            }
                        }

                        is Boolean -> {
                            // Feedback submitted: the active order and the rating prompt are
                            // cleared and the rating dialog is closed.
                            Constants.ACTIVE_ORDER_ID = ""
                            Constants.ASK_ORDER_RATING = false
                            rateDialog?.dismiss()
                            ErrorUtils.showToast(
                                requireActivity(),
                                resources.getString(R.string.your_feedback_submitted_successfully)
                            )
                        }

                        is Int -> {
                            if (isJoinBonusViewBalanceClicked) {
                                HomeFragmentDirections.actionHomeFragmentToMyPointsFragment()
                                    .let { action ->
                                        Navigation.findNavController(requireView()).navigate(action)
                                    }
                            }
                        }

                        is Pair<*, *> -> {
                            // A Pair result only reloads the home data through onResume.
                            onResume()
                        }

                    }

                }

                // Opens the active order on its own only when the bundle flags orderStatus and
                // orderStatusShown is false; otherwise nothing but isOrderChecked changes.
                EventType.NEW_ORDER -> {
                    isOrderChecked = true
                    val bundle = if (it.bundle != null) it.bundle else null
                    if (bundle != null && bundle.getBoolean("orderStatus", false)) {
                        val order = bundle.getSerializable("activeOrder") as Order

                        if (!NewOrderStatusFragment.orderStatusShown) {
                            // Same slot-selection rule as onViewButtonClick; return@observe leaves
                            // only this observer call.
                            if (order.scheduled && order.paid && order.deliveryTimeslot == null && !order.buyBag) {
                                HomeFragmentDirections.actionHomeFragmentToSelectDeliverySlotFragment(
                                    order
                                ).let {
                                    Navigation.findNavController(requireView()).navigate(it)
                                }
                                return@observe
                            }
                            // Delivered orders stay on the home screen; every other status opens
                            // order status.
                            if (order.status != "delivered") {
                                HomeFragmentDirections.actionHomeFragmentToOrderStatusFragment(
                                    order, viewModel.isNewCustomer.value!!
                                ).let {
                                    Navigation.findNavController(requireView()).navigate(it)
                                }
                            }
                        }
                    }
                }

                EventType.IMPLICIT_INTENT -> {
                    mUtils.openWhatsAppWithNumber(requireActivity(), "+966100000000")
                }

                // Values come from the event bundle; when the bundle is null all three are null,
                // totalOrders included.
                EventType.UPDATE_USER_ATTRIBUTE -> {
                    val bagNo = it.bundle?.getString("bagNo")
                    val totalOrders = it.bundle?.getInt("totalOrders", 0)
                    val houseType = it.bundle?.getString("houseType")

                    webEngageUserAttribute(bagNo, totalOrders, houseType)
                }

                // The value "points" opens the points screen; any other string opens
                // subscriptions.
                EventType.FRAGMENT_CHANGE -> {
                    if ((it.value as String) == "points") {
                        HomeFragmentDirections.actionHomeFragmentToMyPointsFragment().let { action ->
                            Navigation.findNavController(requireView()).navigate(action)
                        }
                    } else {
                        HomeFragmentDirections.actionHomeFragmentToSubscriptionsFragment().let { action ->
                            Navigation.findNavController(requireView()).navigate(action)
                        }
                    }
                }

                EventType.SHOW_CAR_WASH_ORDER -> {
                    HomeFragmentDirections.actionHomeFragmentToScheduleCarOrderFragment().let {
                        Navigation.findNavController(requireView()).navigate(it)
                    }
                }

                EventType.SHOW_PAUSED_SERVICE_MESSAGE_POPUP -> {

                    // Any value other than ORDER_TYPE_CLOTH shows the carpet config. The config
                    // passed is null if no response has stored pausedServices yet.
                    if (it.value == Constants.ORDER_TYPE_CLOTH) {
                        openServiceConfigPopup(viewModel.pausedServices?.clothServiceConfig)
                    } else {
                        openServiceConfigPopup(viewModel.pausedServices?.carpetServiceConfig)
                    }
                }

                else -> {
                    handleEvent(it)
                }
            }

        }

    }




    /**
     * Passes the config to the advertisement dialog under the "advertiseConfig" key.
     */
    private fun openAdvertisementPopup(advertiseConfig: AdvertiseConfig) {
        val advertisementDialog = AdvertiseDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("advertiseConfig", advertiseConfig)
        advertisementDialog.arguments = bundle
        advertisementDialog.show(parentFragmentManager, "TAG")

    }

    /**
     * The service config may be null and is passed through to the dialog as is.
     */
    private fun openServiceConfigPopup(serviceConfig: ServiceConfig?) {
        val serviceMessageDialogFragment = ServiceMessageDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("serviceConfig", serviceConfig)
        serviceMessageDialogFragment.arguments = bundle
        serviceMessageDialogFragment.show(parentFragmentManager, "TAG")

    }

    /**
     * Shows the progress row, hides the congratulations text and draws the view model's current
     * points on the progress image.
     */
    private fun setProgress(res: BaseResponse<List<Order>>) {
        val points = viewModel.pointsDouble.value!!
        binding.llProgress.visibility = View.VISIBLE
        binding.tvCongratulations.visibility = View.GONE
        Utils.utils.setLoyaltyPointsProgress(points, binding.ivProgress)

    }

    private fun showPlayStoreRatingPopUp() {
        playStoreRatingDialog = PlayStoreRatingDialog(requireContext(),
            object : PlayStoreRatingDialogListener {
                override fun onDismiss() {
                    if (playStoreRatingDialog != null) playStoreRatingDialog!!.dismiss()
                }

                override fun onRatingClicked() {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id="+ requireContext().packageName)
                        )
                    )
                    if (playStoreRatingDialog != null) playStoreRatingDialog!!.dismiss()
                }
            })
        playStoreRatingDialog?.show()
    }


    /**
     * Turns each chosen product into a ProductListRequest with id, quantity, price, cost and
     * before price, then creates a cloth order for the stored location.
     */
    fun requestOrder(productList: ArrayList<Product>) {
        val userData = Utils.utils.userData
        val areaID = SharedPreferenceUtility.getInstance()
            .get<String>("pref_user_area_id", "")
        val locationID = SharedPreferenceUtility.getInstance()
            .get<String>("pref_user_location_id", "")
        val mProductList = ArrayList<ProductListRequest>()
        for (i in 0 until productList.size) {
            val product = productList[i]
            mProductList.add(
                ProductListRequest(
                    product.id,
                    product.qty,
                    product.price,
                    product.cost,
                    product.beforePrice
                )
            )
        }
        val reqData = CreateOrderRequest(
            userData.id,
            locationID,
            OrderReqType.CLOTHS.value,
            mProductList
        )

        // Marks the request as an online subscription order when the free-cloth-wash flag is set.
        if (viewModel.isFreeClothWash.value!!) {
            reqData.setOnlineSubscription(true)
        }
        Log.e("ProductSizee", productList.size.toString())
        Log.e("OrderReq", Gson().toJson(reqData))
        viewModel.createOrder(reqData)
    }

    /**
     * Builds a new pager adapter on each call. Selected dots are 7dp with full opacity and
     * unselected dots are 7dp at 0.4 alpha; scroll progress is forwarded to the indicator, and the
     * dot count comes from the pager.
     */
    private fun showBanners(arr: ArrayList<Slider>) {
        val adapter = BannerPagerAdapter(arr, true)
        binding.viewpager.adapter = adapter
        binding.indicator.setHighlighterViewDelegate {
            val view = View(requireActivity())
            val params = FrameLayout.LayoutParams(7.dp(), 7.dp())
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.selected_indicator)
            view
        }
        binding.indicator.setUnselectedViewDelegate {
            val view = View(requireActivity())
            val params = LinearLayout.LayoutParams(7.dp(), 7.dp())
            view.layoutParams = params
            view.setBackgroundResource(R.drawable.unselected_indicator)
            view.alpha = 0.4f
            view
        }
        binding.viewpager.setOnIndicatorProgress { i, v ->
            binding.indicator.onPageScrolled(i, v)
        }
        binding.indicator.updateIndicatorCounts(binding.viewpager.indicatorCount)
    }


    /**
     * Pushes the profile to WebEngage: missing phone, name and email are sent as empty strings,
     * and location comes from stored JSON whose default "{}" leaves city and state null.
     */
    private fun webEngageUserAttribute(
        bagNo: String?,
        totalOrders: Int?,
        houseType: String?
    ) {
        val userData = mUtils.userData
        val user = WebEngage.get().user()
        // Opts the device in to push messages each time the attributes are sent.
        WebEngage.get().user().setDevicePushOptIn(true)
        val locationInfo =
            Gson().fromJson(
                SharedPreferenceUtility.getInstance()
                    .get<String?>("pref_user_location_info", "{}"),
                LocationInfo::class.java
            )
        val user1 = UserProfile.Builder()
            .setPhoneNumber(userData.mobile ?: "")
            .setFirstName(userData.name ?: "")
            .setEmail(userData.email ?: "")
            .build()
        user.setUserProfile(user1)
        user.setAttribute("City", locationInfo.city)
        user.setAttribute("State", locationInfo.state)
        // Country is "IN" when the phone prefix is "91"; any other prefix gives "SA".
        user.setAttribute(
            "Country",
            if (Constants.COUNTRY_CODE_PREFIX == "91") "IN" else "SA"
        )
        user.setAttribute("Bag id", bagNo)
        user.setAttribute(
            "Language", SharedPreferenceUtility.getInstance()
                .get<String>("pref_user_language", "en")
        )
        user.setAttribute("Total No. Orders", totalOrders)
        user.setAttribute("House Type", houseType?.capitalize())
    }

    /**
     * Marks this instance as shown and redraws cached banners, then reloads. When a rating has
     * just been done, it sends CUSTOMER_ACCEPTED for the stored active order; otherwise it checks
     * for an active order.
     */
    override fun onResume() {
        super.onResume()
        homeFragmentShown = true
        homeFragment = this
        if (sliderList.size > 0) showBanners(sliderList)
        if (isRatingDone) {
            viewModel.updateOrder(
                OrderUpdateRequest(
                    Constants.ACTIVE_ORDER_ID,
                    OrderStatusType.CUSTOMER_ACCEPTED.value
                )
            )
        } else {
            viewModel.checkActiveOrder()
        }
    }

    /**
     * Drops any delayed list refresh so it cannot touch views while paused, and clears the shared
     * instance and flag set in onResume.
     */
    override fun onPause() {
        super.onPause()
        bannerHandler.removeCallbacksAndMessages(null)
        homeFragment = null
        homeFragmentShown = false
    }


}
