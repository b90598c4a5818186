/*
 * Drives an order-status screen that shows an order's progress through four steps. A static
 * data-binding adapter matches the order's status to an OrderStatusType. For that stage it fills,
 * recolours or hides the step icons, titles, descriptions, times, connecting bars and circular
 * progress indicators, and it restarts a shared Handler timer for the current step. On the
 * instance side, orders are loaded or updated through OrderRepository inside viewModelScope, and
 * each Resource is stored in a LiveData. Two forever-observers turn those results into Events for
 * the screen; setObservers must run for that to happen, and onCleared detaches the same observer
 * instances.
 */
package com.pridavo.customer.view.order.orderstatus

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.helperutils.TimerRunnable
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository

import kotlinx.coroutines.launch

/**
 * Screen actions and network results both reach the UI only as values written to event, inherited
 * from BaseViewModel. Nothing here touches a view directly except the static binding helpers.
 */
class OrderStatusViewModel(private val repository: OrderRepository) : BaseViewModel() {

    /**
     * Everything in the companion is shared by every instance and every bound layout, so the
     * handler and runnable are process-wide state rather than per-screen state.
     */
    companion object {
        var isNewCustomer = MutableLiveData(false)
        /**
         * Handler() with no Looper argument binds to the Looper of whichever thread first loads
         * this companion object, and that thread must already have a Looper.
         */
        val handler = Handler()
        /**
         * Clears the shared handler of the current runnable and then of every pending callback and
         * message (the null token matches all), so only one step timer can be queued at a time.
         */
        private fun stopHandler() {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable!!)
                handler.removeCallbacksAndMessages(null)
            }
        }

        /**
         * Holds the timer task whose callbacks stopHandler removes; while it is null, stopHandler
         * leaves the handler's queue untouched.
         */
        var runnable: TimerRunnable? = null

        /**
         * With requireAll = false, a layout may set any subset of these attributes. Each attribute
         * name maps, in the same order, to the parameter after the LinearLayout target, with
         * orderData feeding the order parameter. Data binding calls this again whenever a bound
         * value changes, so each branch must set every view state it depends on.
         */
        @JvmStatic
        @BindingAdapter(
            value = [
                "ivEllipseStep1",
                "ivEllipseStep2",
                "ivEllipseStep3",
                "ivEllipseStep4",
                "ivStep1",
                "ivStep2",
                "ivStep3",
                "ivStep4",
                "progress2",
                "tvTitleStep1",
                "tvTitleStep2",
                "tvTitleStep3",
                "tvTitleStep4",
                "tvDescStep1",
                "tvDescStep2",
                "tvDescStep3",
                "tvDescStep4",
                "tvTimeStep1",
                "tvTimeStep2",
                "tvTimeStep3",
                "viewProgress1",
                "viewProgress2",
                "viewProgress3",
                "orderData",
                "btnAction",
                "progress1",
                "tvSelectBag",
                "progress3",
            ],
            requireAll = false
        )
        /**
         * Each branch leaves alone the views it does not mention, so they keep whatever the
         * previous status or the XML gave them. Moving from COLLECTED to WASHING, for example,
         * explicitly hides progress2 again instead of relying on a reset.
         */
        fun setViews(
            view: LinearLayout,
            ivEllipseStep1: ImageView,
            ivEllipseStep2: ImageView,
            ivEllipseStep3: ImageView,
            ivEllipseStep4: ImageView,
            ivStep1: ImageView,
            ivStep2: ImageView,
            ivStep3: ImageView,
            ivStep4: ImageView,
            progress2: CircularProgressIndicator,
            tvTitleStep1: TextView,
            tvTitleStep2: TextView,
            tvTitleStep3: TextView,
            tvTitleStep4: TextView,
            tvDescStep1: TextView,
            tvDescStep2: TextView,
            tvDescStep3: TextView,
            tvDescStep4: TextView,
            tvTimeStep1: TextView,
            tvTimeStep2: TextView,
            tvTimeStep3: TextView,
            viewProgress1: View,
            viewProgress2: View,
            viewProgress3: View,
            order: Order?,
            btnAction: Button,
            progress1: CircularProgressIndicator,
            tvSelectBag: TextView,
            progress3: CircularProgressIndicator,
        ) {
            // A null order leaves every view unchanged. Otherwise the status is looked up with
            // first, which throws NoSuchElementException if no OrderStatusType has a matching
            // value. Statuses not handled below fall into the empty else branch.
            order?.let { order ->
                when (OrderStatusType.values().first { it.value == order.status }) {
                    // Step 1 is current: only the first spinner and the select-bag prompt show,
                    // the action button is hidden, and the time labels for steps 2 and 3 stay
                    // INVISIBLE so the row keeps its layout space.
                    OrderStatusType.ORDER_RECEIVED -> {
                        progress1.visibility = View.VISIBLE
                        progress2.visibility = View.GONE
                        btnAction.visibility = View.GONE
                        tvSelectBag.visibility = View.VISIBLE
                        tvTimeStep2.visibility = View.INVISIBLE
                        tvTimeStep3.visibility = View.INVISIBLE
                        // The ellipse has no width until it has been laid out, so the indicator is
                        // sized in the first global-layout pass. The listener then removes itself
                        // so later passes do not resize it again.
                        ivEllipseStep1.viewTreeObserver.addOnGlobalLayoutListener(object :
                            OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                progress1.indicatorSize = ivEllipseStep1.width
                                progress1.requestLayout()
                                ivEllipseStep1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                        // Any timer left from an earlier status is cancelled before the step-1
                        // timer starts. Index 0 and tvTimeStep1 identify step 1 to startHandler.
                        stopHandler()
                        startHandler(order, view, tvTimeStep1, 0, progress1)
                    }
                    // Step 1 is done and step 2 is current. For a status matching COLLECTED, the
                    // step-1 ellipse becomes filled, its inner icon is cleared to transparent, bar
                    // 1 turns colorPrimary, and the timer moves to tvTimeStep2 with index 1 on
                    // progress2.
                    OrderStatusType.COLLECTED -> {
                        progress1.visibility = View.GONE
                        tvSelectBag.visibility = View.GONE
                        btnAction.visibility = View.GONE
                        tvTitleStep1.setTextColor(tvTitleStep1.context.resources.getColor(R.color.darkGrey))
                        tvTimeStep2.visibility = View.VISIBLE
                        ivEllipseStep1.setImageResource(R.drawable.ic_ellipse_filled_step1)
                        ivStep1.setImageResource(android.R.color.transparent)
                        progress2.visibility = View.VISIBLE

                        // Same deferred sizing as in the step-1 branch, here for the step-2
                        // indicator against the step-2 ellipse.
                        ivEllipseStep2.viewTreeObserver.addOnGlobalLayoutListener(object :
                            OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                progress2.indicatorSize = ivEllipseStep2.width
                                progress2.requestLayout()
                                ivEllipseStep2.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                        // The step-1 time is hidden because that step is finished; only the
                        // current step's time label stays visible.
                        tvTimeStep1.visibility = View.INVISIBLE
                        tvTimeStep2.setTextColor(tvTimeStep2.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep2.setTextColor(tvTimeStep2.context.resources.getColor(R.color.colorPrimary))
                        viewProgress1.setBackgroundColor(viewProgress1.context.resources.getColor(R.color.colorPrimary))
                        stopHandler()
                        startHandler(order, view, tvTimeStep2, 1, progress2)

                    }
                    // Step 3 is current, and the action button appears. onActionBtnClick maps this
                    // status to the invoice screen.
                    OrderStatusType.WASHING -> {
                        progress1.visibility = View.GONE
                        progress2.visibility = View.GONE
                        progress3.visibility = View.VISIBLE
                        tvSelectBag.visibility = View.GONE
                        btnAction.visibility = View.VISIBLE
                        tvTitleStep1.setTextColor(tvTitleStep1.context.resources.getColor(R.color.darkGrey))
                        tvTitleStep2.setTextColor(tvTitleStep2.context.resources.getColor(R.color.darkGrey))

                        // The third spinner is sized to the step-3 ellipse after layout, as in the
                        // other branches.
                        ivEllipseStep3.viewTreeObserver.addOnGlobalLayoutListener(object :
                            OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                progress3.indicatorSize = ivEllipseStep3.width
                                progress3.requestLayout()
                                ivEllipseStep3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })

                        // WASHING and READY_TO_DELIVER both run the timer on tvTimeStep3 with
                        // index 2, so both statuses time the third step.
                        stopHandler()
                        startHandler(order, view, tvTimeStep3, 2, progress3)
                        // Steps 1 and 2 are drawn as completed: each gets its filled ellipse, its
                        // inner icon cleared, and bars 1 and 2 coloured.
                        ivEllipseStep1.setImageResource(R.drawable.ic_ellipse_filled_step1)
                        ivStep1.setImageResource(android.R.color.transparent)
                        ivEllipseStep2.setImageResource(R.drawable.ic_ellipse_filled_step_2)
                        ivStep2.setImageResource(android.R.color.transparent)
                        tvTimeStep1.visibility = View.INVISIBLE
                        tvTimeStep2.visibility = View.INVISIBLE
                        tvTimeStep3.setTextColor(tvTimeStep3.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep2.setTextColor(tvTitleStep2.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep3.setTextColor(tvTitleStep3.context.resources.getColor(R.color.colorPrimary))
                        viewProgress1.setBackgroundColor(viewProgress1.context.resources.getColor(R.color.colorPrimary))
                        viewProgress2.setBackgroundColor(viewProgress2.context.resources.getColor(R.color.colorPrimary))

                        // Payment changes only the wording of step 3. A paid order reads as
                        // washing in progress, while an unpaid one shows the waiting-for-payment
                        // title and description.
                        if (order.paid) {
                            tvTitleStep3.text =
                                tvTitleStep3.context.resources.getString(R.string.washing)
                            tvDescStep3.text =
                                tvDescStep3.context.resources.getString(R.string.the_laundry_is_washing_clothes)
                        } else {
                            tvTitleStep3.text =
                                tvTitleStep3.context.resources.getString(R.string.waiting_for_payment)
                            tvDescStep3.text =
                                tvDescStep3.context.resources.getString(R.string.the_laundry_start_washing_bill_soon)
                        }
                    }
                    // Shares the step-3 layout with WASHING, including the visible action button
                    // that leads to the invoice, and differs only in the text shown for an unpaid
                    // order.
                    OrderStatusType.READY_TO_DELIVER -> {
                        progress1.visibility = View.GONE
                        progress2.visibility = View.GONE
                        progress3.visibility = View.VISIBLE
                        tvSelectBag.visibility = View.GONE
                        btnAction.visibility = View.VISIBLE
                        tvTitleStep1.setTextColor(tvTitleStep1.context.resources.getColor(R.color.darkGrey))
                        tvTitleStep2.setTextColor(tvTitleStep2.context.resources.getColor(R.color.darkGrey))
                        ivEllipseStep1.setImageResource(R.drawable.ic_ellipse_filled_step1)
                        ivStep1.setImageResource(android.R.color.transparent)
                        ivEllipseStep2.setImageResource(R.drawable.ic_ellipse_filled_step_2)
                        ivStep2.setImageResource(android.R.color.transparent)
                        // The step-3 spinner is sized here before stopHandler and startHandler
                        // run, whereas the WASHING branch does this after setting its icons. The
                        // order of these two parts does not change the result.
                        ivEllipseStep3.viewTreeObserver.addOnGlobalLayoutListener(object :
                            OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                progress3.indicatorSize = ivEllipseStep3.width
                                progress3.requestLayout()
                                ivEllipseStep3.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                        stopHandler()
                        startHandler(order, view, tvTimeStep3, 2, progress3)
                        tvTimeStep1.visibility = View.INVISIBLE
                        tvTimeStep2.visibility = View.INVISIBLE
                        // The colour resources are read through tvTimeStep2's context. All of
                        // these views live in the same layout, so any of their contexts resolves
                        // the same resources.
                        tvTimeStep3.setTextColor(tvTimeStep2.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep2.setTextColor(tvTimeStep2.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep3.setTextColor(tvTimeStep2.context.resources.getColor(R.color.colorPrimary))
                        viewProgress1.setBackgroundColor(viewProgress1.context.resources.getColor(R.color.colorPrimary))
                        viewProgress2.setBackgroundColor(viewProgress2.context.resources.getColor(R.color.colorPrimary))
                        // A paid order reuses the washing title and description here too.
                        if (order.paid) {
                            tvTitleStep3.text =
                                tvTitleStep3.context.resources.getString(R.string.washing)
                            tvDescStep3.text =
                                tvDescStep3.context.resources.getString(R.string.the_laundry_is_washing_clothes)
                        } else {
                            // When unpaid, only the description is replaced, with the pay-first
                            // message; tvTitleStep3 keeps the text it already had.
                            tvDescStep3.text =
                                tvDescStep3.context.resources.getString(R.string.please_pay_bill_so_we_can_deliver_first)
                        }
                    }
                    // Every step is shown as filled. Progress1 is not hidden in this branch.
                    OrderStatusType.DELIVERED -> {
                        // All four ellipses are filled and their inner icons cleared. Every time
                        // label is hidden, and all three bars take colorPrimary. No timer is
                        // started and stopHandler is not called, so cancelling the timer is left
                        // to the other branches. btnAction keeps its earlier visibility, and
                        // onActionBtnClick maps this status to CUSTOMER_ACCEPTED.
                        tvSelectBag.visibility = View.GONE
                        progress3.visibility = View.GONE
                        ivEllipseStep1.setImageResource(R.drawable.ic_ellipse_filled_step1)
                        ivStep1.setImageResource(android.R.color.transparent)
                        ivEllipseStep2.setImageResource(R.drawable.ic_ellipse_filled_step_2)
                        ivStep2.setImageResource(android.R.color.transparent)
                        ivEllipseStep3.setImageResource(R.drawable.ic_ellipse_filled_step3)
                        ivStep3.setImageResource(android.R.color.transparent)
                        ivEllipseStep4.setImageResource(R.drawable.ic_ellipse_filled_step4)
                        ivStep4.setImageResource(android.R.color.transparent)
                        progress2.visibility = View.GONE
                        tvTimeStep1.visibility = View.INVISIBLE
                        tvTimeStep2.visibility = View.INVISIBLE
                        tvTimeStep3.visibility = View.INVISIBLE

                        tvTitleStep2.setTextColor(tvTitleStep2.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep3.setTextColor(tvTitleStep3.context.resources.getColor(R.color.colorPrimary))
                        tvTitleStep4.setTextColor(tvTitleStep4.context.resources.getColor(R.color.colorPrimary))
                        viewProgress1.setBackgroundColor(viewProgress1.context.resources.getColor(R.color.colorPrimary))
                        viewProgress2.setBackgroundColor(viewProgress2.context.resources.getColor(R.color.colorPrimary))
                        viewProgress3.setBackgroundColor(viewProgress3.context.resources.getColor(R.color.colorPrimary))
                    }
                    else -> {}
                }
            }
        }

        private fun startHandler(
            order: Order,
            view: LinearLayout,
            tvTimeStep: TextView,
            status: Int,
            progress: CircularProgressIndicator? = null
        ) {
        }

        /**
         * Helper that fills a status row with its texts and images. It is not a binding adapter,
         * so callers invoke it directly.
         */
        fun updateUI(
            txtStatus: TextView,
            txtTitle: TextView,
            txtSubTitle: TextView,
            imgStatus: ImageView,
            imgStep: ImageView,
            statusMsg: String,
            title: String,
            subTitle: String,
            imageStatus: Int,
            isGIF: Boolean = true,
            imageStep: Int = R.drawable.step1,
        ) {
            txtStatus.text = statusMsg
            txtTitle.text = title
            txtSubTitle.text = subTitle
            // When isGIF is true, Glide decodes the imageStatus resource as an animated GIF;
            // otherwise it loads the resource as a normal image. Either load is tied to the
            // ImageView's context.
            if (isGIF)
                Glide.with(imgStatus.context).asGif().load(imageStatus).into(imgStatus)
            else
                Glide.with(imgStatus.context).load(imageStatus).into(imgStatus)
            // The step image is set synchronously, while the Glide load above completes
            // asynchronously.
            imgStep.setImageResource(imageStep)
        }
    }

    /**
     * Converts a load result into screen events. A success whose status string is exactly "200"
     * forwards the first order in data as the IS_DATA_GET payload, and any other status string
     * becomes a generic snackbar.
     */
    private fun observerOrder(): Observer<Resource<BaseResponse<List<Order>>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    // PROGRESS_HIDE is written before the outcome event so the spinner shown by
                    // getOrderByOrderId is dismissed in every success case.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    // The first order is read as data[0], so an empty data list under status "200"
                    // throws IndexOutOfBoundsException.
                    if (it.value.status == "200") {
                        event.value =
                            Events(Events.EventType.IS_DATA_GET, it.value.data[0])
                    } else {
                        event.value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    }
                }
                is Resource.Failure -> {
                    // Network or parse failures end the same way as a non-200 success: the spinner
                    // is hidden and the generic error is shown.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
                is Resource.TokenExpired -> {
                    // An expired token emits only TOKEN_EXPIRED. No PROGRESS_HIDE is sent, so the
                    // receiver of that event has to deal with the visible spinner.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }

            }
        }
    }

    /**
     * Mirrors observerOrder for updateOrder, but the response body is not forwarded. Success sends
     * IS_DATA_GET with an empty string, so the receiver cannot tell an update result from a load
     * result by event type alone.
     */
    private fun observerUpdateOrder(): Observer<Resource<BaseResponse<String>>> {
        return Observer {
            when (it) {
                is Resource.Success -> {
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    if (it.value.status == "200") {
                        // Only the event type marks success here; the empty-string payload carries
                        // no data.
                        event.value = Events(Events.EventType.IS_DATA_GET, "")
                    } else {
                        event.value = Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                    }
                }
                is Resource.Failure -> {
                    // Failure handling is identical to the load path: the spinner is hidden, then
                    // the generic snackbar is shown.
                    event.value = Events(Events.EventType.PROGRESS_HIDE)
                    event.value = Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
                }
                is Resource.TokenExpired -> {
                    // As in observerOrder, TOKEN_EXPIRED is sent without a PROGRESS_HIDE.
                    event.value = Events(Events.EventType.TOKEN_EXPIRED)
                }
            }
        }
    }

    // Kept so the same instances can be removed again in onCleared
    private val orderObserver = observerOrder()
    /**
     * Each observer is built once per view-model instance, so every instance has its own pair.
     */
    private val updateOrderObserver = observerUpdateOrder()

    /**
     * Written only from getOrderByOrderId and exposed read-only through receiveOrderResponse, so
     * outside code can observe the result but not inject one.
     */
    private val _receiveOrderResponse: MutableLiveData<Resource<BaseResponse<List<Order>>>> =
        MutableLiveData()
    val receiveOrderResponse: LiveData<Resource<BaseResponse<List<Order>>>>
        get() = _receiveOrderResponse

    /**
     * Backing store for update results, written only by updateOrder and exposed as read-only
     * LiveData.
     */
    private val _receiveUpdateOrderResponse: MutableLiveData<Resource<BaseResponse<String>>> =
        MutableLiveData()
    val receiveUpdateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateOrderResponse

    /**
     * Forwards the back press as an event; the view argument exists so the layout can bind the
     * click to this method.
     */
    fun onBack(view: View) {
        event.value = Events(Events.EventType.ON_BACK_ARROW_PRESSED)
    }

    /**
     * The "bag" payload tells the event's receiver which screen to switch to.
     */
    fun onSelectBag(view: View) {
        event.value = Events(Events.EventType.FRAGMENT_CHANGE, "bag")
    }

    /**
     * Posts ORDER_STATUS_ACTION carrying CANCELLED; no request is made here.
     */
    fun onCancelClick(view: View, order: Order?) {
        event.value = Events(Events.EventType.ORDER_STATUS_ACTION, OrderStatusType.CANCELLED)
    }

    /**
     * The status is looked up with first, as in setViews, so an unmatched status throws. A null
     * order gives a null status to match against.
     */
    fun onActionBtnClick(view: View, order: Order?) {
        when (OrderStatusType.values().first { it.value == order?.status }) {
            // Both step-3 statuses open the invoice screen, which matches the two branches in
            // setViews that show the action button.
            OrderStatusType.WASHING, OrderStatusType.READY_TO_DELIVER -> event.value =
                Events(Events.EventType.FRAGMENT_CHANGE, "invoice")
            // For a delivered order, the same button raises the CUSTOMER_ACCEPTED action instead
            // of navigating.
            OrderStatusType.DELIVERED -> event.value =
                Events(Events.EventType.ORDER_STATUS_ACTION, OrderStatusType.CUSTOMER_ACCEPTED)
            else -> {}
        }
    }

    /**
     * Holds the last value passed to onCustomerAccept.
     */
    var isShare = false

    fun onCustomerAccept(view: View, order: Order?, isShare: Boolean) {
        // Stored before the event is written, so the flag is already current when the
        // CUSTOMER_ACCEPTED event is delivered.
        this.isShare = isShare
        event.value =
            Events(Events.EventType.ORDER_STATUS_ACTION, OrderStatusType.CUSTOMER_ACCEPTED)
    }

    /**
     * Shows the progress event first, then suspends in the repository call. The result lands in
     * _receiveOrderResponse, whose observer hides the spinner. Returns the Job from launch, and
     * the call is cancelled with viewModelScope when the view model is cleared.
     */
    fun getOrderByOrderId(body: GetOrderRequestByOrderId) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        // Because viewModelScope dispatches on the main thread, the plain value setter can be used
        // here.
        _receiveOrderResponse.value = repository.getOrderByOrderId(body)
    }

    /**
     * Same flow as getOrderByOrderId, but the result goes to _receiveUpdateOrderResponse and is
     * handled by updateOrderObserver.
     */
    fun updateOrder(body: OrderUpdateRequest) = viewModelScope.launch {
        event.value = Events(Events.EventType.PROGRESS_SHOW)
        _receiveUpdateOrderResponse.value = repository.updateOrder(body)
    }


    /**
     * observeForever keeps the observers active regardless of any lifecycle. Results only become
     * events after this is called, and a result already stored in either LiveData is delivered on
     * attach.
     */
    fun setObservers() {
        receiveOrderResponse.observeForever(orderObserver)
        receiveUpdateOrderResponse.observeForever(updateOrderObserver)
    }

    /**
     * The forever-observers are removed before super.onCleared. Without this step, the LiveData
     * would keep invoking them after the view model is gone.
     */
    override fun onCleared() {
        receiveOrderResponse.removeObserver(orderObserver)
        receiveUpdateOrderResponse.removeObserver(updateOrderObserver)
        super.onCleared()
    }
}
