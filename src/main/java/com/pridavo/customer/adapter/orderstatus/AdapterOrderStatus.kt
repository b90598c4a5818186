/*
 * Shows order steps in a RecyclerView, and each row takes its title, description, icons and
 * colours from an OrderStatus. Rows flagged to show time also get a countdown. The adapter sizes a
 * circular indicator to the step's ellipse icon, then posts a TimerRunnable on one shared Handler,
 * using remaining millis from Utils. The handler and runnable are shared, so binding any timed row
 * cancels the timer that was pending before. addOrders loads the data and sets the scheduled flag
 * that later timer computations read.
 */
package com.pridavo.customer.adapter.orderstatus

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pridavo.customer.databinding.ItemOrderStatusBinding
import com.pridavo.customer.dialog.PausedTimerInfoDialog
import com.pridavo.customer.helperinterface.GenericClickListener
import com.pridavo.customer.helperutils.TimerRunnable
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.request.OrderStatus
import com.pridavo.customer.model.response.Order

class AdapterOrderStatus(val listener: GenericClickListener) :
    RecyclerView.Adapter<AdapterOrderStatus.OrderStatusViewHolder>() {

    var orderStatusList: ArrayList<OrderStatus> = ArrayList()
    /**
     * Built with no looper argument, so it uses the looper of the thread that creates the adapter;
     * this one instance drives the countdown for the whole list.
     */
    val handler = Handler()
    /**
     * Holds the last posted timer so stopHandler can remove it before a new one starts.
     */
    var runnable: TimerRunnable? = null
    var isScheduledOrder = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderStatusViewHolder {
        val bindingItem =
            ItemOrderStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderStatusViewHolder(bindingItem)
    }

    override fun onBindViewHolder(myOrderStatusViewHolder: OrderStatusViewHolder, position: Int) {

        // Every row takes its data-binding variables from the first entry, while setStatus fills
        // the step-specific views from the entry at position.
        val orderStatus = orderStatusList[0]
        myOrderStatusViewHolder.binding.orderStatus = orderStatus.status
        myOrderStatusViewHolder.binding.orderStatusItemVM =
            OrderStatusItemVM(orderStatus)
        myOrderStatusViewHolder.binding.listener = listener
        myOrderStatusViewHolder.binding.executePendingBindings()

        setStatus(myOrderStatusViewHolder, position)

        myOrderStatusViewHolder.binding.ivInfo.setOnClickListener {
            PausedTimerInfoDialog(it.context) { }.show()
        }
    }

    private fun setStatus(myOrderStatusViewHolder: OrderStatusViewHolder, position: Int) {
        with(myOrderStatusViewHolder.binding) {
            tvTitleStep.text = orderStatusList[position].title
            tvTitleStep.setTextColor(orderStatusList[position].titleColor)
            tvDescStep.text = orderStatusList[position].description
            ivEllipseStep.setImageResource(orderStatusList[position].imgEllipse)
            ivStep.setImageResource(orderStatusList[position].imgStep)
            viewProgress.setBackgroundColor(orderStatusList[position].viewProgressColor)
            // The connector is hidden only on the row at position 3; INVISIBLE keeps its layout
            // space.
            if (position == 3) viewProgress.visibility = View.INVISIBLE else viewProgress.visibility = View.VISIBLE

            // TV TIME VISIBILITY
            tvSelectBag.isVisible = orderStatusList[position].isSelectBag
            if (orderStatusList[position].isShowTime) {
                tvTimeStep.isVisible = true
                progress2.isVisible = true

                // This runs after layout, when the ellipse has a real width; for example, a
                // 48px-wide ellipse sets indicatorSize to 48. The listener then removes itself
                // after its first call.
                ivEllipseStep.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val width = myOrderStatusViewHolder.binding.ivEllipseStep.width
                        myOrderStatusViewHolder.binding.progress2.indicatorSize = width
                        myOrderStatusViewHolder.binding.progress2.requestLayout()
                        // Remove the listener to avoid repeated callbacks
                        myOrderStatusViewHolder.binding.ivEllipseStep.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
                // Clearing first leaves one live timer, so binding another timed row cancels the
                // earlier one.
                stopHandler()
                startHandler(
                    orderStatusList[0].order!!,
                    progress2.context,
                    tvTimeStep,
                    position,
                    progress2,
                    orderStatusList[0].isNewCustomer,
                    orderStatusList[position].isSelectBag,
                    ivInfo,
                    ivPause
                )

            } else {
                tvTimeStep.visibility = View.INVISIBLE
                progress2.isGone = true
            }
        }
    }

    private fun startHandler(
        orderData: Order,
        context: Context,
        tvTime: TextView,
        position: Int,
        progress2: CircularProgressIndicator? = null,
        isNewCustomer: Boolean,
        isSelectBag: Boolean,
        ivInfo: ImageView,
        ivPause: ImageView
    ) {
        // Returns a pair: first is passed to TimerRunnable as the remaining time and second after
        // the indicator, with the scheduled flag set by addOrders as input.
        val millis = Utils.mInstance!!.getRemainingMillis(
            orderData,
            position,
            isNewCustomer,
            isScheduledOrder
        )

        Log.e("MILLIS", "${millis.first}___${millis.second}")
        // The view context is cast to Activity, so a non-Activity context throws
        // ClassCastException here.
        runnable = TimerRunnable(
            context as Activity, handler,
            tvTime, millis.first, position,
            progress2, millis.second,
            orderData, isSelectBag, isNewCustomer, ivInfo, ivPause
        )
        handler.postDelayed(runnable!!, 100)
    }

    private fun stopHandler() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable!!)
            // A null token removes every pending callback and message on this shared handler.
            handler.removeCallbacksAndMessages(null)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addOrders(list: List<OrderStatus>, isScheduledOrder: Boolean) {
        // Set before rebinding so timers started by the refresh read the new flag.
        this.isScheduledOrder = isScheduledOrder
        orderStatusList.clear()
        orderStatusList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy.
     */
    fun getArrayList(): List<OrderStatus> {
        return orderStatusList
    }

    override fun getItemCount(): Int {
        return orderStatusList.size
    }

    inner class OrderStatusViewHolder(var binding: ItemOrderStatusBinding) :
        RecyclerView.ViewHolder(binding.root)
}
