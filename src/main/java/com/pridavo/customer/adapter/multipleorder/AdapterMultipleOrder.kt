/*
 * Shows cloth/carpet orders and car wash orders in one list, wrapping each in a HomeScreenOrder in
 * homeScreenOrderList. getItemViewType maps a wrapper's type to view type 0 or 1, and
 * onCreateViewHolder inflates the matching row. onBindViewHolder picks its branch from the same
 * type and casts the holder to match. Car wash rows show their id, schedule and status here, and
 * pass accept clicks to onCarWashAccept. Cloth/carpet rows pass view and offline-pay clicks, and
 * banner setup, to MultipleOrderClickListener. Both set methods append to the list and refresh all
 * rows.
 */
package com.pridavo.customer.adapter.multipleorder

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemCarwashOrderBinding
import com.pridavo.customer.databinding.ItemMultipleOrderBinding
import com.pridavo.customer.enums.CarWashOrderStatus
import com.pridavo.customer.enums.HomeScreenOrderType
import com.pridavo.customer.helperinterface.MultipleOrderClickListener
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.helperutils.setOnSingleClickListener
import com.pridavo.customer.model.response.CarWashOrder
import com.pridavo.customer.model.response.HomeScreenOrder
import com.pridavo.customer.model.response.Order

class AdapterMultipleOrder(
    val listener: MultipleOrderClickListener,
    val onCarWashAccept: (CarWashOrder) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows appear in the order the set methods were called. A second call adds more rows and does
     * not clear the earlier ones.
     */
    var homeScreenOrderList: MutableList<HomeScreenOrder> = mutableListOf()
    /**
     * Captured from the parent when a holder is created. It is later read by the cloth/carpet bind
     * to build the order id text.
     */
    var context: Context? = null

    class OrderViewHolder(val binding: ItemMultipleOrderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class CarWashOrderViewHolder(val binding: ItemCarwashOrderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * View type 0 comes from CLOTH_CARPET; any other value builds a car wash row.
         */
        if (viewType == 0) {
            val binding =
                ItemMultipleOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            context = parent.context
            // Full width, wrapped height and a 20-pixel top margin set the spacing between rows.
            val lp = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 20, 0, 0)
            binding.root.layoutParams = lp
            return OrderViewHolder(binding)
        } else {
            val binding =
                ItemCarwashOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            context = parent.context
            val lp = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, 20, 0, 0)
            binding.root.layoutParams = lp
            return CarWashOrderViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = homeScreenOrderList[position]

        // The cast in each branch works because getItemViewType used this same type, so the holder
        // class always matches.
        when (order.type) {
            HomeScreenOrderType.CAR_WASH -> {
                val carWashOrder = order.carWashOrder
                val carWashOrderHolder = holder as CarWashOrderViewHolder

                // Despite its name, ivStatus holds the row's Context, used only to look up
                // strings.
                val ivStatus = carWashOrderHolder.binding.tvTitle.context

                //order id and date
                val scheduledDate = StringBuilder()
                val orderId = StringBuilder()
                orderId.append(ivStatus.getString(R.string.order_id))
                    .append(" - ")
                    .append(carWashOrder?.carwashOrderID)
                carWashOrderHolder.binding.tvOrderId.text = orderId.toString()

                //TIMINGS
                if (!TextUtils.isEmpty(carWashOrder!!.scheduledDate) && carWashOrder.timeslot != null) {
                    val timeslot = carWashOrder.timeslot
                    // Date & Time
                    var time =
                        Utils.utils.formatTimeTo12Format(timeslot?.start ?: "") + " - " + Utils.utils.formatTimeTo12Format(
                            timeslot?.end ?: ""
                        )
                    // When the language preference is not "en" (unset counts as "en"), the range
                    // is reversed. A slot with start S and end E reads "S - E" in English and "E -
                    // S" otherwise.
                    if (SharedPreferenceUtility.instance.get(
                            "pref_user_language",
                            "en"
                        ) != "en"
                    ) {
                        time = Utils.utils.formatTimeTo12Format(timeslot?.end ?: "") + " - " +
                                Utils.utils.formatTimeTo12Format(timeslot?.start ?: "")
                    }

                    carWashOrderHolder.binding.tvScheduledDate.visibility = View.VISIBLE
                    carWashOrderHolder.binding.llTime.visibility = View.VISIBLE
                    scheduledDate.clear()
                    scheduledDate.append(ivStatus.resources.getString(R.string.date))
                        .append(": ")
                        .append(carWashOrder.scheduledDate!!.split("T")[0])
                    carWashOrderHolder.binding.tvScheduledDate.text = scheduledDate.toString()
                    carWashOrderHolder.binding.tvScheduledTime.text = time
                } else {
                    // Hiding both views on a recycled row removes times left from an earlier
                    // order.
                    carWashOrderHolder.binding.tvScheduledDate.visibility = View.GONE
                    carWashOrderHolder.binding.llTime.visibility = View.GONE
                }

                // Any other status clears the icon, title and message and hides the action on this
                // recycled holder.
                if (carWashOrder?.status == CarWashOrderStatus.CREATED.value || carWashOrder?.status == CarWashOrderStatus.SCHEDULED.value) {
                    // CREATED and SCHEDULED share one look, with the action hidden.
                    carWashOrderHolder.binding.ivStatus.setImageResource(R.drawable.ic_car_washing)
                    carWashOrderHolder.binding.tvAction.visibility = View.GONE
                    carWashOrderHolder.binding.tvTitle.text =
                        ivStatus.resources.getString(R.string.order_created)
                    carWashOrderHolder.binding.tvMsg.text =
                        ivStatus.resources.getString(R.string.the_service_provider_will_wash_your_car_at_time)
                } else if (carWashOrder?.status == CarWashOrderStatus.COMPLETED.value) {
                    // COMPLETED is the only status that shows tvAction.
                    carWashOrderHolder.binding.ivStatus.setImageResource(R.drawable.ic_car_washed)
                    carWashOrderHolder.binding.tvAction.visibility = View.VISIBLE
                    carWashOrderHolder.binding.tvTitle.text =
                        ivStatus.resources.getString(R.string.order_completed)
                    carWashOrderHolder.binding.tvMsg.text =
                        ivStatus.resources.getString(R.string.the_service_provider_washed_your_car)
                } else {
                    carWashOrderHolder.binding.ivStatus.setImageDrawable(null)
                    carWashOrderHolder.binding.tvAction.visibility = View.GONE
                    carWashOrderHolder.binding.tvTitle.text = ""
                    carWashOrderHolder.binding.tvMsg.text = ""
                }
                // The listener is set for every status but can only be tapped when tvAction is
                // visible. It is replaced on each bind, so it always uses this row's order.
                carWashOrderHolder.binding.tvAction.setOnClickListener {
                    onCarWashAccept.invoke(carWashOrder)
                }
            }

            HomeScreenOrderType.CLOTH_CARPET -> {
                val uOrder = order.order
                Log.e("TAG", "onBindViewHolder: ${Gson().toJson(uOrder)}")
                val orderViewHolder = holder as OrderViewHolder
                // Both click handlers force uOrder non-null when tapped, so an empty wrapper
                // throws at click time.
                orderViewHolder.binding.tvView.setOnSingleClickListener {
                    listener.onViewButtonClick(uOrder!!)
                }
                orderViewHolder.binding.tvPayOffline.setOnClickListener {
                    listener.onOfflinePayClick(uOrder!!)
                }

                uOrder?.orderID
                val orderId = StringBuilder()
                // Uses the adapter's context, set in onCreateViewHolder, which runs before any
                // bind.
                orderId.append(context?.getString(R.string.order_id))
                    .append(" - ")
                    .append(uOrder?.orderID)
                orderViewHolder.binding.tvOrderId.text = orderId.toString()

                // Status-specific look, such as the banner, is left to the listener, which gets
                // the holder. This throws during bind if the wrapper has no order.
                listener.setBanner(uOrder!!, orderViewHolder)
            }
        }
    }

    override fun getItemCount(): Int {
        return homeScreenOrderList.size
    }

    /**
     * Wraps each Order as CLOTH_CARPET and appends it. Duplicates are not checked.
     */
    fun setOrderList1(list: List<Order>) {
        Log.e("TAG", "setOrderList: ${Gson().toJson(list)}")
        list.forEach { order ->
            homeScreenOrderList.add(
                HomeScreenOrder(
                    HomeScreenOrderType.CLOTH_CARPET,
                    order = order
                )
            )
        }
        // Rebinds every row, including rows added earlier.
        notifyDataSetChanged()
    }

    /**
     * Wraps each CarWashOrder as CAR_WASH and appends it after any rows already present.
     */
    fun setCarWashOrderList(list: List<CarWashOrder>) {
        list.forEach { order ->
            homeScreenOrderList.add(
                HomeScreenOrder(
                    HomeScreenOrderType.CAR_WASH,
                    carWashOrder = order
                )
            )
        }
        notifyDataSetChanged()
    }

    /**
     * Must agree with onCreateViewHolder, which treats 0 as cloth/carpet and anything else as car
     * wash.
     */
    override fun getItemViewType(position: Int): Int {
        if (homeScreenOrderList[position].type == HomeScreenOrderType.CLOTH_CARPET) {
            return 0
        }
        return 1
    }
}
