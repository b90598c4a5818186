/*
 * Shows a customer's points history, one row per PointHistory entry in historyList. Each bind
 * picks a message, an optional order subtitle and an icon from the entry's type string. It also
 * trims the timestamp to its date part and hides the divider under the last row. addHistory swaps
 * the whole list and rebinds everything.
 */
package com.pridavo.customer.adapter.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemPointsHistoryBinding
import com.pridavo.customer.enums.RedeemPackageType
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.PointHistory

class AdapterPointHistory : RecyclerView.Adapter<AdapterPointHistory.ViewHolder>() {

    var historyList = ArrayList<PointHistory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPointsHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val context = viewHolder.binding.tvDate.context
        val item = historyList[position]

        // Keeps the text before the first "T"; a value with no T is shown whole.
        viewHolder.binding.tvDate.text = item.dateTime.split("T")[0]
        // Every branch sets tvSubTitle visibility and the icon, because a recycled holder may
        // still show the visible subtitle of an earlier order row.
        when (item.type) {
            "order" -> {

                viewHolder.binding.tvMsg.text = context.resources.getString(
                    R.string.you_earned_x_points,
                    Utils.utils.setDoubleToTworInt(item.points)
                )
                viewHolder.binding.tvSubTitle.visibility = View.VISIBLE
                // Only order entries read item.order, showing its orderID after the localized
                // label.
                viewHolder.binding.tvSubTitle.text = context.resources.getString(R.string.order_id) + ": " + item.order.orderID
                viewHolder.binding.ivType.setImageResource(R.drawable.ic_gift)
            }

            "payment" -> {
                viewHolder.binding.tvMsg.text = context.resources.getString(
                    R.string.you_paid_using_x_points,
                    Utils.utils.setDoubleToTworInt(item.points)
                )
                viewHolder.binding.tvSubTitle.visibility = View.GONE
                viewHolder.binding.ivType.setImageResource(R.drawable.ic_trophy_star)
            }

            "package" -> {

                // A package entry with no redeemPackage, or with a packageType other than the car
                // wash value, gets the generic redeemed text; only car wash packages get the car
                // wash wording.
                if (item.redeemPackage == null){
                    viewHolder.binding.tvMsg.text = context.resources.getString(
                        R.string.you_redeemed_x_points,
                        Utils.utils.setDoubleToTworInt(item.points)
                    )
                }else {
                    if (item.redeemPackage.packageType == RedeemPackageType.CARWASH.value) {
                        viewHolder.binding.tvMsg.text = context.resources.getString(
                            R.string.you_redeemed_x_points_for_car_wash,
                            Utils.utils.setDoubleToTworInt(item.points)
                        )
                    } else {
                        viewHolder.binding.tvMsg.text = context.resources.getString(
                            R.string.you_redeemed_x_points,
                            Utils.utils.setDoubleToTworInt(item.points)
                        )
                    }
                }

                viewHolder.binding.tvSubTitle.visibility = View.GONE
                viewHolder.binding.ivType.setImageResource(R.drawable.ic_trophy_star)
            }

            "recharge" -> {
                viewHolder.binding.tvMsg.text = context.resources.getString(
                    R.string.you_earned_x_points_by_recharging,
                    Utils.utils.setDoubleToTworInt(item.points)
                )
                viewHolder.binding.tvSubTitle.visibility = View.GONE
                viewHolder.binding.ivType.setImageResource(R.drawable.ic_gift)
            }

            else -> {
                // Any type outside the four matched strings, including one that differs only in
                // letter case, still shows its points with the unknown transaction text.
                viewHolder.binding.tvMsg.text = context.resources.getString(
                    R.string.unknown_transaction_with_x_points,
                    Utils.utils.setDoubleToTworInt(item.points)
                )
                viewHolder.binding.tvSubTitle.visibility = View.GONE
                viewHolder.binding.ivType.setImageResource(R.drawable.ic_trophy_star)
            }
        }


        // The last row hides its divider with INVISIBLE, which keeps the divider's space. Both
        // branches are needed because holders are reused at other positions.
        if (position == historyList.size-1){
            viewHolder.binding.viewDivider.visibility = View.INVISIBLE
        }else{
            viewHolder.binding.viewDivider.visibility = View.VISIBLE
        }

        viewHolder.binding.executePendingBindings()
    }


    override fun getItemCount(): Int = historyList.size


    /**
     * Replaces the contents in place and rebinds all rows, so no per-item animations run.
     */
    fun addHistory(list: List<PointHistory>) {
        historyList.apply {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy; edits made through it change what is shown
     * without any notify call.
     */
    fun getArrayList(): ArrayList<PointHistory> = historyList


    inner class ViewHolder(var binding: ItemPointsHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
