/*
 * Drives a once-per-second countdown that shows time left as "HH:MM:SS hr" text and fills an
 * optional circular progress ring. Each run can first recompute the remaining time and a paused
 * state for bag orders, using the shared Utils pickup hours and the order start time. While
 * paused, the remaining time stays the same, the text turns grey with an asterisk, and the info
 * and pause icons appear. The runnable reposts itself on the handler until the time drops below
 * zero. It then shows a red "00:00" and stops.
 */
package com.pridavo.customer.helperutils

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Order
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimerRunnable(var activity: Activity, var handler: Handler, var tvTimer: TextView, var millisUntilFinished : Long = 0L,
                    var type: Int, var progress: CircularProgressIndicator?=null, var totalMillis: Long = 0L,
                    var order: Order?=null, var isSelectBag: Boolean, var isNewCustomer: Boolean, var ivInfo: ImageView, var ivPause: ImageView) : Runnable {

    /**
     * When true, run() keeps the same remaining time on every tick instead of counting it down.
     */
    var shouldPause = false
    /**
     * Lets each resumed branch load the remaining time from Utils only once. After it becomes
     * false, those branches stop overwriting the local countdown.
     */
    var needToRecheck = true
    override fun run() {
        // Recomputes only for bag selection, when pickup hours have a non-empty start and end and
        // the order has no pickup date.
        if(isSelectBag && Utils.pickupHours != null && !TextUtils.isEmpty(Utils.pickupHours!!.start) && !TextUtils.isEmpty(Utils.pickupHours!!.end) && order?.pickupDate == null) {
            setTimerValuesForBagOrder()
        }
        // Example: 5,025,000 ms is 5025 s, 83 min and 1 h, which displays as "01:23:45 hr".
        var diffSeconds: Long = millisUntilFinished / 1000
        var diffMinutes: Long = (diffSeconds / 60)
        var diffHours: Long = diffMinutes/60
        val diffDays = diffHours / 24

        val mins = (totalMillis / 60000).toInt()
        progress?.max = mins
        activity.run {
            // Below 24 the hours appear unchanged. From 24 up, the total hours appear, so 30 hours
            // shows "30".
            tvTimer.text = "${String.format("%02d", if (diffHours < 24) diffHours%24 else diffHours)}:" +
                    "${String.format("%02d", diffMinutes%60)}:${String.format("%02d", diffSeconds%60)}" +" hr"

            progress?.let {
                // Example: with a ring max of 120 minutes and 115 minutes left, elapsed is 5,
                // which is raised to 12.
                val elapsed = mins - diffMinutes.toInt()
                it.progress = elapsed
                // Keep at least a tenth of the ring visible
                if (elapsed < it.max / 10) {
                    it.progress = (it.max / 10)
                }
            }

            if (!shouldPause) {
                ivInfo.visibility = View.GONE
                ivPause.visibility = View.GONE
                // Counting down only when not paused means a paused timer redraws the same value
                // each second.
                millisUntilFinished -= 1000
                tvTimer.setTextColor(activity.resources.getColor(R.color.colorPrimary))
            } else {
                tvTimer.text = "${tvTimer.text}*"
                ivInfo.visibility = View.VISIBLE
                ivPause.visibility = View.VISIBLE
                tvTimer.setTextColor(activity.resources.getColor(R.color.colorTextGrey))
            }

        }

        // At 0 the timer still reposts. The next tick shows 00:00:00, drops to -1000, and that
        // same tick replaces the text with "00:00". A paused timer never reaches this branch, so
        // it keeps reposting.
        if (millisUntilFinished >= 0) {
            handler.postDelayed(this, 1000)
        } else {
            activity.run {
                tvTimer.setTextColor(activity.resources.getColor(R.color.red))
                tvTimer.text = "00:00"
            }
            handler.removeCallbacks(this)
        }
    }

    /**
     * Sorts the order start into three cases: before duty start, after duty end, or inside duty
     * hours.
     */
    private fun setTimerValuesForBagOrder() {
        // For an order placed before duty start, the timer holds at the full totalMillis until
        // duty begins.
        if (Utils.utils.isBeforeDutyStart(order?.startTime)) {
            if(Utils.utils.isBeforeDutyStart(Utils.utils.getCurrentDateTimeString())) {
                shouldPause = true
                millisUntilFinished = totalMillis
            }
            else if(needToRecheck) {
                shouldPause = false
                millisUntilFinished = Utils.utils.getRemainingMillisFromDuty(order!!, false).first
                needToRecheck = false
            }
        } else if (Utils.utils.isAfterDutyEnd(order?.startTime)) {
            if(!Utils.utils.isAfterDutyStartNextDay(order?.startTime, Utils.utils.getCurrentDateTimeString())) {
                shouldPause = true
                millisUntilFinished = totalMillis
            }
            else if(needToRecheck) {
                shouldPause = false
                millisUntilFinished = Utils.utils.getRemainingMillisFromDuty(order!!, false, true).first
                needToRecheck = false
            }
        } else {
            // Allowed time before duty end: one hour for new customers, four hours otherwise
            val threshold = if (isNewCustomer) 3600000L else 14400000L
            // Acts only when the order came within the threshold of duty end. Otherwise the plain
            // countdown continues.
            val diff = Utils.utils.getDiffBtwOrderAndDutyEnd(order?.startTime)
            if (diff < threshold) {
                // Parses the current time in fixed GMT+3 to build the same time one day later.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("GMT+3")
                val currentDateTime = Utils.utils.getCurrentDateTimeString()
                val currentDate = sdf.parse(currentDateTime)
                val currentDatePlus1 = sdf.format(Utils.utils.addDays(currentDate, 1).time)
                // Example: a new customer orders 30 minutes before duty end, so diff is 1,800,000.
                // The timer holds at 1,800,000 ms until the next duty start.
                if (Utils.utils.isAfterDutyEnd(currentDateTime) &&
                    !Utils.utils.isAfterDutyStartNextDay(order?.startTime, currentDateTime)
                ) {
                    shouldPause = true
                    millisUntilFinished = threshold - diff
                } else if (Utils.utils.isAfterDutyStartNextDay(order?.startTime, currentDateTime) && needToRecheck) {
                    shouldPause = false
                    millisUntilFinished = Utils.utils.getRemainingMillisFromDutyLastDay(order!!, threshold - diff).first
                    needToRecheck = false
                } else if (Utils.utils.isBeforeDutyStart(currentDatePlus1)) {
                    shouldPause = true
                    millisUntilFinished = threshold - diff
                }
            }
        }
    }
}
