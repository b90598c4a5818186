/*
 * Shows one card per active subscription in a ViewPager, with remaining wash counts and the
 * expiry, and gives out each page's CardView through CardAdapter. cardList runs parallel to
 * subscriptionList: addSubscriptions adds one null slot per new item, instantiateItem fills a
 * slot, and destroyItem clears it again. getCardViewAt therefore works only for pages that are
 * currently instantiated. The base elevation is taken from the first inflated card with a non-zero
 * elevation.
 */
package com.pridavo.customer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import com.pridavo.customer.R
import com.pridavo.customer.helperutils.CardAdapter
import com.pridavo.customer.helperutils.Utils
import com.pridavo.customer.model.response.OnlineSubscriptionData

class ActiveSubscriptionPagerAdapter : PagerAdapter(), CardAdapter {

    var subscriptionList: ArrayList<OnlineSubscriptionData> = arrayListOf()
    /**
     * Index i holds the CardView of page i while that page exists, and null otherwise.
     */
    var cardList = arrayListOf<CardView?>()

    private var mBaseElevation = 0f

    override fun getCount(): Int {
        return subscriptionList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.vp_item_active_subscription, container, false)

        container.addView(view)
        bind(position, view)
        val cardView = view.findViewById<View>(R.id.cardView) as CardView

        // 0f means "not captured yet", so a card with zero elevation leaves it unset and the next
        // page tries again.
        if (mBaseElevation == 0f) {
            mBaseElevation = cardView.cardElevation
        }

        // Relies on addSubscriptions having grown cardList to at least position + 1 entries.
        cardList[position] = cardView
        return view
    }

    private fun bind(position: Int, view: View) {
        val subscriptionData = subscriptionList[position]
        view.findViewById<TextView>(R.id.tvPackage)!!.text =
            view.findViewById<TextView>(R.id.tvExpiry)!!.context.getString(R.string.package_details) + " " + (position + 1)

        // A max cloth count of exactly 0.0 selects the text without a cloth count; any other value
        // adds remainingClothCount, formatted by setDoubleToTworInt.
        if (subscriptionData._package.maxClothPerPackage == 0.0)
            view.findViewById<TextView>(R.id.tvClothWasCounts)!!.text = view.findViewById<TextView>(R.id.tvClothWasCounts)!!.context.getString(
                R.string.x_remaining_cloth_wash, subscriptionData.remainingClothOrders.toString()
            )
        else
            view.findViewById<TextView>(R.id.tvClothWasCounts)!!.text = view.findViewById<TextView>(R.id.tvClothWasCounts)!!.context.getString(
                R.string.x_remaining_cloth_wash_with_cloth_count,
                subscriptionData.remainingClothOrders.toString(),
                Utils.utils.setDoubleToTworInt(subscriptionData.remainingClothCount)
            )

        view.findViewById<TextView>(R.id.tvCarWasCounts)!!.text =
            view.findViewById<TextView>(R.id.tvCarWasCounts)!!.context.getString(R.string.x_remaining_car_wash, subscriptionData.remainingCarwashOrders.toString())
        view.findViewById<TextView>(R.id.tvExpiry)!!.text =
            view.findViewById<TextView>(R.id.tvExpiry)!!.context.getString(R.string.package_expires_on) + " " + if (subscriptionData.expiryDate.contains("T")) {
                subscriptionData.expiryDate.split("T")[0]
            } else {
                subscriptionData.expiryDate
            }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated view itself as the page key, so identity is the
        // right test.
        return view === obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        // After this call, getCardViewAt for this position throws NullPointerException through its
        // !!.
        cardList[position] = null
    }

    override fun getBaseElevation(): Float {
        return mBaseElevation
    }

    override fun getCardViewAt(position: Int): CardView {
        return cardList[position]!!
    }

    /**
     * Appends to the existing items rather than replacing them, then refreshes the pager.
     */
    fun addSubscriptions(it: ArrayList<OnlineSubscriptionData>) {
        subscriptionList.addAll(it)
        repeat(it.size) {
            cardList.add(null)
        }
        notifyDataSetChanged()
    }
}
