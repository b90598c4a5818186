/*
 * Lists the online subscription packages that can be bought. Each card holds a looping image pager
 * with a dot indicator and a Subscribe button. Binding a card builds a new pager adapter from that
 * package's English and Arabic image lists. It then wires custom dot views and links pager scroll
 * progress to the indicator. Tapping Subscribe passes the package at the card's current position
 * to the subscribe callback given to the constructor.
 */
package com.pridavo.customer.adapter.onlinesubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pridavo.customer.R
import com.pridavo.customer.databinding.ItemOnlineSubscriptionPackageBinding
import com.pridavo.customer.helperutils.dp
import com.pridavo.customer.model.response.OnlineSubscriptionPackageData

/**
 * The subscribe callback is the only way this adapter reports a choice. It receives the
 * OnlinePackage itself, not its index.
 */
class AdapterOnlineSubscription(val subscribe: (OnlineSubscriptionPackageData.OnlinePackage) -> Unit) : RecyclerView.Adapter<AdapterOnlineSubscription.OnlineSubscriptionHolder>() {

    var subscriptionPackageList: ArrayList<OnlineSubscriptionPackageData.OnlinePackage>

    init {
        subscriptionPackageList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineSubscriptionHolder {
        val binding: ItemOnlineSubscriptionPackageBinding = ItemOnlineSubscriptionPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnlineSubscriptionHolder(binding)
    }

    override fun onBindViewHolder(onlineSubscriptionHolder: OnlineSubscriptionHolder, position: Int) {
        val op = subscriptionPackageList[position]
        setPager(onlineSubscriptionHolder.binding, op.imageEnList, op.imageArList)
        // A new listener is set on each bind, so a recycled card never keeps the previous
        // package's click handler.
        onlineSubscriptionHolder.binding.btnSubscribe.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so a card that
            // has moved since binding still resolves to the right package. NO_POSITION, returned
            // while the row is being removed or rebound, makes the tap do nothing.
            val pos = onlineSubscriptionHolder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            subscribe(subscriptionPackageList[pos])
        }
    }

    //region Setup Subscription Banner Pager
    private fun setPager(
        binding: ItemOnlineSubscriptionPackageBinding,
        imageEnList: List<String>,
        imageArList: List<String>
    ) {
        // A new looping pager adapter is built on every bind, so recycled cards never show another
        // package's images. The pages are based on the English list, and the Arabic list is passed
        // along so pages can switch by language.
        val adapter = OnlineSubscriptionPagerAdapter(imageEnList, imageArList,true)
        binding.viewpager.adapter = adapter
        // The highlighted dot is a 7dp view drawn with the selected drawable.
        binding.indicator.setHighlighterViewDelegate { parent ->
            val customView = View(binding.indicator.context)
            customView.layoutParams =
                FrameLayout.LayoutParams(
                    7.dp(),
                    7.dp()
                )
            customView.setBackgroundResource(R.drawable.selected_indicator)
            customView
        }
        // Unselected dots use their own drawable, have the same 7dp size, and are dimmed to 40%
        // alpha.
        binding.indicator.setUnselectedViewDelegate { parent ->
            val customView = View(binding.indicator.context)
            customView.layoutParams =
                LinearLayout.LayoutParams(
                    7.dp(),
                    7.dp()
                )
            customView.setBackgroundResource(R.drawable.unselected_indicator)
            customView.alpha = 0.4f
            customView
        }
        // Passes each scroll step's position and progress to the indicator so the highlight
        // follows the swipe.
        binding.viewpager.setOnIndicatorProgress { selectingPosition, progress ->
            binding.indicator.onPageScrolled(selectingPosition, progress)
        }
        // The dot count is set from the pager's indicatorCount after the new adapter has been
        // attached above.
        binding.indicator.updateIndicatorCounts(binding.viewpager.indicatorCount)
    }
    //endregion

    fun addSubscriptionPackages(list: ArrayList<OnlineSubscriptionPackageData.OnlinePackage>) {
        // Replaces the whole package list and redraws all cards.
        subscriptionPackageList.clear()
        subscriptionPackageList.addAll(list)
        notifyDataSetChanged()
    }

    fun getArrayList(): ArrayList<OnlineSubscriptionPackageData.OnlinePackage> {
        return subscriptionPackageList
    }

    override fun getItemCount(): Int {
        return subscriptionPackageList.size
    }

    inner class OnlineSubscriptionHolder(var binding: ItemOnlineSubscriptionPackageBinding) : RecyclerView.ViewHolder(binding.root)
}
