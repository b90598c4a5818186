/*
 * Lists the user's active online subscriptions, one card per entry. Each card shows usage counters
 * built as "used/total", where used is the package limit minus what remains. It also shows the
 * expiry date with any time part cut off. addActiveSubscriptions replaces the whole list and
 * redraws every card.
 */
package com.pridavo.customer.adapter.onlinesubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemActiveOnlineSubscriptionPackageBinding
import com.pridavo.customer.model.response.OnlineSubscriptionData

class AdapterActiveOnlineSubscription : RecyclerView.Adapter<AdapterActiveOnlineSubscription.SavedCardViewHolder>() {

    var subscriptionList: ArrayList<OnlineSubscriptionData>

    init {
        subscriptionList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedCardViewHolder {
        val binding: ItemActiveOnlineSubscriptionPackageBinding = ItemActiveOnlineSubscriptionPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SavedCardViewHolder(binding)
    }

    override fun onBindViewHolder(savedCardViewHolder: SavedCardViewHolder, position: Int) {
        val data: OnlineSubscriptionData = subscriptionList[position]

        // Cards are labelled by list position counted from 1, not by any id, so reordering the
        // list renumbers them.
        savedCardViewHolder.binding.tvPackage.text = savedCardViewHolder.binding.tvExpiry.context.getString(R.string.subscription) + " " + (position+1);

        // Used count is the package order limit minus remaining orders: a limit of 10 with 4
        // remaining shows "6/10".
        val usedClothCount = data._package!!.noOfOrders - data.remainingClothOrders
        savedCardViewHolder.binding.tvClothWasCounts.text = "${usedClothCount}/${data._package!!.noOfOrders}"

        // Same derivation for car-wash orders: 5 allowed with 5 remaining shows "0/5".
        val usedCarwashCount = data._package.carwashOrders - data.remainingCarwashOrders
        savedCardViewHolder.binding.tvCarWasCounts.text = "${usedCarwashCount}/${data._package.carwashOrders}"

        val expiryDate: String
        // Keeps only the part before the first "T", so a combined date-time value shows its date
        // alone; a value with no "T" is shown unchanged.
        if (data.expiryDate!!.contains("T")) {
            expiryDate = data.expiryDate!!.split("T")[0]
        } else {
            expiryDate = data.expiryDate!!
        }

        savedCardViewHolder.binding.tvExpiry.text = savedCardViewHolder.binding.tvExpiry.context.getString(R.string.expiry) + ": " + expiryDate;

        // A per-package cloth maximum of exactly 0.0 hides the whole cloth-count row. Otherwise it
        // shows used/max as Doubles, so a max of 20.0 with 5 remaining reads "15.0/20.0".
        if(data._package!!.maxClothPerPackage == 0.0) {
            savedCardViewHolder.binding.llClothCounts.visibility = View.GONE
        } else {
            savedCardViewHolder.binding.llClothCounts.visibility = View.VISIBLE
            val usedClothCountPr = data._package.maxClothPerPackage - data.remainingClothCount
            savedCardViewHolder.binding.tvClothCounts.text = "${usedClothCountPr}/${data._package.maxClothPerPackage}"

        }
    }

    /**
     * Clears and refills the list, then redraws every card, because the adapter gives no finer
     * change events.
     */
    fun addActiveSubscriptions(list: ArrayList<OnlineSubscriptionData>) {
        subscriptionList.clear()
        subscriptionList.addAll(list)
        notifyDataSetChanged()
    }

    fun getArrayList(): ArrayList<OnlineSubscriptionData> {
        return subscriptionList
    }

    override fun getItemCount(): Int {
        return subscriptionList.size
    }

    inner class SavedCardViewHolder(var binding: ItemActiveOnlineSubscriptionPackageBinding) : RecyclerView.ViewHolder(binding.root)
}
