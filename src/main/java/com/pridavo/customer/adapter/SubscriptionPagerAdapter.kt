/*
 * Shows one ViewPager page per active subscription: each page is an inflated layout with a
 * Glide-loaded image chosen by language and a subscribe button that passes its page index to
 * onSubscribeClick. addSubscriptions swaps in the filtered data and refreshes. instantiateItem
 * adds the page view to the container and returns that same view as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.pridavo.customer.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pridavo.customer.R
import com.pridavo.customer.model.response.Subscription

class SubscriptionPagerAdapter(
    context: Context,
    val isEnglishLanguage: Boolean,
    val onSubscribeClick: (position: Int) -> Unit
) : PagerAdapter() {
    var mContext: Context = context
    var mLayoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var subscriptionList = ArrayList<Subscription>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the view itself, so an identity check matches them, and the cast
        // requires the item layout's root to be a LinearLayout.
        return view === `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView: View = mLayoutInflater.inflate(R.layout.item_subscription_package, container, false)
        val imgSubscription : ImageView = itemView.findViewById(R.id.imgSubscription)!!
        val btnSubscribe : Button = itemView.findViewById(R.id.btnSubscribe)!!

        val url = if(isEnglishLanguage) subscriptionList[position].imageEn else subscriptionList[position].imageAr
        Glide.with(imgSubscription.context)
            .load(url)
            .error(R.drawable.banner_en)
            .into(imgSubscription)

        btnSubscribe.setOnClickListener(View.OnClickListener {
            // The index refers to subscriptionList, so callers can read the chosen subscription
            // through getSubscriptionList().
            onSubscribeClick.invoke(position)
        })

        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }

    override fun getCount(): Int {
        return subscriptionList.size
    }

    fun addSubscriptions(list: List<Subscription>) {

        // Only entries whose status is true become pages, so a list of three with one inactive
        // gives two pages.
        val finalList = list.filter {
            it.status
        }
        Log.e("TAG", "addSubscriptions: ${Gson().toJson(finalList)}")
        subscriptionList.clear()
        subscriptionList.addAll(finalList)
        notifyDataSetChanged()
    }

    fun getSubscriptionList(): List<Subscription> = subscriptionList
}
