/*
 * Shows subscription records in the reverse of the order passed to addSubscriptionData. Each row
 * is bound to its SubscriptionData through data binding. Then the start and expiry labels are
 * written directly as a localized prefix plus the date part of the timestamp.
 */
package com.pridavo.customer.adapter.subscriptionhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemSubscriptionHistoryBinding
import com.pridavo.customer.model.response.SubscriptionData

class AdapterSubscriptionHistory :
    RecyclerView.Adapter<AdapterSubscriptionHistory.ViewHolder>() {

    var subscriptionDataList: ArrayList<SubscriptionData> = arrayListOf()

    inner class ViewHolder(var binding: ItemSubscriptionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSubscriptionHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val subscriptionData = subscriptionDataList[position]
        viewHolder.binding.subscription = subscriptionData
        // split("T")[0] keeps the text before the first "T", so "YYYY-MM-DDThh:mm" becomes
        // "YYYY-MM-DD". A value without "T" is kept whole.
        viewHolder.binding.tvPackageStart.text =
            "${
                viewHolder.binding.tvPackageStart.resources.getString(
                    R.string.start_date
                )
            } - ${subscriptionData.startDate.split("T")[0]}"
        viewHolder.binding.tvPackageExpiry.text =
            "${viewHolder.binding.tvPackageExpiry.resources.getString(R.string.expiry_date)} - ${
                subscriptionData.expiryDate
                    .split("T")[0]
            }"
        // Applies the bound subscription at once, so the row is complete before it is laid out.
        viewHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return subscriptionDataList.size
    }

    fun addSubscriptionData(list: List<SubscriptionData>) {
        // reversed() returns a new list and leaves the caller's list untouched; the last element
        // passed is shown first.
        val list1 = list.reversed()
        subscriptionDataList.clear()
        subscriptionDataList.addAll(list1)
        notifyDataSetChanged()
    }

    /**
     * Read-only view of the live list, in the displayed (reversed) order.
     */
    val arrayList: List<SubscriptionData>
        get() = subscriptionDataList

}
