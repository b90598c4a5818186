/*
 * Drives an order status screen: it fetches an order by id, sends order updates through the
 * repository, and turns the results into Events on the inherited event LiveData. Each request runs
 * in viewModelScope, posts PROGRESS_SHOW and stores the repository result in a private
 * MutableLiveData. Observers registered forever by setObservers convert Success or Failure into
 * PROGRESS_HIDE followed by IS_DATA_GET or SNACK_BAR, so setObservers must be called before
 * results reach event. onCleared removes those same observer instances. The companion binding
 * adapter maps an order's status to texts, images and button state, and passes the shared fields
 * to updateUI.
 */
package com.pridavo.customer.view.order.orderstatus

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.pridavo.customer.R
import com.pridavo.customer.base.BaseViewModel
import com.pridavo.customer.base.Events
import com.pridavo.customer.enums.OrderStatusType
import com.pridavo.customer.model.request.GetOrderRequestByOrderId
import com.pridavo.customer.model.request.OrderUpdateRequest
import com.pridavo.customer.model.response.BaseResponse
import com.pridavo.customer.model.response.Order
import com.pridavo.customer.network.Resource
import com.pridavo.customer.repositories.OrderRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OldOrderStatusViewModel(private val repository: OrderRepository) : BaseViewModel() {

    /**
     * Picks the action for the button from the order's current status. If no OrderStatusType value
     * equals order?.status, first throws. When order is null, a match is possible only for an
     * entry whose value is null. For example, an order with status ORDER_RECEIVED emits
     * ORDER_STATUS_ACTION carrying CANCELLED.
     */
    fun onActionBtnClick(view: View, order: Order?) {
        OrderStatusType.values().first { it.value == order?.status }
            .let {
                when (it) {
                    OrderStatusType.ORDER_RECEIVED -> {
                        event.value =
                            Events(Events.EventType.ORDER_STATUS_ACTION, OrderStatusType.CANCELLED)
                    }
                    // Both payment states emit FRAGMENT_CHANGE with no payload, so whatever
                    // observes event decides where to navigate.
                    OrderStatusType.WASHING, OrderStatusType.READY_TO_DELIVER -> {
                        event.value = Events(Events.EventType.FRAGMENT_CHANGE)
                    }
                    // DELIVERED requests a status change to CUSTOMER_ACCEPTED rather than
                    // navigating.
                    OrderStatusType.DELIVERED -> {
                        event.value = Events(
                            Events.EventType.ORDER_STATUS_ACTION,
                            OrderStatusType.CUSTOMER_ACCEPTED
                        )
                    }
                    // COLLECTED and every remaining status emit nothing; setViews hides the button
                    // for COLLECTED anyway.
                    OrderStatusType.COLLECTED -> {
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * Holds the latest getOrderByOrderId result; callers only see the read-only
     * receiveOrderResponse.
     */
    private val _receiveOrderResponse = MutableLiveData<Resource<BaseResponse<List<Order>>>>()
    val receiveOrderResponse: LiveData<Resource<BaseResponse<List<Order>>>>
        get() = _receiveOrderResponse

    /**
     * Returns the launched Job so the caller can cancel or join it. PROGRESS_SHOW is posted before
     * the suspending call, and only orderObserver hides it again, so without setObservers the
     * progress indicator stays shown.
     */
    fun getOrderByOrderId(body: GetOrderRequestByOrderId): Job {
        return viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            // viewModelScope runs on the main dispatcher, which is why assigning value directly
            // here is allowed.
            _receiveOrderResponse.value = repository.getOrderByOrderId(body)
        }
    }

    /**
     * Holds the latest updateOrder result, exposed read-only through receiveUpdateOrderResponse.
     */
    private val _receiveUpdateOrderResponse =
        MutableLiveData<Resource<BaseResponse<String>>>()
    val receiveUpdateOrderResponse: LiveData<Resource<BaseResponse<String>>>
        get() = _receiveUpdateOrderResponse

    /**
     * Same pattern as getOrderByOrderId: show progress, await the repository, publish the result
     * for updateOrderObserver.
     */
    fun updateOrder(body: OrderUpdateRequest): Job {
        return viewModelScope.launch {
            event.value = Events(Events.EventType.PROGRESS_SHOW)
            _receiveUpdateOrderResponse.value = repository.updateOrder(body)
        }
    }

    // Kept so that onCleared removes the same instances that were registered
    private val orderObserver = observerOrder()
    /**
     * Built when the view model is constructed. setObservers and onCleared therefore both refer to
     * these exact instances.
     */
    private val updateOrderObserver = observerUpdateOrder()

    /**
     * observeForever ignores lifecycles, so these observers stay active until onCleared removes
     * them. Registering the same instance again is ignored by LiveData. A value set before this
     * call is delivered on registration.
     */
    fun setObservers() {
        receiveOrderResponse.observeForever(orderObserver)
        receiveUpdateOrderResponse.observeForever(updateOrderObserver)
    }

    /**
     * Handles an order lookup result. Each event.value assignment dispatches synchronously, so
     * observers see PROGRESS_HIDE before the result event.
     */
    private fun observerOrder() = Observer<Resource<BaseResponse<List<Order>>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                // Success counts only when the body's status string equals "200". Any other
                // status, even inside Resource.Success, falls through to the generic snackbar.
                if (it.value.status == "200") {
                    // Only the first order is forwarded; a "200" response with two orders emits
                    // IS_DATA_GET with the first. An empty data list makes this index throw.
                    val orders = it.value.data[0]
                    event.value = Events(Events.EventType.IS_DATA_GET, orders)
                } else {
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
            }
            is Resource.Failure -> {
                // A failed request hides progress first, then shows the same generic message as a
                // non-200 response.
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )

            }
            else -> {}
        }
    }

    /**
     * Handles an order update result with the same hide-then-report order as observerOrder.
     */
    private fun observerUpdateOrder() = Observer<Resource<BaseResponse<String>>> {
        when (it) {
            is Resource.Success -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                if (it.value.status == "200") {
                    // IS_DATA_GET carries an empty string here and an Order in observerOrder, so
                    // consumers tell the two apart by payload type.
                    event.value = Events(Events.EventType.IS_DATA_GET, "")
                } else {
                    event.value =
                        Events(
                            Events.EventType.SNACK_BAR,
                            Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                        )
                }
            }
            is Resource.Failure -> {
                event.value = Events(Events.EventType.PROGRESS_HIDE)
                event.value =
                    Events(
                        Events.EventType.SNACK_BAR,
                        Events.Message(Events.ErrorMessage.SOMETHING_WENT_WRONG, false)
                    )
            }
            else -> {}
        }
    }

    /**
     * Removes the forever observers before the base cleanup runs, so they stop receiving values
     * once the view model is cleared.
     */
    override fun onCleared() {
        receiveOrderResponse.removeObserver(orderObserver)
        receiveUpdateOrderResponse.removeObserver(updateOrderObserver)
        super.onCleared()
    }

    companion object {
        /**
         * JvmStatic exposes setViews as a static method, which data binding needs to call it as an
         * adapter. The attribute names map in order to the parameters after view.
         */
        @JvmStatic
        @BindingAdapter(
            value = [
                "orderId",
                "statusMsg",
                "stepImage",
                "circleImage",
                "statusImage",
                "statusTitle",
                "statusSubTitle",
                "actionBtn",
                "orderData"
            ], requireAll = false
        )
        /**
         * Fills the status card from order. A null order leaves every view unchanged, and a status
         * with no matching OrderStatusType makes first throw. Each branch sets only the
         * visibilities it cares about, so views a branch skips keep their previous state.
         */
        fun setViews(
            view: ConstraintLayout,
            txtOrderId: TextView,
            txtStatus: TextView,
            imgStep: ImageView,
            imgCircle: ImageView,
            imgStatus: ImageView,
            txtTitle: TextView,
            txtSubTitle: TextView,
            btnAction: Button,
            order: Order?
        ) {
            order?.let { order ->
                OrderStatusType.values().first { it.value == order.status }
                    .let { orderStatusType ->
                        txtOrderId.text = "${txtOrderId.context.resources.getString(R.string.order_id)}: ${order.orderID}"
                        when (orderStatusType) {
                            // Shows the circle and the button but keeps the button's text and
                            // background from the layout. updateUI's defaults load the driver
                            // image as a GIF with step1.
                            OrderStatusType.ORDER_RECEIVED -> {
                                imgCircle.visibility = View.VISIBLE
                                btnAction.visibility = View.VISIBLE
                                updateUI(
                                    txtStatus, txtTitle, txtSubTitle, imgStatus, imgStep,
                                    view.context.resources.getString(R.string.hang_your_clothes),
                                    view.context.resources.getString(R.string.dont_wait_just_hang),
                                    "${view.context.resources.getString(R.string.the_captain_will_collect_your_clothes_within_3hrs)}\n${view.context.resources.getString(R.string.work_hours_8am)}",
                                    R.drawable.driver
                                )
                            }
                            // Hides the button but leaves imgCircle's visibility as it was.
                            OrderStatusType.COLLECTED -> {
                                btnAction.visibility = View.GONE
                                updateUI(
                                    txtStatus, txtTitle, txtSubTitle, imgStatus, imgStep,
                                    view.context.resources.getString(R.string.order_in_laundry),
                                    view.context.resources.getString(R.string.they_are_preparing_bill),
                                    view.context.resources.getString(R.string.your_clothes_are_being_washed_it_will_on_door_in_36_hrs),
                                    R.drawable.laundry,
                                    imageStep = R.drawable.step2
                                )
                            }
                            // The button is shown with the pay label first, then hidden again if
                            // the order is paid. For example, paid = true gives bill_has_been_paid
                            // as the title, the washing subtitle and no button.
                            OrderStatusType.WASHING -> {
                                imgCircle.visibility = View.VISIBLE
                                btnAction.visibility = View.VISIBLE
                                btnAction.text = view.context.resources.getString(R.string.pay_bill)
                                btnAction.setBackgroundResource(R.drawable.primary_button_more_round)
                                var title =
                                    view.context.resources.getString(R.string.waiting_for_payment)
                                var subTitle =
                                    view.context.resources.getString(R.string.pay_your_bill)
                                if (order.paid) {
                                    title =
                                        view.context.resources.getString(R.string.bill_has_been_paid)
                                    subTitle =
                                        view.context.resources.getString(R.string.your_clothes_are_being_washed_it_will_on_door_in_36_hrs)
                                    btnAction.visibility = View.GONE
                                }
                                updateUI(
                                    txtStatus, txtTitle, txtSubTitle, imgStatus, imgStep,
                                    view.context.resources.getString(R.string.order_in_laundry),
                                    title,
                                    subTitle,
                                    R.drawable.laundry,
                                    imageStep = R.drawable.step2
                                )
                            }
                            // A paid order renders exactly like a paid WASHING order. An unpaid
                            // one shows the pay drawable as a static image (isGIF false) with
                            // step2 and the pay_now button.
                            OrderStatusType.READY_TO_DELIVER -> {
                                imgCircle.visibility = View.VISIBLE
                                btnAction.visibility = View.VISIBLE
                                btnAction.text = view.context.resources.getString(R.string.pay_now)
                                btnAction.setBackgroundResource(R.drawable.primary_button_more_round)
                                var title =
                                    view.context.resources.getString(R.string.your_clothes_are_ready_waiting_for_payment)
                                var subTitle =
                                    view.context.resources.getString(R.string.pay_your_bill_and_get_clothes)
                                if (order.paid) {
                                    title =
                                        view.context.resources.getString(R.string.bill_has_been_paid)
                                    subTitle =
                                        view.context.resources.getString(R.string.your_clothes_are_being_washed_it_will_on_door_in_36_hrs)
                                    btnAction.visibility = View.GONE
                                    updateUI(
                                        txtStatus, txtTitle, txtSubTitle, imgStatus, imgStep,
                                        view.context.resources.getString(R.string.order_in_laundry),
                                        title,
                                        subTitle,
                                        R.drawable.laundry, imageStep = R.drawable.step2
                                    )
                                } else {
                                    updateUI(
                                        txtStatus, txtTitle, txtSubTitle, imgStatus, imgStep,
                                        view.context.resources.getString(R.string.ready_to_deliver),
                                        title,
                                        subTitle,
                                        R.drawable.pay, false,
                                        R.drawable.step2
                                    )
                                }
                            }
                            // INVISIBLE, unlike GONE, keeps the circle's layout space. The
                            // delivered image is loaded as a static image with step3.
                            OrderStatusType.DELIVERED -> {
                                imgCircle.visibility = View.INVISIBLE
                                btnAction.visibility = View.VISIBLE
                                btnAction.text = view.context.resources.getString(R.string.go_to_home)
                                btnAction.setBackgroundResource(R.drawable.primary_button_more_round)
                                updateUI(
                                    txtStatus, txtTitle, txtSubTitle, imgStatus, imgStep,
                                    view.context.resources.getString(R.string.order_delivered),
                                    view.context.resources.getString(R.string.thank_you),
                                    view.context.resources.getString(R.string.your_clothes_are_hanged),
                                    R.drawable.delivered, false, R.drawable.step3
                                )
                            }
                            else -> {
                            }
                        }
                    }
            }
        }

        /**
         * Writes the three texts, loads the status image and sets the step image. isGIF defaults
         * to true and imageStep to step1, so a call like the ORDER_RECEIVED one that passes
         * neither gets an animated image and the first step.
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
            if (isGIF)
                // The loads are tied to the context of imgStatus, and the image is loaded into
                // imgStatus.
                Glide.with(imgStatus.context).asGif().load(imageStatus).into(imgStatus)
            else
                Glide.with(imgStatus.context).load(imageStatus).into(imgStatus)
            // The step image is set directly as a resource, without Glide.
            imgStep.setImageResource(imageStep)
        }
    }
}
